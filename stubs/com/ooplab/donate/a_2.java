// Stand-in for the ooplab donate library's payment config: only the app name, passed to
// ZanActivity as a Serializable intent extra. Not a payment service.
package com.ooplab.donate;

import java.io.Serializable;

public class a_2 implements Serializable {
    private static final long serialVersionUID = 1L;

    final String appName;

    a_2(String appName) {
        this.appName = appName;
    }
}
