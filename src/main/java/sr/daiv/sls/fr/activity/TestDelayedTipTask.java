package sr.daiv.sls.fr.activity;

import sr.daiv.sls.fr.util.DataStore;

/**
 * Runs 500 ms after TestActivity's onCreate to play its question.
 */
final class TestDelayedTipTask implements Runnable {
    final TestActivity activity;

    TestDelayedTipTask(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        DataStore.getInstance(activity).play(activity.sessionId);
    }
}
