/*
 * Stand-in for com.google.android.material.appbar.AppBarLayout (Material is not served here),
 * written from this app's callers. A vertical LinearLayout; when a scrolling ancestor (e.g. a
 * NestedScrollView) has scrolled it away, listeners get the offset, 0 to -getTotalScrollRange().
 */
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    private final List<OnOffsetChangedListener> mListeners = new ArrayList<>();
    /** Checked before each frame is drawn, which is when a scroll shows. */
    private final ViewTreeObserver.OnPreDrawListener mFrameListener = () -> {
        updateOffset();
        return true;
    };
    private int mOffset;
    private boolean mOffsetReported;

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeOnOffsetChangedListener(OnOffsetChangedListener listener) {
        mListeners.remove(listener);
    }

    /** The bar scrolls away as a whole, so its range is its height. */
    public int getTotalScrollRange() {
        return getHeight();
    }

    /** Scrolls the nearest scrolled-or-scrollable ancestor so the bar is fully shown or hidden. */
    public void setExpanded(boolean expanded) {
        int top = 0;
        View child = this;
        for (ViewParent p = getParent(); p instanceof View; p = p.getParent()) {
            View parent = (View) p;
            top += child.getTop();
            if (parent.getScrollY() != 0 || parent.canScrollVertically(1)) {
                parent.scrollTo(parent.getScrollX(), expanded ? 0 : top + getHeight());
                break;
            }
            child = parent;
        }
        updateOffset();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(mFrameListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(mFrameListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateOffset();
    }

    /** The offset is minus what the ancestors have scrolled, held within the bar's range. */
    private void updateOffset() {
        int scrolled = 0;
        for (ViewParent p = getParent(); p instanceof View; p = p.getParent()) {
            scrolled += ((View) p).getScrollY();
        }
        int offset = Math.max(-getTotalScrollRange(), Math.min(0, -scrolled));
        if (offset != mOffset || !mOffsetReported) {
            mOffset = offset;
            mOffsetReported = true;
            for (OnOffsetChangedListener l : new ArrayList<>(mListeners)) {
                l.onOffsetChanged(this, offset);
            }
        }
    }
}
