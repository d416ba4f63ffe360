/*
 * Handles taps on a favorites row's swipe-menu button: the menu's view type decides whether the
 * row's sentence is removed from or added to favorites. The list is then reloaded from RecordDao
 * and handed to the adapter.
 */
package sr.daiv.sls.fr.activity;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;

import sr.daiv.sls.fr.db.RecordDao;
import sr.daiv.sls.fr.model.Sentence;

final class CollectionSwipeListener implements SwipeMenuListView.OnMenuItemClickListener {

    final CollectionActivity activity;

    CollectionSwipeListener(CollectionActivity parent) {
        activity = parent;
    }

    @Override
    public final boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        int i = 0;
        // Only the first button (index 0) acts; any other index skips everything and returns
        // false.
        if (index ==i) {
            int MenuIndex = menu.getViewType();
            Sentence someting = activity.items.get(position);
            // View type 0 removes, 1 adds, and 2 changes nothing but still reaches the reload
            // below.
            switch (MenuIndex) {
                case 0:
                    RecordDao.removeFavorite(someting.getSentenceId());

                    break;
                case 1:
                    RecordDao.addFavorite(someting.getSentenceId());

                    break;
                case 2:
                    break;
            }
            // Reloading after the change makes a removed favorite drop out of the list;
            // showEmptyTip is called with the fresh list already in activity.items, before the
            // adapter gets it.
            activity.items = RecordDao.getFavorites();
            activity.showEmptyTip();
            activity.adapter.setItems(activity.items);
        }
        return false;
    }
}
