/*
 * Checks RecordDao against the copied phrase database: difficulty bands set from GBK byte length,
 * favourite flags and per-chapter counts, random four-way choices, Chinese substring search and
 * random picks among unstudied rows. ids collects sentence ids into a sorted set so results can be
 * compared regardless of order.
 */
package sr.daiv.sls.fr.db;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sr.daiv.sls.fr.AppState;
import sr.daiv.sls.fr.ChapterIndex;
import sr.daiv.sls.fr.model.Sentence;

@RunWith(RobolectricTestRunner.class)
public class RecordDaoTest {
    Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppState.firstRunDone(ctx);
    }

    static Set<Integer> ids(List<?> sentences) {
        // A TreeSet sorts the ids and merges duplicates, so a list that repeats an id comes out
        // smaller than the list.
        Set<Integer> ids = new TreeSet<>();
        for (Object o : sentences) ids.add(((Sentence) o).getSentenceId());
        return ids;
    }

    @Test
    public void firstRunBandsDifficultyByGbkLengthOnce() throws Exception {
        AppState.freshInstall();
        new RecordDao(ctx, (byte) 0);
        SQLiteDatabase db = RecordDao.openDatabase(ctx);
        // 11 and 21 GBK bytes (no real phrase has these lengths)
        db.execSQL("insert into records (_id,cid,zh,fr) values (900,2,'我来自中国a','x'),(901,2,'我想要一个靠窗的座位a','y')");
        // id: 1 = 4 bytes, 10 = 10, 900 = 11, 4 = 20, 901 = 21, 63 = 28
        int[][] bands = {{1, 0}, {10, 0}, {900, 1}, {4, 1}, {901, 2}, {63, 2}};
        // The bands are 0 up to 10 bytes, 1 from 11 to 20 and 2 from 21, so rows 900 and 901 sit
        // one byte past each border. The second pass checks that calling addDifficultyColumn again
        // leaves every value unchanged.
        for (int run = 0; run < 2; run++) {
            RecordDao.addDifficultyColumn();
            for (int[] b : bands) assertEquals("id " + b[0], b[1], RecordDao.getById(b[0]).getDifficulty());
        }
    }

    static int favourites(int cid) {
        // The result is a map keyed by chapter id, and its value is cast to Integer.
        return (Integer) RecordDao.countFavoritesByCategory(cid).get(cid);
    }

    @Test
    public void favouritesFlipAndAreCountedPerChapter() {
        Sentence s = RecordDao.getById(3);
        int cid = s.getCategory();
        assertEquals(0, favourites(cid));
        RecordDao.addFavorite(3);
        RecordDao.addFavorite(5);
        assertTrue(RecordDao.getById(3).isFavorite());
        assertTrue(RecordDao.isFavorite(s));
        assertEquals(2, favourites(cid));
        RecordDao.removeFavorite(3);
        assertFalse(RecordDao.getById(3).isFavorite());
        assertFalse(RecordDao.isFavorite(s));
        assertEquals(1, favourites(cid));
        // Phrase 5 is still a favourite at this point, so a zero count for phrase 100's chapter
        // shows the count is kept per chapter.
        assertEquals(0, favourites(RecordDao.getById(100).getCategory()));
    }

    @Test
    public void choicesAreFourDistinctPhrasesOfTheChapterWithTheAnswer() {
        RecordDao dao = new RecordDao(ctx);
        for (int cid : ChapterIndex.allIds) {
            Set<Integer> chapter = ids(RecordDao.getByCategory(cid));
            // Because the set is sorted, the answer is the lowest id in each chapter.
            int answer = chapter.iterator().next();
            // Choices are drawn at random, so twenty draws per chapter test the rules many times.
            for (int run = 0; run < 20; run++) {
                List<?> choices = dao.getChoices(cid, answer);
                Set<Integer> got = ids(choices);
                assertEquals(4, choices.size());
                // Four in the list and four in the set means no phrase appears twice.
                assertEquals(4, got.size());
                assertTrue(got.contains(answer));
                assertTrue(chapter.containsAll(got));
            }
        }
    }

    @Test
    public void searchFindsChineseSubstrings() {
        // 火车 opens 62 and 65, sits mid-phrase in 36, 63 and 100
        assertEquals(new TreeSet<>(Arrays.asList(36, 62, 63, 65, 100)), ids(RecordDao.searchByChinese("火车")));
        assertTrue(RecordDao.searchByChinese("宇宙飞船").isEmpty());
    }

    @Test
    public void randomUnstudiedPicksOnlyUnstudiedPhrases() {
        SQLiteDatabase db = RecordDao.openDatabase(ctx);
        // Every study row is marked studied except those with cid 7 or 8. A hundred draws must
        // return only sentence ids 7 and 8 and must return both. Once those two rows are marked
        // studied as well, the method returns null.
        db.execSQL("update studyrecords set hasornot = '1'");
        db.execSQL("update studyrecords set hasornot = '0' where cid in (7, 8)");
        Set<Integer> seen = new TreeSet<>();
        for (int i = 0; i < 100; i++) seen.add(RecordDao.getRandomUnstudied().getSentenceId());
        assertEquals(new TreeSet<>(Arrays.asList(7, 8)), seen);
        db.execSQL("update studyrecords set hasornot = '1'");
        assertNull(RecordDao.getRandomUnstudied());
    }
}
