/*
 * Dialog base that inflates a data-binding layout as its content and sizes its window full width,
 * with either wrap-content or full height. The window gravity comes from the constructor.
 * Subclasses get helpers that slide a view vertically in on open, and slide it out and then
 * dismiss on close. Every constructor calls init before assigning mContext, so init works from the
 * context argument rather than the field.
 */
package com.galveno.xbtq.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galveno.xbtq.R;

import java.util.Objects;

public class BaseDialog<T extends ViewDataBinding> extends Dialog {

    /**
     * Assigned only after init has run, so it is null during init and setWindowAttributes.
     */
    protected Context mContext;
    /**
     * Set in init from a data-binding inflation; a layout without a data-binding root yields null
     * and init fails at getRoot().
     */
    protected T binding;
    /**
     * Read by setWindowAttributes during construction, so only the five-argument constructor,
     * which assigns it before init, can make the dialog full height.
     */
    protected boolean isFullScreen = false;

    // 默认垂直居中
    public BaseDialog(Context context, int resId) {
        // Uses the app's dialog style with vertical centering, and the height is always
        // wrap-content because isFullScreen is still false.
        super(context, R.style.dialog);
        init(context, resId, Gravity.CENTER_VERTICAL);
        mContext = context;
    }

    public BaseDialog(Context context, int resId, int mStyle, int gravity) {
        super(context, mStyle);
        this.init(context, resId, gravity);
        mContext = context;
    }

    public BaseDialog(Context context, int resId, int mStyle, int gravity, boolean isFullScreen) {
        super(context, mStyle);
        // Must precede init, because init sizes the window from this flag immediately.
        this.isFullScreen = isFullScreen;
        this.init(context, resId, gravity);
        mContext = context;
    }

    private void init(Context context, int resId, int gravity) {
        // Inflated with no parent, so the root's own layout params are dropped and the window
        // attributes set next decide its size.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), resId, null, false);
        setContentView(binding.getRoot());
        setWindowAttributes(gravity);
    }


    protected void setWindowAttributes(int gravity) {
        // getWindow() is non-null for a Dialog built from a context, and requireNonNull turns any
        // null into an immediate exception.
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(getWindow()).getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full screen gives MATCH_PARENT height; otherwise the window wraps its content, while the
        // width is always full.
        layoutParams.height = isFullScreen ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = gravity;
        getWindow().setAttributes(layoutParams);
    }



    protected void openAnimation(View target, float y) {
        // Animates translationY from the given offset back to 0 over 600 ms; for example, y = 400
        // slides the view up from 400 px below its resting place.
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(target, "translationY", y, 0);
        mAnimator.setDuration(600);
        mAnimator.start();
    }

    protected void dismissAnimation(Dialog dialog, View target, float y) {
        // Mirror of openAnimation, moving from rest to the offset y over 600 ms.
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(target, "translationY", 0, y);
        mAnimator.setDuration(600);
        mAnimator.start();
        // The listener is attached right after start(); onAnimationEnd fires only after the 600 ms
        // run, so it is not missed.
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Dismisses the passed dialog, which need not be this one, only once the slide-out
                // has finished.
                dialog.dismiss();
            }
        });
    }
}
