/*
 * Recomputes the main screen's counts with MainActivity.refreshCounts, then hands categoryCounts
 * and itemCounts to the category adapter, in that order.
 */
package sr.daiv.sls.fr.activity;

final class MainDataLoadRunnable implements Runnable {
    final MainActivity activity;

    MainDataLoadRunnable(MainActivity ac) {
        activity = ac;
    }

    @Override
    public final void run() {
        MainActivity.refreshCounts(activity);
        activity.categoryAdapter.setCounts(activity.categoryCounts, activity.itemCounts);
    }


}
