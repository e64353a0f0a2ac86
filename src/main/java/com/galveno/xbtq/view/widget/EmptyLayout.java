package com.galveno.xbtq.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.galveno.xbtq.R;

/**
 * 内容区的加载中 / 无数据状态。放在内容 View 旁边（同一父布局里叠放），bindView 指定它管理的内容：
 * 加载中和无数据时显示自己、隐藏内容；成功时显示内容、隐藏自己。
 * 布局可用 elLoadingLayout / elEmptyLayout 换掉默认的 layout_loading / view_empty。
 */
public class EmptyLayout extends FrameLayout {

    private final int loadingLayoutId;
    private final int emptyLayoutId;
    private View loadingView;
    private View emptyView;
    private View contentView;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EmptyLayout, defStyleAttr, 0);
        loadingLayoutId = a.getResourceId(R.styleable.EmptyLayout_elLoadingLayout, R.layout.layout_loading);
        emptyLayoutId = a.getResourceId(R.styleable.EmptyLayout_elEmptyLayout, R.layout.view_empty);
        a.recycle();
    }

    /**
     * 指定由本布局切换显示的内容 View。
     */
    public void bindView(View content) {
        contentView = content;
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = inflateState(loadingLayoutId);
        }
        showState(loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = inflateState(emptyLayoutId);
        }
        showState(emptyView);
    }

    public void showSuccess() {
        setVisibility(GONE);
        if (contentView != null) contentView.setVisibility(VISIBLE);
    }

    private View inflateState(int layoutId) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(view);
        return view;
    }

    private void showState(View state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == state ? VISIBLE : GONE);
        }
        setVisibility(VISIBLE);
        if (contentView != null) contentView.setVisibility(GONE);
    }
}
