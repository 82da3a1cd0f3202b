/*
 * Registers the account and PC-time routes on the StubServer, and every route reads and changes
 * the one shared State: sent SMS codes, accounts, login tokens and web tokens. Handlers reply
 * through ok, fail or pc. The helpers self, smsCheck and web stop a request by throwing
 * StubServer.Halt with a failure reply, so a failed token, userId or SMS check ends the route at
 * that point. A login reply always carries a fresh token from State. getSpeedWebToken maps a
 * separate web token to the account, and the PC routes find their account only through that map.
 */
package stubs.server;

import com.aigestudio.wheelpicker.model.Province;
import com.aigestudio.wheelpicker.widgets.WheelAreaPicker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;
import static stubs.server.StubServer.pc;

/**
 * Stand-in for the account service (up.service.example u-mobile/*, its captcha and SMS gateway) and the PC-duration
 * web API (webapi.speedapp.example): SMS codes it sends and checks, logins, registration, passwords, phone and
 * third-party binding, profiles, and the accelerator time that can be paused and resumed.
 */
final class Accounts {
    static final String UP = "up.service.example/";
    static final String WEBAPI = "webapi.speedapp.example/";
    static final long SMS_MILLIS = 10 * 60_000L;
    static final String PHONE = "^1[3-9]\\d{9}$";
    /** Success code of the PC web API. */
    static final String PC_OK = "100";

    private Accounts() {
    }

    static void register(StubServer s, State st) {
        s.on("POST", UP + "u-mobile/gt/register", r -> {
            String challenge = st.hex(16);
            st.challenges.add(challenge);
            JsonObject data = new JsonObject();
            data.addProperty("success", 1);
            data.addProperty("gt", "stub-captcha");
            data.addProperty("challenge", challenge);
            data.addProperty("new_captcha", true);
            JsonObject bean = new JsonObject();
            bean.addProperty("status", 1);
            bean.addProperty("data", data.toString());
            return ok(bean);
        });
        s.on("POST", UP + "u-mobile/gt/validate", r -> {
            // The challenge must be one this server issued, and each challenge passes only once.
            // The validate and seccode values only need to be present here, where a real captcha
            // check verifies them.
            boolean passed = st.challenges.remove(r.s("geetest_challenge", ""))
                    && r.s("geetest_validate") != null && r.s("geetest_seccode") != null;
            JsonObject bean = new JsonObject();
            bean.addProperty("status", passed ? 1 : 0);
            return ok(bean);
        });
        s.on("POST", UP + "u-mobile/sendSms", r -> {
            String tel = r.s("telNum", "");
            int cc = (int) r.n("countryCode", 86);
            if (cc == 86 && !tel.matches(PHONE)) return fail("10001", "手机号格式不正确");
            String code = String.format("%06d", st.rnd.nextInt(1_000_000));
            st.sms.put(cc + "-" + tel, new String[]{code, String.valueOf(System.currentTimeMillis())});
            // The code is printed to standard output here; a real SMS service sends it as a text
            // message to the number.
            System.out.println("[stub sms] +" + cc + " " + tel + ": " + code);
            JsonObject bean = new JsonObject();
            bean.addProperty("telNum", tel);
            return ok(bean);
        });
        StubServer.Route smsLogin = r -> {
            String tel = r.s("telNum", "");
            int cc = (int) r.n("countryCode", 86);
            smsCheck(st, cc, tel, r.s("smsCode"), true);
            State.Account a = st.byTel(tel);
            if (a == null) a = st.newAccount(cc, tel);
            return ok(login(st, a));
        };
        s.on("POST", UP + "u-mobile/loginByPhoneSms", smsLogin);
        s.on("POST", UP + "u-mobile/registerLogin", smsLogin);
        s.on("POST", UP + "u-mobile/registerByPhone", r -> {
            String tel = r.s("telNum", "");
            int cc = (int) r.n("countryCode", 86);
            if (st.byTel(tel) != null) return fail("10002", "该手机号已注册");
            String pwd = r.s("pwd");
            if (pwd == null || pwd.isEmpty()) return fail("10003", "密码不能为空");
            smsCheck(st, cc, tel, r.s("smsCode"), true);
            st.newAccount(cc, tel).pwd = pwd.toLowerCase();
            return ok("注册成功");
        });
        s.on("POST", UP + "u-mobile/pwdLogin", r -> {
            State.Account a = null;
            for (State.Account x : st.accounts.values()) {
                if (r.s("telNum") != null ? r.s("telNum").equals(x.tel())
                        : r.s("email") != null ? r.s("email").equalsIgnoreCase(State.str(x.info, "email"))
                        : String.valueOf(r.n("nnNumber", -1)).equals(State.str(x.info, "nnNumber"))) a = x;
            }
            if (a == null) return fail("10004", "账号不存在");
            if (a.pwd == null || !a.pwd.equalsIgnoreCase(r.s("pwdEncry", ""))) return fail("10005", "账号或密码错误");
            return ok(login(st, a));
        });
        StubServer.Route setPwd = r -> {
            String tel = r.s("telNum", "");
            State.Account a = st.byTel(tel);
            if (a == null) return fail("10004", "账号不存在");
            String pwd = r.s("pwdEncry");
            if (pwd == null || pwd.isEmpty()) return fail("10003", "密码不能为空");
            smsCheck(st, (int) r.n("countryCode", 86), tel, r.s("smsCode"), true);
            a.pwd = pwd.toLowerCase();
            return ok("修改成功");
        };
        s.on("POST", UP + "u-mobile/forgetPwd", setPwd);
        s.on("POST", UP + "u-mobile/pwdEdit", setPwd);
        s.on("POST", UP + "u-mobile/oneLogin", r -> {
            // Both tokens only need to be non-empty, and the phone number always comes from the
            // seed's carrierPhone. A real one-tap login gets the number from the carrier by
            // checking these tokens.
            if (r.s("geeToken", "").isEmpty() || r.s("geeProcessId", "").isEmpty())
                return fail("10006", "一键登录校验失败");
            String tel = st.seed.get("carrierPhone").getAsString();
            State.Account a = st.byTel(tel);
            if (a == null) a = st.newAccount((int) r.n("countryCode", 86), tel);
            return ok(login(st, a));
        });
        s.on("POST", UP + "u-mobile/isBindTelnumByunionId", r -> {
            State.Account a = byUnion(st, r.s("openType"), r.s("unionId"));
            JsonObject bean = a == null ? new JsonObject() : login(st, a);
            bean.addProperty("isBind", a == null ? 0 : 1);
            return ok(bean);
        });
        s.on("POST", UP + "u-mobile/bindTelnum4Open", r -> {
            String type = r.s("openType", ""), union = r.s("unionId", ""), tel = r.s("telNum", "");
            int cc = (int) r.n("countryCode", 86);
            if (type.isEmpty() || union.isEmpty()) return fail("10007", "第三方信息缺失");
            if (byUnion(st, type, union) != null) return fail("10008", "该第三方账号已绑定");
            State.Account a = st.byTel(tel);
            if (a != null && a.binds.containsKey(type)) return fail("10009", "该手机号已绑定其他第三方账号");
            smsCheck(st, cc, tel, r.s("smsCode"), true);
            if (a == null) a = st.newAccount(cc, tel);
            a.binds.put(type, union);
            return ok(login(st, a));
        });
        s.on("POST", UP + "u-mobile/getUserInfoByUserid", r -> {
            State.Account a = self(st, r);
            JsonObject info = a.info.deepCopy();
            info.addProperty("token", r.token);
            return ok(info);
        });
        s.on("POST", UP + "u-mobile/updateUser", r -> {
            State.Account a = self(st, r);
            String sex = r.s("sex");
            if (sex != null && !sex.equals("man") && !sex.equals("female")) return fail("10010", "性别不正确");
            for (String k : new String[]{"nickName", "signature", "userUrl", "userUrlNn", "birthday", "sex",
                    "provinceId", "cityId"}) {
                if (r.args.has(k) && !r.args.get(k).isJsonNull()) a.info.add(k, r.args.get(k));
            }
            if (r.s("provinceId") != null) {   // the names of the ids, from the list the app's area picker offers
                Province province = null;
                Province.City city = null;
                for (Province p : WheelAreaPicker.REGIONS) if (p.getProvinceId() == r.n("provinceId", 0)) province = p;
                if (province != null)
                    for (Province.City c : province.getCity()) if (c.getCityId() == r.n("cityId", 0)) city = c;
                a.info.addProperty("provinceName", province == null ? null : province.getProvinceName());
                a.info.addProperty("cityName", city == null ? null : city.getCityName());
            }
            a.info.addProperty("updaeTime", State.time(System.currentTimeMillis()));
            return ok("修改成功");
        });
        s.on("POST", UP + "u-mobile/isEjectSex", r -> {
            String sex = State.str(st.auth(r).info, "sex");
            return ok(sex == null || sex.isEmpty());
        });
        s.on("POST", UP + "u-mobile/checkOldTelnum", r -> {
            State.Account a = st.auth(r);
            if (!r.s("telNum", "").equals(a.tel())) return fail("10011", "手机号与当前账号不符");
            smsCheck(st, (int) r.n("countryCode", 86), a.tel(), r.s("smsCode"), false);
            return ok("验证成功");
        });
        s.on("POST", UP + "u-mobile/changeBindTelnum", r -> {
            State.Account a = self(st, r);
            String tel = r.s("telNum", "");
            int cc = (int) r.n("countryCode", 86);
            if (cc == 86 && !tel.matches(PHONE)) return fail("10001", "手机号格式不正确");
            if (st.byTel(tel) != null) return fail("10002", "该手机号已注册");
            smsCheck(st, cc, tel, r.s("smsCode"), true);
            a.info.addProperty("telNum", tel);
            a.info.addProperty("countryCode", cc);
            return ok("修改成功");
        });
        s.on("POST", UP + "u-mobile/getOpenBindInfo", r -> {
            State.Account a = self(st, r);
            JsonArray list = new JsonArray();
            for (Map.Entry<String, String> b : a.binds.entrySet()) {
                JsonObject t = new JsonObject();
                t.addProperty("userId", String.valueOf(a.id()));
                t.addProperty("unionId", b.getValue());
                t.addProperty("openType", b.getKey());
                t.addProperty("isBind", 1);
                list.add(t);
            }
            return ok(list);
        });
        s.on("POST", UP + "u-mobile/bindByuserId", r -> {
            State.Account a = self(st, r);
            String type = r.s("openType", ""), union = r.s("unionId", "");
            if (type.isEmpty() || union.isEmpty()) return fail("10007", "第三方信息缺失");
            if (byUnion(st, type, union) != null) return fail("10008", "该第三方账号已绑定");
            if (a.binds.containsKey(type)) return fail("10009", "已绑定该平台");
            a.binds.put(type, union);
            return ok("绑定成功");
        });
        s.on("POST", UP + "u-mobile/removeBindByuserId", r -> {
            State.Account a = self(st, r);
            if (a.binds.remove(r.s("openType", "")) == null) return fail("10012", "未绑定该平台");
            return ok("解绑成功");
        });
        s.on("POST", UP + "u-mobile/getSpeedWebToken", r -> {
            State.Account a = st.auth(r);
            String t = st.hex(16);
            st.webTokens.put(t, a.id());
            return ok(t);
        });
        s.on("POST", UP + "tracking/sensor/register-login/report", r -> {
            if (!st.accounts.containsKey((int) r.n("registerId", 0))) return fail("10016", "用户不存在");
            st.reports.put(r.s("anonymousId", ""), (int) r.n("registerId", 0));
            return ok("ok");
        });

        s.on("POST", WEBAPI + "api/user/info", r -> pc(PC_OK, "success", pcInfo(web(st, r))));
        s.on("POST", WEBAPI + "api/user/pause", r -> {
            State.Account a = web(st, r);
            if (a.paused) return pc("400803", "已暂停", null);
            a.pcLeft = a.pcSeconds();
            a.paused = true;
            return pc(PC_OK, "success", new JsonArray());
        });
        s.on("POST", WEBAPI + "api/user/recover", r -> {
            State.Account a = web(st, r);
            if (!a.paused) return pc("400804", "计时中", null);
            a.pcEnd = System.currentTimeMillis() + a.pcLeft * 1000;
            a.paused = false;
            return pc(PC_OK, "success", new JsonArray());
        });
    }

    /** The login reply: userId and a fresh token. */
    static JsonObject login(State st, State.Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", a.id());
        o.addProperty("token", st.newToken(a));
        return o;
    }

    /** The token's account, which must be the account the body's userId names. */
    static State.Account self(State st, StubServer.Req r) {
        State.Account a = st.auth(r);
        if (r.n("userId", a.id()) != a.id()) throw new StubServer.Halt(fail("10013", "无权操作该用户"));
        return a;
    }

    static State.Account byUnion(State st, String type, String union) {
        for (State.Account a : st.accounts.values())
            if (union != null && union.equals(a.binds.get(type))) return a;
        return null;
    }

    /** Checks the code last sent to this number; consume = used up on success. */
    static void smsCheck(State st, int cc, String tel, String code, boolean consume) {
        String[] sent = st.sms.get(cc + "-" + tel);
        if (sent == null || code == null || !sent[0].equals(code))
            throw new StubServer.Halt(fail("10014", "验证码错误"));
        if (System.currentTimeMillis() - Long.parseLong(sent[1]) > SMS_MILLIS) {
            st.sms.remove(cc + "-" + tel);
            throw new StubServer.Halt(fail("10015", "验证码已过期"));
        }
        if (consume) st.sms.remove(cc + "-" + tel);
    }

    static State.Account web(State st, StubServer.Req r) {
        Integer id = st.webTokens.get(r.s("account_token", ""));
        if (id == null) throw new StubServer.Halt(pc("auth_40001", "account_token invalid", null));
        return st.accounts.get(id);
    }

    /** PCUserInfo: the pc_user columns the app stores. */
    static JsonObject pcInfo(State.Account a) {
        JsonObject u = a.info;
        long left = a.pcSeconds();
        JsonObject o = new JsonObject();
        o.addProperty("nickname", State.str(u, "nickName"));
        o.addProperty("user_name", State.str(u, "nickName"));
        o.addProperty("nn_number", u.get("nnNumber").getAsLong());
        o.addProperty("mobile", a.tel());
        o.addProperty("country_code", u.get("countryCode").getAsInt());
        o.addProperty("email", State.str(u, "email"));
        o.addProperty("sex", State.str(u, "sex"));
        o.addProperty("avatar", State.str(u, "userUrl"));
        o.addProperty("avatar_new", State.str(u, "userUrlNn"));
        o.addProperty("user_signature", State.str(u, "signature"));
        o.addProperty("expiry_time_samp", left);
        o.addProperty("expiry_time", State.time(System.currentTimeMillis() + left * 1000));
        o.addProperty("pause_status_id", a.paused ? 1 : 0);
        o.addProperty("pause_status", a.paused ? "已暂停" : "计时中");
        o.addProperty("stoped_remaining", a.paused ? String.valueOf(left) : "0");
        o.addProperty("is_pay_user", a.records.isEmpty() ? 0 : 1);
        o.addProperty("billing_type", 1);
        return o;
    }
}
