// Stand-in for the Android support library's RecyclerView item touch listener (obfuscated name).
package android.support.v7.widget;

import android.view.MotionEvent;

public interface es {

    /** Sees a touch event before the rows do; returning true takes over the rest of the gesture. */
    boolean a(RecyclerView rv, MotionEvent e);

    /** Gets the later events of a gesture this listener took over. */
    void a(MotionEvent e);
}
