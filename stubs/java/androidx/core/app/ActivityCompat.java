// Stand-in for androidx.core.app.ActivityCompat (AndroidX core), not served here; written from
// this app's callers (AdUtil.checkSelfPermission) and the permission request other stand-ins make.
package androidx.core.app;

import android.app.Activity;

import androidx.core.content.ContextCompat;

/** Inherits checkSelfPermission from ContextCompat; asks for permissions through the framework. */
public class ActivityCompat extends ContextCompat {

    protected ActivityCompat() {
    }

    /** Shows the system permission dialog; the answer arrives in onRequestPermissionsResult. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
