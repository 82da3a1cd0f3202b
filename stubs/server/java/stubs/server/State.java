package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigInteger;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * In-memory state of the stand-in server (stubs/server), seeded from stubs/server/data.json: accounts, tokens, SMS
 * codes, rent orders, recharges and duration orders. Payments never complete by themselves: only a test may call
 * {@link #markPaid(String)}; no endpoint or setting does.
 */
public final class State {
    static final String DEFAULT_DATA = "stubs/server/data.json";
    private static final String[] PRIVATE = {"password", "pcSeconds", "binds"};

    /** One account: the UserBean fields the app reads (info) and what only the server knows. */
    static final class Account {
        final JsonObject info;
        String pwd;
        double balance;
        final Map<String, String> binds = new LinkedHashMap<>();
        long pcEnd, pcLeft;
        boolean paused, certified;
        String realName;
        final Set<String> collects = new LinkedHashSet<>();
        final List<String> history = new ArrayList<>();
        final List<JsonObject> records = new ArrayList<>();

        Account(JsonObject info) {
            this.info = info;
        }

        int id() {
            return info.get("userId").getAsInt();
        }

        String tel() {
            return str(info, "telNum");
        }

        /** Accelerator seconds left. */
        long pcSeconds() {
            return paused ? pcLeft : Math.max(0, (pcEnd - System.currentTimeMillis()) / 1000);
        }
    }

    /** A recharge or accelerator-time order, paid only by markPaid (or, for time, by N-coin balance). */
    static final class Pay {
        final String orderNo;
        final boolean recharge;
        final int userId, targetId;
        final double cash, coins;
        final long hours, created = System.currentTimeMillis();
        boolean paid, handed;

        Pay(String orderNo, boolean recharge, int userId, int targetId, double cash, double coins, long hours) {
            this.orderNo = orderNo;
            this.recharge = recharge;
            this.userId = userId;
            this.targetId = targetId;
            this.cash = cash;
            this.coins = coins;
            this.hours = hours;
        }
    }

    final JsonObject seed;
    final long tokenMillis;
    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, long[]> tokens = new HashMap<>();
    final Map<String, Integer> webTokens = new HashMap<>();
    /** Analytics: anonymous id reported for each registered user. */
    final Map<String, Integer> reports = new HashMap<>();
    final Map<String, String[]> sms = new HashMap<>();
    final Set<String> challenges = new LinkedHashSet<>();
    final Map<String, JsonObject> goods = new LinkedHashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, Pay> pays = new LinkedHashMap<>();
    final List<JsonObject> complaints = new ArrayList<>();
    /** Uploaded complaint images by image_key. */
    final Map<String, byte[]> images = new HashMap<>();
    final List<String> feedback = new ArrayList<>();
    /** IM and community state (Im registers it). */
    Im im;
    final SecureRandom rnd = new SecureRandom();
    private long seq = 100000;

    private State(JsonObject seed) {
        this.seed = seed;
        tokenMillis = seed.get("tokenHours").getAsLong() * 3600_000L;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            Account a = new Account(u);
            a.pwd = md5(u.get("password").getAsString());
            a.pcEnd = System.currentTimeMillis() + u.get("pcSeconds").getAsLong() * 1000;
            for (Map.Entry<String, JsonElement> b : u.getAsJsonObject("binds").entrySet())
                a.binds.put(b.getKey(), b.getValue().getAsString());
            for (String k : PRIVATE) u.remove(k);
            accounts.put(a.id(), a);
        }
        JsonObject rent = seed.getAsJsonObject("rent");
        for (JsonElement e : rent.getAsJsonArray("goods")) {
            JsonObject g = rent.getAsJsonObject("goodsDefaults").deepCopy();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) g.add(f.getKey(), f.getValue());
            goods.put(str(g, "id"), g);
        }
    }

    /**
     * Names the seed's image hosts (imageHost, rent.hostname) and the avatars on them on the server's own address, in
     * the host setting's form base/HOST/path; returns those hosts, whose paths the server answers with pictures.
     */
    List<String> imagesAt(String base) {
        List<String> hosts = new ArrayList<>();
        for (JsonObject o : new JsonObject[]{seed, seed.getAsJsonObject("rent")}) {
            String key = o == seed ? "imageHost" : "hostname", was = str(o, key), host = URI.create(was).getHost();
            o.addProperty(key, base + "/" + host + "/");
            for (Account a : accounts.values())
                a.info.addProperty("userUrlNn", str(a.info, "userUrlNn").replace(was, str(o, key)));
            hosts.add(host);
        }
        return hosts;
    }

    /** Loads the seed from file, or from stubs/server/data.json (relative to the working directory) when null. */
    public static State load(String file) throws IOException {
        Path p = Paths.get(file != null ? file : System.getProperty("nn.stub.data", DEFAULT_DATA));
        return new State(JsonParser.parseString(new String(Files.readAllBytes(p), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    // ---- for tests ----

    /** The last SMS code the server sent to this phone number (what the user would read on the phone), or null. */
    public synchronized String smsCode(String telNum) {
        for (Map.Entry<String, String[]> e : sms.entrySet())
            if (e.getKey().endsWith("-" + telNum)) return e.getValue()[0];
        return null;
    }

    /**
     * Marks a rent order, recharge or accelerator-time order paid, as the payment provider's callback would. Only tests
     * call this; nothing in the server does.
     */
    public synchronized void markPaid(String orderNo) {
        JsonObject o = orders.get(orderNo);
        if (o != null) {
            if (o.get("paid").getAsBoolean()) return;
            Orders.startRent(this, o);
            return;
        }
        Pay p = pays.get(orderNo);
        if (p == null) throw new IllegalArgumentException("no order " + orderNo);
        if (!p.paid) Orders.settle(this, p);
    }

    /** The number of the user's newest order (rent order, recharge or time order), or null. */
    public synchronized String latestOrder(int userId) {
        String last = null;
        for (JsonObject o : orders.values()) if (o.get("userId").getAsInt() == userId) last = str(o, "order_id");
        for (Pay p : pays.values())
            if (p.userId == userId && (last == null || Long.parseLong(p.orderNo) > Long.parseLong(last))) last = p.orderNo;
        return last;
    }

    /** A valid login token for a seed user, for tests that start logged in (a login: earlier tokens are kicked). */
    public synchronized String issueToken(int userId) {
        return newToken(account(userId));
    }

    /** Expires every token of this user: its next call answers "auth_40001". */
    public synchronized void expireTokens(int userId) {
        tokens.values().removeIf(t -> t[0] == userId);
    }

    /** A copy of the user's profile as the server holds it. */
    public synchronized JsonObject user(int userId) {
        return account(userId).info.deepCopy();
    }

    public synchronized double balance(int userId) {
        return account(userId).balance;
    }

    public synchronized boolean collected(int userId, String goodsId) {
        return account(userId).collects.contains(goodsId);
    }

    /** Ends a running rent now, as its time running out would: the order is completed (its deposit goes back). */
    public synchronized void endRent(String orderId) {
        orders.get(orderId).addProperty("end", System.currentTimeMillis() - 1000);
    }

    /** The complaints recorded so far, as order/complain/create received them (+ complain_id). */
    public synchronized JsonArray complaints() {
        JsonArray list = new JsonArray();
        complaints.forEach(c -> list.add(c.deepCopy()));
        return list;
    }

    /** Whether the user's accelerator time is paused (PC web API pause / recover). */
    public synchronized boolean paused(int userId) {
        return account(userId).paused;
    }

    /** The rent order as order/v1/detail answers it, or null. */
    public synchronized JsonObject order(String orderId) {
        JsonObject o = orders.get(orderId);
        return o == null ? null : Orders.detail(this, o);
    }

    // ---- shared helpers ----

    Account account(int userId) {
        Account a = accounts.get(userId);
        if (a == null) throw new IllegalArgumentException("no user " + userId);
        return a;
    }

    Account byTel(String tel) {
        for (Account a : accounts.values()) if (tel != null && tel.equals(a.tel())) return a;
        return null;
    }

    /**
     * The account of the request's token; an unknown or expired token halts with "auth_40001", a token of a session
     * that a later login of the same account ended with "userver_10007".
     */
    Account auth(StubServer.Req r) {
        long[] t = session(r.token);
        if (t == null) throw new StubServer.Halt(StubServer.fail("auth_40001", "登录已过期，请重新登录"));
        if (t[2] != 0) throw new StubServer.Halt(StubServer.fail("userver_10007", "您的账号已在其他设备登录"));
        return accounts.get((int) t[0]);
    }

    /** The unexpired session of a token (user id, expiry, kicked), or null; an expired token is dropped. */
    private long[] session(String token) {
        long[] t = token == null ? null : tokens.get(token);
        if (t != null && t[1] < System.currentTimeMillis()) {
            tokens.remove(token);
            t = null;
        }
        return t;
    }

    /** The token's account, or null when the caller is not logged in. */
    Account optAuth(StubServer.Req r) {
        try {
            return auth(r);
        } catch (StubServer.Halt h) {
            return null;
        }
    }

    /** The user id of a valid login token, or null: how the IM stand-in binds a connection. */
    public Integer userOf(String token) {
        long[] t = session(token);
        return t == null || t[2] != 0 ? null : (int) t[0];
    }

    /** A new session of the account: one live session per account, so its earlier tokens are kicked. */
    String newToken(Account a) {
        for (long[] old : tokens.values()) if (old[0] == a.id()) old[2] = 1;
        String t = hex(16);
        tokens.put(t, new long[]{a.id(), System.currentTimeMillis() + tokenMillis, 0});
        return t;
    }

    Account newAccount(int countryCode, String tel) {
        int id = 0;
        long nn = 0;
        for (Account a : accounts.values()) {
            id = Math.max(id, a.id());
            nn = Math.max(nn, a.info.get("nnNumber").getAsLong());
        }
        JsonObject u = new JsonObject();
        u.addProperty("userId", id + 1);
        u.addProperty("telNum", tel);
        u.addProperty("countryCode", countryCode);
        u.addProperty("nnNumber", nn + 1);
        u.addProperty("nickName", "NN" + (nn + 1));
        u.addProperty("userType", "1");
        u.addProperty("isLimitFree", 0);
        u.addProperty("regionCode", "CN");
        u.addProperty("createTime", time(System.currentTimeMillis()));
        u.addProperty("updaeTime", time(System.currentTimeMillis()));
        Account a = new Account(u);
        accounts.put(a.id(), a);
        return a;
    }

    String nextNo() {
        return String.valueOf(++seq);
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        return String.format("%0" + bytes * 2 + "x", new BigInteger(1, b));
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static JsonArray arr(JsonObject o, String key) {
        return o.getAsJsonArray(key);
    }
}
