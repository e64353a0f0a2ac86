// Stand-in for com.haibin.calendarview.CalendarView (not served here), written from
// CalendarFragment: a week bar and a month grid of day cells (solar day over lunar day). Tapping a
// cell selects it (onCalendarSelect(c, true)); scrollToCalendar moves to a month and selects the
// day (isClick false); a horizontal swipe changes month and selects its first day (today in the
// current month). onYearChange fires whenever the shown year changes.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarView extends LinearLayout {
    /**
     * The year range is fixed here and the colours are constants, whereas the library reads
     * min_year, max_year and its colour attributes from XML.
     */
    private static final int MIN_YEAR = 1900, MAX_YEAR = 2099;
    private static final int THEME = 0xFF59A1F6, TEXT = 0xFF333333, LUNAR = 0xFF999999;

    public interface OnCalendarSelectListener {
        /**
         * Nothing in this stub calls onCalendarOutOfRange. The library calls it when a date
         * outside its range is clicked.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private final TextView[] cells = new TextView[42];
    private final LinearLayout[] rows = new LinearLayout[6];
    private final GradientDrawable selectedBackground = new GradientDrawable();
    private final int curYear, curMonth, curDay, touchSlop;
    private int shownYear, shownMonth;
    private float downX, downY;
    private Calendar selected;
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        selectedBackground.setColor(THEME);
        selectedBackground.setCornerRadius(dp(8));
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout week = new LinearLayout(context);
        for (char w : "日一二三四五六".toCharArray()) {
            TextView t = new TextView(context);
            t.setText(String.valueOf(w));
            t.setGravity(Gravity.CENTER);
            t.setTextColor(LUNAR);
            week.addView(t, new LayoutParams(0, dp(32), 1));
        }
        addView(week, new LayoutParams(-1, -2));
        for (int r = 0; r < 6; r++) {
            rows[r] = new LinearLayout(context);
            for (int c = 0; c < 7; c++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setOnClickListener(v -> {
                    if (v.getTag() instanceof Calendar) select((Calendar) v.getTag(), true);
                });
                cells[r * 7 + c] = cell;
                rows[r].addView(cell, new LayoutParams(0, dp(52), 1));
            }
            addView(rows[r], new LayoutParams(-1, -2));
        }
        showMonth(curYear, curMonth);
        selected = Calendar.solar(curYear, curMonth, curDay);
        paint();
    }

    public int getCurYear() { return curYear; }
    public int getCurMonth() { return curMonth; }
    public int getCurDay() { return curDay; }
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) { selectListener = listener; }
    public void setOnYearChangeListener(OnYearChangeListener listener) { yearListener = listener; }

    /** Shows the month of the date (month 1-based) and selects the day; a date out of range is ignored. */
    public void scrollToCalendar(int year, int month, int day) {
        if (year < MIN_YEAR || year > MAX_YEAR || month < 1 || month > 12 || day < 1 || day > daysIn(year, month)) return;
        showMonth(year, month);
        select(Calendar.solar(year, month, day), false);
    }

    private void moveBy(int delta) {
        int index = shownYear * 12 + shownMonth - 1 + delta, y = index / 12, m = index % 12 + 1;
        if (y < MIN_YEAR || y > MAX_YEAR) return;
        showMonth(y, m);
        select(Calendar.solar(y, m, y == curYear && m == curMonth ? curDay : 1), false);
    }

    private void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        paint();
        if (selectListener != null) selectListener.onCalendarSelect(calendar, isClick);
    }

    private void showMonth(int year, int month) {
        boolean yearChanged = shownYear != 0 && shownYear != year;
        shownYear = year;
        shownMonth = month;
        int offset = new java.util.GregorianCalendar(year, month - 1, 1).get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = daysIn(year, month);
        for (int i = 0; i < 42; i++) {
            int d = i - offset + 1;
            // Days of the neighbouring months are left blank and unclickable, and unused rows are
            // hidden. By default the library fills these cells with the adjacent months' days.
            cells[i].setTag(d >= 1 && d <= days ? Calendar.solar(year, month, d) : null);
            cells[i].setClickable(d >= 1 && d <= days);
        }
        for (int r = 0; r < 6; r++) rows[r].setVisibility(r * 7 - offset + 1 <= days ? VISIBLE : GONE);
        paint();
        if (yearChanged && yearListener != null) yearListener.onYearChange(year);
    }

    private void paint() {
        for (TextView cell : cells) {
            Calendar c = (Calendar) cell.getTag();
            if (c == null) {
                cell.setText("");
                cell.setBackground(null);
                continue;
            }
            boolean sel = selected != null && selected.isSameDay(c.getYear(), c.getMonth(), c.getDay());
            String day = String.valueOf(c.getDay());
            SpannableString s = new SpannableString(day + "\n" + c.getLunar());
            s.setSpan(new AbsoluteSizeSpan(16, true), 0, day.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new AbsoluteSizeSpan(10, true), day.length(), s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (!sel) s.setSpan(new ForegroundColorSpan(LUNAR), day.length(), s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            cell.setText(s);
            cell.setTextColor(sel ? Color.WHITE : c.isCurrentDay() ? THEME : TEXT);
            cell.setBackground(sel ? selectedBackground : null);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) { return isSwipe(e); }

    /**
     * The month switches at once when the finger lifts, with none of the library's sliding month
     * pager.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_UP && isSwipe(e)) moveBy(e.getX() < downX ? 1 : -1);
        else isSwipe(e);
        return true;
    }

    /** Records the down point; later, whether the finger has moved mostly sideways far enough. */
    private boolean isSwipe(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            return false;
        }
        float dx = Math.abs(e.getX() - downX);
        return dx > touchSlop * 2 && dx > Math.abs(e.getY() - downY);
    }

    private static int daysIn(int year, int month) {
        return new java.util.GregorianCalendar(year, month - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private int dp(int v) { return Math.round(v * getResources().getDisplayMetrics().density); }
}
