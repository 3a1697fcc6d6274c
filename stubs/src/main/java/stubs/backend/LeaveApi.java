package stubs.backend;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * The backend stand-in's staff leave calls (请销假): leave and leave-back details, their approval,
 * revoking a leave, submitting a leave-back, its approvers, the school's position, the user's
 * leave-backs, the leaves waiting for a leave-back, the month's statistics and the page of a staff
 * attendance record (a staff approval or a leave-back), whose address the lists give as awsUrl.
 *
 * <p>Collection "leaves": {userid, teacherName, phone, place, leaveTypeName, leaveCode, cause,
 * startTime, endTime, duration, url [..], status ("0" waiting for approver, "1" agreed, "2"
 * refused, "3" revoked), approver (userid while waiting), createTime, flow [steps]}. A step:
 * {createUser (username), activityName (name), actionName ("发起" started, "提交" agreed, "取消"
 * refused), msg, createDate, departmentName, signFile}. "leaveBacks": {leaveId, userid, startTime,
 * endTime, duration, backTime, url, auditPerson, isNormalLeaveBack, status, approver, createTime,
 * flow}. "leaveSites": the school's {latitude, longitude, range}.
 */
final class LeaveApi {
    private LeaveApi() {}

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(Backend b) {
        Store s = b.store();
        b.route("POST /jeecg-boot/rskq/leave/getLeaveDetail", r -> leaveView(s, r, leave(s, r.param("id"))));
        b.route("POST /jeecg-boot/rskq/leaveBack/getLeaveBackDetail", r -> {
            Map<String, Object> back = s.get("leaveBacks", r.param("id"));
            if (back == null) throw new Backend.Fail("500", "销假记录不存在");
            Map<String, Object> v = leaveView(s, r, leave(s, back.get("leaveId")));
            v.put("levelStartTime", v.get("startTime"));
            v.put("levelEndTime", v.get("endTime"));
            v.put("levelDuration", v.get("duration"));
            v.put("leaveCause", v.get("cause"));
            v.put("levelUrl", v.get("url"));
            for (String k : List.of("id", "startTime", "endTime", "duration", "backTime", "url", "status", "createTime"))
                v.put(k, back.getOrDefault(k, ""));
            v.put("processId", back.get("id"));
            v.put("peopleList", people(s, r, back));
            return v;
        });
        b.route("POST /jeecg-boot/rskq/taskController/ToBeComplete", r -> decide(s, r, true));
        b.route("POST /jeecg-boot/rskq/taskController/refuse", r -> decide(s, r, false));
        b.route("POST /jeecg-boot/rskq/leave/cancel", r -> {
            Map<String, Object> l = leave(s, r.param("id"));
            if (!Store.same(l.get("userid"), r.user.get("userid")) || !Store.same(l.get("status"), "0"))
                throw new Backend.Fail("500", "只能撤销本人未审批的请假");
            l.put("status", "3");
            l.put("approver", "");
            return "撤销成功";
        });
        b.route("POST /jeecg-boot/rskq/leaveBack/getAuditPerson", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> u : leaders(s, r)) out.add(kv("title", u.get("yhxm"), "id", u.get("userid"), "select", false));
            return out;
        });
        b.route("POST /jeecg-boot/rskq/attend/getlatitudeAndLongitude", r -> s.list("leaveSites").get(0));
        b.route("POST /jeecg-boot/rskq/leaveBack/add", r -> addLeaveBack(s, r));
        b.route("POST /jeecg-boot/zhxy/awsRskq/query/afterLeaveList", r -> {
            List<Object> views = new ArrayList<>();
            String cond = r.param("condition", "");
            for (Map<String, Object> x : newestFirst(s.where("leaveBacks", "userid", r.user.get("userid")))) {
                Map<String, Object> l = s.get("leaves", x.get("leaveId"));
                if (l == null || !cond.isEmpty() && !String.valueOf(l.get("leaveTypeName")).contains(cond)) continue;
                Map<String, Object> v = new LinkedHashMap<>(x);
                v.remove("flow");
                v.putAll(kv("name", l.get("leaveTypeName") + "销假", "teacherName", r.user.get("yhxm"), "type", "3",
                        "bindId", x.get("id"), "taskInstId", x.get("id"), "awsUrl", staffUrl(r, x.get("id")), "list", List.of()));
                views.add(v);
            }
            Map<String, Object> page = Backend.page(views, r);
            page.put("searchCount", true);
            return page;
        });
        b.route("POST /jeecg-boot/app/leave/getLeaveBackWaitList", r -> {
            String cond = r.param("condition", "");
            List<Object> views = new ArrayList<>();
            for (Map<String, Object> l : newestFirst(s.where("leaves", "userid", r.user.get("userid")))) {
                Map<String, Object> back = lastBack(s, l);
                if (!Store.same(l.get("status"), "1") || back != null && !Store.same(back.get("status"), "2")) continue;
                if (!cond.isEmpty() && !(l.get("leaveTypeName") + " " + l.get("cause")).contains(cond)) continue;
                views.add(kv("teacherName", l.get("teacherName"), "leaveType", l.get("leaveTypeName"), "createTime", l.get("createTime"),
                        "status", back == null ? "0" : "2", "startTime", l.get("startTime"), "endTime", l.get("endTime"), "leaveId", l.get("id")));
            }
            return Backend.page(views, r);
        });
        b.route("POST /jeecg-boot/app/leave/getMonthStatistics", r -> statistics(s, r, r.param("date", "")));
        b.open("GET /jeecg-boot/web/staff/{id}", r -> staffPage(s, r.pathParam("id")));
    }

    private static Map<String, Object> leave(Store s, Object id) {
        Map<String, Object> l = s.get("leaves", id);
        if (l == null) throw new Backend.Fail("500", "请假记录不存在");
        return l;
    }

    /** LeaveDetailsBean of a leave, as the given user sees it. */
    private static Map<String, Object> leaveView(Store s, Request r, Map<String, Object> l) {
        Map<String, Object> v = new LinkedHashMap<>();
        for (String k : List.of("backTime", "leaveCause", "levelDuration", "levelEndTime", "levelStartTime", "teacherPhone",
                "teacherPlace", "avatar", "destination", "job_transfer", "leave_info", "leave_reason", "leave_return_duration",
                "leave_time", "leave_travel_mode", "leave_travel_mode_info", "return_time", "return_travel_mode",
                "return_travel_model_info", "teacherNum", "day_start_time", "day_end_time")) v.put(k, "");
        for (String k : List.of("id", "cause", "startTime", "endTime", "duration", "status", "createTime", "teacherName", "phone", "place"))
            v.put(k, l.getOrDefault(k, ""));
        v.put("leave_code", l.getOrDefault("leaveCode", ""));
        v.put("name", l.get("leaveTypeName"));
        v.put("url", l.getOrDefault("url", List.of()));
        v.put("levelUrl", l.getOrDefault("url", List.of()));
        v.put("is_personal_leave", "false");
        v.put("processId", l.get("id"));
        v.put("peopleList", people(s, r, l));
        return v;
    }

    /** The record's steps so far, then its waiting approver unless that is the viewer (the app adds the viewer's own step). */
    @SuppressWarnings("unchecked")
    private static List<Object> people(Store s, Request r, Map<String, Object> x) {
        List<Object> out = new ArrayList<>();
        List<Map<String, Object>> flow = new ArrayList<>((List<Map<String, Object>>) x.getOrDefault("flow", List.of()));
        Map<String, Object> waiting = Store.same(x.get("status"), "0") ? s.find("users", "userid", x.get("approver")) : null;
        if (waiting != null && !Store.same(waiting.get("userid"), r.user.get("userid")))
            flow.add(step(s, waiting, "待审核", "", "", ""));
        for (Map<String, Object> f : flow) {
            Map<String, Object> p = new LinkedHashMap<>(kv("first", out.isEmpty(), "leaveMsg", "", "UserName", f.get("createUser"),
                    "positionName", "", "processInstId", x.get("id"), "taskInstId", x.get("id"), "id", x.get("id") + "-" + out.size()));
            p.putAll(f);
            out.add(p);
        }
        return out;
    }

    private static Map<String, Object> step(Store s, Map<String, Object> u, String action, String msg, String date, String sign) {
        Map<String, Object> dept = s.get("departments", u.get("departmentId"));
        return kv("createUser", u.get("username"), "activityName", u.get("yhxm"), "actionName", action,
                "msg", msg, "createDate", date, "departmentName", dept == null ? "" : dept.get("name"), "signFile", sign);
    }

    /** A record of these key/value pairs; a null value becomes "". */
    private static Map<String, Object> kv(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return m;
    }

    /** Agrees or refuses a waiting leave (type "0") or leave-back (type "3") whose approver is the user. */
    @SuppressWarnings("unchecked")
    private static Object decide(Store s, Request r, boolean agree) {
        String kind = "3".equals(r.param("type")) ? "leaveBacks" : "leaves";
        Map<String, Object> x = s.get(kind, r.param("id"));
        if (x == null) throw new Backend.Fail("500", "审批记录不存在");
        if (!Store.same(x.get("status"), "0") || !Store.same(x.get("approver"), r.user.get("userid")))
            throw new Backend.Fail("500", "该申请不在您的待审批中");
        if (r.param("imgUrl", "").isEmpty()) throw new Backend.Fail("500", "请签名");
        List<Object> flow = new ArrayList<>((List<Object>) x.getOrDefault("flow", List.of()));
        flow.add(step(s, r.user, agree ? "提交" : "取消", r.param("commentMsg", ""), now(), r.param("imgUrl")));
        x.put("flow", flow);
        x.put("status", agree ? "1" : "2");
        x.put("approver", "");
        return agree ? "已同意" : "已拒绝";
    }

    @SuppressWarnings("unchecked")
    private static Object addLeaveBack(Store s, Request r) {
        Map<String, Object> l = leave(s, r.param("leaveId"));
        Map<String, Object> last = lastBack(s, l);
        if (!Store.same(l.get("userid"), r.user.get("userid")) || !Store.same(l.get("status"), "1")
                || last != null && !Store.same(last.get("status"), "2"))
            throw new Backend.Fail("500", "该请假不能销假");
        for (String k : List.of("startTime", "endTime", "duration", "backTime"))
            if (r.param(k, "").isEmpty()) throw new Backend.Fail("500", "销假信息不完整");
        String pics = r.param("picUrl", "");
        List<Object> urls = pics.startsWith("[") ? Store.GSON.fromJson(pics, List.class) : new ArrayList<>();
        String audit = r.param("auditPerson", "");
        Map<String, Object> approver = audit.isEmpty() ? leaders(s, r).stream().findFirst().orElse(null)
                : s.find("users", "userid", audit.split(",")[0]);
        if (approver == null) throw new Backend.Fail("500", "没有审批人");
        Map<String, Object> back = new LinkedHashMap<>();
        back.put("id", "leaveback" + (s.list("leaveBacks").size() + 1) + "_" + System.nanoTime() % 100000);
        for (String k : List.of("startTime", "endTime", "duration", "backTime", "isNormalLeaveBack")) back.put(k, r.param(k, ""));
        back.putAll(kv("leaveId", l.get("id"), "userid", r.user.get("userid"), "url", urls, "auditPerson", audit,
                "status", "0", "approver", approver.get("userid"), "createTime", now(),
                "flow", List.of(step(s, r.user, "发起", "", now(), ""))));
        return s.add("leaveBacks", back).get("id");
    }

    /** The users with the leader role, the user's own department first, without the user. */
    private static List<Map<String, Object>> leaders(Store s, Request r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : s.list("users"))
            if (String.valueOf(u.getOrDefault("roleids", "")).contains("role_leader") && !Store.same(u.get("userid"), r.user.get("userid")))
                out.add(u);
        out.sort(Comparator.comparing(u -> Store.same(u.get("zzGuid"), r.user.get("zzGuid")) ? 0 : 1));
        return out;
    }

    private static Map<String, Object> lastBack(Store s, Map<String, Object> l) {
        List<Map<String, Object>> backs = newestFirst(s.where("leaveBacks", "leaveId", l.get("id")));
        return backs.isEmpty() ? null : backs.get(0);
    }

    /** The address of a staff attendance record's page, on this server as the caller reached it. */
    static String staffUrl(Request r, Object id) {
        return FileCalendarApi.origin(r) + "/jeecg-boot/web/staff/" + id;
    }

    /** The plain page of a staff approval or a leave-back: its type, person, dates and status. */
    private static Backend.Raw staffPage(Store s, String id) {
        Map<String, Object> a = s.get("approvals", id), x = a != null && Store.same(a.get("source"), "staff") ? a : s.get("leaveBacks", id);
        if (x == null) throw new Backend.Fail("404", "记录不存在");
        Map<String, Object> l = x == a ? a : leave(s, x.get("leaveId"));
        String type = x == a ? List.of("请假", "加班", "出差").get(Integer.parseInt(String.valueOf(a.get("type")))) + "：" + a.get("leaveType")
                : "销假：" + l.get("leaveTypeName");
        return FileCalendarApi.html(FileCalendarApi.esc(type), "<h3>" + FileCalendarApi.esc(type) + "</h3><p>申请人："
                + FileCalendarApi.esc(String.valueOf(x == a ? a.get("senderName") : l.get("teacherName"))) + "</p><p>时间：" + x.get("startTime")
                + " 至 " + x.get("endTime") + "</p><p>状态：" + List.of("待审批", "已同意", "已拒绝", "已撤销").get(Integer.parseInt(String.valueOf(x.get("status")))) + "</p>");
    }

    /** LeaveStatisticsAllBean of the user's month (yyyy-MM): days at work (days with a clock-in), overtime and trips (staff approvals agreed), agreed leaves by type. */
    private static Object statistics(Store s, Request r, String month) {
        Object me = r.user.get("userid");
        List<Object> days = new ArrayList<>();
        Set<String> worked = new TreeSet<>();
        for (Map<String, Object> c : s.where("attendanceClocks", "userid", me))
            if (String.valueOf(c.get("date")).startsWith(month)) worked.add(String.valueOf(c.get("date")));
        for (String d : worked) days.add(kv("time", d));
        List<Object> over = new ArrayList<>(), trips = new ArrayList<>();
        double overSum = 0, tripSum = 0, leaveSum = 0;
        for (Map<String, Object> a : s.where("approvals", "source", "staff")) {
            if (!Store.same(a.get("applicant"), me) || !Store.same(a.get("status"), "1") || !String.valueOf(a.get("startTime")).startsWith(month)) continue;
            double n = num(a.get("duration"));
            if (Store.same(a.get("type"), "1")) {
                overSum += n;
                over.add(kv("duration", a.get("duration"), "startTime", a.get("startTime"), "endTime", a.get("endTime"), "reason", a.get("title"), "url", staffUrl(r, a.get("id"))));
            } else if (Store.same(a.get("type"), "2")) {
                tripSum += n;
                trips.add(kv("causePlace", a.get("place"), "startTime", a.get("startTime"), "endTime", a.get("endTime"), "travelDays", a.get("duration"), "url", staffUrl(r, a.get("id"))));
            }
        }
        Map<String, Double> byType = new TreeMap<>();
        for (Map<String, Object> l : s.where("leaves", "userid", me))
            if (Store.same(l.get("status"), "1") && String.valueOf(l.get("startTime")).startsWith(month)) {
                byType.merge(String.valueOf(l.get("leaveTypeName")), num(l.get("duration")), Double::sum);
                leaveSum += num(l.get("duration"));
            }
        List<Object> leaves = new ArrayList<>();
        byType.forEach((k, v) -> leaves.add(kv("typeName", k, "duration", text(v), "leaveTypeId", k, "url", "")));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("skyNum", days);
        m.put("skyNumTotal", String.valueOf(days.size()));
        m.put("overTimeTotal", text(overSum));
        m.put("overTimeTotalList", over);
        m.put("travelTotal", text(tripSum));
        m.put("travelTotalList", trips);
        m.put("leaveTotalHour", text(leaveSum));
        m.put("leaveTotal", leaves);
        return m;
    }

    private static double num(Object o) {
        try { return Double.parseDouble(String.valueOf(o)); } catch (NumberFormatException e) { return 0; }
    }

    private static String text(double d) { return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d); }

    private static String now() { return LocalDateTime.now().format(TIME); }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> l) {
        l.sort(Comparator.comparing((Map<String, Object> x) -> String.valueOf(x.get("createTime"))).reversed());
        return l;
    }
}
