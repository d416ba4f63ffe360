/*
 * Opens the favorites screen from the main screen, or shows a snackbar saying there are no
 * favorites when RecordDao returns an empty list.
 */
package sr.daiv.sls.fr.activity;

import android.content.Intent;
import android.view.View;

import sr.daiv.sls.fr.R;
import sr.daiv.sls.fr.db.RecordDao;

final class MainCollectionClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainCollectionClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void onClick(View v) {
        // Each click queries the favorites from the database again, only to check the size.
        if (RecordDao.getFavorites().size() == 0) {
            activity.showSnackbar(v, "没有收藏");
        } else {


            Intent intent = new Intent(activity, CollectionActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);

        }
    }
}
