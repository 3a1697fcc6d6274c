package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the school's server (jeecg-boot and bsdt-api), which can't be had: the JDK's HTTP
 * server on 127.0.0.1 answering the app's calls in its envelope (BaseResponse) from an in-memory
 * {@link Store} seeded from data.json.
 *
 * <p>Adding an endpoint: in an XxxApi class, {@code b.route("POST /jeecg-boot/some/path", r -> result)}
 * (token required; the result is wrapped in the envelope) or {@code b.open(...)} (no token), and one
 * {@code XxxApi.register(this)} line in the constructor below.
 */
public final class Backend {
    /** Answers one call; a plain return value becomes the envelope's result. */
    public interface Handler { Object handle(Request r) throws Exception; }

    /** An answer sent as it is, without the envelope: a JSON value or bytes. */
    public record Raw(Object json, byte[] bytes, String contentType) {}

    /** Thrown by handlers to answer an envelope with this status and message. */
    public static final class Fail extends RuntimeException {
        public final String status;
        public Fail(String status, String message) { super(message); this.status = status; }
    }

    private record Route(String[] methods, String[] segments, boolean open, Handler handler) {}

    private final List<Route> routes = new ArrayList<>();
    private final Store store = Store.seed();
    private final Map<String, String> tokens = new ConcurrentHashMap<>(); // token -> userid
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final Path uploads;

    private Backend(int port) throws IOException {
        uploads = Files.createTempDirectory("backend-uploads");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        open("GET /jeecg-boot/files/{name}", r -> {
            Path f = uploads.resolve(r.pathParam("name")).normalize();
            if (!f.startsWith(uploads) || !Files.isRegularFile(f)) throw new Fail("404", "文件不存在");
            return new Raw(null, Files.readAllBytes(f), URLConnection.guessContentTypeFromName(f.toString()));
        });
        SysApi.register(this);
        MessagesApi.register(this);
        LinkmanApi.register(this);
        WorkbenchApi.register(this);
        FileCalendarApi.register(this);
        CourseApi.register(this);
        ScoreApi.register(this);
        AttendanceApi.register(this);
        CreditExamApi.register(this);
        LeaveApi.register(this);
        StudentLeaveApi.register(this);
        DormitoryApi.register(this);
        HostsApi.register(this);
        ReplaceDispatchApi.register(this);
        SchoolFileApi.register(this);
    }

    /** Starts a backend with freshly seeded data on the port (0 = a free one). */
    public static Backend start(int port) {
        try {
            Backend b = new Backend(port);
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + b.baseUrl());
        Thread.currentThread().join();
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/jeecg-boot/"; }

    /** Stops the server and deletes the uploaded files. */
    public void stop() {
        server.stop(0);
        try (var files = Files.walk(uploads)) {
            files.sorted(java.util.Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        } catch (IOException ignored) {
        }
    }

    public Store store() { return store; }

    /** Adds an endpoint that needs a token. spec = "METHOD /path", METHOD may be "GET,POST" or "*"; a path segment {x} matches any segment. */
    public Backend route(String spec, Handler h) { return add(spec, false, h); }

    /** Adds an endpoint that needs no token. */
    public Backend open(String spec, Handler h) { return add(spec, true, h); }

    private Backend add(String spec, boolean open, Handler h) {
        String[] p = spec.trim().split("\\s+", 2);
        routes.add(new Route(p[0].toUpperCase().split(","), p[1].split("/"), open, h));
        return this;
    }

    // ---- helpers for handlers ----

    /** A new random token for this user (its stored record). */
    public String issueToken(Map<String, Object> user) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        String t = HexFormat.of().formatHex(b);
        tokens.put(t, String.valueOf(user.get("userid")));
        return t;
    }

    /** An answer sent without the envelope (e.g. a full envelope built by the handler, or the gateway form). */
    public static Raw json(Object top) { return new Raw(top, null, null); }

    /** The app's envelope: success, message, code, status, result, timestamp, token. */
    public static Map<String, Object> envelope(String status, String message, Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", "200".equals(status));
        m.put("message", message);
        m.put("code", parseIntOr(status, 500));
        m.put("status", status);
        m.put("result", result);
        m.put("timestamp", String.valueOf(System.currentTimeMillis()));
        m.put("token", "");
        return m;
    }

    /** One page of records in the form the callers parse: records, total, size, current, pages. Reads pageNo/pageSize or current/size. */
    public static Map<String, Object> page(List<?> all, Request r) {
        return page(all, r.intParam("pageNo", r.intParam("current", 1)), r.intParam("pageSize", r.intParam("size", 10)));
    }

    /** Page number current (from 1) of the given size. */
    public static Map<String, Object> page(List<?> all, int current, int size) {
        current = Math.max(1, current);
        size = Math.max(1, size);
        int from = Math.min(all.size(), (current - 1) * size), to = Math.min(all.size(), from + size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("records", new ArrayList<>(all.subList(from, to)));
        m.put("total", all.size());
        m.put("size", size);
        m.put("current", current);
        m.put("pages", (all.size() + size - 1) / size);
        return m;
    }

    /** Saves an uploaded file in the upload folder and returns the URL that serves it back. */
    public String save(Request.Part file, Request r) throws IOException {
        String fn = file.filename() == null ? "" : file.filename();
        String ext = fn.lastIndexOf('.') >= 0 ? fn.substring(fn.lastIndexOf('.')).replaceAll("[^.\\w]", "") : "";
        String name = UUID.randomUUID().toString().replace("-", "") + ext;
        Files.write(uploads.resolve(name), file.data());
        String host = r.header("Host");
        return (host == null ? baseUrl() : "http://" + host + "/jeecg-boot/") + "files/" + name;
    }

    // ---- dispatch ----

    private void serve(HttpExchange ex) throws IOException {
        Object answer;
        try {
            Request r = new Request(ex);
            answer = dispatch(r);
        } catch (Fail f) {
            answer = envelope(f.status, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            answer = envelope("500", "服务器错误: " + e, null);
        }
        Raw raw = answer instanceof Raw x ? x : null;
        byte[] out = raw != null && raw.bytes() != null ? raw.bytes()
                : Store.GSON.toJson(raw != null ? raw.json() : answer).getBytes(StandardCharsets.UTF_8);
        int code = answer instanceof Map<?, ?> m && "404".equals(m.get("status")) ? 404 : 200;
        ex.getResponseHeaders().set("Content-Type", raw != null && raw.bytes() != null
                ? (raw.contentType() == null ? "application/octet-stream" : raw.contentType()) : "application/json;charset=UTF-8");
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private Object dispatch(Request r) throws Exception {
        String[] segs = r.path.split("/");
        for (Route rt : routes) {
            if (!matches(rt, segs, r)) continue;
            if (!rt.open) {
                String t = r.header("X-Access-Token");
                if (t == null || t.isEmpty()) t = r.param("token");
                String uid = t == null ? null : tokens.get(t);
                r.user = uid == null ? null : store.find("users", "userid", uid);
                if (r.user == null) return envelope("401", "token失效，请重新登录", null);
                r.token = t;
            }
            Object result = rt.handler.handle(r);
            return result instanceof Raw ? result : envelope("200", "操作成功", result);
        }
        System.err.println("backend: no endpoint for " + r.method + " " + r.path);
        return envelope("404", "接口不存在: " + r.method + " " + r.path, null);
    }

    private static boolean matches(Route rt, String[] segs, Request r) {
        if (rt.segments.length != segs.length) return false;
        boolean method = false;
        for (String m : rt.methods) method |= m.equals("*") || m.equals(r.method);
        if (!method) return false;
        r.pathParams.clear();
        for (int i = 0; i < segs.length; i++) {
            String p = rt.segments[i];
            if (p.startsWith("{") && p.endsWith("}")) r.pathParams.put(p.substring(1, p.length() - 1),
                    java.net.URLDecoder.decode(segs[i], StandardCharsets.UTF_8));
            else if (!p.equals(segs[i])) return false;
        }
        return true;
    }

    private static int parseIntOr(String s, int def) {
        try { return Integer.parseInt(s); } catch (NumberFormatException e) { return def; }
    }
}
