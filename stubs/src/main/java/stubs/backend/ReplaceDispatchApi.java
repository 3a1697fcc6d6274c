package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's substitute lessons (顶课) calls: the user's list, state "1" the lessons
 * they took over (dkrUser), "2" the lessons taken over from them (bdkrUser), newest first, filtered
 * by lesson date (dksj) and paged; and marking one read for the user. Collection "replaces" (from
 * data.json): dkrUser/bdkrUser = userids, readBy = the userids that have read it.
 */
final class ReplaceDispatchApi {
    private ReplaceDispatchApi() {}

    static void register(Backend b) {
        Store s = b.store();
        b.route("GET /jeecg-boot/replace/myList", r -> {
            String me = String.valueOf(r.user.get("userid")), from = r.param("beginTime", ""), to = r.param("endTime", "");
            String side = "2".equals(r.param("state")) ? "bdkrUser" : "dkrUser";
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> rec : s.where("replaces", side, me)) {
                String day = String.valueOf(rec.get("dksj")).substring(0, 10);
                if ((from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) out.add(view(s, rec, me));
            }
            out.sort((x, y) -> String.valueOf(y.get("dksj")).compareTo(String.valueOf(x.get("dksj"))));
            return Backend.page(out, r);
        });
        b.route("POST /jeecg-boot/replace/read", r -> {
            Map<String, Object> rec = s.get("replaces", r.param("dkId"));
            Object me = r.user.get("userid");
            if (rec == null || !(Store.same(rec.get("dkrUser"), me) || Store.same(rec.get("bdkrUser"), me)))
                throw new Backend.Fail("500", "顶课记录不存在");
            List<Object> readBy = (List<Object>) rec.computeIfAbsent("readBy", k -> new ArrayList<>());
            if (!readBy.contains(me)) readBy.add(me);
            return "已读";
        });
    }

    /** A record as ReplaceListRecord: the teachers' numbers and names from the users, objthree "1" once read by me. */
    private static Map<String, Object> view(Store s, Map<String, Object> rec, String me) {
        Map<String, Object> v = new LinkedHashMap<>(rec);
        for (String who : new String[]{"dkr", "bdkr"}) {
            Object id = v.remove(who + "User");
            Map<String, Object> u = s.find("users", "userid", id);
            v.put(who, Integer.parseInt(String.valueOf(id).replaceAll("\\D", "")));
            v.put(who + "name", u == null ? "" : u.get("yhxm"));
        }
        Object readBy = v.remove("readBy");
        v.put("objthree", readBy instanceof List<?> l && l.contains(me) ? "1" : "0");
        return v;
    }
}
