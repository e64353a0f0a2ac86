// Stand-in for SwipeRecyclerView's SwipeMenuCreator (AAR only): called once per row when its view
// is created.
package com.yanzhenjie.recyclerview;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
