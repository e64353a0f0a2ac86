/*
 * Lays out a fixed row of day items inflated from item_future_days_weather, each ITEM_WIDTH dp
 * wide, with a FutureDaysChart stretched across all of them as the last child. init sets each
 * item's R.id.view placeholder to the chart height. onMeasure and onLayout then place the items
 * side by side and lay the chart over the first item's placeholder, so the curves line up with the
 * columns. Callers fill the items through getAllViews and the curves through getFutureDaysChart.
 */
package com.galveno.xbtq.view.weatherview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galveno.xbtq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 未来十六天天气预报展示
 */
public class FutureDaysWeatherView extends ViewGroup {
    private final static String TAG = "FutureDaysWeatherView";

    public static final int days = 16;

    public static final int ITEM_WIDTH = 80;

    private FutureDaysChart futureDaysChart;
    private List<View> contents = new ArrayList<>();

    private int futureDayItemWidth;
    private int futureDayChartHeight;
    private int futureDayTotalWidth;

    public FutureDaysWeatherView(Context context) {
        this(context, null);
    }

    public FutureDaysWeatherView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FutureDaysWeatherView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public FutureDaysWeatherView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    private void init(Context context) {

        futureDayItemWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_WIDTH, context.getResources().getDisplayMetrics());
        futureDayChartHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, FutureDaysChart.CHART_HEIGHT, context.getResources().getDisplayMetrics());

        // The total width is fixed by the item count. For example, at density 2 an item is 160px
        // and the row is 2560px. onMeasure reports this width whatever the parent allows.
        futureDayTotalWidth = futureDayItemWidth * days;

        for (int i = 0; i < days; i++) {
            //初始化页面布局  未来16天天气预报，气温表格
            View view = LayoutInflater.from(context).inflate(R.layout.item_future_days_weather, null, false);
            // Each item's placeholder gets the chart's height, so every item reserves the space
            // that the overlaid chart covers.
            view.findViewById(R.id.view).getLayoutParams().height = futureDayChartHeight;
            contents.add(view);
            this.addView(view, new LayoutParams(futureDayItemWidth, LayoutParams.WRAP_CONTENT));
        }

        futureDaysChart = new FutureDaysChart(context);
        // The chart is added last because onLayout treats the final child as the chart and every
        // earlier child as a day item.
        this.addView(futureDaysChart, new LayoutParams(futureDayTotalWidth, LayoutParams.WRAP_CONTENT));
    }


    public List<View> getAllViews() {
        return contents;
    }

    public FutureDaysChart getFutureDaysChart() {
        return futureDaysChart;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //第一步测量宽高
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                // Only the first child's height counts, so all items are taken to be as tall as
                // the first one; the overlaid chart adds no height.
                if (i == 0) {
                    height += child.getMeasuredHeight();
                }
            }
        }
        setMeasuredDimension(futureDayTotalWidth, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        //第二步布局位置

        int totalX = 0;

        // Items are placed left to right at multiples of the item width, and a GONE item takes no
        // slot.
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(totalX, 0, totalX + child.getMeasuredWidth(), child.getMeasuredHeight());
                totalX += futureDayItemWidth;
            }
        }

        // This is read after the loop above has laid out the first item, so its placeholder's top
        // is known. The chart is placed at that offset and given exactly futureDayChartHeight,
        // which matches the fixed height it draws with.
        int startHeight = contents.get(0).findViewById(R.id.view).getTop();

        //chart height offset
        getChildAt(getChildCount() - 1).layout(0, startHeight, this.getMeasuredWidth(), startHeight + futureDayChartHeight);

    }

}
