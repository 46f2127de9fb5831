// Stand-in for the app's own backend (not to be had): the invitations between two accounts: a 1v1 PK
// (singleTableShare) and a trainer order (talentTableShare): invite and pay, agree, refuse, cancel, check in, the
// settlement at the end, the PK evaluations and a homepage's PK record; each step pushed as a MYD:UserSpell:* IM
// message into both accounts' chat.
package com.weldalia.billiards.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Tables: "p2pOrders" {id, talent (a trainer order), createUserId, playerUserId, clubGaodeId, title, gameType,
 * paymentMethod, playingDuration, startTime, endTime, status (0 unpaid, 1 invited, 2 agreed, -1 cancelled or refused),
 * createDeposit, createFareAmount (the invitee's fare for the hours), createPayMethod, createPayTime,
 * createClockStatus, createClockTime, playerDeposit, playerPayMethod, playerPayTime, playerStatus, playerClockStatus,
 * playerClockTime, playerRejectTime, cancel times and descriptions, refunds, winnerId, settled, createTime};
 * "singleTableShareEvaluates" {id, singleTableShareId, reviewerId, reviewedId, content, starLevel, winnerType,
 * evaluateTime}.
 * <p>
 * The inviter pays the invitee's fare for the hours plus the deposit; the invitee agrees by paying the deposit. An
 * agreed order is 2 before its start, 3 while on (check-in at the club), 4 after its end, when it is settled: the fare
 * goes to the invitee when checked in (else back to the inviter), each deposit back, less the no-show deduction,
 * which goes to the other side.
 */
final class P2pOrderApi {
    private static final String SINGLE = "miniapp/singleTableShare/", TALENT = "miniapp/talentTableShare/";

    private P2pOrderApi() {
    }

    static void register(Http.Routes r) {
        r.add("POST", SINGLE + "add", q -> add(q, false));
        r.add("POST", TALENT + "add", q -> add(q, true));
        // the chat's invitation cards answer trainer orders through the singleTableShare paths too
        for (String base : new String[]{SINGLE, TALENT}) {
            Boolean talent = base.equals(TALENT) ? Boolean.TRUE : null;
            r.add("POST", base + "join", q -> agree(q, talent));
            r.add("POST", base + "reject", q -> refuse(q, talent));
            r.add("POST", base + "cancel", q -> cancel(q, talent));
            r.add("POST", base + "checkIn", q -> checkIn(q, talent));
            r.add("POST", base + "detail", q -> detail(q, order(q, talent)));
        }
        r.add("POST", "miniapp/singleTableShareEvaluate/save", P2pOrderApi::evaluate);
        r.add("POST", "miniapp/singleTableShareEvaluate/detail", P2pOrderApi::myEvaluation);
        r.add("POST", "miniapp/singleTableShareEvaluate/list", P2pOrderApi::evaluations);
        r.add("POST", "miniapp/singleTableShareEvaluate/recordList", P2pOrderApi::records);
    }

    // ---------- invite, agree, refuse, cancel ----------

    /**
     * body {playerUserId, clubGaodeId, gameType, paymentMethod, payMethod, playingDuration, startTime, endTime, title,
     * orderFrom} → CreateOrderInfo. Paid from the balance, the invitation goes out; by WeChat it waits unpaid.
     */
    private static Object add(Http.Req q, boolean talent) {
        Store store = q.store;
        settle(store);
        Store.Account me = q.me();
        Store.Account player = store.accounts.get(q.lng("playerUserId", 0));
        if (player == null) throw Http.fail("对方不存在");
        if (player.id == me.id) throw Http.fail("不能邀请自己");
        if (talent && !ClubApi.isTrainer(player)) throw Http.fail("对方不是助教");
        JsonObject club = ClubApi.club(store, q.need("clubGaodeId", "请选择球馆"));
        if (club == null) throw Http.fail("球馆不存在");
        String title = q.str("title");
        if (!talent && (title == null || title.isBlank())) throw Http.fail("请输入标题");
        int gameType = q.num("gameType", 0);
        if (ShareOrderApi.dict(store, "table_share_game_type", gameType) == null) throw Http.fail("请选择玩法");
        int paymentMethod = q.num("paymentMethod", 0);
        if (!talent && ShareOrderApi.dict(store, "table_share_pay_type", paymentMethod) == null) throw Http.fail("请选择台费方式");
        LocalDateTime[] slot = ShareOrderApi.slot(q, "请选择碰面时间");
        int hours = Math.max(1, q.num("playingDuration", 1));
        int payMethod = ShareOrderApi.payMethod(q);
        BigDecimal deposit = ShareOrderApi.deposit(store);
        BigDecimal fare = store.tableSetting(player).get("fareAmount").getAsBigDecimal().multiply(BigDecimal.valueOf(hours));
        JsonObject o = new JsonObject();
        o.addProperty("id", store.newId());
        o.addProperty("talent", talent);
        o.addProperty("createUserId", me.id);
        o.addProperty("playerUserId", player.id);
        o.add("clubGaodeId", club.get("clubGaodeId"));
        o.add("clubId", club.get("id"));
        o.addProperty("title", title == null ? "" : title);
        o.addProperty("gameType", gameType);
        o.addProperty("paymentMethod", paymentMethod);
        o.addProperty("playingDuration", hours);
        o.addProperty("orderFrom", q.num("orderFrom", 2));
        o.addProperty("startTime", slot[0].format(Store.TIME));
        o.addProperty("endTime", slot[1].format(Store.TIME));
        o.addProperty("status", 0);
        o.addProperty("createDeposit", deposit);
        o.addProperty("createFareAmount", fare);
        o.addProperty("createPayMethod", payMethod);
        o.addProperty("createClockStatus", 0);
        o.addProperty("playerDeposit", deposit);
        o.addProperty("playerStatus", 0);
        o.addProperty("playerClockStatus", 0);
        o.addProperty("winnerId", 0);
        o.addProperty("settled", false);
        o.addProperty("createTime", Store.now().format(Store.TIME));
        if (payMethod == ShareOrderApi.BALANCE) {
            store.move(me, 1, fare.add(deposit).negate(), talent ? "预约助教" : "约球");
            o.addProperty("status", 1);
            o.addProperty("createPayTime", Store.now().format(Store.TIME));
        }
        store.table("p2pOrders").add(0, o);
        if (payMethod == ShareOrderApi.BALANCE) push(store, o, me, "MYD:UserSpell:Invitation", null);
        return ShareOrderApi.createInfo(o, payMethod);
    }

    /** body {id, payMethod} → the invitee agrees and pays the deposit; both chats get the agreement and the check-in reminder. */
    private static Object agree(Http.Req q, Boolean talent) {
        Store store = q.store;
        Store.Account me = q.me();
        JsonObject o = order(q, talent);
        if (o.get("playerUserId").getAsLong() != me.id) throw Http.fail("该邀请不是发给您的");
        open(store, o);
        int payMethod = ShareOrderApi.payMethod(q);
        o.addProperty("playerPayMethod", payMethod);
        if (payMethod == ShareOrderApi.BALANCE) {
            store.move(me, 1, o.get("playerDeposit").getAsBigDecimal().negate(), "约球保障金");
            o.addProperty("status", 2);
            o.addProperty("playerStatus", 1);
            o.addProperty("playerPayTime", Store.now().format(Store.TIME));
            push(store, o, me, "MYD:UserSpell:Join", null);
            push(store, o, me, "MYD:UserSpell:CheckTisp", null);
        }
        return ShareOrderApi.createInfo(o, payMethod);
    }

    /** body {id} → the invitee refuses; the inviter's money goes back. */
    private static Object refuse(Http.Req q, Boolean talent) {
        Store store = q.store;
        Store.Account me = q.me();
        JsonObject o = order(q, talent);
        if (o.get("playerUserId").getAsLong() != me.id) throw Http.fail("该邀请不是发给您的");
        open(store, o);
        o.addProperty("status", -1);
        o.addProperty("playerStatus", -1);
        o.addProperty("playerRejectTime", Store.now().format(Store.TIME));
        refundInviter(store, o, "对方拒绝了邀请");
        push(store, o, me, "MYD:UserSpell:Refuse", null);
        return true;
    }

    /**
     * body {id} → the inviter revokes an invitation, or either side backs out of an agreed order before its start;
     * everything paid goes back.
     */
    private static Object cancel(Http.Req q, Boolean talent) {
        Store store = q.store;
        settle(store);
        Store.Account me = q.me();
        JsonObject o = order(q, talent);
        boolean creator = o.get("createUserId").getAsLong() == me.id;
        int state = state(o);
        if (state == -1) throw Http.fail("约球已取消");
        if (state >= 3) throw Http.fail("约球已开始，无法取消");
        if (state <= 1 && !creator) throw Http.fail("请选择同意或拒绝");
        String at = Store.now().format(Store.TIME);
        o.addProperty(creator ? "createCancelTime" : "playerCancelTime", at);
        o.addProperty(creator ? "createCancelDescription" : "playerCancelDescription", creator ? "发起人取消了约球" : "对方取消了约球");
        o.addProperty("status", -1);
        if (state == 2) {
            Store.Account player = store.accounts.get(o.get("playerUserId").getAsLong());
            store.move(player, 1, o.get("playerDeposit").getAsBigDecimal(), "约球保障金退回");
            o.add("playerRefundDeposit", o.get("playerDeposit"));
        }
        if (state >= 0) refundInviter(store, o, "约球取消");
        if (state >= 1) push(store, o, me, state == 1 ? "MYD:UserSpell:Revoke" : "MYD:UserSpell:Breach", null);
        return true;
    }

    private static void refundInviter(Store store, JsonObject o, String why) {
        if (o.get("createPayTime") == null) return;
        BigDecimal back = o.get("createDeposit").getAsBigDecimal().add(o.get("createFareAmount").getAsBigDecimal());
        store.move(store.accounts.get(o.get("createUserId").getAsLong()), 1, back, why);
        o.add("createRefundDeposit", o.get("createDeposit"));
    }

    /** An invitation still open to an answer: paid, not answered and not lapsed. */
    private static void open(Store store, JsonObject o) {
        settle(store);
        int state = state(o);
        if (state == 0) throw Http.fail("对方尚未完成支付");
        if (state == -1) throw Http.fail("约球已取消");
        if (state != 1) throw Http.fail("该邀请已处理");
    }

    // ---------- check in ----------

    /** body {id, latitude, longitude} → either side checks in at the club while the game is on; both chats hear of it. */
    private static Object checkIn(Http.Req q, Boolean talent) {
        Store store = q.store;
        settle(store);
        Store.Account me = q.me();
        JsonObject o = order(q, talent);
        int state = state(o);
        if (state == -1) throw Http.fail("约球已取消");
        if (state < 2) throw Http.fail("对方尚未同意邀请");
        if (state == 2) throw Http.fail("还未到打卡时间");
        if (state == 4) throw Http.fail("约球已结束");
        String side = o.get("createUserId").getAsLong() == me.id ? "create" : "player";
        if (o.get(side + "ClockStatus").getAsInt() == 1) throw Http.fail("您已打卡");
        ShareOrderApi.near(q, ClubApi.club(store, Store.str(o, "clubGaodeId")));
        o.addProperty(side + "ClockStatus", 1);
        o.addProperty(side + "ClockTime", Store.now().format(Store.TIME));
        push(store, o, me, "MYD:UserSpell:Check", me);
        return true;
    }

    // ---------- state, settlement ----------

    /** 0 unpaid, 1 invited, -1 cancelled or refused; agreed: 2 before the start, 3 on, 4 over. */
    static int state(JsonObject o) {
        int status = o.get("status").getAsInt();
        if (status != 2) return status;
        LocalDateTime now = Store.now();
        if (!now.isBefore(ShareOrderApi.time(Store.str(o, "endTime")))) return 4;
        if (!now.isBefore(ShareOrderApi.time(Store.str(o, "startTime")))) return 3;
        return 2;
    }

    /**
     * What the clock has brought about, done when next looked at: an invitation not answered by its end lapses
     * and is refunded; an agreed order is settled after its end and both chats get the end message.
     */
    static void settle(Store store) {
        for (JsonObject o : store.table("p2pOrders")) {
            int state = state(o);
            if (state == 1 && !Store.now().isBefore(ShareOrderApi.time(Store.str(o, "endTime")))) {
                o.addProperty("status", -1);
                refundInviter(store, o, "邀请已过期");
                push(store, o, store.accounts.get(o.get("createUserId").getAsLong()), "MYD:UserSpell:Revoke", null);
            }
            if (state != 4 || o.get("settled").getAsBoolean()) continue;
            Store.Account creator = store.accounts.get(o.get("createUserId").getAsLong());
            Store.Account player = store.accounts.get(o.get("playerUserId").getAsLong());
            boolean creatorCame = o.get("createClockStatus").getAsInt() == 1, playerCame = o.get("playerClockStatus").getAsInt() == 1;
            BigDecimal deduct = ShareOrderApi.deduct(store);
            BigDecimal creatorBack = o.get("createDeposit").getAsBigDecimal(), playerBack = o.get("playerDeposit").getAsBigDecimal();
            BigDecimal fare = o.get("createFareAmount").getAsBigDecimal(), income = playerCame ? fare : BigDecimal.ZERO;
            if (!playerCame) creatorBack = creatorBack.add(fare);
            if (!creatorCame) {
                creatorBack = creatorBack.subtract(deduct);
                income = income.add(deduct);
            }
            if (!playerCame) {
                playerBack = playerBack.subtract(deduct);
                creatorBack = creatorBack.add(deduct);
            }
            store.move(creator, 1, creatorBack, "约球结算");
            store.move(player, 1, playerBack.add(income), "约球结算");
            o.addProperty("createRefundDeposit", creatorBack);
            o.addProperty("playerRefundDeposit", playerBack);
            o.addProperty("income", income);
            o.addProperty("settled", true);
            push(store, o, creator, "MYD:UserSpell:End", null);
        }
    }

    // ---------- beans and messages ----------

    /** P2pShareOrder of an order, the club's distance from the request's position. */
    private static Object detail(Http.Req q, JsonObject o) {
        Store store = q.store;
        settle(store);
        JsonObject club = ClubApi.club(store, Store.str(o, "clubGaodeId"));
        JsonObject r = new JsonObject();
        for (String k : new String[]{"createBy", "createCancelDescription", "createCancelTime", "createClockTime", "createPayTime",
                "playerCancelDescription", "playerCancelTime", "playerClockTime", "playerPayTime", "playerRejectTime", "playerRemark",
                "remark", "updateBy", "updateTime", "playerEndTime", "createEndTime"}) r.addProperty(k, "");
        for (String k : new String[]{"createRefundDeposit", "playerRefundDeposit", "playerPayMethod", "createStatus", "delFlag", "winType"}) r.addProperty(k, 0);
        o.entrySet().forEach(e -> r.add(e.getKey(), e.getValue().deepCopy()));
        r.add("clubName", club.get("clubName"));
        r.add("clubDetailAddress", club.get("clubDetailAddress"));
        r.add("clubEntryType", club.get("clubEntryType"));
        r.add("latitude", club.get("latitude"));
        r.add("longitude", club.get("longitude"));
        r.add("logoImageUrl", club.get("masterImage"));
        r.addProperty("distance", ClubApi.distance(q, club));
        r.addProperty("tableStatus", state(o));
        LocalDateTime start = ShareOrderApi.time(Store.str(o, "startTime"));
        r.addProperty("startTimeCountDown", Math.max(0, Duration.between(Store.now(), start).getSeconds()));
        r.addProperty("timestamp", System.currentTimeMillis());
        return r;
    }

    /** Pushes the order's P2pShareOrderDetail as that message into both sides' chat (each with the other side). */
    private static void push(Store store, JsonObject o, Store.Account operator, String objectName, Store.Account clocked) {
        long creator = o.get("createUserId").getAsLong(), player = o.get("playerUserId").getAsLong();
        ShareOrderApi.push(store, creator, "PRIVATE", String.valueOf(player), operator, objectName, message(store, o, operator, clocked, creator));
        ShareOrderApi.push(store, player, "PRIVATE", String.valueOf(creator), operator, objectName, message(store, o, operator, clocked, player));
    }

    /** P2pShareOrderDetail for the reader: the order, its club, its inviter, the money and the step's own part. */
    private static JsonObject message(Store store, JsonObject o, Store.Account operator, Store.Account clocked, long reader) {
        JsonObject club = ClubApi.club(store, Store.str(o, "clubGaodeId"));
        Store.Account creator = store.accounts.get(o.get("createUserId").getAsLong());
        LocalDateTime start = ShareOrderApi.time(Store.str(o, "startTime")), end = ShareOrderApi.time(Store.str(o, "endTime"));
        JsonObject type = ShareOrderApi.dict(store, "table_share_game_type", o.get("gameType").getAsInt());
        JsonObject pay = ShareOrderApi.dict(store, "table_share_pay_type", o.get("paymentMethod").getAsInt());
        JsonObject d = new JsonObject();
        d.add("id", o.get("id"));
        d.add("createUserId", o.get("createUserId"));
        d.addProperty("operatorUserId", operator.id);
        d.add("playerUserId", o.get("playerUserId"));
        d.addProperty("tableStatus", state(o));
        d.addProperty("isEvaluate", evaluationOf(store, o.get("id").getAsLong(), reader) == null ? 0 : 1);
        JsonObject m = new JsonObject();
        m.add("id", o.get("id"));
        m.add("title", o.get("title"));
        m.add("gameType", o.get("gameType"));
        m.add("gameTypeIcon", type.get("cssClass"));
        m.add("gameTypeName", type.get("dictLabel"));
        m.add("paymentMethod", o.get("paymentMethod"));
        m.add("paymentMethodName", pay == null ? null : pay.get("dictLabel"));
        m.add("playingDuration", o.get("playingDuration"));
        m.addProperty("startTimeRange", ShareOrderApi.range(start, end));
        m.addProperty("tableStatus", state(o));
        d.add("singleTableShareMessage", m);
        JsonObject c = new JsonObject();
        c.add("clubId", club.get("id"));
        c.add("clubName", club.get("clubName"));
        c.add("clubGaodeId", club.get("clubGaodeId"));
        c.add("logoImageUrl", club.get("masterImage"));
        c.add("clubDetailAddress", club.get("clubDetailAddress"));
        c.add("latitude", club.get("latitude"));
        c.add("longitude", club.get("longitude"));
        d.add("singleTableShareClubMessage", c);
        JsonObject cu = store.customer(creator);
        JsonObject u = new JsonObject();
        u.addProperty("userId", creator.id);
        u.add("age", cu.has("age") ? cu.get("age") : null);
        u.add("avatar", cu.get("avatar"));
        u.add("levelId", cu.get("billiardLevelId"));
        u.add("nickName", cu.get("nickName"));
        u.add("occupation", cu.get("occupation"));
        u.addProperty("tableShareFirst", 0);
        u.addProperty("depositStatus", o.get("createPayTime") == null ? 0 : 1);
        d.add("singleTableShareCreateUserMessage", u);
        BigDecimal fare = o.get("createFareAmount").getAsBigDecimal();
        JsonObject income = new JsonObject();
        income.add("createUserDeposit", o.get("createDeposit"));
        income.addProperty("createUserFareAmount", fare);
        income.add("income", o.has("income") ? o.get("income") : o.get("createFareAmount"));
        income.addProperty("platformServiceFee", 0);
        income.addProperty("platformServiceFeeRatio", 0);
        d.add("singleTableShareIncomeMessage", income);
        JsonObject paid = new JsonObject();
        paid.add("payDeposit", o.get("createDeposit"));
        paid.addProperty("payFareAmount", fare.intValue());
        paid.addProperty("totalPay", fare.add(o.get("createDeposit").getAsBigDecimal()));
        paid.add("actualRefundDeposit", o.has("createRefundDeposit") ? o.get("createRefundDeposit") : null);
        paid.addProperty("deductDeposit", ShareOrderApi.deduct(store));
        paid.addProperty("refundAmount", 0);
        d.add("singleTableSharePayOrRefundDetailMessage", paid);
        JsonObject reminder = new JsonObject();
        reminder.addProperty("tableStatus", state(o));
        reminder.addProperty("timestamp", end.atZone(Store.ZONE).toEpochSecond());
        reminder.addProperty("deductDeposit", ShareOrderApi.deduct(store));
        d.add("singleTableShareCheckInReminderMessage", reminder);
        if (clocked != null) {
            JsonObject s = new JsonObject();
            s.addProperty("clockStatus", 1);
            s.addProperty("clockTime", Store.now().format(Store.TIME));
            s.addProperty("clockUserAvatar", store.url(Store.str(clocked.profile, "avatar")));
            s.addProperty("clockUserId", clocked.id);
            s.addProperty("clockUserNickName", Store.str(clocked.profile, "nickName"));
            d.add("singleTableShareCheckInSuccessMessage", s);
        }
        if (o.get("settled").getAsBoolean()) {
            JsonObject e = new JsonObject();
            e.add("clockStatus", o.get("createClockStatus"));
            d.add("singleTableShareEndMessage", e);
        }
        return d;
    }

    /** body id → the order, which the caller must be a side of; talent TRUE: only a trainer order. */
    private static JsonObject order(Http.Req q, Boolean talent) {
        Store.Account me = q.me();
        JsonObject o = q.store.find("p2pOrders", q.need("id", "缺少订单id"));
        if (o == null || talent != null && !o.get("talent").getAsBoolean()
                || o.get("createUserId").getAsLong() != me.id && o.get("playerUserId").getAsLong() != me.id) throw Http.fail("订单不存在");
        return o;
    }

    // ---------- PK evaluations and record ----------

    /** body {singleTableShareId, content, starLevel, winnerType} → a side evaluates the other once the game is over; the inviter names the winner. */
    private static Object evaluate(Http.Req q) {
        Store store = q.store;
        settle(store);
        Store.Account me = q.me();
        JsonObject o = store.find("p2pOrders", q.need("singleTableShareId", "缺少订单id"));
        if (o == null || o.get("createUserId").getAsLong() != me.id && o.get("playerUserId").getAsLong() != me.id) throw Http.fail("订单不存在");
        if (state(o) != 4) throw Http.fail("约球结束后才能评价");
        if (evaluationOf(store, o.get("id").getAsLong(), me.id) != null) throw Http.fail("您已评价过");
        int star = q.num("starLevel", 0);
        if (star < 1 || star > 3) throw Http.fail("请选择评价");
        boolean creator = o.get("createUserId").getAsLong() == me.id;
        int winner = creator ? q.num("winnerType", 0) : 0;
        if (creator && winner != 1 && winner != 2) throw Http.fail("请选择PK结果");
        JsonObject e = new JsonObject();
        e.addProperty("id", store.newId());
        e.add("singleTableShareId", o.get("id"));
        e.addProperty("reviewerId", me.id);
        e.add("reviewedId", creator ? o.get("playerUserId") : o.get("createUserId"));
        e.addProperty("content", q.str("content") == null ? "" : q.str("content"));
        e.addProperty("starLevel", star);
        e.addProperty("winnerType", winner);
        e.addProperty("evaluateTime", Store.now().format(Store.TIME));
        store.table("singleTableShareEvaluates").add(0, e);
        if (winner > 0) o.add("winnerId", winner == 1 ? o.get("createUserId") : o.get("playerUserId"));
        return true;
    }

    /** form singleTableShareId → the caller's evaluation of that order (UserPKEvaluateRecord), or null before it. */
    private static Object myEvaluation(Http.Req q) {
        Store.Account me = q.me();
        JsonObject e = evaluationOf(q.store, q.lng("singleTableShareId", 0), me.id);
        return e == null ? null : record(q.store, e);
    }

    /** body customerId → the evaluations others gave that account, newest first. */
    private static Object evaluations(Http.Req q) {
        long who = q.lng("customerId", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : q.store.table("singleTableShareEvaluates")) if (e.get("reviewedId").getAsLong() == who) rows.add(record(q.store, e));
        return Http.page(q, rows);
    }

    private static JsonObject record(Store store, JsonObject e) {
        Store.Account reviewer = store.accounts.get(e.get("reviewerId").getAsLong());
        JsonObject r = new JsonObject();
        r.addProperty("avatar", store.url(Store.str(reviewer.profile, "avatar")));
        r.add("content", e.get("content"));
        r.addProperty("nickName", Store.str(reviewer.profile, "nickName"));
        r.add("reviewerId", e.get("reviewerId"));
        r.add("singleTableShareEvaluateId", e.get("id"));
        r.add("singleTableShareId", e.get("singleTableShareId"));
        r.add("starLevel", e.get("starLevel"));
        r.add("winnerType", e.get("winnerType"));
        r.add("evaluateTime", e.get("evaluateTime"));
        r.addProperty("displayTime", Store.str(e, "evaluateTime").substring(0, 10));
        return r;
    }

    private static JsonObject evaluationOf(Store store, long order, long reviewer) {
        for (JsonObject e : store.table("singleTableShareEvaluates")) {
            if (e.get("singleTableShareId").getAsLong() == order && e.get("reviewerId").getAsLong() == reviewer) return e;
        }
        return null;
    }

    /** body customerId → that account's finished PKs with a result (UserPKRecord: the opponent and who won), latest first. */
    private static Object records(Http.Req q) {
        Store store = q.store;
        settle(store);
        long who = q.lng("customerId", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : store.table("p2pOrders")) {
            long creator = o.get("createUserId").getAsLong(), player = o.get("playerUserId").getAsLong();
            long winner = o.get("winnerId").getAsLong();
            if (o.get("talent").getAsBoolean() || state(o) != 4 || winner == 0 || who != creator && who != player) continue;
            Store.Account other = store.accounts.get(who == creator ? player : creator);
            JsonObject r = new JsonObject();
            r.add("id", o.get("id"));
            r.addProperty("avatar", store.url(Store.str(other.profile, "avatar")));
            r.addProperty("nickName", Store.str(other.profile, "nickName"));
            r.addProperty("playerId", other.id);
            r.addProperty("reviewerId", creator);
            r.addProperty("reviewedId", player);
            r.addProperty("winType", winner == creator ? 1 : 2);
            r.addProperty("winnerId", winner);
            r.addProperty("winLoss", winner == who ? 1 : 0);
            r.addProperty("sharingTableDate", ShareOrderApi.time(Store.str(o, "startTime")).atZone(Store.ZONE).toInstant().toEpochMilli());
            rows.add(r);
        }
        return Http.page(q, rows);
    }
}
