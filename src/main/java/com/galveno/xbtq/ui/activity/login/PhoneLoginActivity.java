/*
 * Runs the one-tap login using the phone's own number. `initData` gets the verify helper with this
 * activity as its listener, configures the auth page and asks for a login token. That token
 * arrives in `onTokenSuccess` and goes to `phoneLogin`, which trades it with the server for the
 * app's own token. On success the app token is saved and `MainActivity` opens as a fresh task.
 * `onTokenFailed` closes the screen when the user backs out, and otherwise leaves the auth page
 * open with a toast. `onResume` and `onDestroy` forward lifecycle events to the page config and
 * detach the helper.
 */
package com.galveno.xbtq.ui.activity.login;

import android.content.Intent;

import com.galveno.xbtq.R;
import com.galveno.xbtq.base.BaseActivity;
import com.galveno.xbtq.bean.LoginBean;
import com.galveno.xbtq.config.AuthPageConfig;
import com.galveno.xbtq.config.BaseUIConfig;
import com.galveno.xbtq.databinding.ActivityPhoneLoginBinding;
import com.galveno.xbtq.http.BaseResponse;
import com.galveno.xbtq.http.JsonCallback;
import com.galveno.xbtq.ui.activity.MainActivity;
import com.galveno.xbtq.uitls.SPUtil;
import com.galveno.xbtq.uitls.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

import java.util.HashMap;
import java.util.Map;

/**
 * describe: 本机号码一键登录
 */
public class PhoneLoginActivity extends BaseActivity<ActivityPhoneLoginBinding> implements UMTokenResultListener {

    /**
     * 获取登录token成功
     */
    private static final String CODE_GET_TOKEN_SUCCESS = "600000";
    /**
     * 用户取消登录（授权页返回）
     */
    private static final String CODE_USER_CANCEL = "700000";
    /**
     * 获取token超时时间，毫秒
     */
    private static final int TOKEN_TIMEOUT = 5000;

    /**
     * Created in `initData` with this activity as the token listener; the lifecycle methods
     * null-check it in case `initData` has not run.
     */
    private UMVerifyHelper umVerifyHelper;
    /**
     * Returned by `BaseUIConfig.init` for the helper above. It has to be configured before
     * `getLoginToken` so the auth page uses it.
     */
    private AuthPageConfig authPageConfig;

    @Override
    public void initData() {
        umVerifyHelper = UMVerifyHelper.getInstance(this, this);
        authPageConfig = BaseUIConfig.init(this, umVerifyHelper);
        authPageConfig.configAuthPage();
        // 拉起授权页并获取登录token，结果回调到 onTokenSuccess / onTokenFailed
        umVerifyHelper.getLoginToken(this, TOKEN_TIMEOUT);
    }

    @Override
    public void onTokenSuccess(String ret) {
        // `fromJson` can return null; both callbacks check for null before reading the code.
        UMTokenRet tokenRet = UMTokenRet.fromJson(ret);
        // 授权页拉起成功等状态也会走这里，只有拿到token时才去登录
        if (tokenRet != null && CODE_GET_TOKEN_SUCCESS.equals(tokenRet.getCode())) {
            // Only the `CODE_GET_TOKEN_SUCCESS` result carries a usable token. Other results
            // reaching this callback, such as the page having opened, are ignored.
            phoneLogin(tokenRet.getToken());
        }
    }

    @Override
    public void onTokenFailed(String ret) {
        UMTokenRet tokenRet = UMTokenRet.fromJson(ret);
        // An unparsable result is dropped: the page stays as it is and no toast is shown.
        if (tokenRet == null) return;
        if (CODE_USER_CANCEL.equals(tokenRet.getCode())) {
            // 用户从授权页返回，不再停留在空白页
            finish();
        } else {
            // 停留在授权页，可选择其他方式登录或关闭
            umVerifyHelper.hideLoginLoading();
            // Shows the SDK's own message for any failure other than a user cancel.
            ToastUtil.show(tokenRet.getMsg());
        }
    }

    /**
     * 一键登录：用运营商token换取登录令牌
     *
     * @param token 一键登录SDK返回的token
     */
    private void phoneLogin(String token) {
        // Sends a JSON body of the form {"token": "<sdk token>"} through the shared `gson` from
        // `BaseActivity`.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);

        // The request is tagged with this activity, so OkGo can cancel it by tag.
        OkGo.<BaseResponse<LoginBean>>post("http://api.example/api/phoneLogin")
                .tag(this)
                .upJson(gson.toJson(params))
                .execute(new JsonCallback<BaseResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<LoginBean>> response) {
                        // Only a 200 response stores the token and leaves; any other code keeps
                        // the user on the auth page.
                        if (response.code() == 200) {
                            // The app token is kept in preferences under the key "token" for later
                            // requests.
                            SPUtil.putString("token", response.body().data.token);
                            // The auth page has to be closed explicitly. It does not go away when
                            // the next activity starts.
                            umVerifyHelper.quitLoginPage();
                            doMain();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<LoginBean>> response) {
                        // Keeps the base callback's error handling and then removes the page's
                        // loading state so the user can tap again.
                        super.onError(response);
                        umVerifyHelper.hideLoginLoading();
                    }
                });
    }

    /**
     * 跳转首页
     */
    private void doMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // `CLEAR_TASK` with `NEW_TASK` drops every activity in the task, this one included, so
        // Back cannot return to login.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (authPageConfig != null) {
            // Lets the auth page config react when the activity comes back to the foreground.
            authPageConfig.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (authPageConfig != null) {
            authPageConfig.release();
        }
        if (umVerifyHelper != null) {
            // Closes any auth page still open and clears the listener, so no token callback
            // reaches a destroyed activity.
            umVerifyHelper.quitLoginPage();
            umVerifyHelper.setAuthListener(null);
        }
    }

    @Override
    public int getLayoutId() {
        // Inflated by `BaseActivity` into the `binding` used above.
        return R.layout.activity_phone_login;
    }
}
