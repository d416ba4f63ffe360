// Stand-in for the Android support library's Fragment: the platform android.app.Fragment, so a
// <fragment> tag inflates it through the platform fragment manager.
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
