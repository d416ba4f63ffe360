/*
 * Each getDatabase call creates the database directory if needed. It then streams the asset with
 * the configured file name into that directory in 8 KB chunks, overwriting any earlier copy, and
 * opens the result read-write. A failed copy surfaces as an IllegalStateException that wraps the
 * IOException.
 */
package sr.daiv.sls.fr.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import sr.daiv.sls.fr.DbConfig;

/**
 * Copies the bundled phrase database from the assets into the database directory and opens it.
 */
public final class DatabaseCopier {
    private final Context context;

    public DatabaseCopier(Context context) {
        this.context = context;
    }

    public SQLiteDatabase getDatabase() {
        File dir = new File(DbConfig.dbDirectory);
        // The result of mkdirs is ignored; a directory that cannot be written shows up as a
        // failure of the FileOutputStream below.
        dir.mkdirs();
        File file = new File(dir, DbConfig.dbFileName);
        try (InputStream in = context.getAssets().open(DbConfig.dbFileName);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot copy " + DbConfig.dbFileName, e);
        }
        return SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }
}
