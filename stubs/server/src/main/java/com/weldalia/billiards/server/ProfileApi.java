// Stand-in for the app's own backend (not to be had): one's profile and onboarding, points, album photos, the follow
// and fan lists, and invites.
package com.weldalia.billiards.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Tables: "customerPhotos" {id, customerId, image, status, refuse, createTime}, "customerInvites" {id, customerId
 * (who invited), invitedCustomerId, reward, createTime}, and "follows" as CommonApi reads it.
 */
final class ProfileApi {
    /** The album wall holds eight photos (AccountInfoActivity picks 8 minus those there). */
    static final int ALBUM_MAX = 8;
    /** Profile fields of customer/update and customer/updateInfo kept as sent. */
    private static final String[] PROFILE_KEYS = {"nickName", "gender", "birthday", "height", "weight", "occupation",
            "gameType", "trainTimesPerWeek"};
    /** customerTableSetting keys of customer/update (AccountInfoViewModel.save). */
    private static final String[] SETTING_KEYS = {"provinceId", "provinceName", "cityId", "cityName", "areaId",
            "areaName", "paymentMethod", "ballCollar"};

    private ProfileApi() {
    }

    static void register(Http.Routes r) {
        r.add("PUT", "miniapp/customer/update", q -> update(q, false));
        r.add("PUT", "miniapp/customer/updateInfo", q -> update(q, true));
        r.add("GET", "miniapp/customer/pointsDetail", ProfileApi::points);
        r.add("POST", "miniapp/customerPhoto/list", q -> photos(q.store, q.me().id));
        r.add("POST", "miniapp/customerPhoto/otherList", q -> photos(q.store, user(q, "customerId").id));
        r.add("POST", "miniapp/customerPhoto/save", ProfileApi::savePhotos);
        r.add("GET", "miniapp/customerPhoto/delete", ProfileApi::deletePhoto);
        r.add("POST", "app/interest/interestPage", q -> relations(q, "followerId", "customerId"));
        r.add("POST", "app/interest/fansPage", q -> relations(q, "customerId", "followerId"));
        r.add("POST", "app/interest/find", ProfileApi::followInfo);
        r.add("POST", "app/customerInvited/detail", ProfileApi::inviteDetail);
        r.add("POST", "app/customerInvited/page", ProfileApi::invites);
    }

    // ---------- profile ----------

    /**
     * customer/update (edit profile, avatar) or customer/updateInfo (onboarding steps): the fields sent are kept;
     * a blank nickname is refused, a level or motivation must exist; updateInfo marks the onboarding done.
     */
    private static Object update(Http.Req q, boolean onboarding) {
        Store store = q.store;
        Store.Account me = q.me();
        JsonObject b = q.body();
        JsonObject p = me.profile;
        if (b.has("nickName") && Store.str(b, "nickName").isBlank()) throw Http.fail("昵称不能为空");
        if (b.has("gender") && b.get("gender").getAsInt() < 0) b.remove("gender");
        if (b.has("billiardLevelId")) {
            p.add("billiardLevelId", store.need("levels", b.get("billiardLevelId").getAsString(), "水平等级不存在").get("id"));
        }
        if (b.has("trainMotivationIds")) {
            List<String> ids = new ArrayList<>();
            for (JsonElement id : b.getAsJsonArray("trainMotivationIds")) ids.add(store.need("motivations", id.getAsString(), "练球动机不存在").get("id").getAsString());
            if (ids.isEmpty()) throw Http.fail("请选择练球动机");
            p.addProperty("trainMotivationLabelCodes", String.join(",", ids));
        }
        for (String k : PROFILE_KEYS) if (b.has(k)) p.add(k, k.equals("gameType") ? new JsonPrimitive(b.get(k).getAsString()) : b.get(k));
        if (b.has("avatar")) {
            p.addProperty("avatar", relative(store, Store.str(b, "avatar")));
            p.addProperty("isUpAvatar", 1);
        }
        if (b.has("customerTableSetting") && b.get("customerTableSetting").isJsonObject()) {
            JsonObject s = b.getAsJsonObject("customerTableSetting");
            for (String k : SETTING_KEYS) if (s.has(k)) me.tableSetting.add(k, s.get(k));
        }
        if (onboarding) p.addProperty("isFirstIndividuation", 0);
        return true;
    }

    /** Names of the stored codes on a Customer bean: level title, play way, ball years and pay way labels. */
    static void labels(Store store, JsonObject c) {
        JsonObject level = c.has("billiardLevelId") ? store.find("levels", c.get("billiardLevelId").getAsString()) : null;
        if (level != null) c.add("billiardLevelName", level.get("title"));
        String gameType = Store.str(c, "gameType");
        if (gameType != null && !gameType.isEmpty()) {
            List<String> names = new ArrayList<>();
            for (String code : gameType.split(",")) {
                JsonObject d = dict(store, "table_share_game_type", code.trim());
                if (d == null) continue;
                if (names.isEmpty()) c.add("gameTypeCssClass", d.get("cssClass"));
                names.add(Store.str(d, "dictLabel"));
            }
            c.addProperty("gameTypeDictLabel", String.join(",", names));
        }
        JsonObject s = c.getAsJsonObject("customerTableSetting");
        JsonObject years = s == null ? null : dict(store, "ball_collar", Store.str(s, "ballCollar"));
        JsonObject pay = s == null ? null : dict(store, "table_share_pay_type", Store.str(s, "paymentMethod"));
        if (years != null) s.add("ballCollarName", years.get("dictLabel"));
        if (pay != null) s.add("paymentMethodName", pay.get("dictLabel"));
    }

    /** MemberScoreInfo of the caller: points and member fields as the account holds them. */
    private static Object points(Http.Req q) {
        Store.Account me = q.me();
        JsonObject c = q.store.customer(me);
        JsonObject m = new JsonObject();
        m.addProperty("id", me.id);
        m.addProperty("pointsBalance", me.dynamic.has("points") ? me.dynamic.get("points").getAsLong() : 0);
        for (String k : new String[]{"nickName", "birthday", "cardBeginDate", "cardEndDate", "growthValue", "drawNum",
                "memberLevelId", "memberLevelVersion"}) m.add(k, c.get(k));
        m.addProperty("levelAlias", "");
        m.addProperty("personalCenterMemberCardMap", "");
        return m;
    }

    // ---------- album ----------

    /** AlbumInfo rows of that account, in the order they were added. */
    private static Object photos(Store store, long owner) {
        Store.Account a = store.accounts.get(owner);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ph : store.table("customerPhotos")) {
            if (ph.get("customerId").getAsLong() != owner) continue;
            JsonObject o = new JsonObject();
            o.add("id", ph.get("id"));
            o.addProperty("image", store.url(Store.str(ph, "image")));
            o.addProperty("avatar", store.url(Store.str(a.profile, "avatar")));
            o.addProperty("nickName", Store.str(a.profile, "nickName"));
            o.add("status", ph.get("status"));
            o.addProperty("refuse", Store.str(ph, "refuse") == null ? "" : Store.str(ph, "refuse"));
            out.add(o);
        }
        return out;
    }

    /** body {imageList} → added to the caller's album, up to ALBUM_MAX photos in all. */
    private static Object savePhotos(Http.Req q) {
        Store store = q.store;
        Store.Account me = q.me();
        JsonElement list = q.body().get("imageList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().isEmpty()) throw Http.fail("请选择照片");
        int have = CommonApi.count(store, "customerPhotos", "customerId", me.id);
        if (have + list.getAsJsonArray().size() > ALBUM_MAX) throw Http.fail("相册最多" + ALBUM_MAX + "张照片");
        for (JsonElement image : list.getAsJsonArray()) {
            JsonObject ph = new JsonObject();
            ph.addProperty("id", store.newId());
            ph.addProperty("customerId", me.id);
            ph.addProperty("image", relative(store, image.getAsString()));
            ph.addProperty("status", 1);
            ph.addProperty("refuse", "");
            ph.addProperty("createTime", Store.now().format(Store.TIME));
            store.table("customerPhotos").add(ph);
        }
        return true;
    }

    /** query photoId → one of the caller's photos removed. */
    private static Object deletePhoto(Http.Req q) {
        Store.Account me = q.me();
        JsonObject ph = q.store.find("customerPhotos", q.lng("photoId", 0));
        if (ph == null || ph.get("customerId").getAsLong() != me.id) throw Http.fail("照片不存在");
        q.store.table("customerPhotos").remove(ph);
        return true;
    }

    // ---------- follows ----------

    /**
     * body {customerId, current, size} → AttentionFansUser page, newest first: the accounts whose `of` is that user
     * (its follows or its fans), each mutual when the relation also runs back.
     */
    private static Object relations(Http.Req q, String of, String other) {
        Store store = q.store;
        long who = user(q, "customerId").id;
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> rows = new ArrayList<>(store.table("follows"));
        Collections.reverse(rows);
        for (JsonObject f : rows) {
            if (f.get(of).getAsLong() != who) continue;
            Store.Account a = store.accounts.get(f.get(other).getAsLong());
            if (a == null) continue;
            JsonObject u = new JsonObject();
            u.addProperty("id", a.id);
            u.addProperty("nickName", Store.str(a.profile, "nickName"));
            u.addProperty("avatar", store.url(Store.str(a.profile, "avatar")));
            u.addProperty("isMutual", CommonApi.related(store, "follows", "followerId", a.id, who)
                    && CommonApi.related(store, "follows", "followerId", who, a.id));
            out.add(u);
        }
        return Http.page(q, out);
    }

    /** body {customerId} → AttentionFansInfo: that user's follow and fan counts, and whether the caller follows them. */
    private static Object followInfo(Http.Req q) {
        Store store = q.store;
        Store.Account me = q.me();
        long who = user(q, "customerId").id;
        JsonObject o = new JsonObject();
        o.addProperty("interestNumber", CommonApi.count(store, "follows", "followerId", who));
        o.addProperty("fansNumber", CommonApi.count(store, "follows", "customerId", who));
        o.addProperty("hasInterest", CommonApi.related(store, "follows", "followerId", me.id, who));
        return o;
    }

    // ---------- invites ----------

    /** InvitedDetailInfo of the caller: how many it invited, the rewards earned, and its invite link. */
    private static Object inviteDetail(Http.Req q) {
        Store.Account me = q.me();
        int count = 0;
        double reward = 0;
        for (JsonObject i : q.store.table("customerInvites")) {
            if (i.get("customerId").getAsLong() != me.id) continue;
            count++;
            reward += i.has("reward") ? i.get("reward").getAsDouble() : 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("customerId", me.id);
        o.addProperty("invitedCount", count);
        o.addProperty("rewardCount", (int) reward);
        o.addProperty("jumpLink", q.store.url("h5/invite?inviterId=" + me.id));
        return o;
    }

    /** body {current, size} → InvitedPlayerRecord page of the caller's invites, newest first. */
    private static Object invites(Http.Req q) {
        Store store = q.store;
        Store.Account me = q.me();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : store.table("customerInvites")) {
            if (i.get("customerId").getAsLong() != me.id) continue;
            Store.Account a = store.accounts.get(i.get("invitedCustomerId").getAsLong());
            JsonObject o = new JsonObject();
            o.add("id", i.get("id"));
            o.add("createTime", i.get("createTime"));
            o.add("invitedCustomerId", i.get("invitedCustomerId"));
            o.addProperty("invitedNickName", a == null ? "已注销" : Store.str(a.profile, "nickName"));
            o.addProperty("invitedAvatar", a == null ? "" : store.url(Store.str(a.profile, "avatar")));
            o.addProperty("invitedPhone", a == null ? "" : a.phone.substring(0, 3) + "****" + a.phone.substring(7));
            out.add(o);
        }
        out.sort((x, y) -> Store.str(y, "createTime").compareTo(Store.str(x, "createTime")));
        return Http.page(q, out);
    }

    // ---------- helpers ----------

    private static Store.Account user(Http.Req q, String key) {
        Store.Account a = q.store.accounts.get(q.lng(key, 0));
        if (a == null) throw Http.fail("该用户不存在");
        return a;
    }

    /** An address of this server's files kept as "files/…", as seeded paths are. */
    private static String relative(Store store, String url) {
        return url != null && url.startsWith(store.baseUrl + "files/") ? url.substring(store.baseUrl.length()) : url;
    }

    private static JsonObject dict(Store store, String type, String value) {
        if (value == null) return null;
        for (JsonObject d : store.table("dicts")) {
            if (type.equals(Store.str(d, "dictType")) && value.equals(Store.str(d, "dictValue"))) return d;
        }
        return null;
    }
}
