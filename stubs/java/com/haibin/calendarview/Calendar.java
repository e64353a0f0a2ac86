// Stand-in for com.haibin.calendarview.Calendar (not served here): one day of the month grid, with
// its lunar date computed with ICU4J's ChineseCalendar.
package com.haibin.calendarview;

import com.ibm.icu.util.ChineseCalendar;

import java.util.GregorianCalendar;

public class Calendar {
    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[] UNITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private int year, month, day;
    private boolean leapMonth, currentDay;
    private Calendar lunarCalendar;

    /** A solar date (month 1-based) with its lunar date. */
    static Calendar solar(int year, int month, int day) {
        Calendar c = new Calendar();
        c.year = year;
        c.month = month;
        c.day = day;
        java.util.Calendar today = java.util.Calendar.getInstance();
        c.currentDay = year == today.get(java.util.Calendar.YEAR) && month == today.get(java.util.Calendar.MONTH) + 1
                && day == today.get(java.util.Calendar.DAY_OF_MONTH);
        ChineseCalendar cc = new ChineseCalendar(new GregorianCalendar(year, month - 1, day).getTime());
        Calendar lunar = new Calendar();
        lunar.year = cc.get(ChineseCalendar.EXTENDED_YEAR) - 2637;
        lunar.month = cc.get(ChineseCalendar.MONTH) + 1;
        lunar.day = cc.get(ChineseCalendar.DAY_OF_MONTH);
        lunar.leapMonth = cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        c.lunarCalendar = lunar;
        return c;
    }

    public int getYear() { return year; }
    public int getMonth() { return month; }
    public int getDay() { return day; }
    public boolean isCurrentDay() { return currentDay; }

    /** The lunar date: its year, month (1-based) and day are the lunar ones. */
    public Calendar getLunarCalendar() { return lunarCalendar; }

    /** The lunar text of the cell: the month name on its first day ("正月", "闰四月"), else the day ("初五"). */
    public String getLunar() {
        Calendar l = lunarCalendar == null ? this : lunarCalendar;
        if (l.day == 1) return (l.leapMonth ? "闰" : "") + MONTHS[l.month - 1];
        if (l.day == 10) return "初十";
        if (l.day == 20) return "二十";
        if (l.day == 30) return "三十";
        return TENS[l.day / 10] + UNITS[l.day % 10];
    }

    boolean isSameDay(int y, int m, int d) { return year == y && month == m && day == d; }
}
