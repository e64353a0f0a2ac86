// Stand-in for AndroidPicker's DateWheelLayout (not served here): three framework NumberPicker
// wheels (year, month, day) kept within the range given by setRange.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.GregorianCalendar;
import java.util.function.IntFunction;

public class DateWheelLayout extends LinearLayout {
    private final NumberPicker yearWheel, monthWheel, dayWheel;
    private DateEntity start = DateEntity.target(1970, 1, 1), end = DateEntity.target(2050, 12, 31);
    private DateFormatter formatter;
    private int year, month, day;

    public DateWheelLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        yearWheel = wheel(context);
        monthWheel = wheel(context);
        dayWheel = wheel(context);
        // Wheel changes only update this layout's fields; the setOnDateSelectedListener that
        // AndroidPicker's DateWheelLayout offers is absent, so the picked date is read only
        // through the getters.
        yearWheel.setOnValueChangedListener((p, o, v) -> select(v, month, day));
        monthWheel.setOnValueChangedListener((p, o, v) -> select(year, v, day));
        dayWheel.setOnValueChangedListener((p, o, v) -> select(year, month, v));
        setDefaultValue(DateEntity.today());
    }

    /** The app always asks for mode 0: year, month and day. */
    public void setDateMode(int mode) { }

    /** The app also sets a formatter, which gives the units. */
    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) { }

    public void setDateFormatter(DateFormatter formatter) {
        this.formatter = formatter;
        select(year, month, day);
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        start = startValue;
        end = endValue;
        setDefaultValue(defaultValue != null ? defaultValue : startValue);
    }

    public void setDefaultValue(DateEntity value) { select(value.getYear(), value.getMonth(), value.getDay()); }
    public int getSelectedYear() { return year; }
    public int getSelectedMonth() { return month; }
    public int getSelectedDay() { return day; }

    private void select(int y, int m, int d) {
        year = clamp(y, start.getYear(), end.getYear());
        int minM = year == start.getYear() ? start.getMonth() : 1, maxM = year == end.getYear() ? end.getMonth() : 12;
        month = clamp(m, minM, maxM);
        int minD = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        int maxD = new GregorianCalendar(year, month - 1, 1).getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
        if (year == end.getYear() && month == end.getMonth()) maxD = Math.min(maxD, end.getDay());
        day = clamp(d, minD, maxD);
        fill(yearWheel, start.getYear(), end.getYear(), year, v -> formatter == null ? v + "" : formatter.formatYear(v));
        fill(monthWheel, minM, maxM, month, v -> formatter == null ? v + "" : formatter.formatMonth(v));
        fill(dayWheel, minD, maxD, day, v -> formatter == null ? v + "" : formatter.formatDay(v));
    }

    private static void fill(NumberPicker p, int min, int max, int value, IntFunction<String> text) {
        String[] values = new String[max - min + 1];
        for (int i = 0; i < values.length; i++) values[i] = text.apply(min + i);
        p.setDisplayedValues(null);
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setDisplayedValues(values);
        p.setValue(value);
    }

    private static int clamp(int v, int min, int max) { return Math.max(min, Math.min(max, v)); }

    private NumberPicker wheel(Context context) {
        NumberPicker p = new NumberPicker(context);
        p.setWrapSelectorWheel(false);
        p.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(p, new LayoutParams(0, -2, 1));
        return p;
    }
}
