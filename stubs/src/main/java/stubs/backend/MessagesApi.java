package stubs.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Stands in for the school's backend (part of its stand-in, see Backend).
 * The messages tab's calls: the to-do and done lists of this school's sources (incoming and outgoing
 * documents, meetings, service hall, staff attendance, student applications, assets, news review),
 * the home attendance banner, the urgent-notice flag and the notices of the PingYao home.
 *
 * <p>Collection "approvals": one record per item, {source, approver, applicant (userids), status
 * ("0" waiting for the approver; "1" agreed, "2" refused, "3" revoked), title, senderName,
 * createTime, ...fields of its source}. It is to-do for its approver while status is "0", done
 * after; an approval elsewhere only has to set status. "notices": {title, createBy, createTime,
 * urgent, readBy: [userids], ...}.
 */
final class MessagesApi {
    private MessagesApi() {}

    static void register(Backend b) {
        Store s = b.store();
        b.route("POST /jeecg-boot/xtbg/xzsw/queryAll", r -> pageList(items(s, r, "showWen", "db".equals(r.param("zt"))), r, x -> view(x,
                "create_time", x.get("createTime"), "title", x.get("title"), "guid", x.get("id"), "PType", 1, "document_num", x.get("documentNum"))));
        b.route("GET /jeecg-boot/sys/draft/getDraftTableList", r -> {
            String kind = r.param("kindName", "ALL");
            List<Map<String, Object>> all = items(s, r, "fawen", "TODO".equals(r.param("auditStatus")));
            all.removeIf(x -> !"ALL".equals(kind) && !Store.same(x.get("kind"), kind));
            return view(Map.of(), "total", all.size(), "className", "", "records", pageList(all, r, x -> view(x, "createBy", x.get("senderName"))));
        });
        b.route("POST /jeecg-boot/xtbgMeeting/list", r -> pageList(items(s, r, "huiyi", "todo".equals(r.param("zt"))), r, x -> view(x,
                "create_time", x.get("createTime"), "meeting_title", x.get("title"), "guid", x.get("id"), "contacts", x.get("senderName"))));
        b.route("GET /jeecg-boot/bsdt/information/mobile/personalCounts", r -> {
            String who = "send".equals(r.param("type")) ? "applicant" : "approver";
            List<Map<String, Object>> mine = where(s, "bsdt", x -> Store.same(x.get(who), r.user.get("userid")));
            List<Map<String, Object>> open = filter(mine, x -> Store.same(x.get("status"), "0"));
            List<Map<String, Object>> done = filter(mine, x -> !Store.same(x.get("status"), "0"));
            return view(Map.of(), "totalInProcessNum", open.size(), "totalFinishNum", done.size(),
                    "totalNoRatedNum", filter(done, x -> !Boolean.TRUE.equals(x.get("rated"))).size(),
                    "pages", (open.size() + 9) / 10, "list", open);
        });
        b.route("POST /jeecg-boot/zhxy/awsRskq/query/list", r -> {
            String type = r.param("type", "todo"), cond = r.param("condition", "");
            List<Map<String, Object>> all = "mine".equals(type)
                    ? where(s, "staff", x -> Store.same(x.get("applicant"), r.user.get("userid")))
                    : items(s, r, "staff", "todo".equals(type));
            all.removeIf(x -> !cond.isEmpty() && !(x.get("title") + " " + x.get("senderName")).contains(cond));
            List<Object> views = new ArrayList<>();
            for (Map<String, Object> x : all) {
                boolean trip = Store.same(x.get("type"), "2");
                views.add(view(x, "name", trip ? x.get("place") : x.get("leaveType"), "teacherName", x.get("senderName"),
                        "teacherNum", x.get("applicant"), "bindId", x.get("id"), "taskInstId", x.get("id"), "awsUrl", LeaveApi.staffUrl(r, x.get("id")),
                        "list", trip ? List.of(Map.of("causePlace", x.get("place"), "startTime", x.get("startTime"), "endTime", x.get("endTime"))) : List.of()));
            }
            int size = r.intParam("pageSize", 10); // 0: all of them (the messages tab counts them)
            Map<String, Object> page = Backend.page(views, r.intParam("pageNo", 1), size > 0 ? size : Math.max(1, views.size()));
            page.put("searchCount", true);
            return page;
        });
        b.route("POST /jeecg-boot/sys/student/getMyApprovedAll", r -> {
            String type = r.param("type", "");
            List<Map<String, Object>> all = where(s, "stuApply", x -> Store.same(x.get("approver"), r.user.get("userid"))
                    && (type.isEmpty() || Store.same(x.get("applyType"), type)));
            List<Map<String, Object>> open = filter(all, x -> Store.same(x.get("status"), "0"));
            List<Map<String, Object>> shown = "0".equals(r.param("auditStatus")) ? open : filter(all, x -> !open.contains(x));
            return view(Map.of(), "shangbaoNum", all.size(), "shangbaoNoNum", open.size(), "shangbaoOkNum", all.size() - open.size(),
                    "data", pageList(shown, r, x -> view(x, "name", x.get("senderName"), "creation_time", x.get("createTime"))));
        });
        b.route("POST /jeecg-boot/asset/assets/getAssetsApproved", r -> assets(r, items(s, r, "asset", "0".equals(r.param("auditStatus")))));
        b.route("POST /jeecg-boot/asset/assets/getAssetsApply", r -> assets(r, where(s, "asset", x ->
                Store.same(x.get("applicant"), r.user.get("userid")) && Store.same(x.get("status"), "0") == "0".equals(r.param("auditStatus")))));
        b.route("GET /jeecg-boot/zsReleaseProcess/getAuditReleaseList", r -> {
            List<Object> views = new ArrayList<>();
            for (Map<String, Object> x : items(s, r, "zixun", "wait".equals(r.param("status"))))
                views.add(view(x, "createByName", x.get("senderName"), "releaseTime", x.get("createTime"), "processId", x.get("id")));
            return Backend.page(views, r);
        });
        // the home banner (AllSchoolSetUtils.getMainStatistics() 0): this month's days of the user by status, from the
        // agreed leaves (请销假), the leaves of the attendance statistics (AttendanceApi) and the clock-ins; a day's clock
        // outranks its leave, a late or early clock a normal one
        b.route("POST /jeecg-boot/app/attendance/getHomeStatistical", r -> {
            String month = LocalDate.now().toString().substring(0, 7);
            List<String> rank = List.of("rest", "annual", "leave", "normal", "early", "late");
            Map<String, String> days = new LinkedHashMap<>();
            for (Map<String, Object> l : s.where("leaves", "userid", r.user.get("userid")))
                if (Store.same(l.get("status"), "1")) mark(days, l.get("startTime"), l.get("endTime"), "leave");
            for (Map<String, Object> l : s.where("attendanceLeaves", "userid", r.user.get("userid")))
                if (List.of("leave", "annual", "rest").contains(l.get("kind"))) mark(days, l.get("START_TIME"), l.get("END_TIME"), String.valueOf(l.get("kind")));
            for (Map<String, Object> c : s.where("attendanceClocks", "userid", r.user.get("userid")))
                days.merge(String.valueOf(c.get("date")), "迟到".equals(c.get("status")) ? "late" : "早退".equals(c.get("status")) ? "early" : "normal",
                        (was, now) -> rank.indexOf(was) > rank.indexOf(now) ? was : now);
            Map<String, Integer> n = new LinkedHashMap<>();
            days.forEach((date, status) -> { if (date.startsWith(month)) n.merge(status, 1, Integer::sum); });
            return view(Map.of(), "normalNumber", "" + n.getOrDefault("normal", 0), "lateNumber", "" + n.getOrDefault("late", 0),
                    "earlyNumber", "" + n.getOrDefault("early", 0), "leaveNumber", "" + n.getOrDefault("leave", 0),
                    "absenteeismNumber", "" + n.getOrDefault("absent", 0), "annualCount", "" + n.getOrDefault("annual", 0),
                    "restCount", "" + n.getOrDefault("rest", 0));
        });
        // urgent notices the user has not read yet, as a count ("0": none)
        b.route("GET /jeecg-boot/sendMessage/sendMessageTeacher/getWhetherHaveNewMessage", r -> String.valueOf(
                filter(s.list("notices"), x -> Boolean.TRUE.equals(x.get("urgent")) && !readBy(x, r)).size()));
        b.route("GET /jeecg-boot/zhxy/users/permissionsApp/getRelease", r -> {
            List<Object> views = new ArrayList<>();
            for (Map<String, Object> x : newestFirst(new ArrayList<>(s.list("notices"))))
                views.add(view(x, "sfyd", readBy(x, r) ? "1" : "0", "realname", x.get("createBy"), "readBy", null));
            return Backend.page(views, r);
        });
    }

    /** Marks the days from start to end (each "yyyy-MM-dd..."), both included, with the status. */
    private static void mark(Map<String, String> days, Object start, Object end, String status) {
        for (LocalDate d = LocalDate.parse(String.valueOf(start).substring(0, 10)); !d.isAfter(LocalDate.parse(String.valueOf(end).substring(0, 10))); d = d.plusDays(1))
            days.put(d.toString(), status);
    }

    /** The source's items the user approves: waiting ones (todo) or handled ones, newest first. */
    private static List<Map<String, Object>> items(Store s, Request r, String source, boolean todo) {
        return where(s, source, x -> Store.same(x.get("approver"), r.user.get("userid")) && Store.same(x.get("status"), "0") == todo);
    }

    private static List<Map<String, Object>> where(Store s, String source, Predicate<Map<String, Object>> p) {
        return newestFirst(filter(s.where("approvals", "source", source), p));
    }

    private static List<Map<String, Object>> filter(List<Map<String, Object>> l, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : l) if (p.test(x)) out.add(x);
        return out;
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> l) {
        l.sort(Comparator.comparing((Map<String, Object> x) -> String.valueOf(x.get("createTime"))).reversed());
        return l;
    }

    /** One page (pageNo/pageSize, default 1/10) of the records, each in its view. */
    @SuppressWarnings("unchecked")
    private static List<Object> pageList(List<Map<String, Object>> l, Request r, Function<Map<String, Object>, Object> v) {
        List<Object> out = new ArrayList<>();
        for (Object x : (List<?>) Backend.page(l, r).get("records")) out.add(v.apply((Map<String, Object>) x));
        return out;
    }

    /** AssetApprovalBean: allocation and repair counts of the matching items, and one page of them. */
    private static Map<String, Object> assets(Request r, List<Map<String, Object>> all) {
        all.removeIf(x -> !r.param("tableName", "").isEmpty() && !Store.same(x.get("tableName"), r.param("tableName"))
                || !r.param("type", "").isEmpty() && !Store.same(x.get("typeNum"), r.param("type")));
        return view(Map.of(), "assetsAllocationNum", "" + filter(all, x -> "allocation".equals(x.get("kind"))).size(),
                "assetsRepairNum", "" + filter(all, x -> "repair".equals(x.get("kind"))).size(),
                "auditStatus", r.param("auditStatus", ""), "applyList", pageList(all, r, x -> view(x,
                        "peopleName", x.get("senderName"), "taskInstId", x.get("id"), "processId", x.get("id"), "guid", x.get("id"))));
    }

    private static boolean readBy(Map<String, Object> notice, Request r) {
        return notice.get("readBy") instanceof List<?> l && l.stream().anyMatch(u -> Store.same(u, r.user.get("userid")));
    }

    /** A copy of the record with these key/value pairs put on it (a null value removes the key). */
    private static Map<String, Object> view(Map<String, Object> x, Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>(x);
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] == null) m.remove((String) kv[i]);
            else m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
