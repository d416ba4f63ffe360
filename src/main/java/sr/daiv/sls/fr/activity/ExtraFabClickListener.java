/*
 * On each click, asks the shared DataStore for the test activity to play the entry keyed by
 * sessionId, the sid extra TestActivity was started with.
 */
package sr.daiv.sls.fr.activity;

import android.view.View;

import sr.daiv.sls.fr.util.DataStore;

/**
 * Tapping the extra button plays the question again.
 */
final class ExtraFabClickListener implements View.OnClickListener {
    final TestActivity activity;

    ExtraFabClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DataStore.getInstance(activity).play(activity.sessionId);
    }
}
