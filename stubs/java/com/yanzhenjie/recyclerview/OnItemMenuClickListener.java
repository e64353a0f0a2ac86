// Stand-in for SwipeRecyclerView's OnItemMenuClickListener (AAR only).
package com.yanzhenjie.recyclerview;

public interface OnItemMenuClickListener {
    void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition);
}
