/*
 * Feeds a ViewPager2 with fragments from a list of FragmentInfo entries: the page count is the
 * list size, and each position's fragment comes from the entry at that index.
 */
package com.galveno.xbtq.view.widget;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galveno.xbtq.bean.FragmentInfo;

import java.util.List;

public class ViewPagerAdapter extends FragmentStateAdapter {
    /**
     * Kept as passed in; createFragment and getItemCount read it on every call.
     */
    private final List<FragmentInfo> fragments;

    public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<FragmentInfo> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position).getFragment();
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
