package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's REST server: filtering and paging of lists by the query parameters the
 * app's clients send.
 */
public final class Lists {

    public static final int DEFAULT_LIMIT = 20;

    /** Query parameters that page or shape a list rather than filter it. */
    static final Set<String> NOT_FILTERS = new HashSet<>(Arrays.asList(
            "offset", "limit", "after", "max_id", "page", "order", "order_type", "with", "image_rule", "keyword",
            "key", "push_user_id", "with_extras", "noGroupBy", "sub_orders", "subOrders", "refresh"));

    private Lists() {
    }

    /**
     * Keeps the items matching every query parameter that names a field the items have (a value with
     * commas or repeated values matches any of them; {@code ids[]} matches {@code id}), and, with
     * {@code keyword}, those with the keyword in a text field.
     */
    public static List<JsonObject> filter(List<JsonObject> items, Request req) {
        List<JsonObject> out = new ArrayList<>(items);
        for (Map.Entry<String, List<String>> q : req.query().entrySet()) {
            String key = q.getKey().endsWith("[]") ? q.getKey().substring(0, q.getKey().length() - 2) : q.getKey();
            if ("ids".equals(key)) {
                key = "id";
            }
            if (NOT_FILTERS.contains(key)) {
                continue;
            }
            Set<String> wanted = new HashSet<>();
            for (String v : q.getValue()) {
                if (!v.isEmpty()) {
                    wanted.addAll(Arrays.asList(v.split(",")));
                }
            }
            if (wanted.isEmpty() || !anyHas(items, key)) {
                continue;
            }
            final String field = key;
            out.removeIf(row -> !wanted.contains(Store.text(row, field)));
        }
        String keyword = req.query().containsKey("keyword") ? req.query().get("keyword").get(0) : null;
        if (keyword != null && !keyword.isEmpty()) {
            out.removeIf(row -> !containsText(row, keyword));
        }
        return out;
    }

    private static boolean anyHas(List<JsonObject> items, String field) {
        for (JsonObject row : items) {
            if (row.has(field)) {
                return true;
            }
        }
        return false;
    }

    static boolean containsText(JsonObject row, String keyword) {
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Newest first (highest id), or oldest first with {@code order=asc}; then {@code after}/{@code max_id}
     * (only items past that id), {@code offset} or {@code page} (from 1), and {@code limit}.
     */
    public static List<JsonObject> page(List<JsonObject> items, Request req) {
        List<JsonObject> out = new ArrayList<>(items);
        boolean asc = "asc".equalsIgnoreCase(req.param("order"));
        out.sort((a, b) -> Long.compare(a.get("id").getAsLong(), b.get("id").getAsLong()));
        if (!asc) {
            Collections.reverse(out);
        }
        Long after = firstLong(req, "after", "max_id");
        if (after != null && after > 0) {
            out.removeIf(row -> asc ? row.get("id").getAsLong() <= after : row.get("id").getAsLong() >= after);
        }
        return slice(out, req);
    }

    /** A page ({@code offset} or {@code page}, and {@code limit}) of rows already in the order to show. */
    public static List<JsonObject> slice(List<JsonObject> rows, Request req) {
        Integer limit = req.intParam("limit");
        int n = limit == null || limit <= 0 ? DEFAULT_LIMIT : limit;
        Long offset = req.longParam("offset");
        Integer page = req.intParam("page");
        long skip = offset != null ? offset : page != null && page > 1 ? (long) (page - 1) * n : 0;
        if (skip >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList((int) skip, (int) Math.min(rows.size(), skip + n)));
    }

    /** {@link #filter} then {@link #page}. */
    public static List<JsonObject> list(List<JsonObject> items, Request req) {
        return page(filter(items, req), req);
    }

    private static Long firstLong(Request req, String... names) {
        for (String n : names) {
            Long v = req.longParam(n);
            if (v != null) {
                return v;
            }
        }
        return null;
    }
}
