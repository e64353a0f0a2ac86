/*
 * Stand-in for com.google.android.material.tabs.TabLayout (Material is not served here), written
 * from this app's callers. A scrollable strip of tabs showing text or a custom view; a tap selects
 * a tab, listeners hear of it, and the selected tab's views are in the selected state.
 */
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    private final LinearLayout mStrip;
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private Tab mSelected;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only the base scroll view sees attrs, so Material's tab attributes such as tabMode,
     * tabGravity, tabIndicatorColor and tabTextColor are not read here. No selection indicator is
     * drawn under the chosen tab.
     */
    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mStrip = new LinearLayout(context);
        mStrip.setOrientation(LinearLayout.HORIZONTAL);
        super.addView(mStrip, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        Tab tab = new Tab();
        tab.mParent = this;
        tab.mView = new TabView(getContext(), tab);
        return tab;
    }

    public void addTab(Tab tab) {
        addTab(tab, mTabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        if (tab.mParent != this) {
            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        }
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        mStrip.addView(tab.mView, new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
        if (setSelected) {
            selectTab(tab);
        }
    }

    public void removeAllTabs() {
        for (Tab tab : mTabs) {
            tab.mPosition = -1;
        }
        mTabs.clear();
        mStrip.removeAllViews();
        mSelected = null;
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= mTabs.size() ? null : mTabs.get(index);
    }

    public int getTabCount() {
        return mTabs.size();
    }

    public int getSelectedTabPosition() {
        return mSelected != null ? mSelected.mPosition : -1;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.remove(listener);
    }

    public void selectTab(Tab tab) {
        Tab previous = mSelected;
        if (previous == tab) {
            if (tab != null) {
                for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
                    l.onTabReselected(tab);
                }
            }
            return;
        }
        mSelected = tab;
        for (Tab t : mTabs) {
            t.mView.setSelected(t == tab);
        }
        if (tab != null) {
            View view = tab.mView;
            post(() -> smoothScrollTo(view.getLeft() - (getWidth() - view.getWidth()) / 2, 0));
        }
        if (previous != null) {
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
                l.onTabUnselected(previous);
            }
        }
        if (tab != null) {
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
                l.onTabSelected(tab);
            }
        }
    }

    /**
     * Tab here holds only text, a custom view and a position. Material's icon, content
     * description, tag and badge members are absent.
     */
    public static class Tab {
        TabLayout mParent;
        TabView mView;
        int mPosition = -1;
        private CharSequence mText;
        private View mCustomView;

        public Tab setText(CharSequence text) {
            mText = text;
            mView.update();
            return this;
        }

        public CharSequence getText() {
            return mText;
        }

        public Tab setCustomView(View view) {
            mCustomView = view;
            mView.update();
            return this;
        }

        public View getCustomView() {
            return mCustomView;
        }

        public int getPosition() {
            return mPosition;
        }

        public boolean isSelected() {
            return mParent != null && mParent.mSelected == this;
        }

        public void select() {
            if (mParent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            mParent.selectTab(this);
        }
    }

    /** One tab on screen: its text, or its custom view in place of the text. Tapping selects it. */
    static final class TabView extends FrameLayout {
        private final Tab mTab;
        private final TextView mText;
        private View mCustom;

        TabView(Context context, Tab tab) {
            super(context);
            mTab = tab;
            int pad = dp(12);
            setPadding(pad, 0, pad, 0);
            setMinimumHeight(dp(48));
            mText = new TextView(context);
            mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mText.setGravity(Gravity.CENTER);
            mText.setSingleLine(true);
            // Text colours are fixed here: dark when selected, grey otherwise. Material takes them
            // from tabTextColor and tabSelectedTextColor or from the theme.
            mText.setTextColor(new ColorStateList(
                    new int[][] {{android.R.attr.state_selected}, {}}, new int[] {0xFF212121, 0xFF8A8A8A}));
            addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            setClickable(true);
            setOnClickListener(v -> tab.select());
        }

        private int dp(int value) {
            return Math.round(value * getResources().getDisplayMetrics().density);
        }

        void update() {
            View custom = mTab.mCustomView;
            if (mCustom != custom) {
                if (mCustom != null) {
                    removeView(mCustom);
                }
                mCustom = custom;
                if (custom != null) {
                    if (custom.getParent() instanceof ViewGroup) {
                        ((ViewGroup) custom.getParent()).removeView(custom);
                    }
                    addView(custom, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                            Gravity.CENTER));
                }
            }
            mText.setText(mTab.mText);
            mText.setVisibility(custom == null ? VISIBLE : GONE);
        }
    }
}
