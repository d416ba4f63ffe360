/*
 * Opens TestActivity for the sentence in the tapped detail row, passing its id as "sid" and
 * playing a slide-in-from-right transition.
 */
package sr.daiv.sls.fr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import sr.daiv.sls.fr.R;

final class DetailItemClickListener implements AdapterView.OnItemClickListener {

    final DetailActivity activity;

    DetailItemClickListener(DetailActivity ac) {
        activity = ac;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The click position indexes activity.items directly, so that list must match the
        // adapter's rows.
        Intent item = new Intent(activity, TestActivity.class).putExtra("sid", activity.items.get(i).getSentenceId());
        activity.startActivity(item);
        activity.overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
    }
}
