/*
 * Builds a consent dialog that cannot be cancelled by tapping outside it, whose body text links to
 * the privacy policy page. Agreeing runs the optional listener and then closes the dialog, while
 * disagreeing ends the process with System.exit(0).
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
import com.galveno.xbtq.callback.OnDialogConfirmListener;
import com.galveno.xbtq.databinding.DialogAgainTipsLayoutBinding;
import com.galveno.xbtq.ui.activity.WebActivity;

public class AgainTipsDialog extends BaseDialog<DialogAgainTipsLayoutBinding> {

    public AgainTipsDialog(Context context, OnDialogConfirmListener listener) {
        super(context, R.layout.dialog_again_tips_layout);
        //点击dialog外 禁止退出
        setCancelable(false);
        // The span opens the privacy page through mContext from BaseDialog. Overriding
        // updateDrawState without calling super sets only the colour and skips the default
        // underline.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("title", "隐私协议");
                intent.putExtra("url", "http://api.weather.example/privacy_policy.html");
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(mContext.getResources().getColor(R.color.color_ff8684));
            }
        };

        //设置文本
        SpannableString spanableInfo = new SpannableString("在使用象报天气各项产品或服务前，请您务必同意《象报天气隐私权政策》，若您仍不同意本隐私权政策，很遗憾我们将无法为您提供服务。");
        // Offsets 22 to 33 cover exactly the bracketed policy title, brackets included (the span
        // excludes index 33), so editing the sentence means recomputing them.
        spanableInfo.setSpan(clickableSpan, 22, 33, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setText(spanableInfo);
        binding.tvTips.setText("尊敬的用户，您的信任对我们非常重要。\n我们深知个人信息对您的重要性，我们将按法律法规要求，采取相应安全保护措施，尽力保护您的个人信息安全可控。");

        binding.tvAgree.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });

        // Declining terminates the whole process rather than just closing the dialog.
        binding.tvDisagree.setOnClickListener(v -> System.exit(0));

    }
}
