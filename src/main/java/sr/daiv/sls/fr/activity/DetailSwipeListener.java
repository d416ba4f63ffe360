/*
 * Handles taps on a detail row's swipe-menu button: view type 0 removes the row's sentence from
 * favorites and type 1 adds it. The list is then reloaded for the current category and handed to
 * the adapter.
 */
package sr.daiv.sls.fr.activity;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;

import sr.daiv.sls.fr.db.RecordDao;
import sr.daiv.sls.fr.model.Sentence;

final class DetailSwipeListener implements SwipeMenuListView.OnMenuItemClickListener {

    final DetailActivity activity;

    DetailSwipeListener(DetailActivity parent) {
        activity = parent;
    }

    @Override
    public final boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        int i = 0;
        // Only index 0 acts; DetailMenuCreator adds at most one item per row, so that is the only
        // button there is.
        if (index ==i) {
            int MenuIndex = menu.getViewType();
            Sentence someting = activity.items.get(position);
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
            // Reloading by activity.classifyIndex fetches the items again from the database, so
            // the adapter shows the changed favorite state.
            activity.items = RecordDao.getByCategory(activity.classifyIndex);
            activity.adapter.setItems(activity.items);
        }
        return false;
    }
}
