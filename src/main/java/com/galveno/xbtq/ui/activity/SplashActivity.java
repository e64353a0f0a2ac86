/*
 * Chooses the first screen on each start. When the stored flag is true it goes straight to
 * MainActivity; otherwise PolicyTipsDialog is shown, its disagree opens AgainTipsDialog, and
 * agreeing in either dialog calls agreePrivacy. agreePrivacy stores the flag before leaving, so
 * later starts skip both dialogs.
 */
package com.galveno.xbtq.ui.activity;

import android.content.Intent;

import com.galveno.xbtq.R;
import com.galveno.xbtq.base.BaseActivity;
import com.galveno.xbtq.callback.DialogCallBack;
import com.galveno.xbtq.databinding.ActivitySplashBinding;
import com.galveno.xbtq.ui.dialog.AgainTipsDialog;
import com.galveno.xbtq.ui.dialog.PolicyTipsDialog;
import com.galveno.xbtq.uitls.SPUtil;

import java.util.Map;

/**
 * 启动页：首次启动先征得隐私政策同意，之后进入首页
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    /**
     * Set once the user has agreed; from then on the start goes straight to the main screen.
     */
    private static final String KEY_AGREE_PRIVACY = "agree_privacy";

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        if (SPUtil.getBoolean(KEY_AGREE_PRIVACY)) {
            goMain();
        } else {
            showPolicyDialog();
        }
    }

    private void showPolicyDialog() {
        PolicyTipsDialog policyTipsDialog = new PolicyTipsDialog(this, new DialogCallBack() {
            @Override
            public void agree(Map<String, String> body) {
                agreePrivacy();
            }

            @Override
            public void disagree(Map<String, String> body) {
                // 不同意则再次提示；再次不同意时由 AgainTipsDialog 退出应用
                showAgainDialog();
            }
        });
        policyTipsDialog.show();
    }

    private void showAgainDialog() {
        // Agreeing in the second dialog takes the same path as agreeing in the first.
        AgainTipsDialog againTipsDialog = new AgainTipsDialog(this, this::agreePrivacy);
        againTipsDialog.show();
    }

    /**
     * 保存同意状态并进入首页
     */
    private void agreePrivacy() {
        // Stored before leaving, so the choice is kept even though this activity finishes right
        // after.
        SPUtil.putBoolean(KEY_AGREE_PRIVACY, true);
        goMain();
    }

    private void goMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack, so Back on the main screen does not
        // return here.
        finish();
    }
}
