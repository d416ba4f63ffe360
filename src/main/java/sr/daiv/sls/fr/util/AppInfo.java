package sr.daiv.sls.fr.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package facts and the date comparison that decides between ads and the promotion.
 */
public final class AppInfo {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        try {
            // Flags 0: only the base package info is needed to read the version name.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package yields "" rather than an exception.
            return "";
        }
    }

    /**
     * Both dates are "yyyy-MM-dd HH:mm:ss": 1 when the first is later, -1 when it is earlier,
     * 0 when they are equal or either cannot be read.
     */
    public static int compareDate(String first, String second) {
        // A new formatter on each call, since SimpleDateFormat instances are not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // parse reads only a leading match, so any text after the seconds is ignored. A null
            // argument is not caught here.
            Date a = format.parse(first);
            Date b = format.parse(second);
            return Integer.signum(a.compareTo(b));
        } catch (ParseException e) {
            e.printStackTrace();
            // Unreadable input compares as equal, so callers cannot tell it apart from identical
            // dates.
            return 0;
        }
    }
}
