/*
 * Static date helpers. They turn a lunar month and day into Chinese text, convert between date
 * strings and millisecond timestamps, and give the weekday numbered from Monday. Invalid input
 * raises `IllegalArgumentException` instead of returning a fallback value.
 */
package com.galveno.xbtq.uitls;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：农历月日的中文写法、"年-月-日" 与时间戳互转、星期几。时间均按本地时区。
 */
public class DateUtil {

    /**
     * Index = lunar month − 1; month 11 is "冬" and month 12 is "腊".
     */
    private static final String[] LUNAR_MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    /**
     * Index = digit − 1, covering 1 to 10.
     */
    private static final String[] LUNAR_DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * 农历月日转中文，如 (1, 1) → 正月初一，(11, 23) → 冬月廿三，(12, 30) → 腊月三十。
     */
    public static String MonthDayToChineseCalendar(int lunarMonth, int lunarDay) {
        if (lunarMonth < 1 || lunarMonth > 12) {
            throw new IllegalArgumentException("农历月份应为 1-12：" + lunarMonth);
        }
        if (lunarDay < 1 || lunarDay > 30) {
            throw new IllegalArgumentException("农历日期应为 1-30：" + lunarDay);
        }
        // Example: (11, 23) gives `LUNAR_MONTHS[10]` "冬" + "月" + "廿三".
        return LUNAR_MONTHS[lunarMonth - 1] + "月" + lunarDayText(lunarDay);
    }

    private static String lunarDayText(int day) {
        // Days 1–10 use "初"; 10 gives "初十".
        if (day <= 10) return "初" + LUNAR_DIGITS[day - 1];
        // Days 11–19, for example 15 → "十" + `LUNAR_DIGITS[4]` = "十五".
        if (day < 20) return "十" + LUNAR_DIGITS[day - 11];
        if (day == 20) return "二十";
        // Days 21–29, for example 23 → "廿" + `LUNAR_DIGITS[2]` = "廿三"; the caller has already
        // limited the day to 30.
        if (day < 30) return "廿" + LUNAR_DIGITS[day - 21];
        return "三十";
    }

    /**
     * "yyyy-MM-dd"（月、日可不补零，如 "2024-3-5"）转当天零点的毫秒时间戳。
     */
    public static long dateToStamp(String date) {
        // Single-letter M and d accept both "2024-03-05" and "2024-3-5". A new formatter per call
        // avoids sharing a `SimpleDateFormat` across threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d", Locale.CHINA);
        // Non-lenient parsing rejects impossible dates such as "2024-2-30" instead of rolling them
        // into the next month.
        format.setLenient(false);
        try {
            // Midnight is taken in the device's default time zone. A null `date` throws
            // `NullPointerException` rather than the wrapped exception.
            return format.parse(date.trim()).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("日期格式应为 年-月-日：" + date, e);
        }
    }

    /**
     * 时间戳转日期文本：format 0 → "yyyy年MM月dd日"（显示用），format 1 → "yyyy-MM-dd"（请求用）。
     */
    public static String stampToDate(long stamp, int format) {
        String pattern;
        switch (format) {
            case 0:
                pattern = "yyyy年MM月dd日";
                break;
            case 1:
                pattern = "yyyy-MM-dd";
                break;
            default:
                throw new IllegalArgumentException("未知的日期格式：" + format);
        }
        // Formats in the default time zone, so the same stamp can give different dates on devices
        // set to different zones.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(stamp));
    }

    /**
     * 星期几：周一为 1 … 周日为 7。
     */
    public static int getWeekOfDate(long stamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(stamp);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK); // 周日为 1，周六为 7
        // Example: Monday has `DAY_OF_WEEK` 2 and returns 1; Sunday has 1 and returns 7.
        return dayOfWeek == Calendar.SUNDAY ? 7 : dayOfWeek - 1;
    }
}
