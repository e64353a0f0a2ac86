// Stand-in for com.scwang.smart.refresh.layout.constant.SpinnerStyle (SmartRefreshLayout 2.x), not
// served here; written from this app's callers (MyClassicsHeader/Footer return SpinnerStyle.Translate).
package com.scwang.smart.refresh.layout.constant;

/** How a header or footer moves while the layout is pulled. */
public class SpinnerStyle {

    /** Moves with the content: the header slides in from above, the footer from below. */
    public static final SpinnerStyle Translate = new SpinnerStyle();

    protected SpinnerStyle() {
    }
}
