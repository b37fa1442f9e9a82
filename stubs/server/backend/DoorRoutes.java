// Stand-in for the app's backend: doors — a resident's door hosts (keys) and the open-door commands, recorded as door records.
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static backend.Store.str;

final class DoorRoutes {
    private DoorRoutes() {
    }

    static void register(Router r) {
        // {peopleId, flag, order}: HouseHost per door of the buildings where the person may open with the app.
        r.post("/iacs/info/host/people/findFreezeAndActiveApp", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : keys(q.s("peopleId"))) {
                JsonObject house = st().find("houses", str(l, "houseId"));
                for (JsonObject host : ShellRoutes.sorted(st().where("hosts", h -> str(l, "houseId").equals(str(h, "houseId"))), "sortno asc")) {
                    JsonObject o = Views.ints(host, "type", "status", "flag", "sortno");
                    o.addProperty("id", str(l, "id") + "-" + str(host, "id"));
                    o.addProperty("houseHostId", str(host, "id"));
                    o.addProperty("houseName", str(house, "name"));
                    o.addProperty("houseAddress", str(house, "address"));
                    o.addProperty("peopleId", q.s("peopleId"));
                    o.addProperty("roomId", str(l, "roomId"));
                    o.addProperty("startTime", time(Store.num(l, "startTime")));
                    o.addProperty("endTime", time(Store.num(l, "endTime")));
                    out.add(o);
                }
            }
            return Reply.list(out);
        });
        // {peopleId, houseId, roleType}: opens the building's doors if the person may; kept as a door record.
        r.post("/iacs/info/house/host/commandByHouseId", q -> {
            JsonObject house = st().find("houses", q.s("houseId"));
            if (house == null) return Reply.fail("楼栋不存在");
            String who = q.s("peopleId");
            JsonObject key = keys(who).stream().filter(l -> q.s("houseId").equals(str(l, "houseId"))).findFirst().orElse(null);
            boolean staff = !"0".equals(q.s("roleType")) && Views.housesOf(who).contains(house);
            if (key == null && !staff) return Reply.fail("您没有该楼栋的开门权限");
            List<JsonObject> hosts = st().where("hosts", h -> q.s("houseId").equals(str(h, "houseId")));
            if (hosts.isEmpty()) return Reply.fail("该楼栋没有门禁设备");
            JsonObject p = st().find("people", who);
            JsonObject room = key == null ? null : st().find("rooms", str(key, "roomId"));
            JsonObject cmd = new JsonObject();
            cmd.addProperty("peopleId", who);
            cmd.addProperty("houseId", q.s("houseId"));
            cmd.addProperty("roleType", q.s("roleType"));
            cmd.addProperty("hostSn", str(hosts.get(0), "hostSn"));
            cmd.addProperty("time", Views.now());
            st().insert("doorCommands", "cmd", cmd);
            JsonObject e = new JsonObject();
            e.addProperty("houseId", q.s("houseId"));
            e.addProperty("houseAddress", str(house, "address"));
            e.addProperty("houseHostId", str(hosts.get(0), "id"));
            e.addProperty("hostSn", str(hosts.get(0), "hostSn"));
            e.addProperty("hostAddress", str(hosts.get(0), "hostAddress"));
            e.addProperty("peopleId", who);
            e.addProperty("peopleName", str(p, "name"));
            e.addProperty("idcard", str(p, "idcard"));
            e.addProperty("sex", Store.num(p, "sex"));
            e.addProperty("telephone", str(p, "mobile"));
            e.addProperty("roomId", str(room, "id"));
            e.addProperty("roomNumber", str(room, "roomNumber"));
            e.addProperty("cardType", 0);
            e.addProperty("eventTime", Views.now());
            e.addProperty("serverTime", Views.now());
            e.addProperty("isCapture", 0);
            e.addProperty("status", 1);
            e.addProperty("flag", 1);
            st().insert("inout", "io", e);
            return Reply.ok("开门成功");
        });
    }

    private static Store st() {
        return BackendServer.store;
    }

    /** The person's living links that open doors now: app right given, not frozen, not past the end date (0 = none). */
    private static List<JsonObject> keys(String peopleId) {
        long now = System.currentTimeMillis();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : Views.livingOf(peopleId)) {
            long end = Store.num(l, "endTime");
            if (Store.num(l, "appInfo") == 1 && Store.num(l, "freezeStatus") == 0 && (end == 0 || end > now)) out.add(l);
        }
        return out;
    }

    private static String time(long millis) {
        return millis == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
