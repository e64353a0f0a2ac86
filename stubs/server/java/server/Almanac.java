// Stand-in for the app's backend, which can't be had here (see BackendServer): the almanac (黄历) of /api/calendar/getSolar.
package server;

import com.google.gson.JsonObject;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.ChineseCalendar;
import com.ibm.icu.util.TimeZone;
import server.Req.ApiError;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.BackendServer.m;

/**
 * Computed: weekday, days from today, lunar date (ICU4J), year pillar and zodiac of the lunar year, month pillar by the
 * solar terms, day pillar, 建除, 值神, 冲/煞, 纳音, 时辰 luck (黄道/黑道). The texts come from /server/almanac.json,
 * picked by those values.
 */
final class Almanac {
    static final String GAN = "甲乙丙丁戊己庚辛壬癸", ZHI = "子丑寅卯辰巳午未申酉戌亥", ANIMAL = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String NUM = "一二三四五六七八九十";
    private static final long XINGSU_EPOCH = LocalDate.of(2007, 9, 13).toEpochDay(); // a 角木蛟 day
    private final JsonObject t;

    Almanac(JsonObject tables) {
        this.t = tables;
    }

    private String pick(String table, int i) {
        return t.getAsJsonArray(table).get(i).getAsString();
    }

    /** {cycle year 1..60 (1 = 甲子), lunar month 1..12, leap 0/1, lunar day 1..30} of a civil date. */
    static int[] lunar(LocalDate d) {
        ChineseCalendar cc = new ChineseCalendar(TimeZone.getTimeZone("UTC"));
        cc.setTimeInMillis(d.toEpochDay() * 86_400_000L + 43_200_000L);
        return new int[]{cc.get(Calendar.YEAR), cc.get(Calendar.MONTH) + 1, cc.get(ChineseCalendar.IS_LEAP_MONTH), cc.get(Calendar.DAY_OF_MONTH)};
    }

    static String lunarDayName(int day) {
        if (day == 10) return "初十";
        if (day == 20) return "二十";
        if (day == 30) return "三十";
        return (day < 10 ? "初" : day < 20 ? "十" : "廿") + NUM.charAt(day % 10 - 1);
    }

    /** The sun's apparent ecliptic longitude in degrees (Meeus, low precision) at a Julian day. */
    static double sunLongitude(double jd) {
        double T = (jd - 2451545.0) / 36525;
        double L0 = 280.46646 + 36000.76983 * T, M = Math.toRadians(357.52911 + 35999.05029 * T);
        double C = (1.914602 - 0.004817 * T) * Math.sin(M) + 0.019993 * Math.sin(2 * M) + 0.000289 * Math.sin(3 * M);
        double omega = Math.toRadians(125.04 - 1934.136 * T);
        return ((L0 + C - 0.00569 - 0.00478 * Math.sin(omega)) % 360 + 360) % 360;
    }

    static LocalDate parse(String s) {
        String[] p = s.trim().split("[-/.]");
        try {
            if (p.length != 3) throw new NumberFormatException();
            return LocalDate.of(Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()), Integer.parseInt(p[2].trim()));
        } catch (NumberFormatException | DateTimeException e) {
            throw new ApiError(400, "日期格式错误，应为 年-月-日");
        }
    }

    Map<String, Object> solar(String dateText) {
        LocalDate d = parse(dateText);
        if (d.getYear() < 1901 || d.getYear() > 2099) throw new ApiError(400, "仅支持1901年至2099年的日期");
        int[] lu = lunar(d);
        int ys = (lu[0] - 1) % 10, yb = (lu[0] - 1) % 12;
        // month pillar: which 节 the day is past, taken at the end of the day, China time (24:00 CST = 16:00 UTC)
        double lon = sunLongitude(2440587.5 + d.toEpochDay() + 16 / 24.0);
        int k = (int) (((lon - 315 + 360) % 360) / 30); // 0 = 寅 month (立春..惊蛰)
        int solarYear = d.getYear() - (d.getMonthValue() <= 2 && k >= 10 ? 1 : 0);
        int mb = (2 + k) % 12, ms = (Math.floorMod(solarYear - 4, 10) % 5 * 2 + 2 + k) % 10;
        // day pillar
        int di = Math.floorMod(d.toEpochDay() + 2440588 + 49, 60), ds = di % 10, db = di % 12;
        int jianchu = Math.floorMod(db - mb, 12);
        int zhishen = Math.floorMod(db - Math.floorMod((mb % 6 - 2) * 2, 12), 12);
        long diff = ChronoUnit.DAYS.between(Weather.today(), d);
        int ob = (db + 6) % 12, os = (ds + 4) % 10;
        List<Object> shichen = new ArrayList<>();
        int start = Math.floorMod((db % 6 - 2) * 2, 12);
        for (int h = 0; h < 12; h++) {
            boolean good = t.getAsJsonArray("zhishen_good").get(Math.floorMod(h - start, 12)).getAsBoolean();
            shichen.add(m("zhi", String.valueOf(ZHI.charAt(h)), "luck", good ? "吉" : "凶",
                    "start_time", h == 0 ? "23:00" : String.format("%02d:00", 2 * h - 1), "end_time", String.format("%02d:59", 2 * h)));
        }
        String zs = pick("zhishen", zhishen);
        return m("date", d.toString(), "num_week", "第" + d.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) + "周",
                "day_week", "星期" + "一二三四五六日".charAt(d.getDayOfWeek().getValue() - 1),
                "diff_day", diff == 0 ? "今天" : diff > 0 ? diff + "天后" : -diff + "天前",
                "chinese_date", (lu[2] == 1 ? "闰" : "") + MONTHS[lu[1] - 1] + lunarDayName(lu[3]),
                "shengxiao", String.valueOf(ANIMAL.charAt(yb)),
                "gz_year", "" + GAN.charAt(ys) + ZHI.charAt(yb) + "年", "gz_month", "" + GAN.charAt(ms) + ZHI.charAt(mb) + "月",
                "gz_day", "" + GAN.charAt(ds) + ZHI.charAt(db) + "日",
                "yi", pick("yi", jianchu), "ji", pick("ji", jianchu), "jianchu", pick("jianchu", jianchu) + "日",
                "zhishen", zs + (t.getAsJsonArray("zhishen_good").get(zhishen).getAsBoolean() ? "(黄道日)" : "(黑道日)"),
                "jishenyiqu", pick("jishen", zhishen), "xiongshenyiji", pick("xiongshen", jianchu),
                "chong", "冲" + ANIMAL.charAt(ob) + "(" + GAN.charAt(os) + ZHI.charAt(ob) + ")", "sha", "煞" + "南东北西".charAt(db % 4),
                "wuxing", pick("nayin", di / 2), "xingsu", pick("xingsu", Math.floorMod(d.toEpochDay() - XINGSU_EPOCH, 28)),
                "pengzugan", pick("pengzugan", ds), "pengzuzhi", pick("pengzuzhi", db),
                "taishen", pick("taishen_stem", ds % 5) + pick("taishen_branch", db % 6) + pick("taishen_dir", di / 8 % 8),
                "position_caishen", pick("caishen", ds), "position_xishen", pick("xishen", ds), "position_fushen", pick("fushen", ds),
                "position_yanggui", pick("yanggui", ds), "shichen", shichen);
    }
}
