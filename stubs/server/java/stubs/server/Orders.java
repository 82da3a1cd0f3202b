package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import static stubs.server.StubServer.env;
import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;

/**
 * Stand-in for the order and payment services: rent orders (user.service.example order/*), N-coin balance,
 * transactions, recharges and accelerator-time orders (up.service.example/nnorder/, /nngood/). Third-party payments
 * are left unpaid: the pay stand-in never completes them, only a test may (State.markPaid).
 */
final class Orders {
    static final String USER = "user.service.example/";
    static final String GOODS = "up.service.example/nngood/";
    static final String ORDERS = "up.service.example/nnorder/";
    /** An unpaid order holds its goods / can be paid for this long. */
    static final long HOLD_MILLIS = 15 * 60_000L;
    static final int ONGOING = 1, COMPLETED = 2, UNPAID = 3, CANCELLED = 4;

    private Orders() {
    }

    static void register(StubServer s, State st) {
        JsonObject rent = st.seed.getAsJsonObject("rent");

        s.on("POST", USER + "order/v1/pc-pay", r -> {
            State.Account a = st.auth(r);
            refundEnded(st);
            JsonObject g = st.goods.get(r.s("goods_id", ""));
            if (g == null) return fail("600001", "商品不存在");
            JsonObject pkg = null;
            for (JsonElement e : Store.packages(rent, g))
                if (State.str(e.getAsJsonObject(), "id").equals(r.s("price_id"))) pkg = e.getAsJsonObject();
            if (pkg == null) return fail("600001", "套餐不存在");
            int pid = pkg.get("package_id").getAsInt();
            long time = r.n("rent_time", 1);
            if (pid == 1 ? time < g.get("short_lease").getAsLong() || time > g.get("max_lease").getAsLong() : time < 1)
                return fail("600001", "租用时长不正确");
            String gid = State.str(g, "id");
            JsonObject held = heldBy(st, gid);
            if (rentedNow(st, gid) != null || held != null && held.get("userId").getAsInt() != a.id())
                return fail("600002", "该账号已被租用");
            if (held != null) held.addProperty("cancelled", true);
            double cost = pkg.get("price").getAsDouble() * time, total = cost + g.get("deposit").getAsDouble();
            JsonObject o = new JsonObject();
            o.addProperty("userId", a.id());
            o.addProperty("goods_id", gid);
            o.addProperty("hours", time * new int[]{0, 1, 24, 168, 9}[pid]);
            o.addProperty("goods_price", money(cost));
            o.addProperty("deposit", State.str(g, "deposit"));
            o.addProperty("created", System.currentTimeMillis());
            o.addProperty("paid", false);
            o.addProperty("cancelled", false);
            o.addProperty("by_balance", r.n("is_third", 0) == 0);
            if (r.n("is_third", 0) == 0) {
                if (a.balance < total) {
                    JsonObject need = new JsonObject();
                    need.addProperty("need_pay", money(total));
                    return env("300002", "余额不足", need);
                }
                a.balance -= total;
                o.addProperty("order_id", st.nextNo());
                st.orders.put(State.str(o, "order_id"), o);
                record(a, State.str(o, "order_id"), "Rent " + State.str(g, "goods_name"), -total);
                startRent(st, o);
                return ok(orderPay(o, "0.00", "", ""));
            }
            o.addProperty("order_id", st.nextNo());
            st.orders.put(State.str(o, "order_id"), o);
            return ok(orderPay(o, money(total), "ums", payParam(State.str(o, "order_id"), total, r.s("pay_type", ""))));
        });
        s.on("POST", USER + "order/v1/pay-check", r -> {
            JsonObject state = new JsonObject();
            state.addProperty("status", own(st, r).get("paid").getAsBoolean() ? 1 : 0);
            return ok(state);
        });
        s.on("POST", USER + "order/v1/unlock-order", r -> {
            JsonObject o = own(st, r);
            if (o.get("paid").getAsBoolean()) return fail("600003", "订单已支付");
            o.addProperty("cancelled", true);
            return ok("ok");
        });
        s.on("POST", USER + "order/v1/detail", r -> {
            refundEnded(st);
            return ok(detail(st, own(st, r)));
        });
        s.on("POST", USER + "order/v1/mobile-login", r -> {
            JsonObject o = own(st, r), g = st.goods.get(State.str(o, "goods_id"));
            if (status(o) != ONGOING) return fail("600004", "订单不在租赁中");
            if (g.get("login_type").getAsInt() != 2) return fail("600005", "该账号不支持手游上号");
            JsonObject m = new JsonObject();
            m.addProperty("package_name", State.str(Store.cls(rent, State.str(g, "class_id")), "package_name"));
            for (String k : new String[]{"openId", "atoken", "ptoken"}) m.add(k, o.get(k));
            return ok(m);
        });
        s.on("POST", USER + "order/v1/list", r -> {
            State.Account a = st.auth(r);
            refundEnded(st);
            long want = r.n("status", 0);
            String from = r.s("start_time", ""), to = r.s("end_time", "");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject o : st.orders.values()) {
                int status = status(o);
                String day = State.time(o.get(o.has("start") ? "start" : "created").getAsLong()).substring(0, 10);
                if (o.get("userId").getAsInt() == a.id() && status <= COMPLETED && (want == 0 || want == status)
                        && (from.isEmpty() || day.compareTo(day(from)) >= 0) && (to.isEmpty() || day.compareTo(day(to)) <= 0))
                    hits.add(o);
            }
            Collections.reverse(hits);
            JsonArray items = new JsonArray();
            page(hits, (int) r.n("page", 1), (int) r.n("page_size", 10)).forEach(o -> items.add(detail(st, o)));
            JsonObject res = new JsonObject();
            res.add("items", items);
            return ok(res);
        });
        s.on("POST", USER + "order/complain/cause-list", r -> {
            own(st, r);
            return ok(st.seed.getAsJsonArray("complainCauses"));
        });
        s.on("POST", USER + "order/complain/create", r -> {
            JsonObject o = own(st, r);
            if (!o.get("paid").getAsBoolean()) return fail("600006", "未支付的订单不能投诉");
            boolean known = false;
            for (JsonElement e : st.seed.getAsJsonArray("complainCauses"))
                known |= State.str(e.getAsJsonObject(), "id").equals(r.s("cause_id"));
            if (!known) return fail("600007", "请选择投诉原因");
            if (!r.s("image_key", "").isEmpty() && !st.images.containsKey(r.s("image_key"))) return fail("600009", "图片不存在");
            JsonObject c = r.args.deepCopy();
            c.addProperty("complain_id", st.complaints.size() + 1);
            st.complaints.add(c);
            JsonObject res = new JsonObject();
            res.addProperty("complain_id", st.complaints.size());
            return ok(res);
        });
        s.on("POST", USER + "config/upload/upload-image", r -> {
            st.auth(r);
            byte[] image;
            try {
                image = Base64.getDecoder().decode(r.s("image", ""));
            } catch (IllegalArgumentException e) {
                image = new byte[0];
            }
            if (image.length == 0) return fail("600010", "图片不正确");
            String key = st.hex(8);
            st.images.put(key, image);
            JsonObject res = new JsonObject();
            res.addProperty("image_key", key);
            res.addProperty("image_url", st.seed.get("imageHost").getAsString() + "complain/" + key + ".jpg");
            return ok(res);
        });

        s.on("POST", GOODS + "recharge/config", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("rechargeConfig"))
                if (r.n("recommend", 0) == 0 || e.getAsJsonObject().get("recommend").getAsInt() == 1) list.add(e);
            return ok(list);
        });
        s.on("POST", ORDERS + "account/balance", r -> {
            State.Account a = st.auth(r);
            refundEnded(st);
            return ok((float) a.balance);
        });
        s.on("POST", ORDERS + "account/red-packet-balance", r -> {
            st.auth(r);
            return ok(0f);
        });
        s.on("POST", ORDERS + "trans/detail", r -> {
            State.Account a = st.auth(r);
            refundEnded(st);
            String from = r.s("startDate", "00000000"), to = r.s("endDate", "99999999");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject rec : a.records) {
                String day = State.str(rec, "createTime").substring(0, 10).replace("-", "");
                if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0) hits.add(rec);
            }
            Collections.reverse(hits);
            JsonArray records = new JsonArray();
            page(hits, (int) r.n("current", 1), (int) r.n("size", 10)).forEach(records::add);
            JsonObject res = new JsonObject();
            res.add("records", records);
            return ok(res);
        });
        s.on("POST", ORDERS + "recharge/create", r -> {
            State.Account a = st.auth(r);
            long amount = r.n("nnVoucher", 0);
            if (amount <= 0) return fail("700001", "充值金额不正确");
            State.Account target = null;
            String nn = r.s("targetAccount", "");
            for (State.Account x : st.accounts.values())
                if (nn.isEmpty() ? x == a : nn.equals(State.str(x.info, "nnNumber"))) target = x;
            if (target == null) return fail("700002", "充值账号不存在");
            State.Pay p = new State.Pay(st.nextNo(), true, a.id(), target.id(), amount, 0, 0);
            st.pays.put(p.orderNo, p);
            JsonObject res = new JsonObject();
            res.addProperty("orderNo", p.orderNo);
            res.addProperty("cenName", "ums");
            res.addProperty("payParam", payParam(p.orderNo, amount, r.s("payType", "")));
            return ok(res);
        });
        s.on("GET", ORDERS + "recharge/status", r -> {
            State.Pay p = pay(st, r, true);
            return ok(p.paid ? "2" : expired(p) ? "-1" : "1");
        });
        s.on("POST", ORDERS + "duration/packages", r -> {
            st.auth(r);
            return ok(st.seed.getAsJsonArray("timePackages"));
        });
        s.on("POST", ORDERS + "duration/place-order", r -> {
            State.Account a = st.auth(r);
            JsonObject pkg = null;
            for (JsonElement e : st.seed.getAsJsonArray("timePackages"))
                if (e.getAsJsonObject().get("setMealDetailId").getAsLong() == r.n("setMealDetailId", -1))
                    pkg = e.getAsJsonObject();
            if (pkg == null) return fail("700003", "套餐不存在");
            double price = pkg.get("favourablePrice").getAsDouble();
            boolean coins = pkg.get("priceUnit").getAsInt() == 2;
            double payNn = coins ? Math.min(a.balance, price) : 0;
            State.Pay p = new State.Pay(st.nextNo(), false, a.id(), a.id(), price - payNn, payNn,
                    pkg.get("priceDuration").getAsLong());
            st.pays.put(p.orderNo, p);
            JsonObject o = new JsonObject();
            o.addProperty("orderNo", p.orderNo);
            o.addProperty("userId", a.id());
            o.addProperty("amount", money(price));
            o.addProperty("balance", money(a.balance));
            o.addProperty("favourableAmount", money(pkg.get("originalPrice").getAsDouble() - price));
            o.addProperty("nnAmount", money(coins ? price : 0));
            o.addProperty("nnFavourableAmount", money(coins ? pkg.get("originalPrice").getAsDouble() - price : 0));
            o.addProperty("payAmount", money(p.cash));
            o.addProperty("payNnAmount", money(p.coins));
            return ok(o);
        });
        s.on("POST", ORDERS + "duration/pay", r -> {
            State.Pay p = pay(st, r, false);
            State.Account a = st.accounts.get(p.userId);
            if (p.paid) return fail("700004", "订单已支付");
            if (expired(p)) return fail("700005", "订单已过期");
            if (Math.abs(Double.parseDouble(r.s("payAmount", "-1")) - p.cash) > 0.001
                    || Math.abs(Double.parseDouble(r.s("payNnAmount", "-1")) - p.coins) > 0.001)
                return fail("700006", "支付金额不符");
            if (a.balance < p.coins) return fail("700007", "N币余额不足");
            JsonObject res = new JsonObject();
            if (p.cash == 0) {
                settle(st, p);
            } else {
                res.addProperty("cenName", "ums");
                res.addProperty("payParam", payParam(p.orderNo, p.cash, r.s("payType", "")));
            }
            return ok(res);
        });
        s.on("GET", ORDERS + "duration/status", r -> {
            State.Pay p = pay(st, r, false);
            JsonObject o = new JsonObject();
            o.addProperty("status", p.paid ? 2 : expired(p) ? -1 : 1);
            o.addProperty("pushStatus", p.handed ? 1 : 0);
            return ok(o);
        });
    }

    /** Starts the rent of a paid order now: credentials and a login key for the renter. */
    static void startRent(State st, JsonObject o) {
        long now = System.currentTimeMillis();
        o.addProperty("paid", true);
        o.addProperty("start", now);
        o.addProperty("end", now + o.get("hours").getAsLong() * 3600_000L);
        o.addProperty("verify_key", st.hex(3).toUpperCase());
        o.addProperty("openId", st.hex(8));
        o.addProperty("atoken", st.hex(16));
        o.addProperty("ptoken", st.hex(16));
    }

    /** Completes a recharge (credits the target's N-coins) or a time order (adds accelerator time). */
    static void settle(State st, State.Pay p) {
        p.paid = true;
        State.Account a = st.accounts.get(p.userId), target = st.accounts.get(p.targetId);
        if (p.recharge) {
            target.balance += p.cash;
            record(target, p.orderNo, "Recharge", p.cash);
            return;
        }
        double coins = Math.min(p.coins, a.balance);
        if (coins > 0) {
            a.balance -= coins;
            record(a, p.orderNo, "Accelerator time " + p.hours + "h", -coins);
        }
        if (a.paused) a.pcLeft += p.hours * 3600;
        else a.pcEnd = Math.max(a.pcEnd, System.currentTimeMillis()) + p.hours * 3600_000L;
        p.handed = true;
    }

    /** The paid order renting this goods item now, or null. */
    static JsonObject rentedNow(State st, String goodsId) {
        for (JsonObject o : st.orders.values())
            if (goodsId.equals(State.str(o, "goods_id")) && status(o) == ONGOING) return o;
        return null;
    }

    static JsonObject heldBy(State st, String goodsId) {
        for (JsonObject o : st.orders.values())
            if (goodsId.equals(State.str(o, "goods_id")) && status(o) == UNPAID) return o;
        return null;
    }

    static int status(JsonObject o) {
        if (o.get("paid").getAsBoolean()) return System.currentTimeMillis() < o.get("end").getAsLong() ? ONGOING : COMPLETED;
        boolean stale = System.currentTimeMillis() - o.get("created").getAsLong() > HOLD_MILLIS;
        return o.get("cancelled").getAsBoolean() || stale ? CANCELLED : UNPAID;
    }

    /** OrderDetail; the account and login key only while the rent runs. */
    static JsonObject detail(State st, JsonObject o) {
        JsonObject rent = st.seed.getAsJsonObject("rent"), g = st.goods.get(State.str(o, "goods_id"));
        JsonObject server = Store.server(rent, State.str(g, "server_id"));
        int status = status(o);
        boolean on = status == ONGOING;
        long start = o.has("start") ? o.get("start").getAsLong() : o.get("created").getAsLong();
        JsonObject d = new JsonObject();
        d.add("order_id", o.get("order_id"));
        d.add("goods_id", o.get("goods_id"));
        d.addProperty("status", status);
        d.addProperty("status_info", new String[]{"", "租赁中", "已完成", "待支付", "已取消"}[status]);
        d.add("login_type", g.get("login_type"));
        d.addProperty("goods_platform", g.get("mobile_type").getAsInt() == 2 ? 1 : 0);
        d.add("goods_game_name", Store.cls(rent, State.str(g, "class_id")).get("title"));
        d.addProperty("goods_thumb", rent.get("hostname").getAsString() + "goods/" + State.str(g, "id") + ".png");
        d.add("goods_name", g.get("goods_name"));
        d.add("goods_role_name", g.get("role_name"));
        d.addProperty("goods_area", State.str(server, "game_area"));
        d.addProperty("goods_service", State.str(server, "game_server"));
        d.addProperty("game_account", on ? State.str(g, "game_account") : "");
        d.addProperty("game_pwd", on ? State.str(g, "game_pwd") : "");
        d.addProperty("verify_key", on ? State.str(o, "verify_key") : "");
        d.addProperty("start_time", State.time(start));
        d.addProperty("end_time", State.time(o.has("end") ? o.get("end").getAsLong()
                : start + o.get("hours").getAsLong() * 3600_000L));
        d.add("hours", o.get("hours"));
        d.add("goods_price", o.get("goods_price"));
        d.add("deposit", o.get("deposit"));
        return d;
    }

    /** Returns the deposit of every rent that has ended to the renter's N-coin balance, once. */
    static void refundEnded(State st) {
        for (JsonObject o : st.orders.values()) {
            if (status(o) != COMPLETED || o.has("refunded")) continue;
            o.addProperty("refunded", true);
            State.Account a = st.accounts.get(o.get("userId").getAsInt());
            a.balance += o.get("deposit").getAsDouble();
            record(a, State.str(o, "order_id"), "Deposit refund", o.get("deposit").getAsDouble());
        }
    }

    /** A transaction record (N-coins): amount signed, type 1 income / 2 expense. */
    static void record(State.Account a, String orderNo, String title, double amount) {
        JsonObject rec = new JsonObject();
        rec.addProperty("orderNo", orderNo);
        rec.addProperty("title", title);
        rec.addProperty("amount", (amount > 0 ? "+" : "") + money(amount));
        rec.addProperty("type", amount > 0 ? 1 : 2);
        rec.addProperty("balance", money(a.balance));
        rec.addProperty("createTime", State.time(System.currentTimeMillis()));
        a.records.add(rec);
    }

    /** The caller's rent order named by order_id. */
    private static JsonObject own(State st, StubServer.Req r) {
        State.Account a = st.auth(r);
        JsonObject o = st.orders.get(r.s("order_id", ""));
        if (o == null || o.get("userId").getAsInt() != a.id()) throw new StubServer.Halt(fail("600008", "订单不存在"));
        return o;
    }

    /** The caller's recharge (payer) or time order named by orderNo. */
    private static State.Pay pay(State st, StubServer.Req r, boolean recharge) {
        State.Account a = st.auth(r);
        State.Pay p = st.pays.get(r.s("orderNo", ""));
        if (p == null || p.recharge != recharge || p.userId != a.id())
            throw new StubServer.Halt(fail("700008", "订单不存在"));
        return p;
    }

    private static boolean expired(State.Pay p) {
        return !p.paid && System.currentTimeMillis() - p.created > 2 * HOLD_MILLIS;
    }

    private static JsonObject orderPay(JsonObject o, String needPay, String cenName, String param) {
        JsonObject p = new JsonObject();
        p.add("order_id", o.get("order_id"));
        p.addProperty("need_pay", needPay);
        p.addProperty("cen_name", cenName);
        p.addProperty("param", param);
        return p;
    }

    /** The payment request handed to the pay SDK (stand-in): order, amount, channel. */
    private static String payParam(String orderNo, double amount, String payType) {
        JsonObject p = new JsonObject();
        p.addProperty("orderNo", orderNo);
        p.addProperty("amount", money(amount));
        p.addProperty("payType", payType);
        return p.toString();
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (Math.max(1, page) - 1) * Math.max(1, size));
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + Math.max(1, size)));
    }

    /** "yyyy-MM-dd" from "yyyy-MM-dd…" or "yyyyMMdd". */
    private static String day(String s) {
        return s.matches("\\d{8}") ? s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6) : s.substring(0, Math.min(10, s.length()));
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }
}
