// Stand-in for the app's backend: real-name certification, people records, file uploads, and a PLAIN STAND-IN for Face++ OCR and verify.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.Store.str;

/**
 * The Face++ answers here are a plain stand-in (no recognition), worked out only from the input:
 * <ul>
 * <li>OCR ({@code /faceid/v1/ocridcard}): the uploaded card image carries its fields as text, anywhere in its
 * bytes: the marker {@code ZHNS-CARD:} followed by a JSON object in Face++'s answer keys — portrait side
 * {@code {"name","gender","race","birthday":{"year","month","day"},"address","id_card_number","side"}},
 * emblem side {@code {"issued_by","valid_date":"2015.03.01-2035.03.01","side"}} — optionally with
 * {@code "face":"<face id>"}, the holder's face. A file that is itself such a JSON object also counts.
 * The answer is those fields plus request_id and time_used; an image without them answers HTTP 400.</li>
 * <li>A face in an image is the marker {@code ZHNS-FACE:<id>} ([A-Za-z0-9_.-]+) in its bytes.</li>
 * <li>Verify ({@code /faceid/v2/verify}): the face of {@code image_best} is compared with the face of the card
 * holder of {@code idcard_number}, as an OCR'd portrait side gave it (its "face" key or a ZHNS-FACE marker in
 * that card image) or as the people record says ("face"). Same id: confidence 93.5; another id: 12.5
 * (the app passes above 75). Errors answer HTTP 400 {error_message}: INVALID_IDCARD_NUMBER, NO_FACE_FOUND,
 * NO_SUCH_ID_NUMBER (no card seen for that number), ID_NUMBER_NAME_NOT_MATCH, and
 * "IMAGE_ERROR_UNSUPPORTED_FORMAT: data_source" when the card's holder has no face on record.</li>
 * </ul>
 */
final class RealNameRoutes {
    private static final String CARD = "ZHNS-CARD:";
    private static final Pattern FACE = Pattern.compile("ZHNS-FACE:([A-Za-z0-9_.-]+)");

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
            byte[] image = q.files.get("image");
            JsonObject card = image == null ? null : card(image);
            if (card == null) return faceError("NO_CARD_FOUND: image");
            if (card.has("id_card_number")) {
                JsonObject seen = new JsonObject();
                seen.addProperty("idcard", str(card, "id_card_number"));
                seen.addProperty("name", str(card, "name"));
                String face = card.has("face") ? str(card, "face") : face(image);
                if (face != null) seen.addProperty("face", face);
                st().insert("ocrCards", "ocr", seen);
            }
            card.remove("face");
            card.addProperty("request_id", Store.newToken());
            card.addProperty("time_used", 120);
            return Reply.json(200, card);
        });
        r.open("POST", "/faceid/v2/verify", q -> {
            String number = q.s("idcard_number");
            if (!number.matches("\\d{17}[\\dXx]")) return faceError("INVALID_IDCARD_NUMBER: idcard_number");
            byte[] best = q.files.get("image_best");
            String face = best == null ? null : face(best);
            if (face == null) return faceError("NO_FACE_FOUND: image_best");
            JsonObject holder = holder(number);
            if (holder == null) return faceError("NO_SUCH_ID_NUMBER");
            if (!str(holder, "name").equals(q.s("idcard_name"))) return faceError("ID_NUMBER_NAME_NOT_MATCH");
            if (str(holder, "face").isEmpty()) return faceError("IMAGE_ERROR_UNSUPPORTED_FORMAT: data_source");
            JsonObject result = new JsonObject();
            result.addProperty("confidence", face.equals(str(holder, "face")) ? 93.5 : 12.5);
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

    /** The card fields the image carries (see the class comment), or null. */
    static JsonObject card(byte[] image) {
        String text = new String(image, StandardCharsets.UTF_8);
        int at = text.indexOf(CARD);
        String json = at >= 0 ? text.substring(at + CARD.length()) : text.trim();
        if (!json.startsWith("{")) return null;
        try {
            JsonReader reader = new JsonReader(new StringReader(json));
            reader.setLenient(true);
            JsonElement e = new JsonParser().parse(reader);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String face(byte[] image) {
        Matcher m = FACE.matcher(new String(image, StandardCharsets.ISO_8859_1));
        return m.find() ? m.group(1) : null;
    }

    /** Who holds the card number: the last OCR'd portrait side with it, else the people record. */
    private static JsonObject holder(String number) {
        JsonObject seen = null;
        for (JsonObject c : st().all("ocrCards")) {
            if (number.equalsIgnoreCase(str(c, "idcard"))) seen = c;
        }
        JsonObject p = byCard(number);
        if (seen == null) return p;
        if (!seen.has("face") && p != null && p.has("face")) seen.add("face", p.get("face"));
        return seen;
    }

    private static Reply faceError(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error_message", message);
        o.addProperty("request_id", Store.newToken());
        o.addProperty("time_used", 80);
        return Reply.json(400, o);
    }
}
