// Stand-in for the app's own backend (not to be had): the home tab's banners, nearby clubs and trainers, search, a
// club's detail, trainers, coupons, visitors and IM account, and the account's position.
package com.weldalia.billiards.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class ClubApi {
    private ClubApi() {
    }

    static void register(Http.Routes r) {
        r.add("POST", "miniapp/clubInfo/homeLabelList", q -> q.store.table("homeLabels"));
        r.add("POST", "miniapp/clubInfo/coachTypeList", q -> q.store.table("coachTypes"));
        r.add("POST", "app/poi/page", ClubApi::clubPage);
        r.add("POST", "app/poi/clubPage", ClubApi::trainerClubPage);
        r.add("POST", "miniapp/clubInfo/detail", ClubApi::detail);
        r.add("POST", "miniapp/clubCustomerBrowse/page", ClubApi::visitors);
        r.add("POST", "app/customerCoach/queryNearbyCoach", ClubApi::trainerPage);
        r.add("POST", "app/customerCoach/queryNearThreeCoach", ClubApi::nearestThreeTrainers);
        r.add("POST", "app/clubGrouponCoupon/page", ClubApi::clubCoupons);
        r.add("POST", "app/clubGrouponCoupon/detail", q -> clubCoupon(q.store, q.store.need("clubCoupons", q.need("id", "缺少优惠券id"), "优惠券不存在")));
        r.add("POST", "app/rong/user/findClubUser", ClubApi::clubImAccount);
        r.add("POST", "app/customerCoachApply/result", ClubApi::trainerApplyResult);
        r.add("POST", "app/customerCoachApply/entry", ClubApi::joinAsTrainer);
        r.add("POST", "app/clubClaim/result", ClubApi::claimResult);
        r.add("PUT", "miniapp/customer/updateLocation", ClubApi::updateLocation);
    }

    // ---------- clubs ----------

    /**
     * Clubs as NearbyBallClubOrTrainerInfo pages: name/searchText keyword, labelId (club label ids) and deskTypeId
     * (desk type codes) filters, clubListSortType 2 distance, 3 score, 4/5 lowest price up/down; distance from the
     * request's latitude/longitude.
     */
    private static Object clubPage(Http.Req q) {
        Store store = q.store;
        String keyword = q.str("searchText") != null ? q.str("searchText") : q.str("name");
        Set<String> labels = strings(q.body().get("labelId"));
        Set<String> desks = strings(q.body().get("deskTypeId"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : store.table("clubs")) {
            if (keyword != null && !keyword.isBlank() && !Store.str(c, "clubName").contains(keyword.trim())
                    && !Store.str(c, "clubDetailAddress").contains(keyword.trim())) continue;
            if (!labels.isEmpty() && !hasAny(c.getAsJsonArray("labels"), "clubLabelId", labels)) continue;
            if (!desks.isEmpty() && !hasAny(c.getAsJsonArray("deskTypes"), "deskTypeCode", desks)) continue;
            rows.add(clubRow(store, c, q));
        }
        sortClubs(rows, q.str("clubListSortType"));
        return Http.page(q, rows);
    }

    /** customerId (a trainer) → the clubs the trainer works at, nearest first. */
    private static Object trainerClubPage(Http.Req q) {
        long trainer = q.lng("customerId", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject cc : q.store.table("coachClubs")) {
            if (cc.get("customerId").getAsLong() != trainer) continue;
            JsonObject c = club(q.store, Store.str(cc, "clubGaodeId"));
            if (c != null) rows.add(clubRow(q.store, c, q));
        }
        sortClubs(rows, "2");
        return Http.page(q, rows);
    }

    private static void sortClubs(List<JsonObject> rows, String sort) {
        Comparator<JsonObject> byDistance = Comparator.comparingDouble(r -> r.get("distance").getAsDouble());
        Comparator<JsonObject> byScore = Comparator.comparingDouble(r -> -r.get("clubAvgScore").getAsDouble());
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(r -> r.get("minAmount").getAsDouble());
        rows.sort("3".equals(sort) ? byScore.thenComparing(byDistance)
                : "4".equals(sort) ? byPrice.thenComparing(byDistance)
                : "5".equals(sort) ? byPrice.reversed().thenComparing(byDistance)
                : byDistance);
    }

    /** One list row of a club. id is the club's gaode id; clubId its platform id, null while it has not joined. */
    static JsonObject clubRow(Store store, JsonObject c, Http.Req q) {
        JsonObject r = new JsonObject();
        boolean joined = c.get("clubEntryType").getAsInt() == 1;
        String gaodeId = Store.str(c, "clubGaodeId");
        r.addProperty("id", gaodeId);
        r.addProperty("clubId", joined ? c.get("id").getAsLong() : null);
        r.addProperty("poiOrClubId", gaodeId);
        r.addProperty("clubName", Store.str(c, "clubName"));
        r.addProperty("logoImageUrl", Store.str(c, "masterImage"));
        r.addProperty("clubAvgScore", score(c));
        r.addProperty("evaluateCount", c.get("evaluateCount").getAsInt());
        r.addProperty("distance", distance(q, c));
        r.addProperty("latitude", c.get("latitude").getAsDouble());
        r.addProperty("longitude", c.get("longitude").getAsDouble());
        r.addProperty("tableScale", Store.str(c, "tableScale"));
        r.addProperty("tableSize", c.get("tableSize").getAsInt());
        r.addProperty("minAmount", c.get("minPrice").getAsDouble());
        r.addProperty("saveCount", c.get("saveCount").getAsInt());
        r.addProperty("status", joined ? 1 : 0);
        r.addProperty("coachCount", trainersAt(store, gaodeId).size());
        JsonArray labels = new JsonArray();
        c.getAsJsonArray("labels").forEach(l -> labels.add(l.getAsJsonObject().get("clubLabelName")));
        r.add("labelStringList", labels);
        JsonArray coupons = new JsonArray();
        Double minCoupon = null;
        for (JsonObject k : store.table("clubCoupons")) {
            if (!gaodeId.equals(Store.str(k, "clubId")) || k.get("status").getAsInt() != 1) continue;
            coupons.add(clubCoupon(store, k));
            double price = k.get("salesPrice").getAsDouble();
            minCoupon = minCoupon == null ? price : Math.min(minCoupon, price);
        }
        r.add("grouponCouponList", coupons);
        r.addProperty("minCouponAmount", minCoupon);
        r.addProperty("isEffectiveMerchantActivity", false);
        r.addProperty("tableShareCustomerAvatar", "");
        r.addProperty("coachLabels", "");
        r.addProperty("nickName", "");
        return r;
    }

    /** body clubGaodeId (or id) → StoreShopDetailInfo; a signed-in caller's visit is recorded. */
    private static Object detail(Http.Req q) {
        Store store = q.store;
        String gaodeId = q.str("clubGaodeId");
        JsonObject c = gaodeId == null || gaodeId.isBlank() ? store.find("clubs", q.str("id")) : club(store, gaodeId);
        if (c == null) throw Http.fail("门店不存在");
        Store.Account me = store.byToken(q.token());
        if (me != null) {
            List<JsonObject> visits = store.table("clubVisits");
            visits.removeIf(v -> v.get("customerId").getAsLong() == me.id && Store.str(c, "clubGaodeId").equals(Store.str(v, "clubGaodeId")));
            JsonObject v = new JsonObject();
            v.addProperty("clubGaodeId", Store.str(c, "clubGaodeId"));
            v.addProperty("customerId", me.id);
            v.addProperty("time", Store.now().format(Store.TIME));
            visits.add(0, v);
        }
        JsonObject d = c.deepCopy();
        d.remove("imUserId");
        d.addProperty("id", c.get("id").getAsString());
        d.addProperty("avgScore", String.valueOf(score(c)));
        d.addProperty("distance", distance(q, c));
        JsonObject row = clubRow(store, c, q);
        d.add("minCouponAmount", row.get("minCouponAmount").isJsonNull() ? new JsonPrimitive(0) : row.get("minCouponAmount"));
        d.addProperty("isEffectiveMerchantActivity", false);
        if (d.get("miniClubImagesList").isJsonNull()) d.remove("miniClubImagesList");
        return d;
    }

    /** body clubGaodeId → BallFriendInfo page of the accounts that opened the club, latest first. */
    private static Object visitors(Http.Req q) {
        String gaodeId = q.need("clubGaodeId", "缺少门店id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : q.store.table("clubVisits")) {
            if (!gaodeId.equals(Store.str(v, "clubGaodeId"))) continue;
            Store.Account a = q.store.accounts.get(v.get("customerId").getAsLong());
            if (a != null) rows.add(ballFriend(q.store, a, q));
        }
        return Http.page(q, rows);
    }

    /** BallFriendInfo of an account. */
    static JsonObject ballFriend(Store store, Store.Account a, Http.Req q) {
        JsonObject c = store.customer(a);
        JsonObject s = store.tableSetting(a);
        JsonObject f = new JsonObject();
        f.addProperty("id", a.id);
        f.addProperty("customerId", a.id);
        f.add("age", c.has("age") ? c.get("age") : new JsonPrimitive(0));
        f.add("occupation", c.get("occupation"));
        f.add("avatar", c.get("avatar"));
        f.add("billiardLevelId", c.has("billiardLevelId") ? c.get("billiardLevelId") : new JsonPrimitive(0));
        f.add("billiardLevelStr", c.get("billiardLevelName"));
        f.add("birthday", c.get("birthday"));
        f.addProperty("distance", c.has("latitude") && c.get("latitude").getAsDouble() > 0 ? distance(q, c) : null);
        f.addProperty("frequentClubId", 0);
        f.add("gender", c.has("gender") ? c.get("gender") : new JsonPrimitive(2));
        f.add("nickName", c.get("nickName"));
        f.addProperty("tableShareStatus", tableShareStatus(store, a.id));
        f.add("ballCollar", s.get("ballCollar"));
        f.add("fareType", s.get("fareType"));
        f.add("fareAmount", s.get("fareAmount"));
        f.add("paymentMethod", s.get("paymentMethod"));
        return f;
    }

    /**
     * As BallFriendInfo reads it: 2 (拼桌中) while the account is a joined member of an open share order, 3 (对局中)
     * once that order is on, else 0 (空闲中); the orders ShareOrderApi.nearCustomers counts.
     */
    static int tableShareStatus(Store store, long id) {
        int status = 0;
        for (JsonObject o : store.table("shareOrders")) {
            JsonObject m = ShareOrderApi.memberOf(store, o, id);
            int state = ShareOrderApi.state(store, o);
            if (m != null && m.get("status").getAsInt() == ShareOrderApi.JOINED && state >= 1 && state <= 3) status = Math.max(status, state == 3 ? 3 : 2);
        }
        return status;
    }

    // ---------- trainers ----------

    /**
     * Trainers (customerType 1) as NearbyCoachInfo / NearbyBallClubOrTrainerInfo pages, nearest first. Filters:
     * keyword (nickname or id), clubId (a club's gaode id: its trainers), coachLevel, skilledGameplay, ballCollar,
     * paymentMethod (the trainer's share-order settings) and gender.
     */
    private static Object trainerPage(Http.Req q) {
        Store store = q.store;
        String keyword = q.str("keyword");
        String club = q.str("clubId");
        String level = q.str("coachLevel");
        int playWay = q.num("skilledGameplay", 0);
        int years = q.num("ballCollar", 0);
        int pay = q.num("paymentMethod", 0);
        String gender = q.str("gender");
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Account a : store.accounts.values()) {
            if (!isTrainer(a)) continue;
            JsonObject s = store.tableSetting(a);
            if (keyword != null && !keyword.isBlank() && !Store.str(a.profile, "nickName").contains(keyword.trim())
                    && !String.valueOf(a.id).equals(keyword.trim())) continue;
            if (club != null && !club.isBlank() && !trainersAt(store, club).contains(a.id)) continue;
            if (level != null && !level.isBlank() && !level.equals(Store.str(a.profile, "coachTypeNo"))) continue;
            if (playWay > 0 && !List.of(String.valueOf(Store.str(s, "gameType")).split(",")).contains(String.valueOf(playWay))) continue;
            if (years > 0 && (!s.has("ballCollar") || s.get("ballCollar").getAsInt() != years)) continue;
            if (pay > 0 && s.get("paymentMethod").getAsInt() != pay) continue;
            if (gender != null && !gender.isBlank() && !gender.equals(Store.str(a.profile, "gender"))) continue;
            rows.add(trainerRow(store, a, q));
        }
        // trainers with no position last
        rows.sort(Comparator.comparingDouble(r -> r.get("latitude").getAsDouble() > 0 ? r.get("distance").getAsDouble() : Double.MAX_VALUE));
        return Http.page(q, rows);
    }

    /** The three nearest trainers as BallFriendInfo. */
    private static Object nearestThreeTrainers(Http.Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Account a : q.store.accounts.values()) if (isTrainer(a)) rows.add(ballFriend(q.store, a, q));
        rows.sort(Comparator.comparingDouble(r -> r.get("distance").isJsonNull() ? Double.MAX_VALUE : r.get("distance").getAsDouble()));
        return rows.subList(0, Math.min(3, rows.size()));
    }

    private static JsonObject trainerRow(Store store, Store.Account a, Http.Req q) {
        JsonObject c = store.customer(a);
        JsonObject r = new JsonObject();
        r.addProperty("id", String.valueOf(a.id));
        r.addProperty("customerId", a.id);
        r.add("avatar", c.get("avatar"));
        r.add("nickName", c.get("nickName"));
        r.addProperty("coachTypeNo", Store.str(c, "coachTypeNo") == null ? "" : Store.str(c, "coachTypeNo"));
        r.add("gender", c.get("gender") == null ? new JsonPrimitive(2) : c.get("gender"));
        r.add("age", c.get("age"));
        r.add("cityName", c.get("cityName"));
        boolean located = c.get("latitude").getAsDouble() > 0;
        r.addProperty("latitude", c.get("latitude").getAsDouble());
        r.addProperty("longitude", c.get("longitude").getAsDouble());
        r.addProperty("distance", located ? distance(q, c) : 0);
        r.addProperty("price", store.tableSetting(a).get("fareAmount").getAsDouble());
        r.addProperty("coachLabels", "");
        r.addProperty("coachIntroduction", "");
        r.addProperty("clubName", "");
        r.addProperty("poiOrClubId", "");
        r.addProperty("tableScale", "");
        r.addProperty("logoImageUrl", "");
        JsonObject stay = stay(store, a.id);
        if (stay != null) {
            r.add("clubName", stay.get("clubName"));
            r.add("poiOrClubId", stay.get("clubGaodeId"));
            r.add("clubTimeResp", stay);
        }
        JsonArray coupons = new JsonArray();
        for (JsonObject k : store.table("coupons")) {
            if (k.has("customerId") && k.get("customerId").getAsLong() == a.id && k.get("status").getAsInt() == 1) coupons.add(k);
        }
        r.add("grouponCouponList", coupons);
        return r;
    }

    /** TrainerStayBallClubInfo: the trainer's resident club, else the first club the trainer works at, or null. */
    static JsonObject stay(Store store, long trainer) {
        JsonObject resident = SettingsApi.stay(store, trainer);
        if (resident != null) return resident;
        for (JsonObject cc : store.table("coachClubs")) {
            if (cc.get("customerId").getAsLong() != trainer) continue;
            JsonObject c = club(store, Store.str(cc, "clubGaodeId"));
            JsonObject s = new JsonObject();
            s.addProperty("id", trainer);
            s.add("clubGaodeId", cc.get("clubGaodeId"));
            s.addProperty("clubName", c == null ? "" : Store.str(c, "clubName"));
            s.addProperty("clubTimeFlag", false);
            return s;
        }
        return null;
    }

    static boolean isTrainer(Store.Account a) {
        return a.profile.has("customerType") && a.profile.get("customerType").getAsInt() == 1;
    }

    private static Set<Long> trainersAt(Store store, String gaodeId) {
        Set<Long> ids = new HashSet<>();
        for (JsonObject cc : store.table("coachClubs")) if (gaodeId.equals(Store.str(cc, "clubGaodeId"))) ids.add(cc.get("customerId").getAsLong());
        return ids;
    }

    // ---------- a club's coupons, IM account, trainer application ----------

    /** body clubGaodeId → the club's coupons on sale (CouponInfo page). */
    private static Object clubCoupons(Http.Req q) {
        String gaodeId = q.need("clubGaodeId", "缺少门店id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject k : q.store.table("clubCoupons")) {
            if (gaodeId.equals(Store.str(k, "clubId")) && k.get("status").getAsInt() == 1) rows.add(clubCoupon(q.store, k));
        }
        return Http.page(q, rows);
    }

    /** CouponInfo of a club coupon: the stored coupon with its club's name and the club as publisher. */
    static JsonObject clubCoupon(Store store, JsonObject k) {
        JsonObject c = club(store, Store.str(k, "clubId"));
        JsonObject o = k.deepCopy();
        o.addProperty("clubName", c == null ? "" : Store.str(c, "clubName"));
        o.addProperty("clubCount", 1);
        long publisher = c != null && c.has("imUserId") && !c.get("imUserId").isJsonNull() ? c.get("imUserId").getAsLong() : 0;
        o.addProperty("customerId", publisher);
        o.addProperty("publisherId", publisher);
        o.addProperty("reason", "");
        return o;
    }

    /** body id (the club's gaode id) → IMAccount of a joined club's own IM account, "SU_<gaode id>" (message/chat/MsgViewModel). */
    private static Object clubImAccount(Http.Req q) {
        JsonObject c = club(q.store, q.need("id", "缺少门店id"));
        if (c == null) throw Http.fail("门店不存在");
        if (c.get("clubEntryType").getAsInt() != 1) throw Http.fail("该门店暂未开通在线咨询");
        JsonObject o = new JsonObject();
        o.addProperty("userId", "SU_" + Store.str(c, "clubGaodeId"));
        o.addProperty("userName", Store.str(c, "clubName"));
        o.addProperty("portrait", Store.str(c, "masterImage"));
        return o;
    }

    /** UserAuthInfo: applyType 1 when the caller already works at the club; realType 3 when real-name verified. */
    private static Object trainerApplyResult(Http.Req q) {
        Store.Account me = q.me();
        String gaodeId = q.need("clubGaodeId", "缺少门店id");
        JsonObject o = new JsonObject();
        o.addProperty("id", me.id);
        o.addProperty("clubGaodeId", gaodeId);
        o.addProperty("customerId", me.id);
        o.addProperty("applyType", trainersAt(q.store, gaodeId).contains(me.id) ? 1 : 0);
        o.addProperty("realType", me.profile.has("realFlag") && me.profile.get("realFlag").getAsInt() == 1 ? 3 : 0);
        return o;
    }

    /** A real-name verified trainer joins the club's trainers. */
    private static Object joinAsTrainer(Http.Req q) {
        Store.Account me = q.me();
        String gaodeId = q.need("clubGaodeId", "缺少门店id");
        if (club(q.store, gaodeId) == null) throw Http.fail("门店不存在");
        if (!(me.profile.has("realFlag") && me.profile.get("realFlag").getAsInt() == 1)) throw Http.fail("请先完成实名认证");
        if (trainersAt(q.store, gaodeId).contains(me.id)) throw Http.fail("您已入驻该门店");
        JsonObject cc = new JsonObject();
        cc.addProperty("id", q.store.newId());
        cc.addProperty("customerId", me.id);
        cc.addProperty("clubGaodeId", gaodeId);
        q.store.table("coachClubs").add(cc);
        me.profile.addProperty("customerType", 1);
        return true;
    }

    /** UserAuthInfo of the caller's claim of the club: realType 2 while a claim is under review. */
    private static Object claimResult(Http.Req q) {
        Store.Account me = q.me();
        String gaodeId = q.need("clubGaodeId", "缺少门店id");
        JsonObject o = new JsonObject();
        o.addProperty("id", 0);
        o.addProperty("clubGaodeId", gaodeId);
        o.addProperty("customerId", me.id);
        o.addProperty("applyType", 0);
        o.addProperty("realType", 0);
        for (JsonObject claim : q.store.table("clubClaims")) {
            if (claim.get("customerId").getAsLong() == me.id && gaodeId.equals(Store.str(claim, "clubGaodeId"))) {
                o.add("id", claim.get("id"));
                o.add("realType", claim.get("status"));
            }
        }
        return o;
    }

    /** body latitude, longitude → the caller's position (what trainer distances are measured from). */
    private static Object updateLocation(Http.Req q) {
        Store.Account me = q.me();
        me.profile.addProperty("latitude", Double.parseDouble(q.need("latitude", "缺少纬度")));
        me.profile.addProperty("longitude", Double.parseDouble(q.need("longitude", "缺少经度")));
        return true;
    }

    // ---------- helpers ----------

    static JsonObject club(Store store, String gaodeId) {
        for (JsonObject c : store.table("clubs")) if (Store.str(c, "clubGaodeId").equals(gaodeId)) return c;
        return null;
    }

    private static double score(JsonObject c) {
        return c.get("avgScore").isJsonNull() ? 0 : c.get("avgScore").getAsDouble();
    }

    /** Metres from the request's latitude/longitude to o's; 0 when the request has no position. */
    static double distance(Http.Req q, JsonObject o) {
        String lat = q.str("latitude");
        String lng = q.str("longitude");
        if (lat == null || lng == null || lat.isBlank() || lng.isBlank()) return 0;
        double la1 = Math.toRadians(Double.parseDouble(lat));
        double la2 = Math.toRadians(o.get("latitude").getAsDouble());
        double dLa = la2 - la1;
        double dLo = Math.toRadians(o.get("longitude").getAsDouble() - Double.parseDouble(lng));
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return Math.round(2 * 6_371_000 * Math.asin(Math.sqrt(h)));
    }

    private static Set<String> strings(JsonElement e) {
        Set<String> out = new HashSet<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
        return out;
    }

    private static boolean hasAny(JsonArray items, String key, Set<String> wanted) {
        for (JsonElement e : items) if (wanted.contains(e.getAsJsonObject().get(key).getAsString())) return true;
        return false;
    }
}
