package sr.daiv.sls.fr.activity;

import sr.daiv.sls.fr.db.RecordDao;
import sr.daiv.sls.fr.model.Sentence;

/**
 * Swipe-menu handler for a category list; acts only on the first menu button.
 */
final class DetailSwipeListener implements com.baoyz.swipemenulistview.h {

    final DetailActivity activity;

    DetailSwipeListener(DetailActivity parent) {
        activity = parent;
    }

    @Override
    public final boolean a(int position, com.baoyz.swipemenulistview.a_2 menu, int index) {
        int i = 0;
        if (index ==i) {
            // Menu type 0 removes the sentence from favorites, 1 adds it, 2 is a no-op.
            int MenuIndex = menu.c();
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
            // Reloads the whole category so each row's favorite state and menu type are rebuilt.
            activity.items = RecordDao.getByCategory(activity.classifyIndex);
            activity.adapter.update(activity.items);
        }
        return false;
    }
}
