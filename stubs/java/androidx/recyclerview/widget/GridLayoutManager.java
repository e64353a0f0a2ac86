/*
 * Stand-in for androidx.recyclerview.widget.GridLayoutManager (AndroidX is not served here),
 * written from this app's callers: rows of spanCount equal cells, in adapter order.
 */
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {

    private final int mSpanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        mSpanCount = Math.max(1, spanCount);
    }

    @Override
    public int getSpanCount() {
        return mSpanCount;
    }
}
