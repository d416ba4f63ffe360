package sr.daiv.sls.fr;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.lang.reflect.Field;

import sr.daiv.sls.fr.db.RecordDao;
import sr.daiv.sls.fr.util.DataStore;

/**
 * The app keeps its database connection and speech engine in static fields, which outlive the
 * Robolectric application of one test: each test starts from a fresh install with these.
 */
public final class AppState {

    public static void freshInstall() throws Exception {
        // Names must match the private statics; a rename fails here with NoSuchFieldException.
        clearStatic(RecordDao.class, "database");
        clearStatic(DataStore.class, "instance");
        // Removes the copied file so the next open copies the asset again. Deleting a missing file
        // just returns false.
        new File(DbConfig.dbDirectory, DbConfig.dbFileName).delete();
        DbConfig.migrated = false;
        DbConfig.ready = false;
    }

    /** The database as the first run leaves it, for tests that start past the splash screen. */
    public static void firstRunDone(Context context) throws Exception {
        freshInstall();
        new RecordDao(context, (byte) 0);
        RecordDao.addDifficultyColumn();
    }

    /** Runs the main looper until the condition holds, for work handed to background threads. */
    public static void idleUntil(java.util.function.BooleanSupplier condition) throws Exception {
        // At most 200 rounds of 25 ms, about 5 s. It returns without failing if the condition
        // never holds.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private static void clearStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // The null target addresses a static field.
        field.set(null, null);
    }
}
