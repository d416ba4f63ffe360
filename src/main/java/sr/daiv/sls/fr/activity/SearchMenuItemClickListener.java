/*
 * Handles taps on a search row's swipe menu. For the first menu item, the row's view type picks
 * the action: type 0 removes the favorite and type 1 adds it. The search is then rerun with the
 * same keyword and the adapter refilled, so the rows show the new state.
 */
package sr.daiv.sls.fr.activity;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;

import sr.daiv.sls.fr.adapter.PhraseAdapter;
import sr.daiv.sls.fr.db.RecordDao;
import sr.daiv.sls.fr.model.Sentence;

final class SearchMenuItemClickListener implements SwipeMenuListView.OnMenuItemClickListener {
    final SearchActivity activity;
    final String keyword;
    final PhraseAdapter adapter;

    SearchMenuItemClickListener(SearchActivity activity, String keyword, PhraseAdapter adapter) {
        this.activity = activity;
        this.keyword = keyword;
        this.adapter = adapter;
    }

    @Override
    public final boolean onMenuItemClick(int position, SwipeMenu menu, int i) {
        switch (i) {
            case 0:
                int index = menu.getViewType();
                Sentence target = activity.results.get(position);
                switch (index) {
                    case 0:
                        RecordDao.removeFavorite(target.getSentenceId());
                        break;
                    case 1:
                        RecordDao.addFavorite(target.getSentenceId());
                        break;
                }

                activity.results = RecordDao.searchByChinese(keyword);
                adapter.setItems(activity.results);
        }

        // Returning false lets the library close the open menu.
        return false;
    }
}
