// Stand-in for the showcase library's view target: the view a tip points at, given directly or
// by id (looked up in the activity when needed).
package com.b.a.a.a;

import android.app.Activity;
import android.view.View;

public class c {
    private final View view;
    private final int viewId;
    private final Activity activity;

    public c(View view) {
        this.view = view;
        this.viewId = View.NO_ID;
        this.activity = null;
    }

    public c(int viewId, Activity activity) {
        this.view = null;
        this.viewId = viewId;
        this.activity = activity;
    }

    /** The target view, or null if it cannot be found. */
    public View a() {
        return view != null ? view : activity.findViewById(viewId);
    }
}
