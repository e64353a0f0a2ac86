// Plain stand-in for Umeng verify (one-tap login, com.umeng.umverify.UMVerifyHelper). There is no
// SIM or carrier here, so no number or token can be had: every token request fails with code
// 600007. getLoginToken(activity, timeout) still shows the auth page: a full-screen Dialog holding
// the registered layout (its delegate's onViewCreated is called); then onTokenFailed(600007)
// follows on the main thread. The UI config is accepted and not used (no number field or login
// button here). Back on the page reports 700000 (user cancelled); quitLoginPage dismisses it.
package com.umeng.umverify;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

public class UMVerifyHelper {
    public static final String CODE_NO_SIM = "600007";
    public static final String CODE_USER_CANCEL = "700000";
    private static final String MSG_NO_SIM = "未检测到SIM卡，无法使用本机号码一键登录";

    private static UMVerifyHelper instance;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private UMTokenResultListener listener;
    private UMAuthRegisterXmlConfig xmlConfig;
    private Dialog page;

    private UMVerifyHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) instance = new UMVerifyHelper(context);
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(UMTokenResultListener listener) { this.listener = listener; }
    public void hideLoginLoading() { }
    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) { xmlConfig = config; }
    public void removeAuthRegisterXmlConfig() { xmlConfig = null; }
    public void removeAuthRegisterViewConfig() { }
    public void setAuthUIConfig(UMAuthUIConfig config) { }

    public void getLoginToken(Context activity, int timeout) {
        if (activity instanceof Activity && !((Activity) activity).isFinishing()) showPage((Activity) activity);
        fail(CODE_NO_SIM, MSG_NO_SIM);
    }

    /** "CMCC", "CUCC" or "CTCC" from the SIM operator, "" without a SIM. */
    public String getCurrentCarrierName() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null || tm.getSimOperator() == null ? "" : tm.getSimOperator();
        return op.matches("4600[02478]") ? "CMCC" : op.matches("4600[169]") ? "CUCC" : op.matches("460(03|05|11)") ? "CTCC" : "";
    }

    public void quitLoginPage() {
        Dialog d = page;
        page = null;
        if (d != null) {
            d.setOnCancelListener(null);
            d.dismiss();
        }
    }

    private void fail(String code, String msg) {
        String ret = new UMTokenRet(code, msg, null).toJsonString();
        main.post(() -> {
            if (listener != null) listener.onTokenFailed(ret);
        });
    }

    private void showPage(Activity a) {
        quitLoginPage();
        FrameLayout root = new FrameLayout(a);
        root.setBackgroundColor(Color.WHITE);
        View custom = xmlConfig == null || xmlConfig.getLayoutId() == 0 ? null
                : LayoutInflater.from(a).inflate(xmlConfig.getLayoutId(), root, false);
        if (custom != null) root.addView(custom);
        Dialog dialog = new Dialog(a, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        dialog.setContentView(root);
        dialog.setOnCancelListener(d -> {
            page = null;
            fail(CODE_USER_CANCEL, "用户取消登录");
        });
        page = dialog;
        if (custom != null && xmlConfig.getDelegate() != null) {
            xmlConfig.getDelegate().setRootView(custom);
            xmlConfig.getDelegate().onViewCreated(custom);
        }
        dialog.show();
    }
}
