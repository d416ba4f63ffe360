/*
 * Builds each wrong-answer row's swipe menu. A red discard button always comes first at index 0,
 * then a gray pin or unpin button at index 1 chosen by the row's view type.
 * PracticeWrongSwipeListener relies on this order.
 */
package sr.daiv.sls.fr.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;

import sr.daiv.sls.fr.R;

final class PracticeWrongMenuCreator implements SwipeMenuCreator {

    final PracticeWrongActivity activity;

    PracticeWrongMenuCreator(PracticeWrongActivity ac) {
        activity = ac;
    }

    private void buildMenuItem(SwipeMenu menu, boolean isTop) {
        SwipeMenuItem item1 = new SwipeMenuItem(
                activity.getApplicationContext());
        item1.setBackground(new ColorDrawable(Color.rgb(0xC9, 0xC9,
                0xCE)));
        // A fixed 155 px, not derived from dp like the discard button's width.
        item1.setWidth(155);
        // set item title
        item1.setTitle(isTop ? "置顶" : "取消置顶");
        item1.setTitleSize(18);
        item1.setTitleColor(Color.WHITE);

        // add to menu
        menu.addMenuItem(item1);
    }

    @Override
    public final void create(SwipeMenu menu) {
        SwipeMenuItem item = new SwipeMenuItem(
                activity.getApplicationContext());
        item.setBackground(new ColorDrawable(Color.rgb(0xf9,
                0x3F, 0x25)));
        // Width comes from PracticeWrongActivity.practiceDp100ToPx.
        item.setWidth(PracticeWrongActivity.practiceDp100ToPx(activity));
        item.setIcon(R.mipmap.ic_action_discard);
        menu.addMenuItem(item);

        // View type 0 (unpinned) gets the pin button and type 1 (pinned) gets unpin; any other
        // type keeps only the discard button.
        switch (menu.getViewType()) {
            case 0:
                buildMenuItem(menu, true);
                break;
            case 1:
                buildMenuItem(menu, false);
                break;
        }
    }
}
