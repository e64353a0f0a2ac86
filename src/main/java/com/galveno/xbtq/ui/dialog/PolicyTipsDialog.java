/*
 * Shows a non-cancelable consent dialog whose message links two policy pages. Its agree and
 * disagree buttons notify an optional DialogCallBack and then close the dialog. The links are
 * ClickableSpans over fixed character ranges of the message, and each opens WebActivity with a
 * title and url extra. The LinkMovementMethod set on tvContent is what makes those spans respond
 * to taps.
 */
package com.galveno.xbtq.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.galveno.xbtq.R;
import com.galveno.xbtq.base.BaseDialog;
import com.galveno.xbtq.callback.DialogCallBack;
import com.galveno.xbtq.databinding.DialogPolicyLayoutBinding;
import com.galveno.xbtq.ui.activity.WebActivity;

public class PolicyTipsDialog extends BaseDialog<DialogPolicyLayoutBinding> {

    private DialogCallBack callBack;

    public PolicyTipsDialog(@NonNull Context context, DialogCallBack callBack) {
        super(context, R.layout.dialog_policy_layout);
        this.callBack = callBack;
        init();
        click();
    }

    private void click() {
        binding.tvDisagree.setOnClickListener(view -> {
            // The callback receives null as its argument; with a null callBack the button only
            // closes the dialog.
            if (callBack != null) callBack.disagree(null);
            dismiss();
        });
        binding.tvAgree.setOnClickListener(view -> {
            if (callBack != null) callBack.agree(null);
            dismiss();
        });
    }

    private void init() {
        // Back press and outside taps cannot close the dialog, so one of the two buttons must be
        // chosen.
        setCancelable(false);
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        ClickableSpan serviceAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "http://policy.example/service_agreement.html");
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Only the color is set; skipping super leaves out the default link underline.
                ds.setColor(mContext.getResources().getColor(R.color.color_ff8684));
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("title", "隐私协议");
                intent.putExtra("url", "http://policy.example/privacy_policy.html");
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(mContext.getResources().getColor(R.color.color_ff8684));
            }
        };
        SpannableString spannableString = new SpannableString("我们依据相关法律法规要求制定了《象报天气用户服务协议》和《象报天气隐私权政策》，请您在点击同意前仔细阅读并充分理解相关条款，尤其是以颜色或加粗进行标识的重要条款。");
        // Offsets are character indices into the message. 15 to 27 covers the first 《…》 title
        // including both brackets, and 28 to 39 covers the second, with the end exclusive. Any
        // change to the text requires recounting these offsets.
        spannableString.setSpan(serviceAgreement, 15, 27, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacySpan, 28, 39, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvContent.setText(spannableString);
        // Plain text with no spans, so the policy name here is not clickable.
        binding.tvTips.setText("为便于您理解《象报天气隐私权政策》，特向您说明如下:\n\n1.为向您提供相关基本业务功能，我们会收集和处理您必要的个人信息；\n2.我们会采取业界先进的安全措施保护您的信息安全;\n3.未经您同意，我们不会从第三方获取、共享或向其提供您的信息:\n4.您可以查询、更正、删除您的个人信息或注销您的账号。\n\n如您对以上协议有任何疑问，您可以通过以上协议中披露的联系方式与我们取得联系。如您同意以上协议内容，请点击“同意”并开始使用我们的产品和服务!\n");
    }
}
