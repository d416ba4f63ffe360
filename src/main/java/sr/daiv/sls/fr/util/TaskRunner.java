/*
 * Stamps SystemClock.elapsedRealtime in milliseconds at start and at stop. StatsReporter reads the
 * package-visible fields and logs their difference, so both calls belong before report.
 */
package sr.daiv.sls.fr.util;

import android.os.SystemClock;

/**
 * Times one numbered task for the page statistics.
 */
public final class TaskRunner {
    final int taskId;
    long startTime;
    long stopTime;

    public TaskRunner(int taskId) {
        this.taskId = taskId;
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    public void stop() {
        stopTime = SystemClock.elapsedRealtime();
    }
}
