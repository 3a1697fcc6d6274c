package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * The backend stand-in's in-memory data: named collections of records (JSON objects as maps),
 * seeded from the resource stubs/backend/data.json. Values compare by their string form, so 1 and
 * "1" match.
 */
public final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private final Map<String, List<Map<String, Object>>> data = new LinkedHashMap<>();

    /** A fresh store read from data.json. */
    static Store seed() {
        Store s = new Store();
        s.load("data.json");
        return s;
    }

    /** Adds the collections of a JSON resource beside this class. */
    private void load(String resource) {
        try (InputStream in = Store.class.getResourceAsStream(resource)) {
            Map<String, List<Map<String, Object>>> m = GSON.fromJson(
                    new InputStreamReader(Objects.requireNonNull(in, resource), StandardCharsets.UTF_8),
                    new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
            m.forEach((k, v) -> list(k).addAll(v));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The live list of a collection (created empty if absent); changes to it are kept. */
    public synchronized List<Map<String, Object>> list(String collection) {
        return data.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    /** Adds a record, giving it a new "id" when it has none; returns the record. */
    public synchronized Map<String, Object> add(String collection, Map<String, Object> record) {
        record.putIfAbsent("id", UUID.randomUUID().toString().replace("-", ""));
        list(collection).add(record);
        return record;
    }

    /** Records whose field equals value (string comparison), in stored order. */
    public synchronized List<Map<String, Object>> where(String collection, String field, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : list(collection)) if (same(r.get(field), value)) out.add(r);
        return out;
    }

    /** The first record whose field equals value, or null. */
    public synchronized Map<String, Object> find(String collection, String field, Object value) {
        List<Map<String, Object>> l = where(collection, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    /** The record with this id, or null. */
    public Map<String, Object> get(String collection, Object id) {
        return find(collection, "id", id);
    }

    /** Removes the record with this id; true if one was removed. */
    public synchronized boolean remove(String collection, Object id) {
        return list(collection).removeIf(r -> same(r.get("id"), id));
    }

    static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }
}
