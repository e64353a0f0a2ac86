/*
 * Stand-in for androidx.viewpager2.widget.ViewPager2 (AndroidX is not served here), written from
 * this app's callers. Full-size horizontal pages from a RecyclerView.Adapter; the current page and
 * those within the offscreen limit are created at once and kept; a data change binds every created
 * position again; a horizontal drag turns pages unless a child under the finger scrolls that way.
 */
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class ViewPager2 extends ViewGroup {

    public static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;

    private RecyclerView.Adapter mAdapter;
    private final List<RecyclerView.ViewHolder> mPages = new ArrayList<>();
    private final List<OnPageChangeCallback> mCallbacks = new ArrayList<>();
    /**
     * Only onChanged is overridden, so item-range notifications such as notifyItemInserted don't
     * rebind or move pages here, unlike ViewPager2, which handles each kind.
     */
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }
    };
    private int mCurrentItem;
    private int mOffscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;
    private boolean mUserInputEnabled = true;
    private boolean mInitialDispatchPending;

    private final int mTouchSlop;
    private float mDownX, mDownY;
    private boolean mDragging;

    public ViewPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            trimPages(0);
        }
        mAdapter = adapter;
        mCurrentItem = 0;
        scrollTo(0, 0);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            // Pages are created at layout time, as the real pager does, not inside setAdapter.
            post(this::populate);
            // As the real pager does on its first layout: report the first page once.
            mInitialDispatchPending = true;
            post(() -> {
                if (mInitialDispatchPending && mAdapter == adapter && adapter.getItemCount() > 0) {
                    moveTo(mCurrentItem);
                }
            });
        }
        requestLayout();
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setOffscreenPageLimit(int limit) {
        if (limit < 1 && limit != OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            throw new IllegalArgumentException("Offscreen page limit must be -1 or > 0");
        }
        mOffscreenPageLimit = limit;
        post(this::populate);
    }

    public void setUserInputEnabled(boolean enabled) {
        mUserInputEnabled = enabled;
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /** Jumps straight to the page (no animation) and reports it to the callbacks. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        // smoothScroll is ignored here, whereas ViewPager2 animates the change when it is true.
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            item = Math.max(0, Math.min(item, mAdapter.getItemCount() - 1));
            if (item != mCurrentItem || mInitialDispatchPending) {
                moveTo(item);
            }
        }
    }

    /** Shows the page; onPageSelected if it is a new one, then onPageScrolled(item, 0, 0). */
    private void moveTo(int item) {
        boolean selected = item != mCurrentItem || mInitialDispatchPending;
        mInitialDispatchPending = false;
        mCurrentItem = item;
        populate();
        scrollTo(item * pageWidth(), 0);
        if (selected) {
            for (OnPageChangeCallback c : new ArrayList<>(mCallbacks)) {
                c.onPageSelected(item);
            }
        }
        dispatchScrolled(item, 0f, 0);
    }

    private void dispatchScrolled(int position, float offset, int offsetPixels) {
        for (OnPageChangeCallback c : new ArrayList<>(mCallbacks)) {
            c.onPageScrolled(position, offset, offsetPixels);
        }
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.remove(callback);
    }

    @SuppressWarnings("unchecked")
    private void populate() {
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getItemCount();
        while (mPages.size() < count) {
            mPages.add(null);
        }
        // The default limit of -1 counts as 0 here, so only the current page is created up front;
        // ViewPager2 leaves the default to its RecyclerView, which lays out a neighbour as it
        // scrolls into view.
        int limit = Math.max(0, mOffscreenPageLimit);
        int from = Math.max(0, mCurrentItem - limit);
        int to = Math.min(count - 1, mCurrentItem + limit);
        // Pages outside the window are kept, not dropped, so a page once created stays until the
        // adapter changes; ViewPager2's RecyclerView recycles pages beyond its cache.
        for (int p = from; p <= to; p++) {
            if (mPages.get(p) == null) {
                RecyclerView.ViewHolder holder = mAdapter.createViewHolder(this, mAdapter.getItemViewType(p));
                mPages.set(p, holder);
                addView(holder.itemView);
                mAdapter.bindViewHolder(holder, p);
            }
        }
        requestLayout();
    }

    private void trimPages(int count) {
        while (mPages.size() > count) {
            drop(mPages.size() - 1);
            mPages.remove(mPages.size() - 1);
        }
    }

    @SuppressWarnings("unchecked")
    private void drop(int position) {
        RecyclerView.ViewHolder holder = mPages.set(position, null);
        if (holder != null) {
            removeView(holder.itemView);
            mAdapter.onViewRecycled(holder);
        }
    }

    /** Binds every created position again from the adapter, then fills the offscreen window. */
    @SuppressWarnings("unchecked")
    private void dataSetChanged() {
        int count = mAdapter.getItemCount();
        for (int p = 0; p < Math.min(count, mPages.size()); p++) {
            RecyclerView.ViewHolder holder = mPages.get(p);
            if (holder != null && holder.getItemViewType() == mAdapter.getItemViewType(p)) {
                mAdapter.bindViewHolder(holder, p);
            } else {
                drop(p);
            }
        }
        trimPages(count);
        int item = Math.max(0, Math.min(mCurrentItem, count - 1));
        if (item != mCurrentItem) {
            moveTo(item);
        } else {
            populate();
            scrollTo(item * pageWidth(), 0);
        }
    }

    private int pageWidth() {
        return getWidth();
    }

    /** Wraps the largest page where the size is not given, then gives every page the pager's size. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        int pageWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int pageHeight = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(pageWidth, pageHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = pageWidth();
        for (int p = 0; p < mPages.size(); p++) {
            RecyclerView.ViewHolder holder = mPages.get(p);
            if (holder != null) {
                holder.itemView.layout(p * width, 0, (p + 1) * width, getHeight());
            }
        }
        if (!mDragging) {
            scrollTo(mCurrentItem * width, 0);
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (!mUserInputEnabled || mAdapter == null) {
            return false;
        }
        return direction < 0 ? mCurrentItem > 0 : mCurrentItem < mAdapter.getItemCount() - 1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mUserInputEnabled) {
            return false;
        }
        float dx = ev.getX() - mDownX;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mDragging && Math.abs(dx) > mTouchSlop
                && Math.abs(dx) > Math.abs(ev.getY() - mDownY)
                && !childCanScroll(this, dx < 0 ? 1 : -1, (int) mDownX, (int) mDownY)) {
            // The drag is left to a child under the finger that can scroll the same way;
            // ViewPager2 does not check for this and takes nested same-orientation drags itself.
            startDrag();
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mUserInputEnabled || mAdapter == null) {
            return false;
        }
        int action = ev.getActionMasked();
        float dx = ev.getX() - mDownX;
        int width = Math.max(1, pageWidth());
        if (action == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (!mDragging && Math.abs(dx) > mTouchSlop) {
                startDrag();
            }
            if (mDragging) {
                int x = Math.max(0, Math.min((mAdapter.getItemCount() - 1) * width, mCurrentItem * width - (int) dx));
                scrollTo(x, 0);
                dispatchScrolled(x / width, (x % width) / (float) width, x % width);
            }
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mDragging) {
            // Past a quarter of the page the drag turns it; otherwise it springs back.
            mDragging = false;
            // ViewPager2 instead snaps to the nearer page or follows the fling speed; here only
            // the distance counts.
            int target = mCurrentItem + (Math.abs(dx) > width / 4f ? (dx < 0 ? 1 : -1) : 0);
            moveTo(Math.max(0, Math.min(target, mAdapter.getItemCount() - 1)));
        }
        return true;
    }

    private void startDrag() {
        mDragging = true;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    /** Whether a descendant under (x, y), in v's coordinates, can scroll horizontally that way. */
    private static boolean childCanScroll(View v, int direction, int x, int y) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            int sx = x + v.getScrollX();
            int sy = y + v.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && sx >= child.getLeft() && sx < child.getRight()
                        && sy >= child.getTop() && sy < child.getBottom()
                        && (child.canScrollHorizontally(direction)
                        || childCanScroll(child, direction, sx - child.getLeft(), sy - child.getTop()))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * ViewPager2's callback also has onPageScrollStateChanged, which this stub neither declares
     * nor calls.
     */
    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }
    }
}
