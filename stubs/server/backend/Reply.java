// Stand-in for the app's backend: what a route answers, mostly the envelope {"result","message","data"}.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

final class Reply {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final int status;
    final String type;
    final byte[] bytes;

    private Reply(int status, String type, byte[] bytes) {
        this.status = status;
        this.type = type;
        this.bytes = bytes;
    }

    /** result "1"; data is always present ("" for a plain acknowledgement). */
    static Reply ok(Object data) {
        JsonObject o = envelope("1", "操作成功");
        o.add("data", data == null ? GSON.toJsonTree("") : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return json(200, o);
    }

    /** A list answers "no rows" (result "0") when empty, since many screens read element 0. */
    static Reply list(List<?> rows) {
        return rows.isEmpty() ? none() : ok(GSON.toJsonTree(rows));
    }

    static Reply none() {
        return fail("暂无数据");
    }

    /** A business error: result "0" with the message the screens show. */
    static Reply fail(String message) {
        return json(200, envelope("0", message));
    }

    /** Another result code the app reads, with its data. */
    static Reply with(String result, String message, JsonElement data) {
        JsonObject o = envelope(result, message);
        o.add("data", data);
        return json(200, o);
    }

    /** result "-1": the app logs the user out ("下线通知"). */
    static Reply relogin() {
        return json(200, envelope("-1", "登录已失效，请重新登录"));
    }

    /** A body outside the envelope (login's TokenBean, the Face++ answers), with its HTTP status. */
    static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static Reply bytes(String type, byte[] bytes) {
        return new Reply(200, type, bytes);
    }

    static Reply of(Object o) {
        return o instanceof Reply ? (Reply) o : ok(o);
    }

    private static JsonObject envelope(String result, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        o.addProperty("message", message);
        return o;
    }
}
