// Stand-in for Context-Menu's OnMenuItemClickListener: a tap on menu row `position`.
package com.yalantis.contextmenu.lib.a;

public interface c {
    void a(int position);
}
