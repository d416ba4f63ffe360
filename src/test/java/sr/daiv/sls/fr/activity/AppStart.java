/*
 * Walks through a first launch under Robolectric. It clears app state, grants two permissions,
 * starts the package's launcher activity, waits for the splash to finish, and builds MainActivity
 * from the intent the splash started. It then prints the app name and, from the category adapter,
 * each group header with its favourite count, followed by that group's indented chapter rows with
 * theirs.
 */
package sr.daiv.sls.fr.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import sr.daiv.sls.fr.AppState;
import sr.daiv.sls.fr.R;
import sr.daiv.sls.fr.adapter.CategoryAdapter;

/**
 * The app's start under Robolectric (left out of the normal test run): the launcher opens the
 * splash, the user grants the permissions, the first run copies the database, and the main screen
 * is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppState.freshInstall();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        // Polls up to 200 rounds of 25 ms, running main-looper work between checks, until the
        // splash is finishing.
        AppState.idleUntil(() -> splash.get().isFinishing());
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppState.idleUntil(() -> true);

        System.out.println("== " + main.getString(R.string.app_name) + " ==");
        CategoryAdapter adapter = main.categoryAdapter;
        FrameLayout parent = new FrameLayout(main);
        // The value starts at -1, so the first row prints its header unless its own header id is
        // -1. After that, a header is printed whenever a row's id differs from the previous row's.
        long header = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getHeaderId(i) != header) {
                header = adapter.getHeaderId(i);
                // A header view is built only at a group change, with a scratch FrameLayout as
                // parent so layout parameters resolve.
                View headerView = adapter.getHeaderView(i, null, parent);
                System.out.println("[" + text(headerView, R.id.underline_text) + "] ("
                        + count(headerView, R.id.kind_item_favor_text) + ")");
            }
            View row = adapter.getView(i, null, parent);
            System.out.println("    " + text(row, R.id.text) + " (" + count(row, R.id.item_favor_text) + ")");
        }
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A count badge is hidden at zero. */
    private static String count(View view, int id) {
        // A hidden badge prints as 0 rather than whatever text it still holds.
        return view.findViewById(id).getVisibility() == View.VISIBLE ? text(view, id) : "0";
    }
}
