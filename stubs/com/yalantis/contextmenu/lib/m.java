// Stand-in for Context-Menu's MenuParams: row height, menu rows, closable on outside tap.
package com.yalantis.contextmenu.lib;

import java.util.List;

public class m {
    int actionBarSize;
    List menuObjects;
    boolean closableOutside;

    /** Row height in px (the action bar size). */
    public void a(int actionBarSize) {
        this.actionBarSize = actionBarSize;
    }

    public void a(List menuObjects) {
        this.menuObjects = menuObjects;
    }

    /** Closes the menu on a tap outside it. */
    public void a() {
        this.closableOutside = true;
    }
}
