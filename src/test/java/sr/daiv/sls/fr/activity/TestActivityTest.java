/*
 * Tests for the quiz screen, opened on phrase SID through the "sid" extra. They cover the choice
 * cards drawn from the phrase's chapter, speech that starts after a delay, filing wrong answers
 * into the practice book, the favourite button, the first-run tips and a drag that closes the
 * screen. The class also holds static helpers that PracticeWrongActivityTest imports: shows finds
 * visible text in a view tree, top returns the newest view in the content frame, and gesture and
 * tapCard send synthetic touch sequences.
 */
package sr.daiv.sls.fr.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static sr.daiv.sls.fr.activity.DetailActivityTest.idle;
import static sr.daiv.sls.fr.activity.DetailActivityTest.text;
import static sr.daiv.sls.fr.activity.DetailActivityTest.tipsOff;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import sr.daiv.sls.fr.AppState;
import sr.daiv.sls.fr.R;
import sr.daiv.sls.fr.db.PracticeDao;
import sr.daiv.sls.fr.db.RecordDao;
import sr.daiv.sls.fr.model.Sentence;
import sr.daiv.sls.fr.util.DataStore;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    static final int SID = 4;
    Application app = RuntimeEnvironment.getApplication();
    Sentence q;

    @Before
    public void setUp() throws Exception {
        AppState.firstRunDone(app);
        // The expected answer is reloaded for each test, so edits made by one test to the database
        // do not leak into the next.
        q = RecordDao.getById(SID);
    }

    TestActivity open() {
        TestActivity a = Robolectric.buildActivity(TestActivity.class,
                new Intent(app, TestActivity.class).putExtra("sid", SID)).setup().get();
        idle(0);
        return a;
    }

    static boolean shows(View v, String text) {
        // Matches a TextView whose whole text equals text and that isShown, meaning it and all its
        // ancestors are visible. Otherwise the search goes depth-first through the children.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** Latest snackbar or tip. */
    static View top(Activity a) {
        ViewGroup c = a.findViewById(android.R.id.content);
        // Children of the content frame are kept in the order they were added, so the last child
        // is the most recently attached snackbar or tip.
        return c.getChildAt(c.getChildCount() - 1);
    }

    /** Down, moves, up along xs at height y (v's coordinates), then 400 ms pass. */
    static void gesture(View v, float y, float... xs) {
        // One down time is shared by all events and each event is 20 ms later than the last. Three
        // xs give a down at t, a move at t+20 and an up at t+40. Two xs give a down and an up,
        // which is a tap, and a single x sends only a down.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + 20 * i, action, xs[i], y, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        idle(400);
    }

    /** A tap on the card at position i of the choice list. */
    static void tapCard(ViewGroup cards, int i) {
        View card = cards.getChildAt(i);
        // getLeft and getTop are relative to cards, and the gesture is sent to cards itself, so
        // the point is the card's centre in cards' own frame.
        float x = card.getLeft() + card.getWidth() / 2f;
        gesture(cards, card.getTop() + card.getHeight() / 2f, x, x);
    }

    @Test
    public void fourChoicesFromTheChapterAndThePhraseIsSpokenAfterHalfASecond() {
        tipsOff("tip_test", "tip_test_wrong");
        // The store is fetched first so that the latest TextToSpeech the shadow reports is the one
        // to mark ready. Calling onInit with SUCCESS makes it ready before the activity opens.
        DataStore.getInstance(app);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        TestActivity a = open();

        ViewGroup cards = a.findViewById(R.id.cardList);
        assertEquals(4, cards.getChildCount());
        Set<Integer> ids = new HashSet<>();
        for (int i = 0; i < 4; i++) {
            View card = cards.getChildAt(i);
            // A card is matched to a chapter phrase only when both its foreign and Chinese text
            // agree. Four distinct ids therefore mean four different phrases from the chapter.
            for (Object o : RecordDao.getByCategory(q.getCategory())) {
                Sentence s = (Sentence) o;
                if (s.getForeign().equals(text(card, R.id.vEn)) && s.getChinese().equals(text(card, R.id.vCn)))
                    ids.add(s.getSentenceId());
            }
        }
        assertEquals(4, ids.size());
        assertTrue(ids.contains(SID));

        // Nothing has been spoken at 450 ms and one utterance has been spoken at 500 ms. The extra
        // button then repeats the same phrase.
        idle(450);
        assertTrue(shadowOf(tts).getSpokenTextList().isEmpty());
        idle(50);
        assertEquals(Arrays.asList(q.getForeign()), shadowOf(tts).getSpokenTextList());
        a.findViewById(R.id.test_fab_extra).performClick();
        assertEquals(Arrays.asList(q.getForeign(), q.getForeign()), shadowOf(tts).getSpokenTextList());
    }

    @Test
    public void aChapterOfThreePhrasesGivesThreeChoices() {
        tipsOff("tip_test", "tip_test_wrong");
        // With these three rows deleted, the screen can build only three distinct choices, and the
        // answer must still be one of them.
        RecordDao.openDatabase(app).execSQL("delete from records where _id in (1, 2, 6)");
        ViewGroup cards = open().findViewById(R.id.cardList);
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < cards.getChildCount(); i++) shown.add(text(cards.getChildAt(i), R.id.vEn));
        assertEquals(3, shown.size());
        assertTrue(shown.contains(q.getForeign()));
    }

    @Test
    public void wrongTapFilesThePhraseOnceAndARightTapTakesItOut() {
        tipsOff("tip_test", "tip_test_wrong");
        TestActivity a = open();
        PracticeDao book = new PracticeDao(a);
        ViewGroup cards = a.findViewById(R.id.cardList);
        // right ends up as the answer card's index and wrong ends up as the last other card.
        int right = -1, wrong = -1;
        for (int i = 0; i < 4; i++) {
            if (text(cards.getChildAt(i), R.id.vEn).equals(q.getForeign())) right = i;
            else wrong = i;
        }

        assertFalse(book.containsRecord(SID));
        tapCard(cards, wrong);
        assertTrue(shows(top(a), "答题错误"));
        assertTrue(book.containsRecord(SID));
        // A second wrong tap on the same phrase leaves a single entry in the book, so there are no
        // duplicates.
        tapCard(cards, wrong);
        assertEquals(1, book.getAll().size());
        tapCard(cards, right);
        assertTrue(shows(top(a), "答题正确"));
        assertFalse(book.containsRecord(SID));
    }

    @Test
    public void mainButtonTogglesTheFavourite() {
        tipsOff("tip_test", "tip_test_wrong");
        TestActivity a = open();
        View fab = a.findViewById(R.id.test_fab);
        fab.performClick();
        assertTrue(RecordDao.getById(SID).isFavorite());
        assertTrue(shows(top(a), "收藏成功"));
        fab.performClick();
        assertFalse(RecordDao.getById(SID).isFavorite());
        assertTrue(shows(top(a), "取消收藏"));
    }

    @Test
    public void firstRunTipThenWrongAnswerTipShowOnce() {
        String tip = app.getString(R.string.showcase_test_title), tip2 = app.getString(R.string.showcase_test_title_1);
        TestActivity a = open();
        assertTrue(shows(top(a), tip));
        // Clicking the first tip removes it and brings up the second tip.
        top(a).performClick();
        idle(0);
        assertFalse(shows(a.getWindow().getDecorView(), tip));
        assertTrue(shows(top(a), tip2));

        // A fresh open shows neither tip, so both are remembered once they have been seen.
        View again = open().getWindow().getDecorView();
        assertFalse(shows(again, tip));
        assertFalse(shows(again, tip2));
    }

    @Test
    public void dragRightClosesTheScreen() {
        tipsOff("tip_test", "tip_test_wrong");
        TestActivity a = open();
        View question = a.findViewById(R.id.questText);
        int[] p = new int[2];
        question.getLocationInWindow(p);
        // At the question's height this sends a down at x 20, moves to 60, 150 and 260, and an up
        // at 260, which is a rightward drag of 240 pixels.
        gesture(a.getWindow().getDecorView(), p[1] + question.getHeight() / 2f, 20, 60, 150, 260, 260);
        assertTrue(a.isFinishing());
    }
}
