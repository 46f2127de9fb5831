// Stand-in for the app's own backend (not to be had): a plain JDK HttpServer with in-memory state, seeded from seed.json.
package com.weldalia.billiards.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Http.Routes routes = new Http.Routes();

    private StandInServer(HttpServer http, ExecutorService pool, Store store) {
        this.http = http;
        this.pool = pool;
        this.store = store;
        routes.add("PUT", "files/{name...}", this::putFile);
        routes.add("POST", "files/{name...}", this::putFile);
        routes.add("GET", "files/{name...}", this::getFile);
        // the object-storage client, pointed here, puts path-style into its bucket; objects are served under files/
        for (String bucket : new String[]{"mmpp-file", "mmpp-file-test"}) routes.add("PUT", bucket + "/{name...}", this::putFile);
        AccountApi.register(routes);
        AiApi.register(routes);
        CommonApi.register(routes);
        ClubApi.register(routes);
        WalletApi.register(routes);
        SettingsApi.register(routes);
        CommunityApi.register(routes);
        SportsApi.register(routes);
        ProfileApi.register(routes);
        CouponApi.register(routes);
        LotteryApi.register(routes);
        ShareOrderApi.register(routes);
        P2pOrderApi.register(routes);
        MessageApi.register(routes);
        ImCloudApi.register(routes);
    }

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public static StandInServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), port), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in-server");
                t.setDaemon(true);
                return t;
            });
            StandInServer s = new StandInServer(http, pool, new Store(Store.loadSeed()));
            http.createContext("/", s::serve);
            http.setExecutor(pool);
            http.start();
            s.store.baseUrl = s.baseUrl();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** SMS codes "sent" to that phone, newest last. */
    public List<String> outbox(String phone) {
        synchronized (store) {
            return new ArrayList<>(store.outbox.getOrDefault(phone, List.of()));
        }
    }

    /** IM messages the server sent to that account (type, targetId, senderUserId, objectName, content), oldest first, each taken once. */
    public List<Map<String, String>> takeImPushes(long userId) {
        synchronized (store) {
            return ShareOrderApi.takePushes(store, userId);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("StandInServer listening on " + s.baseUrl());
        new CountDownLatch(1).await();
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            List<String> segs = new ArrayList<>();
            for (String seg : path.split("/", -1)) segs.add(URLDecoder.decode(seg, StandardCharsets.UTF_8));
            path = String.join("/", segs);
            byte[] raw = ex.getRequestBody().readAllBytes();
            Map<String, String> params = new HashMap<>();
            boolean[] pathKnown = new boolean[1];
            Http.Route route = routes.find(ex.getRequestMethod(), path, params, pathKnown);
            Object out;
            int code = 200;
            String msg = "ok";
            try {
                if (route == null) {
                    throw new Http.ApiError(pathKnown[0] ? 405 : 404,
                            (pathKnown[0] ? "method not allowed: " : "no such endpoint: ") + ex.getRequestMethod() + " " + path);
                }
                Http.Req q = new Http.Req(ex, store, path, params, raw);
                synchronized (store) {
                    out = route.handler().handle(q);
                    // a copy of the answer, taken under the lock, with stored "files/…" paths made absolute
                    if (!(out instanceof Http.Raw) && !(out instanceof Http.Sse)) out = store.absolute(Http.GSON.toJsonTree(out));
                }
            } catch (Http.ApiError e) {
                code = e.code;
                msg = e.getMessage();
                out = null;
            } catch (Exception e) {
                code = 500;
                msg = "server error: " + e;
                out = null;
            }
            if (out instanceof Http.Raw r) {
                r.headers().forEach((k, v) -> ex.getResponseHeaders().add(k, v));
                send(ex, r.status(), r.contentType(), r.bytes());
            } else if (out instanceof Http.Sse sse) {
                stream(ex, sse);
            } else {
                send(ex, 200, "application/json; charset=utf-8",
                        Http.GSON.toJson(Http.envelope(code, msg, out)).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    /** text/event-stream: every event as `data:` lines and a blank line, then the stream closes. */
    private static void stream(HttpExchange ex, Http.Sse sse) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream os = ex.getResponseBody()) {
            for (String event : sse.events()) {
                StringBuilder b = new StringBuilder();
                for (String line : event.split("\n", -1)) b.append("data: ").append(line).append('\n');
                os.write(b.append('\n').toString().getBytes(StandardCharsets.UTF_8));
                os.flush();
                if (sse.gapMillis() > 0) {
                    try {
                        Thread.sleep(sse.gapMillis());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
        }
    }

    // ---------- uploads: the object-storage client is pointed here ----------

    private Object putFile(Http.Req q) throws Exception {
        // The name here is only the key after the bucket prefix, so uploads to either bucket and
        // to files/ all share one files/ namespace, unlike an object store, where each bucket
        // keeps its own keys.
        String name = q.params.get("name");
        q.store.putFile(name, q.header("Content-Type"), q.raw);
        String etag = "\"" + HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(q.raw)).toUpperCase() + "\"";
        Map<String, Object> data = Map.of("name", name, "url", q.store.url("files/" + name), "size", q.raw.length);
        byte[] body = Http.GSON.toJson(Http.envelope(200, "ok", data)).getBytes(StandardCharsets.UTF_8);
        return new Http.Raw(200, "application/json; charset=utf-8", body, Map.of("ETag", etag));
    }

    private Object getFile(Http.Req q) {
        Store.StoredFile f = q.store.files.get(q.params.get("name"));
        if (f == null) {
            return new Http.Raw(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8), Map.of());
        }
        return new Http.Raw(200, f.contentType(), f.bytes(), Map.of());
    }
}
