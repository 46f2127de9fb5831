// Stand-in for the app's own backend (not to be had): the wallet: balance recharge, M-coin packages and purchase,
// bank cards, withdrawals, areas of the card form and a trainer's coupon profit.
package com.weldalia.billiards.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WalletApi {
    /** pay_method: 0 balance, 1 WeChat (billing: stays unpaid), 2 the H5 cashier page (stays unpaid). */
    private static final int BALANCE = 0, WECHAT = 1, H5 = 2;
    /** M-beans per yuan of a withdrawal (mine/money/MbeansWithdrawActivity shows mbean / 100 as yuan). */
    private static final BigDecimal BEANS_PER_YUAN = BigDecimal.valueOf(100);
    /** Coupon order status: 2 paid and waiting for the write-off, 6 written off (CouponOrderInfo). */
    private static final int WAITING = 2, WRITTEN_OFF = 6;

    private WalletApi() {
    }

    static void register(Http.Routes r) {
        r.add("POST", "app/cloudWallet/customerRecharge", WalletApi::recharge);
        r.add("GET", "pay/cashier/{id}", WalletApi::cashier);
        r.add("POST", "app/mcoinSetting/list", WalletApi::mcoinSettings);
        r.add("POST", "customer/recharge/createOrder", WalletApi::buyMcoin);
        r.add("POST", "dictHuihuSsqcode/queryByCode", WalletApi::areas);
        r.add("POST", "app/withdraw/indv/add", WalletApi::addCard);
        r.add("POST", "app/withdraw/indv/pageCard", WalletApi::cards);
        r.add("POST", "app/withdraw/apply", WalletApi::withdraw);
        r.add("POST", "app/coachGrouponCouponOrder/income", WalletApi::income);
        r.add("POST", "app/coachGrouponCouponOrder/writeoffProfitInfo", WalletApi::profitList);
        r.add("POST", "app/coachGrouponCouponOrder/writeoffClub", WalletApi::profitClubs);
    }

    // ---------- recharge ----------

    /** body {orderFrom, payMethod, rechargeAmount} → RechargeResult; the order waits for a payment that never comes. */
    private static Object recharge(Http.Req q) {
        Store.Account me = q.me();
        BigDecimal amount = money(q, "rechargeAmount", "请选择充值金额");
        int method = q.num("payMethod", -1);
        if (method != WECHAT && method != H5) throw Http.fail("请选择支付方式");
        JsonObject order = order(q.store, me, method, "amount", amount, 0);
        JsonObject r = new JsonObject();
        r.add("payId", order.get("id"));
        r.addProperty("qrCode", method == H5 ? q.store.url("pay/cashier/" + order.get("id").getAsLong()) : null);
        r.add("weChatAppPayResult", method == WECHAT ? wxPay(order) : null);
        return r;
    }

    /** The H5 cashier an unpaid order's qrCode opens: what is owed, and that nothing is paid. */
    private static Object cashier(Http.Req q) {
        JsonObject o = q.store.need("rechargeOrders", q.str("id"), "订单不存在");
        String html = "<html><body><h3>收银台</h3><p>订单 " + o.get("id").getAsLong() + "</p><p>应付 ¥"
                + o.get("amount").getAsBigDecimal().toPlainString() + "</p><p>" + (o.get("status").getAsInt() == 1 ? "已支付" : "待支付")
                + "</p></body></html>";
        return new Http.Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), Map.of());
    }

    /** body {channel} → the M-coin packages of that channel (seed "mcoinSettings"), cheapest first. */
    private static Object mcoinSettings(Http.Req q) {
        String channel = q.str("channel");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : q.store.table("mcoinSettings")) {
            if (channel == null || channel.equals(Store.str(s, "channel"))) list.add(s);
        }
        list.sort(Comparator.comparing(s -> s.get("rechargeAmount").getAsBigDecimal()));
        return list;
    }

    /** body {amount, mcoin, payMethod, paymentAmount} of one package → CreateOrderInfo; from the balance it is paid at once. */
    private static Object buyMcoin(Http.Req q) {
        Store store = q.store;
        Store.Account me = q.me();
        BigDecimal amount = money(q, "amount", "请选择充值金额");
        long mcoin = q.lng("mcoin", 0);
        JsonObject pack = null;
        for (JsonObject s : store.table("mcoinSettings")) {
            if (s.get("rechargeAmount").getAsBigDecimal().compareTo(amount) == 0
                    && s.get("gainMcoin").getAsLong() + s.get("giftMcoin").getAsLong() == mcoin) pack = s;
        }
        if (pack == null) throw Http.fail("充值套餐不存在");
        int method = q.num("payMethod", -1);
        if (method != BALANCE && method != WECHAT && method != H5) throw Http.fail("请选择支付方式");
        if (method == BALANCE) {
            store.move(me, 1, amount.negate(), "购买瞄币");
            store.move(me, 2, BigDecimal.valueOf(mcoin), "购买瞄币");
            add(me, "rechargeTotalMcoin", BigDecimal.valueOf(mcoin));
        }
        JsonObject order = order(store, me, method, "mcoin", amount, mcoin);
        JsonObject r = new JsonObject();
        r.add("businessId", order.get("id"));
        r.addProperty("payMethod", method);
        r.addProperty("qrCode", method == H5 ? store.url("pay/cashier/" + order.get("id").getAsLong()) : null);
        r.add("wxPayResult", method == WECHAT ? wxPay(order) : null);
        return r;
    }

    private static JsonObject order(Store store, Store.Account me, int method, String kind, BigDecimal amount, long mcoin) {
        JsonObject o = new JsonObject();
        o.addProperty("id", store.newId());
        o.addProperty("customerId", me.id);
        o.addProperty("kind", kind);
        o.addProperty("amount", amount);
        o.addProperty("mcoin", mcoin);
        o.addProperty("payMethod", method);
        o.addProperty("status", method == BALANCE ? 1 : 0);
        o.addProperty("createTime", Store.now().format(Store.TIME));
        store.table("rechargeOrders").add(0, o);
        return o;
    }

    /** The app-pay order handed to WeChat (PayOrderInfo). */
    private static JsonObject wxPay(JsonObject order) {
        JsonObject w = new JsonObject();
        w.addProperty("prepayid", "wx" + order.get("id").getAsLong());
        return w;
    }

    // ---------- bank cards and withdrawals ----------

    /** body {type 1 provinces | 2 cities, code of the province} → AreaInfo{code, name} (seed "areas"). */
    private static Object areas(Http.Req q) {
        String parent = q.num("type", 1) == 1 ? "" : q.need("code", "请选择省份");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : q.store.table("areas")) {
            String p = Store.str(a, "parentCode");
            if (parent.equals(p == null ? "" : p)) {
                JsonObject o = new JsonObject();
                o.add("code", a.get("code"));
                o.add("name", a.get("name"));
                list.add(o);
            }
        }
        return list;
    }

    /** body: the card form (mine/money/RechargeWithdrawModel.submitBankCardInfo) → true; the card is the caller's. */
    private static Object addCard(Http.Req q) {
        Store.Account me = q.me();
        Map<String, String> need = new LinkedHashMap<>();
        need.put("name", "请输入姓名");
        need.put("certNo", "请输入身份证号码");
        need.put("certBeginDate", "选择证件生效时间");
        need.put("certEndDate", "选择证件失效时间");
        need.put("mobileNo", "请输入银行预留手机号");
        need.put("cardNo", "请输入银行卡号码");
        need.put("provName", "请输入银行卡所在地的省/自治区/直辖市");
        need.put("areaName", "请输入银行卡所在地的市/区");
        JsonObject card = new JsonObject();
        card.addProperty("id", q.store.newId());
        card.addProperty("customerId", me.id);
        card.addProperty("accountType", q.num("accountType", 2));
        for (Map.Entry<String, String> f : need.entrySet()) card.addProperty(f.getKey(), q.need(f.getKey(), f.getValue()));
        for (String k : new String[]{"certType", "certValidityType", "provCode", "areaCode"}) {
            card.addProperty(k, q.str(k) == null ? "" : q.str(k));
        }
        if (!card.get("cardNo").getAsString().matches("\\d{8,30}")) throw Http.fail("银行卡号只能是数字");
        card.addProperty("createTime", Store.now().format(Store.TIME));
        q.store.table("bankCards").add(0, card);
        return true;
    }

    /** body {accountType, current, size} → Data<BankCard{id, bankName, cardName, cardNo}> of the caller, newest first. */
    private static Object cards(Http.Req q) {
        Store.Account me = q.me();
        int type = q.num("accountType", 2);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : q.store.table("bankCards")) {
            if (c.get("customerId").getAsLong() != me.id || c.get("accountType").getAsInt() != type) continue;
            String no = c.get("cardNo").getAsString();
            JsonObject b = new JsonObject();
            b.add("id", c.get("id"));
            b.addProperty("bankName", Store.str(c, "bankName") == null ? "" : Store.str(c, "bankName"));
            b.add("cardName", c.get("name"));
            b.addProperty("cardNo", "**** **** **** " + no.substring(no.length() - 4));
            list.add(b);
        }
        return Http.page(q, list);
    }

    /** body {accountCategory 0 balance | 1 M-beans, applyAmount in yuan, cardInfoId, …} → true; the amount leaves at once. */
    private static Object withdraw(Http.Req q) {
        Store store = q.store;
        Store.Account me = q.me();
        BigDecimal amount = money(q, "applyAmount", "请输入提现金额");
        if (amount.stripTrailingZeros().scale() > 2) throw Http.fail("提现金额最多两位小数");
        JsonObject card = store.find("bankCards", q.str("cardInfoId"));
        if (card == null || card.get("customerId").getAsLong() != me.id) throw Http.fail("请选择提现银行卡");
        int category = q.num("accountCategory", 0);
        if (category == 0) {
            store.move(me, 1, amount.negate(), "余额提现");
            add(me, "withdrawTotalAmount", amount);
        } else {
            BigDecimal beans = amount.multiply(BEANS_PER_YUAN).setScale(0);
            store.move(me, 3, beans.negate(), "瞄豆提现");
            add(me, "withdrawTotalMbean", beans);
        }
        JsonObject w = new JsonObject();
        w.addProperty("id", store.newId());
        w.addProperty("customerId", me.id);
        w.addProperty("accountCategory", category);
        w.addProperty("applyAmount", amount);
        w.add("cardInfoId", card.get("id"));
        w.addProperty("status", 0);
        w.addProperty("createTime", Store.now().format(Store.TIME));
        store.table("withdrawals").add(0, w);
        return true;
    }

    // ---------- a trainer's coupon profit (orders of the trainer's coupons, table "couponOrders") ----------

    /** body {} → MyProfitAmount: written off this month, written off in all, paid and waiting for the write-off. */
    private static Object income(Http.Req q) {
        Store.Account me = q.me();
        LocalDateTime now = Store.now();
        BigDecimal month = BigDecimal.ZERO, total = BigDecimal.ZERO, waiting = BigDecimal.ZERO;
        for (JsonObject o : orders(q.store, me, null, 0, null)) {
            BigDecimal paid = o.get("paymentAmount").getAsBigDecimal();
            if (o.get("status").getAsInt() == WAITING) {
                waiting = waiting.add(paid);
            } else {
                total = total.add(paid);
                LocalDateTime t = time(o);
                if (t.getYear() == now.getYear() && t.getMonth() == now.getMonth()) month = month.add(paid);
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("thisMonthWriteoffAmount", month);
        r.addProperty("totalWriteoffAmount", total);
        r.addProperty("remainingWriteoffAmount", waiting);
        return r;
    }

    /** body {status 6 | 2, monthType 1-12, clubGaodeId?, current, size} → DataProfit<MyCouponProfitInfo>, newest first. */
    private static Object profitList(Http.Req q) {
        Store store = q.store;
        List<JsonObject> orders = orders(store, q.me(), q.num("status", WRITTEN_OFF), q.num("monthType", 0), q.str("clubGaodeId"));
        BigDecimal sum = BigDecimal.ZERO;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : orders) {
            sum = sum.add(o.get("paymentAmount").getAsBigDecimal());
            JsonObject p = new JsonObject();
            p.add("couponId", o.get("grouponCouponId"));
            p.addProperty("couponImage", store.url(text(store, o, "couponImage")));
            p.addProperty("couponName", text(store, o, "couponName"));
            p.add("couponOrderId", o.get("id"));
            for (String k : new String[]{"paymentAmount", "unitPrice", "paymentTime", "writeoffTime"}) p.add(k, o.get(k));
            rows.add(p);
        }
        JsonObject r = new JsonObject();
        r.addProperty("totalAmount", sum);
        r.add("writeoffOrderPage", Http.page(q, rows));
        return r;
    }

    /** body {status, monthType} → the clubs (P2pShareOrderClubMessage) where those orders were or are to be written off. */
    private static Object profitClubs(Http.Req q) {
        Store store = q.store;
        Map<String, JsonObject> clubs = new LinkedHashMap<>();
        for (JsonObject o : orders(store, q.me(), q.num("status", WRITTEN_OFF), q.num("monthType", 0), null)) {
            String gaode = text(store, o, "clubGaodeId");
            if (gaode.isEmpty() || clubs.containsKey(gaode)) continue;
            JsonObject c = new JsonObject();
            c.addProperty("clubId", o.has("clubId") ? o.get("clubId").getAsLong() : 0);
            c.addProperty("clubName", text(store, o, "clubName"));
            c.addProperty("clubGaodeId", gaode);
            c.addProperty("logoImageUrl", store.url(text(store, o, "logoImageUrl")));
            clubs.put(gaode, c);
        }
        return new ArrayList<>(clubs.values());
    }

    /**
     * The caller's coupon orders (the coupon's publisherId, on the order or on its coupon in "coupons") that are paid
     * (status 2) or written off (6); status, month of the year (of the write-off, or of the payment while waiting) and
     * club narrow them when given. Newest first.
     */
    private static List<JsonObject> orders(Store store, Store.Account me, Integer status, int month, String clubGaodeId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : store.table("couponOrders")) {
            JsonElement coach = field(store, o, "publisherId");
            if (coach == null || coach.getAsLong() != me.id) continue;
            int s = o.get("status").getAsInt();
            if ((s != WAITING && s != WRITTEN_OFF) || (status != null && s != status)) continue;
            if (month > 0 && time(o).getMonthValue() != month) continue;
            if (clubGaodeId != null && !clubGaodeId.isEmpty() && !clubGaodeId.equals(text(store, o, "clubGaodeId"))) continue;
            list.add(o);
        }
        list.sort(Comparator.comparing(WalletApi::time).reversed());
        return list;
    }

    private static LocalDateTime time(JsonObject order) {
        String t = Store.str(order, order.get("status").getAsInt() == WRITTEN_OFF ? "writeoffTime" : "paymentTime");
        return LocalDateTime.parse(t, Store.TIME);
    }

    /** A field of the order, or else of its coupon (table "coupons", by grouponCouponId). */
    private static JsonElement field(Store store, JsonObject order, String key) {
        JsonElement e = order.get(key);
        if (e != null && !e.isJsonNull()) return e;
        JsonObject coupon = store.find("coupons", Store.str(order, "grouponCouponId"));
        e = coupon == null ? null : coupon.get(key);
        return e == null || e.isJsonNull() ? null : e;
    }

    private static String text(Store store, JsonObject order, String key) {
        JsonElement e = field(store, order, key);
        return e == null ? "" : e.getAsString();
    }

    // ---------- helpers ----------

    /** A positive amount of yuan from the request; missing, zero or negative is refused with msg. */
    private static BigDecimal money(Http.Req q, String key, String msg) {
        BigDecimal v;
        try {
            v = new BigDecimal(q.need(key, msg));
        } catch (NumberFormatException e) {
            throw Http.fail(msg);
        }
        if (v.signum() <= 0) throw Http.fail(msg);
        return v;
    }

    private static void add(Store.Account a, String key, BigDecimal delta) {
        BigDecimal had = a.dynamic.has(key) ? a.dynamic.get(key).getAsBigDecimal() : BigDecimal.ZERO;
        a.dynamic.addProperty(key, had.add(delta));
    }
}
