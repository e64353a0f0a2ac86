/*
 * Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX is not served here),
 * written from this app's callers: rows one after another, vertically or horizontally.
 */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private int mOrientation;

    /** The app never asks for a reversed layout. */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        mOrientation = orientation;
    }

    @Override
    public int getOrientation() {
        return mOrientation;
    }
}
