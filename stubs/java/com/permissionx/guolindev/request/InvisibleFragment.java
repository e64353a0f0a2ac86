// Stand-in for PermissionX's headless fragment (AAR only): one fragment without a view per activity
// (found by TAG) that asks for permissions, receives the permission and settings results and hands
// each to the request that asked (by request code). The framework takes one permission request at a
// time, so later ones wait until the pending one is answered.
package com.permissionx.guolindev.request;

import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;

public class InvisibleFragment extends Fragment {
    public static final String TAG = "PermissionX.InvisibleFragment";
    final SparseArray<PermissionBuilder> pending = new SparseArray<>();
    private final ArrayDeque<Runnable> waiting = new ArrayDeque<>();
    private boolean asking;

    void ask(String[] permissions, int requestCode) {
        if (asking) {
            waiting.add(() -> ask(permissions, requestCode));
            return;
        }
        asking = true;
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        asking = false;
        PermissionBuilder builder = pending.get(requestCode);
        if (builder != null) builder.onPermissionsResult(permissions, grantResults);
        if (!asking && !waiting.isEmpty()) waiting.poll().run();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PermissionBuilder builder = pending.get(requestCode - 1);
        if (builder != null) builder.recheck();
    }
}
