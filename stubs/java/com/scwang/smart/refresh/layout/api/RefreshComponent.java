// Stand-in for com.scwang.smart.refresh.layout.api.RefreshComponent (SmartRefreshLayout 2.x), not
// served here; written from the methods this app's MyClassicsHeader/MyClassicsFooter implement.
package com.scwang.smart.refresh.layout.api;

import android.view.View;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/** A header or footer driven by SmartRefreshLayout; heights and offsets are in pixels. */
public interface RefreshComponent {

    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    /** Once measured: height is its own height, maxDragHeight the farthest the layout pulls. */
    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    /** Every spinner change: percent = offset / height. */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** Released past the threshold; the layout is opening to height. */
    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Refreshing or Loading has begun. */
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Work finished; returns how many milliseconds to stay open before closing. */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    boolean isSupportHorizontalDrag();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
