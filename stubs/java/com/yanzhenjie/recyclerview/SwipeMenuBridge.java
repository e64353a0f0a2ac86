// Stand-in for SwipeRecyclerView's SwipeMenuBridge (AAR only): the menu item that was tapped.
package com.yanzhenjie.recyclerview;

public class SwipeMenuBridge {
    private final SwipeMenuLayout layout;
    private final int direction, position;

    SwipeMenuBridge(SwipeMenuLayout layout, int direction, int position) {
        this.layout = layout;
        this.direction = direction;
        this.position = position;
    }

    public void closeMenu() { layout.close(); }

    /** SwipeRecyclerView.LEFT_DIRECTION or RIGHT_DIRECTION. */
    public int getDirection() { return direction; }

    /** Index of the item within its menu. */
    public int getPosition() { return position; }
}
