// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout), written from this app's calls: the states
// a SmartRefreshLayout goes through.
package com.scwang.smartrefresh.layout.constant;

/**
 * Lacks the library's cancelled, released, finished and two-level states.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    PullUpToLoad,
    ReleaseToLoad,
    Loading
}
