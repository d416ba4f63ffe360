/*
 * Toolbar navigation handler for the test screen; a click finishes TestActivity without the
 * slide-out transition that onBackPressed applies.
 */
package sr.daiv.sls.fr.activity;

import android.view.View;

final class TestBackClickListener implements View.OnClickListener {
    final TestActivity activity;

    TestBackClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
