package com.galveno.xbtq.bean;

import androidx.fragment.app.Fragment;

/**
 * One page of a ViewPager2: the fragment, its tab title, the id it was made for (channel id or
 * area id) and its index in the pager.
 */
public class FragmentInfo {

    private Fragment fragment;
    private String title;
    private String id;
    private int viewPageIndex;

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setViewPageIndex(int viewPageIndex) {
        this.viewPageIndex = viewPageIndex;
    }
}
