// Stand-in for PermissionX's PermissionBuilder (AAR only). Permissions already granted (or normal
// ones) go straight to the request callback. Others are asked for through the framework:
// Activity.requestPermissions by a headless fragment that gets the result. Still denied: the
// explain callback (once), then the forward-to-settings callback (once), then the request callback
// with the lists. REQUEST_INSTALL_PACKAGES counts as granted when canRequestPackageInstalls() is
// true; it is asked for through the "unknown sources" settings screen.
package com.permissionx.guolindev.request;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Runs one request from the check to the final callback: the framework's dialog, an optional
 * explanation, an optional settings trip. Each builder owns a request-code pair, even for the
 * dialog and odd for settings, which the per-activity headless fragment uses to route results
 * back.
 */
public class PermissionBuilder {
    private static int nextCode = 0;
    private static final String INSTALL = Manifest.permission.REQUEST_INSTALL_PACKAGES;

    private final FragmentActivity activity;
    /** Even code: permission request; code + 1: settings screen. */
    private final int code = 0x5F00 + (nextCode++ % 0x80) * 2;
    private final List<String> permissions;
    private final Set<String> grantedByResult = new HashSet<>();
    private ExplainReasonCallback explainCallback;
    private ForwardToSettingsCallback forwardCallback;
    private RequestCallback requestCallback;
    private boolean explained, forwarded;

    PermissionBuilder(FragmentActivity activity, List<String> permissions) {
        this.activity = activity;
        this.permissions = new ArrayList<>(permissions);
    }

    public PermissionBuilder onExplainRequestReason(ExplainReasonCallback callback) { explainCallback = callback; return this; }
    public PermissionBuilder onForwardToSettings(ForwardToSettingsCallback callback) { forwardCallback = callback; return this; }

    public void request(RequestCallback callback) {
        requestCallback = callback;
        List<String> denied = denied();
        if (denied.isEmpty()) finish();
        else ask(denied, false);
    }

    private boolean isGranted(String permission) {
        PackageManager pm = activity.getPackageManager();
        if (INSTALL.equals(permission)) return pm.canRequestPackageInstalls();
        return grantedByResult.contains(permission)
                || activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private List<String> denied() {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) if (!isGranted(p)) denied.add(p);
        return denied;
    }

    /** Asks for the given permissions; the install permission only on asking again (via settings). */
    void ask(List<String> asked, boolean again) {
        List<String> runtime = new ArrayList<>(asked);
        boolean install = runtime.remove(INSTALL);
        if (!runtime.isEmpty()) {
            fragment().ask(runtime.toArray(new String[0]), code);
        } else if (install && again) {
            openSettings(asked);
        } else {
            recheck();
        }
    }

    void onPermissionsResult(String[] asked, int[] results) {
        for (int i = 0; i < asked.length && i < results.length; i++) {
            if (results[i] == PackageManager.PERMISSION_GRANTED) grantedByResult.add(asked[i]);
        }
        recheck();
    }

    /** Checks again after a result and moves on to the next step. */
    void recheck() {
        List<String> denied = denied();
        if (denied.isEmpty()) {
            finish();
        } else if (explainCallback != null && !explained) {
            explained = true;
            explainCallback.onExplainReason(new ExplainScope(this), denied);
        } else if (forwardCallback != null && !forwarded) {
            forwarded = true;
            forwardCallback.onForwardToSettings(new ForwardScope(this), denied);
        } else {
            finish();
        }
    }

    void openSettings(List<String> asked) {
        String action = asked.contains(INSTALL) ? Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES
                : Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        Intent intent = new Intent(action, Uri.parse("package:" + activity.getPackageName()));
        fragment().startActivityForResult(intent, code + 1);
    }

    void showDialog(String message, String positive, String negative, Runnable onPositive) {
        AlertDialog.Builder b = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positive, (d, w) -> onPositive.run());
        if (negative != null) b.setNegativeButton(negative, (d, w) -> finish());
        b.show();
    }

    private InvisibleFragment fragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        InvisibleFragment fragment = (InvisibleFragment) fm.findFragmentByTag(InvisibleFragment.TAG);
        if (fragment == null) {
            fragment = new InvisibleFragment();
            fm.beginTransaction().add(fragment, InvisibleFragment.TAG).commitNowAllowingStateLoss();
        }
        fragment.pending.put(code, this);
        return fragment;
    }

    private void finish() {
        FragmentManager fm = activity.getSupportFragmentManager();
        InvisibleFragment fragment = (InvisibleFragment) fm.findFragmentByTag(InvisibleFragment.TAG);
        if (fragment != null) {
            fragment.pending.remove(code);
            if (fragment.pending.size() == 0 && !activity.isDestroyed()) {
                fm.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
            }
        }
        List<String> granted = new ArrayList<>(permissions);
        List<String> denied = denied();
        granted.removeAll(denied);
        if (requestCallback != null) requestCallback.onResult(denied.isEmpty(), granted, denied);
        requestCallback = null;
    }
}
