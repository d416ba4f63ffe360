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

    /** Background. */
    public void a(Drawable background) {
        this.background = background;
    }

    /** Width in px. */
    public void b(int width) {
        this.width = width;
    }

    /** Icon resource. */
    public void a(int iconResId) {
        this.icon = context.getDrawable(iconResId);
    }

    /** Title text. */
    public void a(String title) {
        this.title = title;
    }

    /** Title size 18sp. */
    public void c() {
        this.titleSizeSp = 18;
    }

    /** Title colour white. */
    public void d() {
        this.titleColor = Color.WHITE;
    }
}
