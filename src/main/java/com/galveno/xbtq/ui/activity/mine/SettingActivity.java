/*
 * Builds the settings screen. initData reads the stored token once to decide whether the user
 * counts as logged in; when not, it relabels the exit button and hides account cancellation, then
 * routes every row's clicks to onClick. onClick opens web pages for the agreement and privacy
 * links, opens the feedback screen, or shows confirmation dialogs whose confirm callbacks run the
 * logout or the cancellation request. Logout and a successful cancellation both blank the stored
 * token and restart at the phone login screen in a cleared task.
 */
package com.galveno.xbtq.ui.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.galveno.xbtq.R;
import com.galveno.xbtq.base.BaseActivity;
import com.galveno.xbtq.databinding.ActivitySettingBinding;
import com.galveno.xbtq.http.BaseResponse;
import com.galveno.xbtq.http.JsonCallback;
import com.galveno.xbtq.ui.activity.WebActivity;
import com.galveno.xbtq.ui.activity.login.PhoneLoginActivity;
import com.galveno.xbtq.ui.dialog.CommonDialog;
import com.galveno.xbtq.uitls.SPUtil;
import com.galveno.xbtq.uitls.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements View.OnClickListener {

    /**
     * 是否登录
     */
    private boolean isLogin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
        // A null or empty token counts as logged out.
        isLogin = !TextUtils.isEmpty(SPUtil.getString("token"));
        //未登录则显示去登录，并隐藏注销入口
        if (!isLogin) {
            binding.tvExitLogin.setText("去登录");
            binding.tvWriteOff.setVisibility(View.GONE);
        }
        binding.llProblemFeedback.setOnClickListener(this);
        binding.llPrivacy.setOnClickListener(this);
        binding.llTerms.setOnClickListener(this);
        binding.tvExitLogin.setOnClickListener(this);
        binding.llClearCache.setOnClickListener(this);
        //注销账户
        binding.tvWriteOff.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both web links share one branch, and the clicked id picks both the page and the title,
        // so adding a link means updating both ternaries.
        if (v.getId() == R.id.ll_privacy || v.getId() == R.id.ll_terms) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", v.getId() == R.id.ll_terms ? "http://api.weather.example/service_agreement.html" : "http://api.weather.example/privacy_policy.html");
            intent.putExtra("title", v.getId() == R.id.ll_terms ? "用户协议" : "隐私协议");
            startActivity(intent);
        } else if (v.getId() == R.id.tv_exit_login) {
            exitLogin();
        } else if (v.getId() == R.id.ll_problem_feedback) {
            //投诉建议
            startActivity(new Intent(this, ProblemFeedbackActivity.class));
        } else if (v.getId() == R.id.ll_clear_cache) {
            //清除缓存
            CommonDialog commonDialog = new CommonDialog(this, "提示", "清除图片、视频和广告缓存，不会影响已添加城市的天气数据，是否清除？", () -> ToastUtil.show("清除成功"));
            commonDialog.show();
        } else if (v.getId() == R.id.tv_writeOff) {
            //注销账户
            CommonDialog commonDialog = new CommonDialog(this, "提示", "是否注销当前用户？", this::writeOff);
            commonDialog.show();
        }
    }

    /**
     * 注销用户
     */
    private void writeOff() {
        // The request sends no body or parameters. It is tagged with this activity, which OkGo
        // uses to group requests for cancellation.
        OkGo.<BaseResponse<Object>>post("http://api.weather.example/api/user/cancellation")
                .tag(this)
                .execute(new JsonCallback<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<Object>> response) {
                        // Only an HTTP 200 ends the session; any other status leaves the token and
                        // the screen unchanged and shows no message.
                        if (response.code() == 200) {
                            ToastUtil.show("注销成功");
                            // The token is blanked rather than removed, and initData reads an
                            // empty token as logged out.
                            SPUtil.putString("token", "");
                            Intent intent = new Intent(SettingActivity.this, PhoneLoginActivity.class);
                            //设置新的任务栈
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * 退出登录
     */
    private void exitLogin() {
        if (isLogin) {
            // This constructor puts its first argument on the confirm button and hides the title.
            CommonDialog dialog = new CommonDialog("退出登录", this, "退出账号，部分功能无法使用", () -> {
                SPUtil.putString("token", "");
                Intent intent = new Intent(this, PhoneLoginActivity.class);
                //创建新的任务栈
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            });
            dialog.show();
        } else {
            // Logged out: the login screen is pushed normally, leaving settings on the back stack.
            startActivity(new Intent(this, PhoneLoginActivity.class));
        }
    }

}
