/* Stand-in for SmartRefreshLayout 1.x (not served on Maven Central): only what the app calls. */
package com.scwang.smartrefresh.layout.constant;

/** The layout's state, handed to the header and the footer so they can show it. */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    PullUpToLoad,
    ReleaseToLoad,
    Loading
}
