// Stand-in for the app's backend, which can't be had here: one small HTTP server (the JDK's com.sun.net.httpserver,
// Gson, ICU4J) serving every path the app calls, in the app's BaseResponse shape {"code","msg","data"} with the field
// names of the app's beans, computed from the request, its in-memory state, today's date and its data files
// (/server/*.json on the class path). Whatever the Host, the path decides.
package server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import server.Req.ApiError;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.*;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The backend stand-in: {@code main(port)} (0 = any free port) prints "listening on PORT", then one line per request
 * answered and "code for PHONE: 123456" for each SMS code it "sends"; tests use {@link #start(int)} in-process.
 * It listens on the loopback address.
 */
public final class BackendServer {
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final String[] PLATFORMS = {"wx", "qq", "wb"}, PLATFORM_NAMES = {"微信用户", "QQ用户", "微博用户"};

    private interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Ok(Object data, String msg) {} // data with its own message (default "success")

    private record Raw(Map<String, Object> json) {} // a whole answer as it is (errors; the ad server's AdBody)

    private record Code(String code, long expires) {}

    private static final class User {
        int mid;
        String phone, nick, created, updated;
        final Map<String, String> unicodes = new HashMap<>();
        final Map<String, Map<String, Object>> cities = new LinkedHashMap<>();
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Weather weather;
    private final Almanac almanac;
    private final JsonObject app, news;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    // state, guarded by this
    private final Map<Integer, User> users = new LinkedHashMap<>();
    /**
     * These maps, together with users above, hold every account, token, code, collected city,
     * feedback entry and ad report only in memory, so all of it is gone when the process stops.
     */
    private final Map<String, Integer> byPhone = new HashMap<>(), byUnicode = new HashMap<>(), tokens = new HashMap<>();
    private final Map<String, Code> loginCodes = new HashMap<>(), bindCodes = new HashMap<>();
    private final Map<String, String> lastLogin = new HashMap<>(), lastBind = new HashMap<>();
    private final Map<Integer, JsonObject> adverts = new TreeMap<>(); // the slots of app.json, with their state
    private final List<Map<String, String>> feedback = new ArrayList<>(), adReports = new ArrayList<>();
    private int nextMid = 10001, nextCityId = 1;

    private BackendServer(int port) throws IOException {
        weather = new Weather(load("weather"));
        almanac = new Almanac(load("almanac"));
        app = load("app");
        news = load("news");
        for (JsonElement e : app.getAsJsonArray("adverts")) {
            JsonObject a = e.getAsJsonObject();
            a.addProperty("create_time", s(app, "advert_time"));
            a.addProperty("update_time", s(app, "advert_time"));
            adverts.put(n(a, "id"), a);
        }
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    // -- public API (the README command and tests)

    public static void main(String[] args) throws IOException {
        log("listening on " + start(args.length > 0 ? Integer.parseInt(args[0]) : 0).port());
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT" */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last login code sent to the phone (also once used), or null. */
    public synchronized String lastLoginCode(String phone) {
        return lastLogin.get(phone);
    }

    /** The last phone-binding code sent to the phone, or null. */
    public synchronized String lastBindCode(String phone) {
        return lastBind.get(phone);
    }

    /** Logs the phone's user in as /api/verifyLoginCode does (making the user if new); returns a new token. */
    public synchronized String loginAs(String phone) {
        return issueToken(phoneUser(phone));
    }

    /** Whether a user has this phone (false again after /api/user/cancellation). */
    public synchronized boolean hasUser(String phone) {
        return byPhone.containsKey(phone);
    }

    /** The phone's user's collected cities as stored (CityBean fields but temp and weather_pic); empty if none. */
    public synchronized List<Map<String, Object>> collectedCities(String phone) {
        List<Map<String, Object>> out = new ArrayList<>();
        Integer mid = byPhone.get(phone);
        if (mid != null) users.get(mid).cities.values().forEach(c -> out.add(new LinkedHashMap<>(c)));
        return out;
    }

    /** Feedback received: content, phone (of the signed-in user, else null), time. */
    public synchronized List<Map<String, String>> feedback() {
        return new ArrayList<>(feedback);
    }

    /** Ad reports received (GET /api/ad/report): their query parameters plus "time". */
    public synchronized List<Map<String, String>> adReports() {
        return new ArrayList<>(adReports);
    }

    /** Switches an ad slot of app.json on (1) or off (0); each starts as app.json says. */
    public synchronized void setAdvertState(int advertId, int state) {
        setAdvert(advertId, "state", state);
    }

    /** A slot's source_type: 1 = ByteDance SDK, 2 = this server's own ads (/api/media/ssp, the default). */
    public synchronized void setAdvertSourceType(int advertId, int sourceType) {
        setAdvert(advertId, "source_type", sourceType);
    }

    private void setAdvert(int id, String key, int value) {
        if (!adverts.containsKey(id)) throw new IllegalArgumentException("no ad slot " + id);
        adverts.get(id).addProperty(key, value);
        adverts.get(id).addProperty("update_time", now());
    }

    // -- plumbing

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static JsonObject load(String name) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/server/" + name + ".json")) {
            if (in == null) throw new IOException("/server/" + name + ".json is not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        }
    }

    private static String s(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static int n(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    static void log(String line) {
        PrintStream out = new PrintStream(System.out, true, UTF_8);
        out.println(line);
        out.flush();
    }

    static String now() {
        return Weather.now().toLocalDateTime().withNano(0).format(DT);
    }

    private void serve(HttpExchange ex) {
        String line = ex.getRequestMethod() + " " + ex.getRequestURI();
        try {
            String raw = new String(ex.getRequestBody().readAllBytes(), UTF_8), path = ex.getRequestURI().getPath();
            if (!raw.isBlank()) line += " " + raw.trim().replaceAll("\\s*\\n\\s*", " ");
            int status = content(ex, path);
            if (status > 0) {
                log(line + " -> HTTP " + status);
                return;
            }
            Handler h = routes.get(path);
            if (h == null) {
                sendJson(ex, 404, m("code", 404, "msg", "接口不存在：" + path, "data", null));
                log(line + " -> HTTP 404");
                return;
            }
            Object out;
            try {
                Req r = new Req(ex, raw, port());
                synchronized (this) {
                    out = h.handle(r);
                }
            } catch (ApiError e) {
                out = new Raw(m("code", e.code, "msg", e.getMessage(), "data", null));
            }
            Map<String, Object> reply = out instanceof Raw rw ? rw.json() : out instanceof Ok ok ? m("code", 200, "msg", ok.msg(), "data", ok.data())
                    : m("code", 200, "msg", "success", "data", out);
            sendJson(ex, 200, reply);
            log(line + " -> " + reply.get("code") + ("success".equals(reply.get("msg")) ? "" : " " + reply.get("msg")));
        } catch (Exception e) {
            log(line + " -> HTTP 500 " + e);
            e.printStackTrace();
            try {
                sendJson(ex, 500, m("code", 500, "msg", "服务器内部错误", "data", null));
            } catch (IOException | RuntimeException ignored) { // already answered
            }
        } finally {
            ex.close();
        }
    }

    private static void sendJson(HttpExchange ex, int status, Object json) throws IOException {
        send(ex, status, "application/json;charset=utf-8", GSON.toJson(json).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
    }

    // -- routes

    private void routes() {
        // accounts
        routes.put("/api/sendLoginCode", r -> sendCode(r, loginCodes, lastLogin, "短信已发送"));
        routes.put("/api/sendBindPhoneCode", r -> sendCode(r, bindCodes, lastBind, "验证码已发送"));
        routes.put("/api/verifyLoginCode", r -> {
            String phone = phone(r);
            checkCode(loginCodes, phone, r);
            return new Ok(loginBean(phoneUser(phone)), "登录成功");
        });
        routes.put("/api/phoneLogin", r -> new Ok(loginBean(phoneUser(tokenPhone(r.need("token", "缺少token")))), "登录成功"));
        routes.put("/api/login", this::thirdPartyLogin);
        routes.put("/api/my/bindPhone", r -> {
            User u = user(r);
            String phone = phone(r);
            checkCode(bindCodes, phone, r);
            Integer other = byPhone.get(phone);
            if (other != null && other != u.mid) throw new ApiError(400, "该手机号已绑定其他账号");
            setPhone(u, phone);
            return new Ok(true, "绑定成功");
        });
        routes.put("/api/my/getUserInfo", r -> userBean(user(r), r.base));
        routes.put("/api/user/cancellation", r -> {
            User u = user(r);
            users.remove(u.mid);
            byPhone.values().remove(u.mid);
            byUnicode.values().remove(u.mid);
            tokens.values().removeIf(v -> v == u.mid);
            return new Ok(null, "注销成功");
        });
        routes.put("/api/my/getNewestAppVersion", this::version);
        routes.put("/api/my/feedback", r -> {
            String content = r.s("content") == null ? "" : r.s("content").trim();
            if (content.isEmpty()) throw new ApiError(400, "请填写反馈内容");
            if (content.length() > 500) throw new ApiError(400, "反馈内容不能超过500字");
            User u = optionalUser(r);
            Map<String, String> f = new LinkedHashMap<>();
            f.put("content", content);
            f.put("phone", u == null ? null : u.phone);
            f.put("time", now());
            feedback.add(f);
            return new Ok(null, "感谢您的反馈");
        });
        routes.put("/api/my/invitePoster", r -> { // app.json's posters with state 0, in their order
            JsonArray out = new JsonArray();
            for (JsonElement e : app.getAsJsonArray("posters")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("url", r.base + "/img/poster_" + n(p, "id") + ".png?w=750&h=1334&c=" + s(p, "color"));
                p.addProperty("update_time", s(p, "create_time"));
                p.remove("color");
                if (n(p, "state") == 0) out.add(p);
            }
            return out;
        });
        // cities
        routes.put("/api/area/hotArea", r -> {
            Map<String, List<Object>> groups = new TreeMap<>();
            // Serves every city of weather.json, grouped under the upper-cased first letter of its
            // pinyin, with nation and city_type fixed to 中国 and 1, rather than a curated hot list.
            weather.cities.stream().sorted(Comparator.comparing(c -> c.pinyin)).forEach(c -> groups.computeIfAbsent(c.pinyin.substring(0, 1)
                    .toUpperCase(), k -> new ArrayList<>()).add(m("name", c.name, "nation", "中国", "province", c.province, "district", c.district,
                    "lat", c.lat, "lng", c.lng, "area_id", c.area_id, "city_type", "1")));
            List<Object> out = new ArrayList<>();
            groups.forEach((letter, list) -> out.add(m("letter", letter, "area", list)));
            return out;
        });
        routes.put("/api/area/getCollect", r -> {
            User u = user(r);
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> c : u.cities.values()) {
                Map<String, Object> row = new LinkedHashMap<>(c);
                Map<String, Object> now = weather.hourNow(weather.byArea((String) c.get("area_id")), r.base);
                row.put("mid", u.mid);
                row.put("temp", String.valueOf(Math.round((Double) now.get("temp"))));
                row.put("weather_pic", now.get(now.get("conditionId").toString().endsWith("d") ? "day_weather_pic" : "night_weather_pic"));
                rows.add(row);
            }
            return rows;
        });
        routes.put("/api/area/addCollect", this::addCity);
        routes.put("/api/area/delCollect", r -> {
            if (user(r).cities.remove(r.need("area_id", "缺少城市编号")) == null) throw new ApiError(400, "该城市不在您的城市列表中");
            return new Ok(null, "删除成功");
        });
        routes.put("/api/area/setRemindArea", r -> {
            Map<String, Object> c = user(r).cities.get(r.need("area_id", "缺少城市编号"));
            if (c == null) throw new ApiError(400, "该城市不在您的城市列表中");
            c.put("is_remind", r.i("is_remind"));
            c.put("update_time", now());
            return new Ok(null, "设置成功");
        });
        // weather, calendar
        routes.put("/api/weather/gpsToWeather", r -> weather.current(weather.nearest(r), r.base));
        routes.put("/api/weather/day15", r -> weather.day15(weather.nearest(r)));
        routes.put("/api/weather/hour24", r -> weather.hour24(weather.nearest(r), r.base));
        routes.put("/api/weather/aqi", r -> weather.aqi(weather.nearest(r)));
        routes.put("/api/weather/aqiDay5", r -> weather.aqiDay5(weather.nearest(r)));
        routes.put("/api/weather/pm25Detail", r -> weather.monitor(r.need("city", "缺少城市名称")));
        routes.put("/api/weather/pm25Top", r -> weather.top());
        routes.put("/api/calendar/getSolar", r -> almanac.solar(r.need("date", "缺少日期")));
        // news
        routes.put("/api/news/channelList", r -> m("ret_code", 0, "totalNum", news.getAsJsonArray("channels").size(),
                "channelList", GSON.fromJson(news.get("channels"), List.class)));
        routes.put("/api/news/newsList", this::newsList);
        routes.put("/api/news/newsDetail", r -> {
            Map<String, Object> a = article(r.need("id", "缺少文章编号"), r.base, true);
            if (a == null) throw new ApiError(400, "文章不存在或已删除");
            return m("ret_code", 0, "pagebean", m("allPages", 1, "maxResult", 1, "currentPage", 1, "allNum", 1, "contentlist", List.of(a)));
        });
        // ads
        routes.put("/api/advert/getAdvertInfo", r -> {
            Integer id = r.i("advert_id");
            if (id == null) throw new ApiError(400, "缺少广告位编号");
            if (!adverts.containsKey(id)) throw new ApiError(400, "广告位不存在");
            return adverts.get(id).deepCopy();
        });
        routes.put("/api/media/ssp", this::ssp);
        routes.put("/api/ad/report", r -> {
            Map<String, String> q = new LinkedHashMap<>(r.query);
            q.put("time", now());
            adReports.add(q);
            return new Ok(null, "ok");
        });
    }

    // -- accounts

    private static String phone(Req r) {
        String p = r.need("phone", "请输入手机号");
        if (!p.matches("1\\d{10}")) throw new ApiError(400, "手机号格式不正确");
        return p;
    }

    /** The phone a one-tap token stands for: the verify stand-in's Base64 (URL-safe) of the number. */
    private static String tokenPhone(String token) {
        try {
            // Takes the phone number out of the token itself (URL-safe Base64) instead of asking a
            // verification service to resolve it; a token that does not decode to 11 digits
            // starting with 1 is refused.
            String phone = new String(Base64.getUrlDecoder().decode(token), UTF_8);
            if (phone.matches("1\\d{10}")) return phone;
        } catch (IllegalArgumentException ignored) {
        }
        throw new ApiError(400, "本机号码校验失败，请使用其他方式登录");
    }

    private Object sendCode(Req r, Map<String, Code> codes, Map<String, String> last, String msg) {
        String phone = phone(r), code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, new Code(code, System.currentTimeMillis() + 5 * 60_000));
        last.put(phone, code);
        // No SMS is sent: the code is only printed to standard output and kept for
        // lastLoginCode/lastBindCode, though the reply says it was sent.
        log("code for " + phone + ": " + code);
        return new Ok(true, msg);
    }

    /** A code is good for 5 minutes, once, until a newer one is sent; a wrong guess leaves it good. */
    private static void checkCode(Map<String, Code> codes, String phone, Req r) {
        String code = r.need("code", "请输入验证码");
        Code c = codes.get(phone);
        if (c == null) throw new ApiError(400, "请先获取验证码");
        if (System.currentTimeMillis() > c.expires()) throw new ApiError(400, "验证码已失效，请重新获取");
        if (!c.code().equals(code)) throw new ApiError(400, "验证码错误");
        codes.put(phone, new Code(code, 0));
    }

    private User newUser(String nick) {
        User u = new User();
        u.mid = nextMid++;
        u.nick = nick;
        u.created = u.updated = now();
        users.put(u.mid, u);
        return u;
    }

    /** The user of this phone, made on first login. */
    private User phoneUser(String phone) {
        Integer mid = byPhone.get(phone);
        if (mid != null) return users.get(mid);
        User u = newUser("用户" + phone.substring(phone.length() - 4));
        setPhone(u, phone);
        return u;
    }

    private void setPhone(User u, String phone) {
        if (u.phone != null) byPhone.remove(u.phone);
        u.phone = phone;
        u.updated = now();
        byPhone.put(phone, u.mid);
    }

    private String issueToken(User u) {
        // Tokens are random 128-bit hex strings with no expiry; one stays valid until
        // /api/user/cancellation removes every token of its user.
        String token = new java.math.BigInteger(128, random).toString(16);
        tokens.put(token, u.mid);
        return token;
    }

    private Map<String, Object> loginBean(User u) {
        return m("token", issueToken(u), "is_bind_phone", u.phone != null, "mobile", u.phone);
    }

    /** The user of the "Authorization: Bearer TOKEN" header, else code 403. */
    private User user(Req r) {
        User u = optionalUser(r);
        if (u == null) throw new ApiError(403, "请登录后操作");
        return u;
    }

    private User optionalUser(Req r) {
        String auth = r.header("Authorization");
        Integer mid = auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7) ? null : tokens.get(auth.substring(7).trim());
        return mid == null ? null : users.get(mid);
    }

    /** wx_/qq_/wb_ unicode + userinfo (the profile map as a JSON string: its "name" becomes the nick name). */
    private Object thirdPartyLogin(Req r) {
        for (int i = 0; i < PLATFORMS.length; i++) {
            String p = PLATFORMS[i], uni = r.s(p + "_unicode"), info = r.s(p + "_userinfo");
            if (uni == null) continue;
            String name = info == null ? null : JsonParser.parseString(info).getAsJsonObject().get("name").getAsString();
            Integer mid = byUnicode.get(p + ":" + uni);
            User u = mid == null ? null : users.get(mid);
            if (u == null) {
                u = newUser(name != null ? name : PLATFORM_NAMES[i] + uni.substring(Math.max(0, uni.length() - 4)));
                u.unicodes.put(p, uni);
                byUnicode.put(p + ":" + uni, u.mid);
            } else if (name != null) {
                u.nick = name;
                u.updated = now();
            }
            return new Ok(loginBean(u), "登录成功");
        }
        throw new ApiError(400, "缺少第三方账号信息");
    }

    private Map<String, Object> userBean(User u, String base) {
        return m("mid", u.mid, "nick_name", u.nick, "avatar", base + "/img/avatar_" + u.mid + ".png?w=160&h=160&c=" + color("avatar" + u.mid),
                "phone", u.phone == null ? "" : u.phone, "area_code", "+86", "state", 0, "wx_unicode", u.unicodes.get("wx"),
                "qq_unicode", u.unicodes.get("qq"), "wb_unicode", u.unicodes.get("wb"), "create_time", u.created, "update_time", u.updated);
    }

    private Object version(Req r) {
        int platform = r.i("platform") == null ? 1 : r.i("platform");
        for (JsonElement e : app.getAsJsonArray("versions")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            if (n(v, "platform") != platform) continue;
            v.addProperty("downloan_url", r.base + "/download/" + s(v, "file"));
            v.remove("file");
            return new Ok(v, s(v, "version").equals(r.s("version")) ? "已是最新版本" : "发现新版本" + s(v, "version"));
        }
        throw new ApiError(400, "暂无该平台的版本信息");
    }

    private Object addCity(Req r) {
        User u = user(r);
        String areaId = r.need("area_id", "缺少城市编号"), name = r.need("name", "缺少城市名称"), type = r.s("city_type");
        if (u.cities.containsKey(areaId)) throw new ApiError(400, "该城市已在您的城市列表中");
        Weather.City known = weather.byArea(areaId);
        double lat = r.d("lat") == null ? 0 : r.d("lat"), lng = r.d("lng") == null ? 0 : r.d("lng");
        boolean noPlace = lat == 0 && lng == 0 && known != null;
        String province = r.s("province") == null && known != null ? known.province : r.s("province");
        String district = r.s("district") == null && known != null ? known.district : r.s("district"), now = now();
        u.cities.put(areaId, m("id", nextCityId++, "name", name, "area_id", areaId, "nation", r.s("nation") == null ? "中国" : r.s("nation"),
                "lat", noPlace ? known.lat : lat, "lng", noPlace ? known.lng : lng, "province", province, "district", district,
                "detail_address", district != null && province != null && !district.startsWith(province) ? province + district : district,
                "is_remind", r.i("is_remind") == null ? 0 : r.i("is_remind"), "state", 0,
                "city_type", type != null && type.matches("\\d+") ? Integer.valueOf(type) : 1, "create_time", now, "update_time", now));
        return new Ok(null, "添加成功");
    }

    // -- news

    /** Article "CHANNEL-N" (N from 1) or null; content and allList only when full. */
    private Map<String, Object> article(String id, String base, boolean full) {
        Matcher mt = Pattern.compile("(.+)-(\\d{1,4})").matcher(id);
        JsonArray list = mt.matches() ? (JsonArray) news.getAsJsonObject("articles").get(mt.group(1)) : null;
        int n = list == null ? 0 : Integer.parseInt(mt.group(2));
        if (n < 1 || n > list.size()) return null;
        String ch = mt.group(1);
        JsonObject a = list.get(n - 1).getAsJsonObject();
        List<Map<String, Object>> images = new ArrayList<>();
        for (int k = 1; k <= n(a, "pics"); k++)
            images.add(m("url", base + "/img/news_" + id + "_" + k + ".png?w=480&h=320&c=" + color(id + k), "width", 480, "height", 320));
        String chName = null;
        for (JsonElement e : news.getAsJsonArray("channels")) if (s(e.getAsJsonObject(), "channelId").equals(ch)) chName = s(e.getAsJsonObject(), "name");
        // Publication times are made up from the article's place: for article 3 of the second
        // channel in news.json, 5 + 2 × 97 + 1 × 13 = 212 minutes before now.
        long minutesAgo = 5 + (n - 1) * 97L + new ArrayList<>(news.getAsJsonObject("articles").keySet()).indexOf(ch) * 13L;
        Map<String, Object> out = m("id", id, "channelId", ch, "channelName", chName, "title", s(a, "title"), "source", s(a, "source"),
                "pubDate", Weather.now().toLocalDateTime().withSecond(0).withNano(0).minusMinutes(minutesAgo).format(DT),
                "havePic", !images.isEmpty(), "img", images.isEmpty() ? null : images.get(0).get("url"),
                "imageurls", images);
        if (full) { // the body: its paragraphs, with the images after the first one
            StringBuilder html = new StringBuilder("<div>");
            List<Object> parts = new ArrayList<>();
            JsonArray body = a.getAsJsonArray("body");
            for (int i = 0; i < body.size(); i++) {
                html.append("<p>").append(body.get(i).getAsString()).append("</p>");
                parts.add(m("type", "html", "val", body.get(i).getAsString()));
                if (i == 0) for (Map<String, Object> im : images) {
                    html.append("<p><img src=\"").append(im.get("url")).append("\"/></p>");
                    parts.add(m("type", "image", "val", im.get("url"), "width", "480", "height", "320"));
                }
            }
            out.put("content", html.append("</div>").toString());
            out.put("allList", parts);
        }
        return out;
    }

    private Object newsList(Req r) {
        String ch = r.need("channel_id", "缺少频道编号");
        JsonElement list = news.getAsJsonObject("articles").get(ch);
        if (list == null) throw new ApiError(400, "频道不存在");
        int all = list.getAsJsonArray().size(), page = Math.max(1, r.i("page") == null ? 1 : r.i("page"));
        int size = Math.min(50, Math.max(1, r.i("page_size") == null ? 10 : r.i("page_size")));
        List<Object> rows = new ArrayList<>(); // the app asks need_content and need_all_list 0
        for (int i = (page - 1) * size; i < Math.min(all, page * size); i++) rows.add(article(ch + "-" + (i + 1), r.base, false));
        return m("ret_code", 0, "pagebean", m("allPages", (all + size - 1) / size, "allNum", all, "maxResult", size, "currentPage", page,
                "contentlist", rows));
    }

    // -- ads

    /** The app's own ad server: one image ad of imp.aw x imp.ah for the switched-on slot whose source_pid is pid. */
    private Object ssp(Req r) {
        String pid = r.s("pid");
        JsonObject slot = adverts.values().stream().filter(a -> s(a, "source_pid").equals(pid)).findFirst().orElse(null);
        if (slot == null) return new Raw(m("code", 400, "msg", "广告位不存在", "data", null));
        if (n(slot, "state") != 1) return new Raw(m("code", 204, "msg", "暂无广告", "data", List.of()));
        JsonObject imp = r.body.get("imp") instanceof JsonObject o ? o : new JsonObject();
        int aw = imp.has("aw") ? n(imp, "aw") : 0, ah = imp.has("ah") ? n(imp, "ah") : 0;
        if (aw <= 0 || ah <= 0) return new Raw(m("code", 400, "msg", "广告尺寸无效", "data", null));
        String rid = r.s("request_id") == null ? Long.toHexString(random.nextLong()) : r.s("request_id");
        String q = "pid=" + URLEncoder.encode(pid, UTF_8) + "&rid=" + URLEncoder.encode(rid, UTF_8), rep = r.base + "/api/ad/report?";
        return new Raw(m("code", 200, "msg", "success", "data", List.of(m("info_type", 1, "action_type", 2, "deep_link", "",
                "click_url", r.base + "/ad/landing.html?" + q,
                "img", m("url", List.of(r.base + "/img/ad_" + pid + ".png?w=" + Math.min(aw, 2048) + "&h=" + Math.min(ah, 2048) + "&c=" + color(pid))),
                "events", m("cls", List.of(rep + "event=click&" + q + "&w=__WIDTH__&h=__HEIGHT__&ts=__TS__&ts_s=__TS_S__&down_x=__DOWN_X__"
                                + "&down_y=__DOWN_Y__&up_x=__UP_X__&up_y=__UP_Y__&pnt_down_x=__PNT_DOWN_X__&pnt_down_y=__PNT_DOWN_Y__"
                                + "&pnt_up_x=__PNT_UP_X__&pnt_up_y=__PNT_UP_Y__"))))));
    }

    // -- pages, images, downloads

    /** Answers the paths that are not JSON; returns the HTTP status sent, or 0 for any other path. */
    private int content(HttpExchange ex, String path) throws IOException {
        Map<String, String> q = Req.decode(ex.getRequestURI().getRawQuery());
        if (path.startsWith("/img/")) {
            // Every /img/ path yields a generated PNG of one colour, not a stored picture: width
            // and height come from w and h (default 200, clamped to 1..2048) and the colour from
            // c, else from the hash of the path.
            int w = Math.max(1, Math.min(2048, intOr(q.get("w"), 200))), h = Math.max(1, Math.min(2048, intOr(q.get("h"), 200)));
            String c = q.getOrDefault("c", "").matches("[0-9a-fA-F]{6}") ? q.get("c") : color(path);
            send(ex, 200, "image/png", png(w, h, Integer.parseInt(c, 16)));
            return 200;
        }
        if (path.startsWith("/download/")) return download(ex, path.substring(10));
        Matcher mt = Pattern.compile("/(\\w+)\\.html|/ad/landing\\.html").matcher(path);
        JsonObject page = mt.matches() && mt.group(1) != null ? app.getAsJsonObject("pages").getAsJsonObject(mt.group(1)) : null;
        if (!mt.matches() || mt.group(1) != null && page == null) return 0;
        // The ad landing page is generated text naming the pid and rid of the query, passed
        // through esc, not an advertiser's page.
        String title = page == null ? "广告" : s(page, "title"), body = page == null ? "<p>这是广告落地页（广告位 " + esc(q.getOrDefault("pid", ""))
                + "，请求 " + esc(q.getOrDefault("rid", "")) + "）。</p>" : s(page, "body");
        send(ex, 200, "text/html;charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\""
                + "width=device-width,initial-scale=1\"><title>" + title + "</title></head><body><h2>" + title + "</h2>" + body
                + "</body></html>").getBytes(UTF_8));
        return 200;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static int intOr(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** A soft colour (hex RRGGBB) picked by the hash of a name. */
    static String color(String name) {
        double h = Weather.rnd(name, "colour") * 6, f = h - Math.floor(h), v = 217, lo = v * 0.55, up = lo + (v - lo) * f, down = v - (v - lo) * f;
        double[][] rgb = {{v, up, lo}, {down, v, lo}, {lo, v, up}, {lo, down, v}, {up, lo, v}, {v, lo, down}};
        double[] c = rgb[(int) h];
        return String.format("%02x%02x%02x", (int) c[0], (int) c[1], (int) c[2]);
    }

    /** A w x h PNG of one colour. */
    static byte[] png(int w, int h, int rgb) throws IOException {
        byte[] row = new byte[1 + 3 * w];
        for (int i = 0; i < 3 * w; i++) row[1 + i] = (byte) (rgb >> 16 - 8 * (i % 3));
        ByteArrayOutputStream pixels = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < h; y++) z.write(row);
        }
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        for (Object[] c : new Object[][]{{"IHDR", java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array()},
                {"IDAT", pixels.toByteArray()}, {"IEND", new byte[0]}}) {
            byte[] type = ((String) c[0]).getBytes(UTF_8), data = (byte[]) c[1];
            CRC32 crc = new CRC32();
            crc.update(type);
            crc.update(data);
            out.write(java.nio.ByteBuffer.allocate(8 + data.length).putInt(data.length).put(type).put(data).array());
            out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
        }
        return out.toByteArray();
    }

    /** A generated package (a zip of some 320 KB, the same bytes for the same name); honours one Range. */
    private int download(HttpExchange ex, String name) throws IOException {
        if (!name.matches("[\\w.-]+\\.apk")) {
            send(ex, 404, "text/plain;charset=utf-8", "没有这个文件".getBytes(UTF_8));
            return 404;
        }
        byte[] all = files.computeIfAbsent(name, BackendServer::makePackage);
        int len = all.length, from = 0, to = len - 1, status = 200;
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + name + "\"");
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher mt = Pattern.compile("bytes=(\\d{1,18})-(\\d{0,18})").matcher(range == null ? "" : range.trim());
        if (mt.matches()) { // several ranges or a bad one: the whole file
            long f = Long.parseLong(mt.group(1)), t = mt.group(2).isEmpty() ? len - 1 : Math.min(Long.parseLong(mt.group(2)), len - 1);
            if (f >= len || t < f) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + len);
                send(ex, 416, "text/plain;charset=utf-8", "请求的范围无效".getBytes(UTF_8));
                return 416;
            }
            from = (int) f;
            to = (int) t;
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + len);
        }
        send(ex, status, "application/vnd.android.package-archive", Arrays.copyOfRange(all, from, to + 1));
        return status;
    }

    private static byte[] makePackage(String name) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] payload = new byte[320 * 1024];
        // The package is a zip holding 320 KB of random bytes seeded by name.hashCode(), so the
        // same name always gives the same bytes; it is not an installable app.
        new Random(name.hashCode()).nextBytes(payload);
        try (ZipOutputStream z = new ZipOutputStream(b)) {
            ZipEntry e = new ZipEntry("assets/stand-in-" + name + ".bin"); // not an app: bytes of the backend stand-in
            e.setTime(1_763_600_000_000L);
            z.putNextEntry(e);
            z.write(payload);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return b.toByteArray();
    }
}
