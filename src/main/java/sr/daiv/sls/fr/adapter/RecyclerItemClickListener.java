/*
 * Turns taps on RecyclerView rows into item clicks. Each intercepted touch event goes to a
 * GestureDetector built around SingleTapListener. When the detector reports the event handled, the
 * row under the touch and its adapter position go to the ItemClickListener, and the event is
 * consumed.
 */
package sr.daiv.sls.fr.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    GestureDetector gestureDetector;
    private ItemClickListener listener;

    public RecyclerItemClickListener(Context context, ItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new SingleTapListener(this));
    }

    /**
     * Left empty; events that reach here after an intercept returned true are ignored.
     */
    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent event) {

    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
        View childView = rv.findChildViewUnder(event.getX(), event.getY());
        // Because of the short-circuit order, events outside any row, or with no listener set,
        // never reach the gesture detector.
        if (childView != null && listener != null && gestureDetector.onTouchEvent(event)) {
            // The position can be RecyclerView.NO_POSITION (-1) while the row's adapter position
            // is not yet known.
            listener.onItemClick(childView, rv.getChildAdapterPosition(childView));
            return true;
        }
        return false;
    }
}
