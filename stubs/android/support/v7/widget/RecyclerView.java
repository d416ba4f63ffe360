// Stand-in for the Android support library's RecyclerView: a vertical LinearLayout that makes and
// binds one holder per adapter item (no recycling; the app shows only a few rows) and lets item
// touch listeners see touches before the rows do.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {

    public abstract static class Adapter {
        /** onCreateViewHolder */
        public abstract ViewHolder a(ViewGroup parent);

        /** onBindViewHolder */
        public abstract void a(ViewHolder holder, int position);

        public abstract int getItemCount();
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    private final List<es> touchListeners = new ArrayList<>();
    private es activeListener;
    private MotionEvent interceptedEvent;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.a(this);
            adapter.a(holder, position);
            addView(holder.itemView);
        }
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        // Rows are always stacked vertically.
    }

    /** setHasFixedSize: nothing to do without recycling. */
    public void b() {
    }

    /** addOnItemTouchListener */
    public void a(es listener) {
        touchListeners.add(listener);
    }

    /** findChildViewUnder: the row under the point (in this view's coordinates), or null. */
    public View a(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float left = child.getLeft() + child.getTranslationX();
            float top = child.getTop() + child.getTranslationY();
            if (x >= left && x <= left + child.getWidth() && y >= top && y <= top + child.getHeight()) {
                return child;
            }
        }
        return null;
    }

    /** getChildAdapterPosition: rows are added in adapter order, so the index is the position. */
    public static int e(View child) {
        if (child != null && child.getParent() instanceof RecyclerView) {
            return ((RecyclerView) child.getParent()).indexOfChild(child);
        }
        return -1;
    }

    /** Hands the event to the listener that took the gesture, or asks each whether it takes it. */
    private boolean dispatchToListeners(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            activeListener = null;
        }
        if (activeListener != null) {
            activeListener.a(e);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                activeListener = null;
            }
            return true;
        }
        for (es listener : touchListeners) {
            if (listener.a(this, e)) {
                if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                    activeListener = listener;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (dispatchToListeners(e)) {
            // When no row holds the touch, the platform passes this same event on to
            // onTouchEvent; it has been handled already.
            interceptedEvent = e;
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e == interceptedEvent) {
            interceptedEvent = null;
            return true;
        }
        interceptedEvent = null;
        if (dispatchToListeners(e)) {
            return true;
        }
        // Keep receiving the gesture so the listeners see its later events.
        return !touchListeners.isEmpty() || super.onTouchEvent(e);
    }
}
