/*
 * Callback for the search screen's SildingFinishLayout; when it reports done, the search activity
 * is finished.
 */
package sr.daiv.sls.fr.activity;

import sr.daiv.sls.fr.views.DoneCallback;

final class SearchSlideFinishListener implements DoneCallback {
    final SearchActivity activity;

    SearchSlideFinishListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void notifyDone() {
        activity.finish();
    }
}
