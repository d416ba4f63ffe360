// Stand-in for Context-Menu's OnMenuItemClickListener: a tap on menu row `position`.
package com.yalantis.contextmenu.lib.interfaces;

public interface OnMenuItemClickListener {
    void onMenuItemClick(int position);
}
