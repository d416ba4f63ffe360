/*
 * A round trip of phrase 63 through PracticeDao: insert it, read it back as a TimedSentence whose
 * text and chapter match the source, set and clear its pin time, and delete it.
 */
package sr.daiv.sls.fr.db;

import static org.junit.Assert.*;

import android.content.Context;

import java.sql.Time;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sr.daiv.sls.fr.AppState;
import sr.daiv.sls.fr.model.Sentence;
import sr.daiv.sls.fr.model.TimedSentence;

@RunWith(RobolectricTestRunner.class)
public class PracticeDaoTest {
    Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppState.firstRunDone(ctx);
    }

    @Test
    public void roundTripAndPinTime() {
        PracticeDao book = new PracticeDao(ctx);
        Sentence s = RecordDao.getById(63);
        assertFalse(book.containsRecord(63));
        book.insert(s);
        assertTrue(book.containsRecord(63));
        List<?> all = book.getAll();
        assertEquals(1, all.size());
        TimedSentence t = (TimedSentence) all.get(0);
        assertEquals(63, t.getSentenceId());
        assertEquals(s.getChinese(), t.getChinese());
        assertEquals(s.getForeign(), t.getForeign());
        assertEquals(s.getCategory(), t.getCategory());
        // Phrase 63 is 28 GBK bytes long, which falls in the top difficulty band in RecordDaoTest.
        assertEquals(2, t.getDifficulty());
        assertEquals("", t.getUpdateTime());

        // Updating with false and a Time stores its milliseconds as the string "1234567", and
        // updating with true and null clears it back to the empty string.
        book.update(t, false, new Time(1234567L));
        assertEquals("1234567", ((TimedSentence) book.getAll().get(0)).getUpdateTime());
        book.update(t, true, null);
        assertEquals("", ((TimedSentence) book.getAll().get(0)).getUpdateTime());

        book.deleteById(63);
        assertFalse(book.containsRecord(63));
        assertTrue(book.getAll().isEmpty());
    }
}
