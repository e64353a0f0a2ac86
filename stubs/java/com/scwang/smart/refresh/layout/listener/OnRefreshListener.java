// Stand-in for com.scwang.smart.refresh.layout.listener.OnRefreshListener (SmartRefreshLayout 2.x),
// not served here; written from this app's callers (HomeFragment, AirQualityFragment).
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    /** The layout entered Refreshing; call finishRefresh() on it when done. */
    void onRefresh(RefreshLayout refreshLayout);
}
