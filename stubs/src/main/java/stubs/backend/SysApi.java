package stubs.backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The backend stand-in's start and login calls: logins, WeChat binding, user info, app upgrade, report flag, upload. */
final class SysApi {
    private SysApi() {}

    static void register(Backend b) {
        Store s = b.store();
        b.open("POST /jeecg-boot/sys/appLogin", r -> loginAnswer(b, checked(s, r.json())));
        b.open("POST /jeecg-boot/sys/netLogin", r -> netLogin(s, r.json()));
        b.open("POST /jeecg-boot/sys/userAutoLogin", r -> {
            Map<String, Object> u = s.find("users", "userid", r.json().get("loginUserId"));
            if (u == null || !Store.same(u.get("uuid"), r.json().get("loginUUid"))) throw new Backend.Fail("500", "自动登录失败");
            return loginAnswer(b, u);
        });
        b.open("POST /jeecg-boot/sys/checkBindingLogin", r -> {
            Map<String, Object> bind = s.find("bindings", "code", r.json().get("code"));
            Map<String, Object> u = bind == null ? null : s.find("users", "userid", bind.get("userid"));
            return u == null ? null : loginAnswer(b, u).json();
        });
        b.open("POST /jeecg-boot/sys/userBindingLogin", r -> {
            Map<String, Object> u = checked(s, r.json());
            Object code = r.json().get("code");
            if (code != null && !String.valueOf(code).isEmpty()) {
                s.list("bindings").removeIf(x -> Store.same(x.get("code"), code));
                s.add("bindings", new LinkedHashMap<>(Map.of("code", code, "userid", u.get("userid"))));
            }
            return loginAnswer(b, u);
        });
        b.route("GET,POST /jeecg-boot/sys/user/info", r -> view(r.user));
        b.route("POST /jeecg-boot/app/upGrade/checkUpGrade", r -> checkUpGrade(s, r));
        b.route("POST /jeecg-boot/app/report/getHaveReport", r ->
                s.where("reports", "userid", r.user.get("userid")).stream().anyMatch(x -> !Boolean.TRUE.equals(x.get("read"))));
        b.route("POST /jeecg-boot/uploadController/upload", r -> {
            List<String> urls = new java.util.ArrayList<>();
            for (Request.Part f : r.files()) urls.add(b.save(f, r));
            return urls;
        });
    }

    /** The user whose username and password (plain, or the MD5 hex of the stored one) match; else Fail 500. */
    static Map<String, Object> checked(Store s, Map<String, Object> body) {
        Map<String, Object> u = s.find("users", "username", body.get("username"));
        Object pw = body.get("password");
        if (u == null || pw == null || !(Store.same(u.get("password"), pw)
                || md5(String.valueOf(u.get("password"))).equalsIgnoreCase(String.valueOf(pw))))
            throw new Backend.Fail("500", "用户名或密码错误");
        return u;
    }

    /** appLogin's answer: the envelope with a new token and the user object as result. */
    static Backend.Raw loginAnswer(Backend b, Map<String, Object> u) {
        Map<String, Object> e = Backend.envelope("200", "登录成功", view(u));
        e.put("token", b.issueToken(u));
        e.put("isGeneration", String.valueOf(u.getOrDefault("isGeneration", "")));
        return Backend.json(e);
    }

    /** The user as the app sees it (no password, no auto-login uuid). */
    static Map<String, Object> view(Map<String, Object> u) {
        Map<String, Object> v = new LinkedHashMap<>(u);
        v.remove("password");
        v.remove("uuid");
        return v;
    }

    /** Gateway login: the gateway's own top-level form, no envelope and no token. */
    static Backend.Raw netLogin(Store s, Map<String, Object> body) {
        Map<String, Object> m = new LinkedHashMap<>();
        Map<String, Object> u;
        try {
            u = checked(s, body);
        } catch (Backend.Fail f) {
            m.put("status", "500");
            m.put("msg", f.getMessage());
            return Backend.json(m);
        }
        Map<String, Object> dept = s.get("departments", u.get("departmentId"));
        m.put("status", "200");
        m.put("msg", "登录成功");
        m.put("UserName", String.valueOf(u.get("userid")));
        m.put("UserTrueName", String.valueOf(u.get("yhxm")));
        m.put("DepartmentId", dept == null ? "" : String.valueOf(dept.get("id")));
        m.put("DepartmentName", dept == null ? "" : String.valueOf(dept.get("name")));
        m.put("isGeneration", String.valueOf(u.getOrDefault("isGeneration", "")));
        return Backend.json(m);
    }

    /** UpDataBean {address, describe, isUpdate}: the newest stored version of the type when newer than appVersion; none: no result, message "已是最新版本". */
    static Object checkUpGrade(Store s, Request r) {
        String current = r.param("appVersion", r.param("versionName", "0"));
        Map<String, Object> newest = null;
        for (Map<String, Object> v : s.where("versions", "type", r.param("type", "Android")))
            if (compare(String.valueOf(v.get("versionName")), newest == null ? current : String.valueOf(newest.get("versionName"))) > 0)
                newest = v;
        if (newest == null) return Backend.json(Backend.envelope("200", "已是最新版本", null));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isUpdate", newest != null);
        m.put("address", newest == null ? "" : newest.get("address"));
        m.put("describe", newest == null ? "" : newest.get("describe"));
        m.put("versionName", newest == null ? current : newest.get("versionName"));
        m.put("force", newest != null && Boolean.TRUE.equals(newest.get("force")));
        return m;
    }

    /** Compares dotted versions numerically ("5.0.10" > "5.0.9"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0, q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    static String md5(String s) {
        try {
            return HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
