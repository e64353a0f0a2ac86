/*
 * Stand-in for androidx.fragment.app.FragmentManager (AndroidX is not served here), written from
 * this app's callers and the stand-in pager's needs: one activity's added fragments.
 */
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {

    private static final int DESTROYED = -1;

    private final FragmentActivity mActivity;
    private final List<Fragment> mAdded = new ArrayList<>();
    private int mState = Fragment.INITIALIZING;

    FragmentManager(FragmentActivity activity) {
        mActivity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        // With two fragments under one tag, this stub returns the first one added, unlike
        // AndroidX, which searches the added fragments from the newest.
        for (Fragment f : mAdded) {
            if (tag != null && tag.equals(f.mTag)) {
                return f;
            }
        }
        return null;
    }

    void add(Fragment fragment, ViewGroup container, String tag) {
        if (mState == DESTROYED || mAdded.contains(fragment)) {
            throw new IllegalStateException("Cannot add " + fragment + " (added already or activity destroyed)");
        }
        fragment.mActivity = mActivity;
        fragment.mContainer = container;
        fragment.mTag = tag;
        fragment.mAdded = true;
        mAdded.add(fragment);
        fragment.moveToState(Math.max(mState, Fragment.ATTACHED));
    }

    void remove(Fragment fragment) {
        if (mAdded.remove(fragment)) {
            fragment.mAdded = false;
            fragment.moveToState(Fragment.INITIALIZING);
        }
    }

    void dispatch(int state) {
        mState = state;
        for (Fragment f : new ArrayList<>(mAdded)) {
            if (mAdded.contains(f)) {
                f.moveToState(state);
            }
        }
    }

    void dispatchDestroy() {
        dispatch(Fragment.INITIALIZING);
        for (Fragment f : mAdded) {
            f.mAdded = false;
        }
        mAdded.clear();
        mState = DESTROYED;
    }
}
