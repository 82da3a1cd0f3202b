/*
 * Holds the IM and community state in one Im object, which register builds from the seed's im
 * part, stores on State and then wires its route groups onto the StubServer. Channels keep their
 * members by user id and their messages in order. Each side of a friendship has its own entry in
 * friends; applications share one list, and read marks of private and robot conversations live in
 * reads. The one counter seq numbers member ids, application ids and message ids, including robot
 * messages, so these numbers keep growing across all kinds. Helpers such as chan, rel, applyTo and
 * managed end a route by throwing StubServer.Halt.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;

/**
 * Stand-in for the IM HTTP service (Api4Service, https://127.0.0.1/ reached as /127.0.0.1/... through the host
 * setting) and the community calls of up.service.example (nchannel/*, im-conversation/*): friends and friend
 * applications, groups (channelType 6) and channels with members, roles, mutes, join applications and message
 * history, conversations with read marks, short links and the sensitive word list. Seeded from the "im" part of
 * data.json; every IM call needs a valid token (the community's public pages do not). Roles: 1 owner, 2 manager, 3 member; applications: 0 pending,
 * 1 agreed, 2 refused.
 */
final class Im {
    static final String IM_API = "127.0.0.1/";
    static final String UP = "up.service.example/";
    static final String NC = UP + "nchannel/channel/business/";
    static final int GROUP = 6;

    static final class Member {
        final String id, time;
        final int userId;
        int role = 3, status;
        String nick = "";
        long read, noTalkUntil;

        Member(String id, int userId, int role) {
            this.id = id;
            this.userId = userId;
            this.role = role;
            time = State.time(System.currentTimeMillis());
        }
    }

    static final class Chan {
        final JsonObject info;
        final Map<Integer, Member> members = new LinkedHashMap<>();
        final List<JsonObject> messages = new ArrayList<>();

        Chan(JsonObject info) {
            this.info = info;
        }

        String id() {
            return State.str(info, "channelId");
        }

        int type() {
            return info.get("channelType").getAsInt();
        }

        long lastId() {
            return messages.isEmpty() ? 0 : messages.get(messages.size() - 1).get("msgId").getAsLong();
        }
    }

    static final class Apply {
        final long id;
        final int type, from, to;
        final String channelId, time = State.time(System.currentTimeMillis());
        int status;
        String info = "";

        Apply(long id, int type, int from, int to, String channelId) {
            this.id = id;
            this.type = type;
            this.from = from;
            this.to = to;
            this.channelId = channelId;
        }
    }

    /** One side of a friendship: status 0 friend, 3 blocked by this side. */
    static final class Rel {
        int status, notDisturb;
        String alias = "";
        final long since = System.currentTimeMillis();
    }

    final State st;
    final JsonObject seed;
    final Map<String, JsonObject> servers = new LinkedHashMap<>();
    final Map<String, Chan> channels = new LinkedHashMap<>();
    final List<Apply> applies = new ArrayList<>();
    final Map<Integer, Map<Integer, Rel>> friends = new HashMap<>();
    final List<JsonObject> robot = new ArrayList<>();
    /** Read marks of private and robot conversations: "owner|conversationId" -> last read message id. */
    final Map<String, Long> reads = new HashMap<>();
    final Map<String, JsonObject> links = new HashMap<>();
    private long seq = 1000;

    private Im(State st) {
        this.st = st;
        seed = st.seed.getAsJsonObject("im");
        for (JsonElement e : seed.getAsJsonArray("servers")) servers.put(State.str(e.getAsJsonObject(), "serverId"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("channels")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            JsonArray users = c.remove("members").getAsJsonArray(), msgs = c.remove("messages").getAsJsonArray();
            Chan ch = new Chan(defaults(c));
            for (JsonElement u : users) join(ch, u.getAsInt(), ch.members.isEmpty() ? 1 : 3).read = 0;
            for (JsonElement m : msgs) {
                JsonObject o = m.getAsJsonObject();
                post(ch, o.get("from").getAsInt(), State.str(o, "content"), millis(State.str(o, "time")));
            }
            channels.put(ch.id(), ch);
        }
        for (JsonElement e : seed.getAsJsonArray("robotMessages")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("msgId", ++seq);
            robot.add(o);
        }
    }

    private JsonObject defaults(JsonObject c) {
        for (String k : new String[]{"channelImgUrl", "password", "gameId"}) if (!c.has(k)) c.addProperty(k, "");
        for (String k : new String[]{"enterType", "isShutup", "joinType"}) if (!c.has(k)) c.addProperty(k, 0);
        if (State.str(c, "gameId").isEmpty()) c.addProperty("gameId", State.str(servers.get(State.str(c, "serverId")), "gameId"));
        return c;
    }

    static void register(StubServer s, State st) {
        Im im = new Im(st);
        st.im = im;
        im.friends(s);
        im.channels(s);
        im.settings(s);
        im.conversations(s);
        im.community(s);
    }

    // ---- friends ----

    private void friends(StubServer s) {
        s.on("GET", IM_API + "platform/friendsPage", r -> {
            State.Account me = st.auth(r);
            JsonArray list = new JsonArray(), blacks = new JsonArray();
            for (Map.Entry<Integer, Rel> e : rels(me.id()).entrySet())
                (e.getValue().status == 3 ? blacks : list).add(friend(me.id(), e.getKey(), e.getValue()));
            JsonObject bean = new JsonObject();
            bean.add("friends", list);
            bean.add("blacks", blacks);
            return ok(bean);
        });
        s.on("GET", IM_API + "platform/recommend/user", r -> {
            State.Account me = st.auth(r);
            JsonArray list = new JsonArray();
            for (State.Account a : st.accounts.values())
                if (a.id() != me.id() && !rels(me.id()).containsKey(a.id())) list.add(user(a));
            return ok(list);
        });
        s.on("GET", IM_API + "platform/search/user", r -> {
            State.Account me = st.auth(r);
            String nick = r.s("nickName", "").toLowerCase(), sex = r.s("sex", ""), prov = r.s("provinceId", "");
            long uid = r.n("userId", 0);
            String[] age = r.s("ageScope", "").split("-");
            List<JsonObject> found = new ArrayList<>();
            for (State.Account a : st.accounts.values()) {
                JsonObject u = user(a);
                if (a.id() == me.id() || !State.str(u, "nickName").toLowerCase().contains(nick)) continue;
                if (uid != 0 && uid != a.id() && uid != a.info.get("nnNumber").getAsLong()) continue;
                if (!sex.isEmpty() && !sex.equals(State.str(a.info, "sex"))) continue;
                if (!prov.isEmpty() && !prov.equals(State.str(a.info, "provinceId"))) continue;
                if (age.length == 2 && !inAge(State.str(a.info, "birthday"), age)) continue;
                found.add(u);
            }
            JsonObject bean = new JsonObject();
            bean.add("list", page(found, r.n("page", 1), r.n("pageSize", 10)));
            bean.addProperty("total", found.size());
            return ok(bean);
        });
        s.on("GET", IM_API + "platform/userPage/{userId}", r -> {
            State.Account me = st.auth(r);
            State.Account a = st.accounts.get((int) r.n("userId", 0));
            if (a == null) return fail("80001", "用户不存在");
            JsonObject u = user(a);
            for (String k : new String[]{"provinceName", "cityName", "birthday"}) u.add(k, a.info.get(k));
            Rel rel = rels(me.id()).get(a.id());
            u.addProperty("friendStatus", rel == null ? (pending(me.id(), a.id()) != null ? 4 : 1) : rel.status);
            u.addProperty("alias", rel == null ? "" : rel.alias);
            return ok(u);
        });
        s.on("POST", IM_API + "friend/apply", r -> {
            State.Account me = st.auth(r);
            int to = (int) r.n("toUserId", 0);
            if (r.n("applyUid", 0) != me.id()) return fail("10013", "用户不一致");
            if (to == me.id() || !st.accounts.containsKey(to)) return fail("80001", "用户不存在");
            if (rels(me.id()).containsKey(to)) return fail("80003", "已经是好友");
            Apply a = pending(me.id(), to);
            if (a == null) applies.add(a = new Apply(++seq, 1, me.id(), to, null));
            return ok(a.id);
        });
        s.on("GET", IM_API + "apply/list/{reqChannel}/{userId}/{status}", r -> {
            State.Account me = st.auth(r);
            if (r.n("userId", 0) != me.id()) return fail("10013", "用户不一致");
            List<JsonObject> list = new ArrayList<>();
            for (int i = applies.size() - 1; i >= 0; i--) {
                Apply a = applies.get(i);
                if (a.type == 1 && a.to == me.id() && a.status == r.n("status", 0)) list.add(apply(a));
            }
            return ok(page(list, r.n("no", 1), r.n("size", 10)));
        });
        s.on("PUT", IM_API + "friend/apply/agree", r -> {
            State.Account me = st.auth(r);
            Apply a = applyTo(me, r.n("applyId", 0), 1);
            a.status = 1;
            rels(a.from).put(a.to, new Rel());
            rels(a.to).put(a.from, new Rel());
            return ok(true);
        });
        s.on("PUT", IM_API + "friend/refuse/{friendApplyId}", r -> {
            applyTo(st.auth(r), r.n("friendApplyId", 0), 1).status = 2;
            return ok(true);
        });
        s.on("PUT", IM_API + "friend/friend/alias", r -> {
            rel(r).alias = r.s("alias", "");
            return ok(true);
        });
        s.on("PUT", IM_API + "friend/friend/black", r -> {
            rel(r).status = 3;
            return ok(true);
        });
        s.on("PUT", IM_API + "friend/friend/blackOut", r -> {
            rel(r).status = 0;
            return ok(true);
        });
        s.on("GET", IM_API + "friend/friend/delete/{userId}/{friendUid}", r -> {
            rel(r);
            int me = (int) r.n("userId", 0), f = (int) r.n("friendUid", 0);
            rels(me).remove(f);
            rels(f).remove(me);
            return ok(true);
        });
    }

    private Map<Integer, Rel> rels(int userId) {
        return friends.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    /** The token user's relation named by userId + friendUid (the body's or the path's). */
    private Rel rel(StubServer.Req r) {
        State.Account me = st.auth(r);
        if (r.n("userId", 0) != me.id()) throw new StubServer.Halt(fail("10013", "用户不一致"));
        Rel rel = rels(me.id()).get((int) r.n("friendUid", 0));
        if (rel == null) throw new StubServer.Halt(fail("80004", "不是好友"));
        return rel;
    }

    private Apply pending(int from, int to) {
        for (Apply a : applies) if (a.type == 1 && a.from == from && a.to == to && a.status == 0) return a;
        return null;
    }

    /** A pending application the token user may decide (type 1: sent to them; type 2: to a channel they manage). */
    private Apply applyTo(State.Account me, long id, int type) {
        for (Apply a : applies) {
            if (a.id != id || a.type != type) continue;
            if (type == 1 ? a.to != me.id() : role(channels.get(a.channelId), me.id()) > 2)
                throw new StubServer.Halt(fail("80002", "没有权限"));
            if (a.status != 0) throw new StubServer.Halt(fail("80003", "申请已处理"));
            return a;
        }
        throw new StubServer.Halt(fail("80001", "申请不存在"));
    }

    JsonObject user(State.Account a) {
        JsonObject u = new JsonObject();
        for (String k : new String[]{"userId", "nickName", "nnNumber", "sex", "userUrlNn", "signature", "provinceId", "cityId"})
            u.add(k, a.info.get(k));
        if (!u.has("signature")) u.addProperty("signature", "");
        u.addProperty("roldId", 0);
        return u;
    }

    private JsonObject friend(int me, int uid, Rel rel) {
        JsonObject data = new JsonObject();
        data.addProperty("alias", rel.alias);
        data.addProperty("extra", "");
        data.addProperty("friendUid", uid);
        data.add("onlineDeveceTypes", new JsonArray());
        // Presence is fixed here at offline with no devices, where a live IM service reports the
        // friend's actual online state.
        data.addProperty("onlineStatus", 0);
        data.addProperty("status", rel.status);
        data.addProperty("userId", me);
        JsonObject f = new JsonObject();
        f.add("friendData", data);
        f.add("friendInfo", user(st.account(uid)));
        return f;
    }

    private JsonObject apply(Apply a) {
        JsonObject o = new JsonObject();
        o.addProperty("dbId", a.id);
        o.addProperty("type", a.type);
        o.addProperty("applyUserId", a.from);
        o.addProperty("receiverId", a.to);
        o.addProperty("status", a.status);
        o.addProperty("createTime", a.time);
        o.addProperty("applyInfo", a.info);
        o.addProperty("approveId", 0);
        o.addProperty("businesId", 99);
        o.addProperty("del", 0);
        o.addProperty("opt1", "");
        o.add("user", user(st.account(a.from)));
        Chan c = a.channelId == null ? null : channels.get(a.channelId);
        o.addProperty("content", State.str(st.account(a.from).info, "nickName")
                + (c == null ? " 请求添加你为好友" : " 申请加入 " + State.str(c.info, "channelName")));
        if (c != null) o.add("channel", channel(c));
        return o;
    }

    private static boolean inAge(String birthday, String[] scope) {
        try {
            int age = java.time.Period.between(java.time.LocalDate.parse(birthday), java.time.LocalDate.now()).getYears();
            return age >= Integer.parseInt(scope[0].trim()) && age <= Integer.parseInt(scope[1].trim());
        } catch (RuntimeException e) {
            return false;
        }
    }

    // ---- groups and channels ----

    private void channels(StubServer s) {
        s.on("GET", IM_API + "platform/channelsPage/{kind}", r -> {
            State.Account me = st.auth(r);
            boolean groups = r.n("kind", 1) == 1;
            JsonArray join = new JsonArray(), mine = new JsonArray(), other = new JsonArray();
            for (Chan c : channels.values()) {
                if ((c.type() == GROUP) != groups) continue;
                Member m = c.members.get(me.id());
                (m == null ? other : m.role == 1 ? mine : join).add(chatChannel(c, m));
            }
            JsonObject bean = new JsonObject();
            bean.add("joinChannels", join);
            bean.add("myChannels", mine);
            bean.add("recommendChanels", other);
            return ok(bean);
        });
        s.on("GET", IM_API + "channel/business/findActiveChannel", r -> {
            State.Account me = st.auth(r);
            long type = r.n("channelType", 1), server = r.n("serverId", 0);
            List<Chan> list = new ArrayList<>();
            for (Chan c : channels.values())
                if (c.type() == type && (server == 0 || server == Long.parseLong(State.str(c.info, "serverId")))) list.add(c);
            list.sort((a, b) -> Long.compare(b.lastId(), a.lastId()));
            return ok(groupOrChannels(me, list, r.n("no", 1), r.n("size", 20)));
        });
        s.on("GET", IM_API + "channel/business/findChannelByParam2", r -> {
            State.Account me = st.auth(r);
            String name = r.s("channelName", "").toLowerCase(), type = r.s("channelType", "");
            long server = r.n("serverId", 0);
            List<Chan> list = new ArrayList<>();
            for (Chan c : channels.values())
                if (State.str(c.info, "channelName").toLowerCase().contains(name) && (type.isEmpty() || type.equals(String.valueOf(c.type())))
                        && (server == 0 || server == Long.parseLong(State.str(c.info, "serverId")))) list.add(c);
            return ok(groupOrChannels(me, list, r.n("no", 1), r.n("size", 20)));
        });
        s.on("POST", IM_API + "imchannel/apply", r -> {
            State.Account me = st.auth(r);
            Chan c = chan(r.s("channelId"));
            if (r.n("applyUid", 0) != me.id()) return fail("10013", "用户不一致");
            if (c.members.containsKey(me.id())) return fail("80003", "已在群中");
            if (c.info.get("joinType").getAsInt() == 0) {
                join(c, me.id(), 3);
                return ok(1);
            }
            for (Apply a : applies) if (a.type == 2 && a.from == me.id() && c.id().equals(a.channelId) && a.status == 0) return ok(0);
            Apply a = new Apply(++seq, 2, me.id(), owner(c), c.id());
            a.info = r.s("applyInfo", "");
            applies.add(a);
            return ok(0);
        });
        s.on("GET", IM_API + "apply/list/{reqChannel}/{userId}/{status}/{type}", r -> {
            State.Account me = st.auth(r);
            if (r.n("userId", 0) != me.id()) return fail("10013", "用户不一致");
            JsonArray list = new JsonArray();
            for (int i = applies.size() - 1; i >= 0; i--) {
                Apply a = applies.get(i);
                if (a.type == r.n("type", 2) && a.status == r.n("status", 0)
                        && (a.type == 1 ? a.to == me.id() : role(channels.get(a.channelId), me.id()) <= 2)) list.add(apply(a));
            }
            return ok(list);
        });
        s.on("POST", IM_API + "channel/business/apply/aggree", r -> {
            Apply a = applyTo(st.auth(r), r.n("applyId", 0), 2);
            a.status = 1;
            Chan c = channels.get(a.channelId);
            if (!c.members.containsKey(a.from)) join(c, a.from, 3);
            return ok(true);
        });
        s.on("POST", IM_API + "channel/business/apply/ignored", r -> {
            applyTo(st.auth(r), r.n("applyId", 0), 2).status = 2;
            return ok(true);
        });
        s.on("POST", IM_API + "channel/business/addChannel", r -> {
            State.Account me = st.auth(r);
            String name = r.s("channelName", "").trim(), server = r.s("serverId", "");
            if (name.isEmpty()) return fail("80005", "名称不能为空");
            if (!servers.containsKey(server)) return fail("80001", "社群不存在");
            int owned = 0;
            for (Chan c : channels.values()) if (role(c, me.id()) == 1) owned++;
            if (owned >= seed.getAsJsonObject("config").get("createLimit").getAsInt()) return fail("80006", "创建数量已达上限");
            long no = 9000;
            for (Chan c : channels.values()) no = Math.max(no, c.info.get("channelNo").getAsLong());
            JsonObject info = new JsonObject();
            info.addProperty("channelId", String.valueOf(no + 1));
            info.addProperty("channelNo", no + 1);
            info.addProperty("channelName", name);
            info.addProperty("channelImgUrl", r.s("channelImgUrl", ""));
            info.addProperty("channelType", r.n("channelType", GROUP));
            info.addProperty("serverId", server);
            info.addProperty("joinType", 1);
            info.addProperty("createTime", State.time(System.currentTimeMillis()));
            Chan c = new Chan(defaults(info));
            join(c, me.id(), 1);
            channels.put(c.id(), c);
            return ok(channel(c));
        });
        s.on("GET", IM_API + "platform/config/gamemaster/label/list", r -> {
            st.auth(r);
            return ok(seed.getAsJsonArray("labels"));
        });
        s.on("GET", IM_API + "channel/business/findAllServer", r -> {
            st.auth(r);
            List<JsonObject> list = new ArrayList<>();
            for (String id : servers.keySet()) list.add(server(id));
            return ok(pageResp(list, 1, list.size()));
        });
        s.on("GET", IM_API + "conversation/message/channel/{channelId}/lastMessageId/{lastMessageId}/{isEarlier}", r -> {
            State.Account me = st.auth(r);
            Chan c = chan(r.s("channelId"));
            if (!c.members.containsKey(me.id())) return fail("80002", "不在群中");
            return ok(history(c, r));
        });
        s.on("GET", IM_API + "platform/config/sensitiveWord/findAll", r -> {
            st.auth(r);
            JsonArray words = seed.getAsJsonArray("sensitiveWords");
            List<JsonObject> all = new ArrayList<>();
            for (int i = 0; i < words.size(); i++) {
                JsonObject w = new JsonObject();
                w.addProperty("id", i + 1);
                w.addProperty("type", 1);
                w.addProperty("createTime", "2023-01-01 00:00:00");
                w.addProperty("content", words.get(i).getAsString());
                all.add(w);
            }
            long size = Math.max(1, r.n("pageSize", 500));
            JsonObject bean = new JsonObject();
            bean.add("records", page(all, r.n("pageNo", 1), size));
            bean.addProperty("pages", (all.size() + size - 1) / size);
            bean.addProperty("total", all.size());
            return ok(bean);
        });
    }

    Chan chan(String id) {
        Chan c = id == null ? null : channels.get(id);
        if (c == null) throw new StubServer.Halt(fail("80001", "群不存在"));
        return c;
    }

    private Member join(Chan c, int userId, int role) {
        Member m = new Member(String.valueOf(++seq), userId, role);
        m.read = c.lastId();
        c.members.put(userId, m);
        return m;
    }

    private void post(Chan c, int from, String content, long time) {
        long id = ++seq;
        JsonObject m = new JsonObject();
        m.addProperty("chatroomId", Long.parseLong(c.id()));
        m.addProperty("cmd", 0);
        m.addProperty("communityId", Long.parseLong(State.str(c.info, "serverId")));
        m.addProperty("content", content);
        m.addProperty("createTime", time);
        m.addProperty("monitor", false);
        m.addProperty("msgContType", 1);
        m.addProperty("msgId", id);
        m.addProperty("roomType", c.type());
        m.addProperty("senderUid", from);
        m.addProperty("serverTime", time);
        m.addProperty("status", 0);
        m.addProperty("tid", id);
        c.messages.add(m);
    }

    /** Messages before (isEarlier, newest first) or after lastMessageId (0 = the newest), paged by currentPage. */
    private JsonObject history(Chan c, StubServer.Req r) {
        long last = r.n("lastMessageId", 0);
        boolean earlier = Boolean.parseBoolean(r.s("isEarlier", "true"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : c.messages) {
            long id = m.get("msgId").getAsLong();
            if (earlier ? last == 0 || id < last : id > last) list.add(m);
        }
        if (earlier) java.util.Collections.reverse(list);
        JsonObject bean = new JsonObject();
        bean.add("dataList", page(list, r.n("currentPage", 1), r.n("pageSize", 20)));
        bean.addProperty("total", list.size());
        return bean;
    }

    static int owner(Chan c) {
        for (Member m : c.members.values()) if (m.role == 1) return m.userId;
        return 0;
    }

    /** The user's role in the channel, 9 when not a member. */
    static int role(Chan c, int userId) {
        Member m = c == null ? null : c.members.get(userId);
        return m == null ? 9 : m.role;
    }

    JsonObject server(String id) {
        JsonObject s = seed.getAsJsonObject("serverDefaults").deepCopy();
        JsonObject own = servers.get(id);
        for (Map.Entry<String, JsonElement> e : own.entrySet()) s.add(e.getKey(), e.getValue());
        Set<Integer> users = new LinkedHashSet<>();
        for (Chan c : channels.values()) if (id.equals(State.str(c.info, "serverId"))) users.addAll(c.members.keySet());
        s.addProperty("members", users.size());
        s.addProperty("mambers", users.size());
        // The online count is always 0 here, where a live service counts the members who are
        // connected.
        s.addProperty("onlineNum", 0);
        JsonArray tags = own.getAsJsonArray("gameTags");
        s.add("gameTagId", tags.get(tags.size() - 1));
        s.add("labelIds", new JsonArray());
        return s;
    }

    JsonObject channel(Chan c) {
        JsonObject o = c.info.deepCopy();
        o.remove("password");
        int female = 0;
        for (Member m : c.members.values()) if ("female".equals(State.str(st.account(m.userId).info, "sex"))) female++;
        JsonObject sex = new JsonObject();
        sex.addProperty("femaleTotals", female);
        sex.addProperty("manTotals", c.members.size() - female);
        sex.addProperty("totals", c.members.size());
        o.add("sexTotals", sex);
        o.addProperty("members", c.members.size());
        o.add("labels", new JsonArray());
        JsonArray list = new JsonArray();
        for (Member m : c.members.values()) list.add(member(c, m));
        o.add("membersList", list);
        JsonObject online = new JsonObject();
        // The channel's online count is fixed at 0 here, while a live service counts the members
        // who are connected.
        online.addProperty("onlineNum", 0);
        o.add("onlineInfo", online);
        return o;
    }

    JsonObject member(Chan c, Member m) {
        JsonObject o = user(st.account(m.userId));
        o.addProperty("channelId", c.id());
        o.addProperty("channelMemberId", m.id);
        o.addProperty("channelNickName", m.nick);
        o.addProperty("createTime", m.time);
        o.addProperty("roldId", m.role);
        o.addProperty("role_id", m.role);
        o.addProperty("serverId", State.str(c.info, "serverId"));
        o.addProperty("status", m.status);
        o.addProperty("noTalkingTime", Math.max(0, (m.noTalkUntil - System.currentTimeMillis()) / 1000));
        return o;
    }

    private JsonObject chatChannel(Chan c, Member m) {
        JsonObject o = new JsonObject();
        o.add("channel", channel(c));
        if (m != null) o.add("channelMember", member(c, m));
        o.add("server", server(State.str(c.info, "serverId")));
        return o;
    }

    private JsonObject groupOrChannels(State.Account me, List<Chan> list, long no, long size) {
        List<JsonObject> out = new ArrayList<>();
        for (Chan c : list) {
            JsonObject o = chatChannel(c, c.members.get(me.id()));
            int status = c.members.containsKey(me.id()) ? 1 : 0;
            for (Apply a : applies) if (a.type == 2 && a.from == me.id() && c.id().equals(a.channelId) && a.status == 0) status = 2;
            o.addProperty("status", status);
            out.add(o);
        }
        return pageResp(out, no, size);
    }

    // ---- channel settings and members ----

    private void settings(StubServer s) {
        s.on("GET", IM_API + "channel/business/findChannelMember/{channelId}", r -> {
            st.auth(r);
            Chan c = chan(r.s("channelId"));
            List<JsonObject> list = new ArrayList<>();
            for (int role = 1; role <= 3; role++)
                for (Member m : c.members.values()) if (m.role == role) list.add(member(c, m));
            return ok(pageResp(list, r.n("no", 1), r.n("size", 50)));
        });
        s.on("GET", IM_API + "channel/business/findChannelManager/{channelId}", r -> {
            st.auth(r);
            Chan c = chan(r.s("channelId"));
            List<JsonObject> list = new ArrayList<>();
            for (int role = 1; role <= 2; role++)
                for (Member m : c.members.values()) if (m.role == role) list.add(member(c, m));
            JsonObject bean = new JsonObject();
            bean.add("list", page(list, r.n("no", 1), r.n("size", 50)));
            bean.addProperty("total", list.size());
            return ok(bean);
        });
        s.on("GET", IM_API + "channel/business/validateArrow/{channelId}/{userId}", r -> {
            st.auth(r);
            Chan c = chan(r.s("channelId"));
            JsonObject o = new JsonObject();
            o.addProperty("channelId", c.id());
            o.addProperty("userId", r.n("userId", 0));
            o.addProperty("roleId", role(c, (int) r.n("userId", 0)));
            return ok(o);
        });
        s.on("GET", IM_API + "platform/findSetChannel/{channelId}", r -> {
            State.Account me = st.auth(r);
            Chan c = chan(r.s("channelId"));
            Member m = c.members.get(me.id());
            if (m == null || r.n("userId", 0) != me.id()) return fail("80002", "不在群中");
            JsonObject o = chatChannel(c, m);
            o.addProperty("status", m.status);
            return ok(o);
        });
        s.on("GET", IM_API + "channel/business/findChannelConfig", r -> {
            st.auth(r);
            return ok(seed.getAsJsonObject("config"));
        });
        s.on("GET", IM_API + "channel/online/user/channelUserNoTalk/{channelId}/{userId}", r -> {
            st.auth(r);
            Member m = chan(r.s("channelId")).members.get((int) r.n("userId", 0));
            if (m == null) return fail("80002", "不在群中");
            return ok(Math.max(0, (m.noTalkUntil - System.currentTimeMillis()) / 1000));
        });
        s.on("GET", IM_API + "conversation/channel/status/channel/{channelId}/user/{uid}/status/{status}", r -> {
            State.Account me = st.auth(r);
            Member m = chan(r.s("channelId")).members.get(me.id());
            if (m == null || r.n("uid", 0) != me.id()) return fail("80002", "不在群中");
            m.status = (int) r.n("status", 0);
            return ok(String.valueOf(m.status));
        });
        s.on("PUT", IM_API + "channel/business/exitChanel", r -> {
            State.Account me = st.auth(r);
            Chan c = chan(r.s("channelId"));
            if (role(c, me.id()) == 1) return fail("80007", "群主不能退出，请先转让或解散");
            return result(c.members.remove(me.id()) != null);
        });
        s.on("PUT", IM_API + "channel/business/removeChannel", r -> {
            Chan c = managed(r, 1);
            channels.remove(c.id());
            applies.removeIf(a -> c.id().equals(a.channelId));
            return result(true);
        });
        s.on("PUT", IM_API + "channel/business/transferChannel", r -> {
            State.Account me = st.auth(r);
            for (Chan c : channels.values())
                for (Member m : c.members.values())
                    if (m.id.equals(r.s("channelMemberId"))) {
                        if (role(c, me.id()) != 1) return fail("80002", "没有权限");
                        c.members.get(me.id()).role = 3;
                        m.role = 1;
                        return result(true);
                    }
            return fail("80001", "成员不存在");
        });
        s.on("PUT", IM_API + "channel/business/modifyChannel", r -> {
            Chan c = managed(r, 2);
            for (String k : new String[]{"channelImgUrl", "channelName", "password"})
                if (!r.s(k, "").isEmpty()) c.info.addProperty(k, r.s(k));
            c.info.addProperty("enterType", r.n("enterType", 0));
            c.info.addProperty("joinType", r.n("joinType", 0));
            return result(true);
        });
        s.on("PUT", IM_API + "channel/business/modifyChannelShutup", r -> {
            managed(r, 2).info.addProperty("isShutup", r.n("isShutup", 0));
            return result(true);
        });
        s.on("PUT", IM_API + "channel/business/kickOutChannel", r -> {
            Chan c = managed(r, 2);
            int uid = (int) r.n("userId", 0);
            if (role(c, uid) <= role(c, st.auth(r).id())) return fail("80002", "没有权限");
            return result(c.members.remove(uid) != null);
        });
        s.on("PUT", IM_API + "channel/business/shutupMember", r -> {
            Chan c = managed(r, 2);
            Member m = byMemberId(c, r.s("channelMemberId"));
            if (m.role <= role(c, st.auth(r).id())) return fail("80002", "没有权限");
            m.noTalkUntil = System.currentTimeMillis() + r.n("duration", 0) * 1000;
            return result(true);
        });
        s.on("PUT", IM_API + "channel/business/modifyChannelMemberInfo", r -> {
            State.Account me = st.auth(r);
            for (Chan c : channels.values())
                for (Member m : c.members.values())
                    if (m.id.equals(r.s("channelMemberId"))) {
                        if (m.userId != me.id() && role(c, me.id()) > 2) return fail("80002", "没有权限");
                        m.nick = r.s("channelNickname", "");
                        return result(true);
                    }
            return fail("80001", "成员不存在");
        });
        StubServer.Route manager = r -> {
            State.Account me = st.auth(r);
            for (Chan c : channels.values())
                for (Member m : c.members.values())
                    if (m.id.equals(r.s("channelMemberId"))) {
                        if (role(c, me.id()) != 1 || m.role == 1) return fail("80002", "没有权限");
                        m.role = r.path.endsWith("upChannelManager") ? 2 : 3;
                        return result(true);
                    }
            return fail("80001", "成员不存在");
        };
        s.on("PUT", IM_API + "channel/business/upChannelManager", manager);
        s.on("PUT", IM_API + "channel/business/downChannelManager", manager);
        s.on("POST", IM_API + "channel/business/addShortUrl", r -> {
            State.Account me = st.auth(r);
            if (r.n("userId", 0) != me.id()) return fail("10013", "用户不一致");
            String code = st.hex(4);
            JsonObject link = new JsonObject();
            link.addProperty("shortUrl", "https://127.0.0.1/s/" + code);
            link.addProperty("busType", r.n("busType", 0));
            link.addProperty("content", r.s("content", ""));
            long duration = r.n("duration", 0);
            link.addProperty("expireTime", duration <= 0 ? 0 : System.currentTimeMillis() + duration * 1000);
            links.put(code, link);
            return ok(link);
        });
        s.on("GET", IM_API + "s/{code}", r -> {
            JsonObject link = links.get(r.s("code"));
            long expire = link == null ? 0 : link.get("expireTime").getAsLong();
            if (link == null || expire != 0 && expire < System.currentTimeMillis()) return fail("80001", "链接已失效");
            return ok(link);
        });
    }

    /** The channel of the request, when the token user's role there is at most maxRole. */
    private Chan managed(StubServer.Req r, int maxRole) {
        Chan c = chan(r.s("channelId"));
        if (role(c, st.auth(r).id()) > maxRole) throw new StubServer.Halt(fail("80002", "没有权限"));
        return c;
    }

    private static Member byMemberId(Chan c, String id) {
        for (Member m : c.members.values()) if (m.id.equals(id)) return m;
        throw new StubServer.Halt(fail("80001", "成员不存在"));
    }

    private static JsonObject result(boolean done) {
        JsonObject o = new JsonObject();
        o.addProperty("result", done);
        return ok(o);
    }

    // ---- conversations ----

    private void conversations(StubServer s) {
        s.on("GET", IM_API + "platform/messagesPage", r -> {
            State.Account me = st.auth(r);
            JsonArray list = new JsonArray();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject m : robot) if (m.get("to").getAsInt() == me.id()) mine.add(m);
            if (!mine.isEmpty()) {
                JsonObject last = mine.get(mine.size() - 1);
                String id = "robot_" + me.id();
                long read = reads.getOrDefault(me.id() + "|" + id, 0L);
                int unread = 0;
                for (JsonObject m : mine) if (m.get("msgId").getAsLong() > read) unread++;
                list.add(conversation(id, 1, me.id(), State.str(last, "content"), last.get("msgId").getAsLong(),
                        unread, millis(State.str(last, "time"))));
            }
            for (Map.Entry<Integer, Rel> e : rels(me.id()).entrySet()) {
                State.Account f = st.account(e.getKey());
                JsonObject c = conversation(pair(me.id(), f.id()), 2, me.id(), "", 0, 0, e.getValue().since);
                for (String k : new String[]{"nickName", "nnNumber", "userUrlNn", "sex", "userId"}) c.add(k, f.info.get(k));
                c.addProperty("friendUid", f.id());
                c.addProperty("alias", e.getValue().alias);
                c.addProperty("status", e.getValue().notDisturb);
                list.add(c);
            }
            for (Chan ch : channels.values()) {
                Member m = ch.members.get(me.id());
                if (m == null) continue;
                JsonObject last = ch.messages.isEmpty() ? null : ch.messages.get(ch.messages.size() - 1);
                int unread = 0;
                for (JsonObject msg : ch.messages)
                    if (msg.get("msgId").getAsLong() > m.read && msg.get("senderUid").getAsInt() != me.id()) unread++;
                JsonObject c = conversation(ch.id(), 3, me.id(), last == null ? "" : State.str(last, "content"), ch.lastId(),
                        unread, last == null ? millis(State.str(ch.info, "createTime")) : last.get("createTime").getAsLong());
                JsonObject info = channel(ch);
                for (String k : new String[]{"channelImgUrl", "channelName", "channelNo", "channelType", "enterType", "isShutup", "joinType", "members"})
                    c.add(k, info.get(k));
                c.addProperty("channelId", Integer.parseInt(ch.id()));
                c.addProperty("status", m.status);
                if (last != null) c.add("senderUid", last.get("senderUid"));
                list.add(c);
            }
            return ok(list);
        });
        s.on("GET", IM_API + "conversation/channel/read/channel/{channelId}/user/{uid}/lastMessageId/{lastMessageId}", r -> {
            State.Account me = st.auth(r);
            Member m = chan(r.s("channelId")).members.get(me.id());
            if (m == null || r.n("uid", 0) != me.id()) return fail("80002", "不在群中");
            m.read = Math.max(m.read, r.n("lastMessageId", 0));
            return ok(true);
        });
        StubServer.Route read = r -> {
            State.Account me = st.auth(r);
            if (r.n("owner", 0) != me.id()) return fail("10013", "用户不一致");
            reads.merge(me.id() + "|" + r.s("conversationId"), r.n("lastMessageId", 0), Math::max);
            return ok(true);
        };
        s.on("GET", IM_API + "conversation/private/read/conversation/{conversationId}/owner/{owner}/lastMessage/{lastMessageId}", read);
        s.on("GET", IM_API + "conversation/robot/read/conversation/{conversationId}/owner/{owner}/lastMessage/{lastMessageId}", read);
        s.on("GET", IM_API + "conversation/private/status/{owner}/{friendUid}", r -> {
            State.Account me = st.auth(r);
            Rel rel = rels(me.id()).get((int) r.n("friendUid", 0));
            if (rel == null || r.n("owner", 0) != me.id()) return fail("80004", "不是好友");
            return ok(rel.notDisturb);
        });
        s.on("PUT", IM_API + "conversation/private/statusById/conversation/{friendUid}/{owner}/{status}", r -> {
            State.Account me = st.auth(r);
            Rel rel = rels(me.id()).get((int) r.n("friendUid", 0));
            if (rel == null || r.n("owner", 0) != me.id()) return fail("80004", "不是好友");
            rel.notDisturb = (int) r.n("status", 0);
            return ok(rel.notDisturb);
        });
    }

    private static String pair(int a, int b) {
        return Math.min(a, b) + ":" + Math.max(a, b);
    }

    private static JsonObject conversation(String id, int type, int owner, String content, long lastId, int unread, long time) {
        JsonObject text = new JsonObject();
        text.addProperty("content", content);
        JsonObject c = new JsonObject();
        c.addProperty("conversationId", id);
        c.addProperty("conversationType", type);
        c.addProperty("lastMessageContent", text.toString());
        c.addProperty("lastMessageId", lastId);
        c.addProperty("unreadCount", unread);
        c.addProperty("owner", owner);
        c.addProperty("status", 0);
        c.addProperty("createTime", time);
        c.addProperty("updateTime", time);
        return c;
    }

    // ---- community (up.service.example) ----

    private void community(StubServer s) {
        s.on("GET", NC + "findGameTags/", r -> {
            List<JsonObject> tags = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("labels")) {
                JsonObject l = e.getAsJsonObject(), t = new JsonObject();
                t.add("gameTagId", l.get("gameLabelId"));
                t.add("tagName", l.get("gameLabel"));
                t.addProperty("isShow", 1);
                tags.add(t);
            }
            return ok(pageResp(tags, r.n("no", 1), r.n("size", 20)));
        });
        s.on("GET", NC + "findServerByGameTag/{gameTagId}", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<String, JsonObject> e : servers.entrySet())
                if (e.getValue().getAsJsonArray("gameTags").contains(new com.google.gson.JsonPrimitive(r.n("gameTagId", 0))))
                    list.add(server(e.getKey()));
            return ok(pageResp(list, r.n("no", 1), r.n("size", 20)));
        });
        s.on("GET", NC + "appAllOffcialServerPage", r -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonObject> e : servers.entrySet())
                if (e.getValue().get("official").getAsInt() == 1) list.add(server(e.getKey()));
            JsonObject bean = new JsonObject();
            bean.add("list", list);
            return ok(bean);
        });
        s.on("GET", NC + "findUserServerList/{userId}", r -> {
            st.auth(r);
            int uid = (int) r.n("userId", 0);
            long after = r.n("busId", 0);
            List<JsonObject> list = new ArrayList<>();
            for (String id : servers.keySet()) {
                boolean in = false;
                for (Chan c : channels.values()) in |= id.equals(State.str(c.info, "serverId")) && c.members.containsKey(uid);
                if (in && Long.parseLong(id) > after) list.add(server(id));
            }
            return ok(pageResp(list, 1, r.n("size", 20)));
        });
        s.on("GET", NC + "appIndexInfoPage", r -> {
            JsonArray servers = new JsonArray(), chans = new JsonArray();
            for (String id : this.servers.keySet()) servers.add(server(id));
            List<Chan> active = new ArrayList<>(channels.values());
            active.removeIf(c -> c.type() == GROUP);
            for (Chan c : active) chans.add(channelBean(c));
            active.sort((a, b) -> Long.compare(b.lastId(), a.lastId()));
            JsonArray act = new JsonArray();
            for (Chan c : active) act.add(channelBean(c));
            JsonObject bean = new JsonObject();
            bean.add("serverList", servers);
            bean.add("articleList", seed.getAsJsonArray("articles"));
            bean.add("channelList", chans);
            bean.add("activeChannelList", act);
            return ok(bean);
        });
        s.on("GET", NC + "findActiveChannel", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (Chan c : channels.values()) if (c.type() != GROUP) list.add(channelBean(c));
            return ok(pageResp(list, r.n("no", 1), r.n("size", 20)));
        });
        s.on("GET", UP + "im-conversation/conversation/message/channel/{channelId}/lastMessageId/{lastMessageId}", r -> {
            Chan c = chan(r.s("channelId"));
            if (c.type() == GROUP) return fail("80002", "群消息不公开");
            r.args.addProperty("isEarlier", true);
            return ok(history(c, r));
        });
        s.on("GET", UP + "nchannel/conversation/private/query/owner/{owner}", r -> {
            State.Account me = st.auth(r);
            if (r.n("owner", 0) != me.id()) return fail("10013", "用户不一致");
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, Rel> e : rels(me.id()).entrySet()) {
                JsonObject c = user(st.account(e.getKey()));
                c.addProperty("conversationId", pair(me.id(), e.getKey()));
                c.addProperty("alias", e.getValue().alias);
                list.add(c);
            }
            return ok(list);
        });
    }

    private JsonObject channelBean(Chan c) {
        JsonObject o = channel(c);
        o.addProperty("channelId", Integer.parseInt(c.id()));
        return o;
    }

    // ---- helpers ----

    static JsonArray page(List<JsonObject> all, long no, long size) {
        JsonArray out = new JsonArray();
        no = Math.max(1, no);
        size = Math.max(1, size);
        for (long i = (no - 1) * size; i < all.size() && i < no * size; i++) out.add(all.get((int) i));
        return out;
    }

    /** PageResp / PageBean: list, pageNo, pageSize, size, total. */
    static JsonObject pageResp(List<JsonObject> all, long no, long size) {
        JsonObject o = new JsonObject();
        JsonArray list = page(all, no, size);
        o.add("list", list);
        o.addProperty("pageNo", no);
        o.addProperty("pageSize", size);
        o.addProperty("size", list.size());
        o.addProperty("total", all.size());
        return o;
    }

    static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(time, e);
        }
    }
}
