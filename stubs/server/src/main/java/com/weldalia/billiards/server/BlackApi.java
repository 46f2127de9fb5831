// Stand-in for the app's own backend (not to be had): blocking and unblocking another account.
package com.weldalia.billiards.server;

import com.google.gson.JsonObject;

/** Table "blacks" {customerId: the one blocked, blackerId: who blocked}, as CommonApi reads it. */
final class BlackApi {
    private BlackApi() {
    }

    static void register(Http.Routes r) {
        r.add("POST", "app/black/add", q -> black(q, true));
        r.add("POST", "app/black/cancel", q -> black(q, false));
    }

    /** body {customerId} → the caller blocks (or no longer blocks) that account; blocking twice keeps one row. */
    private static Object black(Http.Req q, boolean on) {
        Store.Account me = q.me();
        long who = q.lng("customerId", 0);
        if (!q.store.accounts.containsKey(who)) throw Http.fail("该用户不存在");
        q.store.table("blacks").removeIf(b -> b.get("customerId").getAsLong() == who && b.get("blackerId").getAsLong() == me.id);
        if (on) {
            JsonObject b = new JsonObject();
            b.addProperty("customerId", who);
            b.addProperty("blackerId", me.id);
            q.store.table("blacks").add(b);
        }
        return true;
    }
}
