/*
 * Draws two temperature curves across a row of day columns. Each day's tempDay is a point on a
 * curve in the upper half, each tempNight is a point on a curve in the lower half, and every point
 * carries its value as a label. setDatas stores the list, finds the minimum and maximum of each
 * series and turns them into pixels-per-degree scales. onDraw maps each value to a y position with
 * those scales and takes x positions from the column width of FutureDaysWeatherView; nothing is
 * drawn until setDatas has been called. The drawing height is fixed at CHART_HEIGHT dp, not taken
 * from the measured view height.
 */
package com.galveno.xbtq.view.weatherview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.galveno.xbtq.R;
import com.galveno.xbtq.bean.DayWeatherBean;

import java.util.List;

/**
 * @Description 未来多天的 最高气温和最低气温的折线图
 */


public class FutureDaysChart extends View {

    private final static String TAG = "FutureDaysChart";

    /**
     * Chart height in dp. FutureDaysWeatherView uses the same value to size its placeholder views
     * and the chart's layout box, so the drawn area and the box match.
     */
    public static final int CHART_HEIGHT = 150;

    /**
     * Vertical margin in pixels, set in init. Half of it is the gap left under each curve's lowest
     * point.
     */
    private float padding;

    /**
     * Number of points per curve, copied from the list size in setDatas; onDraw loops on it.
     */
    private int lineSize = 0;
    //画笔
    private Paint linePaint = new Paint();
    private Paint pointPaint = new Paint();
    private TextPaint labelPaint = new TextPaint();
    //自定义贝塞尔曲线
    private Path path;
    //贝塞尔曲线平滑度
    private static final float LINE_SMOOTHNESS = 0.2f;
    //是否贝塞尔曲线
    private boolean isCubic = true;
    //最高气温 最低气温  点半径（dp） 控件高度
    private float maxHigh, minHigh, maxLow, minLow, pointRadius , chartHeight;
    //单位高度
    private float eachChartHeight,perHeightTop,perHeightBottom;
    //顶部气温实体集合
    private List<DayWeatherBean.ForecastBean> datas;


    public FutureDaysChart(Context context) {
        this(context, null);
    }

    public FutureDaysChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public FutureDaysChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public FutureDaysChart(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {

        // Dot radius of 2 dp, converted once to pixels. Labels on the upper curve sit four radii
        // above their point.
        pointRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());

        path = new Path();

        // linePaint
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setDither(true);
        linePaint.setShader(null);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics()));

        // circles
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.STROKE);
        pointPaint.setColor(Color.GRAY);
        pointPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));

        // text
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(Color.BLACK);
        labelPaint.setTypeface(Typeface.DEFAULT_BOLD);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));

        // Three line heights of the 15 sp bold label font. It is measured after setTextSize
        // because the font metrics depend on the text size.
        padding = (labelPaint.getFontMetrics().bottom - labelPaint.getFontMetrics().top) * 3;

        chartHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CHART_HEIGHT, context.getResources().getDisplayMetrics());
        // The vertical range each curve may use is half the chart minus the padding. Example with
        // a 150px chart and 30px padding: 45px per curve. The upper curve then spans y 60 (its
        // lowest value) up to 15 (its highest), and the lower curve spans 135 up to 90.
        eachChartHeight = chartHeight / 2 - padding;
    }

    public void setCubic(boolean cubic) {
        isCubic = cubic;

        // postInvalidate queues a redraw and may be called from any thread; the new mode shows on
        // the next onDraw.
        postInvalidate();
    }

    public void setDatas(List<DayWeatherBean.ForecastBean> datas) {

        // The list is kept as passed and must hold at least one item: an empty list fails at
        // get(0) and a null one fails at size().
        this.datas = datas;
        lineSize = datas.size();

        //设置最大值 最小值
        minHigh = datas.get(0).tempDay;
        maxHigh = datas.get(0).tempDay;
        minLow = datas.get(0).tempNight;
        maxLow = datas.get(0).tempNight;

        // The loop starts at 1 because item 0 seeded all four bounds; both series are scanned in
        // the same pass.
        for (int i = 1; i < datas.size(); i++) {
            if (minHigh > datas.get(i).tempDay) {
                minHigh = datas.get(i).tempDay;
            }
            if (maxHigh < datas.get(i).tempDay) {
                maxHigh = datas.get(i).tempDay;
            }
            if (minLow > datas.get(i).tempNight) {
                minLow = datas.get(i).tempNight;
            }
            if (maxLow < datas.get(i).tempNight) {
                maxLow = datas.get(i).tempNight;
            }
        }

        // Pixels per degree. Example: highs from 20 to 30 spread over 90px give 9px per degree.
        // Equal values (or one day) have no spread: the curve is drawn flat.
        perHeightTop = maxHigh > minHigh ? eachChartHeight / (maxHigh - minHigh) : 0;
        perHeightBottom = maxLow > minLow ? eachChartHeight / (maxLow - minLow) : 0;

        postInvalidate();

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //基本参数校验
        if(datas == null || datas.size() == 0) return;

        // Column width in pixels, the same ITEM_WIDTH dp that FutureDaysWeatherView gives each day
        // item, so point i lands at the centre of column i.
        float eachWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, FutureDaysWeatherView.ITEM_WIDTH, getContext().getResources().getDisplayMetrics());
        path.reset();

        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // Both curves share linePaint and pointPaint, so the colour is set again before each
        // curve.
        linePaint.setColor(getResources().getColor(R.color.color_ff4c78));
        pointPaint.setColor(getResources().getColor(R.color.color_ff4c78));

        //初始化绘制直线前三个点坐标值
        float willDrawAnchorX = Float.NaN, willDrawAnchorY = Float.NaN, previousX = Float.NaN, previousY = Float.NaN, previousAnchorX = Float.NaN, previousAnchorY = Float.NaN;
        // Half a column, used as the x offset of the first point. Example with 80px columns:
        // points at x 40, 120, 200.
        float dx = eachWidth / 2;

        //绘制曲线
        for (int i = 0; i < lineSize; i++) {

            float x = dx + i * eachWidth;
            // On the upper curve the minimum tempDay sits at chartHeight/2 - padding/2, and each
            // degree above it moves the point up by perHeightTop pixels.
            float y = chartHeight / 2 - padding / 2 - (datas.get(i).tempDay - minHigh) * perHeightTop;

            // Dots are drawn as each point is visited, but the path is stroked only after the
            // loop, so the line lies over the dots.
            canvas.drawCircle(x, y, pointRadius, pointPaint);

            // Cubic mode keeps a sliding window of points: previousAnchor (two back), previous,
            // willDrawAnchor (the current point) and end (the next point). On the first pass the
            // NaN checks set all the earlier points to the first point; after that, the shift at
            // the end of each pass keeps them set.
            if (isCubic) {
                //确定 直线上 各参考点的 坐标值
                if (Float.isNaN(willDrawAnchorX)) {
                    willDrawAnchorX = x;
                    willDrawAnchorY = y;
                }
                if (Float.isNaN(previousX)) {
                    if (i > 0) {
                        previousX = dx + (i - 1) * eachWidth;
                        previousY = chartHeight / 2 - padding / 2 - (datas.get(i - 1).tempDay - minHigh) * perHeightTop;
                    } else {
                        previousX = willDrawAnchorX;
                        previousY = willDrawAnchorY;
                    }
                }
                if (Float.isNaN(previousAnchorX)) {
                    if (i > 1) {
                        previousAnchorX = dx + (i - 2) * eachWidth;
                        previousAnchorY = chartHeight / 2 - padding / 2 - (datas.get(i - 2).tempDay - minHigh) * perHeightTop;
                    } else {
                        previousAnchorX = previousX;
                        previousAnchorY = previousY;
                    }
                }

                float endX, endY;
                if (i < lineSize - 1) {
                    endX = dx + (i + 1) * eachWidth;
                    endY = chartHeight / 2 - padding / 2 - (datas.get(i + 1).tempDay - minHigh) * perHeightTop;
                } else {
                    // 至最后一个点，终点取本点
                    endX = willDrawAnchorX;
                    endY = willDrawAnchorY;
                }

                // The first point only starts the path; each later point adds one cubic segment
                // from the previous point to the current one.
                if (i == 0) {
                    path.moveTo(willDrawAnchorX, willDrawAnchorY);
                } else {
                    // previousAnchor 是前前点
                    // previousX、previousY是前点，willDrawAnchor是本点，end是下个点
                    // 控制点的控制力
                    float controlPointX = previousX + (willDrawAnchorX - previousAnchorX) * LINE_SMOOTHNESS;
                    float controlPointY = previousY + (willDrawAnchorY - previousAnchorY) * LINE_SMOOTHNESS;
                    float controlPoint2X = willDrawAnchorX - (endX - previousX) * LINE_SMOOTHNESS;
                    float controlPoint2Y = willDrawAnchorY - (endY - previousY) * LINE_SMOOTHNESS;

                    // The first control point leans out from the previous point along the
                    // direction from two points back to the current point. The second leans back
                    // from the current point along the direction from the previous point to the
                    // next one. Both are scaled by 0.2. Example with x 40, 120, 200 at i = 1:
                    // previousAnchor and previous are both 40, so controlPointX = 40 + 80*0.2 = 56
                    // and controlPoint2X = 120 - 160*0.2 = 88.
                    path.cubicTo(
                            controlPointX,
                            controlPointY,
                            controlPoint2X,
                            controlPoint2Y,
                            willDrawAnchorX,
                            willDrawAnchorY);
                }

                // Shift the window one point forward. The order matters because each value is read
                // before it is overwritten.
                previousAnchorX=previousX;
                previousAnchorY=previousY;
                previousX=willDrawAnchorX;
                previousY = willDrawAnchorY;

                willDrawAnchorX = endX;
                willDrawAnchorY = endY;

            } else {
                if(i == 0){
                    path.moveTo(x,y);
                }else {
                    path.lineTo(x,y);
                }
            }

            String string = datas.get(i).tempDay + "°";
            // The label is centred horizontally on the point, with its baseline four dot radii
            // above it.
            canvas.drawText(string, x - labelPaint.measureText(string) / 2, y - pointRadius * 4, labelPaint);
        }

        canvas.drawPath(path, linePaint);


        // The path is reset and the anchor window cleared so the lower curve starts fresh. Without
        // the NaN reset, the lower path would begin at the upper curve's last point.
        path.reset();

        linePaint.setColor(getResources().getColor(R.color.color_5360fc));
        pointPaint.setColor(getResources().getColor(R.color.color_5360fc));

        //初始化绘制直线前三个点坐标值
        willDrawAnchorX = Float.NaN;
        willDrawAnchorY = Float.NaN;
        previousX = Float.NaN;
        previousY = Float.NaN;
        previousAnchorX = Float.NaN;
        previousAnchorY = Float.NaN;


        //绘制曲线
        for (int i = 0; i < lineSize; i++) {

            float x = dx + i * eachWidth;
            // The lower curve uses the same mapping with tempNight, minLow and perHeightBottom,
            // putting its lowest value padding/2 above the chart's bottom edge.
            float y = chartHeight - padding / 2 - (datas.get(i).tempNight - minLow) * perHeightBottom;

            canvas.drawCircle(x, y, pointRadius, pointPaint);

            if (isCubic) {
                if (Float.isNaN(willDrawAnchorX)) {
                    willDrawAnchorX = x;
                    willDrawAnchorY = y;
                }
                if (Float.isNaN(previousX)) {
                    if (i > 0) {
                        previousX = dx + (i - 1) * eachWidth;
                        previousY = chartHeight - padding / 2 - (datas.get(i - 1).tempNight - minLow) * perHeightBottom;
                    } else {
                        previousX = willDrawAnchorX;
                        previousY = willDrawAnchorY;
                    }
                }
                if (Float.isNaN(previousAnchorX)) {
                    if (i > 1) {
                        previousAnchorX = dx + (i - 2) * eachWidth;
                        previousAnchorY = chartHeight - padding / 2 - (datas.get(i - 2).tempNight - minLow) * perHeightBottom;
                    } else {
                        previousAnchorX = previousX;
                        previousAnchorY = previousY;
                    }
                }

                float endX, endY;
                if (i < lineSize - 1) {
                    endX = dx + (i + 1) * eachWidth;
                    endY = chartHeight - padding / 2 - (datas.get(i + 1).tempNight - minLow) * perHeightBottom;
                } else {
                    // 至最后一个点，终点取本点
                    endX = willDrawAnchorX;
                    endY = willDrawAnchorY;
                }

                if (i == 0) {
                    path.moveTo(willDrawAnchorX, willDrawAnchorY);
                } else {
                    // previousAnchor 是前前点
                    // previousX、previousY是前点，willDrawAnchor是本点，end是下个点
                    // 控制点的控制力
                    float controlPointX = previousX + (willDrawAnchorX - previousAnchorX) * LINE_SMOOTHNESS;
                    float controlPointY = previousY + (willDrawAnchorY - previousAnchorY) * LINE_SMOOTHNESS;

                    float controlPoint2X = willDrawAnchorX - (endX - previousX) * LINE_SMOOTHNESS;
                    float controlPoint2Y = willDrawAnchorY - (endY - previousY) * LINE_SMOOTHNESS;
                    path.cubicTo(
                            controlPointX,
                            controlPointY,
                            controlPoint2X,
                            controlPoint2Y,
                            willDrawAnchorX,
                            willDrawAnchorY);
                }

                previousAnchorX = previousX;
                previousAnchorY = previousY;
                previousX = willDrawAnchorX;
                previousY = willDrawAnchorY;

                willDrawAnchorX = endX;
                willDrawAnchorY = endY;

            } else {
                if(i == 0){
                    path.moveTo(x,y);
                }else {
                    path.lineTo(x,y);
                }
            }

            String string = datas.get(i).tempNight + "°";
            // Lower labels sit one label line height below their point, while the upper labels sit
            // above theirs.
            float marginTop = labelPaint.getFontMetrics().bottom - labelPaint.getFontMetrics().top;
            canvas.drawText(string, x - labelPaint.measureText(string) / 2, y + marginTop, labelPaint);
        }

        canvas.drawPath(path, linePaint);

    }


}
