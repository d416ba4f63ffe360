// Stand-in for Context-Menu's OnMenuItemLongClickListener: a long tap on menu row `position`.
package com.yalantis.contextmenu.lib.a;

public interface d {
    void a(int position);
}
