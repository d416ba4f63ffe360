/*
 * Robolectric tests for the wrong-answer practice screen. Each test files the given phrase ids
 * into the PracticeDao book, builds the activity, then drives its list with synthetic swipes and
 * taps sent to the window's decor view. rows maps every visible row back to a phrase id through
 * its Chinese text, so the checks compare id order before and after each menu action. The gesture,
 * shows and top helpers come from TestActivityTest, and idle and tipsOff come from
 * DetailActivityTest.
 */
package sr.daiv.sls.fr.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static sr.daiv.sls.fr.activity.DetailActivityTest.idle;
import static sr.daiv.sls.fr.activity.DetailActivityTest.tipsOff;
import static sr.daiv.sls.fr.activity.TestActivityTest.*;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sr.daiv.sls.fr.AppState;
import sr.daiv.sls.fr.R;
import sr.daiv.sls.fr.db.PracticeDao;
import sr.daiv.sls.fr.db.RecordDao;

@RunWith(RobolectricTestRunner.class)
public class PracticeWrongActivityTest {
    Application app = RuntimeEnvironment.getApplication();
    PracticeDao book;

    @Before
    public void setUp() throws Exception {
        AppState.firstRunDone(app);
        // Both detail tips are switched off before any activity is built, so the tests start with
        // no tip on screen.
        tipsOff("tip_detail", "tip_detail_back");
        book = new PracticeDao(app);
    }

    /**
     * Records are inserted before the activity is built, so its first load already lists them in
     * insertion order. With no ids the book stays empty, which is the case emptyBookSaysSoAtOnce
     * relies on. idle(0) runs the looper work that is already due before the caller reads the
     * list.
     */
    PracticeWrongActivity open(int... wrongIds) {
        for (int id : wrongIds) book.insert(RecordDao.getById(id));
        PracticeWrongActivity a = Robolectric.buildActivity(PracticeWrongActivity.class).setup().get();
        idle(0);
        return a;
    }

    /** Ids of the rows on screen, top to bottom, read from their Chinese text. */
    static List<Integer> rows(PracticeWrongActivity a) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < a.listView.getChildCount(); i++) {
            String zh = ((TextView) a.listView.getChildAt(i).findViewById(R.id.practice_zh)).getText().toString();
            // Counts ids upward from 1 and stops at the first phrase whose Chinese equals the row
            // text, because the loop ends once ids has grown past i. A row whose text matches
            // several phrases therefore maps to the lowest of those ids.
            for (int id = 1; ids.size() == i; id++)
                if (RecordDao.getById(id).getChinese().equals(zh)) ids.add(id);
        }
        return ids;
    }

    static float[] center(View v) {
        int[] p = new int[2];
        v.getLocationInWindow(p);
        // Gives the centre in window coordinates, which matches the decor view that the gestures
        // are sent to. For example, a view at (0, 200) that is 480 by 100 gives (240, 250).
        return new float[]{p[0] + v.getWidth() / 2f, p[1] + v.getHeight() / 2f};
    }

    /** Swipes row i left, then taps button b of its menu, whose title (if any) must be title. */
    static void menu(PracticeWrongActivity a, int i, int b, String title) {
        View decor = a.getWindow().getDecorView();
        float[] c = center(a.listView.getChildAt(i));
        // At the row's centre height this sends a down at x 300, moves to 250, 150 and 50, and an
        // up at 50, which is a leftward swipe that opens the row's menu.
        gesture(decor, c[1], 300, 250, 150, 50, 50);
        // Child 1 of the swiped row is read as the menu container, and b picks one of its buttons.
        View button = ((ViewGroup) ((ViewGroup) a.listView.getChildAt(i)).getChildAt(1)).getChildAt(b);
        if (title != null) assertTrue(shows(button, title));
        float[] bc = center(button);
        // A down and an up at the same point make a tap on the button.
        gesture(decor, bc[1], bc[0], bc[0]);
    }

    @Test
    public void pinUnpinAndDelete() throws Exception {
        PracticeWrongActivity a = open(3, 5, 7);
        assertEquals(Arrays.asList(3, 5, 7), rows(a));
        // Pinning the last row (7) moves it to the top, giving 7, 3, 5.
        menu(a, 2, 1, "置顶");
        assertEquals(Arrays.asList(7, 3, 5), rows(a));
        // The pause keeps the second pin time from equalling the first, so the newer pin can sort
        // above the older one: pinning 5 gives 5, 7, 3.
        Thread.sleep(5);
        menu(a, 2, 1, "置顶");
        assertEquals(Arrays.asList(5, 7, 3), rows(a));
        // Unpinning 5 sends it back below the pinned row 7, giving 7, 3, 5.
        menu(a, 0, 1, "取消置顶");
        assertEquals(Arrays.asList(7, 3, 5), rows(a));

        // Button 0 deletes the row: removing row 1 (id 3) also takes that record out of the book.
        menu(a, 1, 0, null);
        assertEquals(Arrays.asList(7, 5), rows(a));
        assertFalse(book.containsRecord(3));
        // Two more deletions at row 0 empty the book. The list is then hidden and the empty-book
        // message is the top view.
        menu(a, 0, 0, null);
        menu(a, 0, 0, null);
        assertTrue(book.getAll().isEmpty());
        assertEquals(View.GONE, a.listView.getVisibility());
        assertTrue(shows(top(a), "当前没有错题"));
    }

    @Test
    public void emptyBookSaysSoAtOnce() {
        PracticeWrongActivity a = open();
        assertEquals(View.GONE, a.listView.getVisibility());
        assertTrue(shows(top(a), "当前没有错题"));
    }

    @Test
    public void tappingARowOpensItsTest() {
        PracticeWrongActivity a = open(3, 5);
        // Row 1 holds id 5, so the started TestActivity must carry sid 5.
        float[] c = center(a.listView.getChildAt(1));
        gesture(a.getWindow().getDecorView(), c[1], c[0], c[0]);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("sid", 0));
    }
}
