// Stand-in for the app's backend: real-name certification, people records, file uploads, and a PLAIN STAND-IN for Face++ OCR and verify.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import static backend.Store.str;

/**
 * The Face++ answers here are a plain stand-in (no recognition), worked out only from the input images (read with
 * ImageIO; the camera stand-ins hand over JPEGs they re-encode, so what an image carries lies in its pixels):
 * <ul>
 * <li>OCR ({@code /faceid/v1/ocridcard}): the card carries its fields as a code printed over its left half: cells of
 * 8x8 pixels, row by row from the top left, a dark cell a 1 bit; the first 16 bits count the bytes of a UTF-8 JSON
 * object in Face++'s answer keys, which follow — portrait side
 * {@code {"name","gender","race","birthday":{"year","month","day"},"address","id_card_number","side"}},
 * emblem side {@code {"issued_by","valid_date":"2015.03.01-2035.03.01","side"}}. The answer is those fields plus
 * request_id and time_used; an image without a readable code answers HTTP 400.</li>
 * <li>Verify ({@code /faceid/v2/verify}): {@code delta} must be the Base64 SHA-256 of {@code image_best}, which is
 * compared with the photo on record for {@code idcard_number}: the photo area of the last portrait side OCR'd with
 * that number (its right part, where the ID-card camera crops it), else the person's stored idcardHeadPhoto. Both
 * are shrunk to 16x16; confidence = 100 less the mean colour difference in percent (the app passes above 75).
 * Errors answer HTTP 400 {error_message}: INVALID_IDCARD_NUMBER, DELTA_CHECK_FAIL, NO_FACE_FOUND (image_best
 * unreadable), NO_SUCH_ID_NUMBER, ID_NUMBER_NAME_NOT_MATCH, and "IMAGE_ERROR_UNSUPPORTED_FORMAT: data_source"
 * when no photo of the holder is on record.</li>
 * </ul>
 */
final class RealNameRoutes {
    private static final int CELL = 8;
    private static final int THUMB = 16;

    private RealNameRoutes() {
    }

    static void register(Router r) {
        r.get("/iacs/info/people/{id}", q -> {
            JsonObject p = Views.people(q.var("id"));
            return p == null ? Reply.fail("人员不存在") : Reply.ok(p);
        });
        r.put("/iacs/info/people/{id}", q -> {
            JsonObject p = st().find("people", q.var("id"));
            if (p == null) return Reply.fail("人员不存在");
            Store.merge(p, q.body);
            return Reply.ok("");
        });
        // {idtype, idcard}: [{id, ...}] of the person with that card.
        r.post("/iacs/info/people/exists", q -> {
            JsonObject p = byCard(q.s("idcard"));
            if (p == null) return Reply.fail("该人员不存在");
            JsonObject o = new JsonObject();
            o.addProperty("id", str(p, "id"));
            o.addProperty("name", str(p, "name"));
            return Reply.list(List.of(o));
        });
        // The user's own identity: "1" {id}; "2" [User] when the card is bound to another account; "0" message.
        r.post("/iacs/info/people/certification", q -> {
            JsonObject u = st().find("users", q.s("userId"));
            if (u == null) return Reply.fail("用户不存在");
            if (q.s("validTill").compareTo(Views.now()) < 0) return Reply.fail("证件已过期");
            return savePerson(q, str(u, "id"));
        });
        // A person collected by monitoring (same answers, no account).
        r.post("/iacs/info/people", q -> savePerson(q, ""));
        for (String kind : new String[]{"idcard/back", "photo", "idcard/head", "idcard/front"}) {
            // multipart peopleId + file: answers the server-relative path it is served back at.
            r.post("/file/service/people/" + kind, q -> {
                byte[] file = q.files.get("file");
                if (file == null || file.length == 0) return Reply.fail("文件为空");
                if (st().find("people", q.s("peopleId")) == null) return Reply.fail("人员不存在");
                String path = "file/people/" + q.s("peopleId") + "/" + kind.replace('/', '-') + "-" + st().newId("") + ".jpg";
                st().files.put(path, file);
                return Reply.ok(path);
            });
        }
        r.open("POST", "/faceid/v1/ocridcard", q -> {
            BufferedImage image = image(q.files.get("image"));
            JsonObject card = image == null ? null : card(image);
            if (card == null) return faceError("NO_CARD_FOUND: image");
            if (card.has("id_card_number")) {
                String path = "ocr/" + st().newId("card") + ".jpg";
                st().files.put(path, q.files.get("image"));
                JsonObject seen = new JsonObject();
                seen.addProperty("idcard", str(card, "id_card_number"));
                seen.addProperty("name", str(card, "name"));
                seen.addProperty("card", path);
                st().insert("ocrCards", "ocr", seen);
            }
            card.addProperty("request_id", Store.newToken());
            card.addProperty("time_used", 120);
            return Reply.json(200, card);
        });
        r.open("POST", "/faceid/v2/verify", q -> {
            String number = q.s("idcard_number");
            if (!number.matches("\\d{17}[\\dXx]")) return faceError("INVALID_IDCARD_NUMBER: idcard_number");
            byte[] best = q.files.getOrDefault("image_best", new byte[0]);
            if (!q.s("delta").equals(sha256(best))) return faceError("DELTA_CHECK_FAIL: delta");
            BufferedImage face = image(best);
            if (face == null) return faceError("NO_FACE_FOUND: image_best");
            JsonObject seen = null;
            for (JsonObject c : st().all("ocrCards")) {
                if (number.equalsIgnoreCase(str(c, "idcard"))) seen = c;
            }
            JsonObject holder = seen != null ? seen : byCard(number);
            if (holder == null) return faceError("NO_SUCH_ID_NUMBER");
            if (!str(holder, "name").equals(q.s("idcard_name"))) return faceError("ID_NUMBER_NAME_NOT_MATCH");
            BufferedImage photo = image(st().files.get(str(holder, seen != null ? "card" : "idcardHeadPhoto")));
            if (photo == null) return faceError("IMAGE_ERROR_UNSUPPORTED_FORMAT: data_source");
            int w = photo.getWidth(), h = photo.getHeight();
            int[] known = seen == null ? thumb(photo, 0, 0, w, h) : thumb(photo, w * 62 / 100, h * 10 / 100, w * 32 / 100, h * 70 / 100);
            int[] shown = thumb(face, 0, 0, face.getWidth(), face.getHeight());
            long diff = 0;
            for (int i = 0; i < known.length; i++) diff += Math.abs(known[i] - shown[i]);
            JsonObject result = new JsonObject();
            result.addProperty("confidence", Math.round(1000 - 1000.0 * diff / known.length / 255) / 10.0);
            JsonObject out = new JsonObject();
            out.add("result_faceid", result);
            out.addProperty("request_id", Store.newToken());
            out.addProperty("time_used", 300);
            return Reply.json(200, out);
        });
    }

    private static Store st() {
        return BackendServer.store;
    }

    static JsonObject byCard(String idcard) {
        return idcard.isEmpty() ? null : st().first("people", p -> idcard.equalsIgnoreCase(str(p, "idcard")));
    }

    /** Creates or updates the person of the card; bound to another account: "2" with that User. */
    private static Reply savePerson(Req q, String userId) {
        if (q.s("name").isEmpty() || q.s("idcard").isEmpty()) return Reply.fail("姓名或证件号码为空");
        JsonObject p = byCard(q.s("idcard"));
        if (p != null) {
            String id = str(p, "id");
            JsonObject bound = st().first("users", u -> id.equals(str(u, "peopleId")) && !userId.equals(str(u, "id")));
            if (bound != null) {
                return Reply.with("2", "该身份已绑定其他账号", Reply.GSON.toJsonTree(List.of(AccountRoutes.user(bound))));
            }
        } else {
            p = st().insert("people", "p", new JsonObject());
            p.addProperty("recordTime", Views.now());
        }
        Store.merge(p, q.body);
        p.remove("userId");
        p.remove("code");
        JsonObject id = new JsonObject();
        id.addProperty("id", str(p, "id"));
        return Reply.ok(id);
    }

    static BufferedImage image(byte[] bytes) {
        try {
            return bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return null;
        }
    }

    /** The card fields the image's code carries (see the class comment), or null. */
    static JsonObject card(BufferedImage image) {
        int cols = image.getWidth() / 2 / CELL;
        int cells = cols * (image.getHeight() / CELL);
        byte[] bytes = new byte[Math.max(0, cells / 8 - 2)];
        int length = 0;
        for (int i = 0; i < Math.min(cells, 16 + bytes.length * 8); i++) {
            int x = i % cols * CELL, y = i / cols * CELL;
            int[] rgb = thumb(image, x + 2, y + 2, CELL - 4, CELL - 4);
            int bit = rgb[0] + rgb[1] + rgb[2] < 3 * 128 ? 1 : 0;
            if (i < 16) length = length << 1 | bit;
            else bytes[(i - 16) / 8] |= (byte) (bit << (7 - (i - 16) % 8));
            if (i == 15 && (length == 0 || length > bytes.length)) return null;
            if (i == 15 + length * 8) break;
        }
        try {
            JsonElement e = new JsonParser().parse(new String(bytes, 0, length, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The mean colours (r, g, b) of THUMB x THUMB blocks of the area; one block when the area is smaller. */
    static int[] thumb(BufferedImage image, int x0, int y0, int w, int h) {
        int n = w < THUMB || h < THUMB ? 1 : THUMB;
        int[] out = new int[n * n * 3];
        for (int b = 0; b < n * n; b++) {
            long r = 0, g = 0, bl = 0, count = 0;
            for (int y = y0 + b / n * h / n; y < y0 + (b / n + 1) * h / n; y++) {
                for (int x = x0 + b % n * w / n; x < x0 + (b % n + 1) * w / n; x++) {
                    int c = image.getRGB(x, y);
                    r += c >> 16 & 255;
                    g += c >> 8 & 255;
                    bl += c & 255;
                    count++;
                }
            }
            out[b * 3] = (int) (r / count);
            out[b * 3 + 1] = (int) (g / count);
            out[b * 3 + 2] = (int) (bl / count);
        }
        return out;
    }

    private static String sha256(byte[] bytes) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Reply faceError(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error_message", message);
        o.addProperty("request_id", Store.newToken());
        o.addProperty("time_used", 80);
        return Reply.json(400, o);
    }
}
