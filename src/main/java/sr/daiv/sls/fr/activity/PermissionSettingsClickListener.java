/*
 * Positive-button handler of the missing-permission dialog. It opens the system
 * application-details screen for this app's package, where permissions can be granted, and then
 * finishes the splash activity.
 */
package sr.daiv.sls.fr.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

final class PermissionSettingsClickListener implements DialogInterface.OnClickListener {
    private final SplashActivity activity;

    PermissionSettingsClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SplashActivity target = activity;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + target.getPackageName()));
        target.startActivity(intent);
        target.finish();
    }
}
