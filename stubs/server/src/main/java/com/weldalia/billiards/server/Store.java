// Stand-in for the app's own backend (not to be had): its in-memory state, seeded from seed.json.
package com.weldalia.billiards.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** All methods run under the store's lock (the dispatcher holds it while a handler runs). */
final class Store {
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The app's code screen (mine/auth/VerCodeInputActivity) has four digit boxes. */
    static final int CODE_LENGTH = 4;
    static final long CODE_TTL_MS = 5 * 60_000;
    static final int CODE_TRIES = 5;

    static final class Account {
        long id;
        String phone;
        LocalDateTime created;
        LocalDateTime loginDate;
        String loginIp = "";
        /** Customer fields as stored (nickName, avatar, gender, birthday, customerType, …); updates merge in here. */
        JsonObject profile = new JsonObject();
        /** CustomerDynamicData counters and balances (amount, mcoin, mbean, fansNumber, …). */
        JsonObject dynamic = new JsonObject();
        /** ShareOrderSettingsDetail of this account. */
        JsonObject tableSetting = new JsonObject();
    }

    record SmsCode(String code, long expires, int[] tries) {
    }

    record StoredFile(String contentType, byte[] bytes) {
    }

    final SecureRandom random = new SecureRandom();
    final Map<Long, Account> accounts = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, List<String>> outbox = new HashMap<>();
    final Map<String, SmsCode> codes = new HashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();
    final Map<String, String> config = new LinkedHashMap<>();
    final JsonObject appVersion;
    final List<JsonObject> trainProblems = new ArrayList<>();
    /** AiQuestionQaRecord rows of every AI dialogue: one a question (qestionType 1) with its answer. */
    final List<JsonObject> aiRecords = new ArrayList<>();
    /** Each area's records by kind ("clubs", "notes", "coupons" …): seed.json's other arrays, then what handlers add. */
    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    final byte[] imSecret = new byte[32];
    String baseUrl = "";
    private long nextId = 10001;
    private long nextRecordId = 1;

    Store(JsonObject seed) {
        random.nextBytes(imSecret);
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            Account a = new Account();
            a.id = o.remove("id").getAsLong();
            a.phone = o.remove("phone").getAsString();
            a.created = LocalDateTime.parse(o.remove("createTime").getAsString(), TIME);
            JsonElement dyn = o.remove("dynamicData");
            JsonElement setting = o.remove("customerTableSetting");
            a.profile = o;
            a.dynamic = dyn == null ? new JsonObject() : dyn.getAsJsonObject();
            a.tableSetting = setting == null ? new JsonObject() : setting.getAsJsonObject();
            accounts.put(a.id, a);
            nextId = Math.max(nextId, a.id + 1);
            placeholderImage(str(o, "avatar"), a.id);
        }
        seed.getAsJsonObject("config").entrySet().forEach(en -> config.put(en.getKey(), en.getValue().getAsString()));
        appVersion = seed.getAsJsonObject("appVersion");
        seed.getAsJsonArray("trainProblems").forEach(e -> trainProblems.add(e.getAsJsonObject()));
        for (Map.Entry<String, JsonElement> en : seed.entrySet()) {
            if (!en.getValue().isJsonArray() || en.getKey().equals("accounts") || en.getKey().equals("trainProblems")) continue;
            List<JsonObject> rows = table(en.getKey());
            for (JsonElement e : en.getValue().getAsJsonArray()) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                rows.add(row);
                if (row.has("id") && row.get("id").getAsJsonPrimitive().isNumber()) nextId = Math.max(nextId, row.get("id").getAsLong() + 1);
                seedImages(row);
            }
        }
    }

    // ---------- area records ----------

    /** A copy of e in which every stored path "files/…" is an absolute URL of this server. */
    JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(en -> o.add(en.getKey(), absolute(en.getValue())));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(absolute(x)));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("files/")) {
            return new JsonPrimitive(url(e.getAsString()));
        }
        return e;
    }

    /** A placeholder image for every seeded "files/….png" that holds nothing yet. */
    private void seedImages(JsonElement e) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> seedImages(en.getValue()));
        else if (e.isJsonArray()) e.getAsJsonArray().forEach(this::seedImages);
        else if (e.isJsonPrimitive() && e.getAsString().endsWith(".png")) placeholderImage(e.getAsString(), e.getAsString().hashCode());
    }

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The record of that kind with that id (compared as text), or null. */
    JsonObject find(String table, Object id) {
        if (id == null) return null;
        for (JsonObject o : table(table)) if (o.has("id") && o.get("id").getAsString().equals(String.valueOf(id))) return o;
        return null;
    }

    /** Like find, but an unknown id is an error envelope with that message. */
    JsonObject need(String table, Object id, String msg) {
        JsonObject o = find(table, id);
        if (o == null) throw Http.fail(msg);
        return o;
    }

    /** A new id, unique among every account and record. */
    long newId() {
        return nextId++;
    }

    // ---------- money ----------

    /** Asset types of wallet records (message/SystemWalletListActivity): 1 balance (yuan), 2 M-coins, 3 M-beans. */
    static final String[] ASSETS = {null, "amount", "mcoin", "mbean"};
    /** The app's code for "not enough M-coins": it offers the M-coin recharge (buz/ConnectionPaymentExceptionHandler). */
    static final int NOT_ENOUGH_MCOIN = 600001;

    /**
     * Moves delta (yuan for asset 1, a count for 2 and 3) into or out of the account and keeps a wallet record
     * (SystemWalletInfo, app/asset/pageList); taking more than there is is refused with nothing changed.
     */
    void move(Account a, int asset, BigDecimal delta, String category) {
        String key = ASSETS[asset];
        BigDecimal had = a.dynamic.has(key) ? a.dynamic.get(key).getAsBigDecimal() : BigDecimal.ZERO;
        BigDecimal now = had.add(delta);
        if (now.signum() < 0) {
            if (asset == 2) throw new Http.ApiError(NOT_ENOUGH_MCOIN, "瞄币不足，请先充值");
            throw Http.fail(asset == 1 ? "余额不足" : "瞄豆不足");
        }
        a.dynamic.addProperty(key, asset == 1 ? now.setScale(2, RoundingMode.HALF_UP) : now);
        JsonObject r = new JsonObject();
        r.addProperty("id", newId());
        r.addProperty("amount", delta.abs());
        r.addProperty("balanceAsset", now);
        r.addProperty("createTime", now().format(TIME));
        r.addProperty("customerId", a.id);
        r.addProperty("debitType", delta.signum() >= 0 ? "C" : "D");
        r.addProperty("category", category);
        r.addProperty("assetType", asset);
        table("walletRecords").add(0, r);
    }

    static JsonObject loadSeed() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json missing from the classpath");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------- accounts and tokens ----------

    Account byToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : accounts.get(id);
    }

    Account byPhone(String phone) {
        for (Account a : accounts.values()) if (a.phone.equals(phone)) return a;
        return null;
    }

    Account create(String phone) {
        Account a = new Account();
        a.id = nextId++;
        a.phone = phone;
        a.created = now();
        a.profile.addProperty("nickName", "球友" + phone.substring(phone.length() - 4));
        String avatar = "files/avatar/" + a.id + ".png";
        a.profile.addProperty("avatar", avatar);
        a.profile.addProperty("isUpAvatar", 0);
        a.profile.addProperty("isFirstIndividuation", 1);
        placeholderImage(avatar, a.id);
        accounts.put(a.id, a);
        return a;
    }

    String issueToken(Account a) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        String token = HexFormat.of().formatHex(b);
        tokens.put(token, a.id);
        return token;
    }

    void remove(Account a) {
        accounts.remove(a.id);
        tokens.values().removeIf(id -> id == a.id);
        codes.remove(a.phone);
    }

    // ---------- SMS codes ----------

    void sendCode(String phone) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) code.append(random.nextInt(10));
        codes.put(phone, new SmsCode(code.toString(), System.currentTimeMillis() + CODE_TTL_MS, new int[1]));
        outbox.computeIfAbsent(phone, k -> new ArrayList<>()).add(code.toString());
    }

    /** Uses up the phone's code when it matches; otherwise throws the reason. */
    void checkCode(String phone, String code) {
        SmsCode sent = codes.get(phone);
        if (sent == null) throw Http.fail("request a verification code first");
        if (System.currentTimeMillis() > sent.expires()) {
            codes.remove(phone);
            throw Http.fail("verification code expired, request a new one");
        }
        if (!sent.code().equals(code)) {
            if (++sent.tries()[0] >= CODE_TRIES) codes.remove(phone);
            throw Http.fail("wrong verification code");
        }
        codes.remove(phone);
    }

    // ---------- beans ----------

    /** Customer bean: every non-null Kotlin field filled, the stored profile on top. */
    JsonObject customer(Account a) {
        JsonObject c = new JsonObject();
        LocalDate today = LocalDate.now(ZONE);
        String birthday = str(a.profile, "birthday");
        if (birthday != null && !birthday.isEmpty()) {
            c.addProperty("age", Period.between(LocalDate.parse(birthday.substring(0, 10)), today).getYears());
        }
        c.addProperty("backgroundImage", "");
        c.addProperty("cardBeginDate", a.created.toLocalDate().toString());
        c.addProperty("cardEndDate", "");
        c.add("coachClubs", new JsonArray());
        c.addProperty("createBy", "");
        c.addProperty("createTime", a.created.format(TIME));
        c.addProperty("createDay", ChronoUnit.DAYS.between(a.created.toLocalDate(), today) + 1);
        c.addProperty("customerType", 0);
        c.addProperty("delFlag", 0);
        c.addProperty("drawNum", 0);
        c.addProperty("fqCoachId", "");
        c.addProperty("growthValue", 0);
        c.addProperty("idCard", "");
        c.addProperty("ifBook", 0);
        c.addProperty("isFranchise", 0);
        c.addProperty("isLoginMiniApp", 0);
        c.addProperty("isMember", 0);
        c.addProperty("latitude", 0);
        c.addProperty("loginDate", a.loginDate == null ? "" : a.loginDate.format(TIME));
        c.addProperty("loginIp", a.loginIp);
        c.addProperty("longitude", 0);
        c.addProperty("memberEnd", "");
        c.addProperty("memberLevelId", "1");
        c.addProperty("memberLevelVersion", 1);
        c.addProperty("memberStart", "");
        c.addProperty("openid", "");
        c.add("params", new JsonObject());
        c.addProperty("password", "");
        c.addProperty("pointGcj02", "");
        c.addProperty("profile", "");
        c.addProperty("realName", "");
        c.addProperty("remark", "");
        c.addProperty("searchContent", "");
        c.addProperty("searchValue", "");
        c.addProperty("status", 0);
        c.addProperty("unionid", "");
        c.addProperty("isUpAvatar", 0);
        c.addProperty("isFirstIndividuation", 0);
        c.addProperty("starFlag", 0);
        c.addProperty("realFlag", 0);
        a.profile.entrySet().forEach(en -> c.add(en.getKey(), en.getValue().deepCopy()));
        c.addProperty("id", a.id);
        c.addProperty("phone", a.phone);
        c.addProperty("avatar", url(str(a.profile, "avatar")));
        c.add("dynamicData", dynamicData(a));
        c.add("customerTableSetting", tableSetting(a));
        ProfileApi.labels(this, c);
        return c;
    }

    JsonObject dynamicData(Account a) {
        JsonObject d = new JsonObject();
        d.addProperty("id", String.valueOf(a.id));
        d.addProperty("amount", 0);
        for (String k : new String[]{"mcoin", "mbean", "rechargeTotalMcoin", "withdrawTotalMbean", "beCollectedNumber",
                "collectNumber", "fansNumber", "likeNumber", "postNumber", "rechargeSurplusAmount", "rechargeTotalAmount",
                "reviewNumber", "shareNumber", "subscribeNumber", "tipSurplusAmount", "tipTotalAmount", "withdrawTotalAmount"}) {
            d.addProperty(k, 0);
        }
        a.dynamic.entrySet().forEach(en -> d.add(en.getKey(), en.getValue().deepCopy()));
        return d;
    }

    JsonObject tableSetting(Account a) {
        JsonObject s = new JsonObject();
        s.addProperty("id", a.id);
        s.addProperty("customerId", a.id);
        s.addProperty("fareAmount", 0);
        s.addProperty("fareType", 1);
        s.addProperty("paymentMethod", 0);
        s.addProperty("takeFlag", 1);
        a.tableSetting.entrySet().forEach(en -> s.add(en.getKey(), en.getValue().deepCopy()));
        return s;
    }

    /** User bean (message/bean/User.kt). */
    JsonObject user(Account a) {
        JsonObject u = new JsonObject();
        u.addProperty("id", a.id);
        u.addProperty("avatar", url(str(a.profile, "avatar")));
        u.addProperty("gender", a.profile.has("gender") ? a.profile.get("gender").getAsInt() : 0);
        u.addProperty("nickName", str(a.profile, "nickName"));
        return u;
    }

    // ---------- files ----------

    /** A path stored relative to the server ("files/…") made absolute; http(s) URLs and blanks stay as they are. */
    String url(String v) {
        if (v == null || v.isEmpty() || v.startsWith("http://") || v.startsWith("https://")) return v;
        return baseUrl + (v.startsWith("/") ? v.substring(1) : v);
    }

    void putFile(String name, String contentType, byte[] bytes) {
        if (contentType == null || contentType.isBlank() || contentType.startsWith("application/json")
                || contentType.startsWith("application/x-www-form-urlencoded")) {
            contentType = URLConnection.guessContentTypeFromName(name);
        }
        files.put(name, new StoredFile(contentType == null ? "application/octet-stream" : contentType, bytes));
    }

    /** A plain one-colour PNG for an avatar path under files/ that holds nothing yet. */
    private void placeholderImage(String path, long seed) {
        if (path == null || !path.startsWith("files/") || files.containsKey(path.substring(6))) return;
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((seed * 0.137f) % 1f, 0.45f, 0.9f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        putFile(path.substring(6), "image/png", out.toByteArray());
    }

    // ---------- misc ----------

    long nextRecordId() {
        return nextRecordId++;
    }

    static LocalDateTime now() {
        return LocalDateTime.now(ZONE).withNano(0);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
