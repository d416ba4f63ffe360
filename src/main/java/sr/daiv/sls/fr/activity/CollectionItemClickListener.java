/*
 * Opens the practice screen for a tapped favorite: the clicked row's index picks a sentence from
 * the collection activity's items list, and that sentence's id goes to TestActivity as the "sid"
 * extra.
 */
package sr.daiv.sls.fr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import sr.daiv.sls.fr.R;

final class CollectionItemClickListener implements AdapterView.OnItemClickListener {
    final CollectionActivity activity;
    CollectionItemClickListener(CollectionActivity ac) {
        activity = ac;
    }
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The row index is used directly on activity.items, so that list must stay in the same
        // order as the adapter's rows.
        Intent ite = new Intent(activity, TestActivity.class).putExtra("sid", activity.items.get(i).getSentenceId());
        activity.startActivity(ite);
        activity.overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
    }
}
