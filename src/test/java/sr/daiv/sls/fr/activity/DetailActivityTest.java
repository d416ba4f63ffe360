/*
 * Drives DetailActivity under Robolectric on a first-run database. It covers a chapter's phrase
 * list, favouriting by swipe, the one-time tips, speech through each row's voice switch with an
 * engine the test controls, and closing by drag or by the toolbar button. CollectionActivityTest
 * imports its static helpers.
 */
package sr.daiv.sls.fr.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;

import sr.daiv.sls.fr.AppState;
import sr.daiv.sls.fr.ChapterIndex;
import sr.daiv.sls.fr.R;
import sr.daiv.sls.fr.db.RecordDao;
import sr.daiv.sls.fr.model.Sentence;
import sr.daiv.sls.fr.views.SlideSwitch;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Before
    public void setUp() throws Exception {
        AppState.firstRunDone(RuntimeEnvironment.getApplication());
    }

    /** Opens chapter pos as MainActivity does; with tips off unless asked for. */
    static DetailActivity open(int pos, boolean tips) {
        if (!tips) {
            tipsOff("tip_detail", "tip_detail_back");
        }
        String[] titles = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.items_class_0);
        // The title extra is the chapter's string-array entry without its first two characters;
        // chapter 1 yields the title asserted in the first test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("classifyPostion", pos).putExtra("classify", titles[pos].substring(2));
        DetailActivity a = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        idle(50);
        return a;
    }

    /** Marks these one-time tips as already shown. */
    static void tipsOff(String... keys) {
        android.content.SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        // A stored false marks a tip as already shown. commit writes synchronously, so the
        // activity reads the value when it starts.
        for (String k : keys) e.putBoolean(k, false);
        e.commit();
    }

    static void idle(long ms) {
        // Advances the main looper's clock by ms and runs each task that falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** All texts under a view, joined. */
    static String texts(View v) {
        // A TextView ends the recursion with its text and a newline, and other non-group views add
        // nothing, so a view's title and message both land in the joined string.
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "\n";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    static com.b.a.a.v tip(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            // Only direct children of the content frame are checked; the first one of that type is
            // returned.
            if (content.getChildAt(i) instanceof com.b.a.a.v) {
                return (com.b.a.a.v) content.getChildAt(i);
            }
        }
        return null;
    }

    /** A finger drag on v from x0 to x1 at height y: down, five moves, up (up left out if !lift). */
    static void drag(View v, float x0, float y, float x1, boolean lift) {
        // Every event shares down time t. The moves come 10 ms apart at even fifths of the way:
        // from 20 to 120 they land at 40, 60, 80, 100 and 120, and the up follows at t + 60.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        for (int i = 1; i <= 5; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 5, y, 0));
        }
        if (lift) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x1, y, 0));
        }
    }

    /** Swipes the row at pos left and returns its swipe-menu button, checking it slid into view. */
    static View swipeOpen(ListView list, int pos) {
        // pos is an adapter position; subtracting the first visible position turns it into a child
        // index.
        ViewGroup row = (ViewGroup) list.getChildAt(pos - list.getFirstVisiblePosition());
        // The drag runs leftward from 60% of the list width to x 20, at the row's vertical middle.
        drag(list, list.getWidth() * 0.6f, row.getTop() + row.getHeight() / 2f, 20, true);
        View menu = row.getChildAt(1);
        // Child 1 is the swipe menu and child 0 the row content. The menu must begin inside the
        // row's width, and the content must be shifted left.
        assertTrue("button shown", menu.getX() < row.getWidth() && row.getChildAt(0).getTranslationX() < 0);
        return ((ViewGroup) menu).getChildAt(0);
    }

    static int startedSid(Activity a) {
        // The next started activity must be TestActivity; its sid extra is returned, or -1 when it
        // is absent.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), next.getComponent().getClassName());
        return next.getIntExtra("sid", -1);
    }

    @Test
    public void chapterListsItsPhrasesSwipeFavouritesAndTapOpensTest() {
        DetailActivity a = open(1, false);
        ListView list = a.listView;
        assertEquals("介绍", a.getTitle().toString());
        List<Sentence> expected = RecordDao.getByCategory(ChapterIndex.allIds[1]);
        // Chapter 1 holds eight phrases. Only the rows actually laid out, counted by
        // getChildCount, are compared text by text.
        assertEquals(8, list.getCount());
        assertEquals(expected.size(), list.getCount());
        assertEquals("我叫李明", text(list.getChildAt(0), R.id.text_chin));
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(expected.get(i).getChinese().trim(), text(list.getChildAt(i), R.id.text_chin));
            assertEquals(expected.get(i).getForeign().trim(), text(list.getChildAt(i), R.id.text_foregin));
        }

        // Row 2 of chapter 1 is sentence 9. The first tap favourites it, and the same button,
        // after a second swipe, removes it again.
        swipeOpen(list, 2).performClick();
        idle(50);
        assertTrue(RecordDao.getById(9).isFavorite());
        swipeOpen(list, 2).performClick(); // the flipped button now unfavourites
        idle(50);
        assertFalse(RecordDao.getById(9).isFavorite());

        // Row 3 holds sentence 10, so the tap starts TestActivity with sid 10.
        list.performItemClick(list.getChildAt(3), 3, list.getItemIdAtPosition(3));
        assertEquals(10, startedSid(a));
    }

    @Test
    public void firstRunShowsListTipThenBackTipOnlyOnce() {
        DetailActivity a = open(0, true);
        com.b.a.a.v first = tip(a);
        assertNotNull(first);
        assertTrue(texts(first).contains(a.getString(R.string.showcase_detail_title_0)));
        assertTrue(texts(first).contains(a.getString(R.string.showcase_detail_message_0)));
        idle(600);
        first.performClick();
        idle(600);
        com.b.a.a.v back = tip(a);
        assertNotNull(back);
        // The second tip is a different view that carries the second title and message.
        assertNotSame(first, back);
        assertTrue(texts(back).contains(a.getString(R.string.showcase_detail_title_1)));
        assertTrue(texts(back).contains(a.getString(R.string.showcase_detail_message_1)));
        back.performClick();
        idle(50);
        assertNull(tip(a));

        // A fresh activity with tips allowed shows none, so having shown both tips once is
        // remembered across activities.
        assertNull(tip(open(0, true)));
    }

    /** An engine whose utterances last until the test reports their start and end. */
    @Implements(TextToSpeech.class)
    public static class HeldTts extends ShadowTextToSpeech {
        /**
         * Holds the text of the last speak call. It is reset at the start of the test because
         * static state outlives a single test.
         */
        static String spoken;

        @Implementation
        protected int speak(CharSequence text, int queueMode, Bundle params, String utteranceId) {
            spoken = text.toString();
            return TextToSpeech.SUCCESS;
        }
    }

    static SlideSwitch voice(ListView list, int pos) {
        return list.getChildAt(pos).findViewById(R.id.layout_voice);
    }

    @Test
    @Config(shadows = HeldTts.class)
    public void voiceSwitchPlaysOnePhraseAtATimeAndTurnsOffWhenDone() {
        HeldTts.spoken = null;
        ListView list = open(0, false).listView;
        voice(list, 0).performClick();
        // Three hundred milliseconds outlast the switch's 200 ms slide.
        idle(300);
        assertTrue(voice(list, 0).isOn());
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The engine has not reported onInit yet, so the play is only parked.
        assertNull(HeldTts.spoken);
        // Reporting success sets French and replays the parked request, which is row 0's phrase.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.FRENCH, shadowOf(tts).getCurrentLanguage());
        assertEquals("Bonjour.", HeldTts.spoken);
        UtteranceProgressListener engine = shadowOf(tts).getUtteranceProgressListener();
        // Utterance ids are sentence ids, so "1" means row 0's sentence has started; the posted
        // callback runs while the looper idles.
        engine.onStart("1");
        idle(50);

        // The engine is now ready, so tapping row 1 speaks its phrase at once and flushes row 0's
        // utterance.
        voice(list, 1).performClick();
        idle(300);
        assertEquals("Bonsoir.", HeldTts.spoken);
        engine.onStart("2");
        idle(300);
        // Once sentence 2 reports its start, row 0's switch goes off and row 1's stays on.
        assertFalse(voice(list, 0).isOn());
        assertTrue(voice(list, 1).isOn());

        engine.onDone("2");
        idle(300);
        assertFalse(voice(list, 1).isOn());
    }

    @Test
    public void dragRightClosesAfterSlideShortDragSpringsBackBackArrowCloses() {
        DetailActivity a = open(1, false);
        ListView list = a.listView;
        View root = a.findViewById(R.id.detail_sildingFinishLayout);
        int w = root.getWidth();
        // A drag of w/6 stays under the third of the width needed to close, so the layout springs
        // back to scroll 0 within 400 ms.
        drag(list, 20, 40, 20 + w / 6, true);
        idle(400);
        assertEquals(0, root.getScrollX());
        assertFalse(a.isFinishing());

        // The finger stays down, and the scroll follows the drag exactly: with w 1080, a 540 px
        // drag gives a scroll of -540.
        drag(list, 20, 40, 20 + w / 2, false);
        assertEquals(-w / 2, root.getScrollX());
        // Half the width is past the third, so lifting slides the content out. The activity only
        // finishes once the 250 ms slide has ended.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 20 + w / 2, 40, 0));
        assertFalse(a.isFinishing());
        idle(400);
        assertEquals(-w, root.getScrollX());
        assertTrue(a.isFinishing());

        DetailActivity b = open(1, false);
        ViewGroup toolbar = b.findViewById(R.id.detail_toolbar);
        // Every ImageButton child of the toolbar is clicked, and that is enough to finish the
        // activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(b.isFinishing());
    }
}
