/*
 * Signs the user in with a phone number and SMS code, or through a third-party platform via
 * UMShareAPI, and stores the returned token under "token" with SPUtil. Every login path first
 * requires the agreement checkbox to be ticked. For phone login, sendCode requests a code and
 * login posts the number and code. Third-party login asks for storage permissions with
 * PermissionX, gets the platform's user info through authListener and posts it to the login
 * endpoint. That endpoint's reply leads either to MainActivity or, when no phone is bound, to
 * BindingPhoneActivity. Result, save-state and destroy events are forwarded to UMShareAPI.
 */
package com.galveno.xbtq.ui.activity.login;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.content.res.ResourcesCompat;

import com.galveno.xbtq.R;
import com.galveno.xbtq.base.BaseActivity;
import com.galveno.xbtq.bean.LoginBean;
import com.galveno.xbtq.databinding.ActivityLoginBinding;
import com.galveno.xbtq.http.BaseResponse;
import com.galveno.xbtq.http.JsonCallback;
import com.galveno.xbtq.ui.activity.MainActivity;
import com.galveno.xbtq.ui.activity.WebActivity;
import com.galveno.xbtq.uitls.SPUtil;
import com.galveno.xbtq.uitls.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.permissionx.guolindev.PermissionX;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * describe: 登录
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {

    /**
     * True when the code field will hold text after its latest edit. It is set by etCode's
     * watcher, and login returns early while it is false.
     */
    private boolean isInputCode;
    /**
     * Platform codes passed from the icon clicks to authLogin(int), which maps each one to a
     * SHARE_MEDIA value.
     */
    private final int WX = 1;
    private final int WB = 2;
    private final int QQ = 3;
    /**
     * Last number read from etPhone by sendCode or login. isPhoneInvalid checks this field, so it
     * must be assigned before that call.
     */
    private String phone;

    @Override
    public void initData() {
        initListener();
    }


    /**
     * 初始化事件监听
     */
    private void initListener() {
        binding.ivWx.setOnClickListener(this);
        binding.ivWb.setOnClickListener(this);
        binding.ivQq.setOnClickListener(this);

        binding.tvCode.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);

        binding.tvAgreement.setOnClickListener(this);
        binding.tvPolicy.setOnClickListener(this);
        binding.lyRegisterTips.setOnClickListener(this);


        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // start is 0 when the edit begins at the first character, for example when typing
                // the first digit or clearing the field. The login button is then reset to the
                // inactive style even if a code is already entered.
                if (start == 0) {
                    updateBtnStyle(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Uses the same length-after-edit formula as the other watcher. Deleting the only
                // character gives 1 - 1 + 0 = 0 and sets false; typing into an empty field gives 1
                // and sets true.
                isInputCode = charSequence.length() - count + after > 0;
                updateBtnStyle(isInputCode);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    /**
     * 更新按钮的样式
     *
     * @param value 是否可以点击
     */
    private void updateBtnStyle(boolean value) {
        // Only the background changes; the button stays clickable, and login relies on isInputCode
        // instead.
        binding.tvLogin.setBackground(ResourcesCompat.getDrawable(getResources(),
                value ? R.mipmap.gradient_blue_withe : R.drawable.radius_e6e6e6_21dp, null));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_wx) {
            authLogin(WX);
        } else if (v.getId() == R.id.iv_wb) {
            authLogin(WB);
        } else if (v.getId() == R.id.iv_qq) {
            authLogin(QQ);
        } else if (v.getId() == R.id.tv_code) {
            sendCode();
        } else if (v.getId() == R.id.tv_login) {
            login();
        } else if (v.getId() == R.id.iv_close) {
            finish();
        } else if (v.getId() == R.id.lyRegisterTips) {
            // Tapping the tip row toggles the agreement checkbox.
            binding.cbAgreement.setChecked(!binding.cbAgreement.isChecked());
        } else if (v.getId() == R.id.tvAgreement || v.getId() == R.id.tvPolicy) {
            Intent intent = new Intent(this, WebActivity.class);
            // Both links open in WebActivity through the "url" and "title" extras it reads.
            intent.putExtra("url", v.getId() == R.id.tvAgreement ? "http://api.example/service_agreement.html" : "http://api.example/privacy_policy.html");
            intent.putExtra("title", v.getId() == R.id.tvAgreement ? "用户协议" : "隐私协议");
            startActivity(intent);
        }
    }

    /**
     * 授权登陆
     *
     * @param type 类型
     */
    private void authLogin(int type) {
        if (!binding.cbAgreement.isChecked()) {
            ToastUtil.show("请阅读并同意隐私策略");
            return;
        }

        // Both storage permissions must be granted before the SDK call. If either is denied, the
        // user gets only a toast and no authorisation starts.
        PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白", "取消");
                }).onExplainRequestReason((scope, deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, "即将重新申请的权限是程序必须依赖的权限", "我已明白", "取消");
                }).request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // All three platform calls share authListener, so the platform's user data
                        // arrives in its onComplete.
                        if (type == WX) {
                            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                        } else if (type == WB) {
                            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, authListener);
                        } else if (type == QQ) {
                            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                        }
                    } else {
                        ToastUtil.show("权限拒绝");
                    }
                });
    }

    /**
     * 登录
     */
    private void login() {
        if (!binding.cbAgreement.isChecked()) {
            ToastUtil.show("请阅读并同意隐私策略");
            return;
        }

        // Returns silently when no code has been typed, before the phone number is even read.
        if (!isInputCode) return;
        phone = binding.etPhone.getText().toString();
        if (isPhoneInvalid()) return;
        String code = binding.etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            binding.etCode.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_anim));
            ToastUtil.show("请输入验证码");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);

        OkGo.<BaseResponse<LoginBean>>post("http://api.example/api/verifyLoginCode")
                .tag(this)
                .upJson(gson.toJson(params))
                .execute(new JsonCallback<BaseResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<LoginBean>> response) {
                        // Only on HTTP 200 is the token stored; doMain then clears the task and
                        // opens MainActivity.
                        if (response.code() == 200) {
                            SPUtil.putString("token",response.body().data.token);
                            doMain();
                        }
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void sendCode() {
        phone = binding.etPhone.getText().toString();
        if (isPhoneInvalid()) return;

        // tvCode.start() runs before the request is sent, whatever the request's outcome.
        binding.tvCode.start();

        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        OkGo.<BaseResponse<Boolean>>post("http://api.example/api/sendLoginCode")
                .tag(this)
                .upJson(gson.toJson(params))
                .execute(new JsonCallback<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<Boolean>> response) {
                        if (response.code() == 200) {
                            ToastUtil.show("短信已发送");
                        }
                    }
                });
    }

    private boolean isPhoneInvalid() {
        // Shared by sendCode and login: any value that is not exactly 11 characters shakes
        // etPhone, shows a toast and returns true so the caller stops.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            binding.etPhone.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_anim));
            ToastUtil.show("手机格式不正确");
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so the SDK can complete authorisations that come
        // back through onActivityResult.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls release on UMShareAPI when this activity is destroyed.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }


    /**
     * Turns the platform's returned user data into the request body for authLogin(Map).
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
            //授权开始的回调
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Map<String, String> map = new HashMap<>();
            // Keys depend on the platform name. The two named platforms send the whole data map as
            // JSON under their own prefix, plus its "uid". Any other name falls to the last
            // branch, which uses "unionid". For example, data holding uid 42 from the second
            // platform yields qq_userinfo set to that JSON and qq_unicode set to 42.
            if (platform.getName().equals("sina")) {
                map.put("wb_userinfo", gson.toJson(data));
                map.put("wb_unicode", data.get("uid"));

            } else if (platform.getName().equals("qq")) {
                map.put("qq_userinfo", gson.toJson(data));
                map.put("qq_unicode", data.get("uid"));
            } else {
                map.put("wx_userinfo", gson.toJson(data));
                map.put("wx_unicode", data.get("unionid"));
            }
            authLogin(map);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Puts the throwable's message into the failure toast.
            ToastUtil.show(String.format("授权失败%s", t.getMessage()));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtil.show("取消授权");
        }
    };

    /**
     * 授权信息登陆
     *
     * @param params 第三方平台的授权信息
     */
    private void authLogin(Map<String, String> params) {
        // Posts the platform map as JSON; only an HTTP 200 reply is acted on.
        OkGo.<BaseResponse<LoginBean>>post("http://api.example/api/login")
                .tag(this)
                .upJson(gson.toJson(params))
                .execute(new JsonCallback<BaseResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<LoginBean>> response) {
                        if (response.code() == 200) {
                            SPUtil.putString("token",response.body().data.token);

                            // is_bind_phone picks the next screen. When true, MainActivity
                            // replaces the task. When false, BindingPhoneActivity opens without a
                            // type extra, so it keeps its default 0 and its skip also clears the
                            // task.
                            if (response.body().data.is_bind_phone) {
                                doMain();
                            } else {
                                startActivity(new Intent(LoginActivity.this, BindingPhoneActivity.class));
                            }
                        }
                    }
                });
    }


    /**
     * 跳转首页
     */
    private void doMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // Clears the task so that back from the main screen does not return to login.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }
}
