package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

/**
 * Stand-in for the app's REST server: one collection of stored items (JSON objects keyed by their
 * numeric {@code id}). Every read gives copies; changes go through {@link #insert}, {@link #update} and
 * {@link #remove}.
 */
public final class Table {

    private final TreeMap<Long, JsonObject> rows = new TreeMap<>();
    private long nextId = 1;

    /**
     * Stores {@code row} (a copy) under its own {@code id} or the next free one, with
     * {@code created_at}/{@code updated_at} when it has none; returns what was stored.
     */
    public synchronized JsonObject insert(JsonObject row) {
        JsonObject copy = row.deepCopy();
        long id;
        if (copy.has("id") && !copy.get("id").isJsonNull()) {
            id = copy.get("id").getAsLong();
        } else {
            id = nextId;
            copy.addProperty("id", id);
        }
        nextId = Math.max(nextId, id + 1);
        String now = Store.now();
        if (!copy.has("created_at")) {
            copy.addProperty("created_at", now);
        }
        if (!copy.has("updated_at")) {
            copy.addProperty("updated_at", now);
        }
        rows.put(id, copy);
        return copy.deepCopy();
    }

    public synchronized JsonObject get(long id) {
        JsonObject row = rows.get(id);
        return row == null ? null : row.deepCopy();
    }

    /** The item with {@code id}; a 404 error when there is none. */
    public JsonObject require(long id) {
        JsonObject row = get(id);
        if (row == null) {
            throw ApiError.notFound();
        }
        return row;
    }

    /** Sets the fields of {@code changes} on the item (a JSON null removes a field); null when there is no such item. */
    public synchronized JsonObject update(long id, JsonObject changes) {
        JsonObject row = rows.get(id);
        if (row == null) {
            return null;
        }
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            if ("id".equals(e.getKey())) {
                continue;
            }
            if (e.getValue() == null || e.getValue().isJsonNull()) {
                row.remove(e.getKey());
            } else {
                row.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        row.addProperty("updated_at", Store.now());
        return row.deepCopy();
    }

    /** Sets one field of the item; null when there is no such item. */
    public JsonObject set(long id, String field, Object value) {
        JsonObject change = new JsonObject();
        change.add(field, Store.GSON.toJsonTree(value));
        return update(id, change);
    }

    public synchronized boolean remove(long id) {
        return rows.remove(id) != null;
    }

    /** Every item, oldest (lowest id) first. */
    public synchronized List<JsonObject> all() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows.values()) {
            out.add(row.deepCopy());
        }
        return out;
    }

    public List<JsonObject> where(Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : all()) {
            if (test.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    /** Items whose {@code field} reads as {@code value} (compared as text). */
    public List<JsonObject> where(String field, Object value) {
        String wanted = String.valueOf(value);
        return where(row -> wanted.equals(Store.text(row, field)));
    }

    public JsonObject first(String field, Object value) {
        List<JsonObject> found = where(field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized int size() {
        return rows.size();
    }

    synchronized void clear() {
        rows.clear();
        nextId = 1;
    }
}
