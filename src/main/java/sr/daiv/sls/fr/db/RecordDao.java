/*
 * Reads and changes the bundled sentence database, whose records table holds Chinese text, foreign
 * text in the column named by DbConfig.language, a category id, a favorite flag and a difficulty.
 * All access goes through one static SQLiteDatabase. The first constructor or openDatabase call
 * opens the file under DbConfig.dbDirectory, or obtains it from DatabaseCopier when the file is
 * absent, and later calls reuse that handle. The static query methods therefore need a RecordDao
 * to have been built, or openDatabase to have been called, first. Quiz choices are made by drawing
 * random ids from a category and loading each one by id.
 */
package sr.daiv.sls.fr.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;

import sr.daiv.sls.fr.DbConfig;
import sr.daiv.sls.fr.util.DatabaseCopier;
import sr.daiv.sls.fr.model.Sentence;

public final class RecordDao {
    /**
     * Shared by every instance and static method; nothing in this class closes it.
     */
    private static SQLiteDatabase database;

    public RecordDao(Context ctx) {
        database = openDatabase(ctx);
    }

    /**
     * Deletes the database file so that the next open copies a fresh one through DatabaseCopier;
     * the byte argument only selects this constructor. If the static handle is already set,
     * openDatabase returns it, and the deleted file is not replaced.
     */
    public RecordDao(Context ctx, byte dummy) {
        File f = new File(DbConfig.dbDirectory + "/" + DbConfig.dbFileName);
        if (f.exists()) {
            f.delete();
        }
        database = openDatabase(ctx);
    }

    /**
     * Stores the opposite of fav and returns it: fav true writes 0, and fav false writes 1.
     */
    private static int flipFavorite(int id, boolean fav) {
        int val = fav ? 0 : 1;
        database.execSQL("update records set isfavorite=? where _id = ?", new Object[]{Integer.valueOf(val), String.valueOf(id)});
        return val;
    }

    public static SQLiteDatabase openDatabase(Context ctx) {
        if (database != null) {
            return database;
        }
        File f = new File(DbConfig.dbDirectory + "/" + DbConfig.dbFileName);
        // Flag 0 is SQLiteDatabase.OPEN_READWRITE.
        database = f.exists() ? SQLiteDatabase.openDatabase(DbConfig.dbDirectory + "/" + DbConfig.dbFileName, null, 0) : new DatabaseCopier(ctx).getDatabase();
        return database;
    }

    /**
     * Only rows whose isfavorite equals 1 match, returned in _id order.
     */
    public static ArrayList getFavorites() {
        Cursor cursor = database.rawQuery("select * from records where isfavorite = ? order by _id", new String[]{"1"});
        ArrayList sentences = new ArrayList();
        while (cursor.moveToNext()) {
            int classify = cursor.getInt(cursor.getColumnIndex("cid"));
            int id = cursor.getInt(cursor.getColumnIndex("_id"));
            String zh = cursor.getString(cursor.getColumnIndex("zh"));
            // The foreign text column is chosen at run time, so DbConfig.language must name a
            // column of records.
            String foreignStr = cursor.getString(cursor.getColumnIndex(DbConfig.language));
            Boolean isFavorite = cursor.getInt(cursor.getColumnIndex("isfavorite")) != 0 ? Boolean.valueOf(true) : Boolean.valueOf(false);
            int difficulty = cursor.getInt(cursor.getColumnIndex("difficult"));
            Sentence sentence = new Sentence(zh, foreignStr, classify, id, isFavorite.booleanValue(), difficulty);
            sentences.add(sentence);
        }
        cursor.close();
        return sentences;
    }

    /**
     * Lists a category's sentences in _id order; an unknown category gives an empty list.
     */
    public static ArrayList getByCategory(int catId) {
        Cursor cursor = database.rawQuery("select * from records where cid = ? order by _id", new String[]{String.valueOf(catId)});
        ArrayList sentences = new ArrayList();
        while (cursor.moveToNext()) {
            int classify = cursor.getInt(cursor.getColumnIndex("cid"));
            int id = cursor.getInt(cursor.getColumnIndex("_id"));
            String zh = cursor.getString(cursor.getColumnIndex("zh"));
            String foreignStr = cursor.getString(cursor.getColumnIndex(DbConfig.language));
            Boolean isFavorite = cursor.getInt(cursor.getColumnIndex("isfavorite")) != 0 ? Boolean.valueOf(true) : Boolean.valueOf(false);
            int difficulty = cursor.getInt(cursor.getColumnIndex("difficult"));
            Sentence sentence = new Sentence(zh, foreignStr, classify, id, isFavorite.booleanValue(), difficulty);
            sentences.add(sentence);
        }
        cursor.close();
        return sentences;
    }

    /**
     * The text is wrapped in % on both sides, so any zh containing it matches. It is bound as an
     * argument, but a % or _ inside it still acts as a LIKE wildcard.
     */
    public static ArrayList searchByChinese(String chinese) {
        Cursor cursor = database.query("records", null, "zh like ?", new String[]{"%" + chinese + "%"}, null, null, "_id");
        ArrayList sentences = new ArrayList();
        while (cursor.moveToNext()) {
            int classify = cursor.getInt(cursor.getColumnIndex("cid"));
            int id = cursor.getInt(cursor.getColumnIndex("_id"));
            String zh = cursor.getString(cursor.getColumnIndex("zh"));
            String foreignStr = cursor.getString(cursor.getColumnIndex(DbConfig.language));
            Boolean isFavorite = cursor.getInt(cursor.getColumnIndex("isfavorite")) != 0 ? Boolean.valueOf(true) : Boolean.valueOf(false);
            int difficulty = cursor.getInt(cursor.getColumnIndex("difficult"));
            Sentence sentence = new Sentence(zh, foreignStr, classify, id, isFavorite.booleanValue(), difficulty);
            sentences.add(sentence);
        }
        cursor.close();
        return sentences;
    }

    // Adds random sentence ids until four distinct ones are collected, or all of a smaller
    // category.
    private ArrayList buildChoices(ArrayList all, int targetCount, HashSet chosenIds) {
        int total = all.size();
        // Draws may repeat, and the set drops repeated ids, including a repeat of the answer id
        // already in it.
        for (int i = 0; i < targetCount; i++) {
            Random rng = new Random();
            Sentence candidate = (Sentence) all.get(rng.nextInt(total));
            chosenIds.add(Integer.valueOf(candidate.getSentenceId()));
        }
        int unique = chosenIds.size();
        // Example: the answer 7 plus draws 3, 3 and 9 give {7,3,9}, so one more id is drawn; a
        // category of 2 sentences stops at 2 ids. An empty category makes nextInt(0) throw
        // IllegalArgumentException.
        if (unique < 4 && unique < total) {
            buildChoices(all, 4 - unique, chosenIds);
        }
        ArrayList result = new ArrayList();
        // HashSet order is not sorted, so choices are not in id order. Each id is loaded again
        // through getById, which yields null for an id missing from records.
        for (Integer id : (HashSet<Integer>) chosenIds) {
            result.add(getById(id.intValue()));
        }
        return result;
    }

    /**
     * Looks the sentence up by its Chinese text rather than by its id and reads only the first
     * match; no match gives false.
     */
    public static boolean isFavorite(Sentence sentence) {
        Cursor cursor = database.rawQuery("select * from records where zh=?", new String[]{sentence.getChinese()});
        boolean result = false;
        if (cursor.moveToNext()) {
            int fav = cursor.getInt(cursor.getColumnIndex("isfavorite"));
            result = fav != 0;
        }
        cursor.close();
        return result;
    }

    /**
     * Returns a one-entry map from the category id to its number of favorites; an empty category
     * maps to 0.
     */
    public static HashMap countFavoritesByCategory(int categoryId) {
        ArrayList sentences = getByCategory(categoryId);
        int count = 0;
        for (Object obj : sentences) {
            Sentence sentence = (Sentence) obj;
            if (sentence.isFavorite()) {
                count++;
            }
        }
        HashMap result = new HashMap();
        result.put(categoryId, count);
        return result;
    }

    /**
     * Picks a random studyrecords row whose hasornot is '0' and passes that row's cid to getById.
     * Returns null when there is no such row, when the cid is 0, or when getById finds nothing.
     */
    public static Sentence getRandomUnstudied() {
        Random rng = new Random();
        Cursor cursor = database.rawQuery("select * from studyrecords where hasornot = '0' ", null);
        int categoryId = 0;
        if (cursor.getCount() == 0) {
            categoryId = 0;
        } else {
            // Moves relative to position -1, so offsets 1..count land on a row.
            cursor.move(rng.nextInt(cursor.getCount()) + 1);
            categoryId = cursor.getInt(cursor.getColumnIndex("cid"));
        }
        cursor.close();
        if (categoryId == 0) {
            return null;
        }
        Sentence result = getById(categoryId);
        return result;
    }

    // Adds the difficulty column once and fills it from the GBK byte length of each sentence.
    public static void addDifficultyColumn() {
        int failed = 1;
        try {
            // If the column already exists, ALTER TABLE throws SQLException and the method
            // returns, so the fill below runs only on the call that adds the column.
            database.execSQL("ALTER TABLE records ADD COLUMN difficult integer");
            failed = 0;
        } catch (SQLException e) {
            failed = 1;
        }
        if (failed != 0) {
            return;
        }
        Cursor cursor = database.rawQuery("select * from records  order by _id", null);
        // All updates run in one transaction. An encoding error skips setTransactionSuccessful, so
        // endTransaction rolls the updates back, while the column added above stays.
        database.beginTransaction();
        try {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                String zh = cursor.getString(cursor.getColumnIndex("zh"));
                int d = -1;
                // Example: six Chinese characters take 12 GBK bytes, giving difficulty 1; plain
                // ASCII text of 25 characters takes 25 bytes and gives 2.
                int length = zh.trim().getBytes("GBK").length;
                if (length <= 10) {
                    d = 0;
                } else if (length > 10 && length <= 20) {
                    d = 1;
                } else if (length > 20) {
                    d = 2;
                }
                database.execSQL("update records set difficult=? where _id = ?", new Object[]{Integer.valueOf(d), String.valueOf(id)});
            }
            database.setTransactionSuccessful();
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
        } finally {
            database.endTransaction();
        }
        cursor.close();
    }

    public static void addFavorite(int id) {
        // Passing false makes flipFavorite store 1.
        flipFavorite(id, false);
    }

    public static void removeFavorite(int id) {
        // Passing true makes flipFavorite store 0.
        flipFavorite(id, true);
    }

    /**
     * No matching row gives null; if several rows shared the id, the last one read would be
     * returned.
     */
    public static Sentence getById(int id) {
        Sentence sentence = null;
        Cursor cursor = database.rawQuery("select * from records where _id = ? ", new String[]{String.valueOf(id)});
        while (cursor.moveToNext()) {
            int classify = cursor.getInt(cursor.getColumnIndex("cid"));
            int sid = cursor.getInt(cursor.getColumnIndex("_id"));
            String zh = cursor.getString(cursor.getColumnIndex("zh"));
            String foreignStr = cursor.getString(cursor.getColumnIndex(DbConfig.language));
            Boolean isFavorite = cursor.getInt(cursor.getColumnIndex("isfavorite")) != 0 ? Boolean.valueOf(true) : Boolean.valueOf(false);
            int difficulty = cursor.getInt(cursor.getColumnIndex("difficult"));
            sentence = new Sentence(zh, foreignStr, classify, sid, isFavorite.booleanValue(), difficulty);
        }
        cursor.close();
        return sentence;
    }

    /**
     * Seeds the set with the answer id, then draws three random ids from the category, giving up
     * to four choices that include the answer.
     */
    public final ArrayList getChoices(int catId, int answerId) {
        ArrayList all = getByCategory(catId);
        HashSet ids = new HashSet();
        ids.add(Integer.valueOf(answerId));
        return buildChoices(all, 3, ids);
    }
}
