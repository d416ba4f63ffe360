/*
 * Exercises MainActivity under Robolectric on a first-run database, with a fresh launch for each
 * test. It covers the grouped chapter list with favourite badges, the favourites button, chapter
 * and footer taps, the pinned header fade, the pull-to-refresh phrase that is spoken and then
 * faded, the context menu rows and the promotion dialog. Rows are built straight from the adapter,
 * and started intents are read from the activity's shadow.
 */
package sr.daiv.sls.fr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.yalantis.contextmenu.lib.ContextMenuDialogFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import sr.daiv.sls.fr.AppState;
import sr.daiv.sls.fr.ChapterIndex;
import sr.daiv.sls.fr.DbConfig;
import sr.daiv.sls.fr.R;
import sr.daiv.sls.fr.db.RecordDao;
import sr.daiv.sls.fr.model.Sentence;
import sr.daiv.sls.fr.views.DownloadHost;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        AppState.firstRunDone(app);
        launch();
    }

    private void launch() {
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        activity = controller.get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private ListView list() {
        // The listView field is a container. Its child 0 is the scrolling list, and child 1 is the
        // pinned header that the fade test reads.
        return (ListView) activity.listView.getChildAt(0);
    }

    private View row(int position) {
        // A fresh row is built from the adapter rather than read from a laid-out child, so rows
        // below the screen can be checked too.
        return list().getAdapter().getView(position, null, list());
    }

    /** The visible text of the view with this id in the row, "" when it is missing or hidden. */
    private static String text(View parent, int id) {
        View v = parent.findViewById(id);
        return v != null && v.getVisibility() == View.VISIBLE ? ((TextView) v).getText().toString() : "";
    }

    private static boolean shows(View root, String wanted) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches TextView text by case-insensitive substring, and a hit
        // anywhere under root counts.
        root.findViewsWithText(found, wanted, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private int idOf(int chapter, int index) {
        // Gives the sentence id at that index within a chapter, in the order getByCategory
        // returns.
        return ((Sentence) RecordDao.getByCategory(ChapterIndex.allIds[chapter]).get(index)).getSentenceId();
    }

    private void resume() {
        // A pause followed by a resume runs onResume again, after which the badges reflect
        // favourites added since launch.
        controller.pause().resume();
        idle();
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listShowsGroupsChaptersAndFavouriteCounts() {
        List<String> headers = new ArrayList<>();
        // Rows 0 to 33 are chapters, each with a title. Only a row that opens a group shows the
        // group title, which yields seven titles here.
        for (int i = 0; i < 34; i++) {
            assertFalse(text(row(i), R.id.text).isEmpty());
            if (!text(row(i), R.id.underline_text).isEmpty()) {
                headers.add(text(row(i), R.id.underline_text));
            }
        }
        assertEquals(35, list().getAdapter().getCount()); // 34 chapters and the footer
        assertEquals("[日常礼貌用语, 交通, 住宿, 就餐, 购物, 旅游, 其他]", headers.toString());
        assertEquals("问候", text(row(0), R.id.text));
        assertEquals(View.GONE, activity.favorText.getVisibility());

        // Chapter 0 gets two favourites, and chapters 1 and 5 one each. Chapters 0 to 4 form the
        // first group, and chapter 5 opens the second.
        RecordDao.addFavorite(idOf(0, 0));
        RecordDao.addFavorite(idOf(0, 1));
        RecordDao.addFavorite(idOf(1, 0));
        RecordDao.addFavorite(idOf(5, 0));
        resume();
        assertEquals("2", text(row(0), R.id.item_favor_text));
        assertEquals("1", text(row(1), R.id.item_favor_text));
        assertEquals("", text(row(2), R.id.item_favor_text));
        assertEquals("1", text(row(5), R.id.item_favor_text));
        // Group badges sum their chapters: 2 + 1 = 3 for the first group and 1 for the second,
        // while row 10 shows none. The total badge shows all 4.
        assertEquals("3", text(row(0), R.id.kind_item_favor_text));
        assertEquals("1", text(row(5), R.id.kind_item_favor_text));
        assertEquals("", text(row(10), R.id.kind_item_favor_text));
        assertEquals("4", text(activity.favorText, R.id.favor_fab_text));
    }

    @Test
    public void favouriteBadgeShrinksWithMoreDigits() {
        List<Integer> ids = new ArrayList<>();
        // Gathers every sentence id chapter by chapter, so favourites are added in a fixed order.
        for (int cid : ChapterIndex.allIds) {
            for (Object s : RecordDao.getByCategory(cid)) {
                ids.add(((Sentence) s).getSentenceId());
            }
        }
        // Each round adds favourites until the running total reaches totals[k], with done carrying
        // over: 1, then 9 more, then 90 more. The badge size steps from 30 to 25 to 20 sp as the
        // count gains a digit.
        int[] totals = {1, 10, 100};
        float[] sizes = {30, 25, 20};
        int done = 0;
        for (int k = 0; k < totals.length; k++) {
            for (; done < totals[k]; done++) {
                RecordDao.addFavorite(ids.get(done));
            }
            resume();
            assertEquals(String.valueOf(totals[k]), activity.favorText.getText().toString());
            // getTextSize reports pixels, so the expected sp size is converted with the activity's
            // display metrics.
            assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizes[k],
                    activity.getResources().getDisplayMetrics()), activity.favorText.getTextSize(), 0.01f);
        }
    }

    @Test
    public void chapterTapOpensDetailAndFooterScrollsBack() {
        list().performItemClick(row(7), 7, 7);
        Intent detail = next();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(7, detail.getIntExtra("classifyPostion", -1));
        assertEquals("地铁与公交", detail.getStringExtra("classify"));

        list().setSelection(20);
        idle();
        assertTrue(list().getFirstVisiblePosition() > 0);
        View footer = list().getAdapter().getView(34, null, list());
        // Position 34 is the footer. Tapping it scrolls the list back to the top within 3 s of
        // looper time and starts no activity.
        list().performItemClick(footer, 34, 34);
        idleFor(3000);
        assertEquals(0, list().getFirstVisiblePosition());
        assertNull(next());
    }

    @Test
    public void headerFadesAsNextGroupPushesIt() {
        View pinned = activity.listView.getChildAt(1);
        int h = pinned.getMeasuredHeight();
        assertTrue(h > 0);
        // Expected alpha is the part of the pushed header still shown: with h 100, the next header
        // sits 25 px down, and 1 - 75/100 gives 0.25. h / 4 is integer division.
        list().setSelectionFromTop(5, h / 4); // the 交通 header is a quarter of its height below the top
        idle();
        assertEquals(1f - (h - h / 4) / (float) h, pinned.getAlpha(), 0.01f);
        assertTrue(pinned.getAlpha() < 0.5f);
    }

    @Test
    public void favouritesButton() {
        // With no favourites the button shows the empty message and starts nothing; a single
        // favourite is enough to open CollectionActivity.
        activity.fab.performClick();
        idle();
        assertTrue(shows(activity.findViewById(android.R.id.content), "没有收藏"));
        assertNull(next());

        RecordDao.addFavorite(idOf(3, 0));
        activity.fab.performClick();
        assertEquals(CollectionActivity.class.getName(), next().getComponent().getClassName());
    }

    private void touch(int action, float y) {
        long t = SystemClock.uptimeMillis();
        // Events hit the refresh view at its horizontal centre, with one timestamp used as both
        // down time and event time.
        MotionEvent e = MotionEvent.obtain(t, t, action, activity.refreshView.getWidth() / 2f, y, 0);
        activity.refreshView.dispatchTouchEvent(e);
        e.recycle();
    }

    private void pull() {
        // Pulls 200 px downward, from y 20 to 220 in two moves, then lifts.
        touch(MotionEvent.ACTION_DOWN, 20);
        touch(MotionEvent.ACTION_MOVE, 120);
        touch(MotionEvent.ACTION_MOVE, 220);
        touch(MotionEvent.ACTION_UP, 220);
    }

    /** The shimmer shows a stored phrase, its French over its Chinese; returns the French. */
    private String shownPhrase() {
        assertEquals(View.VISIBLE, activity.shimmerText.getVisibility());
        String[] lines = activity.shimmerText.getText().toString().split("\n");
        assertEquals(2, lines.length);
        boolean found = false;
        for (Object s : RecordDao.searchByChinese(lines[1])) {
            found |= ((Sentence) s).getForeign().equals(lines[0]) && ((Sentence) s).getChinese().equals(lines[1]);
        }
        assertTrue(found);
        return lines[0];
    }

    @Test
    public void pullShowsSpeaksThenFadesAPhrase() {
        View content = activity.listView;
        pull();
        String french = shownPhrase();
        assertTrue(content.getTranslationY() > 0);
        idleFor(500);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The engine has not initialised yet, so the play was only parked and nothing is spoken.
        assertNull(shadowOf(tts).getLastSpokenText());
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS); // engine ready after the play
        idle();
        assertEquals(french, shadowOf(tts).getLastSpokenText());

        // Counted from the pull, the refresh has ended by 1.5 s, the phrase is still visible at
        // 2.9 s, and it is gone by 3.5 s.
        idleFor(1000);
        assertEquals(0f, content.getTranslationY(), 0f); // refresh ended
        assertEquals(View.VISIBLE, activity.shimmerText.getVisibility());
        idleFor(1400); // the fade starts at 2.5 s and lasts 400 ms
        assertEquals(View.VISIBLE, activity.shimmerText.getVisibility());
        idleFor(600);
        assertEquals(View.GONE, activity.shimmerText.getVisibility());

        shadowOf(tts).clearLastSpokenText(); // engine already ready: a second pull speaks at once
        pull();
        french = shownPhrase();
        idleFor(500);
        assertEquals(french, shadowOf(tts).getLastSpokenText());
    }

    private ViewGroup openMenu() {
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.context_menu));
        idle();
        // The fragment is stored in menu, which tapMenu reads afterwards, so openMenu must run
        // first.
        menu = (DialogFragment) activity.getFragmentManager().findFragmentByTag(ContextMenuDialogFragment.TAG);
        assertTrue(menu.getDialog().isShowing());
        // Child 0 of the fragment's view holds one child per menu row.
        return (ViewGroup) ((ViewGroup) menu.getView()).getChildAt(0);
    }

    private DialogFragment menu;

    /** Taps a context menu row; returns its title and the number of rows. */
    private String tapMenu(int position) {
        ViewGroup rows = openMenu();
        ViewGroup row = (ViewGroup) rows.getChildAt(position);
        row.performClick();
        idle();
        // The tap must dismiss the fragment. The result joins the row's first text and the row
        // count, as the asserts below expect.
        assertFalse(menu.isAdded());
        return ((TextView) row.getChildAt(0)).getText() + "/" + rows.getChildCount();
    }

    @Test
    public void contextMenuItems() {
        assertEquals("错题/6", tapMenu(1));
        assertTrue(shows(activity.findViewById(android.R.id.content), "当前没有错题"));
        assertNull(next());

        assertEquals("分享/6", tapMenu(2));
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("常用法语") && text.contains("1.0"));

        assertEquals("搜索/6", tapMenu(3));
        assertEquals(SearchActivity.class.getName(), next().getComponent().getClassName());

        assertEquals("评价/6", tapMenu(4));
        Intent market = next();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=sr.daiv.sls.fr", market.getDataString());

        // Row 5 opens a dialog that lists seven apps. Entry 2 opens the market page ending in
        // "de", the third entry of MainAppsCallback's language list.
        assertEquals("系列/6", tapMenu(5));
        Dialog apps = ShadowDialog.getLatestDialog();
        assertTrue(apps.isShowing());
        ListView appList = (ListView) ((ViewGroup) apps.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(7, appList.getAdapter().getCount());
        appList.performItemClick(appList.getAdapter().getView(2, null, appList), 2, 2);
        assertEquals("market://details?id=sr.daiv.sls.de", next().getDataString());

        // With DbConfig.ready set, a fresh launch adds a seventh menu row carrying the asserted
        // text.
        DbConfig.ready = true;
        launch();
        ViewGroup rows = openMenu();
        assertEquals(7, rows.getChildCount());
        assertTrue(shows(rows.getChildAt(6), "赞赏"));
    }

    @Test
    public void noAdOnResumeAndPromotionLeadsToMarket() {
        // A resume leaves DbConfig.migrated false and shows no dialog.
        resume();
        assertFalse(DbConfig.migrated);
        assertNull(ShadowDialog.getLatestDialog());

        DownloadHost host = new DownloadHost(activity);
        host.setMarker(activity.contentListener);
        host.show();
        AlertDialog promotion = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(promotion.isShowing());
        // Tapping the promotion's content opens a second AlertDialog with the asserted title. Its
        // positive button starts a market view for another package, and the promotion is
        // dismissed.
        shadowOf(promotion).getView().performClick();
        idle();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("前往下载", shadowOf(prompt).getTitle().toString());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("market://details?id=sr.daiv.bits.nce", next().getDataString());
        assertFalse(promotion.isShowing());
    }
}
