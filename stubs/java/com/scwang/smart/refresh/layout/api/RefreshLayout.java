// Stand-in for com.scwang.smart.refresh.layout.api.RefreshLayout (SmartRefreshLayout 2.x), not
// served here; written from this app's callers (listener parameters, SmartRefreshLayout calls).
package com.scwang.smart.refresh.layout.api;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** A layout that refreshes on pull-down and loads more on pull-up. */
public interface RefreshLayout {

    RefreshLayout setRefreshHeader(RefreshHeader header);

    RefreshLayout setRefreshFooter(RefreshFooter footer);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    /** Also turns load more on. */
    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Opens the header and refreshes as if pulled; false when not idle. */
    boolean autoRefresh();

    /** Opens the footer and loads more as if pulled; false when not idle or load more is off. */
    boolean autoLoadMore();

    /** Ends Refreshing: the header's onFinish delay, then the layout closes back to None. */
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshState getState();

    boolean isRefreshing();
}
