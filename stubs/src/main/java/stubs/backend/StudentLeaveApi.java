package stubs.backend;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's student leave calls (studentLeaveController).
 *
 * <p>Collections (data.json): leaveTypes {id, name}; studentLeaves {id, studentId,
 * studentName, className, leaveTypeId, startTime, endTime, hours, leaveSchool, teacherName,
 * teacherPhone, guardianName, guardianPhone, reason, address, images, signature, approver (userid),
 * status ("0" in approval, "1" approved, "2" refused, "3" cancelled), revoke, processId, taskId,
 * createTime, flow: [{name, title, time, comment, result}]}. A leave is the approver's: a new one
 * goes to the head teacher of the student's class.
 */
final class StudentLeaveApi {
    private StudentLeaveApi() {}

    private static final String P = "POST /jeecg-boot/studentLeaveController/";
    private static final String[] STATES = {"审批中", "已通过", "已驳回", "已销假"};

    static void register(Backend b) {
        Store s = b.store();
        b.route(P + "listStudentLeaveData", r -> s.list("leaveTypes"));
        b.route(P + "add", r -> {
            Map<String, Object> l = new LinkedHashMap<>(r.json());
            for (String f : new String[]{"studentName", "leaveTypeId", "startTime", "endTime", "hours", "leaveSchool", "reason", "signature"})
                if (String.valueOf(l.getOrDefault(f, "")).isEmpty()) throw new Backend.Fail("500", "请假信息不完整: " + f);
            if (s.get("leaveTypes", l.get("leaveTypeId")) == null) throw new Backend.Fail("500", "请假类型不存在");
            Map<String, Object> cls = s.find("classes", "name", l.get("className"));
            l.put("approver", cls == null ? r.user.get("userid") : cls.get("headTeacherId"));
            l.put("status", "0");
            l.put("revoke", "0");
            l.put("processId", "studentleave_p" + System.nanoTime());
            l.put("taskId", "studentleave_t" + System.nanoTime());
            l.put("createTime", now());
            l.put("flow", new ArrayList<>(List.of(step(r.user, "提交申请", "提交", ""))));
            s.add("studentLeaves", l);
            return l.get("id");
        });
        b.route(P + "listLeaveList", r -> Backend.page(views(s, r, l -> true), r));
        b.route(P + "listCancelLeave", r -> Backend.page(views(s, r, l -> Store.same(l.get("status"), "1") || Store.same(l.get("status"), "3")), r));
        // the messages tab's 学生销假申请 row: approved leaves of the user's students that wait for their cancellation
        b.route(P + "listLeavePassList", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> l : s.where("studentLeaves", "approver", r.user.get("userid")))
                if (Store.same(l.get("status"), "1")) out.add(Map.of("guid", l.get("id"), "id", l.get("id"), "NAME", l.get("studentName"),
                        "typeName", typeName(s, l), "createTime", l.get("createTime"), "startTime", l.get("startTime"), "endTime", l.get("endTime")));
            Map<String, Object> page = Backend.page(out, r);
            page.put("list", page.remove("records"));
            return page;
        });
        b.route(P + "taskDetail", r -> {
            Map<String, Object> l = s.get("studentLeaves", r.param("guid"));
            if (l == null) throw new Backend.Fail("500", "请假记录不存在");
            Map<String, Object> v = view(s, l);
            if (!Store.same(l.get("approver"), r.user.get("userid")) || !Store.same(l.get("status"), "0")) v.put("taskId", "");
            return v;
        });
        b.route(P + "revokeLeave", r -> {
            Map<String, Object> l = s.get("studentLeaves", r.param("guid"));
            if (l == null || !Store.same(l.get("approver"), r.user.get("userid"))) throw new Backend.Fail("500", "请假记录不存在");
            if (!Store.same(l.get("status"), "1")) throw new Backend.Fail("500", "只有已通过的请假可以销假");
            l.put("status", "3");
            l.put("revoke", "1");
            ((List<Object>) l.get("flow")).add(step(r.user, "销假", "已销假", ""));
            return "销假成功";
        });
        b.route(P + "approve", r -> {
            Map<String, Object> l = s.get("studentLeaves", r.param("guid"));
            if (l == null || !Store.same(l.get("approver"), r.user.get("userid")) || !Store.same(l.get("status"), "0")
                    || !Store.same(l.get("taskId"), r.param("taskId"))) throw new Backend.Fail("500", "该审批任务不存在或已处理");
            boolean agree = "true".equals(r.param("agree"));
            if (!agree && r.param("comment", "").isEmpty()) throw new Backend.Fail("500", "请输入驳回意见");
            l.put("status", agree ? "1" : "2");
            ((List<Object>) l.get("flow")).add(step(r.user, "班主任审批", agree ? "同意" : "驳回", r.param("comment", "")));
            return agree ? "已同意" : "已驳回";
        });
    }

    /** The user's leaves (those they approve) of the date range and state, newest first, as the list rows. */
    private static List<Object> views(Store s, Request r, java.util.function.Predicate<Map<String, Object>> kind) {
        String from = r.param("startTime", ""), to = r.param("endTime", ""), status = r.param("status", "");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> l : s.where("studentLeaves", "approver", r.user.get("userid"))) {
            String start = String.valueOf(l.get("startTime"));
            if (!kind.test(l) || (!status.isEmpty() && !Store.same(l.get("status"), status))
                    || (!from.isEmpty() && start.compareTo(from) < 0) || (!to.isEmpty() && start.substring(0, 10).compareTo(to) > 0)) continue;
            out.add(0, view(s, l));
        }
        return out;
    }

    private static Map<String, Object> view(Store s, Map<String, Object> l) {
        Map<String, Object> v = new LinkedHashMap<>(l);
        v.put("guid", l.get("id"));
        v.put("leaveTypeName", typeName(s, l));
        v.put("statusName", STATES[Integer.parseInt(String.valueOf(l.get("status")))]);
        return v;
    }

    private static Object typeName(Store s, Map<String, Object> l) {
        Map<String, Object> t = s.get("leaveTypes", l.get("leaveTypeId"));
        return t == null ? "" : t.get("name");
    }

    private static Map<String, Object> step(Map<String, Object> user, String title, String result, String comment) {
        return new LinkedHashMap<>(Map.of("name", user.get("yhxm"), "title", title, "time", now(), "comment", comment, "result", result));
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }
}
