/*
 * Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX is not served here), written
 * from this app's callers, which use no support action bar or AppCompat theming: a FragmentActivity.
 */
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
