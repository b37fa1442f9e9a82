// Stand-in for the app's backend: its in-memory state, seeded from data.json beside this file; tokens, SMS codes and files too.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Store {
    /** Collections (arrays of records with an "id") and single objects, by name, as data.json gives them. */
    final JsonObject data;
    /** access token → user id; refresh token → user id. */
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    /** mobile → the last SMS code issued for it. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** server-relative path (no leading slash) → file bytes: uploads, seeded pictures and pages. */
    final Map<String, byte[]> files = new HashMap<>();
    private int seq = 1000;

    private Store(JsonObject data) {
        this.data = data;
    }

    /** A fresh store from data.json; "{server}" in its texts becomes the server's URL. */
    static Store seed(String server) {
        String text = read().replace("{server}", server);
        Store s = new Store(new JsonParser().parse(text).getAsJsonObject());
        JsonObject images = s.data.getAsJsonObject("images");
        if (images != null) {
            for (Map.Entry<String, JsonElement> e : images.entrySet()) {
                s.files.put(e.getKey(), png(Integer.decode(e.getValue().getAsString())));
            }
        }
        JsonObject pages = s.data.getAsJsonObject("pages");
        if (pages != null) {
            for (Map.Entry<String, JsonElement> e : pages.entrySet()) {
                s.files.put(e.getKey(), e.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
            }
        }
        return s;
    }

    private static String read() {
        try (InputStream in = Store.class.getResourceAsStream("/backend/data.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return new String(Files.readAllBytes(Paths.get("stubs/server/backend/data.json")), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("backend/data.json not found", e);
        }
    }

    /** A plain one-colour 64x64 placeholder picture (PNG, written by hand: no AWT needed). */
    static byte[] png(int rgb) {
        int size = 64;
        byte[] rows = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            rows[i++] = 0; // filter: none
            for (int x = 0; x < size; x++) {
                rows[i++] = (byte) (rgb >> 16);
                rows[i++] = (byte) (rgb >> 8);
                rows[i++] = (byte) rgb;
            }
        }
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(ihdr);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            h.writeInt(size);
            h.writeInt(size);
            h.write(new byte[]{8, 2, 0, 0, 0}); // 8-bit RGB
            ByteArrayOutputStream idat = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
                z.write(rows);
            }
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", idat.toByteArray());
            chunk(out, "IEND", new byte[0]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(body);
        d.writeInt(body.length);
        d.write(type.getBytes(StandardCharsets.US_ASCII));
        d.write(body);
        d.writeInt((int) crc.getValue());
    }

    String newId(String prefix) {
        return prefix + (++seq);
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    JsonArray coll(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    List<JsonObject> all(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : coll(name)) out.add(e.getAsJsonObject());
        return out;
    }

    List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(name)) {
            if (test.test(o)) out.add(o);
        }
        return out;
    }

    JsonObject first(String name, Predicate<JsonObject> test) {
        for (JsonObject o : all(name)) {
            if (test.test(o)) return o;
        }
        return null;
    }

    JsonObject find(String name, String id) {
        if (id == null || id.isEmpty()) return null;
        return first(name, o -> id.equals(str(o, "id")));
    }

    /** Adds the record, giving it a new id when it has none. */
    JsonObject insert(String name, String prefix, JsonObject o) {
        if (str(o, "id").isEmpty()) o.addProperty("id", newId(prefix));
        coll(name).add(o);
        return o;
    }

    void remove(String name, JsonObject o) {
        coll(name).remove(o);
    }

    JsonObject user(String token) {
        return token == null ? null : find("users", tokens.get(token));
    }

    /** A record's value as text; "" when absent or null. */
    static String str(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String key) {
        try {
            return (long) Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean has(JsonObject o, String listKey, String value) {
        JsonArray a = o.getAsJsonArray(listKey);
        return a != null && a.contains(new JsonPrimitive(value));
    }

    /** Copies the body's values onto the record, except "id". */
    static void merge(JsonObject record, JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getKey().equals("id")) record.add(e.getKey(), e.getValue());
        }
    }
}
