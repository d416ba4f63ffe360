// Stand-in for StickyListHeaders' OnStickyHeaderOffsetChangedListener: the pinned header is pushed up by offset px.
package se.emilsjolander.stickylistheaders;

import android.view.View;

public interface q {
    /**
     * Unlike the library's listener, the list view is not passed, only the header and offset.
     */
    void a(View header, int offset);
}
