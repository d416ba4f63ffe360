/*
 * Turns page and task events into log lines through Logger. report prints a TaskRunner's stop time
 * minus its start time in milliseconds, and the page hooks print the activity's simple class name.
 */
package sr.daiv.sls.fr.util;

import android.app.Activity;

/**
 * Page statistics, written to the log; nothing is sent anywhere.
 */
public final class StatsReporter {

    public static void report(TaskRunner task) {
        Logger.log("task " + task.taskId + " took " + (task.stopTime - task.startTime) + " ms");
    }

    public static void onPageStart(Activity activity) {
        Logger.log("page start: " + activity.getClass().getSimpleName());
    }

    public static void onPageEnd(Activity activity) {
        Logger.log("page end: " + activity.getClass().getSimpleName());
    }
}
