// Stand-in for PermissionX's ForwardScope (AAR only): an AlertDialog whose positive button opens
// the system settings for the app; on return the permissions are checked again.
package com.permissionx.guolindev.request;

import java.util.List;

public class ForwardScope {
    private final PermissionBuilder builder;

    ForwardScope(PermissionBuilder builder) {
        this.builder = builder;
    }

    public void showForwardToSettingsDialog(List<String> permissions, String message, String positiveText, String negativeText) {
        builder.showDialog(message, positiveText, negativeText, () -> builder.openSettings(permissions));
    }
}
