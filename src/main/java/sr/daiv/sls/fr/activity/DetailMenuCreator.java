/*
 * Builds the swipe menu for each detail list row and picks the icon from the row's view type: type
 * 0 gets the collection-off icon, type 1 the collection-on icon. Both share the primary-color
 * background and the width from DetailActivity.getMenuWidth. DetailSwipeListener reads the same
 * view type to decide whether to remove or add a favorite.
 */
package sr.daiv.sls.fr.activity;

import android.graphics.drawable.ColorDrawable;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;

import sr.daiv.sls.fr.R;

final class DetailMenuCreator implements SwipeMenuCreator {

    final DetailActivity activity;

    DetailMenuCreator(DetailActivity parent) {
        activity = parent;
    }

    /** 创建一个菜单项到menu中，主要作用是设置菜单的背景、宽度等属性。
     */
    @Override
    public final void create(SwipeMenu menu) {
        // A view type other than 0 or 1 adds no item, which leaves that row's menu empty.
        switch (menu.getViewType()) {
            case 0:
                SwipeMenuItem item2 = new SwipeMenuItem(activity.getApplicationContext());
                item2.setBackground(new ColorDrawable(activity.getResources().getColor(R.color.colorPrimary)));
                item2.setWidth(DetailActivity.getMenuWidth(activity));
                item2.setIcon(R.drawable.ic_collection_off_selector);
                menu.addMenuItem(item2);
                break;
            case 1:
                SwipeMenuItem item1 = new SwipeMenuItem(activity.getApplicationContext());
                item1.setBackground(new ColorDrawable(activity.getResources().getColor(R.color.colorPrimary)));
                item1.setWidth(DetailActivity.getMenuWidth(activity));
                item1.setIcon(R.drawable.ic_collection_on_selector);
                menu.addMenuItem(item1);
                break;
        }
    }
}
