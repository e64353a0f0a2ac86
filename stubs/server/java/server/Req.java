// Stand-in for the app's backend, which can't be had here (see BackendServer): one request as the handlers see it.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** A request: its JSON body (query values as a fallback) and the base URL for links. */
final class Req {
    final HttpExchange ex;
    final String base;
    final JsonObject body;
    final Map<String, String> query;

    Req(HttpExchange ex, String rawBody, int port) {
        this.ex = ex;
        this.query = decode(ex.getRequestURI().getRawQuery());
        this.base = "http://" + host(ex, port);
        JsonObject b = new JsonObject();
        String t = rawBody.trim();
        if (!t.isEmpty()) {
            try {
                b = JsonParser.parseString(t).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(400, "请求数据格式错误");
            }
        }
        this.body = b;
    }

    /** A body value as text (JSON string, number or boolean; objects as their JSON), else the query value. */
    String s(String key) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) return query.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Text value, trimmed; a missing or blank one is an application error with the given message. */
    String need(String key, String msg) {
        String v = s(key);
        if (v == null || v.trim().isEmpty()) throw new ApiError(400, msg);
        return v.trim();
    }

    Double d(String key) {
        String v = s(key);
        try {
            return v == null || v.isBlank() ? null : Double.valueOf(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数 " + key + " 不是数字");
        }
    }

    Integer i(String key) {
        Double v = d(key);
        return v == null ? null : (int) Math.round(v);
    }

    /** The Host header (so that links reach this server however the app named it), else the loopback address. */
    static String host(HttpExchange ex, int port) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host == null || !host.matches("[\\w.:\\[\\]-]+") ? "127.0.0.1:" + port : host;
    }

    String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    static Map<String, String> decode(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq), v = eq < 0 ? "" : part.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** An application error: answered with HTTP 200 and {"code": code, "msg": msg, "data": null}. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
