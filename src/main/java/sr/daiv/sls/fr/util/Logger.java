package sr.daiv.sls.fr.util;

import android.util.Log;

/**
 * Writes the app's debug messages to the system log under one tag.
 */
public final class Logger {

    public static void log(String msg) {
        // Debug level under the tag "sls"; filter logcat by that tag.
        Log.d("sls", msg);
    }
}
