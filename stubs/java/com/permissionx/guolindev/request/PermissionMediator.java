// Stand-in for PermissionX's PermissionMediator (AAR only).
package com.permissionx.guolindev.request;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

public class PermissionMediator {
    private final FragmentActivity activity;

    public PermissionMediator(FragmentActivity activity) { this.activity = activity; }

    public PermissionBuilder permissions(String... permissions) {
        // Keeps the list whole, while PermissionX splits out special permissions here.
        return new PermissionBuilder(activity, Arrays.asList(permissions));
    }
}
