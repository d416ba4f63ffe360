// Stand-in for StickyListHeaders' header-attached listener: a pinned header is shown on top.
package se.emilsjolander.stickylistheaders;

import android.view.View;

public interface r {
    void a(View header);
}
