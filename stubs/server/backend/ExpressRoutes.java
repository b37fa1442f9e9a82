// Stand-in for the app's backend: express parcels — the cabinet's boxes, depositing and taking parcels, delivery records, couriers.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Store.str;

/**
 * A parcel record: status/flag "1" while it exists; addresseeStatus "1" while it waits in its box for the
 * recipient ("0" once taken); deliveryPersonStatus "1" while it is in the courier's records ("0" once deleted).
 */
final class ExpressRoutes {
    private static final String[] KEYS = {"deliveryPersonId", "deliveryPersonStatus", "addresseeId", "addresseeStatus", "status", "flag"};
    /** The cabinet's box codes the deposit sends ("05" small, "06" middle, "0" big) and the box size (1/2/3) records carry. */
    private static final Map<String, Integer> BOX_SIZES = Map.of("05", 1, "06", 2, "0", 3);

    private ExpressRoutes() {
    }

    static void register(Router r) {
        // Courier {status, flag, deliveryPersonStatus, deliveryPersonId} or recipient {addresseeId, flag, status, addresseeStatus}.
        r.post("/iacs/courier/investment/record/list", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : st().all("parcels")) {
                boolean ok = true;
                for (String k : KEYS) ok &= !q.body.has(k) || q.s(k).equals(str(p, k));
                if (ok) out.add(Views.ints(p, "boxType", "receiveStatus", "sortno"));
            }
            return Reply.list(ShellRoutes.sorted(out, "addTime desc"));
        });
        // {id, deliveryPersonStatus:"0"}
        r.post("/iacs/courier/investment/record/cancelByPeople", q -> {
            JsonObject p = st().find("parcels", q.s("id"));
            if (p == null) return Reply.fail("投递记录不存在");
            p.addProperty("deliveryPersonStatus", q.s("deliveryPersonStatus"));
            return Reply.ok("");
        });
        // {deliveryPersonId, deliveryPersonStatus:"0"}
        r.post("/iacs/courier/investment/record/batchCancelByPeople", q -> {
            List<JsonObject> mine = st().where("parcels", p -> q.s("deliveryPersonId").equals(str(p, "deliveryPersonId"))
                    && "1".equals(str(p, "deliveryPersonStatus")));
            if (mine.isEmpty()) return Reply.none();
            for (JsonObject p : mine) p.addProperty("deliveryPersonStatus", q.s("deliveryPersonStatus"));
            return Reply.ok("");
        });
        // Deposits a parcel: a free box of boxType in the cabinet opens and the record is kept.
        r.post("/iacs/courier/investment/record/openCourierBox", q -> {
            JsonObject cabinet = st().find("cabinets", q.s("cabinetId"));
            if (cabinet == null) return Reply.fail("快递柜不存在");
            if (q.s("expressNo").trim().isEmpty()) return Reply.fail("请输入运单号");
            if (st().find("people", q.s("addresseeId")) == null) return Reply.fail("收件人不存在");
            if (st().first("parcels", p -> q.s("expressNo").equals(str(p, "expressNo"))) != null) {
                return Reply.fail("您输入的运单号已经存在投递记录了，请重新输入");
            }
            Integer size = BOX_SIZES.get(q.s("boxType"));
            if (size == null) return Reply.fail("柜格规格不正确");
            JsonObject box = st().first("boxes", b -> q.s("cabinetId").equals(str(b, "cabinetId"))
                    && size.toString().equals(str(b, "boxType")) && str(b, "parcelId").isEmpty());
            if (box == null) return Reply.fail("该规格的柜格已满");
            JsonObject p = new JsonObject();
            for (String k : new String[]{"deliveryPersonId", "deliveryPersonName", "cabinetId", "addresseeId", "addresseeName", "expressNo", "senderPhone"}) {
                p.addProperty(k, q.s(k));
            }
            p.addProperty("addresseeMobile", q.s("mobile"));
            p.addProperty("boxType", size);
            p.addProperty("boxId", str(box, "id"));
            p.addProperty("cabinetAddress", str(cabinet, "address"));
            p.addProperty("addTime", Views.now());
            p.addProperty("addPerson", q.peopleId());
            p.addProperty("receiveStatus", 0);
            for (String k : new String[]{"status", "flag", "addresseeStatus", "deliveryPersonStatus"}) p.addProperty(k, "1");
            st().insert("parcels", "ex", p);
            box.addProperty("parcelId", str(p, "id"));
            return Reply.ok("");
        });
        // {addresseeId, expressNo, addresseeMobile}: the recipient's box opens; the parcel leaves their list.
        r.post("/iacs/courier/investment/record/takeDelivery", q -> {
            JsonObject p = st().first("parcels", x -> q.s("expressNo").equals(str(x, "expressNo"))
                    && q.s("addresseeId").equals(str(x, "addresseeId")) && "1".equals(str(x, "addresseeStatus")));
            if (p == null) return Reply.fail("没有待取的快件");
            p.addProperty("addresseeStatus", "0");
            p.addProperty("receiveStatus", 1);
            p.addProperty("takeTime", Views.now());
            JsonObject box = st().find("boxes", str(p, "boxId"));
            if (box != null) box.remove("parcelId");
            return Reply.ok("");
        });
        // {status, flag, expressCompanyCode}: the company's couriers [{name, mobile}].
        r.post("/iacs/info/people/list", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : st().where("people", p -> !q.s("expressCompanyCode").isEmpty()
                    && q.s("expressCompanyCode").equals(str(p, "expressCompanyCode")))) {
                JsonObject o = new JsonObject();
                o.add("name", p.get("name"));
                o.add("mobile", p.get("mobile"));
                o.add("code", p.get("expressCompanyCode"));
                out.add(o);
            }
            return Reply.list(out);
        });
    }

    private static Store st() {
        return BackendServer.store;
    }
}
