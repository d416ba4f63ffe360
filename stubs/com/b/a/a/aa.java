// Stand-in for the showcase library's builder: builds a tip overlay (com.b.a.a.v) and lays it
// over the activity's content.
package com.b.a.a;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.b.a.a.a.c;

public class aa {
    private final Activity activity;
    private c target;
    private CharSequence title;
    private CharSequence message;
    private j listener;

    public aa(Activity activity) {
        this.activity = activity;
    }

    // The four style options below keep the stand-in's single look.

    public aa b() {
        return this;
    }

    public aa c() {
        return this;
    }

    public aa d() {
        return this;
    }

    public aa e() {
        return this;
    }

    /** The view the tip points at. */
    public aa a(c target) {
        this.target = target;
        return this;
    }

    /** Title, as a string resource. */
    public aa a(int titleRes) {
        this.title = activity.getText(titleRes);
        return this;
    }

    /** Message, as a string resource. */
    public aa b(int messageRes) {
        this.message = activity.getText(messageRes);
        return this;
    }

    public aa a(j listener) {
        this.listener = listener;
        return this;
    }

    /** Builds the overlay and shows it over the activity. */
    public v a() {
        v overlay = new v(activity);
        overlay.setUp(title, message, target, listener);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        content.addView(overlay, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.c();
        }
        return overlay;
    }
}
