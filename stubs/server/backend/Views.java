// Stand-in for the app's backend: the record joins and answer shapes several areas share (people, houses, rooms, audits, AuditDetailBean).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.str;

final class Views {
    /** Keys the app's beans read as int (or long); texts there would break Gson. */
    static final String[] PEOPLE_INTS = {"sex", "idtype", "personCheckStatus", "residenceCultureStatus",
            "maritalStatus", "similarity", "status", "flag", "type", "sortno"};
    static final String[] ROOM_INTS = {"roomType", "sortno", "status"};
    static final String[] HOUSE_INTS = {"floors", "rooms", "type", "sortno", "status", "flag"};

    private Views() {
    }

    static Store st() {
        return BackendServer.store;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** "2024-3-5", "2024-03-05 00:00:00" ... as epoch millis; 0 when it is no date. */
    static long millis(String text) {
        for (String p : new String[]{"yyyy-M-d H:m:s", "yyyy-M-d"}) {
            SimpleDateFormat f = new SimpleDateFormat(p);
            f.setLenient(false);
            Date d = f.parse(text == null ? "" : text.trim(), new ParsePosition(0));
            if (d != null) return d.getTime();
        }
        return 0;
    }

    /** A copy whose listed keys are numbers; empty or non-numeric values of those keys are left out. */
    static JsonObject ints(JsonObject o, String... keys) {
        JsonObject c = o.deepCopy();
        for (String k : keys) {
            if (!c.has(k)) continue;
            try {
                c.addProperty(k, Math.round(Double.parseDouble(str(c, k))));
            } catch (NumberFormatException e) {
                c.remove(k);
            }
        }
        return c;
    }

    /** A value matches a search key when the key is empty or the value contains it. */
    static boolean like(String value, String key) {
        return key.isEmpty() || value.contains(key);
    }

    // ---- people ----

    static JsonObject people(String id) {
        JsonObject p = st().find("people", id);
        return p == null ? null : ints(p, PEOPLE_INTS);
    }

    static boolean blacklisted(String peopleId) {
        String card = str(st().find("people", peopleId), "idcard");
        return !card.isEmpty() && st().first("blackPeople", b -> card.equals(str(b, "idCard"))) != null;
    }

    // ---- houses ----

    /** Houses a person has a part in: landlord, manager, police or monitoring. */
    static List<JsonObject> housesOf(String peopleId) {
        return st().where("houses", h -> Store.has(h, "landlordIds", peopleId) || Store.has(h, "managerIds", peopleId)
                || Store.has(h, "policeIds", peopleId) || Store.has(h, "monitorIds", peopleId));
    }

    static JsonObject house(JsonObject h) {
        JsonObject c = ints(h, HOUSE_INTS);
        for (String k : new String[]{"landlordIds", "managerIds", "policeIds", "monitorIds"}) c.remove(k);
        boolean undeclared = false;
        for (JsonObject r : st().where("rooms", r -> str(r, "houseId").equals(str(h, "id")))) {
            undeclared |= !str(room(r), "flag").isEmpty();
        }
        c.addProperty("unregisteredStatus", undeclared ? "1" : "0");
        return c;
    }

    static JsonObject houseOfRoom(JsonObject room) {
        return st().find("houses", str(room, "houseId"));
    }

    /**
     * HouseManageBean list: {name: area, size, list: [...]}; with estates the list holds the estates, each
     * with its buildings as list (three levels), else the buildings themselves (two levels).
     */
    static JsonArray houseTree(List<JsonObject> houses, boolean estates) {
        Map<String, JsonObject> areas = new LinkedHashMap<>();
        for (JsonObject h : houses) {
            JsonObject estate = st().find("estates", str(h, "estateId"));
            String area = str(estate, "area");
            JsonObject group = areas.computeIfAbsent(area, a -> {
                JsonObject g = new JsonObject();
                g.addProperty("name", a);
                g.addProperty("size", 0);
                g.add("list", new JsonArray());
                return g;
            });
            group.addProperty("size", group.get("size").getAsInt() + 1);
            JsonArray list = group.getAsJsonArray("list");
            if (!estates) {
                list.add(house(h));
                continue;
            }
            JsonObject e = null;
            for (JsonElement x : list) {
                if (str(x.getAsJsonObject(), "id").equals(str(estate, "id"))) e = x.getAsJsonObject();
            }
            if (e == null) {
                e = estate.deepCopy();
                e.add("list", new JsonArray());
                list.add(e);
            }
            e.getAsJsonArray("list").add(house(h));
        }
        JsonArray out = new JsonArray();
        areas.values().forEach(out::add);
        return out;
    }

    // ---- rooms ----

    /** The people-room links of those living in a room now. */
    static List<JsonObject> living(String roomId) {
        return st().where("peopleRooms", l -> roomId.equals(str(l, "roomId")) && "1".equals(str(l, "status")));
    }

    static List<JsonObject> livingOf(String peopleId) {
        return st().where("peopleRooms", l -> peopleId.equals(str(l, "peopleId")) && "1".equals(str(l, "status")));
    }

    static JsonObject declaration(String peopleId, String roomId) {
        return st().first("residents", d -> peopleId.equals(str(d, "peopleId")) && roomId.equals(str(d, "declareRoomId")));
    }

    /** A Room with the ids of its house and its counts: living, declared, blacklisted; flag "2" marks an undeclared resident. */
    static JsonObject room(JsonObject r) {
        JsonObject c = ints(r, ROOM_INTS);
        JsonObject h = houseOfRoom(r);
        for (String k : new String[]{"areaId", "policeId", "communityId"}) c.addProperty(k, str(h, k));
        c.addProperty("houseAddress", str(h, "address"));
        List<JsonObject> living = living(str(r, "id"));
        int declared = 0;
        boolean black = false;
        for (JsonObject l : living) {
            if (declaration(str(l, "peopleId"), str(r, "id")) != null) declared++;
            black |= blacklisted(str(l, "peopleId"));
        }
        c.addProperty("totalPeople", living.size());
        c.addProperty("declarePeople", declared);
        c.addProperty("peopleStatus", living.isEmpty() ? "0" : "1");
        c.addProperty("blackPeople", black ? "1" : "0");
        if (declared < living.size()) c.addProperty("flag", "2");
        else c.remove("flag");
        return c;
    }

    static List<JsonObject> rooms(String houseId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : st().where("rooms", r -> houseId.equals(str(r, "houseId")))) out.add(room(r));
        return out;
    }

    // ---- audits (residence applications) ----

    /** A ResidentAudit: the stored application joined with its person, house and room. */
    static JsonObject audit(JsonObject a) {
        JsonObject c = a.deepCopy();
        JsonObject p = st().find("people", str(a, "registrantId"));
        JsonObject room = st().find("rooms", str(a, "roomId"));
        c.addProperty("peopleId", str(a, "registrantId"));
        c.addProperty("peopleName", str(p, "name"));
        c.addProperty("peopleMobile", str(p, "mobile"));
        c.addProperty("mobile", str(p, "mobile"));
        c.addProperty("cardNo", str(p, "idcard"));
        c.addProperty("houseAddress", str(houseOfRoom(room), "address"));
        c.addProperty("roomNumber", str(room, "roomNumber"));
        c.addProperty("personCheckStatus", declaration(str(a, "registrantId"), str(a, "roomId")) == null ? "1" : "2");
        return ints(c, "cardType", "timeTag");
    }

    /** The latest application of a person for a room (any status), or null. */
    static JsonObject lastAudit(String registrantId, String roomId) {
        JsonObject last = null;
        for (JsonObject a : st().where("audits", a -> registrantId.equals(str(a, "registrantId"))
                && (roomId.isEmpty() || roomId.equals(str(a, "roomId"))))) last = a;
        return last;
    }

    /**
     * AuditDetailBean: DeclareMessage (the registrant's declaration for the room, with the person's fields),
     * Residence (the room), Cohabit (who lives there), PresentAddress (the registrant's other rooms).
     */
    static JsonObject detail(String roomId, String registrantId) {
        JsonObject room = st().find("rooms", roomId);
        if (room == null) return null;
        JsonObject house = houseOfRoom(room);
        JsonObject out = new JsonObject();
        JsonObject decl = registrantId.isEmpty() ? null : declaration(registrantId, roomId);
        if (decl != null) {
            JsonObject m = people(registrantId);
            if (m == null) m = new JsonObject();
            Store.merge(m, ints(decl, PEOPLE_INTS));
            m.addProperty("id", str(decl, "id"));
            m.add("roomNumber", room.get("roomNumber"));
            out.add("DeclareMessage", m);
        }
        JsonObject residence = new JsonObject();
        residence.addProperty("address", str(house, "address"));
        residence.addProperty("roomNumber", str(room, "roomNumber"));
        residence.addProperty("mobile", str(st().find("people", registrantId), "mobile"));
        JsonObject last = registrantId.isEmpty() ? null : lastAudit(registrantId, roomId);
        if (last != null && last.has("integratedRemark")) residence.add("integratedRemark", last.get("integratedRemark"));
        JsonArray residences = new JsonArray();
        residences.add(residence);
        out.add("Residence", residences);
        JsonArray cohabit = new JsonArray();
        for (JsonObject l : living(roomId)) {
            JsonObject p = people(str(l, "peopleId"));
            if (p != null) cohabit.add(p);
        }
        out.add("Cohabit", cohabit);
        JsonArray present = new JsonArray();
        for (JsonObject l : registrantId.isEmpty() ? List.<JsonObject>of() : livingOf(registrantId)) {
            if (roomId.equals(str(l, "roomId"))) continue;
            JsonObject other = st().find("rooms", str(l, "roomId"));
            JsonObject a = new JsonObject();
            a.addProperty("houseAddress", str(houseOfRoom(other), "address") + str(other, "roomNumber") + "室");
            present.add(a);
        }
        out.add("PresentAddress", present);
        return out;
    }

    // ---- paging ----

    /** {list, total, pages, hasNextPage, pageNum, pageSize} of one page (pageNum from 1). */
    static JsonObject page(List<JsonObject> rows, String pageNum, String pageSize) {
        int num = Math.max(1, parse(pageNum, 1));
        int size = Math.max(1, parse(pageSize, 10));
        int pages = (rows.size() + size - 1) / size;
        JsonArray list = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(rows.size(), num * size); i++) list.add(rows.get(i));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("total", rows.size());
        o.addProperty("pages", pages);
        o.addProperty("pageNum", num);
        o.addProperty("pageSize", size);
        o.addProperty("hasNextPage", num < pages);
        return o;
    }

    static int parse(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
