// Stand-in for com.scwang.smart.refresh.layout.listener.OnLoadMoreListener (SmartRefreshLayout 2.x),
// not served here; written from this app's caller (NewsFragment).
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    /** The layout entered Loading; call finishLoadMore() on it when done. */
    void onLoadMore(RefreshLayout refreshLayout);
}
