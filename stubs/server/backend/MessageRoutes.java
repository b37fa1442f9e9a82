// Stand-in for the app's backend: push-message follow-ups — a message seen or handled, an abnormal entry tagged.
package backend;

import com.google.gson.JsonObject;

final class MessageRoutes {
    private MessageRoutes() {
    }

    static void register(Router r) {
        // {lookDetails:"1", sendeeId, messageId, code} (seen; a notice, 007, has no messageId) or
        // {messageId, authId, code, status, remark} (handled).
        r.post("/iacs/info/people/remind/upMessageWarning", q -> {
            if (q.s("messageId").isEmpty() && !q.s("status").isEmpty()) return Reply.fail("消息编号为空");
            JsonObject m = st().find("warnings", q.s("messageId"));
            if (m == null) {
                m = new JsonObject();
                m.addProperty("id", q.s("messageId"));
                st().insert("warnings", "", m);
            }
            Store.merge(m, q.body);
            if (!q.s("status").isEmpty()) {
                m.addProperty("handled", "1");
                m.addProperty("handleTime", Views.now());
            }
            return Reply.ok("");
        });
        // {id, label:"1".."4", remark}: label 4 (custom) needs the remark.
        r.put("/iacs/remind/abnormal/entering/record/{id}", q -> {
            if (!java.util.List.of("1", "2", "3", "4").contains(q.s("label"))) return Reply.fail("标签不正确");
            if ("4".equals(q.s("label")) && q.s("remark").trim().isEmpty()) return Reply.fail("请填写自定义标签");
            JsonObject e = st().find("abnormalRecords", q.var("id"));
            if (e == null) {
                e = new JsonObject();
                e.addProperty("id", q.var("id"));
                st().insert("abnormalRecords", "", e);
            }
            e.addProperty("label", q.s("label"));
            e.addProperty("remark", q.s("remark"));
            e.addProperty("labelPerson", q.peopleId());
            return Reply.ok("");
        });
    }

    private static Store st() {
        return BackendServer.store;
    }
}
