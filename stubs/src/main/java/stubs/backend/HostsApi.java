package stubs.backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stands in for the school's backend (part of its stand-in, see Backend).
 * The mini program calls: the version check of a uni-app mini program and the download of its
 * package. Collection "uniApps": {appId, name, version, updateDescription}, the release the
 * server offers; the package (.wgt, a zip) is built from that record: www/manifest.json naming the
 * app and its version.
 */
final class HostsApi {
    private HostsApi() {}

    static void register(Backend b) {
        Store s = b.store();
        // body {version: the installed one ("" when none), appId}
        b.route("POST /jeecg-boot/app/uniApp/getVersion", r -> {
            Map<String, Object> app = s.find("uniApps", "appId", r.param("appId"));
            if (app == null) throw new Backend.Fail("500", "未发布的小程序: " + r.param("appId"));
            Map<String, Object> out = new LinkedHashMap<>(app);
            boolean newer = compare(String.valueOf(app.get("version")), r.param("version", "")) > 0;
            out.put("whetherUpdate", newer);
            out.put("downLoadUrl", newer ? "app/uniApp/download/" + app.get("appId") : null);
            return out;
        });
        b.open("GET /jeecg-boot/app/uniApp/download/{appId}", r -> {
            Map<String, Object> app = s.find("uniApps", "appId", r.pathParam("appId"));
            if (app == null) throw new Backend.Fail("404", "文件不存在");
            Map<String, Object> manifest = new LinkedHashMap<>();
            manifest.put("id", app.get("appId"));
            manifest.put("name", app.get("name"));
            manifest.put("version", Map.of("name", app.get("version"), "code", String.valueOf(app.get("version")).replace(".", "")));
            ByteArrayOutputStream wgt = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(wgt)) {
                zip.putNextEntry(new ZipEntry("manifest.json"));
                zip.write(Store.GSON.toJson(manifest).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return new Backend.Raw(null, wgt.toByteArray(), "application/zip");
        });
    }

    /** Compares dotted version numbers ("1.0.10" > "1.0.9"); an empty one is the lowest. */
    static int compare(String a, String b) {
        String[] x = a.isEmpty() ? new String[0] : a.split("\\."), y = b.isEmpty() ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].trim()) : -1, q = i < y.length ? Integer.parseInt(y[i].trim()) : -1;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
