// Stand-in for the app's backend: one request as the routes see it (JSON, form or multipart body, query, path variables, the token's user).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Req {
    final String method;
    final String path;
    final Map<String, String> query;
    /** JSON object body, form fields or multipart text parts; never null. */
    final JsonObject body = new JsonObject();
    /** Multipart file parts by part name. */
    final Map<String, byte[]> files = new HashMap<>();
    Map<String, String> vars = new HashMap<>();
    /** The user the ?token= belongs to, or null. */
    JsonObject user;

    Req(String method, String path, String rawQuery, String contentType, byte[] raw) {
        this.method = method;
        this.path = path;
        this.query = form(rawQuery == null ? "" : rawQuery);
        String type = contentType == null ? "" : contentType.toLowerCase();
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) {
            multipart(raw, contentType);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            for (Map.Entry<String, String> e : form(text).entrySet()) body.addProperty(e.getKey(), e.getValue());
        } else if (text.startsWith("{")) {
            JsonElement e = new JsonParser().parse(text);
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) body.add(f.getKey(), f.getValue());
        }
    }

    /** A body value as text; "" when absent or null. */
    String s(String key) {
        return Store.str(body, key);
    }

    String var(String name) {
        return vars.get(name);
    }

    String token() {
        return query.getOrDefault("token", "");
    }

    /** The token's user's people id, or "". */
    String peopleId() {
        return user == null ? "" : Store.str(user, "peopleId");
    }

    private static Map<String, String> form(String s) {
        Map<String, String> out = new HashMap<>();
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private void multipart(byte[] raw, String contentType) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return;
        String boundary = contentType.substring(b + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            int end = next - 2; // the CRLF before the next delimiter
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            content.write(raw, headEnd + 4, Math.max(0, end - headEnd - 4));
            String name = param(head, "name");
            if (name != null) {
                if (param(head, "filename") != null || head.toLowerCase().contains("application/octet-stream")) {
                    files.put(name, content.toByteArray());
                } else {
                    body.addProperty(name, new String(content.toByteArray(), StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String param(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) continue;
            for (String p : line.split(";")) {
                p = p.trim();
                if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
