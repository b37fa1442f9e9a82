// Stand-in for the app's backend: accounts — login, token user, register, SMS codes, password reset, app and device info, version.
package backend;

import com.google.gson.JsonObject;

import java.util.Random;
import java.util.regex.Pattern;

import static backend.Store.str;

final class AccountRoutes {
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern PASS = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-z])[\\dA-Za-z]{8,}$");
    private static final Random RANDOM = new Random();

    private AccountRoutes() {
    }

    static void register(Router r) {
        // The bare TokenBean (no envelope); its text must never hold the word "result".
        r.open("POST", "/system/login", q -> {
            JsonObject u = byAccount(q.s("username"));
            JsonObject t = new JsonObject();
            if (u == null || !str(u, "password").equals(q.s("password"))) {
                t.addProperty("status", 401);
                t.addProperty("message", "用户名或密码错误");
                return Reply.json(200, t);
            }
            String access = Store.newToken();
            String refresh = Store.newToken();
            st().tokens.put(access, str(u, "id"));
            st().refreshTokens.put(refresh, str(u, "id"));
            t.addProperty("status", 200);
            t.addProperty("access_token", access);
            t.addProperty("refresh_token", refresh);
            t.addProperty("authority", str(u, "authority"));
            t.addProperty("message", "登录成功");
            return Reply.json(200, t);
        });
        r.post("/system/user/token", q -> user(q.user));
        r.open("POST", "/system/user/refreshToken", q -> {
            String userId = st().refreshTokens.get(q.token());
            if (userId == null) return Reply.relogin();
            String access = Store.newToken();
            st().tokens.put(access, userId);
            return Reply.ok(access);
        });
        // Issues a code for the phone and answers it (the app compares it with what the user types).
        r.open("POST", "/system/smsSend/{mobile}", q -> {
            String mobile = q.var("mobile");
            if (!PHONE.matcher(mobile).matches()) return Reply.fail("手机号码格式不正确");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            st().smsCodes.put(mobile, code);
            return Reply.ok(code);
        });
        // {account, flag}: "1" when registered. With a token, {status:"2", flag, mobile}: the verified person of that phone.
        r.open("POST", "/system/user/exists", q -> {
            if (!q.body.has("account")) {
                if (q.user == null) return Reply.relogin();
                JsonObject u = st().first("users", x -> q.s("mobile").equals(str(x, "mobile")) && "2".equals(str(x, "status")));
                JsonObject p = u == null ? null : st().find("people", str(u, "peopleId"));
                if (p == null) return Reply.none();
                JsonObject o = new JsonObject();
                o.addProperty("peopleId", str(p, "id"));
                o.addProperty("name", str(p, "name"));
                return Reply.list(java.util.List.of(o));
            }
            return byAccount(q.s("account")) != null ? Reply.ok("") : Reply.fail("该账号未注册");
        });
        // Form fields username (the phone), password, uuId; needs an SMS code issued for that phone.
        r.open("POST", "/system/user/doRegister", q -> {
            String mobile = q.s("username");
            if (!PHONE.matcher(mobile).matches()) return Reply.fail("手机号码格式不正确");
            if (byAccount(mobile) != null) return Reply.fail("该手机号已注册");
            if (!st().smsCodes.containsKey(mobile)) return Reply.fail("请先获取验证码");
            if (!PASS.matcher(q.s("password")).matches()) return Reply.fail("密码必须由数字和字母组成且长度不小于8位");
            st().smsCodes.remove(mobile);
            JsonObject u = new JsonObject();
            u.addProperty("account", mobile);
            u.addProperty("mobile", mobile);
            u.addProperty("password", q.s("password"));
            u.addProperty("status", 1);
            u.addProperty("authority", "0");
            u.addProperty("uuId", q.s("uuId"));
            st().insert("users", "u", u);
            return Reply.ok("");
        });
        // The new password replaces the old; needs an SMS code issued for that phone.
        r.open("POST", "/system/user/resetPassword", q -> {
            JsonObject u = byAccount(q.s("account"));
            if (u == null) return Reply.fail("该手机号未注册");
            if (st().smsCodes.remove(str(u, "mobile")) == null) return Reply.fail("请先获取验证码");
            if (!PASS.matcher(q.s("password")).matches()) return Reply.fail("密码必须由数字和字母组成且长度不小于8位");
            u.addProperty("password", q.s("password"));
            return Reply.ok("");
        });
        // Ends the given user's sessions and frees the person bound to it (the real-name "bound elsewhere" choice).
        r.post("/system/user/logout", q -> {
            JsonObject u = st().find("users", q.s("id"));
            if (u == null) return Reply.fail("用户不存在");
            st().tokens.values().removeIf(id -> id.equals(str(u, "id")));
            st().refreshTokens.values().removeIf(id -> id.equals(str(u, "id")));
            u.addProperty("status", 1);
            u.remove("peopleId");
            return Reply.ok("");
        });
        // {status:"2", peopleId}: the user is verified and bound to that person.
        r.put("/system/user/{userId}", q -> {
            JsonObject u = st().find("users", q.var("userId"));
            if (u == null) return Reply.fail("用户不存在");
            if (!q.s("peopleId").isEmpty() && st().find("people", q.s("peopleId")) == null) return Reply.fail("人员不存在");
            if (q.body.has("status")) u.addProperty("status", Views.parse(q.s("status"), 1));
            if (q.body.has("peopleId")) u.addProperty("peopleId", q.s("peopleId"));
            return Reply.ok("");
        });
        // The phone's device data, kept per user.
        r.post("/iacs/app/information", q -> {
            JsonObject info = q.body.deepCopy();
            info.addProperty("userId", str(q.user, "id"));
            info.addProperty("recordTime", Views.now());
            st().insert("appInformation", "info", info);
            return Reply.ok("");
        });
        r.get("/iacs/app/version/findNewestVersion", q -> st().data.getAsJsonObject("version"));
    }

    private static Store st() {
        return BackendServer.store;
    }

    static JsonObject byAccount(String account) {
        return account.isEmpty() ? null : st().first("users", u -> account.equals(str(u, "account")));
    }

    /** The User the app reads: {id, account, mobile, status, peopleId}, without the password. */
    static JsonObject user(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "account", "mobile", "status", "peopleId"}) {
            if (u.has(k)) o.add(k, u.get(k));
        }
        return o;
    }
}
