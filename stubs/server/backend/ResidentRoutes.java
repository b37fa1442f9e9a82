// Stand-in for the app's backend: the resident's side — building and room search, applications, declarations, my houses, cohabitants.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.str;

final class ResidentRoutes {
    private ResidentRoutes() {
    }

    static void register(Router r) {
        // {flag, address}: buildings whose address or name holds the text.
        r.post("/iacs/info/house/translationHouseByAddress", q -> {
            String key = q.s("address").trim();
            if (key.isEmpty()) return Reply.fail("请输入地址");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : st().where("houses", h -> str(h, "address").contains(key) || str(h, "name").contains(key))) {
                out.add(Views.house(h));
            }
            return Reply.list(out);
        });
        // {flag, houseId, order} or {flag, officialCode} (a scanned room code).
        r.post("/iacs/info/room/list", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject room : st().where("rooms", x -> q.body.has("officialCode")
                    ? q.s("officialCode").equals(str(x, "officialCode")) : q.s("houseId").equals(str(x, "houseId")))) {
                out.add(Views.room(room));
            }
            return Reply.list(ShellRoutes.sorted(out, q.s("order").isEmpty() ? "sortno asc" : q.s("order")));
        });
        // {peopleId, declareRoomId}: "1" when that person has declared for that room.
        r.post("/iacs/info/resident/list", q -> {
            JsonObject d = Views.declaration(q.s("peopleId"), q.s("declareRoomId"));
            return d == null ? Reply.none() : Reply.list(List.of(d));
        });
        // A declaration (居住申报); one per person and room, a second submit updates it.
        r.post("/iacs/info/resident", q -> {
            if (st().find("people", q.s("peopleId")) == null) return Reply.fail("人员不存在");
            if (st().find("rooms", q.s("declareRoomId")) == null) return Reply.fail("房间不存在");
            JsonObject d = Views.declaration(q.s("peopleId"), q.s("declareRoomId"));
            if (d == null) {
                d = st().insert("residents", "d", new JsonObject());
                d.addProperty("receiptSerialNumber", "SB" + System.currentTimeMillis());
                d.addProperty("addTime", Views.now());
                d.addProperty("status", "1");
            }
            Store.merge(d, q.body);
            d.addProperty("updateTime", Views.now());
            return Reply.ok("");
        });
        r.put("/iacs/info/resident/{id}", q -> {
            JsonObject d = st().find("residents", q.var("id"));
            if (d == null) return Reply.fail("申报记录不存在");
            Store.merge(d, q.body);
            d.addProperty("updateTime", Views.now());
            return Reply.ok("");
        });
        // {houseId, roomId, auditStatus:"1", registrantId}: an application the house's landlord audits.
        r.post("/iacs/info/resident/audit/addResidentRecord", q -> {
            JsonObject room = st().find("rooms", q.s("roomId"));
            JsonObject house = Views.houseOfRoom(room);
            String who = q.s("registrantId");
            if (room == null || house == null) return Reply.fail("房间不存在");
            if (st().find("people", who) == null) return Reply.fail("请先进行实名认证");
            boolean pending = st().first("audits", a -> who.equals(str(a, "registrantId"))
                    && q.s("roomId").equals(str(a, "roomId")) && "1".equals(str(a, "auditStatus"))) != null;
            boolean lives = Views.living(q.s("roomId")).stream().anyMatch(l -> who.equals(str(l, "peopleId")));
            if (pending || lives) return Reply.fail("您选择的房间已经提交过审批，请勿重复提交！");
            JsonObject a = new JsonObject();
            a.addProperty("registrantId", who);
            a.addProperty("houseId", str(house, "id"));
            a.addProperty("roomId", q.s("roomId"));
            a.addProperty("auditStatus", "1");
            JsonArray landlords = house.getAsJsonArray("landlordIds");
            a.addProperty("auditorId", landlords == null || landlords.size() == 0 ? "" : landlords.get(0).getAsString());
            a.addProperty("declareTime", Views.now());
            a.addProperty("recordTime", Views.now());
            a.addProperty("cardType", 0);
            st().insert("audits", "a", a);
            return Reply.ok("");
        });
        // {peopleId}: "1" while the person has an application waiting.
        r.post("/iacs/info/resident/audit/queryAuditUnPassed", q -> Reply.list(audits(q.s("peopleId"), "1")));
        // {peopleId}: my applications still waiting or refused, newest first.
        r.post("/iacs/info/resident/audit/queryAuditUnPassedNew", q -> Reply.list(audits(q.s("peopleId"), "1", "3")));
        // {id}: withdraws (deletes) a waiting or refused application.
        r.post("/iacs/info/resident/audit/cancelResidentRecord", q -> {
            JsonObject a = st().find("audits", q.s("id"));
            if (a == null) return Reply.fail("申请不存在");
            if ("2".equals(str(a, "auditStatus"))) return Reply.fail("已通过的申请不能删除");
            st().remove("audits", a);
            return Reply.ok("");
        });
        // {peopleId}: "1" when the person lives somewhere.
        r.post("/iacs/info/house/queryPeopleLivingInfo", q -> Reply.list(Views.livingOf(q.s("peopleId"))));
        r.post("/iacs/info/house/queryPeopleLivingInfoNew", q -> Reply.list(myHouses(q.s("peopleId"))));
        r.post("/iacs/info/card/queryPeopleCardInfoDetail", q -> Reply.list(myHouses(q.s("peopleId"))));
        // {peopleId}: [{rooms: {room..., cohabit: [people]}}] for each room the person lives in.
        r.post("/iacs/info/house/queryCohabitByPeopleId", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : Views.livingOf(q.s("peopleId"))) {
                JsonObject room = Views.room(st().find("rooms", str(l, "roomId")));
                JsonArray cohabit = new JsonArray();
                for (JsonObject other : Views.living(str(l, "roomId"))) cohabit.add(Views.people(str(other, "peopleId")));
                room.add("cohabit", cohabit);
                room.addProperty("roomPeoples", cohabit.size());
                room.addProperty("roomCards", st().where("cards", c -> str(c, "roomId").equals(str(l, "roomId"))
                        && !"0".equals(str(c, "status"))).size());
                room.addProperty("flag", 1);
                JsonObject o = new JsonObject();
                o.add("rooms", room);
                out.add(o);
            }
            return Reply.list(out);
        });
        // {flag?, roomId, registrantId | auditorId}: AuditDetailBean of the room (and registrant).
        r.post("/iacs/info/resident/audit/selectRegistrantRecord", ResidentRoutes::detail);
        r.post("/iacs/info/resident/audit/selectRegistrantRentRecord", ResidentRoutes::detail);
    }

    private static Store st() {
        return BackendServer.store;
    }

    private static Reply detail(Req q) {
        JsonObject d = Views.detail(q.s("roomId"), q.s("registrantId"));
        return d == null ? Reply.fail("房间不存在") : Reply.ok(d);
    }

    /** A person's applications with one of the statuses, newest first. */
    private static List<JsonObject> audits(String peopleId, String... statuses) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : st().where("audits", a -> peopleId.equals(str(a, "registrantId"))
                && List.of(statuses).contains(str(a, "auditStatus")))) {
            out.add(0, Views.audit(a));
        }
        return out;
    }

    /** AuditHouseBean per house the person lives in: door right, cards, each room's declaration state. */
    private static List<JsonObject> myHouses(String peopleId) {
        Map<String, JsonObject> houses = new LinkedHashMap<>();
        for (JsonObject l : Views.livingOf(peopleId)) {
            JsonObject room = st().find("rooms", str(l, "roomId"));
            JsonObject house = Views.houseOfRoom(room);
            JsonObject h = houses.computeIfAbsent(str(house, "id"), id -> {
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("houseAddress", str(house, "address"));
                o.addProperty("appInfo", str(l, "appInfo"));
                JsonArray cards = new JsonArray();
                for (JsonObject c : st().where("cards", c -> peopleId.equals(str(c, "peopleId"))
                        && id.equals(str(c, "houseId")) && !"0".equals(str(c, "status")))) {
                    cards.add(Views.ints(c, "cardType", "status", "flag", "sortno"));
                }
                o.add("cardInfo", cards);
                o.add("declareRooms", new JsonArray());
                o.addProperty("declareStatus", "2");
                return o;
            });
            JsonObject decl = Views.declaration(peopleId, str(room, "id"));
            JsonObject dr = new JsonObject();
            dr.addProperty("roomId", str(room, "id"));
            dr.addProperty("roomNumber", str(room, "roomNumber"));
            dr.addProperty("personCheckStatus", decl == null ? 1 : 2);
            dr.addProperty("residenceCultureStatus", decl == null ? 0 : Views.parse(str(decl, "residenceCultureStatus"), 0));
            h.getAsJsonArray("declareRooms").add(dr);
            if (decl == null) h.addProperty("declareStatus", "1");
            h.addProperty("personCheckStatus", str(h, "declareStatus"));
            h.addProperty("roomIds", (h.has("roomIds") ? str(h, "roomIds") + "," : "") + str(room, "id"));
            h.addProperty("roomNumbers", (h.has("roomNumbers") ? str(h, "roomNumbers") + "," : "") + str(room, "roomNumber"));
        }
        return new ArrayList<>(houses.values());
    }
}
