/*
 * Drives SearchActivity through its text field. search types a keyword and fires the done editor
 * action, and the tests then check the result list, the coloured span on each hit, the toasts for
 * blank and unmatched input, and the swipe that toggles a favourite. idle, text, swipeOpen and
 * startedSid are static helpers from DetailActivityTest.
 */
package sr.daiv.sls.fr.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static sr.daiv.sls.fr.activity.DetailActivityTest.*;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import sr.daiv.sls.fr.AppState;
import sr.daiv.sls.fr.R;
import sr.daiv.sls.fr.db.RecordDao;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private SearchActivity a;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        // The first-run state is set before the activity is built, so the screen opens with its
        // data ready.
        AppState.firstRunDone(RuntimeEnvironment.getApplication());
        a = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
        list = a.findViewById(R.id.detail_listView);
    }

    private void search(String keyword) {
        EditText input = a.findViewById(R.id.edittext);
        shadowOf(a).setCurrentFocus(input); // Robolectric reports no focus by itself
        input.setText(keyword);
        // The done action is what submits the query, and idle(50) lets the query result reach the
        // list before the caller checks it.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle(50);
    }

    @Test
    public void resultsHighlightKeywordBlankAndNoMatchToastAndHide() {
        search("火车");
        assertEquals(View.VISIBLE, list.getVisibility());
        // The keyword matches five phrases, the same five ids that RecordDaoTest expects from
        // searchByChinese.
        assertEquals(5, list.getCount());
        assertEquals("请问，火车站在哪里？", text(list.getChildAt(0), R.id.text_chin));
        // Every row must carry exactly one ForegroundColorSpan over the keyword's first
        // occurrence. The keyword is two characters, so a hit starting at index 3 must span 3 to
        // 5.
        for (int i = 0; i < list.getChildCount(); i++) {
            CharSequence chin = ((TextView) list.getChildAt(i).findViewById(R.id.text_chin)).getText();
            Spanned spanned = (Spanned) chin;
            ForegroundColorSpan[] spans = spanned.getSpans(0, chin.length(), ForegroundColorSpan.class);
            assertEquals(1, spans.length);
            int at = chin.toString().indexOf("火车");
            assertEquals(at, spanned.getSpanStart(spans[0]));
            assertEquals(at + 2, spanned.getSpanEnd(spans[0]));
        }

        // A keyword of only spaces counts as blank: it gives a prompt toast and hides the list.
        search("  ");
        assertEquals("请输入查询关键词(中文)", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, list.getVisibility());

        // The good search first makes the list visible again, so the hidden list after the
        // unmatched keyword shows that the no-match path hides it.
        search("火车");
        search("恐龙");
        assertEquals("未查询到相关短语或句子", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void swipeTogglesFavouriteAndTapOpensTest() {
        search("火车");
        // Row 0 of these results is id 36. The first tap on its swipe button marks it as a
        // favourite, and the second tap removes it.
        swipeOpen(list, 0).performClick();
        idle(50);
        assertTrue(RecordDao.getById(36).isFavorite());
        swipeOpen(list, 0).performClick(); // re-queried row now offers unfavourite
        idle(50);
        assertFalse(RecordDao.getById(36).isFavorite());

        // Row 1 is id 62, so tapping it must start the test screen with that sid.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        assertEquals(62, startedSid(a));
    }
}
