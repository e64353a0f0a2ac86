/*
 * Base activity that sets the content view from a subclass layout and applies a transparent status
 * bar with dark status and navigation icons. It prefers a data-binding object and falls back to
 * plain inflation when there is none. onCreate calls the subclass hooks in a fixed order:
 * getLayoutId first, then initData once binding and gson exist, then initSoftKeyboard. The soft
 * keyboard is hidden on taps in the content area, before another activity is started, and on
 * finish. getContext lets the resource and keyboard helper interfaces act on this activity.
 */
package com.galveno.xbtq.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.galveno.xbtq.base.action.HandlerAction;
import com.galveno.xbtq.base.action.KeyboardAction;
import com.galveno.xbtq.base.action.ResourcesAction;

public abstract class BaseActivity <T extends ViewDataBinding> extends AppCompatActivity implements
        HandlerAction, ResourcesAction, KeyboardAction{

    /**
     * Layout resource used for the content view; it is read once per onCreate and used again by
     * both fallback inflation paths.
     */
    public abstract int getLayoutId();

    /**
     * Subclass setup hook, called after the content view, binding and gson are in place but before
     * the content-area click listener is installed.
     */
    public abstract void initData();

    /**
     * Null when the layout is not a data-binding layout or the binding classes cannot be loaded,
     * so subclasses must check it before use.
     */
    protected T binding;
    private View mainView;
    protected Gson gson;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        try {
            // DataBindingUtil returns null for a layout without a data-binding root, which sends
            // control to the plain-inflation branch below.
            binding = DataBindingUtil.setContentView(this, layoutId);
            if (binding != null) {
                mainView = binding.getRoot();
            }else {
                mainView = LayoutInflater.from(this).inflate(layoutId, null);
                setContentView(mainView);
            }
        } catch (NoClassDefFoundError e) {
            mainView = LayoutInflater.from(this).inflate(layoutId, null);
            setContentView(mainView);
        }

        gson = new Gson();

        // The status bar is styled before initData, so a subclass can still override these
        // settings in its own setup.
        initStatusBar();
        initData();
        // Runs last, so a click listener a subclass sets on the content frame inside initData is
        // replaced by this one.
        initSoftKeyboard();
    }

    private void initStatusBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()//透明状态栏，不写默认透明色
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .navigationBarDarkIcon(true)//导航栏图标是深色，不写默认为亮色
                .init();
    }

    public ViewGroup getContentView() {
        // Returns the window's content frame, the parent of the view set by onCreate, not the
        // inflated layout itself.
        return findViewById(Window.ID_ANDROID_CONTENT);
    }

    /**
     * 初始化软键盘：点击内容区域时隐藏软键盘
     */
    protected void initSoftKeyboard() {
        // Only taps that reach the content frame itself fire this, since child views that handle
        // clicks consume them; a null current focus makes hideKeyboard return early.
        getContentView().setOnClickListener(v -> hideKeyboard(getCurrentFocus()));
    }



    /**
     * 跳转前隐藏软键盘
     */
    @Override
    public void startActivityForResult(@NonNull Intent intent, int requestCode, @Nullable Bundle options) {
        // Activity's other start methods delegate to this three-argument overload, so they also
        // hide the keyboard while the current focus still has a window token.
        hideKeyboard(getCurrentFocus());
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void finish() {
        // super.finish() only marks the activity as finishing, so the focused view is still
        // attached and can hide the keyboard afterwards.
        super.finish();
        // 关闭当前 Activity 时隐藏软键盘
        hideKeyboard(getCurrentFocus());
    }

    /**
     * {@link ResourcesAction}
     */
    @Override
    public Context getContext() {
        // Supplies the context that the ResourcesAction defaults would use; methods this activity
        // already inherits from Context take precedence over those defaults.
        return this;
    }
}
