// Stand-in for Context-Menu's MenuObject: one menu row (title, icon, background colour).
package com.yalantis.contextmenu.lib;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class k {
    String title;
    boolean close;
    int bgColor = Color.WHITE;
    Bitmap bitmap;
    Drawable drawable;

    public k() {
    }

    public k(String title) {
        this.title = title;
    }

    /** Marks this as the close item. */
    public void i() {
        close = true;
    }

    /** Background colour. */
    public void a(int bgColor) {
        this.bgColor = bgColor;
    }

    public void a(Bitmap icon) {
        this.bitmap = icon;
        this.drawable = null;
    }

    public void a(Drawable icon) {
        this.drawable = icon;
        this.bitmap = null;
    }
}
