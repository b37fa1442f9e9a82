// Stand-in for the app's backend: the landlord's side — audits and their history, buildings, rooms, people, cards, door rights, in/out records, blacklist, declarations.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.str;

final class LandlordRoutes {
    private LandlordRoutes() {
    }

    static void register(Router r) {
        // {peopleId, flag:"1"|"3", status?, type?}: HouseManageBean list; flag "3" adds the estates level.
        r.post("/iacs/info/house/queryHouseByLandlord", q -> {
            List<JsonObject> houses = Views.housesOf(q.s("peopleId"));
            return houses.isEmpty() ? Reply.none() : Reply.ok(Views.houseTree(houses, "3".equals(q.s("flag"))));
        });
        // {auditorId, peopleName | peopleMobile}: applications waiting for this landlord.
        r.post("/iacs/info/resident/audit/queryLandLordAuditRecordNew", q -> Reply.list(
                audits(q.s("auditorId"), q.s("peopleName"), q.s("peopleMobile"), "1")));
        // {auditorId, pageNum, pageSize}: {total, pages, list} of the audited ones, newest first.
        r.post("/iacs/info/resident/audit/queryAuditList/page", q -> {
            List<JsonObject> done = audits(q.s("auditorId"), "", "", "2", "3");
            done.sort(Comparator.comparing((JsonObject a) -> str(a, "auditTime")).reversed());
            return done.isEmpty() ? Reply.none() : Reply.ok(Views.page(done, q.s("pageNum"), q.s("pageSize")));
        });
        // {auditorId, name | mobile}: AuditSearchBean of the people this landlord let in.
        r.post("/iacs/info/resident/audit/queryAuditRecord", q -> {
            Map<String, JsonObject> out = new LinkedHashMap<>();
            for (JsonObject a : audits(q.s("auditorId"), q.s("name"), q.s("mobile"), "2")) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"peopleId", "roomId", "roomNumber"}) o.add(k, a.get(k));
                o.add("name", a.get("peopleName"));
                o.add("mobile", a.get("peopleMobile"));
                o.add("address", a.get("houseAddress"));
                out.put(str(a, "peopleId") + "/" + str(a, "roomId"), o);
            }
            return Reply.list(new ArrayList<>(out.values()));
        });
        // {timeTag (months), id, integratedAuditorId}: the resident moves in for that long; the manager checks next.
        r.post("/iacs/info/resident/audit/landlordAuditPass", q -> {
            JsonObject a = st().find("audits", q.s("id"));
            if (a == null) return Reply.fail("申请不存在");
            if (!"1".equals(str(a, "auditStatus"))) return Reply.fail("该申请已审核");
            int months = Views.parse(q.s("timeTag"), 0);
            if (months <= 0) return Reply.fail("请选择授权时长");
            long now = System.currentTimeMillis();
            long end = java.time.Instant.ofEpochMilli(now).atZone(java.time.ZoneId.systemDefault()).plusMonths(months).toInstant().toEpochMilli();
            a.addProperty("auditStatus", "2");
            a.addProperty("integratedAuditStatus", "1");
            a.addProperty("timeTag", months);
            a.addProperty("auditTime", Views.now());
            a.addProperty("auditorId", q.peopleId());
            a.addProperty("auditValidStart", Views.now());
            a.addProperty("auditValidEnd", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(end)));
            moveIn(str(a, "registrantId"), st().find("rooms", str(a, "roomId")), now, end, 1);
            return Reply.ok("");
        });
        // {auditStatus:"3", remark, id}
        r.put("/iacs/info/resident/audit/auditFailure/{id}", q -> {
            JsonObject a = st().find("audits", q.var("id"));
            if (a == null) return Reply.fail("申请不存在");
            if (!"1".equals(str(a, "auditStatus"))) return Reply.fail("该申请已审核");
            if (q.s("remark").trim().isEmpty()) return Reply.fail("请填写不通过原因");
            a.addProperty("auditStatus", "3");
            a.addProperty("remark", q.s("remark"));
            a.addProperty("auditTime", Views.now());
            a.addProperty("auditorId", q.peopleId());
            return Reply.ok("");
        });
        // {houseId, peopleId}: the building's rooms with who lives there.
        r.post("/iacs/info/management/queryManagerRoomsByPeopleId", q -> {
            if (Views.housesOf(q.s("peopleId")).stream().noneMatch(h -> q.s("houseId").equals(str(h, "id")))) return Reply.none();
            return Reply.list(Views.rooms(q.s("houseId")));
        });
        // {flag, roomId}: PeopleCard per resident: door right, end date, frozen, declaration, person, cards.
        r.post("/iacs/info/people/room/queryRoomPeopleCardDetail", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : Views.living(q.s("roomId"))) {
                JsonObject c = new JsonObject();
                for (String k : new String[]{"appInfo", "startTime", "endTime", "freezeStatus"}) c.addProperty(k, Store.num(l, k));
                JsonObject decl = Views.declaration(str(l, "peopleId"), q.s("roomId"));
                c.addProperty("residenceCultureStatus", decl == null ? 0 : Views.parse(str(decl, "residenceCultureStatus"), 0));
                c.add("peopleInfo", Views.people(str(l, "peopleId")));
                JsonArray cards = new JsonArray();
                for (JsonObject card : cards(str(l, "peopleId"), str(l, "houseId"))) cards.add(Views.ints(card, "cardType", "status", "flag", "sortno"));
                c.add("cardInfo", cards);
                out.add(c);
            }
            return Reply.list(out);
        });
        // {peopleId, roomId}: checks the person out.
        r.post("/iacs/info/people/room/rentOutRoom", q -> {
            JsonObject l = link(q.s("peopleId"), q.s("roomId"), "");
            if (l == null) return Reply.fail("该人员不在此房间");
            l.addProperty("status", "0");
            l.addProperty("outTime", Views.now());
            return Reply.ok("");
        });
        // {peopleId, houseId, status}: "0" (now active) freezes the person in the building, "1" activates;
        // the person's cards and app door right follow.
        r.post("/iacs/info/people/room/freezeOrThawCard", q -> {
            List<JsonObject> links = links(q.s("peopleId"), q.s("houseId"));
            if (links.isEmpty()) return Reply.fail("该人员不在此楼栋");
            int frozen = "0".equals(q.s("status")) ? 1 : 0;
            for (JsonObject l : links) {
                l.addProperty("freezeStatus", frozen);
                l.addProperty("appInfo", 1 - frozen);
            }
            for (JsonObject c : cards(q.s("peopleId"), q.s("houseId"))) c.addProperty("status", frozen == 1 ? 4 : 1);
            return Reply.ok("");
        });
        // {peopleId, houseId, flag}: the app door right becomes flag (1 granted, 0 withdrawn).
        r.post("/iacs/info/host/people/freezeAndActiveApp", q -> {
            List<JsonObject> links = links(q.s("peopleId"), q.s("houseId"));
            if (links.isEmpty()) return Reply.fail("该人员不在此楼栋");
            if (links.stream().anyMatch(l -> Store.num(l, "freezeStatus") == 1)) return Reply.fail("该人员已冻结");
            for (JsonObject l : links) l.addProperty("appInfo", "1".equals(q.s("flag")) ? 1 : 0);
            return Reply.ok("");
        });
        // {id, status}: a card becomes 1 active, 4 frozen or 0 returned.
        r.post("/iacs/info/card/unBindCard", q -> {
            JsonObject c = st().find("cards", q.s("id"));
            if (c == null) return Reply.fail("门卡不存在");
            if (!List.of("0", "1", "4").contains(q.s("status"))) return Reply.fail("门卡状态不正确");
            c.addProperty("status", Integer.parseInt(q.s("status")));
            return Reply.ok("");
        });
        // {peopleId, houseId, endTime:"y-M-d 00:00:00"}
        r.post("/iacs/info/people/room/changeAuthorizationTime", q -> {
            List<JsonObject> links = links(q.s("peopleId"), q.s("houseId"));
            long end = Views.millis(q.s("endTime"));
            if (links.isEmpty()) return Reply.fail("该人员不在此楼栋");
            if (end == 0) return Reply.fail("时间格式不正确");
            for (JsonObject l : links) l.addProperty("endTime", end);
            return Reply.ok("");
        });
        // {pageNum, pageSize, eventTimeStart, eventTimeEnd, peopleName, houseId}: door records, newest first.
        r.post("/iacs/data/record/inout/page", q -> inOut(q, null));
        r.post("/iacs/data/record/inout/page/queryPageRecordInout", q -> inOut(q, null));
        // {idCard, type (name), name, code (value)}: puts the person on the watch list with that type.
        r.post("/iacs/info/black/people", q -> {
            if (q.s("idCard").isEmpty() || q.s("type").isEmpty()) return Reply.fail("证件号码或类型为空");
            JsonObject b = st().first("blackPeople", x -> q.s("idCard").equalsIgnoreCase(str(x, "idCard")));
            if (b == null) {
                JsonObject p = RealNameRoutes.byCard(q.s("idCard"));
                b = st().insert("blackPeople", "b", new JsonObject());
                b.addProperty("idCard", q.s("idCard"));
                b.addProperty("sex", Store.num(p, "sex"));
                b.addProperty("peopleMobile", str(p, "mobile"));
                b.addProperty("peopleAddress", str(p, "nativeAddress"));
                b.addProperty("source", "人工标记");
                b.addProperty("status", 1);
                b.addProperty("flag", 1);
                b.addProperty("recordTime", Views.now());
            }
            b.addProperty("name", q.s("name"));
            b.addProperty("type", q.s("type"));
            b.addProperty("code", q.s("code"));
            b.addProperty("recordPerson", q.peopleId());
            return Reply.ok("");
        });
        // Declaration management: rooms with declared/total counts, the room's declarations, deregistering.
        r.post("/iacs/info/house/queryDeclareRoomsNew", q -> Reply.list(Views.rooms(q.s("houseId"))));
        r.post("/iacs/info/house/queryDeclarePersonnelAndJzdjResidentInfoByRoomIdNew", q -> {
            JsonObject room = st().find("rooms", q.s("roomId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : st().where("residents", d -> q.s("roomId").equals(str(d, "declareRoomId")))) {
                JsonObject o = declarePeople(str(d, "peopleId"), room);
                o.addProperty("id", str(d, "id"));
                o.addProperty("type", link(str(d, "peopleId"), q.s("roomId"), "1") != null ? "1" : "0");
                out.add(o);
            }
            return Reply.list(out);
        });
        r.put("/iacs/info/house/cancelJzdjResidentInfo", q -> {
            JsonObject d = st().find("residents", q.s("id"));
            if (d == null) return Reply.fail("申报记录不存在");
            st().remove("residents", d);
            return Reply.ok("");
        });
        // {peopleId}: per building of the landlord, its residents who have not declared.
        r.post("/iacs/info/house/queryDeclarePersonnelNew", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : Views.housesOf(q.s("peopleId"))) {
                JsonArray list = new JsonArray();
                undeclared(h).forEach(list::add);
                if (list.size() == 0) continue;
                JsonObject o = new JsonObject();
                o.addProperty("name", str(h, "name"));
                o.addProperty("size", list.size());
                o.add("list", list);
                out.add(o);
            }
            return Reply.list(out);
        });
        r.post("/iacs/info/house/queryPersonnelByPeopleIdAndPeopleNameOrPeopleMobileNew", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : Views.housesOf(q.s("peopleId"))) {
                for (JsonObject o : undeclared(h)) {
                    if (Views.like(str(o, "name"), q.s("peopleName")) && Views.like(str(o, "mobile"), q.s("peopleMobile"))) out.add(o);
                }
            }
            return Reply.list(out);
        });
        // {peopleName | peopleMobile, personCheckStatus:"2"}: declared residents of the user's buildings.
        r.post("/iacs/info/house/queryDeclarePersonnelByRoomId", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : Views.housesOf(q.peopleId())) {
                for (JsonObject room : st().where("rooms", x -> str(h, "id").equals(str(x, "houseId")))) {
                    for (JsonObject l : Views.living(str(room, "id"))) {
                        JsonObject o = declarePeople(str(l, "peopleId"), room);
                        if (Views.declaration(str(l, "peopleId"), str(room, "id")) != null
                                && Views.like(str(o, "name"), q.s("peopleName")) && Views.like(str(o, "mobile"), q.s("peopleMobile"))) out.add(o);
                    }
                }
            }
            return Reply.list(out);
        });
    }

    private static Store st() {
        return BackendServer.store;
    }

    /** Applications in the buildings where auditorId is landlord, by status and name/phone, as ResidentAudit. */
    static List<JsonObject> audits(String auditorId, String name, String mobile, String... statuses) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : st().where("audits", a -> List.of(statuses).contains(str(a, "auditStatus")))) {
            JsonObject h = st().find("houses", str(a, "houseId"));
            if (h == null || !Store.has(h, "landlordIds", auditorId)) continue;
            JsonObject v = Views.audit(a);
            if (Views.like(str(v, "peopleName"), name) && Views.like(str(v, "peopleMobile"), mobile)) out.add(0, v);
        }
        return out;
    }

    /** The person lives in the room from start to end (ms), with the app door right given. */
    static void moveIn(String peopleId, JsonObject room, long start, long end, int appInfo) {
        JsonObject l = link(peopleId, str(room, "id"), "");
        if (l == null) l = st().insert("peopleRooms", "pr", new JsonObject());
        l.addProperty("peopleId", peopleId);
        l.addProperty("roomId", str(room, "id"));
        l.addProperty("houseId", str(room, "houseId"));
        l.addProperty("status", "1");
        l.addProperty("startTime", start);
        l.addProperty("endTime", end);
        l.addProperty("freezeStatus", 0);
        l.addProperty("appInfo", appInfo);
    }

    /** The person's link to the room (status "" = any). */
    static JsonObject link(String peopleId, String roomId, String status) {
        return st().first("peopleRooms", l -> peopleId.equals(str(l, "peopleId")) && roomId.equals(str(l, "roomId"))
                && (status.isEmpty() || status.equals(str(l, "status"))));
    }

    /** The person's living links in a building. */
    static List<JsonObject> links(String peopleId, String houseId) {
        return st().where("peopleRooms", l -> peopleId.equals(str(l, "peopleId")) && houseId.equals(str(l, "houseId"))
                && "1".equals(str(l, "status")));
    }

    /** The person's cards for a building that are not returned. */
    static List<JsonObject> cards(String peopleId, String houseId) {
        return st().where("cards", c -> peopleId.equals(str(c, "peopleId")) && houseId.equals(str(c, "houseId"))
                && !"0".equals(str(c, "status")));
    }

    /** DeclarePeopleBean-shaped: {id, peopleId, registrantId, name, sex, mobile, nativeAddress, roomId, roomNumber, address}. */
    private static JsonObject declarePeople(String peopleId, JsonObject room) {
        JsonObject p = st().find("people", peopleId);
        JsonObject o = new JsonObject();
        o.addProperty("id", peopleId);
        o.addProperty("peopleId", peopleId);
        o.addProperty("registrantId", peopleId);
        o.addProperty("name", str(p, "name"));
        o.addProperty("sex", Store.num(p, "sex"));
        o.addProperty("mobile", str(p, "mobile"));
        o.addProperty("nativeAddress", str(p, "nativeAddress"));
        o.addProperty("roomId", str(room, "id"));
        o.addProperty("roomNumber", str(room, "roomNumber"));
        o.addProperty("address", str(Views.houseOfRoom(room), "address"));
        return o;
    }

    private static List<JsonObject> undeclared(JsonObject house) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject room : st().where("rooms", x -> str(house, "id").equals(str(x, "houseId")))) {
            for (JsonObject l : Views.living(str(room, "id"))) {
                if (Views.declaration(str(l, "peopleId"), str(room, "id")) == null) out.add(declarePeople(str(l, "peopleId"), room));
            }
        }
        return out;
    }

    /**
     * A page of door records, newest first, of one building (houseId) or of the user's buildings,
     * within eventTimeStart..eventTimeEnd and by name; idCards limits them to those people.
     */
    static Reply inOut(Req q, List<String> idCards) {
        List<String> houses = new ArrayList<>();
        if (!q.s("houseId").isEmpty()) houses.add(q.s("houseId"));
        else if (idCards == null) Views.housesOf(q.peopleId()).forEach(h -> houses.add(str(h, "id")));
        long from = Views.millis(q.s("eventTimeStart"));
        long to = Views.millis(q.s("eventTimeEnd"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : st().all("inout")) {
            long t = Views.millis(str(e, "eventTime"));
            if ((houses.isEmpty() && idCards == null) || (!houses.isEmpty() && !houses.contains(str(e, "houseId")))) continue;
            if (idCards != null && !idCards.contains(str(e, "idcard"))) continue;
            if ((from != 0 && t < from) || (to != 0 && t > to) || !Views.like(str(e, "peopleName"), q.s("peopleName"))) continue;
            rows.add(Views.ints(e, "cardType", "status", "flag", "sex", "isCapture"));
        }
        rows.sort(Comparator.comparing((JsonObject e) -> Views.millis(str(e, "eventTime"))).reversed());
        return rows.isEmpty() ? Reply.none() : Reply.ok(Views.page(rows, q.s("pageNum"), q.s("pageSize")));
    }
}
