// Stand-in for Context-Menu's MenuParams: row height, menu rows, closable on outside tap.
package com.yalantis.contextmenu.lib;

import java.util.List;

public class MenuParams {
    int actionBarSize;
    List menuObjects;
    boolean closableOutside;

    /** Row height in px (the action bar size). */
    public void setActionBarSize(int actionBarSize) {
        this.actionBarSize = actionBarSize;
    }

    public void setMenuObjects(List menuObjects) {
        this.menuObjects = menuObjects;
    }

    /** Whether a tap outside the menu closes it. */
    public void setClosableOutside(boolean closableOutside) {
        this.closableOutside = closableOutside;
    }
}
