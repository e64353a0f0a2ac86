// Plain stand-in for Umeng verify's UMAuthUIConfig: the setters CustomXmlConfig calls. The stand-in
// auth page places its number field and login button by the values kept here; the rest are
// accepted and not used.
package com.umeng.umverify.view;

import android.graphics.drawable.Drawable;

public class UMAuthUIConfig {
    private int numberSizeDp = 17, numberColor = 0xff000000, numFieldOffsetY, logBtnOffsetY, logBtnHeight = 42, logBtnMargin;
    private Drawable logBtnBackground;

    public int getNumberSizeDp() { return numberSizeDp; }
    public int getNumberColor() { return numberColor; }
    public int getNumFieldOffsetY() { return numFieldOffsetY; }
    public int getLogBtnOffsetY() { return logBtnOffsetY; }
    public int getLogBtnHeight() { return logBtnHeight; }
    public int getLogBtnMarginLeftAndRight() { return logBtnMargin; }
    public Drawable getLogBtnBackgroundDrawable() { return logBtnBackground; }

    public static class Builder {
        private final UMAuthUIConfig c = new UMAuthUIConfig();

        /**
         * These setters return the builder without storing anything. The SDK applies privacy
         * links, checkbox, navigation, logo, slogan, status-bar and orientation settings to its
         * auth page; this stub keeps only the number-field and login-button values from the
         * setters below.
         */
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int color) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder setCheckboxHidden(boolean v) { return this; }
        public Builder setNumberSizeDp(int v) { c.numberSizeDp = v; return this; }
        public Builder setNumberColor(int v) { c.numberColor = v; return this; }
        public Builder setNumFieldOffsetY(int v) { c.numFieldOffsetY = v; return this; }
        public Builder setLogBtnBackgroundDrawable(Drawable v) { c.logBtnBackground = v; return this; }
        public Builder setLogBtnOffsetY(int v) { c.logBtnOffsetY = v; return this; }
        public Builder setLogBtnHeight(int v) { c.logBtnHeight = v; return this; }
        public Builder setLogBtnMarginLeftAndRight(int v) { c.logBtnMargin = v; return this; }
        public Builder setVendorPrivacyPrefix(String v) { return this; }
        public Builder setVendorPrivacySuffix(String v) { return this; }
        public Builder setNavHidden(boolean v) { return this; }
        public Builder setLogoHidden(boolean v) { return this; }
        public Builder setSloganHidden(boolean v) { return this; }
        public Builder setSwitchAccHidden(boolean v) { return this; }
        public Builder setLightColor(boolean v) { return this; }
        public Builder setStatusBarColor(int v) { return this; }
        public Builder setStatusBarUIFlag(int v) { return this; }
        public Builder setWebNavTextSizeDp(int v) { return this; }
        public Builder setScreenOrientation(int v) { return this; }
        public UMAuthUIConfig create() { return c; }
    }
}
