/*
 * General snackbar action handler taking any BaseAppCompatActivity; a click dismisses the snackbar
 * passed to the constructor.
 */
package sr.daiv.sls.fr.activity;

import android.support.design.widget.Snackbar;
import android.view.View;

final class SnackbarDismissListener implements View.OnClickListener {
    final Snackbar snackbar;
    final BaseAppCompatActivity activity;

    SnackbarDismissListener(BaseAppCompatActivity activity, Snackbar snackbar) {
        this.activity = activity;
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View v) {
        snackbar.dismiss();
    }
}
