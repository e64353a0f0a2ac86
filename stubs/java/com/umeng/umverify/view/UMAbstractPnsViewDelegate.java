// Plain stand-in for Umeng verify's UMAbstractPnsViewDelegate: told when the registered layout has
// been inflated into the auth page.
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    public void setRootView(View view) { rootView = view; }
    public View findViewById(int id) { return rootView == null ? null : rootView.findViewById(id); }
}
