package com.galveno.xbtq.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.galveno.xbtq.R;

/**
 * 页面指示器：一排圆点，每页一个，当前页用 selectedColor，其余用 unselectedColor。
 */
public class Indicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int selectedColor;
    private int unselectedColor;
    private int totalIndex;
    private int currentIndex;

    public Indicator(Context context) {
        this(context, null);
    }

    public Indicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Indicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 6 * density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Indicator, defStyleAttr, 0);
        selectedColor = a.getColor(R.styleable.Indicator_selectedColor,
                getResources().getColor(R.color.white, context.getTheme()));
        unselectedColor = a.getColor(R.styleable.Indicator_unselectedColor,
                getResources().getColor(R.color.color_d8d8d8, context.getTheme()));
        a.recycle();
    }

    /**
     * 页数；当前页超出时落到最后一页。
     */
    public void setTotalIndex(int total) {
        totalIndex = Math.max(0, total);
        if (currentIndex >= totalIndex) currentIndex = Math.max(0, totalIndex - 1);
        requestLayout();
        invalidate();
    }

    public void setCurrentIndex(int index) {
        currentIndex = index;
        invalidate();
    }

    public void setColor(int selected, int unselected) {
        selectedColor = selected;
        unselectedColor = unselected;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(totalIndex * radius * 2 + Math.max(0, totalIndex - 1) * spacing)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (totalIndex <= 0) return;
        // 整排圆点在可用区域内居中
        float rowWidth = totalIndex * radius * 2 + (totalIndex - 1) * spacing;
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float startX = getPaddingLeft() + (contentWidth - rowWidth) / 2 + radius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < totalIndex; i++) {
            paint.setColor(i == currentIndex ? selectedColor : unselectedColor);
            canvas.drawCircle(startX + i * (radius * 2 + spacing), cy, radius, paint);
        }
    }
}
