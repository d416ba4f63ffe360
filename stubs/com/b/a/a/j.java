// Stand-in for the showcase (one-time tip overlay) library's event listener.
package com.b.a.a;

public interface j {

    /** The overlay starts hiding. */
    void a_();

    /** The overlay has hidden. */
    void b();

    /** The overlay was shown. */
    void c();
}
