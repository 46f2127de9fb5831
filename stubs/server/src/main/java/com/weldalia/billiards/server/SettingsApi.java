// Stand-in for the app's own backend (not to be had): one's share-order settings and a trainer's resident club and hours.
package com.weldalia.billiards.server;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;

final class SettingsApi {
    /** The keys of miniapp/customerTableSetting/save (SettingsViewModel.saveShareOrderSettings). */
    private static final String[] TABLE_SETTING_KEYS = {"provinceId", "provinceName", "cityId", "cityName", "areaId",
            "areaName", "ballCollar", "fareType", "fareAmount", "paymentMethod", "autoReply", "takeFlag", "gameType"};

    private SettingsApi() {
    }

    static void register(Http.Routes r) {
        r.add("POST", "miniapp/customerTableSetting/detail", q -> tableSetting(q.store, q.me()));
        r.add("POST", "miniapp/customerTableSetting/save", SettingsApi::saveTableSetting);
        r.add("POST", "app/customerCoach/saveCoachClubTime", SettingsApi::saveClubTime);
        r.add("POST", "app/customerCoach/coachClubTimeDetail", SettingsApi::clubTimeDetail);
    }

    /** ShareOrderSettingsDetail with the labels of its ball years and pay way from their dictionaries. */
    private static JsonObject tableSetting(Store store, Store.Account a) {
        JsonObject s = store.tableSetting(a);
        s.addProperty("ballCollarName", label(store, "ball_collar", Store.str(s, "ballCollar")));
        s.addProperty("paymentMethodName", label(store, "table_share_pay_type", Store.str(s, "paymentMethod")));
        return s;
    }

    /** Body of the screen's fields; a paid fee must lie in the price range (dictionary price_range: min, max). */
    private static Object saveTableSetting(Http.Req q) {
        Store.Account me = q.me();
        if (q.num("fareType", 1) == 2) {
            List<JsonObject> range = dict(q.store, "price_range");
            int min = range.size() > 0 ? Integer.parseInt(Store.str(range.get(0), "dictLabel")) : 1;
            int max = range.size() > 1 ? Integer.parseInt(Store.str(range.get(1), "dictLabel")) : 500;
            long fare = q.lng("fareAmount", 0);
            if (fare < min || fare > max) throw Http.fail("价格设置区间" + min + "-" + max + "元之间");
        }
        JsonObject body = q.body();
        for (String k : TABLE_SETTING_KEYS) if (body.has(k)) me.tableSetting.add(k, body.get(k).deepCopy());
        return true;
    }

    /** body {clubGaodeId, beginTime, endTime} ("HH:00:00", end up to 24:00:00): a trainer's resident club and hours. */
    private static Object saveClubTime(Http.Req q) {
        Store.Account me = q.me();
        if (!me.profile.has("customerType") || me.profile.get("customerType").getAsInt() != 1) {
            throw Http.fail("请先申请成为助教");
        }
        String gaodeId = q.need("clubGaodeId", "请选择常驻门店");
        if (ClubApi.club(q.store, gaodeId) == null) throw Http.fail("门店不存在");
        String begin = q.need("beginTime", "请选择在店时间");
        String end = q.need("endTime", "请选择在店时间");
        if (minutes(begin) >= minutes(end)) throw Http.fail("结束时间要大于开始时间");
        JsonObject row = null;
        for (JsonObject o : q.store.table("coachClubTimes")) if (o.get("customerId").getAsLong() == me.id) row = o;
        if (row == null) {
            row = new JsonObject();
            row.addProperty("id", q.store.newId());
            row.addProperty("customerId", me.id);
            q.store.table("coachClubTimes").add(row);
        }
        row.addProperty("clubGaodeId", gaodeId);
        row.addProperty("beginTime", begin);
        row.addProperty("endTime", end);
        return true;
    }

    /** TrainerStayBallClubInfo of the caller (every field null while none is set). */
    private static Object clubTimeDetail(Http.Req q) {
        Store.Account me = q.me();
        JsonObject d = stay(q.store, me.id);
        if (d != null) return d;
        d = new JsonObject();
        d.addProperty("id", me.id);
        for (String k : new String[]{"clubGaodeId", "clubName", "beginTime", "endTime", "clubTimeFlag"}) d.add(k, JsonNull.INSTANCE);
        return d;
    }

    /** TrainerStayBallClubInfo of a trainer's resident club, or null: the club's name from "clubs", clubTimeFlag = now within the hours. */
    static JsonObject stay(Store store, long trainer) {
        for (JsonObject o : store.table("coachClubTimes")) {
            if (o.get("customerId").getAsLong() != trainer) continue;
            JsonObject club = ClubApi.club(store, Store.str(o, "clubGaodeId"));
            JsonObject d = new JsonObject();
            d.addProperty("id", trainer);
            d.add("clubGaodeId", o.get("clubGaodeId"));
            d.addProperty("clubName", club == null ? null : Store.str(club, "clubName"));
            d.add("beginTime", o.get("beginTime"));
            d.add("endTime", o.get("endTime"));
            int now = Store.now().getHour() * 60 + Store.now().getMinute();
            d.addProperty("clubTimeFlag", minutes(Store.str(o, "beginTime")) <= now && now < minutes(Store.str(o, "endTime")));
            return d;
        }
        return null;
    }

    /** "HH:mm[:ss]" as minutes of the day (24:00:00 is the day's end). */
    private static int minutes(String time) {
        String[] p = time.split(":");
        try {
            return Integer.parseInt(p[0].trim()) * 60 + (p.length > 1 ? Integer.parseInt(p[1].trim()) : 0);
        } catch (NumberFormatException e) {
            throw Http.fail("时间格式不正确");
        }
    }

    private static List<JsonObject> dict(Store store, String type) {
        return store.table("dicts").stream().filter(d -> type.equals(Store.str(d, "dictType")))
                .sorted(java.util.Comparator.comparingInt(d -> d.get("dictSort").getAsInt())).toList();
    }

    private static String label(Store store, String type, String value) {
        for (JsonObject d : dict(store, type)) if (Store.str(d, "dictValue").equals(value)) return Store.str(d, "dictLabel");
        return "";
    }
}
