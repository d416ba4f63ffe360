/*
 * Dismisses the snackbar given at construction when the view it is attached to is clicked; onClick
 * does not use the stored CollectionActivity.
 */
package sr.daiv.sls.fr.activity;

import android.support.design.widget.Snackbar;
import android.view.View;

final class SnackbarClickListener implements View.OnClickListener {


    final CollectionActivity activity;
    final Snackbar snackbar ;
    SnackbarClickListener(CollectionActivity ac,Snackbar sb) {
        activity = ac;
       snackbar = sb;
    }

    @Override
    public final void onClick(View view) {
        snackbar.dismiss();
    }
}
