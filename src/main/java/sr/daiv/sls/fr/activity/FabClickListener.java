/*
 * Toggles the current test question's favorite state: RecordDao reports whether it is a favorite,
 * the button icon is swapped, the favorite is added or removed by sentence id, and a snackbar
 * confirms the change.
 */
package sr.daiv.sls.fr.activity;

import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.view.View;

import sr.daiv.sls.fr.R;
import sr.daiv.sls.fr.db.RecordDao;

final class FabClickListener implements View.OnClickListener {
    final TestActivity activity;
    final FloatingActionButton button;

    FabClickListener(TestActivity activity, FloatingActionButton button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        boolean favorite = RecordDao.isFavorite(activity.question);
        if (!favorite) {
            button.setImageResource(R.drawable.ic_collection_off_selector);
            RecordDao.addFavorite(activity.question.getSentenceId());
        } else {
            button.setImageResource(R.drawable.ic_collection_on_selector);
            RecordDao.removeFavorite(activity.question.getSentenceId());
        }

        // collected mirrors the new state, the inverse of what was read before the toggle, and the
        // snackbar text below is chosen from it.
        activity.collected = !favorite;

        Snackbar snackbar = Snackbar
                .make(button, activity.collected ? "收藏成功" : "取消收藏");
        View snackBarView = snackbar.getView();
        snackBarView.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
        snackbar.show();
        snackbar.setAction("确定", new TestSnackbarDismissListener(activity, snackbar));
    }
}
