/*
 * Tags the main activity with the SwitchMarker interface; the class only holds the activity
 * reference and declares no methods.
 */
package sr.daiv.sls.fr.activity;

import sr.daiv.sls.fr.views.SwitchMarker;

final class MainViewCallback implements SwitchMarker {
    final MainActivity activity;

    MainViewCallback(MainActivity ac) {
        activity = ac;
    }
}
