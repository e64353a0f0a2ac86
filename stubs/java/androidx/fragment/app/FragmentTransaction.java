/*
 * Stand-in for androidx.fragment.app.FragmentTransaction (AndroidX is not served here): adds and
 * removes fragments at commitNow().
 */
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {

    private final FragmentManager mManager;
    private final List<Runnable> mOps = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(null, fragment, tag);
    }

    /**
     * Not in the real library: adds a fragment whose view goes into the given container, which
     * need not be attached to the window yet (the stand-in FragmentStateAdapter uses it).
     */
    public FragmentTransaction add(ViewGroup container, Fragment fragment, String tag) {
        mOps.add(() -> mManager.add(fragment, container, tag));
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        mOps.add(() -> mManager.remove(fragment));
        return this;
    }

    public void commitNow() {
        run();
    }

    public void commitNowAllowingStateLoss() {
        commitNow();
    }

    private void run() {
        for (Runnable op : mOps) {
            op.run();
        }
    }
}
