/*
 * Closes the detail activity by calling finish on the activity passed to the constructor whenever
 * the attached view is clicked.
 */
package sr.daiv.sls.fr.activity;

import android.view.View;

final class DetailBackClickListener implements View.OnClickListener {

    final DetailActivity activity;

    DetailBackClickListener(DetailActivity detailActivity) {
        activity = detailActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
