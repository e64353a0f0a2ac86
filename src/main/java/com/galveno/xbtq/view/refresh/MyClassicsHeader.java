/*
 * A pull-to-refresh header for the SmartRefreshLayout library, built like the matching footer: a
 * centred horizontal row holding an animated GIF and a status text. onStateChanged switches
 * between the prompt text and the GIF, and onStartAnimator starts the animation. onFinish stops it
 * and shows the success or failure text for the delay it returns.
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
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class MyClassicsHeader extends LinearLayout implements RefreshHeader {

    private TextView mHeaderText;
    private GifImageView mProgressView;
    private GifDrawable gifDrawable;

    /**
     * The type picks the GIF: 0 loads gif_load and any other value loads gif_load_head. Both XML
     * constructors pass 0.
     */
    public MyClassicsHeader(Context context, int type) {
        super(context);
        initView(context, type);
    }

    public MyClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, 0);
    }

    public MyClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, 0);
    }

    //初始化
    private void initView(Context context, int type) {
        this.setGravity(Gravity.CENTER);
        mHeaderText = new TextView(context);
        mProgressView = new GifImageView(context);

        // On failure the exception is only printed and gifDrawable stays null; onStartAnimator and
        // onFinish both check for that.
        try {
            gifDrawable = new GifDrawable(getResources(), (type == 0) ? R.drawable.gif_load :R.drawable.gif_load_head);
            mProgressView.setImageDrawable(gifDrawable);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // The GIF is added before the text, so it appears to the left of it, and the header is at
        // least 80 dp tall.
        addView(mProgressView, SmartUtil.dp2px(100), SmartUtil.dp2px(25));
        addView(mHeaderText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
    public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {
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
        if (gifDrawable != null) {
            gifDrawable.stop();
        }
        // After finishing, the text is shown and the GIF hidden, so the result text stays until
        // onStateChanged reaches None or PullDownToRefresh.
        mHeaderText.setVisibility(VISIBLE);
        mProgressView.setVisibility(GONE);
        if (success) {
            mHeaderText.setText("刷新完成");
        } else {
            mHeaderText.setText("刷新失败");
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
        // States not listed here leave both views unchanged. ReleaseToRefresh changes only the
        // text and hides the GIF, so the text keeps whatever visibility it already had.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mHeaderText.setText("下拉开始刷新");
                mHeaderText.setVisibility(VISIBLE);
                mProgressView.setVisibility(GONE);
                break;
            case Refreshing:
                mHeaderText.setVisibility(GONE);
                mProgressView.setVisibility(VISIBLE);
                break;
            case ReleaseToRefresh:
                mHeaderText.setText("释放立即刷新");
                mProgressView.setVisibility(GONE);
                break;
        }
    }

}
