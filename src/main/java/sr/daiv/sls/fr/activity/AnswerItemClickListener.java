/*
 * Grades a tap on one answer card of a test. The tapped position is compared with the fragment's
 * selectedIndex, and a snackbar reports the result. The fragment's answerRecord store is kept in
 * step: it gains the question on a wrong answer and loses it on a right one.
 */
package sr.daiv.sls.fr.activity;

import android.support.design.widget.Snackbar;
import android.view.View;

import java.util.List;

import sr.daiv.sls.fr.R;
import sr.daiv.sls.fr.adapter.ItemClickListener;
import sr.daiv.sls.fr.model.Sentence;
import sr.daiv.sls.fr.util.Logger;

final class AnswerItemClickListener implements ItemClickListener {
    final TestActivityFragment fragment;
    final List choices;
    final Sentence question;

    AnswerItemClickListener(TestActivityFragment fragment, List choices, Sentence question) {
        this.fragment = fragment;
        this.choices = choices;
        this.question = question;
    }

    @Override
    public final void onItemClick(View view, int position) {
        Logger.log("answerInt is " + fragment.selectedIndex + ",position is " + position + ",that's " + ((Sentence) choices.get(position)).getSentenceId());

        Snackbar snackbar = Snackbar
                .make(view, fragment.selectedIndex == position ? "答题正确" : "答题错误");
        // A correct answer deletes the question's record only if one exists, and a wrong one
        // inserts it only when absent, so a repeated wrong tap does not insert it again.
        if (fragment.selectedIndex == position) {
            if (fragment.answerRecord.containsRecord(question.getSentenceId())) {
                fragment.answerRecord.deleteById(question.getSentenceId());
            }
        } else if (!fragment.answerRecord.containsRecord(question.getSentenceId())) {
            fragment.answerRecord.insert(question);
        }

        View snackBarView = snackbar.getView();
        snackBarView.setBackgroundColor(fragment.getActivity().getResources().getColor(R.color.colorPrimary));
        snackbar.show();
        snackbar.setAction("确定", new AnswerSnackbarDismissListener(this, snackbar));
    }
}
