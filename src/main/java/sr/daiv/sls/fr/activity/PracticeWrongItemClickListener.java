/*
 * Opens TestActivity for the tapped wrong-answer row and passes that sentence's id as "sid"; no
 * custom transition is set.
 */
package sr.daiv.sls.fr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class PracticeWrongItemClickListener implements AdapterView.OnItemClickListener {

    final PracticeWrongActivity activity;

    PracticeWrongItemClickListener(PracticeWrongActivity ac) {
        activity = ac;
    }


    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        // The index must follow wrongQuestions order, which the adapter also reads.
        activity.startActivity(new Intent(activity, TestActivity.class).putExtra("sid", activity.wrongQuestions.get(index).getSentenceId()));
    }
}
