/*
 * Finishes the splash activity on any dismissal of the permission dialog, including tapping
 * outside it or pressing back.
 */
package sr.daiv.sls.fr.activity;

import android.content.DialogInterface;

final class SplashExitDismissListener implements DialogInterface.OnDismissListener {
    final SplashActivity activity;

    SplashExitDismissListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
