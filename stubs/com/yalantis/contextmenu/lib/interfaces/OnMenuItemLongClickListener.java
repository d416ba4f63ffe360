// Stand-in for Context-Menu's OnMenuItemLongClickListener: a long tap on menu row `position`.
package com.yalantis.contextmenu.lib.interfaces;

public interface OnMenuItemLongClickListener {
    void onMenuItemLongClick(int position);
}
