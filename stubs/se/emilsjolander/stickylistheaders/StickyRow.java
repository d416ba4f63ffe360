// Stand-in for StickyListHeaders' row wrapper: an optional section header above the item view.
package se.emilsjolander.stickylistheaders;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

final class StickyRow extends LinearLayout {
    View header;
    View item;

    StickyRow(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    void setItem(View view) {
        if (view != item) {
            if (item != null) {
                removeView(item);
            }
            item = view;
            addView(view);
        }
        fixLayoutParams(view);
    }

    void setHeader(View view, boolean show) {
        if (view != null && view != header) {
            if (header != null) {
                removeView(header);
            }
            header = view;
            addView(view, 0);
        }
        if (header != null) {
            fixLayoutParams(header);
            header.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /** An adapter may hand back a bound view with list layout params; keep them ours. */
    private void fixLayoutParams(View view) {
        if (!(view.getLayoutParams() instanceof LayoutParams)) {
            view.setLayoutParams(generateLayoutParams(view.getLayoutParams()));
        }
    }
}
