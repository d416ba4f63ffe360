// Stand-in for the ooplab donate library's config builder. Not a payment service: the config it
// builds only carries the app name shown by ZanActivity.
package com.ooplab.donate;

public class b {
    private String appName;

    /** Sets the app name. */
    public b a(String appName) {
        this.appName = appName;
        return this;
    }

    /** Builds the config. */
    public a_2 a() {
        return new a_2(appName);
    }
}
