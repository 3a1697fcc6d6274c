/*
 * Serves the timetable and course-change calls from the in-memory Store. Timetable calls find the
 * term by xn/xq, keep the lessons that pass a class, room or teacher filter and fall in that
 * week's from..to range, and build a period-by-day grid in which empty slots get a blank cell and
 * attendance comes from "lessonChecks". Signing needs the class's head teacher or the room's
 * manager and replaces any check with the same key fields. Course-change calls page the user's own
 * applications, revoke only unreviewed ones, list candidate slots for at most 31 days inside a
 * term, and store new applications with a text description.
 */
package stubs.backend;

import java.lang.reflect.Type;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The backend stand-in's timetables and course changes calls.
 *
 * <p>Timetables: "ttTerms" {xn, xq, start (Monday of week 1), weeks}; "ttPeriods" {jcNum, jcName, ...};
 * "rooms" {id, name, area, managerId}; "lessons" {id (the unit id), classId, kcGuid, kcName, teacherId,
 * roomId, day 1-7, jc (period), from..to (teaching weeks), type "1" changed / "2" normal / "3" stopped,
 * noLessonName, changeInfo}, held every term; teachers are the users of identity "1". Attendance
 * ("lessonChecks") may be recorded by the class's head teacher or the room's manager (bzz).
 *
 * <p>Course changes: "switchTypes" {id, name}; "courseChanges" {id, userid, applyType, auditState
 * 1 未审核 / 2 审核通过 / 3 驳回 / 4 已撤回, createTime, startTime, endTime, info, reasons, records}.
 */
final class CourseApi {
    private CourseApi() {}

    private static final String[] DAYS = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final String[] STATES = {"", "未审核", "审核通过", "驳回", "已撤回"};
    private static final String T = "GET /jeecg-boot/schedule/teacher/inquiry/";

    static void register(Backend b) {
        Store s = b.store();
        b.route("GET /jeecg-boot/schedule/student/inquiry/getSelectXn", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : s.list("ttTerms")) {
                long xn = num(t.get("xn"));
                if (out.stream().noneMatch(o -> Store.same(((Map<?, ?>) o).get("xn"), xn)))
                    out.add(new LinkedHashMap<>(Map.of("xn", xn, "xq", s.where("ttTerms", "xn", xn).size() > 1 ? 0 : num(t.get("xq")))));
            }
            out.sort(Comparator.comparing(o -> -num(((Map<?, ?>) o).get("xn"))));
            return out;
        });
        b.route("GET /jeecg-boot/schedule/student/inquiry/getSelectWeek", r -> {
            Map<String, Object> t = term(s, r);
            long now = ChronoUnit.DAYS.between(LocalDate.parse((String) t.get("start")), LocalDate.now()) / 7 + 1;
            return Map.of("weekData", "1".equals(r.param("lx")) ? Math.max(1, now) : num(t.get("weeks")));
        });
        b.route(T + "getClassList", r -> s.list("classes").stream()
                .map(c -> Map.of("classGuid", c.get("id"), "className", c.get("name"))).toList());
        b.route(T + "getCdList", r -> s.list("rooms").stream()
                .map(c -> Map.of("cdGuid", c.get("id"), "cdName", c.get("name"))).toList());
        b.route(T + "getTeacherList", r -> s.where("users", "identity", "1").stream()
                .map(u -> Map.of("jsGuid", u.get("userid"), "jsName", u.get("yhxm"))).toList());
        b.route(T + "getClassLesson", r -> {
            Map<String, Object> c = s.get("classes", r.param("classGuid", ""));
            return week(s, r, l -> Store.same(l.get("classId"), r.param("classGuid")),
                    c != null && Store.same(c.get("headTeacherId"), r.user.get("userid")));
        });
        b.route(T + "getCdLesson", r -> {
            Map<String, Object> room = s.get("rooms", r.param("cdGuid", ""));
            return week(s, r, l -> Store.same(l.get("roomId"), r.param("cdGuid")),
                    room != null && Store.same(room.get("managerId"), r.user.get("userid")));
        });
        b.route(T + "getTeacherLesson", r -> {
            String js = r.param("jsGuid", String.valueOf(r.user.get("userid")));
            return week(s, r, l -> Store.same(l.get("teacherId"), js), false);
        });
        b.route("POST /jeecg-boot/jwgl/kbCheck/sign", r -> {
            Map<String, Object> l = null;
            for (Map<String, Object> x : s.where("lessons", "classId", r.param("bjGuid", "")))
                if (Store.same(x.get("day"), r.param("schoolWeek")) && Store.same(x.get("jc"), r.param("jieci"))
                        && Store.same(x.get("kcGuid"), r.param("kcGuid"))) l = x;
            if (l == null) throw new Backend.Fail("500", "课程不存在");
            Map<String, Object> c = s.get("classes", l.get("classId")), room = s.get("rooms", l.get("roomId"));
            Object me = r.user.get("userid");
            if (!(c != null && Store.same(c.get("headTeacherId"), me) || room != null && Store.same(room.get("managerId"), me)))
                throw new Backend.Fail("500", "无考勤权限");
            String st = r.param("checkStatus", "");
            if (!st.equals("1") && !st.equals("2")) throw new Backend.Fail("500", "考勤状态有误");
            Map<String, Object> rec = new LinkedHashMap<>();
            for (String k : List.of("xn", "xq", "weekNum", "schoolWeek", "jieci", "bjGuid", "kcGuid", "rkjsGuid")) rec.put(k, r.param(k, ""));
            s.list("lessonChecks").removeIf(x -> x.entrySet().containsAll(rec.entrySet()));
            rec.put("checkStatus", st);
            rec.put("userid", me);
            s.add("lessonChecks", rec);
            return "签到成功";
        });
        registerChanges(b, s);
    }

    private static void registerChanges(Backend b, Store s) {
        String p = "POST /jeecg-boot/zhxy/tiaoke/";
        b.route(p + "typeList", r -> s.list("switchTypes"));
        b.route(p + "courseList", r -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> a : s.where("courseChanges", "userid", r.user.get("userid")))
                if (matches(a, "applyType", r.param("applyType", "")) && matches(a, "auditState", r.param("auditState", ""))) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    for (String k : List.of("applyType", "auditState", "createTime", "endTime", "info", "startTime")) m.put(k, a.get(k));
                    m.put("guid", a.get("id"));
                    m.put("applyTypeName", typeName(s, a.get("applyType")));
                    m.put("auditStateName", STATES[(int) num(a.get("auditState"))]);
                    m.put("canRevoke", String.valueOf("1".equals(a.get("auditState"))));
                    mine.add(m);
                }
            mine.sort(Comparator.comparing(m -> String.valueOf(m.get("createTime")), Comparator.reverseOrder()));
            Map<String, Object> page = Backend.page(mine, r);
            page.put("orders", List.of());
            page.put("searchCount", true);
            return page;
        });
        b.route(p + "revoke", r -> {
            Map<String, Object> a = s.get("courseChanges", r.param("guid", ""));
            if (a == null || !Store.same(a.get("userid"), r.user.get("userid"))) throw new Backend.Fail("500", "申请不存在");
            if (!"1".equals(a.get("auditState"))) throw new Backend.Fail("500", "该申请已" + STATES[(int) num(a.get("auditState"))] + "，不能撤回");
            a.put("auditState", "4");
            return "撤回成功";
        });
        b.route(p + "classList", r -> s.list("classes").stream()
                .filter(c -> !mine(s, r, l -> Store.same(l.get("classId"), c.get("id"))).isEmpty())
                .map(c -> Map.of("guid", c.get("id"), "name", c.get("name"))).toList());
        b.route(p + "courseBefore", r -> {
            List<Object> out = new ArrayList<>();
            forDays(s, r, (d, wk) -> {
                for (Map<String, Object> l : mine(s, r, x -> Store.same(x.get("classId"), r.param("classGuid"))))
                    if (on(l, d, wk)) out.add(Map.of("cdName", name(s, "rooms", l.get("roomId")), "jieci", str(l.get("jc")),
                            "kcGuid", l.get("kcGuid"), "kcName", l.get("kcName"), "kcTextInfo", text(s, d, l.get("jc")) + " " + l.get("kcName"),
                            "rkjsGuid", l.get("teacherId"), "rkjsName", name(s, "users", l.get("teacherId")),
                            "schoolWeek", str(wk), "unitId", str(l.get("id")), "weekNum", str(d.getDayOfWeek().getValue())));
            });
            return out;
        });
        b.route(p + "courseAfter", r -> {
            Map<String, Object> unit = s.get("lessons", r.param("unitId", ""));
            if (unit == null) throw new Backend.Fail("500", "请先选择调课前课程");
            List<Object> out = new ArrayList<>();
            forDays(s, r, (d, wk) -> {
                int day = d.getDayOfWeek().getValue();
                List<Map<String, Object>> cls = s.where("lessons", "classId", unit.get("classId"));
                if ("2".equals(r.param("applyType"))) {
                    for (Map<String, Object> l : cls)
                        if (l != unit && on(l, d, wk)) out.add(after(l.get("kcGuid"), text(s, d, l.get("jc")) + " " + l.get("kcName"), l.get("jc"), day, l.get("id"), wk));
                } else if (day <= 5) {
                    for (Map<String, Object> per : s.list("ttPeriods"))
                        if (cls.stream().noneMatch(l -> on(l, d, wk) && Store.same(l.get("jc"), per.get("jcNum"))))
                            out.add(after(unit.get("kcGuid"), text(s, d, per.get("jcNum")) + " " + unit.get("kcName"), per.get("jcNum"), day, unit.get("id"), wk));
                }
            });
            return out;
        });
        b.route(p + "roomList", r -> s.list("rooms").stream()
                .filter(room -> s.where("lessons", "roomId", room.get("id")).stream().noneMatch(l ->
                        Store.same(l.get("day"), r.param("afterWeekNum")) && Store.same(l.get("jc"), r.param("afterLesson"))))
                .map(room -> Map.of("guid", room.get("id"), "name", room.get("name"))).toList());
        b.route(p + "teacherList", r -> {
            Map<String, Object> unit = s.get("lessons", r.param("unitId", ""));
            Object self = unit == null ? r.user.get("userid") : unit.get("teacherId");
            String q = r.param("teacherName", "");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> u : s.where("users", "identity", "1")) {
                boolean busy = unit != null && s.where("lessons", "teacherId", u.get("userid")).stream()
                        .anyMatch(l -> Store.same(l.get("day"), unit.get("day")) && Store.same(l.get("jc"), unit.get("jc")));
                if (Store.same(u.get("userid"), self) || busy || !String.valueOf(u.get("yhxm")).contains(q)) continue;
                Map<String, Object> dep = s.get("departments", u.get("departmentId"));
                Map<String, Object> parent = dep == null ? null : s.get("departments", dep.get("parentId"));
                out.add(Map.of("teacherId", u.get("userid"), "teacherName", u.get("yhxm"), "teacherNum", str(u.get("gonghao")),
                        "deptName", parent != null ? parent.get("name") : dep == null ? "" : dep.get("name"),
                        "officeName", parent != null ? dep.get("name") : ""));
            }
            return out;
        });
        b.route(p + "apply", r -> {
            String start = r.param("startDate", ""), end = r.param("endDate", ""), reasons = r.param("reasons", "");
            if (start.isEmpty() || reasons.isEmpty()) throw new Backend.Fail("500", "请完善申请信息");
            Type type = new com.google.gson.reflect.TypeToken<List<Map<String, String>>>() {}.getType();
            List<Map<String, String>> records = Store.GSON.fromJson(r.param("changeRecord", "[]"), type);
            if (records == null || records.isEmpty()) throw new Backend.Fail("500", "请添加调课记录");
            List<String> info = new ArrayList<>();
            for (Map<String, String> rec : records) info.add(describe(s, rec));
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("id", UUID.randomUUID().toString().replace("-", ""));
            a.put("userid", r.user.get("userid"));
            a.put("applyType", records.get(0).get("type"));
            a.put("auditState", "1");
            a.put("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            a.put("startTime", start);
            a.put("endTime", end);
            a.put("info", String.join("；", info));
            a.put("reasons", reasons);
            a.put("records", records);
            s.add("courseChanges", a);
            return "提交成功";
        });
    }

    /** One change record in words, with the keywords the list colours (更换至, 课程对换, 更换老师, 停止, 新增). */
    private static String describe(Store s, Map<String, String> rec) {
        Map<String, Object> l = s.get("lessons", rec.get("unitIdBefore"));
        if (l == null) throw new Backend.Fail("500", "调课前课程不存在");
        String what = l.get("kcName") + "(" + name(s, "classes", l.get("classId")) + ") " + DAYS[(int) num(l.get("day"))] + jcName(s, l.get("jc"));
        String to = DAYS[(int) num(orZero(rec.get("afterWeekNum")))] + jcName(s, rec.get("afterLesson")) + " " + name(s, "rooms", rec.get("afterAreaGuid"));
        return switch (String.valueOf(rec.get("type"))) {
            case "1" -> what + " 更换至 " + to.trim();
            case "2" -> {
                Map<String, Object> o = s.get("lessons", rec.get("unitIdAfter"));
                if (o == null) throw new Backend.Fail("500", "对换课程不存在");
                yield what + " 与 " + o.get("kcName") + " " + DAYS[(int) num(o.get("day"))] + jcName(s, o.get("jc")) + " 课程对换";
            }
            case "3" -> {
                if (s.find("users", "userid", rec.get("afterTeacherGuid")) == null) throw new Backend.Fail("500", "请选择老师");
                yield what + " 更换老师 " + s.find("users", "userid", rec.get("afterTeacherGuid")).get("yhxm");
            }
            case "4" -> "停止 " + what;
            default -> what + " 新增 " + to.trim();
        };
    }

    private static Map<String, Object> after(Object kc, String text, Object jc, int day, Object unit, long wk) {
        return Map.of("kcGuid", kc, "kcTextInfo", text, "lessonNum", num(jc), "weekNum", day, "unitId", num(unit), "schoolWeekNum", str(wk));
    }

    /** The week's timetable of the lessons that pass the filter, in the form TimetableListBean reads. */
    private static List<Object> week(Store s, Request r, Predicate<Map<String, Object>> filter, boolean bzz) {
        Map<String, Object> t = term(s, r);
        int wk = r.intParam("weekNum", 1);
        LocalDate monday = LocalDate.parse((String) t.get("start")).plusWeeks(wk - 1L);
        List<Map<String, Object>> ls = new ArrayList<>();
        for (Map<String, Object> l : s.list("lessons")) if (filter.test(l) && num(l.get("from")) <= wk && wk <= num(l.get("to"))) ls.add(l);
        int days = (int) Math.max(5, ls.stream().mapToLong(l -> num(l.get("day"))).max().orElse(5));
        List<Object> xq = new ArrayList<>();
        for (int d = 1; d <= days; d++)
            xq.add(Map.of("dateName", monday.plusDays(d - 1).toString(), "xqName", DAYS[d], "xqNum", str(d)));
        List<Object> jc = new ArrayList<>();
        if (!ls.isEmpty()) for (Map<String, Object> per : s.list("ttPeriods")) {
            List<Object> kc = new ArrayList<>();
            for (int d = 1; d <= days; d++) {
                List<Object> cells = new ArrayList<>();
                for (Map<String, Object> l : ls)
                    if (num(l.get("day")) == d && Store.same(l.get("jc"), per.get("jcNum"))) cells.add(cell(s, r, l, per, wk));
                if (cells.isEmpty()) cells.add(cell(s, r, null, per, wk));
                kc.add(Map.of("week", d, "weekData", cells));
            }
            jc.add(Map.of("jcName", per.get("jcName"), "jcNum", num(per.get("jcNum")), "kcList", kc));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bzz", bzz);
        m.put("xqList", xq);
        m.put("jcList", jc);
        return List.of(m);
    }

    /** One WeekData; a blank one (type "0") for a free slot. */
    private static Map<String, Object> cell(Store s, Request r, Map<String, Object> l, Map<String, Object> per, int wk) {
        Map<String, Object> c = new LinkedHashMap<>();
        Map<String, Object> lesson = l == null ? Map.of() : l;
        String info = str(lesson.get("changeInfo")), teacher = l == null ? "" : name(s, "users", l.get("teacherId"));
        c.put("areaName", l == null ? "" : str(s.get("rooms", l.get("roomId")) == null ? "" : s.get("rooms", l.get("roomId")).get("area")));
        c.put("change", !info.isEmpty());
        c.put("changeInfo", info);
        c.put("changeType", "1".equals(lesson.get("type")) ? "调课" : "3".equals(lesson.get("type")) ? "停课" : "");
        c.put("courseGuid", str(lesson.get("id")));
        c.put("courseName", str(lesson.get("kcName")));
        c.put("endTime", per.get("endTime"));
        c.put("kcGuid", str(lesson.get("kcGuid")));
        c.put("kcName", str(lesson.get("kcName")));
        c.put("noLessonName", str(lesson.get("noLessonName")));
        c.put("noon", per.get("noon"));
        c.put("rkjsGuid", str(lesson.get("teacherId")));
        c.put("rkjsName", teacher);
        c.put("skcdName", l == null ? "" : name(s, "rooms", l.get("roomId")));
        c.put("startTime", per.get("startTime"));
        c.put("teacherGuid", str(lesson.get("teacherId")));
        c.put("teacherName", teacher);
        c.put("type", l == null ? "0" : str(l.get("type")));
        c.put("bjGuid", str(lesson.get("classId")));
        c.put("bjName", l == null ? "" : name(s, "classes", l.get("classId")));
        String check = "";
        if (l != null) for (Map<String, Object> x : s.where("lessonChecks", "bjGuid", l.get("classId")))
            if (Store.same(x.get("xn"), r.param("xn")) && Store.same(x.get("xq"), r.param("xq")) && Store.same(x.get("weekNum"), wk)
                    && Store.same(x.get("schoolWeek"), l.get("day")) && Store.same(x.get("jieci"), l.get("jc"))
                    && Store.same(x.get("kcGuid"), l.get("kcGuid"))) check = str(x.get("checkStatus"));
        c.put("checkStatus", check);
        return c;
    }

    private static Map<String, Object> term(Store s, Request r) {
        for (Map<String, Object> t : s.where("ttTerms", "xn", r.param("xn", "")))
            if (Store.same(t.get("xq"), r.param("xq"))) return t;
        throw new Backend.Fail("500", "该学期未排课");
    }

    private interface DayVisitor { void visit(LocalDate day, long teachingWeek); }

    /** Each day from startDate to endDate (endDate empty: startDate only; at most 31 days) that lies in a term. */
    private static void forDays(Store s, Request r, DayVisitor v) {
        String start = r.param("startDate", "");
        if (start.isEmpty()) throw new Backend.Fail("500", "请选择起始时间");
        LocalDate d = LocalDate.parse(start), end = LocalDate.parse(r.param("endDate", start));
        for (int i = 0; !d.isAfter(end) && i < 31; d = d.plusDays(1), i++)
            for (Map<String, Object> t : s.list("ttTerms")) {
                long wk = ChronoUnit.DAYS.between(LocalDate.parse((String) t.get("start")), d) / 7 + 1;
                if (!d.isBefore(LocalDate.parse((String) t.get("start"))) && wk <= num(t.get("weeks"))) v.visit(d, wk);
            }
    }

    private static List<Map<String, Object>> mine(Store s, Request r, Predicate<Map<String, Object>> filter) {
        return s.where("lessons", "teacherId", r.user.get("userid")).stream().filter(filter).toList();
    }

    private static boolean on(Map<String, Object> l, LocalDate d, long wk) {
        return num(l.get("day")) == d.getDayOfWeek().getValue() && num(l.get("from")) <= wk && wk <= num(l.get("to"));
    }

    private static String text(Store s, LocalDate d, Object jc) {
        return d.format(DateTimeFormatter.ofPattern("MM-dd")) + " " + DAYS[d.getDayOfWeek().getValue()] + jcName(s, jc);
    }

    private static String jcName(Store s, Object jc) {
        Map<String, Object> p = s.find("ttPeriods", "jcNum", jc);
        return p == null ? "" : String.valueOf(p.get("jcName"));
    }

    private static boolean matches(Map<String, Object> a, String field, String want) {
        return want.isEmpty() || Store.same(a.get(field), want);
    }

    private static String typeName(Store s, Object id) {
        Map<String, Object> t = s.get("switchTypes", id);
        return t == null ? "" : String.valueOf(t.get("name"));
    }

    /** The name of a record (users: yhxm), or "". */
    private static String name(Store s, String collection, Object id) {
        Map<String, Object> m = "users".equals(collection) ? s.find("users", "userid", id) : s.get(collection, id);
        return m == null ? "" : String.valueOf(m.get("users".equals(collection) ? "yhxm" : "name"));
    }

    private static String orZero(String v) { return v == null || v.isEmpty() || v.equals("null") ? "0" : v; }

    private static String str(Object o) {
        return o == null ? "" : o instanceof Number n ? String.valueOf(n.longValue()) : String.valueOf(o);
    }

    private static long num(Object o) {
        try { return o instanceof Number n ? n.longValue() : Long.parseLong(String.valueOf(o).trim()); } catch (NumberFormatException e) { return 0; }
    }
}
