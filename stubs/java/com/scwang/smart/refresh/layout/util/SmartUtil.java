// Stand-in for com.scwang.smart.refresh.layout.util.SmartUtil (SmartRefreshLayout 2.x), not served
// here; written from this app's callers (MyClassicsHeader/Footer size their views with dp2px).
package com.scwang.smart.refresh.layout.util;

import android.content.res.Resources;

public class SmartUtil {

    private SmartUtil() {
    }

    /** Device-independent pixels to pixels, rounded, at the system display density. */
    public static int dp2px(float dpValue) {
        return (int) (0.5f + dpValue * Resources.getSystem().getDisplayMetrics().density);
    }
}
