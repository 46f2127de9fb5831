// Stand-in for the app's own backend (not to be had): what every area reads: dictionaries, ball levels, training
// motivations, another user's detail and one's own money.
package com.weldalia.billiards.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class CommonApi {
    private CommonApi() {
    }

    static void register(Http.Routes r) {
        r.add("GET", "miniapp/universal/dict/{type}", CommonApi::dict);
        r.add("GET", "system/dict/data/type/{type}", CommonApi::dict);
        r.add("GET", "miniapp/levelList", q -> q.store.table("levels"));
        r.add("GET", "miniapp/motivationList", q -> q.store.table("motivations"));
        r.add("GET", "miniapp/customer/otherDetail", CommonApi::otherDetail);
        r.add("POST", "miniapp/customer/amount", CommonApi::amount);
        r.add("POST", "miniapp/banner/selectList", CommonApi::banners);
    }

    /** body {location} → the banners (LivingBanner) of that place in the app (seed "banners"), image and link as URLs. */
    private static Object banners(Http.Req q) {
        int location = q.num("location", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : q.store.table("banners")) {
            if (b.get("location").getAsInt() != location) continue;
            JsonObject o = b.deepCopy();
            o.addProperty("bannerUrl", q.store.url(Store.str(b, "bannerUrl")));
            o.addProperty("jumpUrl", q.store.url(Store.str(b, "jumpUrl")));
            rows.add(o);
        }
        return rows;
    }

    /** path type → DictInfo rows of that dictionary (seed "dicts", by dictSort). */
    private static Object dict(Http.Req q) {
        String type = q.str("type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : q.store.table("dicts")) if (type.equals(Store.str(d, "dictType"))) rows.add(d);
        rows.sort(Comparator.comparingInt(d -> d.get("dictSort").getAsInt()));
        return rows;
    }

    /** query customerId → UserDetail: the profile with follow counts and the relations to the caller. */
    private static Object otherDetail(Http.Req q) {
        Store store = q.store;
        Store.Account a = store.accounts.get(q.lng("customerId", 0));
        if (a == null) throw Http.fail("该用户不存在");
        Store.Account me = store.byToken(q.token());
        JsonObject d = store.customer(a);
        d.addProperty("tableShareStatus", ClubApi.tableShareStatus(store, a.id));
        d.addProperty("interestNumber", count(store, "follows", "followerId", a.id));
        d.addProperty("fansNumber", count(store, "follows", "customerId", a.id));
        d.addProperty("likeCount", a.dynamic.has("likeNumber") ? a.dynamic.get("likeNumber").getAsInt() : 0);
        d.addProperty("hasInterest", me != null && related(store, "follows", "followerId", me.id, a.id));
        d.addProperty("hasBlack", me != null && related(store, "blacks", "blackerId", me.id, a.id));
        d.addProperty("hasPassiveBlack", me != null && related(store, "blacks", "blackerId", a.id, me.id));
        return d;
    }

    /** MoneyAmountInfo of the caller. */
    private static Object amount(Http.Req q) {
        Store.Account me = q.me();
        JsonObject d = q.store.dynamicData(me);
        JsonObject m = new JsonObject();
        m.addProperty("id", me.id);
        m.add("amount", d.get("amount"));
        m.add("mcoin", d.get("mcoin"));
        m.add("mbean", d.get("mbean"));
        return m;
    }

    /** Rows of a relation table ({customerId: the one followed or blocked, <by>: who did it}). */
    static int count(Store store, String table, String key, long id) {
        int n = 0;
        for (JsonObject o : store.table(table)) if (o.get(key).getAsLong() == id) n++;
        return n;
    }

    static boolean related(Store store, String table, String by, long from, long to) {
        for (JsonObject o : store.table(table)) {
            if (o.get(by).getAsLong() == from && o.get("customerId").getAsLong() == to) return true;
        }
        return false;
    }
}
