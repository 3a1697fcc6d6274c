package stubs.backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's test scores calls (score/eduScoreTeacher, score/eduScoreAuditController).
 *
 * <p>Collections (data.json): scoreTerms {year, term, name}; scoreCourses {id, name, classId, year,
 * term}: a course taught to a class in a term (its id is the courseGuid and the approval's
 * gradeGuid); scoreStudents {id, xuehao, name, classId}; scores {courseId, studentId, total,
 * status ("0" normal, "1" 免修, "2" 缓考, "3" 缺考, "4" 作弊), usual, exam, makeup ("" = not sat)};
 * scoreAuditTypes {no, showName}; scoreAudits {id, gradeType, gradeGuid, processId, taskInstId,
 * recordType, auditor (userid), state ("pending"/"done"), status, createBy, createTime, flow: [...]}.
 */
final class ScoreApi {
    private ScoreApi() {}

    private static final String T = "POST /jeecg-boot/score/eduScoreTeacher/", A = "POST /jeecg-boot/score/eduScoreAuditController/";
    private static final String[] GROUPS = {"0-60", "60-70", "70-80", "80-90", "90-100"};

    static void register(Backend b) {
        Store s = b.store();
        b.route(T + "getYearAndTerm", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : s.list("scoreTerms")) out.add(Map.of("name", t.get("name"), "year", t.get("year"), "term", t.get("term")));
            return out;
        });
        b.route(T + "getClassInfo", r -> {
            List<Object> out = new ArrayList<>(), seen = new ArrayList<>();
            for (Map<String, Object> c : courses(s, r.param("year"), r.param("term"), null))
                if (!seen.contains(c.get("classId"))) {
                    seen.add(c.get("classId"));
                    out.add(Map.of("guid", c.get("classId"), "name", className(s, c.get("classId"))));
                }
            return out;
        });
        b.route(T + "getCourseInfo", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : courses(s, r.param("year"), r.param("term"), r.param("classGuid")))
                out.add(Map.of("guid", c.get("id"), "name", c.get("name")));
            return out;
        });
        b.route(T + "getTestStatistics", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : picked(s, r)) {
                List<Map<String, Object>> sc = s.where("scores", "courseId", c.get("id"));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("courseGuid", c.get("id"));
                m.put("courseName", c.get("name"));
                m.put("class_guid", c.get("classId"));
                m.put("school_year", c.get("year"));
                m.put("semester", c.get("term"));
                m.put("cnt", sc.size());
                m.put("joinCnt", count(sc, "0"));
                m.put("missCnt", count(sc, "3"));
                m.put("cheatCnt", count(sc, "4"));
                m.put("slowCnt", count(sc, "2"));
                m.put("makeUpCnt", failed(sc).size());
                out.add(m);
            }
            return out;
        });
        b.route(T + "getTestScoreStatistics", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : picked(s, r)) {
                List<Map<String, Object>> sc = s.where("scores", "courseId", c.get("id"));
                List<Object> groups = groups(sc);
                groups.add(Map.of("groupName", "平均分", "groupCnt", (int) Math.round(average(sc))));
                out.add(Map.of("guid", c.get("id"), "name", c.get("name"), "averageScore", (int) Math.round(average(sc)), "pointCountList", groups));
            }
            return out;
        });
        b.route(T + "getSingleSubject", r -> {
            List<Map<String, Object>> sc = new ArrayList<>(s.where("scores", "courseId", r.param("courseGuid")));
            sc.sort("2".equals(r.param("order")) ? Comparator.comparing(x -> xuehao(s, x)) : byScore());
            List<Object> out = new ArrayList<>();
            List<Map<String, Object>> rank = new ArrayList<>(sc);
            rank.sort(byScore());
            for (Map<String, Object> x : sc) {
                Map<String, Object> st = s.get("scoreStudents", x.get("studentId"));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("guid", x.get("id"));
                m.put("inputGuid", x.get("courseId"));
                m.put("studentGuid", st.get("id"));
                m.put("NAME", st.get("name"));
                m.put("xuehao", st.get("xuehao"));
                m.put("orderNum", rank.indexOf(x) + 1);
                m.put("scoreNames", "平时成绩,期末成绩");
                m.put("scoreVals", x.get("usual") + "," + x.get("exam"));
                m.put("totalScore", num(x.get("total")));
                m.put("examStatus", x.get("status"));
                m.put("audit_status", "1");
                out.add(m);
            }
            return out;
        });
        b.route(T + "getSemester", r -> {
            List<Map<String, Object>> cs = courses(s, r.param("year"), r.param("term"), r.param("classGuid"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> st : s.where("scoreStudents", "classId", r.param("classGuid"))) {
                List<Object> list = new ArrayList<>();
                double all = 0;
                for (Map<String, Object> c : cs)
                    for (Map<String, Object> x : s.where("scores", "courseId", c.get("id")))
                        if (Store.same(x.get("studentId"), st.get("id"))) {
                            all += num(x.get("total"));
                            list.add(Map.of("courseGuid", c.get("id"), "courseName", c.get("name"), "courseScore", String.valueOf(x.get("total"))));
                        }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("studentGuid", st.get("id"));
                m.put("studentCode", st.get("xuehao"));
                m.put("studentName", st.get("name"));
                m.put("allScore", all);
                m.put("courseList", list);
                rows.add(m);
            }
            rows.sort(Comparator.comparingDouble(m -> -num(m.get("allScore"))));
            for (int i = 0; i < rows.size(); i++) rows.get(i).put("orderNum", i + 1);
            if ("2".equals(r.param("order"))) rows.sort(Comparator.comparing(m -> String.valueOf(m.get("studentCode"))));
            return Backend.page(rows, r).get("records");
        });
        b.route(T + "getResit", r -> {
            Map<String, Object> c = s.get("scoreCourses", r.param("courseGuid"));
            if (c == null) throw new Backend.Fail("500", "请选择课程");
            List<Map<String, Object>> fails = failed(s.where("scores", "courseId", c.get("id")));
            int sat = 0, pass = 0;
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> x : fails) {
                String mk = String.valueOf(x.getOrDefault("makeup", ""));
                if (!mk.isEmpty()) { sat++; if (num(mk) >= 60) pass++; }
                Map<String, Object> st = s.get("scoreStudents", x.get("studentId"));
                rows.add(Map.of("className", className(s, c.get("classId")), "finalScore", String.valueOf(x.get("total")), "makeupScore", mk,
                        "schoolYear", c.get("year"), "semester", c.get("term"), "studentID", st.get("xuehao"), "studentName", st.get("name")));
            }
            Map<String, Object> page = Backend.page(rows, r);
            page.put("orders", List.of());
            page.put("searchCount", true);
            return Map.of("makeUpExamsNumber", List.of(Map.of("needToMakeUp", fails.size(), "actualToMakeUp", sat, "passMakeUp", pass, "noPassMakeUp", sat - pass)), "pageData", page);
        });
        b.route(T + "getResitStatistics", r -> {
            boolean byCourse = "2".equals(r.param("orderBy"));
            Map<String, Map<String, Integer>> groups = new LinkedHashMap<>();
            int total = 0;
            for (Map<String, Object> c : courses(s, r.param("schoolYear"), r.param("semester"), null)) {
                int n = failed(s.where("scores", "courseId", c.get("id"))).size();
                if (n == 0) continue;
                total += n;
                String cls = className(s, c.get("classId")), course = String.valueOf(c.get("name"));
                groups.computeIfAbsent(byCourse ? course : cls, k -> new LinkedHashMap<>()).merge(byCourse ? cls : course, n, Integer::sum);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            groups.forEach((k, sub) -> {
                List<Object> subs = new ArrayList<>();
                int sum = 0;
                for (var e : sub.entrySet()) {
                    sum += e.getValue();
                    subs.add(byCourse ? Map.of("className", e.getKey(), "classTotalNum", e.getValue()) : Map.of("courseName", e.getKey(), "courseTotalNum", e.getValue()));
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put(byCourse ? "courseName" : "className", k);
                m.put(byCourse ? "courseTotalNum" : "classTotalNum", sum);
                m.put(byCourse ? "classNumList" : "courseNumList", subs);
                rows.add(m);
            });
            rows.sort(Comparator.comparingInt(m -> -((Number) m.get(byCourse ? "courseTotalNum" : "classTotalNum")).intValue()));
            Map<String, Object> page = Backend.page(rows, r);
            page.put("orders", List.of());
            page.put("searchCount", true);
            return Map.of("pageData", page, "totalNum", total);
        });
        b.route(T + "getTranscript", r -> {
            Map<String, Object> st = s.find("scoreStudents", "xuehao", r.param("stuNum"));
            if (st == null) return null;
            List<Object> content = List.of(Map.of("title", "学号", "content", st.get("xuehao"), "order", 1),
                    Map.of("title", "姓名", "content", st.get("name"), "order", 2),
                    Map.of("title", "班级", "content", className(s, st.get("classId")), "order", 3));
            List<Object> terms = new ArrayList<>();
            for (Map<String, Object> t : s.list("scoreTerms")) {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> c : courses(s, t.get("year"), t.get("term"), st.get("classId")))
                    for (Map<String, Object> x : s.where("scores", "courseId", c.get("id")))
                        if (Store.same(x.get("studentId"), st.get("id"))) list.add(Map.of("kcName", c.get("name"), "score", String.valueOf(x.get("total"))));
                if (!list.isEmpty()) terms.add(Map.of("xn", t.get("year") + "学年", "xq", "第" + t.get("term") + "学期", "scoreInfoList", list));
            }
            return Map.of("title", st.get("name") + "的成绩单", "content", content, "schoolYearSemesters", terms);
        });

        b.route(A + "getAuditTypeList", r -> s.list("scoreAuditTypes"));
        b.route(A + "getScoreAuditList", r -> {
            boolean done = "done".equals(r.param("type"));
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> a : s.where("scoreAudits", "gradeType", r.param("gradeType"))) {
                Map<String, Object> c = s.get("scoreCourses", a.get("gradeGuid"));
                boolean mine = done ? decidedBy(a, r.user) : Store.same(a.get("auditor"), r.user.get("userid")) && "pending".equals(a.get("state"));
                if (!mine || c == null || !Store.same(c.get("year"), r.param("year")) || !Store.same(c.get("term"), r.param("semester"))) continue;
                List<Map<String, Object>> sc = s.where("scores", "courseId", c.get("id"));
                Map<String, Object> m = new LinkedHashMap<>(a);
                m.remove("flow");
                m.put("guid", a.get("id"));
                m.put("className", className(s, c.get("classId")));
                m.put("courseName", c.get("name"));
                m.put("passingRate", sc.isEmpty() ? "0%" : Math.round((sc.size() - failed(sc).size()) * 100.0 / sc.size()) + "%");
                rows.add(m);
            }
            return Backend.page(rows, r);
        });
        b.route(A + "getScoreAuditDetail", r -> {
            Map<String, Object> a = audit(s, r);
            List<Object> students = new ArrayList<>();
            List<Map<String, Object>> sc = new ArrayList<>(s.where("scores", "courseId", a.get("gradeGuid")));
            sc.sort(byScore());
            for (Map<String, Object> x : sc) {
                Map<String, Object> st = s.get("scoreStudents", x.get("studentId"));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("guid", x.get("id"));
                m.put("studentGuid", st.get("id"));
                m.put("name", st.get("name"));
                m.put("xuehao", st.get("xuehao"));
                m.put("orderNum", sc.indexOf(x) + 1);
                m.put("examStatus", x.get("status"));
                m.put("auditStatus", a.get("status"));
                m.put("overrallResult", num(x.get("total")));
                m.put("pointCredit", num(x.get("total")) >= 60 ? "3" : "0");
                m.put("totalCredits", "3");
                m.put("scoreValList", List.of(val(x, st, "平时成绩", 0.4, x.get("usual")), val(x, st, "期末成绩", 0.6, x.get("exam"))));
                students.add(m);
            }
            return Map.of("studentList", students, "approveProcessList", a.get("flow"));
        });
        b.route(A + "getScoreAuditStatistics", r -> {
            Map<String, Object> a = audit(s, r);
            List<Map<String, Object>> sc = s.where("scores", "courseId", a.get("gradeGuid"));
            double sum = 0;
            for (Map<String, Object> x : sc) sum += num(x.get("total"));
            int noPass = failed(sc).size(), exam = count(sc, "0");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("classNum", sc.size());
            m.put("examCnt", exam);
            m.put("missCnt", count(sc, "3"));
            m.put("cheatCnt", count(sc, "4"));
            m.put("deferCnt", count(sc, "2"));
            m.put("exemptCnt", count(sc, "1"));
            m.put("noPassCnt", noPass);
            m.put("passCnt", exam - noPass);
            m.put("passingRate", exam == 0 ? 0 : Math.round((exam - noPass) * 10000.0 / exam) / 100.0);
            m.put("sumScore", sum);
            m.put("averageScore", Math.round(average(sc) * 100) / 100.0);
            return Map.of("scoreCount", m, "pointCount", groups(sc));
        });
        b.route(A + "audit", r -> {
            Map<String, Object> a = s.find("scoreAudits", "taskInstId", r.param("taskInstId"));
            if (a == null || !"pending".equals(a.get("state")) || !Store.same(a.get("auditor"), r.user.get("userid")))
                throw new Backend.Fail("500", "该审批任务不存在或已处理");
            if (r.param("commentMsg", "").isEmpty() || r.param("signPath", "").isEmpty()) throw new Backend.Fail("500", "请填写审核意见并签名");
            boolean agree = "true".equals(r.param("auditType"));
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("id", "scores_f" + System.nanoTime());
            f.put("actionName", agree ? "同意" : "驳回");
            f.put("activityName", "教务处审核");
            f.put("createUser", r.user.get("userid"));
            f.put("realname", r.user.get("yhxm"));
            f.put("departmentName", "教务处");
            f.put("positionName", r.user.getOrDefault("zhiwu", ""));
            f.put("msg", r.param("commentMsg"));
            f.put("auditComment", r.param("commentMsg"));
            f.put("signPath", r.param("signPath"));
            f.put("auditState", 2);
            f.put("processInstId", a.get("processId"));
            f.put("taskInstId", a.get("taskInstId"));
            f.put("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            f.put("createDate", f.get("createTime"));
            ((List<Object>) a.get("flow")).add(f);
            a.put("state", "done");
            a.put("status", agree ? "4" : "1");
            return agree ? "审核通过" : "已驳回";
        });
    }

    private static Map<String, Object> audit(Store s, Request r) {
        for (Map<String, Object> a : s.where("scoreAudits", "gradeGuid", r.param("gradeGuid")))
            if (Store.same(a.get("gradeType"), r.param("gradeType"))) return a;
        throw new Backend.Fail("500", "审批记录不存在");
    }

    private static boolean decidedBy(Map<String, Object> a, Map<String, Object> user) {
        for (Object f : (List<?>) a.get("flow")) if (Store.same(((Map<?, ?>) f).get("createUser"), user.get("userid"))) return true;
        return false;
    }

    private static Map<String, Object> val(Map<String, Object> x, Map<String, Object> st, String name, double per, Object v) {
        return Map.of("examGuid", x.get("courseId"), "guid", x.get("id") + name, "scoreGuid", name, "scoreName", name,
                "scorePer", per, "scoreVal", num(v), "studentGuid", st.get("id"));
    }

    /** Course offerings of a term (and class, when given). */
    private static List<Map<String, Object>> courses(Store s, Object year, Object term, Object classId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : s.list("scoreCourses"))
            if (Store.same(c.get("year"), year) && Store.same(c.get("term"), term) && (classId == null || Store.same(c.get("classId"), classId))) out.add(c);
        return out;
    }

    /** The course asked for, or every course of the class in the term when none is. */
    private static List<Map<String, Object>> picked(Store s, Request r) {
        String cg = r.param("courseGuid", "");
        if (!cg.isEmpty()) { Map<String, Object> c = s.get("scoreCourses", cg); return c == null ? List.of() : List.of(c); }
        return courses(s, r.param("year"), r.param("term"), r.param("classGuid"));
    }

    private static String className(Store s, Object id) {
        Map<String, Object> c = s.get("classes", id);
        return c == null ? "" : String.valueOf(c.get("name"));
    }

    private static String xuehao(Store s, Map<String, Object> score) {
        return String.valueOf(s.get("scoreStudents", score.get("studentId")).get("xuehao"));
    }

    private static Comparator<Map<String, Object>> byScore() {
        return Comparator.comparingDouble(x -> -num(x.get("total")));
    }

    private static int count(List<Map<String, Object>> sc, String status) {
        int n = 0;
        for (Map<String, Object> x : sc) if (Store.same(x.get("status"), status)) n++;
        return n;
    }

    /** Sat the exam and scored under 60: must resit. */
    private static List<Map<String, Object>> failed(List<Map<String, Object>> sc) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : sc) if (Store.same(x.get("status"), "0") && num(x.get("total")) < 60) out.add(x);
        return out;
    }

    private static double average(List<Map<String, Object>> sc) {
        double sum = 0;
        int n = 0;
        for (Map<String, Object> x : sc) if (Store.same(x.get("status"), "0")) { sum += num(x.get("total")); n++; }
        return n == 0 ? 0 : sum / n;
    }

    /** Score groups (of those who sat the exam); 100 counts in 90-100. */
    private static List<Object> groups(List<Map<String, Object>> sc) {
        List<Object> out = new ArrayList<>();
        for (String g : GROUPS) {
            String[] lh = g.split("-");
            int n = 0;
            for (Map<String, Object> x : sc) {
                double t = num(x.get("total"));
                if (Store.same(x.get("status"), "0") && t >= Double.parseDouble(lh[0]) && (t < Double.parseDouble(lh[1]) || t == 100 && "100".equals(lh[1]))) n++;
            }
            out.add(new LinkedHashMap<>(Map.of("groupName", g, "groupCnt", n)));
        }
        return out;
    }

    private static double num(Object o) {
        try { return Double.parseDouble(String.valueOf(o)); } catch (NumberFormatException e) { return 0; }
    }
}
