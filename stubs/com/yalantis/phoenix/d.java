// Stand-in for Phoenix's PullToRefreshView.OnRefreshListener: a pull was released past the threshold.
package com.yalantis.phoenix;

public interface d {
    void a();
}
