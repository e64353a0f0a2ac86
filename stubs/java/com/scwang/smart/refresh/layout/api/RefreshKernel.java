// Stand-in for com.scwang.smart.refresh.layout.api.RefreshKernel (SmartRefreshLayout 2.x), not
// served here; written from this app's callers (passed to RefreshComponent.onInitialized).
package com.scwang.smart.refresh.layout.api;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/** What a header or footer may ask of the layout that holds it. */
public interface RefreshKernel {

    RefreshLayout getRefreshLayout();

    /** Moves the layout to state, telling the header and footer. */
    RefreshKernel setState(RefreshState state);
}
