/*
 * Title bar that inflates its own layout into itself and exposes the title text, a white colour
 * scheme and a transparent background. Tapping the left arrow closes the screen: its click walks
 * the construction context down through ContextWrapper layers to the hosting Activity and finishes
 * it.
 */
package com.galveno.xbtq.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galveno.xbtq.R;

public class TitleBarView extends ConstraintLayout {
    private View rootView;
    private ImageView ivBlack;
    private TextView tvTitle;
    private ConstraintLayout viewLayout;

    public TitleBarView(Context context) {
        super(context);
        initView(context);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this view as parent attaches the layout's views as its children, so the
        // lookups below find them.
        rootView = View.inflate(getContext(), R.layout.title_bar_view, this);
        ivBlack = rootView.findViewById(R.id.iv_black);
        tvTitle = rootView.findViewById(R.id.tv_title);
        viewLayout = rootView.findViewById(R.id.view_layout);
        initListener(context);
    }

    public void config(String title) {
        tvTitle.setText(title);
    }

    /**
     * Sets the title, then switches the text colour and the arrow icon to white.
     */
    public void whiteTitle(String title) {
        config(title);
        tvTitle.setText(title);
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        ivBlack.setImageResource(R.mipmap.icon_left_arrow_white);
    }

    private void initListener(Context context) {
        ivBlack.setOnClickListener(v -> {
            // Uses the context captured at construction; if no Activity is found, the click does
            // nothing.
            Activity activity = scanForActivity(context);
            if (activity != null)
                activity.finish();
        });
    }

    /**
     * Recursively unwraps base contexts: a wrapper around an Activity yields that Activity, while
     * null or a chain ending in a non-wrapper that is not an Activity yields null.
     */
    private Activity scanForActivity(Context cont) {
        if (cont == null) {
            return null;
        } else if (cont instanceof Activity) {
            return (Activity)cont;
        } else {
            return cont instanceof ContextWrapper ? scanForActivity(((ContextWrapper)cont).getBaseContext()) : null;
        }
    }

    public void setBackgroundTransparent() {
        viewLayout.setBackgroundColor(getResources().getColor(R.color.background_transparent));
    }
}
