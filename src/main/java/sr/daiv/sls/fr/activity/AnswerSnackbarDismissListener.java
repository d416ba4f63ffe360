/*
 * Action-button handler for the answer-result snackbar built in AnswerItemClickListener; a click
 * simply dismisses the snackbar passed to its constructor.
 */
package sr.daiv.sls.fr.activity;

import android.support.design.widget.Snackbar;
import android.view.View;

final class AnswerSnackbarDismissListener implements View.OnClickListener {
    final AnswerItemClickListener listener;
    final Snackbar snackbar;

    AnswerSnackbarDismissListener(AnswerItemClickListener listener, Snackbar snackbar) {
        this.listener = listener;
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View v) {
        snackbar.dismiss();
    }
}
