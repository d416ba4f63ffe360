/*
 * Creates the practice table in its own database file, wrongsentence.db, at schema version 1. The
 * helper keeps a reference to the PracticeDao that constructs it. A failed create is only printed
 * and is not rethrown.
 */
package sr.daiv.sls.fr.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class DatabaseHelper extends SQLiteOpenHelper {
    final PracticeDao dao;

    public DatabaseHelper(PracticeDao dao, Context ctx) {
        super(ctx, "wrongsentence.db", null, 1);
        this.dao = dao;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS  practice (_id integer,cid integer,zh text,forei TEXT,isfavorite integer,difficult integer,up_datetime varchar(50) default '')");
        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println("create table failed");
        }
    }

    /**
     * Empty, so raising the version passed to the constructor would leave the existing table
     * unchanged.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
