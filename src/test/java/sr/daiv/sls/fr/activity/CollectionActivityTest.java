/*
 * Checks the favourites screen against RecordDao. With sentences 3 and 40 favourited, it lists
 * both in that order, and a tap on a row opens TestActivity for that sentence. Swiping a row and
 * tapping its button removes the favourite and the row. The empty-list message appears only once
 * the last favourite is gone.
 */
package sr.daiv.sls.fr.activity;

import static org.junit.Assert.*;
import static sr.daiv.sls.fr.activity.DetailActivityTest.*;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sr.daiv.sls.fr.AppState;
import sr.daiv.sls.fr.R;
import sr.daiv.sls.fr.db.RecordDao;

@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts from the database as the first run leaves it, so the only favourites
        // are the ones added here.
        AppState.firstRunDone(RuntimeEnvironment.getApplication());
    }

    @Test
    public void listsFavouritesSwipeUnfavouritesTapOpensTestEmptyShowsSnackbar() {
        RecordDao.addFavorite(3);
        RecordDao.addFavorite(40);
        // Both detail tip keys are marked as shown before launch, the same way DetailActivityTest
        // does when it wants no tips.
        tipsOff("tip_detail", "tip_detail_back");
        CollectionActivity a = Robolectric.buildActivity(CollectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectionActivity.class)).setup().get();
        idle(50);
        ListView list = a.listView;
        assertEquals(2, list.getCount());
        assertEquals("你好吗？", text(list.getChildAt(0), R.id.text_chin));
        // Rows show the stored texts trimmed, so the expected values are trimmed as well.
        assertEquals(RecordDao.getById(40).getChinese().trim(), text(list.getChildAt(1), R.id.text_chin));
        assertEquals(RecordDao.getById(40).getForeign().trim(), text(list.getChildAt(1), R.id.text_foregin));

        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        assertEquals(40, startedSid(a));

        // Swipe helpers come from DetailActivityTest; row 0 is sentence 3 at this point.
        swipeOpen(list, 0).performClick();
        idle(50);
        assertFalse(RecordDao.getById(3).isFavorite());
        assertEquals(1, list.getCount());
        assertEquals(RecordDao.getById(40).getChinese().trim(), text(list.getChildAt(0), R.id.text_chin));
        // One favourite still remains, so the empty message must not be shown yet.
        assertFalse(texts(a.findViewById(android.R.id.content)).contains("没有收藏"));

        swipeOpen(list, 0).performClick();
        idle(50);
        assertFalse(RecordDao.getById(40).isFavorite());
        assertEquals(0, list.getCount());
        assertTrue(texts(a.findViewById(android.R.id.content)).contains("没有收藏"));
    }
}
