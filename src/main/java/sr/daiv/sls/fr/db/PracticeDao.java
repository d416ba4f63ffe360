/*
 * Keeps sentences chosen for practice in a separate SQLite table and reads them back as
 * TimedSentence objects. Each method asks the helper for a writable database, runs one statement
 * or query, and closes the database before returning, so no connection is held between calls. Rows
 * are written in two steps: insert leaves up_datetime at its empty default, and update later
 * writes a millisecond value or clears it again.
 */
package sr.daiv.sls.fr.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.sql.Time;
import java.util.ArrayList;

import sr.daiv.sls.fr.model.Sentence;
import sr.daiv.sls.fr.model.TimedSentence;

/**
 * Access to the practice table in wrongsentence.db, separate from the bundled records database.
 * Every method opens the database and closes it again.
 */
public final class PracticeDao {
    DatabaseHelper helper;

    public PracticeDao(Context context) {
        // The field is always null in a new object, so every PracticeDao creates its own helper.
        if (this.helper == null) {
            this.helper = new DatabaseHelper(this, context);
        }
    }

    /**
     * Returns a raw list of TimedSentence, one per row in table order; an empty table yields an
     * empty list.
     */
    public final ArrayList getAll() {
        SQLiteDatabase db = this.helper.getWritableDatabase();
        ArrayList list = new ArrayList();
        Cursor cursor = db.rawQuery("select * from practice", null);
        new Sentence();
        while (cursor.moveToNext()) {
            int classify = cursor.getInt(cursor.getColumnIndex("cid"));
            int id = cursor.getInt(cursor.getColumnIndex("_id"));
            String zh = cursor.getString(cursor.getColumnIndex("zh"));
            String foreignStr = cursor.getString(cursor.getColumnIndex("forei"));
            // Any nonzero isfavorite value counts as favorite.
            Boolean isFavorite = cursor.getInt(cursor.getColumnIndex("isfavorite")) != 0 ? Boolean.valueOf(true) : Boolean.valueOf(false);
            int difficulty = cursor.getInt(cursor.getColumnIndex("difficult"));
            Sentence newSentence = new Sentence(zh, foreignStr, classify, id, isFavorite.booleanValue(), difficulty);
            TimedSentence timedSentence = new TimedSentence(newSentence);
            // up_datetime holds either an empty string or a millisecond value written as text by
            // update.
            timedSentence.setUpdateTime(cursor.getString(cursor.getColumnIndex("up_datetime")));
            list.add(timedSentence);
        }
        cursor.close();
        db.close();
        return list;
    }

    public final void deleteById(int sentenceId) {
        SQLiteDatabase db = this.helper.getWritableDatabase();
        // Removes every row with this _id, duplicates included; an unknown id changes nothing.
        db.execSQL("delete from practice where _id=?", new Object[]{Integer.valueOf(sentenceId)});
        db.close();
    }

    public final void insert(Sentence sentence) {
        SQLiteDatabase db = this.helper.getWritableDatabase();
        // Nothing stops a second row with the same _id; callers use containsRecord() first to avoid
        // duplicates.
        db.execSQL("insert into practice (_id,cid,zh,forei,isfavorite,difficult)  values(?,?,?,?,?,?)", new Object[]{Integer.valueOf(sentence.getSentenceId()), Integer.valueOf(sentence.getCategory()), sentence.getChinese(), sentence.getForeign(), Boolean.valueOf(sentence.isFavorite()), Integer.valueOf(sentence.getDifficulty())});
        db.close();
    }

    /**
     * With del true, up_datetime is cleared to an empty string and date is never read. Otherwise
     * date.getTime() is stored as text, so 1500 ms becomes "1500". An id with no row updates
     * nothing.
     */
    public final void update(TimedSentence sen, boolean del, Time date) {
        SQLiteDatabase db = this.helper.getWritableDatabase();
        if (del) {
            db.execSQL("update practice set up_datetime = ? where _id = ?", new String[]{"", "" + sen.getSentenceId()});
        } else {
            db.execSQL("update practice set up_datetime = ? where _id = ?", new String[]{String.valueOf(date.getTime()), "" + sen.getSentenceId()});
        }
        db.close();
    }

    /**
     * Reports whether at least one row has this _id; the loop only records that some row exists
     * and does not count rows.
     */
    public final boolean containsRecord(int id) {
        SQLiteDatabase db = this.helper.getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from practice where _id=?", new String[]{String.valueOf(id)});
        boolean flag = false;
        while (cursor.moveToNext()) {
            flag = true;
        }
        cursor.close();
        db.close();
        return flag;
    }
}
