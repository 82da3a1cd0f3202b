package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;

/**
 * Stand-in for the accelerator content of up.service.example (banners and their clicks, activities, news, the game
 * list pages, installed-game matching, proxy nodes per game area, likes, follows, reports, closed download channels)
 * and for the game packages of dl.service.example, which answer Range requests so a download resumes. Seeded from the
 * "speed" part of data.json and its "games".
 */
final class Speed {
    static final String UP = "up.service.example/";
    static final String DL = "dl.service.example/";

    private Speed() {
    }

    static void register(StubServer s, State st) {
        JsonObject seed = st.seed.getAsJsonObject("speed");
        Map<String, Set<String>> likes = new HashMap<>(), follows = new HashMap<>();
        List<String> reports = new ArrayList<>();

        s.on("GET", UP + "nn-assist/banner/list", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                b.addProperty("imgUrl", st.seed.get("imageHost").getAsString() + State.str(b, "imgUrl"));
                list.add(b);
            }
            return ok(list);
        });
        s.on("GET", UP + "speed/banner/click/{id}", r -> count(seed.getAsJsonArray("banners"), "id", r.s("id"), "hits"));
        s.on("GET", UP + "speed/news/click/{noticeId}", r -> count(seed.getAsJsonArray("news"), "id", r.s("noticeId"), "clicks"));
        s.on("GET", UP + "speed/activity/list", r -> ok(Im.page(list(seed, "activities"), r.n("pageNo", 1), r.n("pageSize", 20))));
        s.on("GET", UP + "speed/news/list", r -> ok(Im.page(list(seed, "news"), r.n("pageNo", 1), r.n("pageSize", 20))));

        s.on("POST", UP + "speed/gamemaster/gameInfo/appList", r -> {
            String name = r.s("name", "").toLowerCase();
            long location = r.n("location", 0), hot = r.n("hot", 0), type = r.n("gameType", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : games(st))
                if (State.str(g, "name").toLowerCase().contains(name) && (location == 0 || g.get("location").getAsLong() == location)
                        && (hot == 0 || g.get("hot").getAsLong() == 1) && (type == 0 || g.get("gameType").getAsLong() == type))
                    list.add(g);
            return ok(Im.page(list, r.n("pageNo", 1), r.n("pageSize", 20)));
        });
        s.on("POST", UP + "speed/gamemaster/gameInfo/matchList", r -> {
            JsonElement p = r.args.get("packages");
            Set<String> installed = new LinkedHashSet<>();
            if (p != null && p.isJsonArray()) for (JsonElement e : p.getAsJsonArray()) installed.add(e.getAsString());
            JsonArray list = new JsonArray();
            for (JsonObject g : games(st)) {
                if (!installed.contains(State.str(g, "packName"))) continue;
                JsonObject l = new JsonObject();
                for (String k : new String[]{"gameId", "areaId", "downloadUrl", "gamePic", "gameThumb", "hot", "location", "name",
                        "packName", "serverAddr"}) l.add(k, g.get(k));
                l.addProperty("platform", 2);
                l.addProperty("schemes", "");
                list.add(l);
            }
            return ok(list);
        });
        s.on("POST", UP + "speed/gamemaster/nodeInfo/nodeList", r -> {
            JsonObject game = null;
            for (JsonObject g : games(st)) if (State.str(g, "gameId").equals(r.s("gameId"))) game = g;
            if (game == null) return fail("30001", "游戏不存在");
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("nodes"))
                if (e.getAsJsonObject().get("areaId").equals(game.get("areaId"))) {
                    JsonObject n = new JsonObject();
                    n.add("proxyIp", e.getAsJsonObject().get("proxyIp"));
                    list.add(n);
                }
            return list.size() == 0 ? fail("30002", "暂无可用节点") : ok(list);
        });
        s.on("GET", UP + "speed/app/channel", r -> {
            boolean closed = false;
            for (JsonElement e : seed.getAsJsonArray("closedChannels")) closed |= e.getAsString().equals(r.s("channel"));
            return ok(closed ? "1" : "0");
        });
        s.on("GET", UP + "speed/user/like", r -> mark(st, r, likes));
        s.on("GET", UP + "speed/user/follow", r -> mark(st, r, follows));
        s.on("GET", UP + "speed/user/querylikeGames", r -> ok(likes.getOrDefault(String.valueOf(st.auth(r).id()), new LinkedHashSet<>())));
        s.on("GET", UP + "speed/user/queryfollowGames", r -> ok(follows.getOrDefault(String.valueOf(st.auth(r).id()), new LinkedHashSet<>())));
        s.on("POST", UP + "speed/gamemaster/gameInfo/report", r -> {
            String content = r.s("content", "").trim();
            if (content.isEmpty()) return fail("30003", "请填写游戏名称");
            reports.add(r.s("userId", "") + ": " + content);
            return ok(true);
        });

        s.on("GET", DL + "*", r -> {
            JsonElement size = seed.getAsJsonObject("packages").get(r.path);
            if (size == null) return new StubServer.Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            byte[] all = new byte[size.getAsInt()];
            new Random(r.path.hashCode()).nextBytes(all);
            if (r.range == null) return new StubServer.Raw(200, "application/vnd.android.package-archive", all);
            String[] span = r.range.replaceFirst("(?i)^bytes=", "").split("-", -1);
            int from = Integer.parseInt(span[0].trim());
            int to = span.length > 1 && !span[1].trim().isEmpty() ? Math.min(all.length - 1, Integer.parseInt(span[1].trim())) : all.length - 1;
            if (from >= all.length || from > to) return new StubServer.Raw(416, "text/plain", new byte[0]);
            byte[] part = new byte[to - from + 1];
            System.arraycopy(all, from, part, 0, part.length);
            StubServer.Raw raw = new StubServer.Raw(206, "application/vnd.android.package-archive", part);
            raw.contentRange = "bytes " + from + "-" + to + "/" + all.length;
            return raw;
        });
    }

    /** The seed games as GameBean JSON (images on the image host). */
    static List<JsonObject> games(State st) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray("games")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            for (String k : new String[]{"gamePic", "gameThumb"}) g.addProperty(k, st.seed.get("imageHost").getAsString() + State.str(g, k));
            g.addProperty("localType", 0);
            list.add(g);
        }
        return list;
    }

    private static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) list.add(e.getAsJsonObject());
        return list;
    }

    private static JsonObject count(JsonArray items, String idKey, String id, String counter) {
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (State.str(o, idKey).equals(id)) {
                o.addProperty(counter, o.get(counter).getAsInt() + 1);
                return ok(o.get(counter));
            }
        }
        return fail("30001", "不存在");
    }

    /** Like / follow: status 1 adds the game to the token user's set, 0 removes it. */
    private static JsonObject mark(State st, StubServer.Req r, Map<String, Set<String>> marks) {
        String user = String.valueOf(st.auth(r).id()), game = r.s("gameId", "");
        boolean known = false;
        for (JsonObject g : games(st)) known |= State.str(g, "gameId").equals(game);
        if (!known) return fail("30001", "游戏不存在");
        Set<String> set = marks.computeIfAbsent(user, k -> new LinkedHashSet<>());
        if (r.n("status", 1) == 1) set.add(game);
        else set.remove(game);
        return ok(true);
    }
}
