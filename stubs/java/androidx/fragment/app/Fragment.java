/*
 * Stand-in for androidx.fragment.app.Fragment (AndroidX is not served here), written from this
 * app's callers. Once added to an activity it follows the activity's lifecycle, its view inflated
 * into its container; after it is destroyed and detached, getActivity() returns null.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

    static final int INITIALIZING = 0;
    static final int ATTACHED = 1;
    static final int CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    int mState = INITIALIZING;
    FragmentActivity mActivity;
    ViewGroup mContainer;
    String mTag;
    boolean mAdded;
    private Bundle mArguments;
    private View mView;

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final FragmentActivity getActivity() {
        return mActivity;
    }

    public final FragmentActivity requireActivity() {
        if (mActivity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mActivity;
    }

    public Context getContext() {
        return mActivity;
    }

    public final Resources getResources() {
        return requireActivity().getResources();
    }

    public View getView() {
        return mView;
    }

    public final boolean isAdded() {
        return mActivity != null && mAdded;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    /** The result comes back to {@link #onActivityResult} of this fragment. */
    public void startActivityForResult(Intent intent, int requestCode) {
        FragmentActivity activity = requireActivity();
        activity.startActivityForResult(intent, activity.registerRequest(this, requestCode));
    }

    /** The result comes back to {@link #onRequestPermissionsResult} of this fragment. */
    public final void requestPermissions(String[] permissions, int requestCode) {
        FragmentActivity activity = requireActivity();
        activity.requestPermissions(permissions, activity.registerRequest(this, requestCode));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    void moveToState(int target) {
        while (mState < target) {
            switch (mState) {
                case INITIALIZING:
                    mState = ATTACHED;
                    onAttach(mActivity);
                    break;
                case ATTACHED:
                    mState = CREATED;
                    // This stub always passes null as the saved state to onCreate, onCreateView
                    // and onViewCreated, unlike AndroidX, which hands a fragment that is restored
                    // after recreation its saved Bundle.
                    onCreate(null);
                    mView = onCreateView(mActivity.getLayoutInflater(), mContainer, null);
                    if (mView != null) {
                        if (mContainer != null && mView.getParent() == null) {
                            mContainer.addView(mView);
                        }
                        onViewCreated(mView, null);
                    }
                    break;
                case CREATED:
                    mState = STARTED;
                    onStart();
                    break;
                default:
                    mState = RESUMED;
                    onResume();
                    break;
            }
        }
        while (mState > target) {
            switch (mState) {
                case RESUMED:
                    mState = STARTED;
                    onPause();
                    break;
                case STARTED:
                    mState = CREATED;
                    onStop();
                    break;
                case CREATED:
                    mState = ATTACHED;
                    if (mView != null) {
                        onDestroyView();
                        if (mView.getParent() instanceof ViewGroup) {
                            ((ViewGroup) mView.getParent()).removeView(mView);
                        }
                        mView = null;
                    }
                    onDestroy();
                    break;
                default:
                    mState = INITIALIZING;
                    onDetach();
                    mActivity = null;
                    mContainer = null;
                    break;
            }
        }
    }
}
