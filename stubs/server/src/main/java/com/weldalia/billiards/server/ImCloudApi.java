// Stand-in for the app's own backend (not to be had): the IM cloud's side for its client (the IM stand-in in stubs/):
// the messages the server sent to an account, and the groups with their members.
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
        r.add("GET", "im/groups/{groupId}", ImCloudApi::group);
    }

    private static Store.Account connected(Http.Req q) {
        Store.Account a = AccountApi.imAccount(q.store, q.token());
        if (a == null) throw new Http.ApiError(401, "IM token incorrect");
        return a;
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
