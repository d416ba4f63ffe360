/*
 * Delayed runnable posted by SplashActivity on pre-6.0 devices; it opens the main screen.
 */
package sr.daiv.sls.fr.activity;

final class SplashNavigateTask implements Runnable {
    final SplashActivity activity;

    SplashNavigateTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.navigateToMain();
    }
}
