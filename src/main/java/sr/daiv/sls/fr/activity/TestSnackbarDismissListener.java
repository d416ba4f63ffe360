/*
 * Action handler for the favorite snackbar shown by FabClickListener; a click dismisses that
 * snackbar and leaves the favorite change already made in place.
 */
package sr.daiv.sls.fr.activity;

import android.support.design.widget.Snackbar;
import android.view.View;

final class TestSnackbarDismissListener implements View.OnClickListener {
    final TestActivity activity;
    final Snackbar snackbar;

    TestSnackbarDismissListener(TestActivity activity, Snackbar snackbar) {
        this.activity = activity;
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View v) {
        snackbar.dismiss();
    }
}
