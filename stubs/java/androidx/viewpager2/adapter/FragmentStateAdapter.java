/*
 * Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter (AndroidX is not served here),
 * written from this app's callers. Binding a page adds createFragment's fragment to the activity
 * with the page as container (or moves the view of one already added); a fragment no position
 * returns any more is removed, and so destroyed.
 */
package androidx.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentViewHolder> {

    private final FragmentActivity mActivity;
    /** Fragments this adapter has added to the activity. */
    private final List<Fragment> mFragments = new ArrayList<>();
    /** Where each of them is shown. */
    private final Map<Fragment, FragmentViewHolder> mShownIn = new IdentityHashMap<>();

    public FragmentStateAdapter(FragmentActivity fragmentActivity) {
        mActivity = fragmentActivity;
    }

    public abstract Fragment createFragment(int position);

    @Override
    public abstract int getItemCount();

    @Override
    public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FragmentViewHolder.create(parent);
    }

    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position) {
        Fragment fragment = createFragment(position);
        Fragment old = holder.mFragment;
        if (old == fragment) {
            return;
        }
        if (old != null) {
            takeOut(holder);
        }
        FragmentViewHolder elsewhere = mShownIn.get(fragment);
        if (elsewhere != null) {
            takeOut(elsewhere);
        }
        holder.mFragment = fragment;
        mShownIn.put(fragment, holder);
        if (mFragments.contains(fragment)) {
            View view = fragment.getView();
            if (view != null) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                holder.getContainer().addView(view);
            }
        } else {
            mFragments.add(fragment);
            mActivity.getSupportFragmentManager().beginTransaction()
                    .add(holder.getContainer(), fragment, "f" + position).commitNow();
        }
        if (old != null) {
            releaseIfGone(old);
        }
    }

    @Override
    public final void onViewRecycled(FragmentViewHolder holder) {
        Fragment fragment = holder.mFragment;
        if (fragment != null) {
            takeOut(holder);
            releaseIfGone(fragment);
        }
    }

    /** Empties the page, keeping its fragment added. */
    private void takeOut(FragmentViewHolder holder) {
        Fragment fragment = holder.mFragment;
        holder.mFragment = null;
        mShownIn.remove(fragment);
        View view = fragment.getView();
        if (view != null && view.getParent() == holder.getContainer()) {
            holder.getContainer().removeView(view);
        }
    }

    /** Removes a fragment shown nowhere that no position of the adapter returns any more. */
    private void releaseIfGone(Fragment fragment) {
        if (mShownIn.containsKey(fragment)) {
            return;
        }
        for (int i = 0; i < getItemCount(); i++) {
            if (createFragment(i) == fragment) {
                return;
            }
        }
        mFragments.remove(fragment);
        if (fragment.isAdded()) {
            fragment.getActivity().getSupportFragmentManager().beginTransaction()
                    .remove(fragment).commitNow();
        }
    }
}
