/*
 * Ends the pull-to-refresh indicator when run, by calling setRefreshing(false) on the main
 * activity's refresh view.
 */
package sr.daiv.sls.fr.activity;

final class MainRefreshRunnable implements Runnable {
    final MainActivity activity;

    MainRefreshRunnable(MainActivity ac) {
        activity = ac;
    }

    @Override
    public final void run() {
        activity.refreshView.setRefreshing(false);
    }

}
