/*
 * Stand-in for androidx.fragment.app.FragmentActivity (AndroidX is not served here), written from
 * this app's callers. Carries its fragments along its lifecycle, destroys them with itself, and
 * hands results a fragment asked for back to that fragment.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

public class FragmentActivity extends Activity {

    private final FragmentManager mFragments = new FragmentManager(this);
    private final SparseArray<Object[]> mRequests = new SparseArray<>();
    private int mNextRequest;

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragments are never saved or restored here, unlike AndroidX, which recreates the saved
        // fragments when the activity is recreated.
        mFragments.dispatch(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mFragments.dispatch(Fragment.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFragments.dispatch(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        mFragments.dispatch(Fragment.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mFragments.dispatch(Fragment.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mFragments.dispatchDestroy();
        super.onDestroy();
    }

    /** Maps a fragment's request code to one of this activity's own (0xF000-0xFFFF). */
    int registerRequest(Fragment fragment, int requestCode) {
        // This stub's codes run from 0xF000 through 0xFFFF in turn and wrap after 4096 requests, a
        // scheme AndroidX does not use for fragment requests.
        int code = 0xF000 + (mNextRequest++ & 0xFFF);
        mRequests.put(code, new Object[] {fragment, requestCode});
        return code;
    }

    private Object[] takeRequest(int code) {
        Object[] request = mRequests.get(code);
        mRequests.remove(code);
        return request;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Object[] request = takeRequest(requestCode);
        if (request != null) {
            ((Fragment) request[0]).onActivityResult((Integer) request[1], resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Object[] request = takeRequest(requestCode);
        if (request != null) {
            ((Fragment) request[0]).onRequestPermissionsResult((Integer) request[1], permissions, grantResults);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
