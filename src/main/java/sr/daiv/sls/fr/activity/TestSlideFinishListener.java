/*
 * Callback for the test screen's sliding layout; when it reports done, TestActivity is finished.
 */
package sr.daiv.sls.fr.activity;

import sr.daiv.sls.fr.views.DoneCallback;

final class TestSlideFinishListener implements DoneCallback {
    final TestActivity activity;

    TestSlideFinishListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void notifyDone() {
        activity.finish();
    }
}
