package stubs.backend;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's credits, make-up exam approval and teaching evaluation calls.
 *
 * <p>"creditApplications": {studentGuid, xs_name, apply_title, audit_type 1 认定|2 置换, audit_state 0 待审核,
 * 2 通过, 3 拒绝, the application's fields, flow: [{guid, title, executor, executorId, auditStatus 0 waiting |1
 * done |2 refused, auditAdvise, auditAccessories, createTime, ...}]}: it waits for the executorId of its
 * last step while that step's auditStatus is 0. "creditTerms": {year, term, passScore}; "creditStudents":
 * {xs_name, classId, className}; "creditScores": {studentGuid, year, term, kind required|elective|special,
 * itemName, score}. "examApplications": ExamApprovalInfo records with approver (userid), auditState "0"
 * waiting, "1" agreed, "2" refused. "evaluations": {userid (the student), mkGuid, msGuid, teacherGuid,
 * teacherName, items: [{title, score}]}.
 */
final class CreditExamApi {
    private CreditExamApi() {}

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static void register(Backend b) {
        Store s = b.store();
        // ---- credit approval ----
        b.route("POST /jeecg-boot/credit/teacher/splb", r -> Backend.page(applications(s, r, r.intParam("auditState", 0) == 0), r));
        b.route("POST /jeecg-boot/credit/teacher/splb_gsxx", r -> applications(s, r, true).size());
        b.route("POST /jeecg-boot/credit/detail", r -> {
            Map<String, Object> a = s.get("creditApplications", r.param("guid", ""));
            if (a == null) throw new Backend.Fail("500", "申请不存在");
            Map<String, Object> base = new LinkedHashMap<>(a);
            base.remove("flow");
            base.put("guid", a.get("id"));
            base.put("student_name", a.get("xs_name"));
            base.put("student_guid", a.get("studentGuid"));
            base.put("applyType", a.get("audit_type"));
            base.put("auditStatus", a.get("audit_state"));
            return Map.of("beseInfo", base, "flowInfo", a.get("flow"));
        });
        b.route("POST /jeecg-boot/credit/teacher/xfsp", r -> {
            String guid = r.param("guid", "");
            for (Map<String, Object> a : s.list("creditApplications")) {
                Map<String, Object> step = waiting(a);
                if (step == null || !guid.equals(step.get("guid"))) continue;
                if (!Store.same(step.get("executorId"), r.user.get("userid"))) throw new Backend.Fail("500", "无权审批此申请");
                int state = r.intParam("auditState", 0);
                if (state != 1 && state != 2) throw new Backend.Fail("500", "审批结果无效");
                if (r.param("auditAccessories", "").isEmpty()) throw new Backend.Fail("500", "请签字");
                step.put("auditStatus", state);
                step.put("auditAdvise", r.param("auditOpinion", ""));
                step.put("auditAccessories", r.param("auditAccessories"));
                step.put("createTime", LocalDateTime.now().format(TIME));
                a.put("audit_state", state == 1 ? 2 : 3);
                a.put("audit_time", step.get("createTime"));
                return "审批成功";
            }
            throw new Backend.Fail("500", "申请不存在或已审批");
        });
        // ---- credit statistics ----
        b.route("GET /jeecg-boot/exam/examPlanTeacher/getExamYearList", r -> {
            Map<String, List<Object>> years = new LinkedHashMap<>();
            for (Map<String, Object> t : s.list("creditTerms"))
                years.computeIfAbsent(String.valueOf(t.get("year")), k -> new ArrayList<>()).add(Map.of("term", String.valueOf(t.get("term"))));
            List<Object> out = new ArrayList<>();
            years.forEach((y, terms) -> out.add(Map.of("year", y, "list", terms)));
            return out;
        });
        b.route("POST /jeecg-boot/credit/teacher/tjfx", r -> {
            String year = r.param("xn", ""), term = r.param("xq", "");
            double pass = passScore(s, year, term);
            Map<String, List<Map<String, Object>>> classes = new LinkedHashMap<>();
            for (Map<String, Object> st : s.list("creditStudents")) classes.computeIfAbsent(String.valueOf(st.get("classId")), k -> new ArrayList<>()).add(st);
            List<Object> records = new ArrayList<>();
            int all = 0, passed = 0;
            for (var e : classes.entrySet()) {
                int n = 0;
                double total = 0;
                for (Map<String, Object> st : e.getValue()) {
                    double t = total(s, st, year, term, null);
                    total += t;
                    if (t >= pass) n++;
                }
                all += e.getValue().size();
                passed += n;
                Map<String, Object> c = s.get("classes", e.getKey());
                records.add(Map.of("bj_guid", e.getKey(), "name", c != null ? c.get("name") : e.getValue().get(0).getOrDefault("className", ""),
                        "xs_num", e.getValue().size(), "xs_hgrs", n, "xf_total", num(total),
                        "xfhgl", String.format("%.1f%%", 100.0 * n / e.getValue().size())));
            }
            return Map.of("tjxx", Map.of("xs_rs_zs", all, "xs_hg", passed, "xs_un_hg", all - passed), "records", records);
        });
        b.route("POST /jeecg-boot/credit/teacher/bjxf", r -> {
            String year = r.param("xn", ""), term = r.param("xq", "");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> st : s.where("creditStudents", "classId", r.param("bjGuid", "")))
                out.add(Map.of("xs_guid", st.get("id"), "xs_name", st.get("xs_name"), "credit_total", num(total(s, st, year, term, null)),
                        "credit_xx", num(total(s, st, year, term, "required")), "credit_bx", num(total(s, st, year, term, "elective")),
                        "credit_fxy", num(total(s, st, year, term, "special"))));
            return Backend.page(out, r);
        });
        b.route("POST /jeecg-boot/credit", r -> {
            Map<String, Object> st = s.get("creditStudents", r.param("studentGuid", ""));
            if (st == null) throw new Backend.Fail("500", "学生不存在");
            String year = r.param("year", ""), term = r.param("term", "");
            Map<String, Object> m = new LinkedHashMap<>();
            for (String[] k : new String[][]{{"required", "requiredItemList", "requiredScore"}, {"elective", "electiveItemList", "electiveItemScore"},
                    {"special", "specialItemList", "specialItemScore"}}) {
                List<Object> items = new ArrayList<>();
                for (Map<String, Object> x : scores(s, st, year, term, k[0])) items.add(Map.of("itemName", x.get("itemName"), "score", num(((Number) x.get("score")).doubleValue())));
                m.put(k[1], items);
                m.put(k[2], num(total(s, st, year, term, k[0])));
            }
            return m;
        });
        // ---- make-up exam approval (both spellings are the app's) ----
        for (String path : List.of("getScoreMakeUpApplyList", "getScoreMakeUpApplyLis"))
            b.route("POST /jeecg-boot/score/eduScoreAuditController/" + path, r -> {
                boolean upcoming = "upcoming".equals(r.param("type", "upcoming"));
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> x : s.where("examApplications", "approver", r.user.get("userid")))
                    if ("0".equals(String.valueOf(x.get("auditState"))) == upcoming) out.add(x);
                return Backend.page(out, r);
            });
        b.route("POST /jeecg-boot/score/eduScoreAuditController/submitAuditResult", r -> {
            Map<String, Object> x = s.find("examApplications", "guid", r.param("applyGuid", ""));
            if (x == null || !Store.same(x.get("approver"), r.user.get("userid"))) throw new Backend.Fail("500", "申请不存在");
            if (!"0".equals(String.valueOf(x.get("auditState"))) || !Store.same(x.get("taskInstId"), r.param("taskInstId")))
                throw new Backend.Fail("500", "该申请已审批");
            if (r.param("signPath", "").isEmpty()) throw new Backend.Fail("500", "请签字");
            boolean agree = "true".equals(r.param("approveType"));
            x.put("auditState", agree ? "1" : "2");
            List<Object> steps = new ArrayList<>((List<?>) x.getOrDefault("approveProcess", List.of()));
            steps.add(new LinkedHashMap<>(Map.of("id", java.util.UUID.randomUUID().toString(), "activityName", "审批", "actionName", agree ? "同意" : "拒绝",
                    "teacherUserName", r.user.get("yhxm"), "msg", r.param("comments", ""), "signPath", r.param("signPath"),
                    "createTime", LocalDateTime.now().format(TIME))));
            x.put("approveProcess", steps);
            return "审批成功";
        });
        // ---- teaching evaluation: the teachers the user evaluated (in mkGuid/msGuid when given) and one in detail ----
        b.route("POST /jeecg-boot/commentOnTeaching/markingTeacher/queryEvaluatedPersonListByMsGuid", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> v : evaluations(s, r)) out.add(Map.of("teacherGuid", v.get("teacherGuid"), "teacherName", v.get("teacherName")));
            return out;
        });
        b.route("POST /jeecg-boot/commentOnTeaching/markingTeacher/queryEvaluationDetailed", r -> {
            for (Map<String, Object> v : evaluations(s, r)) if (Store.same(v.get("teacherGuid"), r.param("teacherGuid"))) return v.get("items");
            return List.of();
        });
    }

    /** The user's applications: waiting for the user, or those the user has handled; newest first. */
    private static List<Map<String, Object>> applications(Store s, Request r, boolean waiting) {
        List<Map<String, Object>> out = new ArrayList<>();
        String name = r.param("applyUserName", "");
        for (Map<String, Object> a : s.list("creditApplications")) {
            if (!String.valueOf(a.get("xs_name")).contains(name)) continue;
            Map<String, Object> w = waiting(a);
            boolean mine = w != null && Store.same(w.get("executorId"), r.user.get("userid"));
            boolean handled = ((List<?>) a.get("flow")).stream().anyMatch(f -> f instanceof Map<?, ?> m
                    && Store.same(m.get("executorId"), r.user.get("userid")) && !"0".equals(String.valueOf(m.get("auditStatus")).replace(".0", "")));
            if (waiting ? mine : handled) out.add(view(a));
        }
        out.sort((x, y) -> String.valueOf(y.get("apply_time")).compareTo(String.valueOf(x.get("apply_time"))));
        return out;
    }

    private static Map<String, Object> view(Map<String, Object> a) {
        Map<String, Object> m = new LinkedHashMap<>(a);
        m.remove("flow");
        m.put("apply_guid", a.get("id"));
        String st = String.valueOf(a.get("audit_state")).replace(".0", "");
        m.put("audit_state_text", switch (st) { case "0" -> "待审核"; case "2" -> "审批通过"; case "3" -> "审批拒绝"; default -> "审核中"; });
        return m;
    }

    /** The last flow step while it waits (auditStatus 0), else null. */
    private static Map<String, Object> waiting(Map<String, Object> a) {
        List<?> flow = (List<?>) a.getOrDefault("flow", List.of());
        if (flow.isEmpty()) return null;
        @SuppressWarnings("unchecked") Map<String, Object> last = (Map<String, Object>) flow.get(flow.size() - 1);
        return "0".equals(String.valueOf(last.get("auditStatus")).replace(".0", "")) ? last : null;
    }

    private static double passScore(Store s, String year, String term) {
        for (Map<String, Object> t : s.list("creditTerms"))
            if (Store.same(t.get("year"), year) && Store.same(t.get("term"), term)) return ((Number) t.get("passScore")).doubleValue();
        throw new Backend.Fail("500", "学年学期不存在");
    }

    private static List<Map<String, Object>> scores(Store s, Map<String, Object> st, String year, String term, String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : s.where("creditScores", "studentGuid", st.get("id")))
            if (Store.same(x.get("year"), year) && Store.same(x.get("term"), term) && (kind == null || kind.equals(x.get("kind")))) out.add(x);
        return out;
    }

    private static double total(Store s, Map<String, Object> st, String year, String term, String kind) {
        return scores(s, st, year, term, kind).stream().mapToDouble(x -> ((Number) x.get("score")).doubleValue()).sum();
    }

    private static String num(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    private static List<Map<String, Object>> evaluations(Store s, Request r) {
        List<Map<String, Object>> out = new ArrayList<>();
        String mk = r.param("mkGuid", ""), ms = r.param("msGuid", "");
        for (Map<String, Object> v : s.where("evaluations", "userid", r.user.get("userid")))
            if ((mk.isEmpty() || mk.equals(v.get("mkGuid"))) && (ms.isEmpty() || ms.equals(v.get("msGuid")))) out.add(v);
        return out;
    }
}
