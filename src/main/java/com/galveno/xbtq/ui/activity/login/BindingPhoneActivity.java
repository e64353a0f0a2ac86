/*
 * Asks for a phone number to bind and posts it to the server to request a code. On HTTP 200 it
 * opens VerificationCodeActivity with the number and the "type" extra passed on. The type read in
 * initData also decides how skip and close reach MainActivity: type 1 keeps the back stack, and
 * any other value clears the task.
 */
package com.galveno.xbtq.ui.activity.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.content.res.ResourcesCompat;

import com.galveno.xbtq.R;
import com.galveno.xbtq.base.BaseActivity;
import com.galveno.xbtq.databinding.ActivityBindingPhoneBinding;
import com.galveno.xbtq.http.BaseResponse;
import com.galveno.xbtq.http.JsonCallback;
import com.galveno.xbtq.ui.activity.MainActivity;
import com.galveno.xbtq.uitls.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * describe: 绑定手机号
 */
public class BindingPhoneActivity extends BaseActivity<ActivityBindingPhoneBinding> implements View.OnClickListener {

    /**
     * Entry mode from the launching intent; it stays 0 when the extra is absent. Only the value 1
     * changes behaviour, in doMain.
     */
    private int type = 0;

    @Override
    public void initData() {
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
        }
        initListener();
    }

    /**
     * 初始化事件监听
     */
    private void initListener() {
        binding.tvGetCode.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.tvSkip.setOnClickListener(this);
        binding.tvGetCode.setOnClickListener(this);

        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Computes the text length after the edit as old length minus removed plus
                // inserted characters. Typing one character into an empty field gives 0 - 0 + 1 =
                // 1, so the code button turns highlighted before the text actually changes.
                binding.tvGetCode.setBackground(ResourcesCompat.getDrawable(getResources(), charSequence.length() - count + after > 0 ? R.mipmap.gradient_blue_withe : R.drawable.radius_e6e6e6_21dp, null));
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_skip || v.getId() == R.id.iv_close) {
            doMain();
        } else if (v.getId() == R.id.tv_get_code) {
            getCode();
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        String phone = binding.etPhone.getText().toString();
        // Only the length is checked: exactly 11 characters pass. A 10-character entry shakes the
        // field, shows a toast and returns without a request.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            binding.etPhone.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_anim));
            ToastUtil.show("手机格式不正确");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);

        // The request is tagged with this activity so it can be found or cancelled by that tag.
        OkGo.<BaseResponse<Boolean>>post("http://api.example/api/sendBindPhoneCode")
                .tag(this)
                .upJson(gson.toJson(params))
                .execute(new JsonCallback<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<Boolean>> response) {
                        // Only an HTTP 200 moves on to code entry; no other outcome is handled in
                        // this callback.
                        if (response.code() == 200) {
                            ToastUtil.show("验证码已发送");
                            startActivity(new Intent(BindingPhoneActivity.this, VerificationCodeActivity.class)
                                    .putExtra("data", phone)
                                    .putExtra("type", type));
                        }
                    }
                });
    }

    /**
     * 跳转首页
     */
    private void doMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // With type 1 the main screen is pushed on top of the existing stack. Any other type
        // clears the task, so back cannot return to this or earlier screens.
        if (type != 1){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_phone;
    }
}
