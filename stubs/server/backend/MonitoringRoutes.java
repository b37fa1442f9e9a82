// Stand-in for the app's backend: monitoring — the watch list, its types, reminder settings, watched people's door records, collecting people into rooms.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Store.str;

final class MonitoringRoutes {
    private MonitoringRoutes() {
    }

    static void register(Router r) {
        // The watch-list types: [{type (name), value}].
        r.get("/iacs/info/black/people/blackPeopleGroup", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : ShellRoutes.dict("BLACK_PEOPLE_TYPE")) {
                JsonObject o = new JsonObject();
                o.add("type", e.getAsJsonObject().get("codeValue"));
                o.addProperty("value", Views.parse(str(e.getAsJsonObject(), "code"), 0));
                out.add(o);
            }
            return Reply.list(out);
        });
        // {pageSize, pageNum, flag}: MonitoringListBean page of the watch list, newest first.
        r.post("/iacs/info/black/people/page", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : st().where("blackPeople", b -> str(b, "flag").equals(q.s("flag")))) {
                rows.add(0, Views.ints(b, "sex", "status", "flag", "sortno"));
            }
            rows = ShellRoutes.sorted(rows, "recordTime desc");
            return rows.isEmpty() ? Reply.none() : Reply.ok(Views.page(rows, q.s("pageNum"), q.s("pageSize")));
        });
        // {monitor, type ("" = all types)}: [RemindDto] saved for them; none yet → result "0".
        r.post("/iacs/info/black/people/remind/list", q -> Reply.list(st().where("reminds",
                x -> q.s("monitor").equals(str(x, "monitor")) && q.s("type").equals(str(x, "type")))));
        // RemindDto: the first save creates, later ones update by id.
        r.post("/iacs/info/black/people/remind", q -> {
            String problem = checkRemind(q.body);
            if (problem != null) return Reply.fail(problem);
            JsonObject saved = q.body.deepCopy();
            saved.remove("id");
            st().insert("reminds", "rm", saved);
            return Reply.ok(str(saved, "id"));
        });
        r.put("/iacs/info/black/people/remind/{id}", q -> {
            JsonObject saved = st().find("reminds", q.var("id"));
            if (saved == null) return Reply.fail("提醒设置不存在");
            String problem = checkRemind(q.body);
            if (problem != null) return Reply.fail(problem);
            Store.merge(saved, q.body);
            return Reply.ok("");
        });
        // Door records of the people on the watch list (same filters and page as the building records).
        r.post("/iacs/info/black/people/searchRecordInfo/page", q -> {
            List<String> cards = new ArrayList<>();
            st().all("blackPeople").forEach(b -> cards.add(str(b, "idCard")));
            return LandlordRoutes.inOut(q, cards);
        });
        // MonRoomPeopleList {roomType, roomBusinessName, cohabit:[{name, sex, mobile, idcard}]}
        r.get("/iacs/info/room/queryRoomInfo/{roomId}", q -> {
            JsonObject room = st().find("rooms", q.var("roomId"));
            if (room == null) return Reply.fail("房间不存在");
            JsonObject o = new JsonObject();
            o.addProperty("roomType", str(room, "roomType"));
            o.addProperty("roomBusinessName", str(room, "roomBusinessName"));
            JsonArray cohabit = new JsonArray();
            for (JsonObject l : Views.living(q.var("roomId"))) cohabit.add(Views.people(str(l, "peopleId")));
            o.add("cohabit", cohabit);
            return Reply.ok(o);
        });
        // {roomType, roomBusinessName}
        r.put("/iacs/info/room/{roomId}", q -> {
            JsonObject room = st().find("rooms", q.var("roomId"));
            if (room == null) return Reply.fail("房间不存在");
            if (!q.s("roomType").isEmpty()) room.addProperty("roomType", Views.parse(q.s("roomType"), 0));
            room.addProperty("roomBusinessName", q.s("roomBusinessName"));
            return Reply.ok("");
        });
        // {peopleId, areaId, policeId, communityId, houseId, roomId}: a collected person now lives in the room.
        r.post("/iacs/info/people/room", q -> {
            JsonObject room = st().find("rooms", q.s("roomId"));
            if (room == null) return Reply.fail("房间不存在");
            if (st().find("people", q.s("peopleId")) == null) return Reply.fail("人员不存在");
            if (LandlordRoutes.link(q.s("peopleId"), q.s("roomId"), "1") != null) return Reply.fail("该人员已在此房间");
            LandlordRoutes.moveIn(q.s("peopleId"), room, System.currentTimeMillis(), 0, 0);
            return Reply.ok("");
        });
    }

    private static Store st() {
        return BackendServer.store;
    }

    /** The rules the reminder screen states: a monitor, start before end when timed, a count and days when set. */
    private static String checkRemind(JsonObject d) {
        if (str(d, "monitor").isEmpty()) return "监控人为空";
        if ("1".equals(str(d, "timeframe"))) {
            // "HH:00" texts, compared as the screen compares them.
            if (str(d, "startTime").isEmpty() || str(d, "startTime").compareTo(str(d, "endTime")) >= 0) return "结束时间必须大于开始时间";
            if (Store.num(d, "frequency") <= 0) return "请设置次数";
        }
        if ("1".equals(str(d, "noRecord")) && Views.parse(str(d, "day"), 0) <= 0) return "请设置天数";
        return null;
    }
}
