// Stand-in for SwipeMenuListView's SwipeMenuItem: one button (background, width, icon, title).
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class SwipeMenuItem {
    private final Context context;
    Drawable background;
    int width;
    Drawable icon;
    String title;
    float titleSizeSp;
    int titleColor = Color.BLACK;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    /** Width in px. */
    public void setWidth(int width) {
        this.width = width;
    }

    public void setIcon(int iconResId) {
        this.icon = context.getDrawable(iconResId);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Title size in sp. */
    public void setTitleSize(int titleSizeSp) {
        this.titleSizeSp = titleSizeSp;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }
}
