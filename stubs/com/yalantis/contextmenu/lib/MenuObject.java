// Stand-in for Context-Menu's MenuObject: one menu row (title, icon, background colour).
package com.yalantis.contextmenu.lib;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class MenuObject {
    String title;
    boolean close;
    int bgColor = Color.WHITE;
    Bitmap bitmap;
    Drawable drawable;

    public MenuObject() {
    }

    public MenuObject(String title) {
        this.title = title;
    }

    /** Marks this as the close item. */
    public void i() {
        close = true;
    }

    /** Background colour. */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setBitmap(Bitmap icon) {
        this.bitmap = icon;
        this.drawable = null;
    }

    public void setDrawable(Drawable icon) {
        this.drawable = icon;
        this.bitmap = null;
    }
}
