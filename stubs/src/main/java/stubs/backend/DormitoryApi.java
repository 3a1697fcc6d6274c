/*
 * Registers POST handlers under /jeecg-boot/app/ on the given Backend, each answering from the
 * lists of its Store, with some also writing to them. A student's status on a day is read from
 * that student's dormChecks record for the day, or "0" when there is none, and the search,
 * statistics, class-check and history handlers all count through that lookup; the two save
 * handlers replace the student's record for today. An application is added to dormApplies with
 * status "0", and its approver is the first listed user whose roleids contain role_leader, other
 * than the applicant. commitTask takes it only from that approver while the status is still "0",
 * sets "1" or "2" and appends a step. Place and name lookups follow the seed ids from room to
 * floor to building, and from class to major to department.
 */
package stubs.backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The backend stand-in's dormitory calls: the attendance query, statistics and roll call, the class
 * advisor's checks, dorm applications and their approval.
 *
 * <p>Seed (data.json): "dormGrades" {id, gradeName}; "dormMajors" {id, pid (department), majorName,
 * classIds}; "dormBuildings" {id, name, type "1" male / "2" female / "3" mixed}; "dormFloors" {id, pid
 * (building), floorName}; "dormRooms" {id, pid (floor), roomName}; "dormStudents" {studentCode,
 * studentName, grade, classId, roomId, bedName, guardianName, guardianPhone, ...}. "dormChecks"
 * {studentCode, date yyyy-MM-dd, flag "0".."4", time, by}: a student without a record of a day was
 * there (正常). "dormApplies" {id, kind, applicant, approver, status "0" waiting / "1" agreed / "2"
 * refused, createTime, rows [{name, value}], img, steps [..]}.
 */
final class DormitoryApi {
    private DormitoryApi() {}

    static final String[] FLAGS = {"正常", "晚归", "未归", "请假", "外宿"};
    private static final String[] STATUS = {"待审批", "已通过", "已驳回"};
    private static final String[] KINDS = {"调宿", "外宿", "退宿", "留宿"};

    static void register(Backend b) {
        Store s = b.store();
        String p = "POST /jeecg-boot/app/";
        b.route(p + "search/getConditionData", r -> Map.of("gradelist", s.list("dormGrades"), "deptList", depts(s),
                "majorList", s.list("dormMajors"), "classList", classes(s), "building", s.list("dormBuildings")));
        b.route(p + "search/searchData", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> st : s.list("dormStudents")) {
                Map<String, Object> room = s.get("dormRooms", st.get("roomId")), bld = building(s, st);
                if (!is(r, "grade", st.get("grade")) || !is(r, "classId", st.get("classId")) || !is(r, "majorId", major(s, st).get("id"))
                        || !is(r, "deptId", major(s, st).get("pid")) || !is(r, "buildingId", bld.get("id"))
                        || !has(r, "roomName", room.get("roomName")) || !has(r, "studentCode", st.get("studentCode"))
                        || !has(r, "studentName", st.get("studentName"))) continue;
                out.add(Map.of("studentCode", st.get("studentCode"), "studentName", st.get("studentName"),
                        "className", className(s, st.get("classId")), "buildingName", bld.get("name"),
                        "roomName", room.get("roomName"), "imagePath", ""));
            }
            return Backend.page(out, r.intParam("page", 1), r.intParam("size", 11));
        });
        b.route(p + "dormitory/search/getCheckByStudentCode", r -> {
            LocalDate from = day(r.param("startTime", "1900-1-1")), to = day(r.param("endTime", "2100-1-1"));
            List<Map<String, Object>> recs = new ArrayList<>(s.where("dormChecks", "studentCode", r.param("studentCode")));
            recs.removeIf(c -> day(str(c.get("date"))).isBefore(from) || day(str(c.get("date"))).isAfter(to));
            recs.sort(Comparator.comparing((Map<String, Object> c) -> str(c.get("date"))).reversed());
            int[] n = new int[5];
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> c : recs) {
                int f = Integer.parseInt(str(c.get("flag")));
                n[f]++;
                rows.add(Map.of("backData", List.of(row("日期", c.get("date")), row("状态", FLAGS[f]),
                        row("时间", c.getOrDefault("time", "")), row("记录人", c.getOrDefault("by", "")))));
            }
            List<Object> title = new ArrayList<>();
            for (int i = 1; i < 5; i++) title.add(Map.of("name", FLAGS[i], "value", String.valueOf(n[i])));
            return Map.of("title", title, "data", Backend.page(rows, r));
        });
        b.route(p + "dormitory/statistics/getApartment", r -> {
            LocalDate d = day(r.param("recordTime"));
            String type = r.param("buildingType", "");
            List<Object> blds = new ArrayList<>();
            for (Map<String, Object> bl : s.list("dormBuildings"))
                if (type.isEmpty() || Store.same(bl.get("type"), type)) blds.add(place(s, bl.get("id"), bl.get("name"), d, st -> Store.same(building(s, st).get("id"), bl.get("id"))));
            return Map.of("mapList", counts(s, d, st -> type.isEmpty() || Store.same(building(s, st).get("type"), type)),
                    "totalMapList", counts(s, d, st -> true), "buildingList", blds);
        });
        b.route(p + "dormitory/statistics/getBuilding", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : s.where("dormFloors", "pid", r.param("buildingId")))
                out.add(place(s, f.get("id"), f.get("floorName"), day(r.param("recordTime")), st -> Store.same(floor(s, st).get("id"), f.get("id"))));
            return out;
        });
        b.route(p + "dormitory/statistics/getRoom", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> rm : s.where("dormRooms", "pid", r.param("floorId")))
                out.add(place(s, rm.get("id"), rm.get("roomName"), day(r.param("recordTime")), st -> Store.same(st.get("roomId"), rm.get("id"))));
            return out;
        });
        b.route(p + "dormitory/statistics/getRoomStudent", r -> {
            LocalDate d = day(r.param("recordTime"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> st : s.where("dormStudents", "roomId", r.param("roomId"))) {
                String f = flag(s, st, d);
                Map<String, Object> m = new LinkedHashMap<>(Map.of("studentId", st.get("studentCode"), "studentName", st.get("studentName"),
                        "className", className(s, st.get("classId")), "bedName", st.getOrDefault("bedName", ""), "photoUrl", "",
                        "studentIdCard", st.getOrDefault("studentIdCard", ""), "recordFlag", f, "recordFlagName", FLAGS[Integer.parseInt(f)]));
                out.add(m);
            }
            return Map.of("dataList", out, "updateCheck", !d.equals(LocalDate.now()));
        });
        b.route(p + "dormitory/check/saveStudentCheck", r -> {
            List<?> list = (List<?>) r.json().get("studentList");
            if (list == null || list.isEmpty()) throw new Backend.Fail("500", "请选择学生");
            for (Object o : list) check(s, r, str(((Map<?, ?>) o).get("studentId")), r.param("statusId"));
            return "保存成功";
        });
        b.route(p + "dormitory/check/saveOneStudentCheck", r -> {
            check(s, r, str(((Map<?, ?>) r.json().get("student")).get("studentId")), r.param("statusId"));
            return "保存成功";
        });
        b.route(p + "dormitory/teacher/getClassCheck", r -> {
            LocalDate d = day(r.param("recordTime"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : s.where("classes", "headTeacherId", r.user.get("userid"))) {
                List<Map<String, Object>> sts = s.where("dormStudents", "classId", c.get("id"));
                List<Object> msg = new ArrayList<>();
                int in = 0;
                for (int i = 0; i < 5; i++) {
                    List<String> codes = new ArrayList<>();
                    for (Map<String, Object> st : sts) if (flag(s, st, d).equals(String.valueOf(i))) codes.add(str(st.get("studentCode")));
                    if (i < 2) in += codes.size();
                    msg.add(Map.of("recordFlag", i, "recordFlagName", FLAGS[i], "studentNumber", codes.size(), "studentIds", String.join(",", codes)));
                }
                out.add(Map.of("checkMsg", msg, "classCode", c.get("id"), "classId", c.get("id"), "className", c.get("name"),
                        "classTotalStudentNum", String.valueOf(sts.size()), "inSchoolTotalStudentNum", String.valueOf(in)));
            }
            return out;
        });
        b.route(p + "dormitory/teacher/getStudentCheckList", r -> {
            LocalDate t = LocalDate.now();
            List<Object> out = new ArrayList<>();
            for (String code : r.param("studentCodes", "").split(",")) {
                Map<String, Object> st = s.find("dormStudents", "studentCode", code);
                if (st == null) continue;
                Object g = st.get("guardianName");
                out.add(Map.of("guardianMsg", g == null ? "无监护人" : g + " " + st.get("guardianPhone"), "studentId", code,
                        "studentName", st.get("studentName"), "dayData", abnormal(history(s, code, t, t)),
                        "weekData", abnormal(history(s, code, t.minusDays(t.getDayOfWeek().getValue() - 1), t)),
                        "monthData", abnormal(history(s, code, t.withDayOfMonth(1), t))));
            }
            return out;
        });
        b.route(p + "dormitory/teacher/sendCheckShort", r -> {
            List<?> list = (List<?>) r.json().get("studentList");
            if (list == null || list.isEmpty()) throw new Backend.Fail("500", "请选择学生");
            for (Object o : list) s.add("dormSms", new LinkedHashMap<>(Map.of("studentCode", str(((Map<?, ?>) o).get("studentId")),
                    "by", r.user.get("userid"), "time", now())));
            return "发送成功";
        });
        b.route(p + "dormitory/teacher/getStudentCheckDetail", r -> {
            LocalDate t = LocalDate.now();
            String type = r.param("type", "Day");
            LocalDate from = "Month".equals(type) ? t.withDayOfMonth(1) : "Week".equals(type) ? t.minusDays(t.getDayOfWeek().getValue() - 1) : t;
            List<Map<String, Object>> back = history(s, r.param("studentCode"), from, t);
            int[] n = new int[5];
            for (int i = 0; i < 5; i++) n[i] = ((Number) back.get(i).get("total")).intValue();
            return Map.of("backData", back, "normal", n[0], "stayOutLateNum", n[1], "noBackNum", n[2], "leaveNum", n[3], "sleepOutNum", n[4]);
        });
        b.route(p + "dormitory/apply/getApplyFormData", r -> {
            List<Object> rooms = new ArrayList<>(), students = new ArrayList<>();
            for (Map<String, Object> rm : s.list("dormRooms")) rooms.add(Map.of("pid", rm.get("pid"), "roomId", rm.get("id"), "roomName", rm.get("roomName")));
            for (Map<String, Object> st : s.list("dormStudents")) {
                Map<String, Object> m = major(s, st);
                students.add(Map.of("classId", st.get("classId"), "deptId", m.get("pid"), "grade", st.get("grade"), "majorId", m.get("id"),
                        "roomId", st.get("roomId"), "bedId", st.getOrDefault("bedName", ""), "dptName", deptName(s, m.get("pid")),
                        "majName", m.get("majorName"), "className", className(s, st.get("classId")),
                        "data", List.of(Map.of("studentId", st.get("studentCode"), "studentName", st.get("studentName"), "studentCode", st.get("studentCode")))));
            }
            return Map.of("buildingList", s.list("dormBuildings"), "classList", classes(s), "deptList", depts(s), "floorList", s.list("dormFloors"),
                    "gradeList", s.list("dormGrades"), "majorList", s.list("dormMajors"), "roomList", rooms, "studentList", students);
        });
        b.route(p + "dormitory/apply/changeDormitory", r -> apply(s, r, 0, false));
        b.route(p + "dormitory/apply/sleepOut", r -> apply(s, r, 1, false));
        b.route(p + "dormitory/apply/sleepOutClass", r -> apply(s, r, 1, true));
        b.route(p + "dormitory/apply/checkoutDormitory", r -> apply(s, r, 2, false));
        b.route(p + "dormitory/apply/checkoutDormitoryClass", r -> apply(s, r, 2, true));
        b.route(p + "dormitory/apply/studentStay", r -> apply(s, r, 3, false));
        b.route(p + "approved/getMyApply", r -> records(s, r, a -> Store.same(a.get("applicant"), r.user.get("userid"))));
        b.route(p + "approved/getWaitTask", r -> records(s, r, a -> Store.same(a.get("approver"), r.user.get("userid"))
                && "wait".equals(r.param("applyState")) == Store.same(a.get("status"), "0")));
        b.route(p + "approved/commitTask", r -> {
            Map<String, Object> a = s.get("dormApplies", r.param("id"));
            if (a == null) throw new Backend.Fail("500", "申请不存在");
            if (!Store.same(a.get("approver"), r.user.get("userid")) || !Store.same(a.get("status"), "0"))
                throw new Backend.Fail("500", "该申请不在您的待办中");
            boolean pass = "pass".equals(r.param("approveType"));
            if (!pass && r.param("content", "").isBlank()) throw new Backend.Fail("500", "请填写驳回意见");
            a.put("status", pass ? "1" : "2");
            steps(a).add(step(r.user, pass ? "同意" : "驳回", r.param("content", ""), r.param("imgUrl", "")));
            return pass ? "审批通过" : "已驳回";
        });
    }

    // ---- applications ----

    /** Stores an application of kind k (0 调宿, 1 外宿, 2 退宿, 3 留宿) of a student or a class, to the first leader. */
    private static Object apply(Store s, Request r, int k, boolean perClass) {
        List<Object> rows = new ArrayList<>();
        if (k == 3) {
            if (r.param("studentName", "").isEmpty()) throw new Backend.Fail("500", "请填写学生姓名");
            rows.add(row("学生", r.param("studentName") + " " + r.param("studentNum", "")));
            rows.add(row("留宿时间", r.param("bestowStartTime", "") + " 至 " + r.param("bestowEndTime", "")));
        } else {
            Map<String, Object> c = s.get("classes", r.param("classId"));
            if (c == null) throw new Backend.Fail("500", "请选择班级");
            rows.add(row("班级", c.get("name")));
            if (!perClass) {
                Map<String, Object> st = s.find("dormStudents", "studentCode", r.param("studentId"));
                if (st == null || !Store.same(st.get("classId"), c.get("id"))) throw new Backend.Fail("500", "请选择学生");
                rows.add(row("学生", st.get("studentName")));
                rows.add(row("原宿舍", building(s, st).get("name") + " " + s.get("dormRooms", st.get("roomId")).get("roomName")));
            }
            if (k == 0) {
                Map<String, Object> rm = s.get("dormRooms", r.param("roomId"));
                if (rm == null) throw new Backend.Fail("500", "请选择调入宿舍");
                Map<String, Object> f = s.get("dormFloors", rm.get("pid"));
                rows.add(row("调入宿舍", s.get("dormBuildings", f.get("pid")).get("name") + " " + rm.get("roomName")));
            } else rows.add(row("日期", r.param("date", "")));
            if (k == 1) rows.add(row("外宿地址", r.param("address", "")));
            if (k == 2 && !perClass) rows.add(row("联系电话", r.param("phone", "")));
        }
        String cause = r.param(k == 3 ? "bestowCause" : "cause", "");
        if (cause.isBlank()) throw new Backend.Fail("500", "请填写申请原因");
        rows.add(row("原因", cause));
        Map<String, Object> leader = null;
        for (Map<String, Object> u : s.list("users"))
            if (leader == null && str(u.get("roleids")).contains("role_leader") && !Store.same(u.get("userid"), r.user.get("userid"))) leader = u;
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("kind", KINDS[k] + (perClass ? "(班级)" : ""));
        a.put("applicant", r.user.get("userid"));
        a.put("approver", leader == null ? "" : leader.get("userid"));
        a.put("status", "0");
        a.put("createTime", now());
        a.put("rows", rows);
        a.put("img", r.param("img", ""));
        a.put("steps", new ArrayList<>(List.of(step(r.user, "发起申请", "", ""))));
        s.add("dormApplies", a);
        return "提交成功";
    }

    /** A page of the applications that pass, newest first, as TeacherOneselfApplyRecord. */
    private static Object records(Store s, Request r, Predicate<Map<String, Object>> which) {
        LocalDate from = day(r.param("startTime", "1900-1-1")), to = day(r.param("endTime", "2100-1-1"));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> a : s.list("dormApplies")) {
            LocalDate d = day(str(a.get("createTime")).substring(0, 10));
            if (which.test(a) && !d.isBefore(from) && !d.isAfter(to)) all.add(a);
        }
        all.sort(Comparator.comparing((Map<String, Object> a) -> str(a.get("createTime"))).reversed());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : all) {
            Map<String, Object> u = s.find("users", "userid", a.get("applicant"));
            int st = Integer.parseInt(str(a.get("status")));
            List<Object> rows = new ArrayList<>();
            rows.add(Map.of("name", "申请类型", "value", a.get("kind"), "type", "text"));
            for (Object o : (List<?>) a.get("rows")) rows.add(Map.of("name", ((Map<?, ?>) o).get("name"), "value", ((Map<?, ?>) o).get("value"), "type", "text"));
            rows.add(Map.of("name", "申请时间", "value", a.get("createTime"), "type", "text"));
            rows.add(Map.of("name", "审批状态", "value", STATUS[st], "type", "status", "color", st == 2 ? -2150867 : -13149219));
            if (!str(a.get("img")).isEmpty()) rows.add(Map.of("name", "图片", "value", a.get("img"), "type", "image"));
            rows.add(Map.of("name", "审批流程", "value", a.get("steps"), "type", "process"));
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("id", a.get("id"));
            v.put("taskInstId", a.get("id"));
            v.put("processId", "dormitory");
            v.put("type", a.get("kind"));
            v.put("typeName", a.get("kind"));
            v.put("title", a.get("kind") + "申请");
            v.put("name", u == null ? "" : u.get("yhxm"));
            v.put("status", str(st));
            v.put("statusName", STATUS[st]);
            v.put("createUser", u == null ? "" : u.get("yhxm"));
            v.put("createTime", a.get("createTime"));
            v.put("createDate", a.get("createTime"));
            v.put("imagePath", "");
            v.put("returnData", rows);
            out.add(v);
        }
        return Backend.page(out, r);
    }

    private static List<Object> steps(Map<String, Object> a) {
        @SuppressWarnings("unchecked") List<Object> l = (List<Object>) a.get("steps");
        return l;
    }

    private static Map<String, Object> step(Map<String, Object> user, String action, String msg, String sign) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("actionName", action);
        m.put("activityName", "发起申请".equals(action) ? "申请人" : "审批人");
        m.put("createDate", System.currentTimeMillis());
        m.put("createUser", user.get("yhxm"));
        m.put("departmentName", "");
        m.put("id", user.get("userid"));
        m.put("msg", msg);
        m.put("positionName", user.getOrDefault("zhiwu", ""));
        m.put("processInstId", sign);
        m.put("taskInstId", "");
        return m;
    }

    // ---- attendance ----

    /** Sets a student's status of today, by the current user. */
    private static void check(Store s, Request r, String code, String flag) {
        if (s.find("dormStudents", "studentCode", code) == null) throw new Backend.Fail("500", "学生不存在: " + code);
        int f = Integer.parseInt(flag == null ? "-1" : flag);
        if (f < 0 || f > 4) throw new Backend.Fail("500", "请选择状态");
        String today = LocalDate.now().toString();
        s.list("dormChecks").removeIf(c -> Store.same(c.get("studentCode"), code) && Store.same(c.get("date"), today));
        s.add("dormChecks", new LinkedHashMap<>(Map.of("studentCode", code, "date", today, "flag", String.valueOf(f),
                "time", now().substring(11, 16), "by", r.user.get("yhxm"))));
    }

    /** The student's status on the day ("0" when nothing was recorded). */
    private static String flag(Store s, Map<String, Object> st, LocalDate d) {
        for (Map<String, Object> c : s.where("dormChecks", "studentCode", st.get("studentCode")))
            if (day(str(c.get("date"))).equals(d)) return str(c.get("flag"));
        return "0";
    }

    private static List<Object> counts(Store s, LocalDate d, Predicate<Map<String, Object>> who) {
        int[] n = new int[5];
        for (Map<String, Object> st : s.list("dormStudents")) if (who.test(st)) n[Integer.parseInt(flag(s, st, d))]++;
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < 5; i++) out.add(Map.of("remark", FLAGS[i], "total", n[i], "index", i));
        return out;
    }

    /** Counts of a student's days from..to (days without a record count as 正常). */
    private static List<Map<String, Object>> history(Store s, String code, LocalDate from, LocalDate to) {
        int[] n = new int[5];
        Map<String, Object> st = s.find("dormStudents", "studentCode", code);
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) n[Integer.parseInt(flag(s, st, d))]++;
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < 5; i++) out.add(Map.of("remark", FLAGS[i], "total", n[i], "index", i));
        return out;
    }

    /** The counts other than 正常 that are not 0. */
    private static List<Map<String, Object>> abnormal(List<Map<String, Object>> counts) {
        List<Map<String, Object>> out = new ArrayList<>(counts.subList(1, 5));
        out.removeIf(c -> ((Number) c.get("total")).intValue() == 0);
        return out;
    }

    private static Map<String, Object> place(Store s, Object id, Object name, LocalDate d, Predicate<Map<String, Object>> who) {
        return Map.of("id", id, "name", name, "mapList", counts(s, d, who));
    }

    // ---- places and classes ----

    private static Map<String, Object> floor(Store s, Map<String, Object> st) {
        return s.get("dormFloors", s.get("dormRooms", st.get("roomId")).get("pid"));
    }

    private static Map<String, Object> building(Store s, Map<String, Object> st) {
        return s.get("dormBuildings", floor(s, st).get("pid"));
    }

    private static Map<String, Object> major(Store s, Map<String, Object> st) {
        for (Map<String, Object> m : s.list("dormMajors")) if (((List<?>) m.get("classIds")).contains(st.get("classId"))) return m;
        return Map.of("id", "", "pid", "", "majorName", "");
    }

    private static List<Object> classes(Store s) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : s.list("dormMajors"))
            for (Object id : (List<?>) m.get("classIds")) out.add(Map.of("id", id, "pid", m.get("id"), "className", className(s, id)));
        return out;
    }

    private static List<Object> depts(Store s) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : s.list("dormMajors")) {
            Map<String, Object> d = Map.of("id", m.get("pid"), "deptName", deptName(s, m.get("pid")));
            if (!out.contains(d)) out.add(d);
        }
        return out;
    }

    private static Object className(Store s, Object id) {
        Map<String, Object> c = s.get("classes", id);
        return c == null ? "" : c.get("name");
    }

    private static Object deptName(Store s, Object id) {
        Map<String, Object> d = s.get("departments", id);
        return d == null ? "" : d.get("name");
    }

    // ---- helpers ----

    /** True when the request names no value for the field or the same one. */
    private static boolean is(Request r, String field, Object v) {
        String want = r.param(field, "");
        return want.isEmpty() || want.equals("-1") || Store.same(want, v);
    }

    private static boolean has(Request r, String field, Object v) {
        return str(v).contains(r.param(field, ""));
    }

    private static Map<String, Object> row(String name, Object value) {
        return Map.of("name", name, "value", value == null ? "" : value, "type", "text");
    }

    /** A day written as y-M-d (with or without leading zeros); today when empty. */
    static LocalDate day(String s) {
        if (s == null || s.isBlank()) return LocalDate.now();
        String[] p = s.trim().split("[-/ ]");
        return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static String str(Object o) {
        return o == null ? "" : o instanceof Double dd && dd == Math.floor(dd) ? String.valueOf(dd.longValue()) : String.valueOf(o);
    }
}
