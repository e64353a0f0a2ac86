// Stand-in for com.scwang.smart.refresh.layout.constant.RefreshState (SmartRefreshLayout 2.x), not
// served here; written from this app's callers (the switches in MyClassicsHeader/MyClassicsFooter).
package com.scwang.smart.refresh.layout.constant;

/**
 * States of a refresh layout, in the order a gesture passes through them: pull, release past the
 * threshold, released (opening), working, finished, back to None; or cancelled back to None.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    PullDownCanceled,
    PullUpCanceled,
    ReleaseToRefresh,
    ReleaseToLoad,
    RefreshReleased,
    LoadReleased,
    Refreshing,
    Loading,
    RefreshFinish,
    LoadFinish
}
