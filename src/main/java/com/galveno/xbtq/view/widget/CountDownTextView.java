package com.galveno.xbtq.view.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * 获取验证码按钮：start 后不可点，60 秒倒计时显示 "N s后重发"，结束后恢复原文字（如 "获取验证码"）并可再点。
 * 离开窗口时停止计时。
 */
public class CountDownTextView extends TextView {

    private static final int COUNT_DOWN_SECONDS = 60;
    private static final long TICK_MILLIS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence originalText;
    private int remaining;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining--;
            if (remaining > 0) {
                showRemaining();
                handler.postDelayed(this, TICK_MILLIS);
            } else {
                stop();
            }
        }
    };

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 开始倒计时；正在倒计时时不重新开始。
     */
    public void start() {
        if (remaining > 0) return;
        originalText = getText();
        remaining = COUNT_DOWN_SECONDS;
        setEnabled(false);
        showRemaining();
        handler.postDelayed(tick, TICK_MILLIS);
    }

    private void showRemaining() {
        setText(String.format(Locale.CHINA, "%ds后重发", remaining));
    }

    private void stop() {
        handler.removeCallbacks(tick);
        if (originalText == null) return;
        remaining = 0;
        setText(originalText);
        setEnabled(true);
        originalText = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
