package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Random;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;

/**
 * Stand-in for the app's smaller hosts: update-api.example (version check and the APK it names), the notice, game
 * list and head-icon calls of up.service.example, the ip-api.com location lookup, the feedback.example pages and the
 * agreement pages the app links to.
 */
final class Misc {
    static final String UP = "up.service.example/";
    static final String UPDATE = "update-api.example/";
    static final String APK = "download/nn_accelerator_";

    private Misc() {
    }

    static void register(StubServer s, State st) {
        s.on("POST", UPDATE + "client/client-version/get-mobile-client-latest-version", r -> {
            long current = r.n("version", 0);
            JsonObject newest = null;
            boolean force = false;
            for (JsonElement e : st.seed.getAsJsonArray("versions")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("version").getAsLong() <= current) continue;
                force |= v.has("force") && v.get("force").getAsBoolean();
                if (newest == null || v.get("version").getAsLong() > newest.get("version").getAsLong()) newest = v;
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("isUpdate", newest == null ? 0 : force ? 1 : 2);
            bean.addProperty("version", newest == null ? current : newest.get("version").getAsLong());
            if (newest != null) {
                bean.addProperty("content", newest.get("content").getAsString());
                bean.addProperty("url", "https://" + UPDATE + APK + newest.get("version").getAsLong() + ".apk");
            }
            return ok(bean);
        });
        s.on("GET", UPDATE + "*", r -> {
            for (JsonElement e : st.seed.getAsJsonArray("versions")) {
                JsonObject v = e.getAsJsonObject();
                if (v.has("size") && r.path.equals(APK + v.get("version").getAsLong() + ".apk")) {
                    // A real APK is a ZIP archive, but this stub's body is only seeded random
                    // bytes of the configured size with the letters PK at the start. It has the
                    // right type and length, but it will not open or install.
                    byte[] b = new byte[v.get("size").getAsInt()];
                    new Random(v.get("version").getAsLong()).nextBytes(b);
                    b[0] = 'P';
                    b[1] = 'K';
                    return new StubServer.Raw(200, "application/vnd.android.package-archive", b);
                }
            }
            return new StubServer.Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        });

        s.on("GET", UP + "nn-assist/notice/list", r -> {
            return ok(st.seed.getAsJsonArray("notices"));
        });
        s.on("GET", UP + "nn-assist/notice/read", r -> {
            String id = r.s("noticeId", "");
            for (JsonElement e : st.seed.getAsJsonArray("notices")) {
                if (id.equals(State.str(e.getAsJsonObject(), "noticeId"))) return ok(id);
            }
            return fail("20001", "公告不存在");
        });
        s.on("GET", UP + "speed/gamemaster/gameInfo/mapList", r -> {
            JsonArray all = new JsonArray(), hot = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("games")) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                for (String k : new String[]{"gamePic", "gameThumb"})
                    g.addProperty(k, st.seed.get("imageHost").getAsString() + State.str(g, k));
                all.add(g);
                if (g.get("hot").getAsInt() == 1) hot.add(g);
            }
            JsonObject allList = new JsonObject();
            allList.add("retData", all);
            allList.addProperty("total", all.size());
            JsonObject map = new JsonObject();
            map.add("recentList", new JsonArray());
            map.add("hotList", hot);
            map.add("allList", allList);
            return ok(map);
        });
        s.on("POST", UP + "fdfs/fastdfs/file/query", r -> {
            long page = Math.max(1, r.n("pageNo", r.n("page", 1))), size = Math.max(1, r.n("pageSize", r.n("size", 50)));
            JsonArray icons = st.seed.getAsJsonArray("headIcons"), list = new JsonArray();
            for (int i = (int) ((page - 1) * size); i < icons.size() && i < page * size; i++) {
                JsonObject h = icons.get(i).getAsJsonObject().deepCopy();
                h.addProperty("httpUrl", st.seed.get("imageHost").getAsString());
                list.add(h);
            }
            JsonObject bean = new JsonObject();
            bean.add("list", list);
            bean.addProperty("total", icons.size());
            return ok(bean);
        });

        // ip-api.com looks up the caller's public address and returns its actual country, region,
        // city and more fields, such as coordinates and provider. This stub returns the same fixed
        // location to every request and only echoes the caller's remote address in query.
        s.on("GET", "ip-api.com/json/", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", "success");
            o.addProperty("country", "Local network");
            o.addProperty("regionName", "Loopback");
            o.addProperty("city", "localhost");
            o.addProperty("query", r.remote);
            return o;
        });

        s.on("GET", "feedback.example/app/index.html", r -> page("Feedback",
                "<form method='post' action='submit.html'><input type='hidden' name='userId' value='"
                        + r.s("userId", "").replaceAll("[^0-9]", "") + "'><textarea name='text'></textarea>"
                        + "<button type='submit'>Send</button></form>"));
        s.on("POST", "feedback.example/app/submit.html", r -> {
            st.feedback.add(r.s("userId", "") + ": " + r.s("text", ""));
            return page("Feedback", "<p>Thank you, your feedback was received.</p>");
        });
        s.on("GET", "feedback.example/app/service.html", r -> page("Customer service",
                "<p>NN number " + r.s("nn_number", "").replaceAll("[^0-9]", "") + ": an agent will answer here.</p>"));
        for (Map.Entry<String, JsonElement> e : st.seed.getAsJsonObject("pages").entrySet()) {
            JsonArray p = e.getValue().getAsJsonArray();
            s.on("GET", e.getKey(), r -> page(p.get(0).getAsString(), p.get(1).getAsString()));
        }
    }

    static StubServer.Raw page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset='utf-8'><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
        return new StubServer.Raw(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
