/*
 * Negative-button handler of the permission dialog; declining finishes the splash activity, so the
 * app goes no further without the permissions.
 */
package sr.daiv.sls.fr.activity;

import android.content.DialogInterface;

final class SplashExitClickListener implements DialogInterface.OnClickListener {
    private final SplashActivity activity;

    SplashExitClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
