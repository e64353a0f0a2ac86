// Stand-in for PermissionX's ExplainScope (AAR only): an AlertDialog whose positive button asks
// again and whose negative button ends the request as denied.
package com.permissionx.guolindev.request;

import java.util.List;

public class ExplainScope {
    private final PermissionBuilder builder;

    ExplainScope(PermissionBuilder builder) {
        this.builder = builder;
    }

    public void showRequestReasonDialog(List<String> permissions, String message, String positiveText, String negativeText) {
        builder.showDialog(message, positiveText, negativeText, () -> builder.ask(permissions, true));
    }
}
