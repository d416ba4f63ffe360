// Stand-in for the Android support library's ActionBar: wraps the platform android.app.ActionBar.
package android.support.v7.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** setDisplayHomeAsUpEnabled */
    public void a(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** setDisplayShowTitleEnabled(true) */
    public void a() {
        bar.setDisplayShowTitleEnabled(true);
    }

    /** setDisplayShowTitleEnabled(false) */
    public void b() {
        bar.setDisplayShowTitleEnabled(false);
    }
}
