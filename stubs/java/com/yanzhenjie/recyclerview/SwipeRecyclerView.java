// Stand-in for SwipeRecyclerView (com.yanzhenjie.recyclerview; AAR only), written from
// CityListActivity. With a SwipeMenuCreator set, setAdapter wraps the adapter: each row view is put
// in a SwipeMenuLayout holding the row and the right menu the creator builds. A left swipe on a row (or
// smoothOpenRightMenu(position)) reveals its right menu; tapping a menu item calls
// OnItemMenuClickListener.onItemClick(bridge, adapter position).
package com.yanzhenjie.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeRecyclerView extends RecyclerView {
    public static final int RIGHT_DIRECTION = -1;

    private SwipeMenuCreator creator;
    private OnItemMenuClickListener menuClickListener;
    private Wrapper wrapper;

    public SwipeRecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Set before setAdapter: only adapters set afterwards get menus. */
    public void setSwipeMenuCreator(SwipeMenuCreator creator) { this.creator = creator; }
    public void setOnItemMenuClickListener(OnItemMenuClickListener listener) { menuClickListener = listener; }

    @Override
    public void setAdapter(Adapter adapter) {
        if (wrapper != null) wrapper.detach();
        // Wraps only when a menu creator is already set, otherwise the adapter goes in as it is
        // and rows get no menus; the library wraps every adapter it is given.
        wrapper = adapter != null && creator != null ? new Wrapper(adapter) : null;
        super.setAdapter(wrapper != null ? wrapper : adapter);
    }

    public void smoothOpenRightMenu(int position) {
        SwipeMenuLayout row = row(position);
        if (row != null) row.open();
    }

    /** The row container of an adapter position, or null. */
    public SwipeMenuLayout row(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SwipeMenuLayout && ((SwipeMenuLayout) child).position == position) {
                return (SwipeMenuLayout) child;
            }
        }
        return null;
    }

    void closeMenus(SwipeMenuLayout except) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SwipeMenuLayout && child != except) ((SwipeMenuLayout) child).close();
        }
    }

    void onMenuClick(SwipeMenuBridge bridge, int adapterPosition) {
        if (menuClickListener != null) menuClickListener.onItemClick(bridge, adapterPosition);
    }

    private static class Holder extends ViewHolder {
        final ViewHolder inner;

        Holder(SwipeMenuLayout layout, ViewHolder inner) {
            super(layout);
            this.inner = inner;
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private class Wrapper extends Adapter<Holder> {
        private final Adapter inner;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() { notifyDataSetChanged(); }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }
        };

        Wrapper(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(observer);
        }

        void detach() { inner.unregisterAdapterDataObserver(observer); }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder holder = inner.createViewHolder(parent, viewType);
            SwipeMenu left = new SwipeMenu(), right = new SwipeMenu();
            creator.onCreateMenu(left, right, viewType);
            View content = holder.itemView;
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            SwipeMenuLayout layout = new SwipeMenuLayout(SwipeRecyclerView.this, content, right);
            LayoutParams outer = lp instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) lp)
                    : new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (lp != null) content.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lp.height));
            layout.setLayoutParams(outer);
            return new Holder(layout, holder);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            ((SwipeMenuLayout) holder.itemView).position = position;
            inner.bindViewHolder(holder.inner, position);
        }

        @Override
        public int getItemCount() { return inner.getItemCount(); }

        @Override
        public int getItemViewType(int position) { return inner.getItemViewType(position); }

        @Override
        public void onViewRecycled(Holder holder) {
            ((SwipeMenuLayout) holder.itemView).close();
            inner.onViewRecycled(holder.inner);
        }
    }
}
