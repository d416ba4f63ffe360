/*
 * Toolbar navigation handler for the search screen; a click finishes SearchActivity.
 */
package sr.daiv.sls.fr.activity;

import android.view.View;

final class SearchCloseClickListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchCloseClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
