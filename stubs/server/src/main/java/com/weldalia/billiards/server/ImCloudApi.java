// Stand-in for the app's own backend (not to be had): the IM cloud's side for its client (the IM stand-in in stubs/):
// the messages the server and other clients sent to an account, and the groups with their members.
package com.weldalia.billiards.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Asked for with the IM token that `app/rong/user/token` issued ("id@signature"), in the `Authorization` header. */
final class ImCloudApi {
    private ImCloudApi() {
    }

    static void register(Http.Routes r) {
        r.add("GET", "im/messages", q -> ShareOrderApi.takePushes(q.store, connected(q).id));
        r.add("POST", "im/messages", ImCloudApi::relay);
        r.add("GET", "im/groups/{groupId}", ImCloudApi::group);
    }

    private static Store.Account connected(Http.Req q) {
        Store.Account a = AccountApi.imAccount(q.store, q.token());
        if (a == null) throw new Http.ApiError(401, "IM token incorrect");
        return a;
    }

    /**
     * body type, targetId, objectName, content (the message's encoded content) → a client's sent message, queued for
     * its receivers: a PRIVATE one for the target account (its target id there is the sender), a GROUP one for every
     * member of that share-order or club group but the sender (its target id the group). A target that is no account
     * or group of the server takes nothing.
     */
    private static Object relay(Http.Req q) {
        Store.Account me = connected(q);
        String type = q.need("type", "缺少会话类型");
        String target = q.need("targetId", "缺少目标ID");
        String objectName = q.need("objectName", "缺少消息类型");
        String content = q.need("content", "缺少消息内容");
        if ("PRIVATE".equals(type)) {
            Store.Account to = target.matches("\\d{1,18}") ? q.store.accounts.get(Long.parseLong(target)) : null;
            if (to != null) ShareOrderApi.queue(q.store, to.id, type, String.valueOf(me.id), me.id, objectName, content);
        } else if ("GROUP".equals(type)) {
            JsonObject g = q.store.find("shareOrderGroups", target);
            if (g == null) g = q.store.find("clubGroups", target);
            JsonArray members = g == null ? new JsonArray() : g.getAsJsonArray("memberIds");
            for (JsonElement m : members) {
                if (m.getAsLong() != me.id) ShareOrderApi.queue(q.store, m.getAsLong(), type, target, me.id, objectName, content);
            }
        }
        return true;
    }

    /**
     * path groupId → {groupId, groupName, portraitUri, membersCount, members [{userId, name, nickname, portraitUri,
     * role}]} of a share-order group (its creator is the Owner) or a club group.
     */
    private static Object group(Http.Req q) {
        connected(q);
        String id = q.str("groupId");
        JsonObject g = q.store.find("shareOrderGroups", id);
        String portrait = g == null ? null : Store.str(g, "gameTypeIcon");
        if (g == null) {
            g = q.store.find("clubGroups", id);
            if (g == null) throw Http.fail("群聊不存在");
            portrait = Store.str(g, "avatar");
        }
        long owner = g.has("creatorId") ? g.get("creatorId").getAsLong() : 0;
        JsonArray members = new JsonArray();
        for (JsonElement m : g.getAsJsonArray("memberIds")) {
            Store.Account a = q.store.accounts.get(m.getAsLong());
            if (a == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("userId", String.valueOf(a.id));
            o.addProperty("name", Store.str(a.profile, "nickName"));
            o.addProperty("nickname", Store.str(a.profile, "nickName"));
            o.addProperty("portraitUri", q.store.url(Store.str(a.profile, "avatar")));
            o.addProperty("role", a.id == owner ? "Owner" : "Normal");
            members.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("groupId", id);
        o.add("groupName", g.get("groupName"));
        o.addProperty("portraitUri", q.store.url(portrait));
        o.addProperty("membersCount", members.size());
        o.add("members", members);
        return o;
    }
}
