// Stand-in for androidx.core.app.ActivityCompat (AndroidX core), not served here; written from
// this app's callers (AdUtil.checkSelfPermission).
package androidx.core.app;

import androidx.core.content.ContextCompat;

public class ActivityCompat extends ContextCompat {
}
