/*
 * Tests for SplashActivity's first run, with state reset by AppState.freshInstall before each
 * test. If both permissions are granted, the database file is copied out, the firstInSplash
 * preference is cleared, MainActivity is started and the splash finishes. If they are not granted,
 * a dialog appears: its negative button closes the splash without starting anything, and its
 * positive button opens this app's settings page.
 */
package sr.daiv.sls.fr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import sr.daiv.sls.fr.AppState;
import sr.daiv.sls.fr.DbConfig;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppState.freshInstall();
    }

    private SplashActivity launch() {
        // The activity is launched with the package's launcher intent, the same intent a home
        // screen would use.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    @Test
    public void grantedFirstRunCopiesDatabaseAndOpensMain() throws Exception {
        // Both permissions are granted before launch. The refusal test grants none, and that is
        // what makes the dialog appear.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = launch();
        // Pending work runs until the splash reports that it is finishing, because the copy and
        // the hand-off to MainActivity are not done when setup returns.
        AppState.idleUntil(splash::isFinishing);

        assertTrue(splash.isFinishing());
        File db = new File(DbConfig.dbDirectory, DbConfig.dbFileName);
        assertTrue(db.exists());
        SQLiteDatabase check = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // count(difficult) counts only non-null values, so equal counts mean every copied row has
        // a difficulty.
        Cursor c = check.rawQuery("select count(*), count(difficult) from records", null);
        c.moveToFirst();
        assertTrue(c.getInt(0) > 0);
        assertEquals(c.getInt(0), c.getInt(1));
        c.close();
        check.close();
        // The default passed here is true, so reading false shows that the splash wrote the flag.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("firstInSplash", true));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedShowsDialogToSettingsOrExit() {
        SplashActivity splash = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("授权", shadowOf(dialog).getTitle().toString());
        assertFalse(splash.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The main looper is idled so that work queued by the click runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // A second launch in the same test still lacks permissions, so the dialog shows again and
        // this time the positive button is pressed.
        SplashActivity second = launch();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(second).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent points at this app through a package: data URI.
        assertEquals("package:sr.daiv.sls.fr", settings.getDataString());
        assertTrue(second.isFinishing());
    }
}
