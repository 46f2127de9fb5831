// Stand-in for the app's own backend (not to be had): chat endpoints: user types, quick words, gifts, paid messages,
// blocks, wallet records, video-call billing and the IM groups (share-order groups and club groups).
package com.weldalia.billiards.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;

final class MessageApi {
    private MessageApi() {
    }

    static void register(Http.Routes r) {
        r.add("POST", "app/rong/user/userType", MessageApi::userType);
        r.add("POST", "app/chatQuickMessage/list", MessageApi::quickWords);
        r.add("POST", "app/chatQuickMessage/save", MessageApi::saveQuickWords);
        r.add("POST", "app/chatQuickMessage/edit", MessageApi::editQuickWords);
        r.add("POST", "app/chatQuickMessage/delete", MessageApi::deleteQuickWords);
        r.add("POST", "app/chatGiftClassify/list", q -> q.store.table("giftClassifies"));
        r.add("POST", "app/chatGiftSetting/list", MessageApi::gifts);
        r.add("POST", "app/chatGiftRecord/giveGift", MessageApi::giveGift);
        r.add("POST", "app/sendMsg/pay", MessageApi::payMessage);
        r.add("POST", "app/black/add", MessageApi::block);
        r.add("POST", "app/black/cancel", MessageApi::unblock);
        r.add("POST", "app/asset/pageList", MessageApi::walletRecords);
        r.add("POST", "app/duration/before", MessageApi::callPrice);
        r.add("POST", "app/duration/request", MessageApi::callRequest);
        r.add("POST", "app/duration/response", MessageApi::callResponse);
        r.add("POST", "app/duration/online", MessageApi::callOnline);
        r.add("GET", "app/rong/ug/group/{groupId}", MessageApi::shareOrderGroup);
        r.add("GET", "app/rong/ug/user", MessageApi::myShareOrderGroups);
        r.add("POST", "app/rong/ug/club/find", MessageApi::clubGroups);
        r.add("GET", "app/rong/ug/club/group/{groupId}", q -> clubGroup(q.store, clubGroupOf(q.store, q.str("groupId"))));
        r.add("GET", "app/rong/ug/club/join/{groupId}", MessageApi::joinClubGroup);
        r.add("POST", "app/rong/ug/club/quit", MessageApi::quitGroup);
    }

    // ---------- users ----------

    /**
     * body userId → UserType{id, type, avatar, nickName, userId}: a user (type 1), or a club's IM account
     * "SU_<clubGaodeId>" (type 2, id = the clubGaodeId, from table "clubs").
     */
    private static Object userType(Http.Req q) {
        String userId = q.need("userId", "缺少用户ID");
        JsonObject t = new JsonObject();
        if (userId.startsWith("SU_")) {
            for (JsonObject c : q.store.table("clubs")) {
                if (!userId.substring(3).equals(Store.str(c, "clubGaodeId"))) continue;
                t.addProperty("id", Store.str(c, "clubGaodeId"));
                t.addProperty("type", 2);
                t.addProperty("avatar", q.store.url(Store.str(c, "masterImage")));
                t.addProperty("nickName", Store.str(c, "clubName"));
                t.addProperty("userId", userId);
                return t;
            }
            throw Http.fail("球房不存在");
        }
        Store.Account a = account(q.store, userId);
        t.addProperty("id", String.valueOf(a.id));
        t.addProperty("type", 1);
        t.addProperty("avatar", q.store.url(Store.str(a.profile, "avatar")));
        t.addProperty("nickName", Store.str(a.profile, "nickName"));
        t.addProperty("userId", String.valueOf(a.id));
        return t;
    }

    private static Store.Account account(Store store, String id) {
        Store.Account a = null;
        try {
            a = store.accounts.get(Long.parseLong(id));
        } catch (NumberFormatException ignored) {
        }
        if (a == null) throw Http.fail("该用户不存在");
        return a;
    }

    // ---------- quick words ----------

    /**
     * The caller's quick words (QuickWords{id, message, messageType}), oldest first. An account starts with its own
     * copy of the default ones (seeded with customerId 0).
     */
    private static Object quickWords(Http.Req q) {
        long me = q.me().id;
        List<JsonObject> words = q.store.table("quickWords");
        List<JsonObject> given = q.store.table("quickWordsGiven");
        if (given.stream().noneMatch(g -> g.get("customerId").getAsLong() == me)) {
            JsonObject mark = new JsonObject();
            mark.addProperty("customerId", me);
            given.add(mark);
            for (JsonObject w : new ArrayList<>(words)) {
                if (w.get("customerId").getAsLong() != 0) continue;
                JsonObject copy = w.deepCopy();
                copy.addProperty("id", q.store.newId());
                copy.addProperty("customerId", me);
                words.add(copy);
            }
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject w : words) if (w.get("customerId").getAsLong() == me) mine.add(w);
        return mine;
    }

    private static Object saveQuickWords(Http.Req q) {
        JsonObject w = new JsonObject();
        w.addProperty("id", q.store.newId());
        w.addProperty("customerId", q.me().id);
        w.addProperty("message", q.need("message", "请输入常用语"));
        w.addProperty("messageType", q.num("messageType", 1));
        q.store.table("quickWords").add(w);
        return w;
    }

    private static Object editQuickWords(Http.Req q) {
        JsonObject w = myQuickWords(q);
        w.addProperty("message", q.need("message", "请输入常用语"));
        return w;
    }

    private static Object deleteQuickWords(Http.Req q) {
        q.store.table("quickWords").remove(myQuickWords(q));
        return true;
    }

    private static JsonObject myQuickWords(Http.Req q) {
        JsonObject w = q.store.find("quickWords", q.need("id", "缺少常用语ID"));
        if (w == null || w.get("customerId").getAsLong() != q.me().id) throw Http.fail("常用语不存在");
        return w;
    }

    // ---------- gifts ----------

    /** body classifyId (optional), current, size → page of the gifts on sale, by sort; currMcoin is the caller's. */
    private static Object gifts(Http.Req q) {
        String classify = q.str("classifyId");
        int mcoin = q.store.dynamicData(q.me()).get("mcoin").getAsInt();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : q.store.table("gifts")) {
            if (g.get("status").getAsInt() != 1) continue;
            if (classify != null && !classify.equals(Store.str(g, "classifyId"))) continue;
            rows.add(gift(q.store, g, 1, mcoin));
        }
        rows.sort(Comparator.comparingInt(g -> g.get("sort").getAsInt()));
        return Http.page(q, rows);
    }

    private static JsonObject gift(Store store, JsonObject g, int num, int currMcoin) {
        JsonObject o = g.deepCopy();
        o.addProperty("giftImage", store.url(Store.str(g, "giftImage")));
        if (g.has("giftFile") && !g.get("giftFile").isJsonNull()) o.addProperty("giftFile", store.url(Store.str(g, "giftFile")));
        o.addProperty("giftNum", num);
        o.addProperty("currMcoin", currMcoin);
        return o;
    }

    /** body receiveCustomerId, giftId, giftNum → the gift given: its price in M-coins leaves the sender, its beans go to the receiver. */
    private static Object giveGift(Http.Req q) {
        Store store = q.store;
        Store.Account me = q.me();
        Store.Account to = account(store, q.need("receiveCustomerId", "请选择收礼人"));
        if (to.id == me.id) throw Http.fail("不能给自己送礼物");
        JsonObject g = store.need("gifts", q.need("giftId", "请选择礼物"), "礼物不存在");
        if (g.get("status").getAsInt() != 1) throw Http.fail("礼物已下架");
        int num = q.num("giftNum", 1);
        if (num < 1) throw Http.fail("礼物数量不正确");
        store.move(me, 2, BigDecimal.valueOf(-(long) g.get("mcoinNum").getAsInt() * num), "赠送礼物");
        store.move(to, 3, BigDecimal.valueOf((long) g.get("mbeanNum").getAsInt() * num), "收到礼物");
        JsonObject record = new JsonObject();
        record.addProperty("id", store.newId());
        record.addProperty("giftId", g.get("id").getAsLong());
        record.addProperty("giftNum", num);
        record.addProperty("customerId", me.id);
        record.addProperty("receiveCustomerId", to.id);
        record.addProperty("createTime", Store.now().format(Store.TIME));
        store.table("giftRecords").add(record);
        return gift(store, g, num, me.dynamic.get("mcoin").getAsInt());
    }

    // ---------- paid messages and blocks ----------

    /**
     * body receiveCustomerId → PayMsgInfo before a private message: refused when the receiver has blocked the caller;
     * a receiver with a message price (msgMcoin) is paid that many M-coins, which it gets as M-beans.
     */
    private static Object payMessage(Http.Req q) {
        Store store = q.store;
        Store.Account me = q.me();
        Store.Account to = account(store, q.need("receiveCustomerId", "缺少接收人"));
        if (CommonApi.related(store, "blacks", "blackerId", to.id, me.id)) throw Http.fail("对方已将你拉黑，消息发送失败");
        int price = to.profile.has("msgMcoin") ? to.profile.get("msgMcoin").getAsInt() : 0;
        if (price > 0) {
            store.move(me, 2, BigDecimal.valueOf(-price), "私信付费");
            store.move(to, 3, BigDecimal.valueOf(price), "私信收益");
        }
        JsonObject info = new JsonObject();
        info.addProperty("consumeMcoin", price);
        info.addProperty("currMcoin", store.dynamicData(me).get("mcoin").getAsInt());
        info.addProperty("freeNumber", 0);
        info.addProperty("profitMbean", price);
        return info;
    }

    private static Object block(Http.Req q) {
        Store.Account me = q.me();
        Store.Account other = account(q.store, q.need("customerId", "缺少用户ID"));
        if (other.id == me.id) throw Http.fail("不能拉黑自己");
        if (!CommonApi.related(q.store, "blacks", "blackerId", me.id, other.id)) {
            JsonObject b = new JsonObject();
            b.addProperty("customerId", other.id);
            b.addProperty("blackerId", me.id);
            q.store.table("blacks").add(b);
        }
        return true;
    }

    private static Object unblock(Http.Req q) {
        long me = q.me().id;
        long other = account(q.store, q.need("customerId", "缺少用户ID")).id;
        q.store.table("blacks").removeIf(b -> b.get("blackerId").getAsLong() == me && b.get("customerId").getAsLong() == other);
        return true;
    }

    /** body current, size → the caller's wallet records (SystemWalletInfo), newest first. */
    private static Object walletRecords(Http.Req q) {
        long me = q.me().id;
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject r : q.store.table("walletRecords")) if (r.get("customerId").getAsLong() == me) mine.add(r);
        return Http.page(q, mine);
    }

    // ---------- video calls ----------

    /** The receiver's price per minute of a video call (videoMcoin), 0 = free. */
    private static int callPrice(Store.Account receiver) {
        return receiver.profile.has("videoMcoin") ? receiver.profile.get("videoMcoin").getAsInt() : 0;
    }

    /** body receiveCustomerId, type → what a call would cost (ConnectionPaymentInfo of no call yet). */
    private static Object callPrice(Http.Req q) {
        Store.Account me = q.me();
        Store.Account to = account(q.store, q.need("receiveCustomerId", "缺少接收人"));
        JsonObject call = new JsonObject();
        call.addProperty("id", 0);
        call.addProperty("createCustomerId", me.id);
        call.addProperty("receiveCustomerId", to.id);
        call.addProperty("charge", callPrice(to));
        call.addProperty("status", 0);
        call.addProperty("type", q.num("type", 2));
        return callView(q.store, call, me);
    }

    /** body receiveCustomerId, type → a new call (status 0) from the caller; the caller must afford its first minute. */
    private static Object callRequest(Http.Req q) {
        Store store = q.store;
        Store.Account me = q.me();
        Store.Account to = account(store, q.need("receiveCustomerId", "缺少接收人"));
        if (to.id == me.id) throw Http.fail("不能呼叫自己");
        if (CommonApi.related(store, "blacks", "blackerId", to.id, me.id)) throw Http.fail("对方已将你拉黑，无法发起通话");
        int price = callPrice(to);
        if (store.dynamicData(me).get("mcoin").getAsInt() < price) {
            throw new Http.ApiError(Store.NOT_ENOUGH_MCOIN, "瞄币不足，请先充值");
        }
        JsonObject call = new JsonObject();
        call.addProperty("id", store.newId());
        call.addProperty("createCustomerId", me.id);
        call.addProperty("receiveCustomerId", to.id);
        call.addProperty("charge", price);
        call.addProperty("status", 0);
        call.addProperty("type", q.num("type", 2));
        byte[] token = new byte[16];
        store.random.nextBytes(token);
        call.addProperty("token", HexFormat.of().formatHex(token));
        call.addProperty("paidMinutes", 0);
        store.table("videoCalls").add(call);
        return callView(store, call, me);
    }

    /**
     * body id, accept → the receiver accepts (status 1, its first minute paid), or either side ends it: a ringing
     * call is refused or cancelled (status 3), a running one ends (status 2) with its started minutes paid.
     */
    private static Object callResponse(Http.Req q) {
        Store store = q.store;
        Store.Account me = q.me();
        JsonObject call = myCall(q, me);
        int status = call.get("status").getAsInt();
        if (Boolean.parseBoolean(q.str("accept"))) {
            if (call.get("receiveCustomerId").getAsLong() != me.id) throw Http.fail("只有被呼叫方可以接听");
            if (status != 0) throw Http.fail("通话已结束");
            call.addProperty("onlineStart", Store.now().format(Store.TIME));
            payMinutes(store, call, 1);
            call.addProperty("status", 1);
        } else if (status == 0) {
            call.addProperty("status", 3);
        } else if (status == 1) {
            try {
                payMinutes(store, call, startedMinutes(call));
            } finally {
                call.addProperty("status", 2);
                call.addProperty("onlineEnd", Store.now().format(Store.TIME));
            }
        }
        return callView(store, call, me);
    }

    /** body id → the running call's started minutes are paid; a caller who can't pay the next minute ends it. */
    private static Object callOnline(Http.Req q) {
        Store store = q.store;
        Store.Account me = q.me();
        JsonObject call = myCall(q, me);
        if (call.get("status").getAsInt() == 1) {
            try {
                payMinutes(store, call, startedMinutes(call));
            } catch (Http.ApiError e) {
                call.addProperty("status", 2);
                call.addProperty("onlineEnd", Store.now().format(Store.TIME));
                throw e;
            }
        }
        return callView(store, call, me);
    }

    private static JsonObject myCall(Http.Req q, Store.Account me) {
        JsonObject call = q.store.need("videoCalls", q.need("id", "缺少通话ID"), "通话不存在");
        if (call.get("createCustomerId").getAsLong() != me.id && call.get("receiveCustomerId").getAsLong() != me.id) {
            throw Http.fail("通话不存在");
        }
        return call;
    }

    private static int startedMinutes(JsonObject call) {
        LocalDateTime start = LocalDateTime.parse(call.get("onlineStart").getAsString(), Store.TIME);
        return (int) (Duration.between(start, Store.now()).getSeconds() / 60) + 1;
    }

    /** Pays the minutes up to `minutes` not yet paid: the caller's M-coins to the receiver's M-beans. */
    private static void payMinutes(Store store, JsonObject call, int minutes) {
        int price = call.get("charge").getAsInt();
        Store.Account caller = store.accounts.get(call.get("createCustomerId").getAsLong());
        Store.Account receiver = store.accounts.get(call.get("receiveCustomerId").getAsLong());
        while (call.get("paidMinutes").getAsInt() < minutes) {
            if (price > 0) {
                store.move(caller, 2, BigDecimal.valueOf(-price), "视频通话");
                store.move(receiver, 3, BigDecimal.valueOf(price), "视频通话收益");
            }
            call.addProperty("paidMinutes", call.get("paidMinutes").getAsInt() + 1);
        }
    }

    /** ConnectionPaymentInfo as `viewer` sees the call: the other side, and mcoin (caller) or mbean (receiver) per minute. */
    private static JsonObject callView(Store store, JsonObject call, Store.Account viewer) {
        boolean caller = call.get("createCustomerId").getAsLong() == viewer.id;
        Store.Account other = store.accounts.get(call.get(caller ? "receiveCustomerId" : "createCustomerId").getAsLong());
        int price = call.get("charge").getAsInt();
        JsonObject o = new JsonObject();
        o.add("id", call.get("id"));
        o.add("createCustomerId", call.get("createCustomerId"));
        o.addProperty("charge", price);
        o.addProperty("currMcoin", store.dynamicData(viewer).get("mcoin").getAsInt());
        o.addProperty("mcoin", caller ? price : 0);
        o.addProperty("mbean", caller ? 0 : price);
        o.add("status", call.get("status"));
        o.addProperty("token", Store.str(call, "token"));
        o.add("type", call.get("type"));
        o.addProperty("otherCustomerId", other.id);
        o.addProperty("otherCustomerNickName", Store.str(other.profile, "nickName"));
        o.addProperty("otherCustomerAvatar", store.url(Store.str(other.profile, "avatar")));
        o.addProperty("onlineStart", Store.str(call, "onlineStart"));
        o.addProperty("onlineEnd", Store.str(call, "onlineEnd"));
        return o;
    }

    // ---------- groups ----------

    /** path groupId → Group of a share-order group (table "shareOrderGroups"): its members as GroupMember. */
    private static Object shareOrderGroup(Http.Req q) {
        JsonObject g = q.store.find("shareOrderGroups", q.str("groupId"));
        if (g == null) throw Http.fail("群聊不存在");
        return group(q.store, g);
    }

    /** The share-order groups the caller is a member of. */
    private static Object myShareOrderGroups(Http.Req q) {
        long me = q.me().id;
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject g : q.store.table("shareOrderGroups")) if (isMember(g, me)) mine.add(group(q.store, g));
        return mine;
    }

    private static JsonObject group(Store store, JsonObject g) {
        JsonObject o = new JsonObject();
        o.addProperty("groupId", g.get("id").getAsString());
        o.add("groupName", g.get("groupName"));
        o.add("gameTypeName", g.get("gameTypeName"));
        o.addProperty("gameTypeIcon", store.url(Store.str(g, "gameTypeIcon")));
        o.add("startChat", g.get("startChat"));
        JsonArray users = new JsonArray();
        for (JsonElement id : g.getAsJsonArray("memberIds")) {
            Store.Account a = store.accounts.get(id.getAsLong());
            if (a == null) continue;
            JsonObject u = new JsonObject();
            u.addProperty("isCreateUser", a.id == g.get("creatorId").getAsLong() ? 1 : 0);
            u.addProperty("portrait", store.url(Store.str(a.profile, "avatar")));
            u.addProperty("userId", String.valueOf(a.id));
            u.addProperty("userName", Store.str(a.profile, "nickName"));
            users.add(u);
        }
        o.add("userList", users);
        return o;
    }

    private static boolean isMember(JsonObject g, long id) {
        for (JsonElement m : g.getAsJsonArray("memberIds")) if (m.getAsLong() == id) return true;
        return false;
    }

    /** body id (the club's clubGaodeId), current, size → page of the club's group chats (StoreShopGroup). */
    private static Object clubGroups(Http.Req q) {
        String club = q.need("id", "缺少球房ID");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : q.store.table("clubGroups")) if (club.equals(Store.str(g, "clubGaodeId"))) rows.add(clubGroup(q.store, g));
        return Http.page(q, rows);
    }

    private static JsonObject clubGroupOf(Store store, String groupId) {
        JsonObject g = store.find("clubGroups", groupId);
        if (g == null) throw Http.fail("群聊不存在");
        return g;
    }

    /** StoreShopGroup of a club group: member count and gender shares computed from its members. */
    private static JsonObject clubGroup(Store store, JsonObject g) {
        int male = 0, female = 0, unknown = 0;
        for (JsonElement id : g.getAsJsonArray("memberIds")) {
            Store.Account a = store.accounts.get(id.getAsLong());
            int gender = a == null || !a.profile.has("gender") ? 0 : a.profile.get("gender").getAsInt();
            if (gender == 1) male++;
            else if (gender == 2) female++;
            else unknown++;
        }
        int count = male + female + unknown;
        JsonObject o = new JsonObject();
        o.addProperty("poiId", Store.str(g, "clubGaodeId"));
        o.addProperty("clubId", Long.parseLong(Store.str(g, "clubId")));
        o.addProperty("avatar", store.url(Store.str(g, "avatar")));
        o.addProperty("groupId", g.get("id").getAsString());
        o.add("groupName", g.get("groupName"));
        o.addProperty("memberCount", count);
        o.addProperty("maleCount", male);
        o.addProperty("femaleCount", female);
        o.addProperty("unknownCount", unknown);
        o.addProperty("maleScale", count == 0 ? 0 : male * 100 / count);
        o.addProperty("femaleScale", count == 0 ? 0 : female * 100 / count);
        o.addProperty("unknownScale", count == 0 ? 0 : unknown * 100 / count);
        return o;
    }

    /** path groupId → the caller joins the club group (again is fine). */
    private static Object joinClubGroup(Http.Req q) {
        long me = q.me().id;
        JsonObject g = clubGroupOf(q.store, q.str("groupId"));
        if (!isMember(g, me)) g.getAsJsonArray("memberIds").add(me);
        return true;
    }

    /** body groupId → the caller leaves that club or share-order group. */
    private static Object quitGroup(Http.Req q) {
        long me = q.me().id;
        String id = q.need("groupId", "缺少群聊ID");
        JsonObject g = q.store.find("clubGroups", id);
        if (g == null) g = q.store.find("shareOrderGroups", id);
        if (g == null || !isMember(g, me)) throw Http.fail("你不在该群聊中");
        JsonArray members = g.getAsJsonArray("memberIds");
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i).getAsLong() == me) {
                members.remove(i);
                break;
            }
        }
        return true;
    }
}
