package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's contacts calls: the staff address book, one level of the organisation tree
 * (departments, members and the path above), the branch schools with their staff, and the search by
 * teacher name. Staff are the users of identity "1"; a user's departmentId is the unit they work in
 * (科室), zzGuid the top unit (部门/中心). Departments with "branch": true are branch schools.
 */
final class LinkmanApi {
    private LinkmanApi() {}

    static void register(Backend b) {
        Store s = b.store();
        Backend.Handler book = r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> u : staff(s)) out.add(person(s, u));
            return out;
        };
        b.route("POST /jeecg-boot/app/addressBook/getAddressBookList", book);
        b.route("POST /jeecg-boot/zhxy/teacher/getTeacherAddressBookList", book);
        b.route("POST /jeecg-boot/app/addressBook/getDepartmentMember", r -> {
            String id = root(r.param("parentId"));
            Map<String, Object> m = new LinkedHashMap<>();
            List<Map<String, Object>> depts = new ArrayList<>(), members = new ArrayList<>(), up = new ArrayList<>();
            for (Map<String, Object> d : children(s, id)) if (!Boolean.TRUE.equals(d.get("branch"))) depts.add(dept(s, d, false));
            for (Map<String, Object> u : staff(s)) if (Store.same(u.get("departmentId"), id)) members.add(person(s, u));
            for (Map<String, Object> d = id.isEmpty() ? null : s.get("departments", id); d != null; d = s.get("departments", d.get("parentId")))
                up.add(0, dept(s, d, false));
            if (!id.isEmpty() && up.isEmpty()) throw new Backend.Fail("500", "部门不存在");
            for (int i = 0; i < up.size(); i++) up.get(i).put("hierarchy", String.valueOf(i + 1));
            m.put("deptList", depts);
            m.put("member", members);
            m.put("updept", up);
            return m;
        });
        b.route("POST /jeecg-boot/app/addressBook/getFilialeList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : children(s, root(r.param("parentId"))))
                if (Boolean.TRUE.equals(d.get("branch"))) out.add(dept(s, d, true));
            return out;
        });
        b.route("POST /jeecg-boot/app/addressBook/searchTeacher", r -> {
            String name = r.param("teacherName", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> u : staff(s))
                if (String.valueOf(u.get("yhxm")).contains(name)) out.add(person(s, u));
            return out;
        });
    }

    /** The tree's root is asked for as "0" (or empty); stored top units have parentId "". */
    private static String root(String parentId) {
        return parentId == null || parentId.equals("0") ? "" : parentId;
    }

    private static List<Map<String, Object>> staff(Store s) {
        return s.where("users", "identity", "1");
    }

    private static List<Map<String, Object>> children(Store s, String parentId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : s.list("departments"))
            if (String.valueOf(d.getOrDefault("parentId", "")).equals(parentId)) out.add(d);
        return out;
    }

    /** Staff of the department and of the departments below it. */
    private static List<Map<String, Object>> staffUnder(Store s, Map<String, Object> dept) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : staff(s))
            for (Map<String, Object> d = s.get("departments", u.get("departmentId")); d != null; d = s.get("departments", d.get("parentId")))
                if (Store.same(d.get("id"), dept.get("id"))) { out.add(u); break; }
        return out;
    }

    /** A department row: name, id, staff count, parent, order; a branch also lists its staff as children. */
    private static Map<String, Object> dept(Store s, Map<String, Object> d, boolean withStaff) {
        List<Map<String, Object>> under = staffUnder(s, d), kids = new ArrayList<>();
        if (withStaff) for (Map<String, Object> u : under) kids.add(person(s, u));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dept", d.get("name"));
        m.put("deptId", d.get("id"));
        m.put("number", String.valueOf(under.size()));
        m.put("parentId", d.getOrDefault("parentId", ""));
        m.put("sort", d.getOrDefault("sort", s.list("departments").indexOf(d)));
        m.put("children", kids);
        return m;
    }

    /** One staff member under the names each contacts screen reads (address book, member, branch child, search hit). */
    private static Map<String, Object> person(Store s, Map<String, Object> u) {
        Map<String, Object> office = s.get("departments", u.get("departmentId")), center = s.get("departments", u.get("zzGuid"));
        String officeName = office == null ? "" : String.valueOf(office.get("name")), centerName = center == null ? "" : String.valueOf(center.get("name"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.get("userid"));
        m.put("userId", u.get("userid"));
        m.put("username", u.get("userid")); // the account the user's IM login uses (the app's user_id)
        m.put("name", u.get("yhxm"));
        m.put("gonghao", u.getOrDefault("gonghao", ""));
        m.put("number", u.getOrDefault("gonghao", ""));
        m.put("tel", u.getOrDefault("phone", ""));
        m.put("phone", u.getOrDefault("phone", ""));
        m.put("zhiwu", u.getOrDefault("zhiwu", ""));
        m.put("duty", u.getOrDefault("zhiwu", ""));
        m.put("ks", officeName);
        m.put("officeId", u.get("departmentId"));
        m.put("officesName", officeName);
        m.put("deptId", u.get("departmentId"));
        m.put("dept", officeName);
        m.put("parentId", office == null ? "" : office.getOrDefault("parentId", ""));
        m.put("sort", u.getOrDefault("gonghao", ""));
        m.put("zzGuidDictValue", centerName);
        m.put("centerId", u.get("zzGuid"));
        m.put("centerName", centerName);
        m.put("affiliation", centerName);
        return m;
    }
}
