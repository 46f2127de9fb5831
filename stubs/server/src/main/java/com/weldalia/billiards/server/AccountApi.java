// Stand-in for the app's own backend (not to be had): sign-in, account, IM token, upload sign, config and version endpoints.
package com.weldalia.billiards.server;

import com.google.gson.JsonObject;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Base64;
import java.util.HexFormat;
import java.util.regex.Pattern;

final class AccountApi {
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private AccountApi() {
    }

    static void register(Http.Routes r) {
        r.add("GET", "sms/sendCode", AccountApi::sendCode);
        r.add("POST", "miniapp/login", AccountApi::login);
        r.add("POST", "android/login/flash", q -> {
            throw Http.fail("one-key (carrier) sign-in is not available here; sign in with an SMS code");
        });
        r.add("GET", "miniapp/logOut", AccountApi::logout);
        r.add("GET", "miniapp/logOff", AccountApi::logoff);
        r.add("GET", "miniapp/customer/detail", q -> q.store.customer(q.me()));
        r.add("GET", "miniapp/customer/avatar/{id}", AccountApi::user);
        r.add("GET", "app/rong/user/token", AccountApi::rongToken);
        r.add("POST", "ali/oss/getSts", AccountApi::uploadSign);
        r.add("POST", "system/config/configKey/{key}", AccountApi::config);
        r.add("GET", "system/config/configKey/{key}", AccountApi::config);
        r.add("GET", "miniapp/sysConfig/getSysConfig", AccountApi::config);
        r.add("GET", "app/v/m", AccountApi::appVersion);
    }

    /** query mobile → a fresh code into the phone's outbox; the answer does not carry it. */
    private static Object sendCode(Http.Req q) {
        String phone = phone(q.str("mobile"));
        q.store.sendCode(phone);
        return true;
    }

    /** body {phone, code, clientSource} → AccountInfo; a new phone makes a new account. */
    private static Object login(Http.Req q) {
        String phone = phone(q.str("phone"));
        String code = q.need("code", "enter the verification code");
        Store store = q.store;
        store.checkCode(phone, code);
        Store.Account a = store.byPhone(phone);
        boolean first = a == null;
        if (first) {
            a = store.create(phone);
            String source = q.str("clientSource");
            if (source != null) a.profile.addProperty("clientSource", source);
        }
        a.loginDate = Store.now();
        a.loginIp = q.remoteIp();
        JsonObject info = new JsonObject();
        info.add("customer", store.customer(a));
        info.add("customerDynamicData", store.dynamicData(a));
        info.addProperty("firstLogin", first);
        info.addProperty("token", store.issueToken(a));
        return info;
    }

    private static Object logout(Http.Req q) {
        q.me();
        q.store.tokens.remove(q.token());
        return true;
    }

    private static Object logoff(Http.Req q) {
        q.store.remove(q.me());
        return true;
    }

    /** path id → User{id, avatar, gender, nickName}. */
    private static Object user(Http.Req q) {
        Store.Account a = q.store.accounts.get(q.lng("id", 0));
        if (a == null) throw Http.fail("no such user: " + q.str("id"));
        return q.store.user(a);
    }

    /** RongTokenInfo{token}: "<customerId>@<HMAC of the id>", the same for one user while the server runs. */
    private static Object rongToken(Http.Req q) throws Exception {
        JsonObject o = new JsonObject();
        o.addProperty("token", imToken(q.store, q.me().id));
        return o;
    }

    private static String imToken(Store store, long id) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(store.imSecret, "HmacSHA256"));
        byte[] sig = mac.doFinal(("im:" + id).getBytes(StandardCharsets.UTF_8));
        return id + "@" + Base64.getUrlEncoder().withoutPadding().encodeToString(sig);
    }

    /** The account of an IM token that rongToken issued; null for any other text. */
    static Store.Account imAccount(Store store, String token) {
        if (token == null || token.indexOf('@') < 1) return null;
        try {
            Store.Account a = store.accounts.get(Long.parseLong(token.substring(0, token.indexOf('@'))));
            return a != null && imToken(store, a.id).equals(token) ? a : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** UploadFileSignInfo: fresh temporary credentials valid for one hour. */
    private static Object uploadSign(Http.Req q) {
        long expire = System.currentTimeMillis() + 3_600_000L;
        JsonObject o = new JsonObject();
        o.addProperty("accessKeyId", "STS." + hex(q.store, 8));
        o.addProperty("accessKeySecret", hex(q.store, 20));
        o.addProperty("securityToken", hex(q.store, 32));
        o.addProperty("expiration", Instant.ofEpochMilli(expire).toString());
        o.addProperty("expire", expire);
        return o;
    }

    /** path key (or query key) → the config value as a string. */
    private static Object config(Http.Req q) {
        String key = q.need("key", "config key missing");
        String value = q.store.config.get(key);
        if (value == null) throw Http.fail("no config value for key " + key);
        return value;
    }

    /** AppUpgradeInfo of the current release; the app itself compares onlineVersion with its own. */
    private static Object appVersion(Http.Req q) {
        JsonObject v = q.store.appVersion.deepCopy();
        v.addProperty("updateUrl", q.store.url(Store.str(v, "updateUrl")));
        return v;
    }

    private static String phone(String raw) {
        String phone = raw == null ? "" : raw.replace(" ", "").trim();
        if (phone.isEmpty()) throw Http.fail("enter a phone number");
        if (!PHONE.matcher(phone).matches()) throw Http.fail("invalid phone number");
        return phone;
    }

    private static String hex(Store store, int bytes) {
        byte[] b = new byte[bytes];
        store.random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }
}
