// Stand-in for com.scwang.smart.refresh.layout.api.RefreshFooter (SmartRefreshLayout 2.x), not
// served here; written from this app's MyClassicsFooter.
package com.scwang.smart.refresh.layout.api;

/** The component shown below the content while pulling up and loading more. */
public interface RefreshFooter extends RefreshComponent {

    /** Shows (or clears) the "no more data" look; true when the footer handles it. */
    boolean setNoMoreData(boolean noMoreData);
}
