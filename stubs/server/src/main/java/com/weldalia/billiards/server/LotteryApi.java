// Stand-in for the app's own backend (not to be had): the points lottery wheel. Each account's points and free draws
// are kept in its dynamic data ("points", "freeDrawNum"); the prize pool is seed "lotteryPools", draws are kept in
// "lotteryDraws" and the days an account gave up the wheel in "lotteryWaives".
package com.weldalia.billiards.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

final class LotteryApi {
    /** drawMold: 1 a free draw, 2 a draw paid with points. */
    private static final int FREE = 1, POINTS = 2;
    /** goodsType (WheelLotteryGamePrizeInfo): 3 points, 10 nothing, anything else a red packet. */
    private static final int POINTS_PRIZE = 3, EMPTY = 10;

    private LotteryApi() {
    }

    static void register(Http.Routes r) {
        r.add("POST", "miniapp/pointsPrize/popup", LotteryApi::popup);
        r.add("GET", "miniapp/pointsPrize/detail", q -> pool(q.store).deepCopy());
        r.add("GET", "miniapp/pointsPrize/pointsDraw", LotteryApi::draw);
        r.add("GET", "miniapp/pointsPrizeBehavior/waive", LotteryApi::waive);
    }

    /**
     * → WheelLotteryGameStatus: the caller's free draws, and whether the wheel is to pop up: the pool is on, the caller
     * has a free draw or the points for one, and has not given it up today. A guest gets no popup.
     */
    private static Object popup(Http.Req q) {
        Store.Account me = q.store.byToken(q.token());
        JsonObject s = new JsonObject();
        int free = me == null ? 0 : count(me, "freeDrawNum");
        boolean canDraw = me != null && (free > 0 || count(me, "points") >= pool(q.store).get("pointsNumber").getAsInt());
        s.addProperty("freeDrawNum", free);
        s.addProperty("popupFlag", canDraw && online(q.store) && !waivedToday(q.store, me));
        return s;
    }

    /** query drawMold → the prize won (WheelLotteryGamePrizeInfo), a free draw or the pool's points spent for it. */
    private static Object draw(Http.Req q) {
        Store store = q.store;
        Store.Account me = q.me();
        JsonObject pool = pool(store);
        if (!online(store)) throw Http.fail("抽奖活动已下架");
        int mold = q.num("drawMold", POINTS);
        if (mold == FREE) {
            if (count(me, "freeDrawNum") <= 0) throw Http.fail("没有免费抽奖次数");
            me.dynamic.addProperty("freeDrawNum", count(me, "freeDrawNum") - 1);
        } else {
            int cost = pool.get("pointsNumber").getAsInt();
            if (count(me, "points") < cost) throw Http.fail("积分不足");
            me.dynamic.addProperty("points", count(me, "points") - cost);
        }
        JsonObject prize = pick(store, pool);
        int type = prize.get("goodsType").getAsInt();
        if (type == POINTS_PRIZE) {
            me.dynamic.addProperty("points", count(me, "points") + prize.get("goodsData").getAsInt());
        } else if (type != EMPTY) {
            JsonElement start = prize.get("startAmount");
            CouponApi.giveRedPacket(store, me, Store.str(prize, "goodsContent"), prize.get("couponDenomination").getAsBigDecimal(),
                    start == null || start.isJsonNull() ? BigDecimal.ZERO : start.getAsBigDecimal(), prize.get("expirationDate").getAsInt(), 2);
        }
        if (type != EMPTY && prize.get("stock").getAsInt() > 0) prize.addProperty("stock", prize.get("stock").getAsInt() - 1);
        JsonObject d = new JsonObject();
        d.addProperty("id", store.newId());
        d.addProperty("customerId", me.id);
        d.add("prizeId", prize.get("id"));
        d.addProperty("drawMold", mold);
        d.addProperty("time", Store.now().format(Store.TIME));
        store.table("lotteryDraws").add(d);
        return prize.deepCopy();
    }

    /** A prize by its chance among those still in stock (an empty slot never runs out). */
    private static JsonObject pick(Store store, JsonObject pool) {
        List<JsonObject> open = new ArrayList<>();
        int sum = 0;
        for (JsonElement e : pool.getAsJsonArray("pointsPrizeGoodsList")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("goodsType").getAsInt() != EMPTY && p.get("stock").getAsInt() <= 0) continue;
            open.add(p);
            sum += p.get("chance").getAsInt();
        }
        if (sum <= 0) throw Http.fail("奖品已抽完");
        int roll = store.random.nextInt(sum);
        for (JsonObject p : open) {
            roll -= p.get("chance").getAsInt();
            if (roll < 0) return p;
        }
        return open.get(open.size() - 1);
    }

    /** The caller gives the wheel up for today: it pops up no more until tomorrow. */
    private static Object waive(Http.Req q) {
        Store.Account me = q.me();
        if (!waivedToday(q.store, me)) {
            JsonObject w = new JsonObject();
            w.addProperty("customerId", me.id);
            w.addProperty("date", Store.now().toLocalDate().toString());
            q.store.table("lotteryWaives").add(w);
        }
        return true;
    }

    private static boolean waivedToday(Store store, Store.Account me) {
        String today = Store.now().toLocalDate().toString();
        for (JsonObject w : store.table("lotteryWaives")) {
            if (me != null && w.get("customerId").getAsLong() == me.id && today.equals(Store.str(w, "date"))) return true;
        }
        return false;
    }

    private static JsonObject pool(Store store) {
        List<JsonObject> pools = store.table("lotteryPools");
        if (pools.isEmpty()) throw Http.fail("暂无抽奖活动");
        return pools.get(0);
    }

    /** Pool status 1 is offline (WheelLotteryGamePrizeGoodsPoolInfo.isOffline). */
    private static boolean online(Store store) {
        return pool(store).get("status").getAsInt() != 1;
    }

    private static int count(Store.Account a, String key) {
        return a.dynamic.has(key) ? a.dynamic.get(key).getAsInt() : 0;
    }
}
