package stubs.backend;

import java.io.InputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The backend stand-in's attachments (file record, file download), web pages (web/), the flow centre the web screen
 * opens (session, base URL, process URLs and its pages under /portal/r/w) and the school calendar.
 */
final class FileCalendarApi {
    private FileCalendarApi() {}

    private static final String START = "com.actionsoft.apps.workbench_mobile_process_start";

    static void register(Backend b) {
        Store s = b.store();
        b.route("POST /jeecg-boot/app/file/getDispatchFile", r -> {
            Map<String, Object> f = s.find("dispatchFiles", "officeId", r.param("officeId", ""));
            if (f == null) throw new Backend.Fail("500", "附件不存在");
            Map<String, Object> m = new LinkedHashMap<>(f);
            m.put("origpath", origin(r) + "/jeecg-boot/sys/common/static/" + f.get("file"));
            m.remove("file");
            return m;
        });
        b.open("GET /jeecg-boot/sys/common/static/{name}", r -> resource("static/", r.pathParam("name")));
        b.open("GET /jeecg-boot/web/{name}", r -> resource("web/", r.pathParam("name")));

        // Flow centre: a session per login (sid), the centre's base URL (this server), process URLs in message.
        b.route("GET /jeecg-boot/app/flow/getFlowWeb", r -> {
            String sid = UUID.randomUUID().toString().replace("-", "");
            s.add("flowSessions", new LinkedHashMap<>(Map.of("id", sid, "userid", r.user.get("userid"))));
            return sid;
        });
        b.route("GET /jeecg-boot/app/flow/getFlowWebUrl", r -> origin(r));
        b.route("GET /jeecg-boot/app/flow/getProcessDefUrl", r -> processUrl(s, r, s.get("flowProcesses", r.param("id", "")), ""));
        b.route("GET /jeecg-boot/app/flow/getStaffAttendanceUrl", r ->
                processUrl(s, r, s.find("flowProcesses", "addType", r.param("addType", "")), ""));
        b.route("POST /jeecg-boot/app/flow/getAfterLeaveUrl", r ->
                processUrl(s, r, s.find("flowProcesses", "addType", "xiaojia"), "&leaveId=" + java.net.URLEncoder.encode(r.param("leaveId", ""), StandardCharsets.UTF_8)));
        b.open("GET /portal/r/w", r -> page(s, r));

        b.route("POST /jeecg-boot/app/calendar/getCalendarNow", r -> calendar(s, parseDay(r.param("day", ""))));
        b.route("POST /jeecg-boot/app/calendar/getCalendarAll", r -> calendar(s, null));
    }

    /** A seed file beside data.json (static/: attachments, web/: pages, file/: the school's files), or 404. */
    static Backend.Raw resource(String dir, String name) throws java.io.IOException {
        try (InputStream in = name.matches("(?U)[\\w.-]+") ? FileCalendarApi.class.getResourceAsStream(dir + name) : null) {
            if (in == null) throw new Backend.Fail("404", "文件不存在");
            String type = name.endsWith(".html") ? "text/html;charset=UTF-8" : URLConnection.guessContentTypeFromName(name);
            return new Backend.Raw(null, in.readAllBytes(), type);
        }
    }

    /** This server as the caller reached it: scheme, host and port. */
    static String origin(Request r) {
        return "http://" + r.header("Host");
    }

    /** The start page of a process for this user, in the envelope's message (code 200), as the web screen reads it. */
    private static Backend.Raw processUrl(Store s, Request r, Map<String, Object> process, String extra) {
        if (process == null) return Backend.json(Backend.envelope("500", "流程不存在", null));
        String sid = UUID.randomUUID().toString().replace("-", "");
        s.add("flowSessions", new LinkedHashMap<>(Map.of("id", sid, "userid", r.user.get("userid"))));
        return Backend.json(Backend.envelope("200", origin(r) + "/portal/r/w?sid=" + sid + "&cmd=" + START
                + "&processDefId=" + process.get("id") + extra, null));
    }

    /** A page of the flow centre: the session user's tasks of one list, or a process's start form. */
    private static Backend.Raw page(Store s, Request r) {
        Map<String, Object> session = s.get("flowSessions", r.param("sid", ""));
        if (session == null) return html("流程中心", "<p>会话已失效，请重新登录</p>");
        StringBuilder h = new StringBuilder();
        if (START.equals(r.param("cmd"))) {
            Map<String, Object> p = s.get("flowProcesses", r.param("processDefId", ""));
            String name = p == null ? "流程不存在" : String.valueOf(p.get("name"));
            h.append("<h3>").append(name).append("</h3>");
            if (r.param("leaveId") != null) h.append("<p>请假单：").append(esc(r.param("leaveId"))).append("</p>");
            h.append("<p>申请人：").append(esc(String.valueOf(s.find("users", "userid", session.get("userid")).get("yhxm")))).append("</p>");
            return html(name, h.toString());
        }
        String list = r.param("listType", "");
        h.append("<ul>");
        for (Map<String, Object> t : s.where("flowTasks", "userid", session.get("userid")))
            if (list.isEmpty() || Store.same(t.get("listType"), list))
                h.append("<li>").append(esc(String.valueOf(t.get("title")))).append(" ").append(t.get("time")).append("</li>");
        return html("流程中心", h.append("</ul>").toString());
    }

    /** A plain HTML page of the stand-in with this (escaped) title and body. */
    static Backend.Raw html(String title, String body) {
        return new Backend.Raw(null, ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body
                + "</body></html>").getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8");
    }

    static String esc(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** "2026-9-7" or "2026-09-07"; a bad date is refused. */
    private static LocalDate parseDay(String day) {
        String[] p = day.split("-");
        try {
            return LocalDate.of(Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()), Integer.parseInt(p[2].trim()));
        } catch (RuntimeException e) {
            throw new Backend.Fail("500", "日期格式错误");
        }
    }

    /** CalendarBean: every coloured day, the month and week remarks of day and its month's weeks (day null: every week, no remarks). */
    private static Map<String, Object> calendar(Store s, LocalDate day) {
        List<Map<String, Object>> info = new ArrayList<>();
        for (Map<String, Object> d : s.list("calendarDays")) {
            LocalDate from = LocalDate.parse(String.valueOf(d.get("start"))), to = LocalDate.parse(String.valueOf(d.getOrDefault("end", d.get("start"))));
            for (LocalDate x = from; !x.isAfter(to); x = x.plusDays(1))
                info.add(new LinkedHashMap<>(Map.of("day", x.getYear() + "-" + x.getMonthValue() + "-" + x.getDayOfMonth(),
                        "color", d.get("color"), "dayInfo", d.get("dayInfo"))));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("listInfo", info);
        m.put("monthRemark", day == null ? "" : monthRemark(s, day.toString().substring(0, 7)));
        Object[] week = day == null ? null : week(s, day);
        m.put("weekRemark", week == null ? "" : weekRemark(s, week[0], (int) week[1]));
        m.put("listRemark", weeks(s, day));
        return m;
    }

    private static String monthRemark(Store s, String month) {
        Map<String, Object> m = s.find("calendarRemarks", "month", month);
        return m == null ? "" : String.valueOf(m.get("remark"));
    }

    private static String weekRemark(Store s, Object termId, int week) {
        for (Map<String, Object> m : s.where("calendarRemarks", "termId", termId))
            if (Store.same(m.get("week"), week)) return String.valueOf(m.get("remark"));
        return "";
    }

    /** {termId, week number} of the term week holding day, or null outside every term. */
    private static Object[] week(Store s, LocalDate day) {
        for (Map<String, Object> t : s.list("calendarTerms")) {
            LocalDate start = LocalDate.parse(String.valueOf(t.get("start")));
            if (!day.isBefore(start) && !day.isAfter(LocalDate.parse(String.valueOf(t.get("end")))))
                return new Object[]{t.get("id"), (int) (ChronoUnit.DAYS.between(start, day) / 7) + 1};
        }
        return null;
    }

    /**
     * One row per term week (of the day's month, or of every term when day is null): dayRange
     * "yyyy-MM-dd~yyyy-MM-dd", month, week, the week's remark and, on the month's first week, the
     * month's remark.
     */
    private static List<Map<String, Object>> weeks(Store s, LocalDate day) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> t : s.list("calendarTerms")) {
            LocalDate start = LocalDate.parse(String.valueOf(t.get("start"))), end = LocalDate.parse(String.valueOf(t.get("end")));
            String lastMonth = "";
            for (int w = 1; !start.plusWeeks(w - 1).isAfter(end); w++) {
                LocalDate from = start.plusWeeks(w - 1), to = from.plusDays(6).isAfter(end) ? end : from.plusDays(6);
                String month = from.toString().substring(0, 7);
                if (day != null && !month.equals(day.toString().substring(0, 7))) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("dayRange", from + "~" + to);
                row.put("month", String.valueOf(from.getMonthValue()));
                row.put("monthRemark", month.equals(lastMonth) ? "" : monthRemark(s, month));
                row.put("week", String.valueOf(w));
                row.put("weekRemark", weekRemark(s, t.get("id"), w));
                rows.add(row);
                lastMonth = month;
            }
        }
        return rows;
    }
}
