/*
 * Collects complaint or suggestion text and posts it as JSON to the feedback endpoint. Blank input
 * is rejected locally, and a successful response closes the screen.
 */
package com.galveno.xbtq.ui.activity.mine;

import android.text.TextUtils;
import android.view.View;

import com.galveno.xbtq.R;
import com.galveno.xbtq.base.BaseActivity;
import com.galveno.xbtq.databinding.ActivityProblemFeedbackBinding;
import com.galveno.xbtq.http.BaseResponse;
import com.galveno.xbtq.http.JsonCallback;
import com.galveno.xbtq.uitls.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * describe: 投诉建议
 */
public class ProblemFeedbackActivity extends BaseActivity<ActivityProblemFeedbackBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_problem_feedback;
    }

    @Override
    public void initData() {
        binding.titleBar.config("投诉建议");
        binding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            submit();
        }
    }

    /**
     * 提交问题或建议
     */
    private void submit() {
        // `trim` makes input of only spaces or newlines count as empty.
        String content = binding.tvProblem.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show("请输入您的问题或建议");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("content", content);

        // Body is {"content": "<trimmed text>"}; the request is tagged with this activity.
        OkGo.<BaseResponse<Object>>post("http://api.weather-app.example/api/my/feedback")
                .tag(this)
                .upJson(gson.toJson(params))
                .execute(new JsonCallback<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<Object>> response) {
                        // Only HTTP 200 with a parsed body finishes the page; otherwise the text
                        // stays for another attempt.
                        if (response.code() == 200 && response.body() != null) {
                            ToastUtil.show("提交成功");
                            finish();
                        }
                    }
                });
    }
}
