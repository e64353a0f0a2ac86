// Stand-in for com.scwang.smart.refresh.layout.api.RefreshHeader (SmartRefreshLayout 2.x), not
// served here; written from this app's MyClassicsHeader.
package com.scwang.smart.refresh.layout.api;

/** The component shown above the content while pulling down and refreshing. */
public interface RefreshHeader extends RefreshComponent {
}
