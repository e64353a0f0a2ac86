// Plain stand-in for Umeng verify (one-tap login, com.umeng.umverify.UMVerifyHelper). It plays the
// carrier's part too: a device whose SIM is ready and has a line number (TelephonyManager) can log
// in with it. getLoginToken(activity, timeout) shows the auth page, a full-screen Dialog holding the
// registered layout (its delegate's onViewCreated is called); with such a SIM the page also shows the
// number masked and the button 本机号码一键登录, placed as the UI config says, and a tap on it reports
// 600000 with a token standing for the number (Base64 URL-safe of the digits; the backend stand-in
// reads it at /api/phoneLogin). Without one, onTokenFailed(600007) follows on the main thread. Back
// on the page reports 700000 (user cancelled); quitLoginPage dismisses it.
package com.umeng.umverify;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.nio.charset.StandardCharsets;

public class UMVerifyHelper {
    public static final String CODE_TOKEN = "600000";
    public static final String CODE_NO_SIM = "600007";
    public static final String CODE_USER_CANCEL = "700000";
    private static final String MSG_NO_SIM = "未检测到SIM卡，无法使用本机号码一键登录";

    private static UMVerifyHelper instance;
    private Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private UMTokenResultListener listener;
    private UMAuthRegisterXmlConfig xmlConfig;
    private UMAuthUIConfig uiConfig = new UMAuthUIConfig.Builder().create();
    private Dialog page;

    /** The one helper, told the caller's (application) context and listener on each call. */
    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) instance = new UMVerifyHelper();
        instance.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(UMTokenResultListener listener) { this.listener = listener; }
    public void hideLoginLoading() { }
    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) { xmlConfig = config; }
    public void removeAuthRegisterXmlConfig() { xmlConfig = null; }
    public void removeAuthRegisterViewConfig() { }
    public void setAuthUIConfig(UMAuthUIConfig config) { uiConfig = config; }

    public void getLoginToken(Context activity, int timeout) {
        TelephonyManager tm = telephony();
        String number = tm == null || tm.getSimState() != TelephonyManager.SIM_STATE_READY ? null : tm.getLine1Number();
        if (number != null && number.isEmpty()) number = null;
        if (activity instanceof Activity && !((Activity) activity).isFinishing()) showPage((Activity) activity, number);
        if (number == null) fail(CODE_NO_SIM, MSG_NO_SIM);
    }

    /** "CMCC", "CUCC" or "CTCC" from the SIM operator, "" without a SIM. */
    public String getCurrentCarrierName() {
        TelephonyManager tm = telephony();
        String op = tm == null || tm.getSimOperator() == null ? "" : tm.getSimOperator();
        return op.matches("4600[02478]") ? "CMCC" : op.matches("4600[169]") ? "CUCC" : op.matches("460(03|05|11)") ? "CTCC" : "";
    }

    private TelephonyManager telephony() {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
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

    private void showPage(Activity a, String number) {
        quitLoginPage();
        FrameLayout root = new FrameLayout(a);
        root.setBackgroundColor(Color.WHITE);
        View custom = xmlConfig == null || xmlConfig.getLayoutId() == 0 ? null
                : LayoutInflater.from(a).inflate(xmlConfig.getLayoutId(), root, false);
        if (custom != null) root.addView(custom);
        if (number != null) addLogin(root, number);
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

    /** The masked number and the login button, whose tap reports the token standing for the number. */
    private void addLogin(FrameLayout root, String number) {
        float dp = root.getResources().getDisplayMetrics().density;
        UMAuthUIConfig ui = uiConfig;
        TextView shown = new TextView(root.getContext());
        shown.setText(number.length() > 7 ? number.substring(0, 3) + "****" + number.substring(7) : number);
        shown.setTextSize(ui.getNumberSizeDp());
        shown.setTextColor(ui.getNumberColor());
        FrameLayout.LayoutParams at = new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER_HORIZONTAL);
        at.topMargin = (int) (ui.getNumFieldOffsetY() * dp);
        root.addView(shown, at);

        Button login = new Button(root.getContext());
        login.setText("本机号码一键登录");
        login.setTextColor(Color.WHITE);
        if (ui.getLogBtnBackgroundDrawable() != null) login.setBackground(ui.getLogBtnBackgroundDrawable());
        else login.setBackgroundColor(0xff3478f6);
        FrameLayout.LayoutParams button = new FrameLayout.LayoutParams(-1, (int) (ui.getLogBtnHeight() * dp));
        button.topMargin = (int) (ui.getLogBtnOffsetY() * dp);
        button.leftMargin = button.rightMargin = (int) (ui.getLogBtnMarginLeftAndRight() * dp);
        root.addView(login, button);
        String token = Base64.encodeToString(number.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        login.setOnClickListener(v -> {
            if (listener != null) listener.onTokenSuccess(new UMTokenRet(CODE_TOKEN, "获取token成功", token).toJsonString());
        });
    }
}
