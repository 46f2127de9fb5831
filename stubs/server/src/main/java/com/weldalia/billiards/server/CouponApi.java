// Stand-in for the app's own backend (not to be had): group-buy coupons of trainers (table "coupons") and of clubs
// ("clubCoupons", ClubApi), their orders ("couponOrders": bought, paid from the balance, refunded, written off), a
// trainer's coupon types and sale records, and each account's red packets ("redPackets").
package com.weldalia.billiards.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class CouponApi {
    /** Coupon status: 1 on sale, 2 offline (CouponInfo, MyCouponListViewModel). */
    private static final int ON_SALE = 1, OFFLINE = 2;
    /** Order status (CouponOrderInfo): 1 waiting for the payment, 2 paid and to be used, 5 refunded, 6 written off. */
    private static final int UNPAID = 1, TO_USE = 2, REFUNDED = 5, WRITTEN_OFF = 6;
    /** Order type: 1 a trainer's coupon, 2 a club's (CouponOrderInfo.isBallClubCoupon). */
    private static final int TRAINER = 1, CLUB = 2;
    /** pay_method: 0 balance, 1 WeChat (billing: stays unpaid). */
    private static final int BALANCE = 0, WECHAT = 1;
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private CouponApi() {
    }

    static void register(Http.Routes r) {
        r.add("POST", "app/grouponCoupon/page", CouponApi::myCoupons);
        r.add("POST", "app/grouponCoupon/otherPage", CouponApi::trainerCoupons);
        r.add("POST", "app/grouponCoupon/detail", q -> coupon(q.store, q.store.need("coupons", q.need("id", "缺少团购券id"), "团购券不存在")));
        r.add("POST", "app/grouponCoupon/save", CouponApi::create);
        r.add("POST", "app/grouponCoupon/onOutLine", CouponApi::onOutLine);
        r.add("POST", "app/grouponCouponType/list", CouponApi::types);
        r.add("POST", "app/grouponCouponType/save", CouponApi::addType);
        r.add("POST", "app/poi/grouponClubPage", CouponApi::usableClubs);
        r.add("POST", "app/grouponCouponOrder/page", CouponApi::myOrders);
        r.add("POST", "app/grouponCouponOrder/applyRedCoupon", CouponApi::usableRedPackets);
        r.add("POST", "app/coachGrouponCouponOrder/calculate", q -> price(q, TRAINER).toPlainString());
        r.add("POST", "app/clubGrouponCouponOrder/calculate", q -> price(q, CLUB).toPlainString());
        r.add("POST", "app/coachGrouponCouponOrder/createOrder", q -> buy(q, TRAINER));
        r.add("POST", "app/clubGrouponCouponOrder/createOrder", q -> buy(q, CLUB));
        r.add("POST", "app/coachGrouponCouponOrder/detail", q -> detail(q, myOrder(q, "coachGrouponCouponOrderId", TRAINER)));
        r.add("POST", "app/clubGrouponCouponOrder/detail", CouponApi::clubOrderDetailOrDelete);
        r.add("POST", "app/coachGrouponCouponOrder/refund", q -> refund(q, myOrder(q, "coachGrouponCouponOrderId", TRAINER)));
        r.add("POST", "app/clubGrouponCouponOrder/refund", q -> refund(q, myOrder(q, "clubGrouponCouponOrderId", CLUB)));
        r.add("POST", "app/coachGrouponCouponOrder/saleRecord", CouponApi::saleRecords);
        r.add("POST", "app/redCouponCustomer/page", CouponApi::myRedPackets);
    }

    // ---------- a trainer's coupons ----------

    /** body {status?, search?, current, size} → the caller's coupons (CouponInfo page), newest first. */
    private static Object myCoupons(Http.Req q) {
        return Http.page(q, coupons(q.store, q.me().id, q.num("status", 0), q.str("search")));
    }

    /** body {customerId, status, current, size} → that trainer's coupons of that status (1 on sale by default). */
    private static Object trainerCoupons(Http.Req q) {
        return Http.page(q, coupons(q.store, q.lng("customerId", 0), q.num("status", ON_SALE), null));
    }

    private static List<JsonObject> coupons(Store store, long trainer, int status, String search) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject k : store.table("coupons")) {
            if (k.get("customerId").getAsLong() != trainer || (status > 0 && k.get("status").getAsInt() != status)) continue;
            if (search != null && !search.isBlank() && !Store.str(k, "couponName").contains(search.trim())) continue;
            rows.add(0, coupon(store, k));
        }
        return rows;
    }

    /** CouponInfo of a trainer's coupon: the stored one with its usable clubs counted and the first one named. */
    static JsonObject coupon(Store store, JsonObject k) {
        JsonObject o = k.deepCopy();
        JsonArray clubs = k.getAsJsonArray("clubGaodeIdList");
        JsonObject first = clubs == null || clubs.isEmpty() ? null : ClubApi.club(store, clubs.get(0).getAsString());
        o.addProperty("clubId", first == null ? null : Store.str(first, "clubGaodeId"));
        o.addProperty("clubName", first == null ? "" : Store.str(first, "clubName"));
        o.addProperty("clubCount", clubs == null ? 0 : clubs.size());
        return o;
    }

    /**
     * body (CouponCreateActivity) {couponName "【type】name", couponImage "url,url", description, equity, salesPrice,
     * originalPrice, beginWeek, endWeek (1-6, Sunday 0), beginTime, endTime ("HH:00:00"), clubGaodeIdList} → a new
     * coupon of the calling trainer; it starts offline. No reviewer here: it needs no approval.
     */
    private static Object create(Http.Req q) {
        Store store = q.store;
        Store.Account me = q.me();
        if (!ClubApi.isTrainer(me)) throw Http.fail("请先申请成为助教");
        String name = q.need("couponName", "请输入团购券名称");
        String images = q.need("couponImage", "请上传封面图");
        BigDecimal price = money(q, "salesPrice", "售价必须大于0");
        BigDecimal original = money(q, "originalPrice", "原价必须大于0");
        if (price.compareTo(original) == 0) throw Http.fail("售价与原价不能相同");
        JsonArray clubs = new JsonArray();
        JsonElement list = q.body().get("clubGaodeIdList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                if (ClubApi.club(store, e.getAsString()) == null) throw Http.fail("门店不存在");
                clubs.add(e.getAsString());
            }
        }
        if (clubs.isEmpty()) throw Http.fail("请选择可用门店");
        String begin = hour(q.need("beginTime", "请选择可用时间"));
        String end = hour(q.need("endTime", "请选择可用时间"));
        int beginWeek = q.num("beginWeek", 1), endWeek = q.num("endWeek", 0);
        JsonObject k = new JsonObject();
        k.addProperty("id", store.newId());
        k.addProperty("customerId", me.id);
        k.addProperty("publisherId", me.id);
        k.addProperty("couponName", name);
        k.addProperty("couponImage", images);
        k.addProperty("description", q.str("description") == null ? "" : q.str("description"));
        k.addProperty("equity", q.str("equity") == null ? "" : q.str("equity"));
        k.addProperty("originalPrice", original);
        k.addProperty("salesPrice", price);
        k.addProperty("beginTime", begin);
        k.addProperty("endTime", end);
        k.addProperty("beginWeek", beginWeek);
        k.addProperty("endWeek", endWeek);
        k.addProperty("usableTime", WEEK[beginWeek % 8] + "至" + WEEK[endWeek % 8] + " " + begin + "-" + end);
        k.add("clubGaodeIdList", clubs);
        k.addProperty("status", OFFLINE);
        k.addProperty("applyStatus", 0);
        k.addProperty("operator", 1);
        k.addProperty("type", 1);
        k.addProperty("reason", "");
        for (String n : new String[]{"salesCount", "refundCount", "writeoffCount"}) k.addProperty(n, 0);
        k.addProperty("createTime", Store.now().format(Store.TIME));
        store.table("coupons").add(k);
        return k.get("id").getAsLong();
    }

    /** "09:00:00" → "09:00". */
    private static String hour(String t) {
        return t.length() >= 5 ? t.substring(0, 5) : t;
    }

    /** body {grouponCouponIdList, status 1 online | 2 offline} → the caller's coupons put on sale or taken off. */
    private static Object onOutLine(Http.Req q) {
        Store.Account me = q.me();
        int status = q.num("status", 0);
        if (status != ON_SALE && status != OFFLINE) throw Http.fail("状态有误");
        JsonElement ids = q.body().get("grouponCouponIdList");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) throw Http.fail("请选择团购券");
        List<JsonObject> picked = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject k = q.store.need("coupons", id.getAsString(), "团购券不存在");
            if (k.get("customerId").getAsLong() != me.id) throw Http.fail("只能管理自己的团购券");
            if (k.get("applyStatus").getAsInt() == 1) throw Http.fail("审核中的团购券不能上下架");
            picked.add(k);
        }
        picked.forEach(k -> k.addProperty("status", status));
        return null;
    }

    /** body definedType (1 coupon types, 2 equities) → CouponTypeEquityInfo: the platform's, then the caller's own. */
    private static Object types(Http.Req q) {
        Store.Account me = q.me();
        int type = q.num("definedType", 1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : q.store.table("couponTypes")) {
            JsonElement owner = t.get("customerId");
            if (t.get("definedType").getAsInt() != type || (owner != null && !owner.isJsonNull() && owner.getAsLong() != me.id)) continue;
            JsonObject o = new JsonObject();
            o.add("id", t.get("id"));
            o.add("definedName", t.get("definedName"));
            o.add("definedType", t.get("definedType"));
            rows.add(o);
        }
        return rows;
    }

    /** body {definedName, definedType} → a custom type or equity tag of the caller. */
    private static Object addType(Http.Req q) {
        Store.Account me = q.me();
        String name = q.need("definedName", "请输入标签名称");
        int type = q.num("definedType", 0);
        if (type != 1 && type != 2) throw Http.fail("标签类型有误");
        if (name.length() > 4) throw Http.fail("标签名称最多4个字");
        JsonObject t = new JsonObject();
        t.addProperty("id", q.store.newId());
        t.addProperty("definedName", name);
        t.addProperty("definedType", type);
        t.addProperty("customerId", me.id);
        q.store.table("couponTypes").add(t);
        return true;
    }

    /** body {grouponCouponId, latitude?, longitude?} → the clubs where that trainer coupon is usable, nearest first. */
    private static Object usableClubs(Http.Req q) {
        JsonObject k = q.store.need("coupons", q.need("grouponCouponId", "缺少团购券id"), "团购券不存在");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement g : k.getAsJsonArray("clubGaodeIdList")) {
            JsonObject c = ClubApi.club(q.store, g.getAsString());
            if (c != null) rows.add(ClubApi.clubRow(q.store, c, q));
        }
        rows.sort(Comparator.comparingDouble(r -> r.get("distance").getAsDouble()));
        return Http.page(q, rows);
    }

    // ---------- buying ----------

    /** The coupon of an order of that type: a trainer's from "coupons", a club's from "clubCoupons". */
    private static JsonObject stored(Store store, int type, Object id) {
        return type == TRAINER ? store.need("coupons", id, "团购券不存在") : store.need("clubCoupons", id, "团购券不存在");
    }

    /** CouponInfo as the app reads it for either type. */
    private static JsonObject info(Store store, int type, JsonObject k) {
        return type == TRAINER ? coupon(store, k) : ClubApi.clubCoupon(store, k);
    }

    /** body {grouponCouponId | clubGrouponCouponId, quantity, redCouponCustomerId?} → what is to be paid, in yuan. */
    private static BigDecimal price(Http.Req q, int type) {
        Store.Account me = q.me();
        JsonObject k = stored(q.store, type, q.need(type == TRAINER ? "grouponCouponId" : "clubGrouponCouponId", "缺少团购券id"));
        if (k.get("status").getAsInt() != ON_SALE) throw Http.fail("该团购券已下架");
        int quantity = q.num("quantity", 1);
        if (quantity < 1) throw Http.fail("购买数量有误");
        BigDecimal total = k.get("salesPrice").getAsBigDecimal().multiply(BigDecimal.valueOf(quantity));
        JsonObject red = redPacket(q, me, total);
        if (red == null) return total.stripTrailingZeros();
        if (quantity != 1) throw Http.fail("选择红包后数量只能为1");
        BigDecimal pay = total.subtract(red.get("redCouponAmount").getAsBigDecimal());
        return (pay.signum() < 0 ? BigDecimal.ZERO : pay).stripTrailingZeros();
    }

    /** The caller's red packet named by redCouponCustomerId, when given; it must be unused, in time and reached. */
    private static JsonObject redPacket(Http.Req q, Store.Account me, BigDecimal total) {
        long id = q.lng("redCouponCustomerId", 0);
        if (id <= 0) return null;
        JsonObject red = q.store.find("redPackets", id);
        if (red == null || red.get("customerId").getAsLong() != me.id) throw Http.fail("红包不存在");
        if (red.get("isUse").getAsInt() == 1) throw Http.fail("红包已使用");
        if (expired(red)) throw Http.fail("红包已过期");
        if (threshold(red).compareTo(total) > 0) throw Http.fail("未满足红包使用门槛");
        return red;
    }

    /**
     * body {…CouponId, quantity, payAmount, payMethod, redCouponCustomerId?} → CreateOrderInfo. From the balance the order is
     * paid at once (the red packet is used up with it); by WeChat it waits for a payment that never comes.
     */
    private static Object buy(Http.Req q, int type) {
        Store store = q.store;
        Store.Account me = q.me();
        Object couponId = q.str(type == TRAINER ? "grouponCouponId" : "clubGrouponCouponId");
        JsonObject k = stored(store, type, couponId);
        JsonObject coupon = info(store, type, k);
        if (coupon.get("publisherId").getAsLong() == me.id) throw Http.fail("不能购买自己的券");
        BigDecimal pay = price(q, type);
        String asked = q.str("payAmount");
        if (asked != null && !asked.isBlank() && new BigDecimal(asked.trim()).compareTo(pay) != 0) throw Http.fail("订单金额已变化，请重新下单");
        int method = q.num("payMethod", -1);
        if (method != BALANCE && method != WECHAT) throw Http.fail("请选择支付方式");
        int quantity = q.num("quantity", 1);
        BigDecimal total = k.get("salesPrice").getAsBigDecimal().multiply(BigDecimal.valueOf(quantity));
        JsonObject red = redPacket(q, me, total);
        boolean paid = method == BALANCE || pay.signum() == 0;
        if (paid && pay.signum() > 0) store.move(me, 1, pay.negate(), "购买团购券");
        LocalDateTime now = Store.now();
        JsonObject o = new JsonObject();
        o.addProperty("id", store.newId());
        o.add("grouponCouponId", k.get("id"));
        o.add("combineId", o.get("id"));
        o.addProperty("couponVCode", String.format("%04d %04d", store.random.nextInt(10000), store.random.nextInt(10000)));
        o.addProperty("customerId", me.id);
        o.add("publisherId", coupon.get("publisherId"));
        o.add("couponName", k.get("couponName"));
        o.add("couponImage", k.get("couponImage"));
        o.addProperty("orderType", type);
        o.addProperty("quantity", quantity);
        o.addProperty("paymentAmount", pay);
        o.add("unitPrice", k.get("salesPrice"));
        o.addProperty("paymentMethod", method);
        o.addProperty("createTime", now.format(Store.TIME));
        o.addProperty("paymentTime", paid ? now.format(Store.TIME) : "");
        o.addProperty("status", paid ? TO_USE : UNPAID);
        o.addProperty("transactionId", "");
        o.addProperty("validBeginDate", now.toLocalDate().toString());
        o.addProperty("validEndDate", type == CLUB ? Store.str(k, "endTime") : validEnd(store, k, now));
        o.addProperty("writeoffBy", 0);
        o.addProperty("writeoffMerchantId", 0);
        o.addProperty("writeoffTime", "");
        o.addProperty("couponReductionAmount", red == null ? null : total.subtract(pay));
        o.addProperty("redCouponCustomerId", red == null ? null : red.get("id").getAsLong());
        store.table("couponOrders").add(0, o);
        if (paid) {
            k.addProperty("salesCount", k.get("salesCount").getAsInt() + quantity);
            if (red != null) {
                red.addProperty("isUse", 1);
                red.addProperty("useTime", now.format(Store.TIME));
            }
        }
        JsonObject r = new JsonObject();
        r.add("businessId", o.get("id"));
        r.addProperty("payMethod", method);
        r.addProperty("qrCode", (String) null);
        JsonObject wx = null;
        if (!paid) {
            wx = new JsonObject();
            wx.addProperty("prepayid", "wx" + o.get("id").getAsLong());
        }
        r.add("wxPayResult", wx);
        return r;
    }

    /** A trainer coupon bought now is valid for its type's validMonths (the 【type】 its name starts with); "" when its type sets none. */
    private static String validEnd(Store store, JsonObject k, LocalDateTime now) {
        for (JsonObject t : store.table("couponTypes")) {
            if (t.has("validMonths") && Store.str(k, "couponName").startsWith("【" + Store.str(t, "definedName") + "】")) {
                return now.toLocalDate().plusMonths(t.get("validMonths").getAsInt()).toString();
            }
        }
        return "";
    }

    // ---------- orders ----------

    /** body {status?, current, size} → the caller's paid orders (CouponAndOrderInfo page), newest first. */
    private static Object myOrders(Http.Req q) {
        Store.Account me = q.me();
        int status = q.num("status", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : q.store.table("couponOrders")) {
            if (o.get("customerId").getAsLong() != me.id || o.has("deleted")) continue;
            int s = o.get("status").getAsInt();
            if (s == UNPAID || (status > 0 && s != status)) continue;
            rows.add(detail(q, o));
        }
        return Http.page(q, rows);
    }

    /** The caller's order of that type by the id under key. */
    private static JsonObject myOrder(Http.Req q, String key, int type) {
        JsonObject o = q.store.find("couponOrders", q.need(key, "缺少订单id"));
        if (o == null || o.has("deleted") || o.get("customerId").getAsLong() != q.me().id || type(o) != type) throw Http.fail("订单不存在");
        return o;
    }

    private static int type(JsonObject order) {
        return order.has("orderType") ? order.get("orderType").getAsInt() : TRAINER;
    }

    /** CouponAndOrderInfo: the coupon, the order, its buyer and the red packet it used. */
    private static JsonObject detail(Http.Req q, JsonObject o) {
        Store store = q.store;
        JsonObject k = type(o) == TRAINER ? store.find("coupons", o.get("grouponCouponId").getAsString())
                : store.find("clubCoupons", o.get("grouponCouponId").getAsString());
        JsonObject r = new JsonObject();
        r.add("coupon", k == null ? null : info(store, type(o), k));
        r.add("couponOrder", o.deepCopy());
        Store.Account buyer = store.accounts.get(o.get("customerId").getAsLong());
        JsonObject c = new JsonObject();
        c.add("customerId", o.get("customerId"));
        c.addProperty("nickName", buyer == null ? "" : Store.str(buyer.profile, "nickName"));
        c.addProperty("avatar", buyer == null ? "" : store.url(Store.str(buyer.profile, "avatar")));
        c.addProperty("phone", buyer == null ? "" : buyer.phone);
        c.add("paymentTime", o.get("paymentTime"));
        c.add("writeoffTime", o.get("writeoffTime"));
        r.add("customer", c);
        JsonElement red = o.get("redCouponCustomerId");
        JsonObject packet = red == null || red.isJsonNull() ? null : store.find("redPackets", red.getAsLong());
        r.add("redCouponCustomer", packet == null ? null : redPacketInfo(packet));
        return r;
    }

    /**
     * body {clubGrouponCouponOrderId} → the club coupon order's CouponAndOrderInfo; body {orderId} (how the app's
     * delete calls this path) → that order of the caller, of either type, leaves the caller's list.
     */
    private static Object clubOrderDetailOrDelete(Http.Req q) {
        if (q.str("clubGrouponCouponOrderId") != null) return detail(q, myOrder(q, "clubGrouponCouponOrderId", CLUB));
        JsonObject o = q.store.find("couponOrders", q.need("orderId", "缺少订单id"));
        if (o == null || o.has("deleted") || o.get("customerId").getAsLong() != q.me().id) throw Http.fail("订单不存在");
        o.addProperty("deleted", true);
        return true;
    }

    /** An unused paid order is refunded: its payment goes back to the balance. */
    private static Object refund(Http.Req q, JsonObject o) {
        int s = o.get("status").getAsInt();
        if (s == WRITTEN_OFF) throw Http.fail("券已使用，不能退款");
        if (s != TO_USE) throw Http.fail("该订单不能退款");
        BigDecimal paid = o.get("paymentAmount").getAsBigDecimal();
        if (paid.signum() > 0) q.store.move(q.me(), 1, paid, "团购券退款");
        o.addProperty("status", REFUNDED);
        o.addProperty("refundTime", Store.now().format(Store.TIME));
        JsonObject k = type(o) == TRAINER ? q.store.find("coupons", o.get("grouponCouponId").getAsString())
                : q.store.find("clubCoupons", o.get("grouponCouponId").getAsString());
        if (k != null) k.addProperty("refundCount", k.get("refundCount").getAsInt() + (o.has("quantity") ? o.get("quantity").getAsInt() : 1));
        return true;
    }

    /**
     * body {status 0 all | 6 written off | 2 to be used, searchDateType 1 today | 2 yesterday | 0 all, current, size}
     * → the paid orders of the calling trainer's coupons, by the day they were paid, newest first.
     */
    private static Object saleRecords(Http.Req q) {
        Store.Account me = q.me();
        int status = q.num("status", 0);
        int period = q.num("searchDateType", 0);
        LocalDate today = Store.now().toLocalDate();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : q.store.table("couponOrders")) {
            if (type(o) != TRAINER || !o.has("publisherId") || o.get("publisherId").getAsLong() != me.id) continue;
            int s = o.get("status").getAsInt();
            if (s == UNPAID || (status > 0 && s != status)) continue;
            LocalDate day = LocalDate.parse(Store.str(o, "paymentTime").substring(0, 10));
            if ((period == 1 && !day.equals(today)) || (period == 2 && !day.equals(today.minusDays(1)))) continue;
            rows.add(detail(q, o));
        }
        rows.sort(Comparator.comparing((JsonObject r) -> Store.str(r.getAsJsonObject("couponOrder"), "paymentTime")).reversed());
        return Http.page(q, rows);
    }

    // ---------- red packets ----------

    /** body {isUse 1 used | 3 expired | else unused, current, size} → the caller's red packets (RedPacketInfo page). */
    private static Object myRedPackets(Http.Req q) {
        Store.Account me = q.me();
        int isUse = q.num("isUse", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject red : q.store.table("redPackets")) {
            if (red.get("customerId").getAsLong() != me.id) continue;
            boolean used = red.get("isUse").getAsInt() == 1;
            boolean keep = isUse == 1 ? used : isUse == 3 ? !used && expired(red) : !used && !expired(red);
            if (keep) rows.add(redPacketInfo(red));
        }
        rows.sort(Comparator.comparing(r -> Store.str(r, "endTime")));
        return Http.page(q, rows);
    }

    /** body totalAmount → RedPacketList: the caller's unused red packets that this amount reaches, and the others. */
    private static Object usableRedPackets(Http.Req q) {
        Store.Account me = q.me();
        BigDecimal total = new BigDecimal(q.need("totalAmount", "缺少订单金额"));
        JsonArray available = new JsonArray(), unavailable = new JsonArray();
        for (JsonObject red : q.store.table("redPackets")) {
            if (red.get("customerId").getAsLong() != me.id || red.get("isUse").getAsInt() == 1 || expired(red)) continue;
            JsonObject info = redPacketInfo(red);
            if (threshold(red).compareTo(total) <= 0) {
                available.add(info);
            } else {
                info.addProperty("reason", "未满足使用门槛");
                unavailable.add(info);
            }
        }
        JsonObject r = new JsonObject();
        r.add("availableRedCouponList", available);
        r.add("unavailableRedCouponList", unavailable);
        return r;
    }

    static JsonObject redPacketInfo(JsonObject red) {
        JsonObject o = red.deepCopy();
        o.remove("id");
        o.remove("customerId");
        o.remove("isUse");
        o.add("redCouponCustomerId", red.get("id"));
        if (expired(red) && red.get("isUse").getAsInt() != 1) o.addProperty("reason", "已过期");
        return o;
    }

    /** A red packet for the account (the lottery's prizes): usable from now for that many days. */
    static JsonObject giveRedPacket(Store store, Store.Account a, String name, BigDecimal amount, BigDecimal startAmount, int days, int channel) {
        LocalDateTime now = Store.now();
        JsonObject red = new JsonObject();
        red.addProperty("id", store.newId());
        red.addProperty("customerId", a.id);
        red.addProperty("redCouponName", name);
        red.addProperty("redCouponAmount", amount);
        red.addProperty("startAmount", startAmount);
        red.addProperty("days", days);
        red.addProperty("startTime", now.format(Store.TIME));
        red.addProperty("endTime", now.toLocalDate().plusDays(days).atTime(23, 59, 59).format(Store.TIME));
        red.addProperty("createTime", now.format(Store.TIME));
        red.addProperty("channelType", channel);
        red.addProperty("rule", startAmount.signum() > 0 ? "订单满" + startAmount.stripTrailingZeros().toPlainString() + "元可用，每单限用一张" : "无门槛，每单限用一张");
        red.addProperty("useTime", (String) null);
        red.addProperty("isUse", 0);
        store.table("redPackets").add(0, red);
        return red;
    }

    private static boolean expired(JsonObject red) {
        return LocalDateTime.parse(Store.str(red, "endTime"), Store.TIME).isBefore(Store.now());
    }

    private static BigDecimal threshold(JsonObject red) {
        JsonElement e = red.get("startAmount");
        return e == null || e.isJsonNull() ? BigDecimal.ZERO : e.getAsBigDecimal();
    }

    /** A positive amount of yuan from the request; missing, zero or negative is refused with msg. */
    private static BigDecimal money(Http.Req q, String key, String msg) {
        try {
            BigDecimal v = new BigDecimal(q.need(key, msg));
            if (v.signum() > 0) return v;
        } catch (NumberFormatException e) {
            // refused below
        }
        throw Http.fail(msg);
    }
}
