// Stand-in for SwipeRecyclerView's SwipeMenuBridge (AAR only): the menu item that was tapped.
package com.yanzhenjie.recyclerview;

public class SwipeMenuBridge {
    private final SwipeMenuLayout layout;
    private final int position;

    SwipeMenuBridge(SwipeMenuLayout layout, int position) {
        this.layout = layout;
        this.position = position;
    }

    public void closeMenu() { layout.close(); }

    /** Always the right menu: the app adds no left-menu items. */
    public int getDirection() { return SwipeRecyclerView.RIGHT_DIRECTION; }

    /** Index of the item within its menu. */
    public int getPosition() { return position; }
}
