// Stand-in for the "more apps" list dialog library's builder: collects a list adapter, an item
// listener and two options, and builds the dialog (com.d.a.b).
package com.d.a;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ListAdapter;

public class a_2 {
    final Context context;
    ListAdapter adapter;
    AdapterView.OnItemClickListener itemListener;
    boolean cancelable;
    boolean dismissOnItemClick;

    private a_2(Context context) {
        this.context = context;
    }

    /** Starts a builder. */
    public static a_2 a(Context context) {
        return new a_2(context);
    }

    /** The rows to list. */
    public a_2 a(ListAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    /**
     * Called when a row is tapped. Varargs only so that a_2.a(activity) still picks the factory
     * when the activity is itself an item listener; the first listener given is used.
     */
    public a_2 a(AdapterView.OnItemClickListener... listener) {
        this.itemListener = listener.length > 0 ? listener[0] : null;
        return this;
    }

    /** Back or a tap outside closes the dialog. */
    public a_2 a() {
        cancelable = true;
        return this;
    }

    /** A tap on a row closes the dialog. */
    public a_2 b() {
        dismissOnItemClick = true;
        return this;
    }

    /** Builds the dialog. */
    public b c() {
        return new b(this);
    }
}
