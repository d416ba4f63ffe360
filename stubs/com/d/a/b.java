// Stand-in for the "more apps" list dialog library's dialog: a platform Dialog listing the
// adapter's rows in a ListView; a tap on a row calls the item listener.
package com.d.a;

import android.app.Dialog;
import android.view.Window;
import android.widget.ListView;

public class b {
    private final Dialog dialog;

    b(a_2 options) {
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ListView list = new ListView(options.context);
        list.setAdapter(options.adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (options.itemListener != null) {
                options.itemListener.onItemClick(parent, view, position, id);
            }
            if (options.dismissOnItemClick) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(list);
        dialog.setCancelable(options.cancelable);
        dialog.setCanceledOnTouchOutside(options.cancelable);
    }

    /** Shows the dialog. */
    public void a() {
        dialog.show();
    }
}
