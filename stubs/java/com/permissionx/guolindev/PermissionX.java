// Stand-in for PermissionX (com.permissionx.guolindev), served only as an AAR that needs AndroidX.
// Written from this app's callers: init(activity or
// fragment).permissions(...).onForwardToSettings(...) .onExplainRequestReason(...).request(...). It
// asks through the framework's permission request.
package com.permissionx.guolindev;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.request.PermissionMediator;

public class PermissionX {

    public static PermissionMediator init(FragmentActivity activity) { return new PermissionMediator(activity); }

    public static PermissionMediator init(Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) throw new IllegalStateException("Fragment is not attached to an activity");
        return new PermissionMediator(activity);
    }
}
