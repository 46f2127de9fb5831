// Stand-in for the app's own backend (not to be had): billiards courses by level (seed "courses", SportsCourse).
package com.weldalia.billiards.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class SportsApi {
    private SportsApi() {
    }

    static void register(Http.Routes r) {
        r.add("POST", "miniapp/trainPlan/page", SportsApi::page);
        r.add("POST", "miniapp/trainPlan/list", SportsApi::myLevel);
        r.add("GET", "miniapp/trainPlan/detail", q -> course(q.store, q.store.need("courses", q.need("trainPlanId", "课程不存在"), "课程不存在")));
    }

    /**
     * body {billiardLevelId, type, title, current, size} → page of courses: of that level when given, the hot ones for
     * type 1 (the app's "hot courses" tab), titles holding the keyword when given; by sort.
     */
    private static Object page(Http.Req q) {
        int level = q.num("billiardLevelId", 0);
        boolean hot = q.num("type", 0) == 1;
        String title = q.str("title") == null ? "" : q.str("title").trim().toLowerCase();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : sorted(q.store)) {
            if (level > 0 && c.get("billiardLevelId").getAsInt() != level) continue;
            if (hot && c.get("hotFlag").getAsInt() != 1) continue;
            String t = Store.str(c, "title");
            if (!title.isEmpty() && (t == null || !t.toLowerCase().contains(title))) continue;
            out.add(course(q.store, c));
        }
        return Http.page(q, out);
    }

    /** The courses of the caller's ball level; without a caller or a level, of the level the level list selects by default. */
    private static Object myLevel(Http.Req q) {
        Store.Account me = q.store.byToken(q.token());
        int level = 0;
        if (me != null && me.profile.has("billiardLevelId")) level = me.profile.get("billiardLevelId").getAsInt();
        for (JsonObject l : q.store.table("levels")) if (level == 0 && l.get("defaultSelect").getAsInt() == 1) level = l.get("value").getAsInt();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : sorted(q.store)) if (c.get("billiardLevelId").getAsInt() == level) out.add(course(q.store, c));
        return out;
    }

    private static List<JsonObject> sorted(Store store) {
        List<JsonObject> all = new ArrayList<>(store.table("courses"));
        all.sort(Comparator.comparingInt((JsonObject c) -> c.get("sort").getAsInt()).thenComparingLong(c -> c.get("id").getAsLong()));
        return all;
    }

    /** A course with its cover and video as URLs. */
    private static JsonObject course(Store store, JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("masterImage", store.url(Store.str(c, "masterImage")));
        o.addProperty("video", store.url(Store.str(c, "video")));
        return o;
    }
}
