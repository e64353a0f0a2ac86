// Stand-in for SwipeRecyclerView's row container (AAR only): the adapter's row view with its left
// menu beyond the left edge and its right menu beyond the right edge. A horizontal swipe scrolls a
// menu into view; opening scrolls it fully in.
package com.yanzhenjie.recyclerview;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SwipeMenuLayout extends ViewGroup {
    private final SwipeRecyclerView owner;
    private final View content;
    private final LinearLayout left, right;
    private final int touchSlop;
    private float downX, downY, lastX;
    private boolean dragging, tapToClose;
    int position = -1;

    SwipeMenuLayout(SwipeRecyclerView owner, View content, SwipeMenu leftMenu, SwipeMenu rightMenu) {
        super(owner.getContext());
        this.owner = owner;
        this.content = content;
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        addView(content);
        left = menu(leftMenu, SwipeRecyclerView.LEFT_DIRECTION);
        right = menu(rightMenu, SwipeRecyclerView.RIGHT_DIRECTION);
    }

    public View getContentView() { return content; }
    public boolean isMenuOpen() { return getScrollX() != 0; }

    /** Scrolls the menu of the given side fully into view (and closes the other rows). */
    public void open(int direction) {
        owner.closeMenus(this);
        scrollTo(direction == SwipeRecyclerView.LEFT_DIRECTION ? -width(left) : width(right), 0);
    }

    public void close() { scrollTo(0, 0); }

    private LinearLayout menu(SwipeMenu menu, int direction) {
        LinearLayout layout = new LinearLayout(getContext());
        for (int i = 0; i < menu.getMenuItems().size(); i++) {
            SwipeMenuItem item = menu.getMenuItems().get(i);
            TextView view = new TextView(getContext());
            view.setText(item.text);
            view.setTextColor(item.textColor);
            view.setBackgroundColor(item.backgroundColor);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(15);
            int index = i;
            view.setOnClickListener(v -> owner.onMenuClick(new SwipeMenuBridge(this, direction, index), position));
            layout.addView(view, new LinearLayout.LayoutParams(item.width, item.height));
        }
        addView(layout);
        return layout;
    }

    private int width(View menu) {
        if (menu.getMeasuredWidth() == 0) {
            menu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(Math.max(content.getMeasuredHeight(), 1), MeasureSpec.EXACTLY));
        }
        return menu.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        content.measure(getChildMeasureSpec(widthSpec, 0, ViewGroup.LayoutParams.MATCH_PARENT),
                getChildMeasureSpec(heightSpec, 0, lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height));
        int w = resolveSize(content.getMeasuredWidth(), widthSpec), h = content.getMeasuredHeight();
        int menuH = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        left.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), menuH);
        right.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), menuH);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l, h = b - t;
        content.layout(0, 0, w, h);
        left.layout(-left.getMeasuredWidth(), 0, 0, h);
        right.layout(w, 0, w + right.getMeasuredWidth(), h);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = e.getX();
            downY = e.getY();
            dragging = false;
            // A tap on the row while a menu is open closes the menu instead of clicking the row.
            float x = e.getX() + getScrollX();
            tapToClose = isMenuOpen() && x >= 0 && x < getWidth();
            return tapToClose;
        }
        float dx = e.getX() - downX;
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            dragging |= Math.abs(e.getX() - downX) > touchSlop;
            if (dragging) scrollTo(Math.max(-width(left), Math.min(width(right), getScrollX() + (int) (lastX - e.getX()))), 0);
            lastX = e.getX();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (dragging && getScrollX() > width(right) / 2 && width(right) > 0) {
                open(SwipeRecyclerView.RIGHT_DIRECTION);
            } else if (dragging && -getScrollX() > width(left) / 2 && width(left) > 0) {
                open(SwipeRecyclerView.LEFT_DIRECTION);
            } else if (dragging || tapToClose) {
                close();
            }
            dragging = tapToClose = false;
        }
        return true;
    }
}
