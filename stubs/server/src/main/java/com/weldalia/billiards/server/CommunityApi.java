// Stand-in for the app's own backend (not to be had): community notes, their likes and comments, following a note's
// author, and reports.
package com.weldalia.billiards.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Tables: "noteTypes" (NoteTypeInfo), "notes" {id, createUserId, title, textContent, highLightJson, classificationIds,
 * resources [{resourceType, resourceUrl, imgWide, imgHigh}], locationAddress, cityName, grouponCouponId, auditStatus,
 * viewCount, createTime}, "noteLikes" {contentId, customerId}, "comments" {id, contentId, customerId, content, parentId,
 * replyTo, createTime}, "commentLikes" {commentId, customerId}, "reports", and "follows" as CommonApi reads it.
 */
final class CommunityApi {
    /** Replies that come along with each comment of a comment page; the rest come from comments/replies. */
    static final int REPLIES_SHOWN = 5;
    /** Error code on which the note detail screen closes (NoteViewModel.queryNoteDetailInfo). */
    static final int NOTE_GONE = 505;

    private CommunityApi() {
    }

    static void register(Http.Routes r) {
        r.add("GET", "miniapp/content/getAllClassification", q -> q.store.table("noteTypes"));
        r.add("POST", "miniapp/content/pageList", CommunityApi::pageList);
        r.add("POST", "miniapp/content/myContent", CommunityApi::myContent);
        r.add("POST", "miniapp/content/videoFeed", CommunityApi::videoFeed);
        r.add("GET", "miniapp/content/detail", CommunityApi::detail);
        r.add("POST", "miniapp/content/like", q -> like(q, true));
        r.add("POST", "miniapp/content/cancelLike", q -> like(q, false));
        r.add("POST", "miniapp/content/addContent", CommunityApi::addContent);
        r.add("POST", "miniapp/content/delete", CommunityApi::delete);
        r.add("POST", "miniapp/comments/getPage", CommunityApi::comments);
        r.add("POST", "miniapp/comments/replies", CommunityApi::replies);
        r.add("POST", "miniapp/comments/create", CommunityApi::createComment);
        r.add("POST", "miniapp/comments/like", q -> likeComment(q, true));
        r.add("POST", "miniapp/comments/cancelLike", q -> likeComment(q, false));
        r.add("POST", "app/interest/follow", q -> follow(q, true));
        r.add("POST", "app/interest/cancel", q -> follow(q, false));
        r.add("POST", "app/customerReport/save", CommunityApi::report);
    }

    // ---------- notes ----------

    /** body {classificationCode?, current, size} → page of approved notes, newest first, of that category or all. */
    private static Object pageList(Http.Req q) {
        Store store = q.store;
        String code = q.str("classificationCode");
        Long typeId = null;
        if (code != null && !code.isEmpty()) {
            for (JsonObject t : store.table("noteTypes")) if (code.equals(Store.str(t, "classificationCode"))) typeId = t.get("id").getAsLong();
            if (typeId == null) throw Http.fail("该分类不存在");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : newestFirst(store)) {
            if (!approved(n)) continue;
            if (typeId != null && !ids(n, "classificationIds").contains(typeId)) continue;
            out.add(noteInfo(store, n, viewer(q)));
        }
        return Http.page(q, out);
    }

    /** body {otherCustomerId, current, size} → that user's notes, newest first; one's own include those under review. */
    private static Object myContent(Http.Req q) {
        Store store = q.store;
        Store.Account me = viewer(q);
        long who = q.lng("otherCustomerId", me == null ? 0 : me.id);
        if (!store.accounts.containsKey(who)) throw Http.fail("该用户不存在");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : newestFirst(store)) {
            if (n.get("createUserId").getAsLong() != who) continue;
            if (!approved(n) && (me == null || me.id != who)) continue;
            out.add(noteInfo(store, n, me));
        }
        return Http.page(q, out);
    }

    /** body {lastContentId, lastDateCursor, size} → the next approved video notes older than the cursor, newest first. */
    private static Object videoFeed(Http.Req q) {
        Store store = q.store;
        String cursor = q.str("lastDateCursor");
        long lastId = q.lng("lastContentId", 0);
        int size = Math.max(1, q.num("size", 10));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : newestFirst(store)) {
            if (out.size() >= size) break;
            if (!approved(n) || !isVideo(n)) continue;
            long id = n.get("id").getAsLong();
            if (cursor != null && !cursor.isEmpty()) {
                int c = Store.str(n, "createTime").compareTo(cursor);
                if (c > 0 || c == 0 && id >= lastId) continue;
            } else if (id == lastId) {
                continue;
            }
            out.add(noteInfo(store, n, viewer(q)));
        }
        return out;
    }

    /** query contentId → NoteDetailInfo; each look counts as a view. */
    private static Object detail(Http.Req q) {
        Store store = q.store;
        JsonObject n = note(store, q.lng("contentId", 0));
        n.addProperty("viewCount", n.get("viewCount").getAsInt() + 1);
        JsonObject info = noteInfo(store, n, viewer(q));
        Store.Account author = store.accounts.get(n.get("createUserId").getAsLong());
        JsonObject d = new JsonObject();
        d.add("content", info);
        d.add("title", info.get("title"));
        d.add("resources", info.get("resources"));
        d.add("createUserAvatar", info.get("createUserAvatar"));
        d.add("createUserNickName", info.get("createUserNickName"));
        d.addProperty("createUserPhone", author == null ? "" : author.phone);
        d.add("viewCount", info.get("viewCount"));
        d.add("hasInterest", info.get("hasInterest"));
        d.add("isLike", info.get("isLike"));
        d.add("isSave", info.get("isSave"));
        d.add("grouponCoupon", info.get("grouponCoupon"));
        d.add("grouponCouponId", info.get("grouponCouponId"));
        d.add("grouponCouponType", info.get("grouponCouponType"));
        d.add("locationAddress", info.get("locationAddress"));
        return d;
    }

    /** form contentId → one like per account (liking again changes nothing); cancelLike takes it back. */
    private static Object like(Http.Req q, boolean on) {
        Store.Account me = q.me();
        JsonObject n = note(q.store, q.lng("contentId", 0));
        long id = n.get("id").getAsLong();
        List<JsonObject> likes = q.store.table("noteLikes");
        boolean had = likes.removeIf(l -> l.get("contentId").getAsLong() == id && l.get("customerId").getAsLong() == me.id);
        if (on) likes.add(pair("contentId", id, me.id));
        return on != had;
    }

    /**
     * body {id?, title, textContent, highLightJson, classificationIds, resourceReqList, locationAddress, grouponCouponId}:
     * a new note, or an edit of one's own note when id is given. No moderator here: a note is approved at once.
     */
    private static Object addContent(Http.Req q) {
        Store store = q.store;
        Store.Account me = q.me();
        JsonObject body = q.body();
        String title = q.need("title", "请输入标题");
        String text = q.str("textContent");
        JsonArray resources = new JsonArray();
        JsonElement req = body.get("resourceReqList");
        if (req != null && req.isJsonArray()) {
            for (JsonElement e : req.getAsJsonArray()) {
                JsonObject r = e.getAsJsonObject();
                if (Store.str(r, "resourceUrl") == null || Store.str(r, "resourceUrl").isBlank()) throw Http.fail("图片地址为空");
                JsonObject res = new JsonObject();
                res.addProperty("resourceType", r.has("resourceType") ? r.get("resourceType").getAsInt() : 1);
                res.addProperty("resourceUrl", Store.str(r, "resourceUrl"));
                res.addProperty("imgWide", r.has("imgWide") ? r.get("imgWide").getAsInt() : 0);
                res.addProperty("imgHigh", r.has("imgHigh") ? r.get("imgHigh").getAsInt() : 0);
                resources.add(res);
            }
        }
        if ((text == null || text.isBlank()) && resources.isEmpty()) throw Http.fail("请输入正文");
        JsonArray types = new JsonArray();
        JsonElement typeIds = body.get("classificationIds");
        if (typeIds != null && typeIds.isJsonArray()) {
            for (JsonElement e : typeIds.getAsJsonArray()) {
                store.need("noteTypes", e.getAsLong(), "话题不存在");
                types.add(e.getAsLong());
            }
        }
        long couponId = q.lng("grouponCouponId", 0);
        if (couponId > 0) store.need("coupons", couponId, "优惠券不存在");
        long editId = q.lng("id", 0);
        JsonObject n;
        if (editId > 0) {
            n = note(store, editId);
            if (n.get("createUserId").getAsLong() != me.id) throw Http.fail("只能编辑自己的笔记");
        } else {
            n = new JsonObject();
            n.addProperty("id", store.newId());
            n.addProperty("createUserId", me.id);
            n.addProperty("viewCount", 0);
            n.addProperty("createTime", Store.now().format(Store.TIME));
            n.addProperty("cityName", "");
            store.table("notes").add(n);
        }
        n.addProperty("title", title);
        n.addProperty("textContent", text == null ? "" : text);
        n.addProperty("highLightJson", q.str("highLightJson"));
        n.add("classificationIds", types);
        n.add("resources", resources);
        n.addProperty("locationAddress", q.str("locationAddress") == null ? "" : q.str("locationAddress"));
        n.addProperty("grouponCouponId", couponId);
        n.addProperty("auditStatus", 1);
        return n.get("id").getAsLong();
    }

    /** body {contentId} → the author's note is gone, with its likes and comments. */
    private static Object delete(Http.Req q) {
        Store store = q.store;
        Store.Account me = q.me();
        JsonObject n = note(store, q.lng("contentId", 0));
        if (n.get("createUserId").getAsLong() != me.id) throw Http.fail("只能删除自己的笔记");
        long id = n.get("id").getAsLong();
        store.table("notes").remove(n);
        store.table("noteLikes").removeIf(l -> l.get("contentId").getAsLong() == id);
        store.table("comments").removeIf(c -> c.get("contentId").getAsLong() == id);
        return true;
    }

    // ---------- comments ----------

    /** body {contentId, current, size} → the note's comments, newest first, each with its first replies. */
    private static Object comments(Http.Req q) {
        Store store = q.store;
        long contentId = note(store, q.lng("contentId", 0)).get("id").getAsLong();
        Store.Account me = viewer(q);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.table("comments")) {
            if (c.get("contentId").getAsLong() != contentId || c.get("parentId").getAsLong() != 0) continue;
            JsonObject bean = comment(store, c, me);
            List<JsonObject> replies = replyRows(store, c.get("id").getAsLong());
            JsonArray shown = new JsonArray();
            for (JsonObject r : replies.subList(0, Math.min(REPLIES_SHOWN, replies.size()))) shown.add(comment(store, r, me));
            bean.add("replies", shown);
            bean.addProperty("totalReplies", replies.size());
            out.add(bean);
        }
        out.sort(Comparator.comparing((JsonObject c) -> Store.str(c, "createTime")).thenComparingLong(c -> c.get("id").getAsLong()).reversed());
        return Http.page(q, out);
    }

    /** body {contentId, parentId, current, size} → the replies under that comment, oldest first. */
    private static Object replies(Http.Req q) {
        Store store = q.store;
        JsonObject parent = store.need("comments", q.lng("parentId", 0), "评论不存在");
        Store.Account me = viewer(q);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : replyRows(store, parent.get("id").getAsLong())) out.add(comment(store, r, me));
        return Http.page(q, out);
    }

    /** body {contentId, content, parentId?, replyTo?} → the new comment, or a reply under the comment parentId. */
    private static Object createComment(Http.Req q) {
        Store store = q.store;
        Store.Account me = q.me();
        long contentId = note(store, q.lng("contentId", 0)).get("id").getAsLong();
        String content = q.need("content", "请输入评论内容");
        long parentId = q.lng("parentId", 0);
        if (parentId > 0) {
            JsonObject parent = store.need("comments", parentId, "评论不存在");
            if (parent.get("contentId").getAsLong() != contentId || parent.get("parentId").getAsLong() != 0) {
                throw Http.fail("评论不存在");
            }
        }
        long replyTo = q.lng("replyTo", 0);
        if (replyTo > 0 && !store.accounts.containsKey(replyTo)) throw Http.fail("该用户不存在");
        JsonObject c = new JsonObject();
        c.addProperty("id", store.newId());
        c.addProperty("contentId", contentId);
        c.addProperty("customerId", me.id);
        c.addProperty("content", content);
        c.addProperty("parentId", parentId);
        c.addProperty("replyTo", replyTo);
        c.addProperty("createTime", Store.now().format(Store.TIME));
        store.table("comments").add(c);
        JsonObject bean = comment(store, c, me);
        bean.add("replies", new JsonArray());
        bean.addProperty("totalReplies", 0);
        return bean;
    }

    /** body {commentId} → one like per account on a comment or reply; cancelLike takes it back. */
    private static Object likeComment(Http.Req q, boolean on) {
        Store.Account me = q.me();
        long id = q.store.need("comments", q.lng("commentId", 0), "评论不存在").get("id").getAsLong();
        List<JsonObject> likes = q.store.table("commentLikes");
        boolean had = likes.removeIf(l -> l.get("commentId").getAsLong() == id && l.get("customerId").getAsLong() == me.id);
        if (on) likes.add(pair("commentId", id, me.id));
        return on != had;
    }

    // ---------- follows and reports ----------

    /** body {customerId} → the caller follows (or no longer follows) that account. */
    private static Object follow(Http.Req q, boolean on) {
        Store.Account me = q.me();
        long who = q.lng("customerId", 0);
        if (!q.store.accounts.containsKey(who)) throw Http.fail("该用户不存在");
        List<JsonObject> follows = q.store.table("follows");
        follows.removeIf(f -> f.get("customerId").getAsLong() == who && f.get("followerId").getAsLong() == me.id);
        if (on) {
            JsonObject f = new JsonObject();
            f.addProperty("customerId", who);
            f.addProperty("followerId", me.id);
            follows.add(f);
        }
        return true;
    }

    /** body {reportId, source (1 user, 2 note, …), reportType, content, imageList, videoList} → kept in "reports". */
    private static Object report(Http.Req q) {
        Store store = q.store;
        Store.Account me = q.me();
        String reportId = q.need("reportId", "举报对象为空");
        int source = q.num("source", 0);
        if (source == 1 && !store.accounts.containsKey(q.lng("reportId", 0))) throw Http.fail("该用户不存在");
        if (source == 2) note(store, q.lng("reportId", 0));
        if (q.num("reportType", 0) <= 0) throw Http.fail("请选择您要举报的类型");
        JsonObject r = new JsonObject();
        r.addProperty("id", store.newId());
        r.addProperty("customerId", me.id);
        r.addProperty("reportId", reportId);
        r.addProperty("source", source);
        r.addProperty("reportType", q.num("reportType", 0));
        r.addProperty("content", q.str("content") == null ? "" : q.str("content"));
        for (String key : new String[]{"imageList", "videoList"}) {
            JsonElement list = q.body().get(key);
            r.add(key, list != null && list.isJsonArray() ? list.deepCopy() : new JsonArray());
        }
        r.addProperty("createTime", Store.now().format(Store.TIME));
        store.table("reports").add(r);
        return true;
    }

    // ---------- beans ----------

    /** NoteInfo as the app reads it, seen by `me` (null when logged out). */
    static JsonObject noteInfo(Store store, JsonObject n, Store.Account me) {
        long id = n.get("id").getAsLong();
        long authorId = n.get("createUserId").getAsLong();
        Store.Account author = store.accounts.get(authorId);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("createUserId", authorId);
        o.addProperty("createUserNickName", author == null ? "已注销" : Store.str(author.profile, "nickName"));
        o.addProperty("createUserAvatar", author == null ? "" : store.url(Store.str(author.profile, "avatar")));
        o.addProperty("avatar", o.get("createUserAvatar").getAsString());
        o.addProperty("title", Store.str(n, "title"));
        o.addProperty("textContent", Store.str(n, "textContent"));
        o.addProperty("highLightJson", Store.str(n, "highLightJson"));
        JsonArray resources = new JsonArray();
        long rid = 1;
        for (JsonElement e : n.getAsJsonArray("resources")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("id", id * 100 + rid++);
            r.addProperty("contentId", id);
            r.addProperty("resourceUrl", store.url(Store.str(r, "resourceUrl")));
            resources.add(r);
        }
        o.add("resources", resources);
        o.addProperty("auditStatus", n.get("auditStatus").getAsInt());
        o.addProperty("auditRejectReason", "");
        o.addProperty("competitionId", 0);
        o.addProperty("isRelease", 1);
        o.addProperty("status", 1);
        o.addProperty("source", 2);
        o.addProperty("remark", "");
        o.addProperty("createTime", Store.str(n, "createTime"));
        o.addProperty("releaseTime", Store.str(n, "createTime"));
        o.addProperty("viewCount", n.get("viewCount").getAsInt());
        o.addProperty("likeCount", count(store, "noteLikes", "contentId", id));
        o.addProperty("isLike", me != null && has(store, "noteLikes", "contentId", id, me.id) ? 1 : 0);
        o.addProperty("commentCount", count(store, "comments", "contentId", id));
        o.addProperty("isSave", 0);
        o.addProperty("saveCount", 0);
        o.addProperty("hasInterest", me != null && CommonApi.related(store, "follows", "followerId", me.id, authorId));
        o.addProperty("cityName", Store.str(n, "cityName") == null ? "" : Store.str(n, "cityName"));
        o.addProperty("locationAddress", Store.str(n, "locationAddress") == null ? "" : Store.str(n, "locationAddress"));
        long couponId = n.has("grouponCouponId") ? n.get("grouponCouponId").getAsLong() : 0;
        JsonObject coupon = couponId > 0 ? store.find("coupons", couponId) : null;
        o.addProperty("grouponCouponId", coupon == null ? 0 : couponId);
        o.addProperty("grouponCouponType", 1);
        o.add("grouponCoupon", coupon == null ? null : coupon.deepCopy());
        return o;
    }

    /** NoteComment as the app reads it (replies and totalReplies are added by the caller where they apply). */
    static JsonObject comment(Store store, JsonObject c, Store.Account me) {
        long id = c.get("id").getAsLong();
        Store.Account by = store.accounts.get(c.get("customerId").getAsLong());
        long replyTo = c.get("replyTo").getAsLong();
        Store.Account to = replyTo > 0 ? store.accounts.get(replyTo) : null;
        JsonObject n = store.find("notes", c.get("contentId").getAsLong());
        String time = Store.str(c, "createTime");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("contentId", c.get("contentId").getAsLong());
        o.addProperty("content", Store.str(c, "content"));
        o.addProperty("parentId", c.get("parentId").getAsLong());
        o.addProperty("customerId", c.get("customerId").getAsLong());
        o.addProperty("nickname", by == null ? "已注销" : Store.str(by.profile, "nickName"));
        o.addProperty("avatar", by == null ? "" : store.url(Store.str(by.profile, "avatar")));
        o.addProperty("replyTo", replyTo);
        o.addProperty("replyToNickname", to == null ? "" : Store.str(to.profile, "nickName"));
        o.addProperty("replyToAvatar", to == null ? "" : store.url(Store.str(to.profile, "avatar")));
        o.addProperty("isAuthor", n != null && n.get("createUserId").getAsLong() == c.get("customerId").getAsLong() ? 1 : 0);
        o.addProperty("likeCount", count(store, "commentLikes", "commentId", id));
        o.addProperty("likeStatus", me != null && has(store, "commentLikes", "commentId", id, me.id));
        o.addProperty("dislikeCount", 0);
        o.addProperty("attachmentType", 0);
        o.addProperty("attachmentUrl", "");
        o.addProperty("auditRemark", "");
        o.addProperty("auditTime", "");
        o.addProperty("createBy", "");
        o.addProperty("createTime", time);
        o.addProperty("displayTime", time.substring(5, 16));
        o.addProperty("delFlag", 0);
        o.addProperty("remark", "");
        o.addProperty("status", 0);
        o.addProperty("updateBy", "");
        o.addProperty("updateTime", time);
        o.addProperty("cityName", "");
        return o;
    }

    // ---------- helpers ----------

    private static JsonObject note(Store store, long id) {
        JsonObject n = store.find("notes", id);
        if (n == null) throw new Http.ApiError(NOTE_GONE, "内容不存在或已删除");
        return n;
    }

    private static Store.Account viewer(Http.Req q) {
        return q.store.byToken(q.token());
    }

    private static boolean approved(JsonObject n) {
        return n.get("auditStatus").getAsInt() == 1;
    }

    private static boolean isVideo(JsonObject n) {
        JsonArray r = n.getAsJsonArray("resources");
        return !r.isEmpty() && r.get(0).getAsJsonObject().get("resourceType").getAsInt() == 2;
    }

    private static List<JsonObject> newestFirst(Store store) {
        List<JsonObject> all = new ArrayList<>(store.table("notes"));
        all.sort(Comparator.comparing((JsonObject n) -> Store.str(n, "createTime")).thenComparingLong(n -> n.get("id").getAsLong()).reversed());
        return all;
    }

    private static List<JsonObject> replyRows(Store store, long parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.table("comments")) if (c.get("parentId").getAsLong() == parentId) out.add(c);
        out.sort(Comparator.comparing((JsonObject c) -> Store.str(c, "createTime")).thenComparingLong(c -> c.get("id").getAsLong()));
        return out;
    }

    private static List<Long> ids(JsonObject o, String key) {
        List<Long> out = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.getAsLong()));
        return out;
    }

    private static JsonObject pair(String key, long id, long customerId) {
        JsonObject o = new JsonObject();
        o.addProperty(key, id);
        o.addProperty("customerId", customerId);
        return o;
    }

    private static int count(Store store, String table, String key, long id) {
        int n = 0;
        for (JsonObject o : store.table(table)) if (o.get(key).getAsLong() == id) n++;
        return n;
    }

    private static boolean has(Store store, String table, String key, long id, long customerId) {
        for (JsonObject o : store.table(table)) {
            if (o.get(key).getAsLong() == id && o.get("customerId").getAsLong() == customerId) return true;
        }
        return false;
    }
}
