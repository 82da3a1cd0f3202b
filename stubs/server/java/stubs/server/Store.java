package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;

/**
 * Stand-in for the rent store (main.service.example: home, goods lists and filters, details, collect, class search and
 * history), its real-name switch (user.service.example config) and real-name check (seller.service.example).
 */
final class Store {
    static final String MAIN = "main.service.example/";
    static final String USER = "user.service.example/";
    static final String SELLER = "seller.service.example/";
    private Store() {
    }

    static void register(StubServer s, State st) {
        JsonObject rent = st.seed.getAsJsonObject("rent");
        String host = rent.get("hostname").getAsString();
        // search history per account ("" = not logged in) and type, newest first
        Map<String, List<String>> history = new HashMap<>();

        s.on("POST", MAIN + "home/v1/index", r -> {
            State.Account a = st.optAuth(r);
            JsonArray pre = new JsonArray(), cats = new JsonArray();
            for (JsonElement e : rent.getAsJsonArray("preClasses")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("icon", host + State.str(p, "icon"));
                pre.add(p);
            }
            for (JsonElement e : rent.getAsJsonArray("categories")) {
                JsonObject c = e.getAsJsonObject(), out = new JsonObject();
                JsonArray classes = new JsonArray(), recent = new JsonArray();
                List<JsonObject> hot = new ArrayList<>();
                for (JsonElement id : c.getAsJsonArray("classes")) {
                    JsonObject k = cls(rent, id.getAsString());
                    classes.add(game(host, k));
                    if (heat(st, id.getAsString()) > 0) hot.add(k);
                }
                if (a != null) {
                    List<JsonObject> mine = new ArrayList<>(st.orders.values());
                    Collections.reverse(mine);
                    for (JsonObject o : mine) {
                        String classId = State.str(st.goods.get(State.str(o, "goods_id")), "class_id");
                        JsonObject g = game(host, cls(rent, classId));
                        if (o.get("userId").getAsInt() == a.id() && o.get("paid").getAsBoolean()
                                && inCategory(c, classId) && !recent.contains(g)) recent.add(g);
                    }
                }
                hot.sort(Comparator.comparingLong((JsonObject k) -> -heat(st, State.str(k, "id"))));
                JsonArray hotData = new JsonArray();
                for (JsonObject k : hot) hotData.add(game(host, k));
                out.addProperty("id", State.str(c, "id"));
                out.addProperty("title", State.str(c, "title"));
                out.add("classes", classes);
                out.add("recentData", recent);
                out.add("hotData", hotData);
                cats.add(out);
            }
            JsonObject o = new JsonObject();
            o.add("preClassList", pre);
            o.add("categoryList", cats);
            return ok(o);
        });
        s.on("POST", MAIN + "home/v1/banner", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : rent.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                b.addProperty("domain", host);
                list.add(b);
            }
            return ok(list);
        });
        s.on("POST", MAIN + "home/v1/labels", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement id : category(rent, "17").getAsJsonArray("classes")) {
                JsonObject l = new JsonObject();
                l.addProperty("id", id.getAsString());
                l.addProperty("title", State.str(cls(rent, id.getAsString()), "title"));
                list.add(l);
            }
            return ok(list);
        });
        s.on("POST", MAIN + "goods/v1/list", r -> {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject g : st.goods.values()) if (matches(rent, g, r)) hits.add(g);
            String sort = r.s("sortby", "");
            if (sort.equals("hot_num")) hits.sort(Comparator.comparingLong(g -> -g.get("hot_num").getAsLong()));
            if (sort.equals("low_price")) hits.sort(Comparator.comparingDouble(g -> g.get("goods_price").getAsDouble()));
            if (sort.equals("high_price")) hits.sort(Comparator.comparingDouble(g -> -g.get("goods_price").getAsDouble()));
            int page = (int) Math.max(1, r.n("page", 1)), size = (int) Math.max(1, r.n("page_size", 10));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < hits.size() && i < page * size; i++) {
                JsonObject g = hits.get(i), d = new JsonObject();
                for (String k : new String[]{"id", "goods_name", "mobile_type", "deposit", "short_lease", "goods_price", "hot_num"})
                    d.add(k, g.get(k));
                d.addProperty("is_mobile_game", cls(rent, State.str(g, "class_id")).get("mobile").getAsInt());
                d.addProperty("list_image", "goods/" + State.str(g, "id") + ".png");
                d.addProperty("game_server", State.str(server(rent, State.str(g, "server_id")), "game_server"));
                list.add(d);
            }
            JsonObject o = new JsonObject();
            o.addProperty("hostname", host);
            o.add("list", list);
            JsonObject reply = ok(o);
            reply.addProperty("total", String.valueOf(hits.size()));
            return reply;
        });
        s.on("POST", MAIN + "goods/v1/category", r -> {
            JsonArray cats = new JsonArray();
            for (String id : new String[]{"1", "84"}) {
                JsonObject c = category(rent, id), out = new JsonObject();
                JsonArray classes = new JsonArray();
                for (JsonElement k : c.getAsJsonArray("classes")) {
                    JsonObject x = cls(rent, k.getAsString()), y = new JsonObject();
                    for (String f : new String[]{"id", "game_id", "title"}) y.add(f, x.get(f));
                    classes.add(y);
                }
                out.add("title", c.get("title"));
                out.add("classes", classes);
                cats.add(out);
            }
            JsonObject o = new JsonObject();
            o.add("categoryList", cats);
            return ok(o);
        });
        s.on("POST", MAIN + "goods/v1/attrs", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : rent.getAsJsonArray("attrs")) {
                if (!r.s("class_id", "").equals(State.str(e.getAsJsonObject(), "class_id"))) continue;
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.remove("class_id");
                list.add(a);
            }
            return ok(list);
        });
        s.on("POST", MAIN + "goods/v1/area", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : rent.getAsJsonArray("areas")) {
                JsonObject a = e.getAsJsonObject();
                if (!r.s("game_id", "").equals(State.str(a, "game_id"))) continue;
                JsonObject o = new JsonObject();
                o.add("id", a.get("id"));
                o.add("game_area", a.get("game_area"));
                list.add(o);
            }
            return ok(list);
        });
        s.on("POST", MAIN + "goods/v1/server", r -> {
            for (JsonElement e : rent.getAsJsonArray("areas"))
                if (r.s("area_id", "").equals(State.str(e.getAsJsonObject(), "id")))
                    return ok(e.getAsJsonObject().getAsJsonArray("servers"));
            return ok(new JsonArray());
        });
        s.on("POST", MAIN + "goods/v1/detail", r -> {
            JsonObject g = st.goods.get(r.s("goods_id", ""));
            if (g == null) return fail("30001", "商品不存在");
            State.Account a = st.optAuth(r);
            return ok(detail(st, rent, g, a));
        });
        s.on("POST", MAIN + "goods/v1/collect", r -> {
            State.Account a = st.auth(r);
            String id = r.s("goods_id", "");
            if (!st.goods.containsKey(id)) return fail("30001", "商品不存在");
            JsonObject o = new JsonObject();
            o.addProperty("type", a.collects.remove(id) ? 2 : a.collects.add(id) ? 1 : 0);
            return ok(o);
        });
        s.on("POST", MAIN + "search/v1/default", r -> {
            JsonObject o = new JsonObject();
            o.add("historyList", historyOf(history, st, r, "1"));
            o.add("mobileGames", searchItems(rent, "84"));
            o.add("pcGames", searchItems(rent, "1"));
            return ok(o);
        });
        s.on("POST", MAIN + "search/v1/classes", r -> {
            String kw = r.s("keyword", "").toLowerCase();
            JsonArray list = new JsonArray();
            for (JsonElement e : rent.getAsJsonArray("classes")) {
                JsonObject k = e.getAsJsonObject();
                if (kw.isEmpty() || !State.str(k, "title").toLowerCase().contains(kw)) continue;
                JsonObject o = new JsonObject();
                o.add("class_id", k.get("id"));
                o.add("business_class_id", k.get("id"));
                o.add("class_name", k.get("title"));
                list.add(o);
            }
            return ok(list);
        });
        s.on("POST", MAIN + "search/v1/history", r -> ok(historyOf(history, st, r, r.s("type", "1"))));
        s.on("POST", MAIN + "search/v1/history-add", r -> {
            String kw = r.s("keyword", "").trim();
            if (kw.isEmpty()) return fail("30002", "关键词不能为空");
            List<String> h = history.computeIfAbsent(historyKey(st, r, r.s("type", "1")), k -> new ArrayList<>());
            h.remove(kw);
            h.add(0, kw);
            if (h.size() > 10) h.remove(10);
            return ok("ok");
        });
        s.on("POST", MAIN + "search/v1/history-clear", r -> {
            history.remove(historyKey(st, r, r.s("type", "1")));
            return ok("ok");
        });

        s.on("POST", USER + "config/system-config/index", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("user_real_switch", st.seed.get("realNameSwitch").getAsString());
            return ok(o);
        });
        s.on("POST", SELLER + "user/user-info/save-identity", r -> {
            State.Account a = st.auth(r);
            String name = r.s("real_name", "").trim(), id = r.s("identity", "").trim().toUpperCase();
            if (name.length() < 2) return fail("40001", "请输入真实姓名");
            if (!identityValid(id)) return fail("40002", "身份证号码不正确");
            a.certified = true;
            a.realName = name;
            return ok("认证成功");
        });
        s.on("POST", SELLER + "user/user-info/info", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("is_certification", st.auth(r).certified ? "1" : "0");
            return ok(o);
        });
        s.on("POST", Accounts.UP + "third-busi/busi/getCloudBabyElephantToken", r -> {
            State.Account a = st.auth(r);
            JsonObject o = new JsonObject();
            o.addProperty("mainUrlAndToken", URLEncoder.encode("https://feedback.example/app/service.html?nn_number="
                    + a.info.get("nnNumber").getAsLong() + "&token=" + st.hex(8), "UTF-8"));
            return ok(o);
        });
    }

    /** RentGoodsDetail for one goods item; is_collect for the caller, goods_status "4" while rented. */
    static JsonObject detail(State st, JsonObject rent, JsonObject g, State.Account a) {
        String host = rent.get("hostname").getAsString(), id = State.str(g, "id");
        JsonObject d = new JsonObject();
        for (String k : new String[]{"id", "goods_name", "goods_price", "hot_num", "login_type", "short_lease", "max_lease",
                "start_hour", "end_hour", "role_name", "deposit", "description"}) d.add(k, g.get(k));
        JsonArray thumb = new JsonArray();
        for (int i = 1; i <= 3; i++) thumb.add(host + "goods/" + id + "_" + i + ".png");
        d.add("thumb", thumb);
        d.addProperty("cover", "goods/" + id + ".png");
        d.addProperty("hostname", host);
        JsonObject server = server(rent, State.str(g, "server_id"));
        d.addProperty("game_server", State.str(server, "game_server"));
        d.addProperty("game_area", State.str(server, "game_area"));
        d.add("price_pkg", packages(rent, g));
        JsonArray base = new JsonArray();
        for (String pair : State.str(g, "attrs").split("\\|")) {
            String[] p = pair.split("-");
            for (JsonElement e : rent.getAsJsonArray("attrs")) {
                if (p.length < 2 || !p[0].equals(State.str(e.getAsJsonObject(), "id"))) continue;
                for (JsonElement it : e.getAsJsonObject().getAsJsonArray("searchItemList")) {
                    if (!p[1].equals(State.str(it.getAsJsonObject(), "id"))) continue;
                    JsonObject b = new JsonObject();
                    b.add("title", e.getAsJsonObject().get("title"));
                    b.add("values", it.getAsJsonObject().get("value"));
                    base.add(b);
                }
            }
        }
        d.add("baseInfo", base);
        d.add("goods_attrs", g.has("goods_attrs") ? g.get("goods_attrs") : new JsonArray());
        d.addProperty("goods_status", Orders.rentedNow(st, id) != null ? "4" : "1");
        d.addProperty("is_collect", a != null && a.collects.contains(id) ? 1 : 0);
        return d;
    }

    /** PricePkg list: one per package the goods prices; the id is goods id + package id. */
    static JsonArray packages(JsonObject rent, JsonObject g) {
        JsonArray list = new JsonArray();
        for (JsonElement e : rent.getAsJsonArray("packages")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            String pid = State.str(p, "package_id");
            if (!g.getAsJsonObject("prices").has(pid)) continue;
            p.addProperty("id", State.str(g, "id") + pid);
            p.add("price", g.getAsJsonObject("prices").get(pid));
            list.add(p);
        }
        return list;
    }

    private static boolean matches(JsonObject rent, JsonObject g, StubServer.Req r) {
        JsonObject k = cls(rent, State.str(g, "class_id"));
        if (!"0".equals(r.s("class_id", "0")) && !r.s("class_id").equals(State.str(g, "class_id"))) return false;
        if (!"0".equals(r.s("game_id", "0")) && !r.s("game_id").equals(State.str(k, "game_id"))) return false;
        if (!"0".equals(r.s("area_id", "0")) && !r.s("area_id").equals(State.str(g, "area_id"))) return false;
        if (!"0".equals(r.s("server_id", "0")) && !r.s("server_id").equals(State.str(g, "server_id"))) return false;
        if (!r.s("game_ucfirst", "").isEmpty() && !r.s("game_ucfirst").equalsIgnoreCase(State.str(k, "game_ucfirst")))
            return false;
        String kw = r.s("keywords", "").toLowerCase();
        if (!kw.isEmpty() && !State.str(g, "goods_name").toLowerCase().contains(kw)) return false;
        // attributes "attrId-itemId|…": every attribute named must match one of the items given for it
        Map<String, List<String>> want = new HashMap<>();
        for (String pair : r.s("attributes", "").split("\\|")) {
            String[] p = pair.split("-");
            if (p.length == 2) want.computeIfAbsent(p[0], x -> new ArrayList<>()).add(pair);
        }
        List<String> has = List.of(State.str(g, "attrs").split("\\|"));
        for (List<String> any : want.values()) if (any.stream().noneMatch(has::contains)) return false;
        return true;
    }

    /** Sum of the hot numbers of a class's goods. */
    private static long heat(State st, String classId) {
        long sum = 0;
        for (JsonObject g : st.goods.values())
            if (classId.equals(State.str(g, "class_id"))) sum += g.get("hot_num").getAsLong();
        return sum;
    }

    private static boolean inCategory(JsonObject c, String classId) {
        for (JsonElement id : c.getAsJsonArray("classes")) if (id.getAsString().equals(classId)) return true;
        return false;
    }

    private static JsonObject game(String host, JsonObject k) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "game_id", "title", "game_ucfirst"}) o.add(f, k.get(f));
        o.addProperty("icon", host + State.str(k, "icon"));
        return o;
    }

    private static JsonArray searchItems(JsonObject rent, String category) {
        JsonArray list = new JsonArray();
        for (JsonElement id : category(rent, category).getAsJsonArray("classes")) {
            JsonObject o = new JsonObject();
            o.add("id", id);
            o.add("class_id", id);
            o.add("title", cls(rent, id.getAsString()).get("title"));
            list.add(o);
        }
        return list;
    }

    private static String historyKey(State st, StubServer.Req r, String type) {
        State.Account a = st.optAuth(r);
        return (a == null ? "" : String.valueOf(a.id())) + "/" + type;
    }

    private static JsonArray historyOf(Map<String, List<String>> history, State st, StubServer.Req r, String type) {
        JsonArray list = new JsonArray();
        for (String h : history.getOrDefault(historyKey(st, r, type), List.of())) {
            JsonObject o = new JsonObject();
            o.addProperty("content", h);
            list.add(o);
        }
        return list;
    }

    static JsonObject cls(JsonObject rent, String id) {
        for (JsonElement e : rent.getAsJsonArray("classes"))
            if (State.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        throw new StubServer.Halt(fail("30003", "分类不存在"));
    }

    static JsonObject category(JsonObject rent, String id) {
        for (JsonElement e : rent.getAsJsonArray("categories"))
            if (State.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        throw new StubServer.Halt(fail("30003", "分类不存在"));
    }

    /** The server with its area name added (game_area). */
    static JsonObject server(JsonObject rent, String id) {
        for (JsonElement e : rent.getAsJsonArray("areas")) {
            for (JsonElement sv : e.getAsJsonObject().getAsJsonArray("servers")) {
                if (!State.str(sv.getAsJsonObject(), "id").equals(id)) continue;
                JsonObject o = sv.getAsJsonObject().deepCopy();
                o.add("game_area", e.getAsJsonObject().get("game_area"));
                return o;
            }
        }
        return new JsonObject();
    }

    /** Chinese resident identity number: 18 characters, check digit by ISO 7064 MOD 11-2. */
    static boolean identityValid(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }
}
