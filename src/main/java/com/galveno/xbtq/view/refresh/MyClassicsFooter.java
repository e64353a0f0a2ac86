/*
 * A load-more footer for the SmartRefreshLayout library: a centred horizontal row holding an
 * animated GIF and a status text. The layout drives it through the RefreshFooter callbacks.
 * onStateChanged picks which of the two children is visible and what the text says,
 * onStartAnimator starts the GIF, and onFinish stops it and shows the success or failure text. The
 * mNoMoreData flag is changed only through setNoMoreData; it is read by onStateChanged and
 * switches the idle text to the no-more-data message.
 */
package com.galveno.xbtq.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galveno.xbtq.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class MyClassicsFooter extends LinearLayout implements RefreshFooter {

    /**
     * Read by onStateChanged. While it is true, the first switch there is skipped, so the loading
     * states no longer swap the GIF in.
     */
    protected boolean mNoMoreData = false;
    private TextView mFooterText;
    private GifImageView mProgressView;
    private GifDrawable gifDrawable;


    public MyClassicsFooter(Context context) {
        super(context);
        initView(context);
    }

    public MyClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MyClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    //初始化
    private void initView(Context context) {
        this.setGravity(Gravity.CENTER);
        mFooterText = new TextView(context);
        mProgressView = new GifImageView(context);

        // If the GIF resource cannot be decoded, the exception is only printed and gifDrawable
        // stays null. The progress view then shows no image, and onStartAnimator and onFinish both
        // check for null before using the drawable.
        try {
            gifDrawable = new GifDrawable(getResources(), R.drawable.gif_load);
            mProgressView.setImageDrawable(gifDrawable);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The GIF is added first, so in the horizontal LinearLayout it sits left of the text. It
        // gets a fixed 100x25 dp box, and the footer stays at least 80 dp tall even when only one
        // small child is visible.
        addView(mProgressView, SmartUtil.dp2px(100), SmartUtil.dp2px(25));
        addView(mFooterText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setMinimumHeight(SmartUtil.dp2px(80));
    }

    // 上帖下拉的 样式
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int footerHeight, int extendHeight) {
        // gifDrawable is null when the GIF failed to load in initView; in that case nothing
        // animates.
        if (gifDrawable != null) {
            gifDrawable.start();
        }
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }

    //加载完成
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // Stopping here pairs with the start in onStartAnimator. Afterwards the text replaces the
        // GIF until the next state change swaps them again.
        if (gifDrawable != null) {
            gifDrawable.stop();
        }
        mFooterText.setVisibility(VISIBLE);
        mProgressView.setVisibility(GONE);
        if (success) {
            mFooterText.setText("加载完成");
        } else {
            mFooterText.setText("加载失败");
        }
        return 500;//延迟500毫秒之后再弹回
    }

    //正在滑动
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    //释放
    @Override
    public void onReleased(RefreshLayout layout, int height, int maxDragHeight) {

    }

    //滑动状态变化
    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        // With no more data this whole switch is skipped, so Loading and LoadReleased leave both
        // views as they were.
        if (!mNoMoreData) {
            switch (newState) {
                case None:
                    mProgressView.setVisibility(GONE);
                    mFooterText.setText("上拉加载更多");
                    mFooterText.setVisibility(VISIBLE);
                    mProgressView.setVisibility(GONE);
                    break;
                case PullUpToLoad:
                    mFooterText.setText("上拉加载更多");
                    mFooterText.setVisibility(VISIBLE);
                    mProgressView.setVisibility(GONE);
                    break;
                case Loading:
                case LoadReleased:
                    mFooterText.setVisibility(GONE);
                    mProgressView.setVisibility(VISIBLE);
                    break;
                case ReleaseToLoad:
                    mFooterText.setText("释放立即刷新");
                    mProgressView.setVisibility(GONE);
                    break;
            }
        }
        // This switch runs whatever mNoMoreData is. For None, PullUpToLoad and ReleaseToLoad its
        // text and visibility replace anything set above; None and PullUpToLoad keep the
        // no-more-data text.
        switch (newState) {
            case None:
            case PullUpToLoad:
                mFooterText.setText(mNoMoreData ? "没有更多数据了" : "上拉加载更多");
                mFooterText.setVisibility(VISIBLE);
                mProgressView.setVisibility(GONE);
                break;
            case ReleaseToLoad:
                mFooterText.setText("释放立即刷新");
                mProgressView.setVisibility(GONE);
                break;
            // Refreshing shows the GIF and hides the text whatever mNoMoreData is. The Loading
            // states are handled only in the first switch.
            case Refreshing:
                mFooterText.setVisibility(GONE);
                mProgressView.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // The text is rewritten only when the flag actually changes, and visibility is left to
        // onStateChanged. The method returns true whether or not anything changed.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            if (noMoreData) {
                mFooterText.setText("没有更多数据了");
            } else {
                mFooterText.setText("上拉加载更多");
            }
        }
        return true;
    }
}
