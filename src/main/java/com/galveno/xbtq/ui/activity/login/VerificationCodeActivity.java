/*
 * Binds a phone number with a verification code. The number comes in the "data" extra and the
 * entry mode in the "type" extra. Completing the code input posts the phone and code to the bind
 * endpoint, and success opens `MainActivity`. `type == 1` reuses the existing task; any other
 * value starts a new one. The resend control posts the phone number again to request a new code.
 * `submittedCode` keeps a finished code from being submitted twice until the user edits it.
 */
package com.galveno.xbtq.ui.activity.login;

import android.content.Intent;
import android.view.View;

import com.galveno.xbtq.R;
import com.galveno.xbtq.base.BaseActivity;
import com.galveno.xbtq.databinding.ActivityVerificationCodeBinding;
import com.galveno.xbtq.http.BaseResponse;
import com.galveno.xbtq.http.JsonCallback;
import com.galveno.xbtq.ui.activity.MainActivity;
import com.galveno.xbtq.uitls.ToastUtil;
import com.galveno.xbtq.view.widget.VerificationCodeInputView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * describe: 输入验证码，绑定手机号
 */
public class VerificationCodeActivity extends BaseActivity<ActivityVerificationCodeBinding> implements View.OnClickListener {

    /**
     * Null if the "data" extra is missing. Both requests send it as it is.
     */
    private String phone;
    /**
     * Only 1 changes navigation in `doMain`; a missing extra gives the default 0.
     */
    private int type = 0;
    /**
     * 已提交过的验证码，修改输入前不重复提交
     */
    private String submittedCode;

    @Override
    public void initData() {
        if (getIntent() != null) {
            phone = getIntent().getStringExtra("data");
            type = getIntent().getIntExtra("type", 0);
        }
        // Example: phone "13800000000" shows "验证码已发送至 13800000000".
        binding.tvPhone.setText(String.format("验证码已发送至 %s", phone));
        initListener();
    }

    /**
     * 初始化事件监听
     */
    private void initListener() {
        binding.ivClose.setOnClickListener(this);
        binding.tvSendCode.setOnClickListener(this);

        binding.viewCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String code) {
                // The input view may report completion again for the same digits; an unchanged
                // code is not sent a second time.
                if (code.equals(submittedCode)) return;
                submittedCode = code;
                // Records the code before the request, so a failed bind also blocks resubmitting
                // the same code until `onInput` clears it.
                bindPhone(code);
            }

            @Override
            public void onInput() {
                // 验证码被修改，输入完成后可再次提交
                submittedCode = null;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Close simply finishes, leaving whatever screen started this one.
        if (v.getId() == R.id.iv_close) {
            finish();
        } else if (v.getId() == R.id.tv_send_code) {
            sendCode();
        }
    }

    /**
     * 绑定手机号
     *
     * @param code 验证码
     */
    private void bindPhone(String code) {
        Map<String, String> params = new HashMap<>();
        // JSON body {"phone": ..., "code": ...}, serialized with the shared `gson`.
        params.put("phone", phone);
        params.put("code", code);

        OkGo.<BaseResponse<Object>>post("http://api.example/api/my/bindPhone")
                .tag(this)
                .upJson(gson.toJson(params))
                .execute(new JsonCallback<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<Object>> response) {
                        // Needs HTTP 200 and a parsed body; the `data` payload is not read.
                        if (response.code() == 200 && response.body() != null) {
                            ToastUtil.show("绑定成功");
                            doMain();
                        }
                    }
                });
    }

    /**
     * 重新发送验证码
     */
    private void sendCode() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);

        OkGo.<BaseResponse<Boolean>>post("http://api.example/api/sendBindPhoneCode")
                .tag(this)
                .upJson(gson.toJson(params))
                .execute(new JsonCallback<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<Boolean>> response) {
                        // Only confirms with a toast. No countdown or button disabling takes place
                        // here.
                        if (response.code() == 200) {
                            ToastUtil.show("验证码已发送");
                        }
                    }
                });
    }

    /**
     * 跳转首页：从我的页面进入（type == 1）时回到已有的首页，否则新建任务栈
     */
    private void doMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // For example, type 0 clears the task so Back cannot return to login, while type 1 keeps
        // the task and starts `MainActivity` on top of it.
        if (type != 1) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verification_code;
    }
}
