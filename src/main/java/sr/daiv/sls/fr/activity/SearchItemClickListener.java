/*
 * Opens the test screen for a tapped search result. The row position indexes
 * SearchActivity.results, and that sentence's id goes into the sid extra, which TestActivity reads
 * as its sessionId. The screen opens with a slide-in transition.
 */
package sr.daiv.sls.fr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import sr.daiv.sls.fr.R;

final class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final SearchActivity activity;

    SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, TestActivity.class).putExtra("sid", activity.results.get(position).getSentenceId());
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
    }
}
