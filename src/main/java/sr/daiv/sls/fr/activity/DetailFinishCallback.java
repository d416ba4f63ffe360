/*
 * Finishes the detail activity when notifyDone is called through the DoneCallback interface, using
 * the activity given at construction.
 */
package sr.daiv.sls.fr.activity;

import sr.daiv.sls.fr.views.DoneCallback;

final class DetailFinishCallback implements DoneCallback {

    final DetailActivity activity;

    DetailFinishCallback(DetailActivity detailActivity) {
        activity = detailActivity;
    }

    @Override
    public final void notifyDone() {
        activity.finish();
    }


}
