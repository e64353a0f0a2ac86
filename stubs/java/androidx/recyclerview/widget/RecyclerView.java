/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX is not served here), written
 * from this app's callers. No recycling: every position gets a holder, bound at once and again on
 * notify*. Rows are placed by the LayoutManager; the list wraps its content and, when bounded,
 * scrolls by dragging.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class RecyclerView extends ViewGroup {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final List<ViewHolder> mHolders = new ArrayList<>();
    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            // This stub creates and binds holders inside the notify call itself, unlike
            // RecyclerView, which only marks the data as changed and binds on its next layout
            // pass.
            rebind(0, Integer.MAX_VALUE);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            rebind(positionStart, itemCount);
        }
    };

    private int mContentMain;
    private final int mTouchSlop;
    private float mDownX, mDownY, mLast;
    private boolean mDragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        scrollTo(0, 0);
        requestLayout();
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            while (!mHolders.isEmpty()) {
                recycle(mHolders.remove(mHolders.size() - 1));
            }
        }
        mAdapter = adapter;
        scrollTo(0, 0);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            rebind(0, Integer.MAX_VALUE);
        }
        requestLayout();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    /** Brings the holders in step with the adapter, binding positions [start, start + count). */
    @SuppressWarnings("unchecked")
    private void rebind(int start, int count) {
        if (mAdapter == null) {
            return;
        }
        int size = mAdapter.getItemCount();
        while (mHolders.size() > size) {
            recycle(mHolders.remove(mHolders.size() - 1));
        }
        long end = Math.min((long) start + count, size);
        for (int i = 0; i < size; i++) {
            boolean exists = i < mHolders.size();
            if (exists && (i < start || i >= end)) {
                continue;
            }
            int type = mAdapter.getItemViewType(i);
            ViewHolder holder = exists ? mHolders.get(i) : null;
            if (holder == null || holder.mItemViewType != type) {
                if (holder != null) {
                    recycle(holder);
                }
                holder = mAdapter.createViewHolder(this, type);
                if (exists) {
                    mHolders.set(i, holder);
                } else {
                    mHolders.add(holder);
                }
                addView(holder.itemView, i);
            }
            mAdapter.bindViewHolder(holder, i);
        }
        requestLayout();
    }

    @SuppressWarnings("unchecked")
    private void recycle(ViewHolder holder) {
        removeView(holder.itemView);
        holder.mPosition = NO_POSITION;
        mAdapter.onViewRecycled(holder);
    }

    private boolean isVertical() {
        return mLayout == null || mLayout.getOrientation() == VERTICAL;
    }

    /**
     * Rows go one after another along the orientation, spanCount of them side by side (in equal
     * cells when there is more than one); the list is as long as its rows, or its bounds allow.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int padX = getPaddingLeft() + getPaddingRight();
        int padY = getPaddingTop() + getPaddingBottom();
        if (mLayout == null) {
            setMeasuredDimension(resolveSize(padX, widthSpec), resolveSize(padY, heightSpec));
            return;
        }
        boolean v = isVertical();
        int span = Math.max(1, mLayout.getSpanCount());
        int crossMode = MeasureSpec.getMode(v ? widthSpec : heightSpec);
        int cell = Math.max(0, MeasureSpec.getSize(v ? widthSpec : heightSpec) - (v ? padX : padY)) / span;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell,
                span > 1 && crossMode != MeasureSpec.UNSPECIFIED ? MeasureSpec.EXACTLY : crossMode);
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int n = mHolders.size();
        int main = 0;
        int lineMain = 0;
        int cross = 0;
        int maxCross = 0;
        for (int i = 0; i < n; i++) {
            ViewHolder holder = mHolders.get(i);
            View child = holder.itemView;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int mx = lp.leftMargin + lp.rightMargin;
            int my = lp.topMargin + lp.bottomMargin;
            child.measure(getChildMeasureSpec(v ? cellSpec : free, mx, lp.width),
                    getChildMeasureSpec(v ? free : cellSpec, my, lp.height));
            int k = i % span;
            int start = span > 1 ? k * cell : k == 0 ? 0 : cross;
            int w = child.getMeasuredWidth() + mx;
            int h = child.getMeasuredHeight() + my;
            holder.mX = (v ? start : main) + lp.leftMargin;
            holder.mY = (v ? main : start) + lp.topMargin;
            cross = start + (v ? w : h);
            maxCross = Math.max(maxCross, cross);
            lineMain = Math.max(lineMain, v ? h : w);
            if (k == span - 1 || i == n - 1) {
                main += lineMain;
                lineMain = 0;
            }
        }
        mContentMain = main + (v ? padY : padX);
        setMeasuredDimension(resolveSize(v ? maxCross + padX : mContentMain, widthSpec),
                resolveSize(v ? mContentMain : maxCross + padY, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (ViewHolder holder : mLayout == null ? new ArrayList<ViewHolder>() : mHolders) {
            View child = holder.itemView;
            int left = getPaddingLeft() + holder.mX;
            int top = getPaddingTop() + holder.mY;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        scrollTo(getScrollX(), getScrollY());
    }

    /**
     * This stub scrolls to the given offset, clamped between 0 and the content length minus the
     * view size along the orientation and kept at 0 across it, unlike RecyclerView, whose scrollTo
     * only logs a warning and does not scroll.
     */
    @Override
    public void scrollTo(int x, int y) {
        boolean v = isVertical();
        int max = Math.max(0, mContentMain - (v ? getHeight() : getWidth()));
        super.scrollTo(v ? 0 : Math.max(0, Math.min(x, max)), v ? Math.max(0, Math.min(y, max)) : 0);
    }

    @Override
    protected int computeVerticalScrollRange() {
        return isVertical() ? Math.max(mContentMain, getHeight()) : getHeight();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return isVertical() ? getWidth() : Math.max(mContentMain, getWidth());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return drag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        drag(ev);
        return mLayout != null;
    }

    /** Follows one finger; once past the touch slop along the list, scrolls with it. */
    private boolean drag(MotionEvent ev) {
        boolean v = isVertical();
        float pos = v ? ev.getY() : ev.getX();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLast = pos;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float along = pos - (v ? mDownY : mDownX);
                float across = v ? ev.getX() - mDownX : ev.getY() - mDownY;
                int direction = along < 0 ? 1 : -1;
                if (!mDragging && Math.abs(along) > mTouchSlop && Math.abs(along) > Math.abs(across)
                        && (v ? canScrollVertically(direction) : canScrollHorizontally(direction))) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    int d = (int) (mLast - pos);
                    scrollBy(v ? 0 : d, v ? d : 0);
                    mLast -= d;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting the finger stops the list at once in this stub, unlike RecyclerView,
                // which flings on at the finger's speed.
                mDragging = false;
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * This stub builds the params without a LayoutManager, unlike RecyclerView, which throws
     * IllegalStateException when none is set and otherwise asks the LayoutManager for them.
     */
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** Decides how rows are placed: along one axis, span count items across it. */
    public abstract static class LayoutManager {
        /**
         * Unlike RecyclerView's LayoutManager, which measures, places and recycles the children
         * itself, this stub's LayoutManager only reports orientation and span count, and
         * RecyclerView.onMeasure does the placing.
         */
        public abstract int getOrientation();

        int getSpanCount() {
            return 1;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType = -1;
        int mX, mY;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> mObservers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onViewRecycled(VH holder) {
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            onBindViewHolder(holder, position);
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            // A repeated register is ignored here and an unregister of an unknown observer does
            // nothing, unlike RecyclerView, which throws IllegalStateException in both cases.
            if (!mObservers.contains(observer)) {
                mObservers.add(observer);
            }
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservers.remove(observer);
        }

        private void each(Consumer<AdapterDataObserver> event) {
            new ArrayList<>(mObservers).forEach(event);
        }

        public final void notifyDataSetChanged() {
            each(AdapterDataObserver::onChanged);
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1);
        }

        public final void notifyItemRangeChanged(int start, int count) {
            each(o -> o.onItemRangeChanged(start, count));
        }
    }
}
