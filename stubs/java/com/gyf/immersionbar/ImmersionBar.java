// Stand-in for com.gyf.immersionbar.ImmersionBar (ImmersionBar), not served here; written from this
// app's callers (BaseActivity.initStatusBar, HomeFragment's status-bar font switch).
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

/**
 * Collects status-bar and navigation-bar settings for an activity's window and applies them on
 * {@link #init()}. A setting not given on this builder leaves the window as it is, so a later
 * with(fragment).statusBarDarkFont(..).init() keeps what the activity set up.
 */
@SuppressWarnings("deprecation")
public final class ImmersionBar {

    private final Activity mActivity;
    private boolean mTransparentStatusBar;
    private Boolean mStatusBarDarkFont, mNavigationBarDarkIcon;

    private ImmersionBar(Activity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("No activity: the fragment is not attached");
        }
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** The window of the fragment's activity; the fragment must be attached. */
    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    /** A see-through status bar with the content laid out beneath it. */
    public ImmersionBar transparentStatusBar() {
        mTransparentStatusBar = true;
        return this;
    }

    /** Dark status-bar icons and text (for a light background) when true, light when false. */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        mStatusBarDarkFont = isDarkFont;
        return this;
    }

    /** Dark navigation-bar buttons when true, light when false. */
    public ImmersionBar navigationBarDarkIcon(boolean isDarkIcon) {
        mNavigationBarDarkIcon = isDarkIcon;
        return this;
    }

    public void init() {
        Window window = mActivity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (mTransparentStatusBar) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        flags = flag(flags, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, mStatusBarDarkFont);
        decor.setSystemUiVisibility(flag(flags, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, mNavigationBarDarkIcon));
        WindowInsetsController controller = Build.VERSION.SDK_INT >= 30 ? window.getInsetsController() : null;
        if (controller != null) { // API 30+: the same light/dark appearance through the controller
            int appearance = controller.getSystemBarsAppearance();
            appearance = flag(appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, mStatusBarDarkFont);
            appearance = flag(appearance, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, mNavigationBarDarkIcon);
            controller.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        }
    }

    private static int flag(int flags, int flag, Boolean on) {
        return on == null ? flags : on ? flags | flag : flags & ~flag;
    }
}
