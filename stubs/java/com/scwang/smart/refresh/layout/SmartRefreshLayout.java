// Stand-in for com.scwang.smart.refresh.layout.SmartRefreshLayout (SmartRefreshLayout 2.x kernel),
// not served here; written from this app's callers (HomeFragment, AirQualityFragment, NewsFragment,
// MyClassicsHeader/MyClassicsFooter).
package com.scwang.smart.refresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * Holds one content view, a header above it and a footer below it (set from code, or XML children
 * implementing RefreshHeader / RefreshFooter). Pulling down while the content is at its top moves
 * everything by the "spinner" offset (all components slide, as SpinnerStyle.Translate); releasing
 * past the header's height refreshes. Pulling up at the content's bottom does the same for load
 * more, which is on once a footer or a load-more listener is set. State steps run on the main
 * looper; the spinner moves with a ValueAnimator. (A FrameLayout only for its margin layout
 * params; measuring and layout are its own.)
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f, MAX_DRAG_RATE = 2.5f;
    private static final int DOWN = 0, UP = 1; // index of the header / footer in the arrays below

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private View mContent;
    private final RefreshComponent[] mParts = new RefreshComponent[2];
    private final int[] mHeights = {-1, -1}; // measured heights; -1 until measured
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore;
    private RefreshState mState = RefreshState.None;
    private int mSpinner; // > 0 header open, < 0 footer open
    private ValueAnimator mAnimator;
    private boolean mFinishPending; // finish asked for before Refreshing/Loading was reached
    private float mDownX, mDownY, mDragOriginY;
    private int mDrag = -1; // DOWN or UP while pulling, -1 otherwise

    private final RefreshKernel mKernel = new RefreshKernel() {
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }

        @Override
        public RefreshKernel setState(RefreshState state) {
            notifyState(state);
            return this;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Sorts XML children: the first RefreshHeader, the first RefreshFooter, the first other view. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        int part = child instanceof RefreshHeader ? DOWN : child instanceof RefreshFooter ? UP : -1;
        if (part >= 0 && mParts[part] == null) {
            mParts[part] = (RefreshComponent) child;
            mEnableLoadMore |= part == UP;
        } else if (mContent == null && !isPart(child)) {
            mContent = child;
        }
    }

    private boolean isPart(View view) {
        return (mParts[DOWN] != null && mParts[DOWN].getView() == view)
                || (mParts[UP] != null && mParts[UP].getView() == view);
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        setPart(DOWN, header);
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        setPart(UP, footer);
        mEnableLoadMore |= footer != null;
        return this;
    }

    private void setPart(int part, RefreshComponent component) {
        if (mParts[part] != null) {
            removeView(mParts[part].getView());
        }
        mParts[part] = component;
        mHeights[part] = -1;
        if (component != null) {
            View view = component.getView();
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            addView(view, part == DOWN ? 0 : -1,
                    lp != null ? lp : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int hPad = getPaddingLeft() + getPaddingRight();
        int contentW = 0, contentH = 0;
        if (mContent != null && mContent.getVisibility() != GONE) {
            measureChildWithMargins(mContent, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            contentW = mContent.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            contentH = mContent.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        int width = resolveSize(Math.max(contentW + hPad, getSuggestedMinimumWidth()), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(Math.max(contentH + getPaddingTop() + getPaddingBottom(),
                getSuggestedMinimumHeight()), heightMeasureSpec));
        for (int part = DOWN; part <= UP; part++) { // full width, own height; tell it once measured
            if (mParts[part] != null) {
                View view = mParts[part].getView();
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                view.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - hPad), MeasureSpec.EXACTLY),
                        lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int h = view.getMeasuredHeight();
                if (h != mHeights[part]) {
                    mHeights[part] = h;
                    mParts[part].onInitialized(mKernel, h, (int) (h * MAX_DRAG_RATE));
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop(), bottom = getHeight() - getPaddingBottom();
        if (mContent != null && mContent.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int cl = left + lp.leftMargin, ct = top + lp.topMargin;
            mContent.layout(cl, ct, cl + mContent.getMeasuredWidth(), ct + mContent.getMeasuredHeight());
        }
        for (int part = DOWN; part <= UP; part++) { // just outside the top / bottom edge (clipped)
            if (mParts[part] != null) {
                View view = mParts[part].getView();
                int pt = part == DOWN ? top - mHeights[DOWN] : bottom;
                view.layout(left, pt, left + view.getMeasuredWidth(), pt + mHeights[part]);
            }
        }
        applySpinner();
    }

    private void applySpinner() {
        if (mContent != null) {
            mContent.setTranslationY(mSpinner);
        }
        if (mParts[DOWN] != null) {
            mParts[DOWN].getView().setTranslationY(Math.max(0, mSpinner));
        }
        if (mParts[UP] != null) {
            mParts[UP].getView().setTranslationY(Math.min(0, mSpinner));
        }
    }

    /** Height of the header or footer; 60dp while there is none or it is not measured yet. */
    private int height(int part) {
        return mHeights[part] > 0 && mParts[part] != null ? mHeights[part] : SmartUtil.dp2px(60);
    }

    private void notifyState(RefreshState state) {
        RefreshState old = mState;
        mState = state;
        for (RefreshComponent component : mParts) {
            if (component != null && old != state) {
                component.onStateChanged(this, old, state);
            }
        }
    }

    private void moveSpinner(int spinner, boolean isDragging) {
        if (isDragging && mDrag >= 0) {
            boolean past = Math.abs(spinner) >= height(mDrag);
            notifyState(mDrag == DOWN ? (past ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh)
                    : (past ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad));
        }
        int old = mSpinner;
        mSpinner = spinner;
        applySpinner();
        int part = spinner > 0 || old > 0 ? DOWN : spinner < 0 || old < 0 ? UP : -1;
        if (part >= 0 && mParts[part] != null) {
            int h = height(part), offset = Math.abs(spinner);
            mParts[part].onMoving(isDragging, offset / (float) h, offset, h, (int) (h * MAX_DRAG_RATE));
        }
    }

    /** Animates the spinner to end, then runs onEnd (unless another animation replaced this one). */
    private void animSpinner(int end, Runnable onEnd) {
        ValueAnimator old = mAnimator;
        mAnimator = null;
        if (old != null) {
            old.cancel();
        }
        if (mSpinner == end) {
            onEnd.run();
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(mSpinner, end).setDuration(300);
        animator.addUpdateListener(a -> {
            if (a == mAnimator) {
                moveSpinner((Integer) a.getAnimatedValue(), false);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animation == mAnimator) {
                    mAnimator = null;
                    moveSpinner(end, false);
                    onEnd.run();
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    /** Released past the threshold: open to the component's height, then Refreshing / Loading. */
    private void open(int part) {
        RefreshComponent component = mParts[part];
        RefreshState released = part == DOWN ? RefreshState.RefreshReleased : RefreshState.LoadReleased;
        int h = height(part), max = (int) (h * MAX_DRAG_RATE);
        mFinishPending = false;
        notifyState(released);
        if (component != null) {
            component.onReleased(this, h, max);
        }
        animSpinner(part == DOWN ? h : -h, () -> { });
        // Refreshing or Loading, and the listener call, come with the next main-looper message
        // while the spinner is still opening. The library waits until the opening animation ends.
        mHandler.post(() -> {
            if (mState != released) {
                return;
            }
            notifyState(part == DOWN ? RefreshState.Refreshing : RefreshState.Loading);
            if (component != null) {
                component.onStartAnimator(this, h, max);
            }
            if (part == DOWN && mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            } else if (part == UP && mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore(this);
            }
            if (mFinishPending) {
                finish(part);
            }
        });
    }

    /** Ends a refresh or load: the component's onFinish delay, then close back to None. */
    private void finish(int part) {
        if (mState == (part == DOWN ? RefreshState.RefreshReleased : RefreshState.LoadReleased)) {
            mFinishPending = true; // still opening: finish once Refreshing / Loading is reached
        }
        if (mState != (part == DOWN ? RefreshState.Refreshing : RefreshState.Loading)) {
            return;
        }
        mFinishPending = false;
        RefreshState finished = part == DOWN ? RefreshState.RefreshFinish : RefreshState.LoadFinish;
        notifyState(finished);
        int delay = mParts[part] != null ? mParts[part].onFinish(this, true) : 0;
        mHandler.postDelayed(() -> {
            if (mState == finished) {
                animSpinner(0, () -> notifyState(RefreshState.None));
            }
        }, Math.max(0, delay));
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore |= listener != null;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None) {
            return false;
        }
        // The pull states are passed at once, with no onMoving calls. The library's autoRefresh
        // first animates the header down as if pulled, then releases it.
        notifyState(RefreshState.PullDownToRefresh);
        notifyState(RefreshState.ReleaseToRefresh);
        open(DOWN);
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (mState != RefreshState.None || !mEnableLoadMore) {
            return false;
        }
        notifyState(RefreshState.PullUpToLoad);
        notifyState(RefreshState.ReleaseToLoad);
        open(UP);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Finishes with no added wait. The library's finishRefresh() keeps the refresh open until
        // at least 300 ms after it started.
        finish(DOWN);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        finish(UP);
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mDrag = -1;
            return false;
        }
        return mDrag >= 0 || (ev.getActionMasked() == MotionEvent.ACTION_MOVE && startDrag(ev));
    }

    /** Starts a pull when the move is vertical, past the slop, and the content cannot scroll that way. */
    private boolean startDrag(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        // A pull starts only from None, so an open header or footer cannot be dragged while
        // refreshing or loading, unlike the library, which lets it be pulled further.
        if (mState != RefreshState.None || mContent == null || Math.abs(dy) < mTouchSlop
                || Math.abs(ev.getX() - mDownX) > Math.abs(dy) || (dy < 0 && !mEnableLoadMore)
                || canScroll(mContent, dy > 0 ? -1 : 1, mDownX - mContent.getLeft() - mContent.getTranslationX(),
                        mDownY - mContent.getTop() - mContent.getTranslationY())) {
            return false;
        }
        mDrag = dy > 0 ? DOWN : UP;
        mDragOriginY = ev.getY();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    /** Whether view, or a descendant under (x, y) in view's coordinates, can scroll vertically. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            onInterceptTouchEvent(ev);
        } else if (action == MotionEvent.ACTION_MOVE && (mDrag >= 0 || startDrag(ev))) {
            // The offset is linear, half the finger travel, and is clipped at 2.5 times the part's
            // height. For example, 200 px of travel moves it 100 px. The library instead damps the
            // pull so that it nears that maximum gradually.
            int offset = (int) ((ev.getY() - mDragOriginY) * DRAG_RATE);
            int max = (int) (height(mDrag) * MAX_DRAG_RATE);
            moveSpinner(mDrag == DOWN ? Math.min(Math.max(0, offset), max) : Math.max(Math.min(0, offset), -max), true);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mDrag >= 0) {
            mDrag = -1;
            release();
        }
        return true;
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh || mState == RefreshState.ReleaseToLoad) {
            open(mState == RefreshState.ReleaseToRefresh ? DOWN : UP);
        } else if (mState == RefreshState.PullDownToRefresh || mState == RefreshState.PullUpToLoad) {
            notifyState(mState == RefreshState.PullDownToRefresh
                    ? RefreshState.PullDownCanceled : RefreshState.PullUpCanceled);
            animSpinner(0, () -> notifyState(RefreshState.None));
        }
    }
}
