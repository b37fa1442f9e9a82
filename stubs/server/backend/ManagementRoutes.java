// Stand-in for the app's backend: the property manager's and police's side — integrated audit by house, declaration status, the audit pie counts.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.str;

/** After the landlord lets a resident in, the manager checks the application: integratedAuditStatus 1 waiting, 2 passed, 3 refused. */
final class ManagementRoutes {
    private ManagementRoutes() {
    }

    static void register(Router r) {
        // {peopleId, integratedAuditStatus?}: the person's buildings holding checks in that state (two levels).
        r.post("/iacs/info/resident/audit/queryInspectorsPassOrNoPassHouse", q -> {
            List<JsonObject> houses = new ArrayList<>();
            for (JsonObject h : Views.housesOf(q.s("peopleId"))) {
                if (!checks(str(h, "id"), "", q.s("integratedAuditStatus")).isEmpty()) houses.add(h);
            }
            return houses.isEmpty() ? Reply.none() : Reply.ok(Views.houseTree(houses, false));
        });
        // {peopleId, flag:"3", type:"9"}: the monitoring person's buildings (two levels).
        r.post("/iacs/info/house/queryHouseByPeopleId", q -> {
            List<JsonObject> houses = Views.housesOf(q.s("peopleId"));
            return houses.isEmpty() ? Reply.none() : Reply.ok(Views.houseTree(houses, false));
        });
        // {houseId, peopleId, type?}: rooms; totalPeople = residents let in, auditPeople = those checked.
        r.post("/iacs/info/resident/audit/queryRoomsByPeopleId", q -> {
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonObject room : Views.rooms(q.s("houseId"))) {
                room.addProperty("totalPeople", checks("", str(room, "id"), "").size());
                room.addProperty("auditPeople", checks("", str(room, "id"), "2").size());
                rooms.add(room);
            }
            return Reply.list(rooms);
        });
        // {roomId, integratedAuditStatus}: CheckDetailBean per check; type is the watch-list type if any.
        r.post("/iacs/info/resident/audit/selectInspectorsByRoomId", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : checks("", q.s("roomId"), q.s("integratedAuditStatus"))) {
                JsonObject v = Views.audit(a);
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "peopleId", "roomId", "roomNumber", "integratedAuditStatus"}) o.add(k, v.get(k));
                o.add("name", v.get("peopleName"));
                o.add("mobile", v.get("peopleMobile"));
                o.add("address", v.get("houseAddress"));
                JsonObject b = st().first("blackPeople", x -> str(v, "cardNo").equalsIgnoreCase(str(x, "idCard")));
                if (b != null) o.add("type", b.get("type"));
                JsonObject decl = Views.declaration(str(v, "peopleId"), str(v, "roomId"));
                o.addProperty("residenceCultureStatus", decl == null ? "0" : "1");
                out.add(o);
            }
            return Reply.list(out);
        });
        // {registrantId, roomId ("" = any), integratedAuditStatus:"2"|"3", integratedRemark}
        r.put("/iacs/info/resident/audit/inspectorsPassOrNoPass", q -> {
            String status = q.s("integratedAuditStatus");
            if (!"2".equals(status) && !"3".equals(status)) return Reply.fail("审核状态不正确");
            if ("3".equals(status) && q.s("integratedRemark").trim().isEmpty()) return Reply.fail("请填写不通过原因");
            JsonObject a = check(q.s("registrantId"), q.s("roomId"));
            if (a == null) return Reply.fail("没有待审核的记录");
            a.addProperty("integratedAuditStatus", status);
            a.addProperty("integratedRemark", q.s("integratedRemark"));
            a.addProperty("integratedAuditorId", q.peopleId());
            a.addProperty("integratedAuditTime", Views.now());
            return Reply.ok("");
        });
        // {auditStatus:"3", integratedRemark, id}: refuses an application, by its id or by the person's id.
        r.put("/iacs/info/resident/audit/{id}", q -> {
            JsonObject a = st().find("audits", q.var("id"));
            if (a == null) a = check(q.var("id"), "");
            if (a == null) return Reply.fail("没有待审核的记录");
            a.addProperty("auditStatus", q.s("auditStatus").isEmpty() ? "3" : q.s("auditStatus"));
            a.addProperty("integratedAuditStatus", "3");
            a.addProperty("integratedRemark", q.s("integratedRemark"));
            a.addProperty("integratedAuditorId", q.peopleId());
            a.addProperty("integratedAuditTime", Views.now());
            return Reply.ok("");
        });
        // {integratedAuditorId, integratedAuditStatus, peopleName | peopleMobile}: checks as ResidentAudit.
        r.post("/iacs/info/resident/audit/selectInspectRecord", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : Views.housesOf(q.s("integratedAuditorId"))) {
                for (JsonObject a : checks(str(h, "id"), "", q.s("integratedAuditStatus"))) {
                    JsonObject v = Views.audit(a);
                    if (Views.like(str(v, "peopleName"), q.s("peopleName")) && Views.like(str(v, "peopleMobile"), q.s("peopleMobile"))) out.add(0, v);
                }
            }
            return Reply.list(out);
        });
        // {integratedAuditorId}: CheckManageBean {total, haveCheck, notCheck} for the pie chart.
        r.post("/iacs/info/resident/audit/queryInspectRecord", q -> {
            int total = 0, done = 0;
            for (JsonObject h : Views.housesOf(q.s("integratedAuditorId"))) {
                total += checks(str(h, "id"), "", "").size();
                done += checks(str(h, "id"), "", "2").size();
            }
            if (total == 0) return Reply.none();
            JsonObject o = new JsonObject();
            o.addProperty("total", total);
            o.addProperty("haveCheck", done);
            o.addProperty("notCheck", total - done);
            return Reply.ok(o);
        });
        // {houseId}: rooms with declared/total.
        r.post("/iacs/info/resident/audit/queryDeclareRoomsNew", q -> Reply.list(Views.rooms(q.s("houseId"))));
        // {roomId}: residents (type "1", declared or not) and declarations of people not living there (type "0").
        r.post("/iacs/info/house/queryAllSystemsPersonnelByRoomIdNew", q -> {
            JsonObject room = st().find("rooms", q.s("roomId"));
            Map<String, JsonObject> out = new LinkedHashMap<>();
            for (JsonObject l : Views.living(q.s("roomId"))) {
                out.put(str(l, "peopleId"), person(str(l, "peopleId"), room, "1"));
            }
            for (JsonObject d : st().where("residents", d -> q.s("roomId").equals(str(d, "declareRoomId")))) {
                out.putIfAbsent(str(d, "peopleId"), person(str(d, "peopleId"), room, "0"));
            }
            return Reply.list(new ArrayList<>(out.values()));
        });
    }

    private static Store st() {
        return BackendServer.store;
    }

    /** Applications the landlord passed, in a building or room, with integrated state "1", "2" (= 2 or 3) or "" (any). */
    static List<JsonObject> checks(String houseId, String roomId, String state) {
        return st().where("audits", a -> "2".equals(str(a, "auditStatus"))
                && (houseId.isEmpty() || houseId.equals(str(a, "houseId")))
                && (roomId.isEmpty() || roomId.equals(str(a, "roomId")))
                && (state.isEmpty() || ("2".equals(state) ? List.of("2", "3") : List.of(state)).contains(str(a, "integratedAuditStatus"))));
    }

    /** The person's latest application still waiting (landlord or check), else the latest not refused; in a room or any. */
    private static JsonObject check(String registrantId, String roomId) {
        JsonObject waiting = null, last = null;
        for (JsonObject a : st().where("audits", a -> registrantId.equals(str(a, "registrantId"))
                && (roomId.isEmpty() || roomId.equals(str(a, "roomId"))) && !"3".equals(str(a, "auditStatus")))) {
            last = a;
            if ("1".equals(str(a, "auditStatus")) || "1".equals(str(a, "integratedAuditStatus"))) waiting = a;
        }
        return waiting != null ? waiting : last;
    }

    /** CheckDetailBean for declaration status: id = the person's id, type "1" resident / "0" declared only. */
    private static JsonObject person(String peopleId, JsonObject room, String type) {
        JsonObject p = st().find("people", peopleId);
        JsonObject o = new JsonObject();
        o.addProperty("id", peopleId);
        o.addProperty("peopleId", peopleId);
        o.addProperty("roomId", str(room, "id"));
        o.addProperty("roomNumber", str(room, "roomNumber"));
        o.addProperty("address", str(Views.houseOfRoom(room), "address"));
        o.addProperty("name", str(p, "name"));
        o.addProperty("mobile", str(p, "mobile"));
        o.addProperty("type", type);
        o.addProperty("residenceCultureStatus", Views.declaration(peopleId, str(room, "id")) == null ? "0" : "1");
        return o;
    }
}
