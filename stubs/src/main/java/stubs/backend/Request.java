package stubs.backend;

import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One call to the backend stand-in: method, path, query, headers and body, with helpers that read
 * the body as JSON, as a url-encoded form or as multipart parts. {@link #param} looks in all of them.
 */
public final class Request {
    /** One multipart part; filename is null for a plain field. */
    public record Part(String name, String filename, String contentType, byte[] data) {
        public String text() { return new String(data, StandardCharsets.UTF_8); }
    }

    public final String method, path;
    public final HttpExchange exchange;
    public final byte[] body;
    final Map<String, String> pathParams = new LinkedHashMap<>();
    /** The current user's stored record (null on calls that need no token). */
    public Map<String, Object> user;
    /** The token the call came with (null on calls that need no token). */
    public String token;
    private Map<String, String> query, form;
    private Map<String, Object> json;
    private List<Part> parts;

    Request(HttpExchange ex) throws IOException {
        exchange = ex;
        method = ex.getRequestMethod().toUpperCase();
        path = ex.getRequestURI().getRawPath();
        body = ex.getRequestBody().readAllBytes();
    }

    public String header(String name) { return exchange.getRequestHeaders().getFirst(name); }

    public String contentType() { String t = header("Content-Type"); return t == null ? "" : t.toLowerCase(); }

    public String text() { return new String(body, StandardCharsets.UTF_8); }

    /** A {name} segment of the route's path. */
    public String pathParam(String name) { return pathParams.get(name); }

    public Map<String, String> query() {
        if (query == null) query = decode(exchange.getRequestURI().getRawQuery());
        return query;
    }

    /** The url-encoded form body (empty if the body is not a form). */
    public Map<String, String> form() {
        if (form == null) form = contentType().startsWith("application/x-www-form-urlencoded")
                ? decode(text()) : Collections.emptyMap();
        return form;
    }

    /** The JSON object body (empty map if the body is not a JSON object). */
    public Map<String, Object> json() {
        if (json == null) {
            String t = text().trim();
            json = t.startsWith("{") ? Store.GSON.fromJson(t, new TypeToken<Map<String, Object>>() {}.getType())
                    : new LinkedHashMap<>();
        }
        return json;
    }

    /** The body parsed as JSON into the given type. */
    public <T> T json(Class<T> type) { return Store.GSON.fromJson(text(), type); }

    /** The multipart parts (empty if the body is not multipart/form-data). */
    public List<Part> parts() {
        if (parts == null) parts = parseMultipart();
        return parts;
    }

    /** The parts that carry a file. */
    public List<Part> files() {
        List<Part> out = new ArrayList<>();
        for (Part p : parts()) if (p.filename() != null) out.add(p);
        return out;
    }

    /** A named value from the path, query, form, multipart fields or JSON body, in that order; or null. */
    public String param(String name) {
        String v = pathParams.get(name);
        if (v == null) v = query().get(name);
        if (v == null) v = form().get(name);
        if (v == null) for (Part p : parts()) if (p.name().equals(name) && p.filename() == null) { v = p.text(); break; }
        if (v == null && json().get(name) != null) {
            Object o = json().get(name);
            v = o instanceof String s ? s : Store.GSON.toJson(o);
        }
        return v;
    }

    public String param(String name, String def) { String v = param(name); return v == null || v.isEmpty() ? def : v; }

    public int intParam(String name, int def) {
        try { return Integer.parseInt(param(name, String.valueOf(def)).trim()); } catch (NumberFormatException e) { return def; }
    }

    private static Map<String, String> decode(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            m.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private List<Part> parseMultipart() {
        List<Part> out = new ArrayList<>();
        String ct = header("Content-Type");
        int b = ct == null ? -1 : ct.toLowerCase().indexOf("boundary=");
        if (!contentType().startsWith("multipart/") || b < 0) return out;
        String boundary = ct.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String name = null, filename = null, type = null;
            for (String h : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = h.toLowerCase();
                if (lower.startsWith("content-type:")) type = h.substring(13).trim();
                if (lower.startsWith("content-disposition:")) { name = attr(h, "name"); filename = attr(h, "filename"); }
            }
            out.add(new Part(name, filename, type, Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2))));
            pos = next;
        }
        return out;
    }

    private static String attr(String header, String key) {
        for (String seg : header.split(";")) {
            seg = seg.trim();
            if (seg.startsWith(key + "=")) return seg.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] x, int from) {
        outer:
        for (int i = from; i <= a.length - x.length; i++) {
            for (int j = 0; j < x.length; j++) if (a[i + j] != x[j]) continue outer;
            return i;
        }
        return -1;
    }
}
