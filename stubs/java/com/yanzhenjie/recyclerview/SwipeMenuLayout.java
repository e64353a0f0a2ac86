// Stand-in for SwipeRecyclerView's row container (AAR only): the adapter's row view with its right
// menu beyond the right edge (the app adds no left-menu items). A left swipe scrolls the menu into
// view; opening scrolls it fully in.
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
    private final LinearLayout right;
    private final int touchSlop;
    private float downX, downY, lastX;
    private boolean dragging, tapToClose;
    int position = -1;

    SwipeMenuLayout(SwipeRecyclerView owner, View content, SwipeMenu rightMenu) {
        super(owner.getContext());
        this.owner = owner;
        this.content = content;
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        addView(content);
        right = menu(rightMenu);
    }

    public View getContentView() { return content; }
    public boolean isMenuOpen() { return getScrollX() != 0; }

    /** Scrolls the menu fully into view (and closes the other rows). */
    public void open() {
        owner.closeMenus(this);
        // Jumps straight to the open position; the library's SwipeMenuLayout scrolls there
        // smoothly with an animation.
        scrollTo(width(right), 0);
    }

    /**
     * Also closes at once, without the library's animated scroll back.
     */
    public void close() { scrollTo(0, 0); }

    /**
     * Each item becomes a TextView with fixed 15sp text, so only its text, colours and size are
     * shown; the library's menu items can also carry an icon and their own text size.
     */
    private LinearLayout menu(SwipeMenu menu) {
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
            view.setOnClickListener(v -> owner.onMenuClick(new SwipeMenuBridge(this, index), position));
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
        right.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), menuH);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l, h = b - t;
        content.layout(0, 0, w, h);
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
            if (dragging) scrollTo(Math.max(0, Math.min(width(right), getScrollX() + (int) (lastX - e.getX()))), 0);
            lastX = e.getX();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Opens only by how far the row was dragged (past half the menu width); the library
            // also weighs fling velocity, which this stub ignores.
            if (dragging && getScrollX() > width(right) / 2 && width(right) > 0) {
                open();
            } else if (dragging || tapToClose) {
                close();
            }
            dragging = tapToClose = false;
        }
        return true;
    }
}
