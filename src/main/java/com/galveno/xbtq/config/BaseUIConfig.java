/*
 * Base for auth page setups, holding the activity, its application context and the verify helper
 * for subclasses to use. init always returns the XML-layout setup.
 */
package com.galveno.xbtq.config;

import android.app.Activity;
import android.content.Context;

import com.umeng.umverify.UMVerifyHelper;

public abstract class BaseUIConfig implements AuthPageConfig {
    public Activity mActivity;
    public Context mContext;
    public UMVerifyHelper mAuthHelper;

    /**
     * 使用xml布局方式初始化授权页配置
     */
    public static AuthPageConfig init(Activity mActivity, UMVerifyHelper authHelper) {
        return new CustomXmlConfig(mActivity, authHelper);

    }

    public BaseUIConfig(Activity mActivity, UMVerifyHelper authHelper) {
        this.mActivity = mActivity;
        // Derived from mActivity, so a null activity throws here before the helper is stored.
        this.mContext = this.mActivity.getApplicationContext();
        this.mAuthHelper = authHelper;
    }


}
