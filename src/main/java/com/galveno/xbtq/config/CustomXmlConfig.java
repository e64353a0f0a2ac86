/*
 * Configures the verify helper's phone-number auth page from an XML layout. configAuthPage clears
 * the helper's registered XML and view configs, picks a screen orientation, and registers the
 * custom layout with its click handlers. It then sets the page's UI options, applying the chosen
 * orientation last. onResume and release have empty bodies, so the only work happens in
 * configAuthPage.
 */
package com.galveno.xbtq.config;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.galveno.xbtq.R;
import com.galveno.xbtq.ui.activity.login.LoginActivity;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

public class CustomXmlConfig extends BaseUIConfig {


    public CustomXmlConfig(Activity mActivity, UMVerifyHelper authHelper) {
        super(mActivity, authHelper);
    }

    @Override
    public void configAuthPage() {

        int screenOrientation;


        // Both removals run first, so each call starts with no XML or view config registered
        // before the new one is added.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        // The check is for API level 26 exactly; level 27 and above take the sensor-portrait
        // branch.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // Android 8.0 单独处理屏幕方向
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }


        mAuthHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.um_phone_login, new UMAbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {

                        // Turns the carrier code into display text. "CMCC" and "CTCC" each get
                        // their own name, and any other code gets the third name.
                        String carrierName = mAuthHelper.getCurrentCarrierName();
                        ((TextView) findViewById(R.id.tv_certification)).setText(String.format("认证服务由%s提供", carrierName.equals("CMCC") ? "中国移动" : (carrierName.equals("CTCC") ? "中国电信" : "中国联通")));

                        // Opens LoginActivity over the auth page without quitting that page or
                        // finishing the host activity.
                        findViewById(R.id.ll_other_login).setOnClickListener(v -> {
                            mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                        });

                        // Quits the auth page first, then finishes the host activity.
                        findViewById(R.id.iv_close).setOnClickListener(v -> {
                            mAuthHelper.quitLoginPage();
                            mActivity.finish();

                        });

                    }

                }).build());

        // Hides the nav bar, logo, slogan and switch-account link. The privacy checkbox is shown
        // and starts unchecked. The number field is at Y offset 280 and the login button at 340,
        // so the button sits 60 units below the number. The button is 42 tall, with margins of 45
        // on each side.
        mAuthHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                .setAppPrivacyOne("《用户协议》", "http://app-service.example/service_agreement.html")
                .setAppPrivacyTwo("《隐私政策》", "http://app-service.example/privacy_policy.html")
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#59A1F6"))
                .setNavHidden(true)
                .setLogoHidden(true)
                .setSloganHidden(true)
                .setSwitchAccHidden(true)
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setLightColor(true)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setWebNavTextSizeDp(20)
                .setNumberSizeDp(20)
                .setNumberColor(Color.BLACK)
                .setNumFieldOffsetY(280)
                .setLogBtnBackgroundDrawable(ResourcesCompat.getDrawable(mActivity.getResources(),
                        R.mipmap.gradient_blue_withe, null))
                .setLogBtnOffsetY(340)
                .setLogBtnHeight(42)
                .setLogBtnMarginLeftAndRight(45)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setScreenOrientation(screenOrientation)
                .create()
        );
    }

    /**
     * The body is empty, so resuming the page changes nothing.
     */
    @Override
    public void onResume() {

    }

    /**
     * The body is empty; nothing is released here.
     */
    @Override
    public void release() {

    }


}
