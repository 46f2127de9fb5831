// Stand-in for the app's own backend (not to be had): share orders (拼桌): start and pay the deposit, the club's and
// the nearby lists, join, the creator's review, kick out, cancel, check in, evaluations, my orders and their counts,
// nearby ball friends; and the IM messages the backend pushes about them.
package com.weldalia.billiards.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables: "shareOrders" {id, clubId (the club's gaode id), title, createUserId, gameType, paymentMethod,
 * maxParticipantCount, deposit, startTime, endTime, playingDuration, status (0 unpaid, 1 open, -1 cancelled), settled,
 * createTime}; "shareOrderMembers", one participant order each {id (the torderId), tableShareId, customerId,
 * isCreateUser, status (0 unpaid, 2 waiting for the creator's review, 1 joined, -1 cancelled, -2 refused, -3 kicked
 * out), payMethod, deposit, payTime, reviewTime, clockStatus, clockTime, cancelTime, cancelDescription, kickedOutTime,
 * refundDeposit}; "shareOrderEvaluates" {id, tableShareId, reviewerId, reviewedId, starLevel, remark, createTime};
 * "shareOrderGroups", the order's group chat as MessageApi reads it {id, groupName, gameTypeName, gameTypeIcon,
 * startChat, creatorId, memberIds}; "imPushes", the IM messages sent to an account, see {@link #push}.
 * <p>
 * An open order's state follows the clock: 1 recruiting, 2 full, both before its start; 3 playing; 4 finished. At the
 * end every member gets the deposit back, less the no-show deduction when not checked in.
 */
final class ShareOrderApi {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM-dd");
    static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("HH:mm");
    /** Check-in is refused farther than this from the club (the app's check-in dialogs use the same bound). */
    static final double CHECK_IN_METRES = 300;
    /** pay_method: 0 balance; 1 WeChat and 2 the H5 page stay unpaid (billing stand-in). */
    static final int BALANCE = 0;
    static final int JOINED = 1, REVIEW = 2, UNPAID = 0, CANCELLED = -1, REFUSED = -2, KICKED = -3;
    /** "全部" of my orders (ShareOrderListViewModel.ORDER_STATE_LIST). */
    static final int ALL = -6666666;

    private ShareOrderApi() {
    }

    static void register(Http.Routes r) {
        r.add("GET", "miniapp/tableShare/getDeposit", ShareOrderApi::depositInfo);
        r.add("POST", "miniapp/tableShare/add", ShareOrderApi::add);
        r.add("POST", "miniapp/tableShare/pageList", ShareOrderApi::pageList);
        r.add("POST", "miniapp/tableShare/detail", q -> info(q, order(q, q.str("tableShareId")), q.store.byToken(q.token())));
        r.add("GET", "miniapp/tableShare/getParticipant", ShareOrderApi::participants);
        r.add("POST", "miniapp/tableShare/auditPass", q -> review(q, true));
        r.add("POST", "miniapp/tableShare/auditReject", q -> review(q, false));
        r.add("DELETE", "miniapp/tableShare/kickOut/{tOrderId}", ShareOrderApi::kickOut);
        r.add("POST", "miniapp/tableShare/nearCustomer", ShareOrderApi::nearCustomers);
        r.add("POST", "miniapp/tspOrder/join", ShareOrderApi::join);
        r.add("POST", "miniapp/tspOrder/myTableShare", ShareOrderApi::mine);
        r.add("GET", "miniapp/tspOrder/cancel", ShareOrderApi::cancel);
        r.add("GET", "miniapp/tspOrder/detail/{businessId}", q -> memberDetail(q.store, myMember(q, q.str("businessId"))));
        r.add("POST", "miniapp/tspOrder/checkIn", ShareOrderApi::checkIn);
        r.add("POST", "miniapp/tspEvaluate/evaluate", ShareOrderApi::evaluate);
        r.add("GET", "miniapp/tspEvaluate/detail/{evaluateId}", ShareOrderApi::evaluation);
        r.add("POST", "miniapp/orderTotal/myOrder", ShareOrderApi::orderCounts);
    }

    /** IM messages sent to that account, oldest first, each handed out once (what the IM cloud delivers to it). */
    static List<Map<String, String>> takePushes(Store store, long userId) {
        List<Map<String, String>> out = new ArrayList<>();
        store.table("imPushes").removeIf(p -> {
            if (p.get("toUserId").getAsLong() != userId) return false;
            Map<String, String> m = new LinkedHashMap<>();
            for (String k : new String[]{"type", "targetId", "senderUserId", "objectName", "content"}) m.put(k, Store.str(p, k));
            out.add(m);
            return true;
        });
        return out;
    }

    /**
     * An IM message from `from` to `to`: in a GROUP conversation targetId is the group, in a PRIVATE one the other
     * account; content is the message's JSON wire form {content, user}.
     */
    static void push(Store store, long to, String type, String targetId, Store.Account from, String objectName, JsonElement body) {
        JsonObject wire = new JsonObject();
        wire.addProperty("content", body.isJsonPrimitive() ? body.getAsString() : Http.GSON.toJson(store.absolute(body)));
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(from.id));
        user.addProperty("name", Store.str(from.profile, "nickName"));
        user.addProperty("portrait", store.url(Store.str(from.profile, "avatar")));
        wire.add("user", user);
        queue(store, to, type, targetId, from.id, objectName, wire.toString());
    }

    /** Queues an IM message in its wire form (content) for `to`, which `im/messages` hands it. */
    static void queue(Store store, long to, String type, String targetId, long senderId, String objectName, String content) {
        JsonObject p = new JsonObject();
        p.addProperty("toUserId", to);
        p.addProperty("type", type);
        p.addProperty("targetId", targetId);
        p.addProperty("senderUserId", String.valueOf(senderId));
        p.addProperty("objectName", objectName);
        p.addProperty("content", content);
        store.table("imPushes").add(p);
    }

    // ---------- start and pay ----------

    /** DepositInfo: the deposit of a share order and what a member who does not check in loses of it. */
    private static Object depositInfo(Http.Req q) {
        JsonObject o = new JsonObject();
        o.addProperty("deposit", deposit(q.store).toPlainString());
        o.addProperty("notClockDeductDeposit", deduct(q.store).toPlainString());
        return o;
    }

    /**
     * body {title, clubId, gameType, maxParticipantCount, paymentMethod, payMethod, startTime, endTime,
     * playingDuration} → CreateOrderInfo of the creator's participant order. Paid from the balance, the order opens
     * and its group chat is created; by WeChat it waits unpaid.
     */
    private static Object add(Http.Req q) {
        Store store = q.store;
        Store.Account me = q.me();
        String title = q.need("title", "请填写拼桌标题");
        JsonObject club = ClubApi.club(store, q.need("clubId", "请选择拼桌球馆"));
        if (club == null) throw Http.fail("球馆不存在");
        int gameType = q.num("gameType", 0);
        if (dict(store, "table_share_game_type", gameType) == null) throw Http.fail("请选择玩法");
        int paymentMethod = q.num("paymentMethod", 0);
        if (dict(store, "table_share_pay_type", paymentMethod) == null) throw Http.fail("请选择拼桌付费方式");
        int max = q.num("maxParticipantCount", 0);
        if (max < 2 || max > 8) throw Http.fail("拼桌人数为2至8人");
        LocalDateTime[] slot = slot(q, "请选择拼桌时间");
        int payMethod = payMethod(q);
        JsonObject o = new JsonObject();
        o.addProperty("id", store.newId());
        o.addProperty("clubId", Store.str(club, "clubGaodeId"));
        o.addProperty("title", title);
        o.addProperty("createUserId", me.id);
        o.addProperty("gameType", gameType);
        o.addProperty("paymentMethod", paymentMethod);
        o.addProperty("maxParticipantCount", max);
        o.addProperty("deposit", deposit(store));
        o.addProperty("startTime", slot[0].format(Store.TIME));
        o.addProperty("endTime", slot[1].format(Store.TIME));
        o.addProperty("playingDuration", q.num("playingDuration", (int) Duration.between(slot[0], slot[1]).toHours()));
        o.addProperty("status", UNPAID);
        o.addProperty("settled", false);
        o.addProperty("createTime", Store.now().format(Store.TIME));
        JsonObject m = member(store, o, me, true, payMethod);
        if (payMethod == BALANCE) {
            store.move(me, 1, deposit(store).negate(), "拼桌保障金");
            m.addProperty("status", JOINED);
            m.addProperty("payTime", Store.now().format(Store.TIME));
            o.addProperty("status", JOINED);
        }
        store.table("shareOrders").add(0, o);
        store.table("shareOrderMembers").add(m);
        if (payMethod == BALANCE) open(store, o, me);
        return createInfo(m, payMethod);
    }

    /** The open order's group chat: created with its creator, who gets the "published" message in it. */
    private static void open(Store store, JsonObject o, Store.Account creator) {
        JsonObject g = new JsonObject();
        g.addProperty("id", o.get("id").getAsString());
        g.add("groupName", o.get("title"));
        JsonObject type = dict(store, "table_share_game_type", o.get("gameType").getAsInt());
        g.add("gameTypeName", type.get("dictLabel"));
        g.add("gameTypeIcon", type.get("cssClass"));
        g.addProperty("startChat", true);
        g.addProperty("creatorId", creator.id);
        JsonArray ids = new JsonArray();
        ids.add(creator.id);
        g.add("memberIds", ids);
        store.table("shareOrderGroups").add(g);
        push(store, creator.id, "GROUP", o.get("id").getAsString(), creator, "MYD:SpeelCreate:Tips", shareOrderUser(store, null, creator));
    }

    // ---------- lists and details ----------

    /**
     * body clubId (a club's gaode id) → that club's open orders; or the nearby orders with the filters gender, age
     * range (the creator's), gameType and paymentMethod, nearest first from latitude/longitude.
     */
    private static Object pageList(Http.Req q) {
        Store store = q.store;
        settle(store);
        Store.Account me = store.byToken(q.token());
        String club = q.str("clubId");
        String gender = q.str("gender");
        int gameType = q.num("gameType", 0), pay = q.num("paymentMethod", 0);
        int minAge = q.num("ageLowerLimit", 0), maxAge = q.num("ageUpperLimit", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : store.table("shareOrders")) {
            int state = state(store, o);
            if (state < 1 || state > 3) continue;
            if (club != null && !club.isBlank() && !club.equals(Store.str(o, "clubId"))) continue;
            JsonObject creator = store.customer(store.accounts.get(o.get("createUserId").getAsLong()));
            if (gender != null && !gender.isBlank() && !gender.equals(Store.str(creator, "gender"))) continue;
            if (gameType > 0 && o.get("gameType").getAsInt() != gameType) continue;
            if (pay > 0 && o.get("paymentMethod").getAsInt() != pay) continue;
            int age = creator.has("age") ? creator.get("age").getAsInt() : -1;
            if (minAge > 0 && age < minAge || maxAge > 0 && (age < 0 || age > maxAge)) continue;
            rows.add(info(q, o, me));
        }
        rows.sort(Comparator.comparingDouble((JsonObject r) -> r.getAsJsonObject("tableShareClubResp").get("distance").getAsDouble())
                .thenComparing(r -> Store.str(r.getAsJsonObject("tableShareResp"), "startTime")));
        return Http.page(q, rows);
    }

    /** body status (1 recruiting, 2 full or playing, -1 cancelled or left, 4 finished; none or -6666666 all) → my orders, newest first. */
    private static Object mine(Http.Req q) {
        Store store = q.store;
        settle(store);
        Store.Account me = q.me();
        int status = q.num("status", ALL);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : store.table("shareOrders")) {
            JsonObject m = memberOf(store, o, me.id);
            if (m == null) continue;
            int state = m.get("status").getAsInt() < 0 ? -1 : state(store, o);
            if (status != ALL && !(status == state || status == 2 && state == 3)) continue;
            rows.add(info(q, o, me));
        }
        return Http.page(q, rows);
    }

    /** ShareOrderInfo of an order as `me` sees it (me may be null). */
    static JsonObject info(Http.Req q, JsonObject o, Store.Account me) {
        Store store = q.store;
        settle(store);
        JsonObject m = me == null ? null : memberOf(store, o, me.id);
        JsonObject r = new JsonObject();
        JsonObject t = new JsonObject();
        LocalDateTime start = time(Store.str(o, "startTime")), end = time(Store.str(o, "endTime"));
        JsonObject type = dict(store, "table_share_game_type", o.get("gameType").getAsInt());
        JsonObject pay = dict(store, "table_share_pay_type", o.get("paymentMethod").getAsInt());
        List<JsonObject> joined = members(store, o, JOINED);
        t.add("id", o.get("id"));
        t.add("clubId", o.get("clubId"));
        t.add("title", o.get("title"));
        t.add("createUserId", o.get("createUserId"));
        t.add("deposit", o.get("deposit"));
        t.addProperty("evaluateStatus", m != null && evaluatedAll(store, o, me.id) ? 1 : 0);
        t.add("gameType", o.get("gameType"));
        t.add("gameTypeIcon", type == null ? null : type.get("cssClass"));
        t.add("gameTypeName", type == null ? null : type.get("dictLabel"));
        t.addProperty("joinParticipantCount", joined.size());
        t.add("maxParticipantCount", o.get("maxParticipantCount"));
        t.add("paymentMethod", o.get("paymentMethod"));
        t.add("paymentMethodName", pay == null ? null : pay.get("dictLabel"));
        t.add("startTime", o.get("startTime"));
        t.add("endTime", o.get("endTime"));
        t.addProperty("tableStatus", m != null && m.get("status").getAsInt() < 0 ? -1 : state(store, o));
        t.addProperty("startTimeRange", range(start, end));
        t.addProperty("startTimeCountDown", Math.max(0, Duration.between(Store.now(), start).getSeconds()));
        t.add("playingDuration", o.get("playingDuration"));
        r.add("tableShareResp", t);
        r.add("tableShareParticipantOrderResp", m == null ? null : memberDetail(store, m));
        r.add("tableShareClubResp", club(q, Store.str(o, "clubId")));
        Store.Account creator = store.accounts.get(o.get("createUserId").getAsLong());
        JsonObject c = store.customer(creator);
        JsonObject u = new JsonObject();
        u.addProperty("customerId", creator.id);
        u.add("nickName", c.get("nickName"));
        u.add("avatar", c.get("avatar"));
        u.add("gender", c.get("gender"));
        u.add("age", c.get("age"));
        u.add("billiardLevelLabelId", c.get("billiardLevelId"));
        u.add("billiardLevelLabelStr", c.get("billiardLevelName"));
        u.add("cityName", c.get("cityName"));
        u.add("ballCollar", store.tableSetting(creator).get("ballCollar"));
        u.addProperty("status", 0);
        u.addProperty("tableShareFirst", firstOrder(store, o) ? 1 : 0);
        r.add("tableShareCreateUserResp", u);
        JsonArray list = new JsonArray();
        for (JsonObject jm : joined) list.add(participant(store, jm, me));
        r.add("tableShareParticipantRespList", list);
        r.addProperty("loginUserTableOrderStatus", m == null || m.get("status").getAsInt() < 0 ? 0 : m.get("status").getAsInt() == JOINED ? 2 : 1);
        return r;
    }

    /** TableShareClubInfo of a club (clubId is its gaode id), its distance from the request's position. */
    static JsonObject club(Http.Req q, String gaodeId) {
        JsonObject c = ClubApi.club(q.store, gaodeId);
        JsonObject r = new JsonObject();
        r.addProperty("clubId", gaodeId);
        if (c == null) return r;
        r.add("clubName", c.get("clubName"));
        r.addProperty("distance", ClubApi.distance(q, c));
        r.add("latitude", c.get("latitude"));
        r.add("longitude", c.get("longitude"));
        r.add("clubDetailAddress", c.get("clubDetailAddress"));
        r.add("logoImageUrl", c.get("masterImage"));
        JsonArray images = new JsonArray();
        images.add(c.get("masterImage"));
        r.add("imageUrlList", images);
        return r;
    }

    /** ShareOrderParticipantUser of a joined member; evaluateId/evaluateStatus: the viewer's evaluation of them. */
    private static JsonObject participant(Store store, JsonObject m, Store.Account viewer) {
        Store.Account a = store.accounts.get(m.get("customerId").getAsLong());
        JsonObject c = store.customer(a);
        JsonObject e = viewer == null ? null : evaluationOf(store, m.get("tableShareId").getAsLong(), viewer.id, a.id);
        JsonObject p = new JsonObject();
        p.add("id", m.get("id"));
        p.addProperty("customerId", a.id);
        p.add("billiardLevelLabelId", c.get("billiardLevelId"));
        p.add("billiardLevelLabelStr", c.get("billiardLevelName"));
        p.add("evaluateId", e == null ? null : e.get("id"));
        p.addProperty("evaluateStatus", e != null);
        p.add("age", c.get("age"));
        p.add("avatar", c.get("avatar"));
        p.add("gender", c.get("gender"));
        p.add("isCreateUser", m.get("isCreateUser"));
        p.add("nickName", c.get("nickName"));
        p.add("status", m.get("status"));
        p.add("tableShareId", m.get("tableShareId"));
        p.add("occupation", c.get("occupation"));
        return p;
    }

    /** query tableShareId → the other joined members (ShareOrderParticipantUser) the caller may evaluate, the creator first. */
    private static Object participants(Http.Req q) {
        JsonObject o = order(q, q.str("tableShareId"));
        Store.Account me = q.me();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : members(q.store, o, JOINED)) if (m.get("customerId").getAsLong() != me.id) out.add(participant(q.store, m, me));
        return out;
    }

    /** ShareOrderParticipantOrderDetail of a participant order. */
    static JsonObject memberDetail(Store store, JsonObject m) {
        JsonObject o = store.find("shareOrders", m.get("tableShareId"));
        JsonObject d = new JsonObject();
        d.add("tableShareId", m.get("tableShareId"));
        d.add("customerId", m.get("customerId"));
        d.add("clockStatus", m.get("clockStatus"));
        d.add("clockTime", m.get("clockTime"));
        d.add("isCreateUser", m.get("isCreateUser"));
        d.add("refundDeposit", m.get("refundDeposit"));
        d.add("reviewTime", m.get("reviewTime"));
        d.add("kickedOutTime", m.get("kickedOutTime"));
        d.add("cancelTime", m.get("cancelTime"));
        d.add("maxParticipantCount", o.get("maxParticipantCount"));
        d.add("payMethod", m.get("payMethod"));
        d.add("cancelDescription", m.get("cancelDescription"));
        d.add("endTime", o.get("endTime"));
        d.add("payTime", m.get("payTime"));
        d.add("torderId", m.get("id"));
        d.add("status", m.get("status"));
        return d;
    }

    // ---------- join, review, kick out, cancel ----------

    /** body {tableShareId, payMethod} → CreateOrderInfo; paid from the balance, the creator is asked to review. */
    private static Object join(Http.Req q) {
        Store store = q.store;
        settle(store);
        Store.Account me = q.me();
        JsonObject o = order(q, q.need("tableShareId", "缺少拼桌id"));
        JsonObject mine = memberOf(store, o, me.id);
        int had = mine == null ? UNPAID : mine.get("status").getAsInt();
        if (had == JOINED) throw Http.fail("您已加入该拼桌");
        if (had == REVIEW) throw Http.fail("您已申请加入该拼桌，请等待发起人审核");
        if (had == KICKED) throw Http.fail("您已被移出该拼桌");
        int state = state(store, o);
        if (state == -1) throw Http.fail("拼桌已取消");
        if (state >= 3) throw Http.fail(state == 3 ? "拼桌已开始" : "拼桌已结束");
        if (state == 2) throw Http.fail("拼桌人数已满");
        int payMethod = payMethod(q);
        if (mine != null) store.table("shareOrderMembers").remove(mine);
        JsonObject m = member(store, o, me, false, payMethod);
        if (payMethod == BALANCE) {
            store.move(me, 1, o.get("deposit").getAsBigDecimal().negate(), "拼桌保障金");
            m.addProperty("status", REVIEW);
            m.addProperty("payTime", Store.now().format(Store.TIME));
        }
        store.table("shareOrderMembers").add(m);
        if (payMethod == BALANCE) {
            push(store, o.get("createUserId").getAsLong(), "GROUP", o.get("id").getAsString(), me, "MYD:SpeelApply:Tips", shareOrderUser(store, m, me));
        }
        return createInfo(m, payMethod);
    }

    /** body torderId → the creator lets the applicant in (into the group chat too) or refuses, refunding the deposit. */
    private static Object review(Http.Req q, boolean pass) {
        Store store = q.store;
        settle(store);
        Store.Account me = q.me();
        JsonObject m = store.need("shareOrderMembers", q.need("torderId", "缺少订单id"), "订单不存在");
        JsonObject o = store.find("shareOrders", m.get("tableShareId"));
        if (o.get("createUserId").getAsLong() != me.id) throw Http.fail("只有发起人可以审核");
        if (m.get("status").getAsInt() != REVIEW) throw Http.fail("该申请已处理");
        Store.Account a = store.accounts.get(m.get("customerId").getAsLong());
        String group = o.get("id").getAsString();
        if (pass) {
            if (state(store, o) != 1) throw Http.fail(state(store, o) == 2 ? "拼桌人数已满" : "拼桌已开始，无法加入");
            m.addProperty("status", JOINED);
            m.addProperty("reviewTime", Store.now().format(Store.TIME));
            groupMembers(store, group, a.id, true);
            for (JsonObject jm : members(store, o, JOINED)) {
                push(store, jm.get("customerId").getAsLong(), "GROUP", group, a, "MYD:SpeelJoin:Tips", shareOrderUser(store, m, a));
            }
        } else {
            leave(store, o, m, REFUSED, "发起人拒绝了您的拼桌申请");
            push(store, a.id, "GROUP", group, me, "System:QuitGroup:Tips", exitInfo(group, 2));
        }
        return true;
    }

    /** path tOrderId → the creator puts a joined member out of the order and its group chat; the deposit goes back. */
    private static Object kickOut(Http.Req q) {
        Store store = q.store;
        settle(store);
        Store.Account me = q.me();
        JsonObject m = store.need("shareOrderMembers", q.str("tOrderId"), "订单不存在");
        JsonObject o = store.find("shareOrders", m.get("tableShareId"));
        if (o.get("createUserId").getAsLong() != me.id) throw Http.fail("只有发起人可以移出成员");
        if (m.get("isCreateUser").getAsInt() == 1 || m.get("status").getAsInt() != JOINED) throw Http.fail("该用户不在拼桌中");
        if (state(store, o) >= 3) throw Http.fail("拼桌已开始，无法移出成员");
        leave(store, o, m, KICKED, "您被发起人移出了拼桌");
        push(store, m.get("customerId").getAsLong(), "GROUP", o.get("id").getAsString(), me, "System:QuitGroup:Tips", exitInfo(o.get("id").getAsString(), 1));
        return true;
    }

    /** query tOrderId → cancels my participation before the start; the creator's cancel dissolves the order. */
    private static Object cancel(Http.Req q) {
        Store store = q.store;
        settle(store);
        Store.Account me = q.me();
        JsonObject m = myMember(q, q.need("tOrderId", "缺少订单id"));
        JsonObject o = store.find("shareOrders", m.get("tableShareId"));
        int status = m.get("status").getAsInt();
        if (status < 0 || state(store, o) == -1) throw Http.fail("拼桌已取消");
        if (state(store, o) >= 3) throw Http.fail("拼桌已开始，无法取消");
        String group = o.get("id").getAsString();
        if (m.get("isCreateUser").getAsInt() == 1) {
            for (JsonObject other : members(store, o, null)) {
                if (other.get("status").getAsInt() < 0) continue;
                leave(store, o, other, CANCELLED, other == m ? "您取消了拼桌" : "发起人取消了拼桌");
                if (other != m) {
                    JsonObject body = new JsonObject();
                    body.addProperty("groupId", group);
                    push(store, other.get("customerId").getAsLong(), "GROUP", group, me, "System:DismissGroup:Tips", body);
                }
            }
            o.addProperty("status", CANCELLED);
            store.table("shareOrderGroups").removeIf(g -> group.equals(Store.str(g, "id")));
        } else {
            boolean wasJoined = status == JOINED;
            leave(store, o, m, CANCELLED, "您取消了拼桌");
            if (wasJoined) {
                for (JsonObject jm : members(store, o, JOINED)) {
                    push(store, jm.get("customerId").getAsLong(), "GROUP", group, me, "MYD:SpeelJoinExit:Tips", shareOrderUser(store, m, me));
                }
            }
        }
        return true;
    }

    /** A participant order ends: its new status, why, its paid deposit back and the member out of the group chat. */
    private static void leave(Store store, JsonObject o, JsonObject m, int status, String why) {
        int had = m.get("status").getAsInt();
        m.addProperty("status", status);
        m.addProperty("cancelDescription", why);
        m.addProperty(status == KICKED ? "kickedOutTime" : "cancelTime", Store.now().format(Store.TIME));
        if (had == JOINED || had == REVIEW) {
            BigDecimal d = m.get("deposit").getAsBigDecimal();
            store.move(store.accounts.get(m.get("customerId").getAsLong()), 1, d, "拼桌保障金退回");
            m.addProperty("refundDeposit", d);
        }
        groupMembers(store, o.get("id").getAsString(), m.get("customerId").getAsLong(), false);
    }

    // ---------- check in, evaluate ----------

    /** body {torderId, latitude, longitude} → a joined member checks in at the club while the game is on. */
    private static Object checkIn(Http.Req q) {
        Store store = q.store;
        settle(store);
        JsonObject m = myMember(q, q.need("torderId", "缺少订单id"));
        JsonObject o = store.find("shareOrders", m.get("tableShareId"));
        int state = state(store, o);
        if (state == -1 || m.get("status").getAsInt() < 0) throw Http.fail("拼桌已取消");
        if (m.get("status").getAsInt() != JOINED) throw Http.fail("您尚未加入该拼桌");
        if (state < 3) throw Http.fail("拼桌还未开始，暂不能打卡");
        if (state == 4) throw Http.fail("拼桌已结束");
        if (m.get("clockStatus").getAsInt() == 1) throw Http.fail("您已打卡");
        near(q, ClubApi.club(store, Store.str(o, "clubId")));
        m.addProperty("clockStatus", 1);
        m.addProperty("clockTime", Store.now().format(Store.TIME));
        return true;
    }

    /** Refuses a position missing or farther than CHECK_IN_METRES from the club. */
    static void near(Http.Req q, JsonObject club) {
        String lat = q.str("latitude");
        if (lat == null || lat.isBlank() || Double.parseDouble(lat) == 0) throw Http.fail("请开启定位后再打卡");
        if (ClubApi.distance(q, club) > CHECK_IN_METRES) throw Http.fail("距离球馆超过300米，请到店后再打卡");
    }

    /** body {reviewedId, tableShareId, starLevel} → a member evaluates another member once the game is over. */
    private static Object evaluate(Http.Req q) {
        Store store = q.store;
        settle(store);
        Store.Account me = q.me();
        JsonObject o = order(q, q.need("tableShareId", "缺少拼桌id"));
        long reviewed = q.lng("reviewedId", 0);
        JsonObject mine = memberOf(store, o, me.id), theirs = memberOf(store, o, reviewed);
        if (mine == null || mine.get("status").getAsInt() != JOINED) throw Http.fail("您未参加该拼桌");
        if (theirs == null || theirs.get("status").getAsInt() != JOINED) throw Http.fail("该球友未参加该拼桌");
        if (reviewed == me.id) throw Http.fail("不能评价自己");
        if (state(store, o) != 4) throw Http.fail("拼桌结束后才能评价");
        if (evaluationOf(store, o.get("id").getAsLong(), me.id, reviewed) != null) throw Http.fail("您已评价过TA");
        int star = q.num("starLevel", 0);
        if (star < 1 || star > 3) throw Http.fail("请选择评价");
        JsonObject e = new JsonObject();
        e.addProperty("id", store.newId());
        e.add("tableShareId", o.get("id"));
        e.addProperty("reviewerId", me.id);
        e.addProperty("reviewedId", reviewed);
        e.addProperty("starLevel", star);
        e.addProperty("remark", Store.str(q.body(), "remark") == null ? "" : Store.str(q.body(), "remark"));
        e.addProperty("createTime", Store.now().format(Store.TIME));
        store.table("shareOrderEvaluates").add(e);
        return true;
    }

    /** path evaluateId → ShareOrderEvaluateInfo. */
    private static Object evaluation(Http.Req q) {
        JsonObject e = q.store.need("shareOrderEvaluates", q.str("evaluateId"), "评价不存在");
        JsonObject r = e.deepCopy();
        r.remove("createTime");
        return r;
    }

    private static JsonObject evaluationOf(Store store, long order, long reviewer, long reviewed) {
        for (JsonObject e : store.table("shareOrderEvaluates")) {
            if (e.get("tableShareId").getAsLong() == order && e.get("reviewerId").getAsLong() == reviewer
                    && e.get("reviewedId").getAsLong() == reviewed) return e;
        }
        return null;
    }

    private static boolean evaluatedAll(Store store, JsonObject o, long me) {
        for (JsonObject m : members(store, o, JOINED)) {
            long other = m.get("customerId").getAsLong();
            if (other != me && evaluationOf(store, o.get("id").getAsLong(), me, other) == null) return false;
        }
        return true;
    }

    /** OrderNumberInfo of the caller's share orders: pendingNum recruiting, paidNum full or playing, evaluateNum finished and not yet evaluated. */
    private static Object orderCounts(Http.Req q) {
        Store store = q.store;
        settle(store);
        Store.Account me = q.me();
        int pending = 0, paid = 0, evaluate = 0;
        for (JsonObject o : store.table("shareOrders")) {
            JsonObject m = memberOf(store, o, me.id);
            if (m == null || m.get("status").getAsInt() != JOINED) continue;
            int state = state(store, o);
            if (state == 1) pending++;
            else if (state == 2 || state == 3) paid++;
            else if (state == 4 && !evaluatedAll(store, o, me.id)) evaluate++;
        }
        JsonObject r = new JsonObject();
        r.addProperty("evaluateNum", evaluate);
        r.addProperty("paidNum", paid);
        r.addProperty("pendingNum", pending);
        return r;
    }

    // ---------- nearby ball friends ----------

    /**
     * body filters gender, billiardLevelId, paymentMethod, gameTypeList, ballCollarList (their share-order settings),
     * tableShareStatus 1 (in an open share order now), or search (nickname or id) → BallFriendInfo page, nearest first.
     */
    private static Object nearCustomers(Http.Req q) {
        Store store = q.store;
        settle(store);
        Store.Account me = store.byToken(q.token());
        String search = q.str("search"), gender = q.str("gender");
        int level = q.num("billiardLevelId", 0), pay = q.num("paymentMethod", 0), sharing = q.num("tableShareStatus", 0);
        List<String> games = strings(q.body().get("gameTypeList")), years = strings(q.body().get("ballCollarList"));
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Account a : store.accounts.values()) {
            if (me != null && a.id == me.id || Store.str(a.profile, "customerType") != null && a.profile.get("customerType").getAsInt() == 2) continue;
            JsonObject s = store.tableSetting(a);
            if (search != null && !search.isBlank() && !Store.str(a.profile, "nickName").contains(search.trim())
                    && !String.valueOf(a.id).equals(search.trim())) continue;
            if (gender != null && !gender.isBlank() && !gender.equals(Store.str(a.profile, "gender"))) continue;
            if (level > 0 && !String.valueOf(level).equals(Store.str(a.profile, "billiardLevelId"))) continue;
            if (pay > 0 && s.get("paymentMethod").getAsInt() != pay) continue;
            if (!games.isEmpty() && games.stream().noneMatch(g -> List.of(String.valueOf(Store.str(s, "gameType")).split(",")).contains(g))) continue;
            if (!years.isEmpty() && !years.contains(Store.str(s, "ballCollar"))) continue;
            boolean inOrder = false;
            for (JsonObject o : store.table("shareOrders")) {
                JsonObject m = memberOf(store, o, a.id);
                int state = state(store, o);
                if (m != null && m.get("status").getAsInt() == JOINED && state >= 1 && state <= 3) inOrder = true;
            }
            if (sharing > 0 && !inOrder) continue;
            JsonObject f = ClubApi.ballFriend(store, a, q);
            rows.add(f);
        }
        rows.sort(Comparator.comparingDouble(r -> r.get("distance").isJsonNull() ? Double.MAX_VALUE : r.get("distance").getAsDouble()));
        return Http.page(q, rows);
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
        return out;
    }

    // ---------- the clock ----------

    /** -1 cancelled, 0 unpaid; an open order: 1 recruiting, 2 full (before the start), 3 playing, 4 finished. */
    static int state(Store store, JsonObject o) {
        int status = o.get("status").getAsInt();
        if (status != JOINED) return status;
        LocalDateTime now = Store.now();
        if (!now.isBefore(time(Store.str(o, "endTime")))) return 4;
        if (!now.isBefore(time(Store.str(o, "startTime")))) return 3;
        return members(store, o, JOINED).size() >= o.get("maxParticipantCount").getAsInt() ? 2 : 1;
    }

    /**
     * What the clock has brought about, done when next looked at: at the start applications still under review are
     * refused with their deposits back; at the end every member gets the deposit back, less the no-show deduction.
     */
    static void settle(Store store) {
        for (JsonObject o : store.table("shareOrders")) {
            if (o.get("status").getAsInt() != JOINED) continue;
            int state = state(store, o);
            if (state < 3) continue;
            for (JsonObject m : members(store, o, REVIEW)) {
                leave(store, o, m, REFUSED, "拼桌开始后您的申请未被同意");
                push(store, m.get("customerId").getAsLong(), "GROUP", o.get("id").getAsString(),
                        store.accounts.get(o.get("createUserId").getAsLong()), "System:QuitGroup:Tips", exitInfo(o.get("id").getAsString(), 3));
            }
            if (state < 4 || o.get("settled").getAsBoolean()) continue;
            for (JsonObject m : members(store, o, JOINED)) {
                BigDecimal back = m.get("deposit").getAsBigDecimal();
                if (m.get("clockStatus").getAsInt() != 1) back = back.subtract(deduct(store)).max(BigDecimal.ZERO);
                if (back.signum() > 0) store.move(store.accounts.get(m.get("customerId").getAsLong()), 1, back, "拼桌保障金退回");
                m.addProperty("refundDeposit", back);
            }
            o.addProperty("settled", true);
        }
    }

    /** "yyyy-MM-dd HH:mm:ss"; the app's last slot of a day ends at "24:00:00", the next day's midnight. */
    static LocalDateTime time(String s) {
        try {
            if (s.endsWith(" 24:00:00")) return LocalDateTime.parse(s.substring(0, 10) + " 00:00:00", Store.TIME).plusDays(1);
            return LocalDateTime.parse(s, Store.TIME);
        } catch (RuntimeException e) {
            throw Http.fail("时间格式不正确");
        }
    }

    /** body startTime, endTime → the slot; it must end after it starts and not be over yet. */
    static LocalDateTime[] slot(Http.Req q, String missing) {
        LocalDateTime start = time(q.need("startTime", missing)), end = time(q.need("endTime", missing));
        if (!end.isAfter(start)) throw Http.fail("结束时间需晚于开始时间");
        if (!end.isAfter(Store.now())) throw Http.fail("该时段已过，请重新选择时间");
        return new LocalDateTime[]{start, end};
    }

    /** "MM-dd HH:mm~HH:mm" */
    static String range(LocalDateTime start, LocalDateTime end) {
        return start.format(DAY) + " " + start.format(HOUR) + "~" + end.format(HOUR);
    }

    // ---------- helpers ----------

    static BigDecimal deposit(Store store) {
        return new BigDecimal(store.config.getOrDefault("table_share_deposit", "0"));
    }

    static BigDecimal deduct(Store store) {
        return new BigDecimal(store.config.getOrDefault("table_share_not_clock_deduct_deposit", "0"));
    }

    static int payMethod(Http.Req q) {
        int payMethod = q.num("payMethod", -1);
        if (payMethod < 0 || payMethod > 2) throw Http.fail("请选择支付方式");
        return payMethod;
    }

    /** CreateOrderInfo of a business order: WeChat gets an app-pay order to hand on, the H5 way a cashier page. */
    static JsonObject createInfo(JsonObject order, int payMethod) {
        JsonObject r = new JsonObject();
        r.add("businessId", order.get("id"));
        r.addProperty("payMethod", payMethod);
        r.addProperty("qrCode", (String) null);
        JsonObject wx = null;
        if (payMethod == 1) {
            wx = new JsonObject();
            wx.addProperty("prepayid", "wx" + order.get("id").getAsLong());
        }
        r.add("wxPayResult", wx);
        return r;
    }

    static JsonObject dict(Store store, String type, int value) {
        for (JsonObject d : store.table("dicts")) {
            if (type.equals(Store.str(d, "dictType")) && String.valueOf(value).equals(Store.str(d, "dictValue"))) return d;
        }
        return null;
    }

    private static JsonObject order(Http.Req q, String id) {
        JsonObject o = q.store.find("shareOrders", id);
        if (o == null || o.get("status").getAsInt() == UNPAID && (q.store.byToken(q.token()) == null
                || o.get("createUserId").getAsLong() != q.store.byToken(q.token()).id)) throw Http.fail("拼桌不存在");
        return o;
    }

    private static JsonObject member(Store store, JsonObject o, Store.Account a, boolean creator, int payMethod) {
        JsonObject m = new JsonObject();
        m.addProperty("id", store.newId());
        m.add("tableShareId", o.get("id"));
        m.addProperty("customerId", a.id);
        m.addProperty("isCreateUser", creator ? 1 : 0);
        m.addProperty("status", UNPAID);
        m.addProperty("payMethod", payMethod);
        m.add("deposit", o.get("deposit"));
        m.addProperty("clockStatus", 0);
        return m;
    }

    /** The caller's participant order of that id. */
    private static JsonObject myMember(Http.Req q, String id) {
        Store.Account me = q.me();
        JsonObject m = q.store.find("shareOrderMembers", id);
        if (m == null || m.get("customerId").getAsLong() != me.id) throw Http.fail("订单不存在");
        return m;
    }

    /** The account's latest participant order of the order, or null. */
    static JsonObject memberOf(Store store, JsonObject o, long customer) {
        JsonObject found = null;
        for (JsonObject m : store.table("shareOrderMembers")) {
            if (m.get("tableShareId").getAsLong() == o.get("id").getAsLong() && m.get("customerId").getAsLong() == customer) found = m;
        }
        return found;
    }

    /** The order's participant orders of that status (all when null), the creator first. */
    static List<JsonObject> members(Store store, JsonObject o, Integer status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.table("shareOrderMembers")) {
            if (m.get("tableShareId").getAsLong() != o.get("id").getAsLong()) continue;
            if (status != null && m.get("status").getAsInt() != status) continue;
            if (m.get("isCreateUser").getAsInt() == 1) out.add(0, m);
            else out.add(m);
        }
        return out;
    }

    private static boolean firstOrder(Store store, JsonObject o) {
        for (JsonObject other : store.table("shareOrders")) {
            if (other.get("createUserId").getAsLong() == o.get("createUserId").getAsLong() && other.get("id").getAsLong() < o.get("id").getAsLong()) return false;
        }
        return true;
    }

    private static void groupMembers(Store store, String group, long id, boolean in) {
        JsonObject g = store.find("shareOrderGroups", group);
        if (g == null) return;
        JsonArray ids = g.getAsJsonArray("memberIds");
        for (int i = ids.size() - 1; i >= 0; i--) if (ids.get(i).getAsLong() == id) ids.remove(i);
        if (in) ids.add(id);
    }

    /** ShareOrderUser of a member as the group messages carry it (orderId is the participant order). */
    private static JsonObject shareOrderUser(Store store, JsonObject m, Store.Account a) {
        JsonObject c = store.customer(a);
        JsonObject u = new JsonObject();
        u.add("orderId", m == null ? null : m.get("id"));
        u.addProperty("userId", a.id);
        u.add("userName", c.get("nickName"));
        u.add("age", c.get("age"));
        u.add("portrait", c.get("avatar"));
        u.add("levelId", c.get("billiardLevelId"));
        u.add("levelName", c.get("billiardLevelName"));
        u.add("groupId", m == null ? null : m.get("tableShareId"));
        return u;
    }

    /** ShareOrderExitGroupInfo: style 1 put out, 2 refused, 3 not reviewed before the start. */
    private static JsonObject exitInfo(String group, int style) {
        JsonObject e = new JsonObject();
        e.addProperty("groupId", group);
        e.addProperty("style", style);
        return e;
    }
}
