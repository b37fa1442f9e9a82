// Stand-in for the app's backend: the app shell — banners, notices, service links, dictionaries, the /auth log.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Store.str;

final class ShellRoutes {
    private ShellRoutes() {
    }

    static void register(Router r) {
        // {flag, type, order:"sortno desc"}
        r.post("/iacs/app/banner/list", q -> Reply.list(sorted(st().where("banners",
                b -> str(b, "flag").equals(q.s("flag")) && like(b, "type", q.s("type"))), q.s("order"))));
        // {flag, order:"recordTime DESC"}
        r.post("/iacs/app/notice/list", q -> Reply.list(sorted(st().where("notices",
                n -> str(n, "flag").equals(q.s("flag"))), q.s("order"))));
        // {order:"sortno asc"}
        r.post("/iacs/app/link/list", q -> Reply.list(sorted(st().where("links",
                l -> "1".equals(str(l, "status"))), q.s("order"))));
        // {field, isLike?}: {list:[{code, codeValue}]}
        r.post("/system/dict/page", q -> {
            JsonArray items = dict(q.s("field"));
            if (items == null) return Reply.none();
            JsonObject page = new JsonObject();
            page.add("list", items);
            page.addProperty("total", items.size());
            return Reply.ok(page);
        });
        // {field}: [{code, codeValue}]
        r.post("/system/dict/list", q -> {
            JsonArray items = dict(q.s("field"));
            return items == null || items.size() == 0 ? Reply.none() : Reply.ok(items);
        });
        r.get("/system/dict/field/{field}", q -> {
            JsonArray items = dict(q.var("field"));
            return items == null || items.size() == 0 ? Reply.none() : Reply.ok(items);
        });
        // The real-name log {authPlatform, authVersion, authTime, authPeople}.
        r.post("/auth", q -> {
            if (q.s("authPeople").isEmpty()) return Reply.fail("认证人员为空");
            JsonObject log = q.body.deepCopy();
            log.addProperty("userId", str(q.user, "id"));
            st().insert("authLogs", "auth", log);
            return Reply.ok("");
        });
    }

    private static Store st() {
        return BackendServer.store;
    }

    static JsonArray dict(String field) {
        JsonElement e = st().data.getAsJsonObject("dicts").get(field);
        return e == null ? null : e.getAsJsonArray();
    }

    private static boolean like(JsonObject o, String key, String want) {
        return want.isEmpty() || want.equals(str(o, key));
    }

    /** Applies an "order" such as "sortno desc" or "recordTime DESC" (numbers compare as numbers). */
    static List<JsonObject> sorted(List<JsonObject> rows, String order) {
        String[] o = order.trim().split("\\s+");
        if (o.length == 0 || o[0].isEmpty()) return rows;
        String key = o[0];
        Comparator<JsonObject> c = Comparator.comparing((JsonObject x) -> str(x, key),
                (a, b) -> a.matches("-?\\d+") && b.matches("-?\\d+") ? Long.compare(Long.parseLong(a), Long.parseLong(b)) : a.compareTo(b));
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(o.length > 1 && o[1].equalsIgnoreCase("desc") ? c.reversed() : c);
        return out;
    }
}
