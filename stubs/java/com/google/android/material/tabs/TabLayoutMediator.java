/*
 * Stand-in for com.google.android.material.tabs.TabLayoutMediator (Material is not served here),
 * written from this app's callers: one tab per adapter item, remade when the data changes, and
 * selected tab and current page kept in step both ways.
 */
package com.google.android.material.tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class TabLayoutMediator {

    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }

    private final TabLayout mTabLayout;
    private final ViewPager2 mViewPager;
    private final TabConfigurationStrategy mStrategy;
    private RecyclerView.Adapter<?> mAdapter;
    private boolean mAttached;

    /**
     * Page drags are not followed, because only onPageSelected is handled. Material's mediator
     * also tracks onPageScrolled to slide the tab strip while paging.
     */
    private final ViewPager2.OnPageChangeCallback mPageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            if (mTabLayout.getSelectedTabPosition() != position && position < mTabLayout.getTabCount()) {
                mTabLayout.selectTab(mTabLayout.getTabAt(position));
            }
        }
    };

    private final TabLayout.OnTabSelectedListener mTabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            mViewPager.setCurrentItem(tab.getPosition(), true);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    /**
     * Only onChanged rebuilds the tabs. Material's mediator also repopulates on item-range
     * inserts, removals, moves and changes, which are ignored here.
     */
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            populateTabs();
        }
    };

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        mTabLayout = tabLayout;
        mViewPager = viewPager;
        mStrategy = strategy;
    }

    public void attach() {
        if (mAttached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        mAdapter = mViewPager.getAdapter();
        if (mAdapter == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mAttached = true;
        mViewPager.registerOnPageChangeCallback(mPageCallback);
        mTabLayout.addOnTabSelectedListener(mTabListener);
        mAdapter.registerAdapterDataObserver(mDataObserver);
        populateTabs();
    }

    public void detach() {
        if (mAttached) {
            mAdapter.unregisterAdapterDataObserver(mDataObserver);
            mTabLayout.removeOnTabSelectedListener(mTabListener);
            mViewPager.unregisterOnPageChangeCallback(mPageCallback);
            mAdapter = null;
            mAttached = false;
        }
    }

    private void populateTabs() {
        mTabLayout.removeAllTabs();
        int count = mAdapter.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            mStrategy.onConfigureTab(tab, i);
            mTabLayout.addTab(tab, false);
        }
        if (count > 0) {
            int current = Math.min(mViewPager.getCurrentItem(), count - 1);
            mTabLayout.selectTab(mTabLayout.getTabAt(current));
        }
    }
}
