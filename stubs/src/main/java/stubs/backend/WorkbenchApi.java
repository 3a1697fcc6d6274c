package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the school's backend (part of its stand-in, see Backend).
 * The workbench's calls: the menu tree the user may see, favourites (我的控制台), click records, the
 * PC address, and the notice columns of the column picker.
 *
 * <p>Collection "menus" holds one record per menu entry: parentId "" for a group, else the id of
 * its group (or of the function whose child menu it is); module/name = its title; android = the
 * routing details {shipARouterJava: ConstantARouter key, ...} (an object here, sent as the JSON
 * string the app parses); redirect, uniId, uniUrl, uniTable, menuUrl, menuImage as the app reads
 * them; roles = the roleids that may see it ("" or absent: everyone). A redirect starting with "/"
 * is a page of this server. Collection "favouriteMenus": {userid, ids}.
 */
final class WorkbenchApi {
    private WorkbenchApi() {}

    static void register(Backend b) {
        Store s = b.store();
        b.route("GET,POST /jeecg-boot/zhxy/users/permissionsApp/getMenu", r -> children(s, r, ""));
        b.route("POST /jeecg-boot/app/individualCenter/permission/getCustomPermissionList", r -> {
            List<Object> out = new ArrayList<>();
            for (Object id : favourites(s, r)) {
                Map<String, Object> m = s.get("menus", id);
                if (m != null && visible(m, r)) out.add(entry(s, r, m));
            }
            return out;
        });
        b.route("POST /jeecg-boot/app/individualCenter/permission/setCustomPermission", r -> {
            List<Object> ids = new ArrayList<>();
            for (Object id : Store.GSON.fromJson(r.text(), List.class)) {
                Map<String, Object> m = s.get("menus", id);
                if (m == null || !visible(m, r)) throw new Backend.Fail("500", "无此菜单权限: " + id);
                if (!ids.contains(m.get("id"))) ids.add(m.get("id"));
            }
            s.list("favouriteMenus").removeIf(f -> Store.same(f.get("userid"), r.user.get("userid")));
            s.add("favouriteMenus", new LinkedHashMap<>(Map.of("userid", r.user.get("userid"), "ids", ids)));
            return "保存成功";
        });
        b.route("POST /jeecg-boot/app/individualCenter/permission/clickRecord", r -> {
            Map<String, Object> m = s.get("menus", r.param("permissionId"));
            if (m == null) throw new Backend.Fail("500", "菜单不存在");
            s.add("menuClicks", new LinkedHashMap<>(Map.of("userid", r.user.get("userid"),
                    "permissionId", m.get("id"), "time", System.currentTimeMillis())));
            return "记录成功";
        });
        b.route("POST /jeecg-boot/sys/getPcUrl", r -> "http://" + r.header("Host") + "/jeecg-boot");
        // notice columns: the three-level list (DailyNoticeListBean) and the two-level one (InformContentColumnModelBean)
        b.route("POST /jeecg-boot/zhxy/dailyroutine/lkColumn/getColumnListThree", r -> columns(s, "", true));
        b.route("POST /jeecg-boot/zhxy/dailyroutine/lkColumn/getColumnList", r -> columns(s, "", false));
    }

    private static List<Object> favourites(Store s, Request r) {
        Map<String, Object> f = s.find("favouriteMenus", "userid", r.user.get("userid"));
        return f == null ? List.of() : (List<Object>) f.get("ids");
    }

    /** The visible entries under parentId, each with its visible children; a group left with none is dropped. */
    private static List<Object> children(Store s, Request r, String parentId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : s.where("menus", "parentId", parentId)) {
            if (!visible(m, r)) continue;
            Map<String, Object> e = entry(s, r, m);
            boolean hadChildren = !s.where("menus", "parentId", m.get("id")).isEmpty();
            if (!hadChildren || !((List<?>) e.get("children")).isEmpty()) out.add(e);
        }
        return out;
    }

    /** One entry as WorkbenchNetBean: the stored fields, android as a JSON string, children. */
    private static Map<String, Object> entry(Store s, Request r, Map<String, Object> m) {
        Map<String, Object> e = new LinkedHashMap<>(m);
        e.remove("roles");
        if (e.get("android") instanceof Map<?, ?> a) e.put("android", Store.GSON.toJson(a));
        if (e.get("redirect") instanceof String red && red.startsWith("/")) e.put("redirect", "http://" + r.header("Host") + red);
        e.put("children", children(s, r, String.valueOf(m.get("id"))));
        return e;
    }

    private static boolean visible(Map<String, Object> m, Request r) {
        String roles = String.valueOf(m.getOrDefault("roles", ""));
        if (roles.isEmpty()) return true;
        List<String> mine = List.of(String.valueOf(r.user.getOrDefault("roleids", "")).split(","));
        for (String role : roles.split(",")) if (mine.contains(role.trim())) return true;
        return false;
    }

    private static List<Object> columns(Store s, String parentId, boolean three) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : s.where("noticeColumns", "parentId", parentId)) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put(three ? "id" : "columnId", c.get("id"));
            e.put(three ? "columnname" : "columnName", c.get("name"));
            if (three) e.put("sonColumnList", columns(s, String.valueOf(c.get("id")), true));
            out.add(e);
        }
        return out;
    }
}
