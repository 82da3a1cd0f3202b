package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's HTTP hosts, which can't be had here: up.service.example (with /nngood/ and /nnorder/),
 * main.service.example, user.service.example, seller.service.example, update-api.example (and the APK it names),
 * webapi.speedapp.example, ip-api.com, feedback.example, the IM HTTP host 127.0.0.1, the game packages of
 * dl.service.example and the image hosts (whose URLs it names on its own address; each picture is a one-colour
 * placeholder). One loopback server; the app's host setting (nn.host) sends every request scheme://HOST/path?query
 * here as /HOST/path?query, and the router dispatches on host + path.
 * State lives in memory ({@link State}), seeded from stubs/server/data.json.
 */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A reply that is not JSON (HTML page, APK bytes); contentRange is set on a 206 reply. */
    static final class Raw {
        final int code;
        final String type;
        final byte[] bytes;
        String contentRange;

        Raw(int code, String type, byte[] bytes) {
            this.code = code;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** Thrown by a handler to answer at once (e.g. an unknown token). */
    static final class Halt extends RuntimeException {
        final Object reply;

        Halt(Object reply) {
            super(null, null, false, false);
            this.reply = reply;
        }
    }

    /** One request: the original host, the path below it, query and body (JSON or form) merged for lookup. */
    static final class Req {
        final String method, host, path, token, remote;
        final JsonObject args = new JsonObject();
        /** The Range header, or null. */
        String range;

        Req(String method, String host, String path, String token, String remote) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.token = token;
            this.remote = remote;
        }

        String s(String key) {
            JsonElement e = args.get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String s(String key, String def) {
            String v = s(key);
            return v == null || v.isEmpty() ? def : v;
        }

        long n(String key, long def) {
            String v = s(key);
            if (v == null || v.isEmpty()) return def;
            try {
                return (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private final State state;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Route> routes = new HashMap<>();
    /** Routes whose path has {name} segments: method, segments, route. */
    private final List<Object[]> patterns = new ArrayList<>();

    /** A server on 127.0.0.1:port (0 = any free port) over the seed in stubs/server/data.json; call start(). */
    public StubServer(int port) throws IOException {
        this(port, State.load(null));
    }

    public StubServer(int port, State state) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        for (String host : state.imagesAt(url())) on("GET", host + "/*", r -> new Raw(200, "image/png", png(r.path)));
        Accounts.register(this, state);
        Store.register(this, state);
        Orders.register(this, state);
        Misc.register(this, state);
        Im.register(this, state);
        Speed.register(this, state);
    }

    public StubServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the host setting: -Dnn.host=url(). */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public State state() {
        return state;
    }

    /**
     * Registers a route; hostPath is "host/path" (no leading slash), method "GET", "POST" or "PUT". A segment
     * "{name}" matches any one segment, which the handler reads as r.s("name").
     */
    void on(String method, String hostPath, Route route) {
        if (hostPath.contains("{")) patterns.add(new Object[]{method, hostPath.split("/"), route});
        else routes.put(method + " " + hostPath, route);
    }

    private Route match(Req r) {
        String[] seg = (r.host + "/" + r.path).split("/");
        next:
        for (Object[] p : patterns) {
            String[] want = (String[]) p[1];
            if (!p[0].equals(r.method) || want.length != seg.length) continue;
            for (int i = 0; i < seg.length; i++)
                if (!want[i].startsWith("{") && !want[i].equals(seg[i])) continue next;
            for (int i = 0; i < seg.length; i++)
                if (want[i].startsWith("{")) r.args.addProperty(want[i].substring(1, want[i].length() - 1), seg[i]);
            return (Route) p[2];
        }
        return null;
    }

    /** A small PNG of one colour, made from the picture's path so that two pictures differ. */
    static byte[] png(String path) throws IOException {
        int[] pixels = new int[16 * 16];
        Arrays.fill(pixels, Integer.parseInt(State.md5(path).substring(0, 6), 16));
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 16, 16, pixels, 0, 16);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- envelopes ----

    /** NResponse success: retCode "100". */
    static JsonObject ok(Object data) {
        return env("100", "success", data);
    }

    static JsonObject fail(String code, String msg) {
        return env(code, msg, null);
    }

    static JsonObject env(String code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("retCode", code);
        o.addProperty("retMsg", msg);
        if (data != null) o.add("retData", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        o.addProperty("retTime", String.valueOf(System.currentTimeMillis()));
        return o;
    }

    /** PCResponse of the PC-duration web API: code/msg/data. */
    static JsonObject pc(String code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    // ---- transport ----

    private void serve(HttpExchange ex) throws IOException {
        Object reply;
        try {
            String raw = ex.getRequestURI().getRawPath();
            String[] hp = raw.replaceFirst("^/+", "").split("/", 2);
            String path = hp.length > 1 ? URLDecoder.decode(hp[1], "UTF-8") : "";
            Req r = new Req(ex.getRequestMethod(), hp[0].toLowerCase(), path,
                    ex.getRequestHeaders().getFirst("token"), ex.getRemoteAddress().getAddress().getHostAddress());
            readArgs(ex, r);
            r.range = ex.getRequestHeaders().getFirst("Range");
            Route route = routes.get(r.method + " " + r.host + "/" + r.path);
            if (route == null) route = match(r);
            if (route == null) route = routes.get(r.method + " " + r.host + "/*");
            if (route == null) {
                reply = new Raw(404, "application/json", fail("404", "no such path: " + r.host + "/" + r.path).toString()
                        .getBytes(StandardCharsets.UTF_8));
            } else {
                try {
                    synchronized (state) {
                        reply = route.handle(r);
                    }
                } catch (Halt h) {
                    reply = h.reply;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Raw(500, "application/json", fail("500", String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8));
        }
        Raw out = reply instanceof Raw ? (Raw) reply
                : new Raw(200, "application/json;charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", out.type);
        if (out.contentRange != null) ex.getResponseHeaders().set("Content-Range", out.contentRange);
        ex.sendResponseHeaders(out.code, out.bytes.length == 0 ? -1 : out.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out.bytes);
        }
    }

    private static void readArgs(HttpExchange ex, Req r) throws IOException {
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) form(q, r.args);
        byte[] b = ex.getRequestBody().readAllBytes();
        if (b.length == 0) return;
        String body = new String(b, StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("x-www-form-urlencoded")) {
            form(body, r.args);
        } else if (body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet())
                r.args.add(e.getKey(), e.getValue());
        }
    }

    private static void form(String s, JsonObject into) throws IOException {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            into.addProperty(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /**
     * Command line: java stubs.server.StubServer [port (default 8600)] [data file]. Serves until killed.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8600;
        StubServer s = new StubServer(port, State.load(args.length > 1 ? args[1] : null)).start();
        stubs.server.im.IMServer im = new stubs.server.im.IMServer(port == 0 ? 0 : port + 1, s.state()::userOf).start();
        System.out.println("stub server listening on " + s.url() + " (start the app with -Dnn.host=" + s.url()
                + " -Dnn.im.host=" + im.address() + ")");
    }
}
