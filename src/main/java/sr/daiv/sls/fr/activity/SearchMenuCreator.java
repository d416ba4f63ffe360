/*
 * Builds the swipe menu for each search-result row from its view type. Type 0 gets one item with
 * the off collection icon and type 1 one with the on icon. Any other type gets no item.
 */
package sr.daiv.sls.fr.activity;

import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;

import sr.daiv.sls.fr.R;

final class SearchMenuCreator implements SwipeMenuCreator {
    final SearchActivity activity;

    SearchMenuCreator(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void create(SwipeMenu menu) {
        // SearchMenuItemClickListener switches on the same two view types, so both must stay in
        // step.
        switch (menu.getViewType()) {
            case 0:
                SwipeMenuItem item1 = new SwipeMenuItem(activity.getApplicationContext());
                item1.setBackground(new ColorDrawable(activity.getResources().getColor(R.color.colorPrimary)));
                // The 100 dp width is converted to pixels with the screen's display metrics; for
                // example, a density of 3.0 gives 300 px.
                item1.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, activity.getResources().getDisplayMetrics()));
                item1.setIcon(R.drawable.ic_collection_off_selector);
                menu.addMenuItem(item1);
                break;
            case 1:
                SwipeMenuItem item2 = new SwipeMenuItem(activity.getApplicationContext());
                item2.setBackground(new ColorDrawable(activity.getResources().getColor(R.color.colorPrimary)));
                item2.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, activity.getResources().getDisplayMetrics()));
                item2.setIcon(R.drawable.ic_collection_on_selector);
                menu.addMenuItem(item2);
                break;
            default:
                break;
        }
    }
}
