// Stand-in for the app's backend, which can't be had here (see BackendServer): weather and air-quality answers.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import server.Req.ApiError;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.*;

import static server.BackendServer.m;

/**
 * A deterministic model over the cities of /server/weather.json: each figure is a function of the city's base values,
 * the date (and hour) and a hash of both. Clock times are in {@link #ZONE} (the machine's zone, as the app's;
 * -Dbackend.today=yyyy-MM-dd fixes today's date).
 */
final class Weather {
    static final ZoneId ZONE = ZoneId.systemDefault();
    static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final int[] IAQI = {0, 50, 100, 150, 200, 300, 400, 500};
    private static final double[] BP_PM25 = {0, 35, 75, 115, 150, 250, 350, 500}, BP_PM10 = {0, 50, 150, 250, 350, 420, 500, 600},
            BP_SO2 = {0, 50, 150, 475, 800, 1600, 2100, 2620}, BP_NO2 = {0, 40, 80, 180, 280, 565, 750, 940},
            BP_CO = {0, 2, 4, 14, 24, 36, 48, 60}, BP_O3 = {0, 160, 200, 300, 400, 800, 1000, 1200};

    static final class City { // as in weather.json
        String name, pinyin, province, district, area_id;
        double lat, lng, range, humidity, wet, aqi, alt;
        double[] temps;
        List<String> sites;
    }

    static final class Cond { // as in weather.json
        String id, name, kind, color;
        int day_bg, night_bg;

        boolean wet() { return kind.equals("rain") || kind.equals("storm") || kind.equals("snow"); }
    }

    /** One city-day. */
    static final class Day {
        City c;
        LocalDate date;
        Cond day, night;
        int tDay, tNight, windDir, windDirN, windLvl, windLvlN, hum, pop, aqi, uvi, qpf, rise, set; // rise/set: minutes
    }

    final List<City> cities;
    private final List<Cond> conds;
    private final String[] winds, windDeg;

    Weather(JsonObject data) {
        Gson gson = new Gson();
        cities = List.of(gson.fromJson(data.get("cities"), City[].class));
        conds = List.of(gson.fromJson(data.get("conditions"), Cond[].class));
        winds = gson.fromJson(data.get("winds"), String[].class);
        windDeg = gson.fromJson(data.get("windDegrees"), String[].class);
    }

    // -- lookup

    City nearest(double lat, double lng) {
        City best = null;
        double bestD = Double.MAX_VALUE;
        for (City c : cities) {
            double dx = (c.lng - lng) * Math.cos(Math.toRadians((c.lat + lat) / 2)), dy = c.lat - lat, d = dx * dx + dy * dy;
            if (d < bestD) { bestD = d; best = c; }
        }
        return best;
    }

    City nearest(Req r) {
        Double lat = r.d("lat"), lng = r.d("lon");
        if (lat == null || lng == null || !Double.isFinite(lat + lng)) throw new ApiError(400, "缺少经纬度参数");
        return nearest(lat, lng);
    }

    City byArea(String areaId) {
        for (City c : cities) if (c.area_id.equals(areaId)) return c;
        return null;
    }

    City byName(String n) {
        for (City c : cities) if (c.name.equals(n)) return c;
        return null;
    }

    // -- the model

    static double rnd(Object... parts) {
        long h = 0xcbf29ce484222325L;
        for (Object p : parts) {
            for (char ch : String.valueOf(p).toCharArray()) { h ^= ch; h *= 0x100000001b3L; }
            h ^= '|';
            h *= 0x100000001b3L;
        }
        h ^= h >>> 33; h *= 0xff51afd7ed558ccdL; h ^= h >>> 33; h *= 0xc4ceb9fe1a85ec53L; h ^= h >>> 33;
        return (h >>> 11) * 0x1.0p-53;
    }

    static LocalDate today() {
        String fixed = System.getProperty("backend.today");
        return fixed == null ? LocalDate.now(ZONE) : LocalDate.parse(fixed);
    }

    static ZonedDateTime now() { return ZonedDateTime.now(ZONE); }

    private Cond cond(String name) {
        for (Cond c : conds) if (c.name.equals(name)) return c;
        throw new IllegalStateException("condition " + name + " missing from weather.json");
    }

    /** 0 in mid-January, 1 in mid-July. */
    static double summer(LocalDate d) { return (1 - Math.cos(2 * Math.PI * (d.getDayOfYear() - 15) / 365.25)) / 2; }

    private static double meanTemp(City c, LocalDate d) {
        int m = d.getMonthValue() - 1;
        double f = (d.getDayOfMonth() - 15) / 30.0;
        return f >= 0 ? c.temps[m] + (c.temps[(m + 1) % 12] - c.temps[m]) * f : c.temps[m] + (c.temps[m] - c.temps[(m + 11) % 12]) * f;
    }

    Day day(City c, LocalDate d) {
        Day x = new Day();
        x.c = c;
        x.date = d;
        String id = c.area_id;
        double s = summer(d), anomaly = (rnd(id, d, "a") - 0.5) * 6 + (rnd(id, d.minusDays(1), "a") - 0.5) * 2;
        double mean = meanTemp(c, d) + anomaly;
        double rawAqi = c.aqi * (0.8 + (c.lat > 32 ? 0.7 : 0.35) * (1 - s)) * (0.55 + 0.9 * rnd(id, d, "q"));
        double r = rnd(id, d, "c"), r2 = rnd(id, d, "k");
        if (r < Math.min(0.85, c.wet * (0.55 + 0.9 * s))) {
            if (mean < 0) x.day = cond(r2 < 0.6 ? "小雪" : "中雪");
            else if (mean < 3) x.day = cond(r2 < 0.5 ? "雨夹雪" : "小雪");
            else if (s > 0.6 && r2 < 0.35) x.day = cond("雷阵雨");
            else x.day = cond(r2 < 0.55 ? "小雨" : r2 < 0.75 ? "阵雨" : r2 < 0.92 ? "中雨" : "大雨");
            rawAqi *= 0.6;
        } else if (rawAqi > 150 && r2 < 0.6) x.day = cond("霾");
        else if (c.humidity > 70 && mean < 15 && r2 < 0.08) x.day = cond("雾");
        else x.day = cond(r2 < 0.45 ? "晴" : r2 < 0.8 ? "多云" : "阴");
        double r3 = rnd(id, d, "n");
        x.night = x.day.wet() ? (r3 < 0.5 ? x.day : cond("阴")) : x.day.name.equals("晴") && r3 < 0.3 ? cond("多云")
                : x.day.name.equals("多云") && r3 < 0.4 ? cond("晴") : x.day;
        boolean wet = x.day.wet(), dull = wet || x.day.name.equals("阴");
        x.tDay = (int) Math.round(mean + c.range / 2 - (wet ? 2.5 : dull ? 1 : 0));
        x.tNight = (int) Math.round(mean - c.range / 2 + anomaly * 0.2 + (dull ? 1.5 : 0));
        if (x.tNight >= x.tDay) x.tNight = x.tDay - 1 - (int) (rnd(id, d, "t") * 2);
        x.windDir = (int) (rnd(id, d, "wd") * 8);
        x.windDirN = (x.windDir + (rnd(id, d, "wn") < 0.6 ? 0 : 1)) % 8;
        x.windLvl = 1 + (int) (rnd(id, d, "wl") * 3) + (x.day.kind.equals("storm") ? 2 : 0);
        x.windLvlN = Math.max(0, x.windLvl - 1 + (int) (rnd(id, d, "wm") * 2));
        x.hum = clamp(c.humidity + (wet ? 15 : 0) - (x.day.name.equals("晴") ? 8 : 0) + (rnd(id, d, "h") - 0.5) * 10, 12, 98);
        x.pop = wet ? 55 + 5 * (int) (rnd(id, d, "p") * 9) : dull ? 10 + 5 * (int) (rnd(id, d, "p") * 4) : 5 * (int) (rnd(id, d, "p") * 3);
        x.aqi = clamp(rawAqi, 8, 480);
        double uv = (2 + 8 * s) * (1 - (c.lat - 20) / 60) + c.alt / 1000;
        x.uvi = clamp(uv * (x.day.name.equals("晴") ? 1 : x.day.name.equals("多云") ? 0.6 : wet ? 0.2 : 0.35), 1, 11);
        String n = x.day.name;
        double q = rnd(id, d, "r");
        x.qpf = !wet ? 0 : n.equals("大雨") ? 25 + (int) (q * 25) : n.startsWith("中") ? 10 + (int) (q * 15)
                : n.equals("雷阵雨") ? 5 + (int) (q * 15) : 1 + (int) (q * 8);
        x.rise = sun(c, d, true);
        x.set = sun(c, d, false);
        return x;
    }

    static int clamp(double v, int lo, int hi) { return (int) Math.max(lo, Math.min(hi, Math.round(v))); }

    /** Sunrise / sunset in minutes after local midnight (UTC+8), NOAA's simple formula. */
    static int sun(City c, LocalDate d, boolean rise) {
        double g = 2 * Math.PI / 365 * (d.getDayOfYear() - 1);
        double eq = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g) - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        double decl = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g) + 0.000907 * Math.sin(2 * g)
                - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
        double lat = Math.toRadians(c.lat);
        double ha = Math.toDegrees(Math.acos(Math.cos(Math.toRadians(90.833)) / (Math.cos(lat) * Math.cos(decl)) - Math.tan(lat) * Math.tan(decl)));
        return (int) Math.round(720 - 4 * (c.lng + (rise ? ha : -ha)) - eq + 480);
    }

    static String hm(int minutes) {
        int m = Math.floorMod(minutes, 1440);
        return String.format("%02d:%02d", m / 60, m % 60);
    }

    /** Temperature at a whole hour: night low near 05:00, day high at 14:00, joined smoothly across days. */
    double tempAt(City c, LocalDateTime t) {
        int h = t.getHour();
        LocalDate d = t.toLocalDate();
        Day today = day(c, d);
        double v;
        if (h < 5) v = today.tNight + (day(c, d.minusDays(1)).tDay - today.tNight) * (1 + Math.cos(Math.PI * (h + 24 - 14) / 15)) / 2;
        else if (h <= 14) v = today.tNight + (today.tDay - today.tNight) * (1 - Math.cos(Math.PI * (h - 5) / 9)) / 2;
        else {
            int next = day(c, d.plusDays(1)).tNight;
            v = next + (today.tDay - next) * (1 + Math.cos(Math.PI * (h - 14) / 15)) / 2;
        }
        return Math.round((v + (rnd(c.area_id, t, "th") - 0.5) * 0.6) * 10) / 10.0;
    }

    static boolean daylight(Day d, int hour) { return hour >= d.rise / 60 && hour <= d.set / 60; }

    static String quality(int aqi) {
        return aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度污染" : aqi <= 200 ? "中度污染" : aqi <= 300 ? "重度污染" : "严重污染";
    }

    static String icon(String base, Cond c, boolean day) {
        return base + "/img/weather_" + c.id + (day ? "d" : "n") + ".png?w=96&h=96&c=" + c.color;
    }

    // -- answers

    Map<String, Object> cityBlock(City c) {
        return m("cityId", Integer.valueOf(c.area_id), "timezone", "+08:00", "pname", c.province, "name", c.name,
                "ianatimezone", "Asia/Shanghai", "secondaryname", c.name, "counname", "中国");
    }

    Map<String, Object> hourNow(City c, String base) { return hour(c, now().toLocalDateTime().truncatedTo(ChronoUnit.HOURS), base); }

    /** Current conditions: hourly[0] of hour24 under the names of WeatherBean.condition, plus sunrise and sunset. */
    Map<String, Object> current(City c, String base) {
        Map<String, Object> h = hourNow(c, base);
        Day d = day(c, today());
        return m("city", cityBlock(c), "condition", m("condition", h.get("condition"), "temp", String.valueOf(Math.round((Double) h.get("temp"))),
                "humidity", h.get("humidity"), "windDir", h.get("windDir"), "windLevel", h.get("windlevel"),
                "sunRise", d.date + " " + hm(d.rise) + ":00", "sunSet", d.date + " " + hm(d.set) + ":00"));
    }

    private static String speed(City c, Object when, int lvl) {
        double[] lo = {0, 1, 6, 12, 20, 29, 39, 50}, hi = {1, 5, 11, 19, 28, 38, 49, 61};
        int l = Math.min(lvl, 7);
        return String.format("%.1f", lo[l] + (hi[l] - lo[l]) * rnd(c.area_id, when, "ws"));
    }

    /** 16 days beginning yesterday. */
    Map<String, Object> day15(City c) {
        LocalDate today = today();
        List<Object> list = new ArrayList<>();
        for (int i = -1; i < 15; i++) {
            LocalDate date = today.plusDays(i);
            Day d = day(c, date);
            int lunarDay = Almanac.lunar(date)[3];
            int moonrise = d.rise + (int) ((lunarDay - 1) * 48.76);
            list.add(m("predictDate", date.toString(), "daytime_str", i == -1 ? "昨天" : i == 0 ? "今天" : i == 1 ? "明天" : WEEK[date.getDayOfWeek().getValue() - 1],
                    "type", i == -1 ? 1 : 0, "tempDay", d.tDay, "tempNight", d.tNight,
                    "conditionDay", d.day.name, "conditionNight", d.night.name, "conditionIdDay", d.day.id + "d", "conditionIdNight", d.night.id + "n",
                    "windDirDay", winds[d.windDir], "windDirNight", winds[d.windDirN], "windDegreesDay", windDeg[d.windDir], "windDegreesNight", windDeg[d.windDirN],
                    "windLevelDay", String.valueOf(d.windLvl), "windLevelNight", String.valueOf(d.windLvlN),
                    "windSpeedDay", speed(c, date, d.windLvl) + " 公里/小时", "windSpeedNight", speed(c, date + "n", d.windLvlN) + " 公里/小时",
                    "humidity", String.valueOf(d.hum), "pop", String.valueOf(d.pop), "qpf", d.qpf + " 毫米", "uvi", String.format("%02d", d.uvi),
                    "sunrise", hm(d.rise), "sunset", hm(d.set), "moonrise", hm(moonrise), "moonset", hm(moonrise + 745),
                    "moonphase", moonPhase(lunarDay), "updatetime", today.toString()));
        }
        return m("city", cityBlock(c), "forecast", list);
    }

    static String moonPhase(int lunarDay) {
        return lunarDay == 1 ? "新月" : lunarDay <= 6 ? "峨眉月" : lunarDay <= 8 ? "上弦月" : lunarDay <= 14 ? "盈凸月" : lunarDay <= 16 ? "满月"
                : lunarDay <= 21 ? "亏凸月" : lunarDay <= 23 ? "下弦月" : "残月";
    }

    /** 24 hours from the current one. */
    Map<String, Object> hour24(City c, String base) {
        LocalDateTime start = now().toLocalDateTime().truncatedTo(ChronoUnit.HOURS);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < 24; i++) list.add(hour(c, start.plusHours(i), base));
        return m("city", cityBlock(c), "hourly", list);
    }

    private Map<String, Object> hour(City c, LocalDateTime t, String base) {
        Day d = day(c, t.toLocalDate());
        boolean light = daylight(d, t.getHour());
        Cond k = light ? d.day : d.night;
        int lvl = Math.max(0, (light ? d.windLvl : d.windLvlN) + (rnd(c.area_id, t, "hl") < 0.2 ? 1 : 0)), dir = light ? d.windDir : d.windDirN;
        double temp = tempAt(c, t);
        String rain = k.wet() ? String.format("%.1f", d.qpf / 12.0) : "0";
        return m("hour", String.format("%02d:00", t.getHour()), "date", t.toLocalDate().toString(), "updatetime", t.format(BackendServer.DT),
                "temp", temp, "realFeel", String.valueOf(Math.round(temp - lvl * 0.7)), "condition", k.name, "conditionId", k.id + (light ? "d" : "n"),
                "iconDay", d.day.id + "d", "iconNight", d.night.id + "n", "day_bg", k.day_bg, "night_bg", k.night_bg,
                "day_weather_pic", icon(base, k, true), "night_weather_pic", icon(base, k, false), "pic", "",
                "windDir", winds[dir], "windDegrees", String.valueOf(dir * 45), "windlevel", String.valueOf(lvl), "windSpeed", speed(c, t, lvl),
                "humidity", String.valueOf(clamp(d.hum + (d.tDay - temp) * 1.5, 10, 100)), "pop", String.valueOf(k.wet() ? d.pop : d.pop / 3),
                "qpf", rain, "snow", k.kind.equals("snow") ? rain : "0", "uvi", String.format("%02d", light ? Math.max(1, d.uvi - Math.abs(t.getHour() - 13) / 2) : 0),
                "pressure", String.format("%.1f", 1013.25 * Math.exp(-c.alt / 8400) - (temp - 15) * 0.3),
                "aqi", quality(clamp(d.aqi * (0.85 + 0.3 * rnd(c.area_id, t, "ha")), 5, 500)));
    }

    // -- air

    private static double conc(double[] bp, int iaqi) {
        for (int i = 1; i < IAQI.length; i++)
            if (iaqi <= IAQI[i]) return bp[i - 1] + (bp[i] - bp[i - 1]) * (iaqi - IAQI[i - 1]) / (IAQI[i] - IAQI[i - 1]);
        return bp[bp.length - 1];
    }

    /** Sub-indices (IAQI) of pm25, pm10, so2, no2, co, o3 for an AQI; PM2.5 is the primary one, so its index is the AQI. */
    static int[] parts(String key, int aqi, double summer) {
        return new int[]{aqi, (int) Math.min(aqi, aqi * (0.5 + 0.4 * rnd(key, "p10"))), (int) (aqi * (0.05 + 0.15 * rnd(key, "so2"))),
                (int) (aqi * (0.2 + 0.4 * rnd(key, "no2"))), (int) (aqi * (0.1 + 0.2 * rnd(key, "co"))),
                (int) Math.min(aqi, aqi * (0.2 + 0.3 * rnd(key, "o3") + 0.4 * summer))};
    }

    /** Concentrations as text: pm25, pm10, so2, no2 (µg/m³), co (mg/m³), o3 (µg/m³). */
    static String[] concs(int[] p) {
        return new String[]{f0(conc(BP_PM25, p[0])), f0(conc(BP_PM10, p[1])), f0(conc(BP_SO2, p[2])), f0(conc(BP_NO2, p[3])),
                String.format("%.1f", conc(BP_CO, p[4])), f0(conc(BP_O3, p[5]))};
    }

    private static String f0(double v) { return String.valueOf(Math.round(v)); }

    /** Today's cities by AQI, best first (ties by area id). */
    List<Day> ranking() {
        LocalDate d = today();
        List<Day> days = new ArrayList<>();
        for (City c : cities) days.add(day(c, d));
        days.sort(Comparator.<Day>comparingInt(x -> x.aqi).thenComparing(x -> x.c.area_id));
        return days;
    }

    private int rankOf(City c) {
        List<Day> r = ranking();
        for (int i = 0; i < r.size(); i++) if (r.get(i).c == c) return i + 1;
        return 0;
    }

    private static String ct() { return "计算时间：" + now().toLocalDateTime().truncatedTo(ChronoUnit.HOURS).format(BackendServer.DT); }

    Map<String, Object> aqi(City c) {
        Day d = day(c, today());
        int[] p = parts(c.area_id + d.date, d.aqi, summer(d.date));
        String[] k = concs(p);
        long pub = now().truncatedTo(ChronoUnit.HOURS).toInstant().toEpochMilli();
        return m("city", cityBlock(c), "aqi", m("aqi", quality(d.aqi), "value", d.aqi, "cityName", c.name,
                "pm25", p[0], "pm25C", k[0], "pm10", p[1], "pm10C", k[1], "so2", p[2], "so2C", k[2], "no2", p[3], "no2C", k[3],
                "co", p[4], "coC", k[4], "o3", p[5], "o3C", k[5], "pubtime", String.valueOf(pub), "rank", rankOf(c) + "/" + cities.size()));
    }

    Map<String, Object> aqiDay5(City c) {
        List<Object> list = new ArrayList<>();
        LocalDate today = today();
        for (int i = 0; i < 5; i++) {
            LocalDate date = today.plusDays(i);
            Day d = day(c, date);
            list.add(m("date", date.toString(), "date_str", i == 0 ? "今天" : i == 1 ? "明天" : WEEK[date.getDayOfWeek().getValue() - 1],
                    "value", d.aqi, "aqi", quality(d.aqi), "publishTime", today + " 08:00:00"));
        }
        return m("city", cityBlock(c), "aqiForecast", list);
    }

    private static Map<String, Object> reading(String key, int aqi, double summer) {
        int[] p = parts(key, aqi, summer);
        String[] k = concs(p);
        return m("pm2_5", k[0], "pm10", k[1], "so2", k[2], "no2", k[3], "co", k[4], "o3", k[5], "o3_8h", String.valueOf(Math.round(Double.parseDouble(k[5]) * 0.8)),
                "aqi", String.valueOf(aqi), "quality", quality(aqi), "primary_pollutant", aqi > 50 ? "PM2.5" : "", "ct", ct());
    }

    Map<String, Object> monitor(String city) {
        City c = byName(city);
        if (c == null) throw new ApiError(400, "暂无“" + city + "”的监测数据");
        Day d = day(c, today());
        double s = summer(d.date);
        Map<String, Object> pm = reading(c.area_id + d.date, d.aqi, s);
        pm.put("area", c.name);
        pm.put("area_code", c.area_id);
        pm.put("num", String.valueOf(rankOf(c)));
        List<Object> sites = new ArrayList<>();
        for (String site : c.sites) {
            int a = clamp(d.aqi * (0.75 + 0.5 * rnd(c.area_id, d.date, site)), 5, 500);
            Map<String, Object> row = reading(c.area_id + d.date + site, a, s);
            row.put("pm2_5", Integer.valueOf((String) row.get("pm2_5")));
            row.put("site_name", site);
            sites.add(row);
        }
        return m("ret_code", 0, "pm", pm, "siteList", sites);
    }

    List<Object> top() {
        List<Object> list = new ArrayList<>();
        int n = 0;
        for (Day d : ranking()) {
            Map<String, Object> row = reading(d.c.area_id + d.date, d.aqi, summer(d.date));
            row.put("aqi", d.aqi);
            row.put("num", ++n);
            row.put("area", d.c.name);
            row.put("area_code", d.c.area_id);
            list.add(row);
        }
        return list;
    }
}
