// Stand-in for the app's own backend (not to be had): request, route table and reply helpers of StandInServer.
package com.weldalia.billiards.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Http {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private Http() {
    }

    /** One endpoint: returns the envelope's data, a Raw reply or an Sse stream; throws ApiError for an error envelope. */
    interface Handler {
        Object handle(Req q) throws Exception;
    }

    /** An error envelope {code, msg}; the HTTP status stays 200. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static ApiError fail(String msg) {
        return new ApiError(500, msg);
    }

    /** A reply that is not an envelope (files). */
    record Raw(int status, String contentType, byte[] bytes, Map<String, String> headers) {
    }

    /** Server-sent events: each item is sent as one `data:` event, gapMillis apart, then the stream closes. */
    record Sse(List<String> events, long gapMillis) {
    }

    static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    /** MyBatis-Plus page of `all`, cut by current (1-based) and size from the body or the query. */
    static JsonObject page(Req q, List<?> all) {
        int size = Math.max(1, q.num("size", 10));
        int current = Math.max(1, q.num("current", 1));
        int total = all.size();
        int from = (int) Math.min((long) (current - 1) * size, total);
        JsonObject p = new JsonObject();
        p.add("records", GSON.toJsonTree(all.subList(from, Math.min(from + size, total))));
        p.addProperty("total", total);
        p.addProperty("size", size);
        p.addProperty("current", current);
        p.addProperty("pages", (total + size - 1) / size);
        // MyBatis-Plus leaves countId and maxLimit null on a Page unless they are set, but this
        // stub always sends "" and 0.
        p.addProperty("countId", "");
        p.addProperty("maxLimit", 0);
        p.addProperty("optimizeCountSql", true);
        p.add("orders", new com.google.gson.JsonArray());
        p.addProperty("searchCount", true);
        return p;
    }

    /** The dispatch table: method + path pattern → handler. `{x}` takes one segment, `{x...}` the rest. */
    static final class Routes {
        private final List<Route> list = new ArrayList<>();

        void add(String method, String pattern, Handler handler) {
            for (Route r : list) {
                if (r.method.equals(method) && r.pattern.equals(pattern)) {
                    throw new IllegalStateException("route declared twice: " + method + " " + pattern);
                }
            }
            list.add(new Route(method, pattern, pattern.split("/"), handler));
        }

        /** The matching route with its path params, or null; `pathKnown[0]` tells whether another method matches. */
        Route find(String method, String path, Map<String, String> params, boolean[] pathKnown) {
            String[] segs = path.split("/", -1);
            for (Route r : list) {
                Map<String, String> p = new HashMap<>();
                if (r.matches(segs, p)) {
                    if (r.method.equals(method)) {
                        params.putAll(p);
                        return r;
                    }
                    pathKnown[0] = true;
                }
            }
            return null;
        }
    }

    record Route(String method, String pattern, String[] parts, Handler handler) {
        boolean matches(String[] segs, Map<String, String> params) {
            for (int i = 0; i < parts.length; i++) {
                String part = parts[i];
                if (part.startsWith("{") && part.endsWith("...}")) {
                    if (i >= segs.length) return false;
                    String rest = String.join("/", java.util.Arrays.copyOfRange(segs, i, segs.length));
                    if (rest.isEmpty()) return false;
                    params.put(part.substring(1, part.length() - 4), rest);
                    return true;
                }
                if (i >= segs.length) return false;
                if (part.startsWith("{") && part.endsWith("}")) {
                    if (segs[i].isEmpty()) return false;
                    params.put(part.substring(1, part.length() - 1), segs[i]);
                } else if (!part.equals(segs[i])) {
                    return false;
                }
            }
            return segs.length == parts.length;
        }
    }

    /** One request: path params, query, body (JSON or form, parsed on first use) and the caller's token. */
    static final class Req {
        final HttpExchange ex;
        final Store store;
        final String method;
        final String path;
        final Map<String, String> params;
        final Map<String, String> query;
        final byte[] raw;
        private JsonObject body;

        Req(HttpExchange ex, Store store, String path, Map<String, String> params, byte[] raw) {
            this.ex = ex;
            this.store = store;
            this.method = ex.getRequestMethod();
            this.path = path;
            this.params = params;
            this.query = form(ex.getRequestURI().getRawQuery());
            this.raw = raw;
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        JsonObject body() {
            if (body == null) {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                body = new JsonObject();
                if (text.startsWith("{")) {
                    try {
                        body = JsonParser.parseString(text).getAsJsonObject();
                    } catch (RuntimeException e) {
                        throw fail("malformed JSON body");
                    }
                } else if (text.contains("=")) {
                    form(text).forEach(body::addProperty);
                }
            }
            return body;
        }

        /** A value by key from the path, the body, then the query; null when absent. */
        String str(String key) {
            if (params.containsKey(key)) return params.get(key);
            JsonElement e = body().get(key);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return query.get(key);
        }

        String need(String key, String msg) {
            String v = str(key);
            if (v == null || v.isBlank()) throw fail(msg);
            return v.trim();
        }

        int num(String key, int def) {
            return (int) lng(key, def);
        }

        long lng(String key, long def) {
            String v = str(key);
            if (v == null || v.isBlank()) return def;
            try {
                return new java.math.BigDecimal(v.trim()).longValue();
            } catch (NumberFormatException e) {
                throw fail("not a number: " + key);
            }
        }

        /** The raw token of the `Authorization` header (no "Bearer"), or null. */
        String token() {
            String t = header("Authorization");
            return t == null || t.isBlank() ? null : t.trim();
        }

        /** The signed-in account, or ApiError 401 "not logged in". */
        Store.Account me() {
            Store.Account a = store.byToken(token());
            if (a == null) throw new ApiError(401, "not logged in");
            return a;
        }

        String remoteIp() {
            return ex.getRemoteAddress().getAddress().getHostAddress();
        }
    }

    static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }
}
