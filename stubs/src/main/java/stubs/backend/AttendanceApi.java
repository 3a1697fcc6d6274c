package stubs.backend;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The backend stand-in's attendance calls (school settings: statistics "0", places 0, rskq rules).
 *
 * <p>"attendancePlaces": clock-in places {latitude, longitude, range (metres)}, the first is the main one.
 * "attendanceSettings": rules {batchName, workStart, workEnd (HH:mm:ss), members: [userids]}.
 * "attendanceClocks": {userid, settingId, date, time, type 上班|下班, status 正常|迟到|早退, lateMinute
 * (-minutes late), address, latitudeAndLongitude, image}: a rule's first clock of a day is 上班 (late
 * after workStart), the second 下班 (early before workEnd). "attendanceLeaves": {userid, kind
 * leave|overTime|annual|rest|evection|goOut, LEAVE_TYPE, START_TIME, END_TIME (yyyy-MM-dd HH:mm),
 * DURATION (hours), DAYS, ADDRESS, REASON, imageList}.
 */
final class AttendanceApi {
    private AttendanceApi() {}

    private static final DateTimeFormatter HMS = DateTimeFormatter.ofPattern("HH:mm:ss");
    private static final Map<String, String> KINDS = Map.of("getLeaveTimeDataList", "leave", "getOverTimeDataList", "overTime",
            "getAnnualDataList", "annual", "getRestDataList", "rest", "getEvectionDataList/evection", "evection", "getEvectionDataList/goOut", "goOut");

    static void register(Backend b) {
        Store s = b.store();
        b.route("POST /jeecg-boot/app/attendance/getlatitudeAndLongitude", r -> {
            List<Map<String, Object>> places = s.list("attendancePlaces");
            if (places.isEmpty()) throw new Backend.Fail("500", "未设置考勤地点");
            Map<String, Object> m = new LinkedHashMap<>(places.get(0));
            m.put("latitudeList", places.subList(1, places.size()));
            return m;
        });
        b.route("POST /jeecg-boot/rskq/attend/isCanClock", r -> {
            List<Map<String, Object>> rules = rules(s, r.user);
            if (rules.isEmpty()) throw new Backend.Fail("500", "您没有考勤规则，无法打卡");
            if (rules.stream().allMatch(x -> today(s, r.user, x).size() >= 2)) throw new Backend.Fail("500", "今日已完成打卡");
            return Map.of();
        });
        b.route("POST /jeecg-boot/app/attendance/getCompanyAppClockCollect", r -> {
            String today = LocalDate.now().toString();
            List<Map<String, Object>> mine = s.where("attendanceClocks", "userid", r.user.get("userid"));
            return Map.of("dayNumber", mine.stream().filter(c -> today.equals(c.get("date"))).count(),
                    "monthNumber", mine.stream().filter(c -> String.valueOf(c.get("date")).startsWith(today.substring(0, 7))).count());
        });
        // a body with "type" (AttendanceRulesNom) asks for the user's own rules, an empty one for all rules
        b.route("POST /jeecg-boot/app/rskq/statistical/getAttendanceSettingList", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> x : r.param("type") != null ? rules(s, r.user) : s.list("attendanceSettings"))
                out.add(Map.of("id", x.get("id"), "batchName", x.get("batchName")));
            return out;
        });
        b.route("POST /jeecg-boot/app/rskq/statistical/getOneSelfAttendanceStatistical", r -> {
            Map<String, Object> u = user(s, r, "userName");
            String rule = r.param("settingId", "");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : clocks(s, u, r.param("startTime", ""), r.param("endTime", "")))
                if (rule.isEmpty() || Store.same(rule, c.get("settingId"))) out.add(record(s, c));
            return out;
        });
        b.route("POST /jeecg-boot/rskq/attend/whetherEarly", r -> {
            Map<String, Object> rule = rule(s, r);
            return today(s, r.user, rule).size() == 1 && LocalTime.now().isBefore(LocalTime.parse((String) rule.get("workEnd")));
        });
        b.route("POST /jeecg-boot/rskq/attend/saveAttendanceClock", r -> {
            Map<String, Object> rule = rule(s, r);
            if (!members(rule).contains(String.valueOf(r.user.get("userid")))) throw new Backend.Fail("500", "您不在该考勤规则中");
            if (!inRange(s, r.param("latitudeAndLongitude", ""))) throw new Backend.Fail("500", "不在考勤范围内，打卡失败");
            int done = today(s, r.user, rule).size();
            if (done >= 2) throw new Backend.Fail("500", "今日已完成打卡");
            LocalTime now = LocalTime.now().withNano(0), limit = LocalTime.parse((String) rule.get("workEnd"));
            long late = done == 0 ? java.time.Duration.between(LocalTime.parse((String) rule.get("workStart")), now).toMinutes() : 0;
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("userid", r.user.get("userid"));
            c.put("settingId", rule.get("id"));
            c.put("date", LocalDate.now().toString());
            c.put("time", now.format(HMS));
            c.put("type", done == 0 ? "上班" : "下班");
            c.put("status", done == 0 ? (late > 0 ? "迟到" : "正常") : (now.isBefore(limit) ? "早退" : "正常"));
            c.put("lateMinute", late > 0 ? "-" + late : "");
            c.put("address", r.param("signInAddress", ""));
            c.put("latitudeAndLongitude", r.param("latitudeAndLongitude"));
            c.put("image", r.param("signInPicture", ""));
            s.add("attendanceClocks", c);
            return "打卡成功";
        });
        b.route("POST /jeecg-boot/app/attendance/getAttendanceCollect", r -> {
            Map<String, Object> u = user(s, r, "userName");
            String from = r.param("startTime", ""), to = r.param("endTime", "");
            List<Map<String, Object>> clocks = clocks(s, u, from, to);
            Map<String, Object> m = new LinkedHashMap<>();
            double hours = 0;
            for (List<Map<String, Object>> day : byDay(clocks).values()) {
                if (day.size() < 2) continue;
                hours += java.time.Duration.between(LocalTime.parse((String) day.get(0).get("time")),
                        LocalTime.parse((String) day.get(day.size() - 1).get("time"))).toMinutes() / 60.0;
            }
            m.put("attendanceCount", num(hours));
            m.put("lateCount", String.valueOf(clocks.stream().filter(c -> "迟到".equals(c.get("status"))).count()));
            for (String[] k : new String[][]{{"leaveCount", "leave", "DURATION"}, {"overTimeCount", "overTime", "DURATION"},
                    {"annualCount", "annual", "DURATION"}, {"restCount", "rest", "DURATION"}, {"evectionNumber", "evection", "DAYS"},
                    {"goOutNumber", "goOut", "DURATION"}})
                m.put(k[0], num(leaves(s, u, k[1], from, to).stream().mapToDouble(x -> Double.parseDouble(String.valueOf(x.get(k[2])))).sum()));
            m.put("appClockNumber", String.valueOf(clocks.size()));
            return m;
        });
        b.route("POST /jeecg-boot/app/attendance/getNormalDataList", r -> {
            List<Object> out = new ArrayList<>();
            byDay(clocks(s, user(s, r, "userName"), r.param("startTime", ""), r.param("endTime", ""))).forEach((day, cs) ->
                    out.add(Map.of("date", day, "data", cs.stream().map(c -> Map.of("time", day + " " + c.get("time"))).toList())));
            return out;
        });
        b.route("POST /jeecg-boot/app/attendance/getLateDataList", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : clocks(s, user(s, r, "userName"), r.param("startTime", ""), r.param("endTime", "")))
                if ("迟到".equals(c.get("status"))) out.add(Map.of("time", c.get("date") + " " + c.get("time"), "lateMinute", c.get("lateMinute"), "data", List.of()));
            return out;
        });
        KINDS.forEach((path, kind) -> b.route("POST /jeecg-boot/app/attendance/" + path, r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> x : leaves(s, user(s, r, "userName"), kind, r.param("startTime", ""), r.param("endTime", ""))) {
                Map<String, Object> m = new LinkedHashMap<>(x);
                m.put("data", List.of());
                m.put("UPDATEDATE", String.valueOf(x.get("START_TIME")).substring(0, 10));
                out.add(m);
            }
            return out;
        }));
        b.route("POST /jeecg-boot/app/attendance/getAttendanceStatisticsPeople", r -> staff(s, r.param("startTime", ""), r.param("endTime", "")));
        b.route("POST /jeecg-boot/app/rskq/statistical/getStatisticalAttendanceDataByDate", r -> dayStatistics(s, rule(s, r), r.param("startTime", ""), r.param("endTime", "")));
        b.route("POST /jeecg-boot/rskq/statistical/getTimecardStatistics", r -> timecard(s, r.param("nowDate", LocalDate.now().toString())));
    }

    /** The rules the user belongs to. */
    private static List<Map<String, Object>> rules(Store s, Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : s.list("attendanceSettings")) if (members(x).contains(String.valueOf(u.get("userid")))) out.add(x);
        return out;
    }

    private static List<String> members(Map<String, Object> rule) {
        return ((List<?>) rule.getOrDefault("members", List.of())).stream().map(String::valueOf).toList();
    }

    /** The rule named by settingId (or mSettingId). */
    private static Map<String, Object> rule(Store s, Request r) {
        Map<String, Object> rule = s.get("attendanceSettings", r.param("settingId", r.param("mSettingId", "")));
        if (rule == null) throw new Backend.Fail("500", "考勤规则不存在");
        return rule;
    }

    private static List<Map<String, Object>> today(Store s, Map<String, Object> u, Map<String, Object> rule) {
        String today = LocalDate.now().toString();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : s.where("attendanceClocks", "userid", u.get("userid")))
            if (today.equals(c.get("date")) && Store.same(rule.get("id"), c.get("settingId"))) out.add(c);
        return out;
    }

    /** The user a userName parameter names, else the caller. */
    private static Map<String, Object> user(Store s, Request r, String param) {
        String name = r.param(param, "");
        Map<String, Object> u = name.isEmpty() ? r.user : s.find("users", "username", name);
        if (u == null) throw new Backend.Fail("500", "用户不存在");
        return u;
    }

    /** The user's clocks with from <= date <= to (either bound may be empty), by date and time. */
    private static List<Map<String, Object>> clocks(Store s, Map<String, Object> u, String from, String to) {
        List<Map<String, Object>> out = new ArrayList<>(filter(s.list("attendanceClocks"), c -> (u == null || Store.same(u.get("userid"), c.get("userid")))
                && within(String.valueOf(c.get("date")), from, to)));
        out.sort((a, c) -> (a.get("date") + " " + a.get("time")).compareTo(c.get("date") + " " + c.get("time")));
        return out;
    }

    private static Map<String, List<Map<String, Object>>> byDay(List<Map<String, Object>> clocks) {
        Map<String, List<Map<String, Object>>> m = new LinkedHashMap<>();
        for (Map<String, Object> c : clocks) m.computeIfAbsent(String.valueOf(c.get("date")), k -> new ArrayList<>()).add(c);
        return m;
    }

    /** The user's leave-like records of a kind that overlap [from, to]. */
    private static List<Map<String, Object>> leaves(Store s, Map<String, Object> u, String kind, String from, String to) {
        return filter(s.list("attendanceLeaves"), x -> (u == null || Store.same(u.get("userid"), x.get("userid"))) && kind.equals(x.get("kind"))
                && (to.isEmpty() || String.valueOf(x.get("START_TIME")).substring(0, 10).compareTo(to) <= 0)
                && (from.isEmpty() || String.valueOf(x.get("END_TIME")).substring(0, 10).compareTo(from) >= 0));
    }

    private static boolean within(String date, String from, String to) {
        return (from.isEmpty() || date.compareTo(from) >= 0) && (to.isEmpty() || date.compareTo(to) <= 0);
    }

    private static <T> List<T> filter(List<T> l, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T x : l) if (p.test(x)) out.add(x);
        return out;
    }

    private static String num(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format("%.1f", d);
    }

    /** Whether "lat,lng" lies within the range of a clock-in place (haversine distance). */
    private static boolean inRange(Store s, String latLng) {
        String[] p = latLng.split(",");
        if (p.length != 2) return false;
        try {
            double la = Math.toRadians(Double.parseDouble(p[0].trim())), lo = Math.toRadians(Double.parseDouble(p[1].trim()));
            for (Map<String, Object> x : s.list("attendancePlaces")) {
                double pla = Math.toRadians(Double.parseDouble(String.valueOf(x.get("latitude")))), plo = Math.toRadians(Double.parseDouble(String.valueOf(x.get("longitude"))));
                double h = Math.pow(Math.sin((pla - la) / 2), 2) + Math.cos(la) * Math.cos(pla) * Math.pow(Math.sin((plo - lo) / 2), 2);
                if (2 * 6378137.0 * Math.asin(Math.min(1, Math.sqrt(h))) <= Double.parseDouble(String.valueOf(x.get("range")))) return true;
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return false;
    }

    private static String name(Store s, Object userid) {
        Map<String, Object> u = s.find("users", "userid", userid);
        return u == null ? "" : String.valueOf(u.get("yhxm"));
    }

    /** A clock as AttendanceInfoListBean / the day lists read it. */
    private static Map<String, Object> record(Store s, Map<String, Object> c) {
        Map<String, Object> rule = s.get("attendanceSettings", c.get("settingId"));
        Map<String, Object> u = s.find("users", "userid", c.get("userid"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("attendance_address", c.get("address"));
        m.put("attendance_image", c.get("image"));
        m.put("attendance_status", c.get("status"));
        m.put("batchName", rule == null ? "" : rule.get("batchName"));
        m.put("clock_date", c.get("date"));
        m.put("clock_name", name(s, c.get("userid")));
        m.put("clock_time", c.get("time"));
        m.put("exception_name", c.get("status"));
        m.put("JSBH", u == null ? "" : u.getOrDefault("gonghao", ""));
        m.put("type", c.get("type"));
        m.put("lateMinute", c.get("lateMinute"));
        return m;
    }

    /** The people of every rule, by kind of the range's records (AllAttendance). */
    private static List<Object> staff(Store s, String from, String to) {
        Set<String> people = new LinkedHashSet<>();
        for (Map<String, Object> x : s.list("attendanceSettings")) people.addAll(members(x));
        Map<String, List<Object>> kinds = new LinkedHashMap<>();
        for (String k : List.of("normal", "late", "absent", "leave", "evection", "goOut")) kinds.put(k, new ArrayList<>());
        for (String id : people) {
            Map<String, Object> u = s.find("users", "userid", id);
            if (u == null) continue;
            List<Map<String, Object>> cs = clocks(s, u, from, to);
            long late = cs.stream().filter(c -> "迟到".equals(c.get("status"))).count();
            long normal = cs.stream().filter(c -> "正常".equals(c.get("status"))).count();
            if (normal > 0) kinds.get("normal").add(person(u, normal + "次"));
            if (cs.isEmpty()) kinds.get("absent").add(person(u, "未打卡"));
            if (late > 0) kinds.get("late").add(person(u, "迟到" + late + "次"));
            for (String[] k : new String[][]{{"leave", "请假", "DURATION", "小时"}, {"evection", "出差", "DAYS", "天"}, {"goOut", "外出", "DURATION", "小时"}}) {
                double n = leaves(s, u, k[0], from, to).stream().mapToDouble(x -> Double.parseDouble(String.valueOf(x.get(k[2])))).sum();
                if (n > 0) kinds.get(k[0]).add(person(u, k[1] + num(n) + k[3]));
            }
        }
        Map<String, String> titles = Map.of("normal", "正常", "late", "迟到", "absent", "未打卡", "leave", "请假", "evection", "出差", "goOut", "外出");
        List<Object> out = new ArrayList<>();
        kinds.forEach((k, l) -> out.add(Map.of("title", titles.get(k), "number", l.size() + "人", "type", k, "data", l)));
        return out;
    }

    private static Map<String, Object> person(Map<String, Object> u, String number) {
        return Map.of("peopleName", u.get("yhxm"), "rsId", u.getOrDefault("rsid", ""), "userName", u.get("username"), "number", number);
    }

    /** One rule's 上班 and 下班 for the range (AttendanceAllListBean each). */
    private static List<Object> dayStatistics(Store s, Map<String, Object> rule, String from, String to) {
        List<Object> out = new ArrayList<>();
        for (String type : List.of("上班", "下班")) {
            List<Object> normal = new ArrayList<>(), late = new ArrayList<>(), leave = new ArrayList<>(), notBack = new ArrayList<>();
            for (String id : members(rule)) {
                Map<String, Object> u = s.find("users", "userid", id);
                if (u == null) continue;
                List<Map<String, Object>> cs = filter(clocks(s, u, from, to), c -> type.equals(c.get("type")) && Store.same(rule.get("id"), c.get("settingId")));
                for (Map<String, Object> c : cs) {
                    Map<String, Object> rec = record(s, c);
                    if ("正常".equals(c.get("status"))) out(normal, "clockName", rec.get("clock_name"), "clockTime", c.get("time"), "clockDate", c.get("date"),
                            "attendanceAddress", c.get("address"), "attendanceImage", c.get("image"), "exceptionName", c.get("status"));
                    else late.add(rec);
                }
                List<Map<String, Object>> ls = leaves(s, u, "leave", from, to);
                for (Map<String, Object> l : ls) out(leave, "teacher_name", u.get("yhxm"), "start_time", l.get("START_TIME"), "end_time", l.get("END_TIME"));
                if (cs.isEmpty() && ls.isEmpty()) out(notBack, "YHXM", u.get("yhxm"), "JSBH", u.getOrDefault("gonghao", ""));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", rule.get("batchName") + " " + type);
            m.put("shouldNumber", members(rule).size());
            m.put("normalNumber", normal.size());
            m.put("normalDetailList", normal);
            m.put("leaveNumber", leave.size());
            m.put("leaveDetailList", leave);
            m.put("notBackNumber", notBack.size());
            m.put("notBackDetailList", notBack);
            m.put("lateNumber", late.size());
            m.put("lateDetailList", late);
            m.put("lateTime", "上班".equals(type) ? "1" : "0");
            m.put("earlyTime", "上班".equals(type) ? "0" : "1");
            out.add(m);
        }
        return out;
    }

    private static void out(List<Object> list, Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        list.add(m);
    }

    /** The day's morning and afternoon sign-in (上班) and sign-back (下班) of every rule's people (TimeCardListBean). */
    private static Map<String, Object> timecard(Store s, String date) {
        Set<String> people = new LinkedHashSet<>();
        for (Map<String, Object> x : s.list("attendanceSettings")) people.addAll(members(x));
        String[][] parts = {{"amSigninData", "am", "上班", "amSignNormal", "amSignUnusual", "am_signIn"},
                {"amSiginBackData", "am", "下班", "amSignBackNormal", "amSignBackUnNormal", "am_signback"},
                {"pmSigninData", "pm", "上班", "pmSigninNomal", "pmSigninUnNomal", "pm_signIn"},
                {"pmSignBackData", "pm", "下班", "pmSignBackNomal", "pmSignBackUnNomal", "pm_signback"}};
        List<Object> leave = new ArrayList<>();
        for (String id : people) {
            Map<String, Object> u = s.find("users", "userid", id);
            for (Map<String, Object> l : u == null ? List.<Map<String, Object>>of() : leaves(s, u, "leave", date, date))
                out(leave, "teacher_name", u.get("yhxm"), "start_time", l.get("START_TIME"), "end_time", l.get("END_TIME"));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        for (String[] p : parts) {
            List<Object> normal = new ArrayList<>(), unusual = new ArrayList<>();
            for (String id : people) {
                Map<String, Object> u = s.find("users", "userid", id);
                if (u == null) continue;
                Map<String, Object> c = filter(clocks(s, u, date, date), x -> p[2].equals(x.get("type"))
                        && (String.valueOf(x.get("time")).compareTo("12:00:00") < 0) == "am".equals(p[1])).stream().findFirst().orElse(null);
                if (c != null) out(normal, "teacher_name", u.get("yhxm"), p[5] + "_picture", c.get("image"), p[5], c.get("time"), p[5] + "_address", c.get("address"));
                else out(unusual, "YHXM", u.get("yhxm"), "username", u.get("username"));
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put(p[3] + "Count", normal.size());
            d.put(p[3] + "Detail", normal);
            d.put(p[4] + "Count", unusual.size());
            d.put(p[4] + "Detail", unusual);
            d.put("leaveCount", leave.size());
            d.put("leaveDetail", leave);
            m.put(p[0], d);
        }
        m.put("userCount", Map.of("allUsers", people.size()));
        return m;
    }
}
