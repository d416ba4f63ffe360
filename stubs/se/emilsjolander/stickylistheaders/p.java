// Stand-in for StickyListHeaders' OnStickyHeaderChangedListener: the pinned header moved to another section.
package se.emilsjolander.stickylistheaders;

import android.view.View;

public interface p {
    /**
     * Unlike the library's listener, this gets only the header, without the list view, item
     * position or header id.
     */
    void a(View header);
}
