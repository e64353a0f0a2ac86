/*
 * Draws an hourly temperature line where each hour gets an 80dp-wide slot, its point sits at the
 * slot's centre, and its height comes from the temperature. setDatas stores the list and its size,
 * and setCubic picks smooth or straight joins; both only request a redraw. onDraw rebuilds the
 * single shared Path from scratch on each pass, marks the first hour with a small ring and strokes
 * the whole line in one colour.
 */
package com.galveno.xbtq.view.weatherview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.galveno.xbtq.R;
import com.galveno.xbtq.bean.HourWeatherBean;

import java.util.List;

public class HoursWeatherChart extends View {
    /**
     * Copy of datas.size() taken in setDatas; onDraw loops to this count instead of reading the
     * list size again.
     */
    private int lineSize = 0;
    private boolean isCubic = true;
    private List<HourWeatherBean.HourlyBean> datas;
    private Paint linePaint = new Paint();
    private Paint pointPaint = new Paint();
    /**
     * Fraction of the neighbour-to-neighbour span used to offset the Bezier control points; at 0
     * the control points would sit on the endpoints and each segment would be straight.
     */
    private static final float LINE_SMOOTHNESS = 0.16f;
    /**
     * Reused across draws and reset at the start of onDraw, so segments from an earlier pass are
     * not drawn again.
     */
    private Path path = new Path();
    public static final int CHART_HEIGHT = 130;
    /**
     * Radius of the ring that marks the first hour, 2dp converted to pixels in init.
     */
    private float pointRadius;

    public HoursWeatherChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoursWeatherChart(Context context) {
        this(context, null);
    }


    public HoursWeatherChart(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public HoursWeatherChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Sizes are given in dp and converted with the display density, so the 1.5dp line stroke
        // becomes 3px at density 2.
        pointRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setDither(true);
        linePaint.setShader(null);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics()));
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.STROKE);
        pointPaint.setColor(getResources().getColor(R.color.color_5dd4f1));
        pointPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
    }

    public void setCubic(boolean cubic) {
        isCubic = cubic;
        postInvalidate();
    }

    /**
     * Replaces the series and requests a redraw; a null list throws here because its size is read
     * at once.
     */
    public void setDatas(List<HourWeatherBean.HourlyBean> datas) {
        this.datas = datas;
        this.lineSize = datas.size();
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (datas == null || datas.size() == 0)
            return;
        // Each hour gets an 80dp column with its point at the column centre, so hour 0 is at 40dp
        // and hour 1 at 120dp.
        float widthPerLine = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getContext().getResources().getDisplayMetrics());
        float pointX = Float.NaN;
        float pointY = Float.NaN;
        float nextPointY = Float.NaN;
        float nextPointX = Float.NaN;
        float afterNextPointY = Float.NaN;
        float afterNextPointX = Float.NaN;
        path.reset();
        // Adds anti-aliasing and bitmap filtering to every paint drawn on this canvas.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        linePaint.setColor(getResources().getColor(R.color.color_5dd4f1));
        for (int i = 0; i < lineSize; i++) {
            // y is |temp×3−200| in raw pixels, so temp 20 gives 140 and temp 30 gives 110; while
            // temp×3 stays under 200, higher temps plot higher on screen.
            float currentX = (widthPerLine / 2) + (i * widthPerLine);
            // y position derived from the temperature value
            float currentY = Math.abs(datas.get(i).temp * 3f - 200f);
            // Only the first hour gets a marker ring.
            if (i == 0)
                canvas.drawCircle(currentX, currentY, pointRadius, pointPaint);
            // Smooth mode keeps a sliding window: pointX/Y is hour i, nextPoint is hour i−1 and
            // afterNextPoint is hour i−2, and all three shift forward at the end of each
            // iteration.
            if (isCubic) {
                // On the first pass all three slots are NaN and are seeded with hour 0, so the
                // first curve has neighbours to work from.
                if (Float.isNaN(pointX)) {
                    pointX = currentX;
                    pointY = Math.abs(datas.get(i).temp * 3f - 200f);
                }
                if (Float.isNaN(nextPointX)) {
                    if (i > 0) {
                        nextPointX = (widthPerLine / 2) + ((i - 1) * widthPerLine);
                        nextPointY = Math.abs(datas.get(i - 1).temp * 3f - 200f);
                    } else {
                        nextPointX = pointX;
                        nextPointY = pointY;
                    }
                }
                if (Float.isNaN(afterNextPointX)) {
                    if (i > 1) {
                        afterNextPointX = (widthPerLine / 2) + ((i - 2) * widthPerLine);
                        afterNextPointY = Math.abs(datas.get(i - 2).temp * 3f - 200f);
                    } else {
                        afterNextPointX = nextPointX;
                        afterNextPointY = nextPointY;
                    }
                }
                float currentNextPointX, currentNextPointY;
                // Takes the point after hour i; the last hour falls back to itself, so its
                // outgoing slope is taken against the hour itself.
                if (i < lineSize - 1) {
                    currentNextPointX = (widthPerLine / 2) + ((i + 1) * widthPerLine);
                    currentNextPointY = Math.abs(datas.get(i + 1).temp * 3f - 200f);
                } else {
                    currentNextPointX = pointX;
                    currentNextPointY = pointY;
                }
                // Hour 0 only starts the path; each later hour adds a cubic from hour i−1 whose
                // control points follow the slopes through the neighbouring hours.
                if (i == 0) {
                    path.moveTo(pointX, pointY);
                } else {
                    float firstDiffX = (pointX - afterNextPointX);
                    float firstDiffY = (pointY - afterNextPointY);
                    float secondDiffX = (currentNextPointX - nextPointX);
                    float secondDiffY = (currentNextPointY - nextPointY);
                    // With hours at x 40, 120 and 200, drawing hour 1 gives control x values
                    // 40+0.16×80=52.8 and 120−0.16×160=94.4.
                    float firstControlPointX = nextPointX + (LINE_SMOOTHNESS * firstDiffX);
                    float firstControlPointY = nextPointY + (LINE_SMOOTHNESS * firstDiffY);
                    float secondControlPointX = pointX - (LINE_SMOOTHNESS * secondDiffX);
                    float secondControlPointY = pointY - (LINE_SMOOTHNESS * secondDiffY);
                    path.cubicTo(firstControlPointX, firstControlPointY, secondControlPointX, secondControlPointY, pointX, pointY);
                }
                // Moves the window forward one hour, so pointX/Y now holds hour i+1 for the next
                // pass.
                afterNextPointX = nextPointX;
                afterNextPointY = nextPointY;
                nextPointX = pointX;
                nextPointY = pointY;
                pointX = currentNextPointX;
                pointY = currentNextPointY;
            } else {
                // Straight mode joins consecutive column centres with plain line segments.
                if (i == 0)
                    path.moveTo(currentX, currentY);
                else
                    path.lineTo(currentX, currentY);
            }
        }
        // The whole series is stroked once, after every segment has been added.
        canvas.drawPath(path, linePaint);
    }
}
