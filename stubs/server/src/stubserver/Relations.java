package stubserver;

import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the app's REST server: a signed-in user's relations to items (likes, favorites,
 * follows, joins), kept in a collection of {@code {user_id, target_id}} rows; the item shows the
 * viewer's flag and a count.
 */
final class Relations {

    private Relations() {
    }

    /**
     * {@code onMethod path} relates the signed-in user to the item of {@code targetTable} named by the
     * path's last parameter, {@code offMethod path} undoes it; the item's {@code countField} (if not null)
     * follows, and items show {@code flagField} for the viewer.
     */
    static void toggle(StubServer server, String onMethod, String offMethod, String path, String targetTable,
                       String relation, String flagField, String countField) {
        Store store = server.store();
        server.on(onMethod, path, req -> {
            long target = target(req, store, targetTable);
            if (!has(store, relation, req.userId(), target)) {
                JsonObject row = new JsonObject();
                row.addProperty("user_id", req.userId());
                row.addProperty("target_id", target);
                store.table(relation).insert(row);
                count(store, targetTable, target, countField, 1);
            }
            return Reply.status(onMethod.equals("POST") ? 201 : 200, Reply.message("操作成功"));
        });
        server.on(offMethod, path, req -> {
            long target = target(req, store, targetTable);
            long user = req.userId();
            for (JsonObject row : store.table(relation).where(r -> Store.text(r, "user_id").equals(String.valueOf(user))
                    && Store.text(r, "target_id").equals(String.valueOf(target)))) {
                store.table(relation).remove(row.get("id").getAsLong());
                count(store, targetTable, target, countField, -1);
            }
            return Reply.message("操作成功");
        });
        if (flagField != null) {
            server.view(targetTable, (row, req) -> {
                JsonObject viewer = req.userOrNull();
                row.addProperty(flagField, viewer != null
                        && has(store, relation, viewer.get("id").getAsLong(), row.get("id").getAsLong()));
            });
        }
    }

    private static long target(Request req, Store store, String targetTable) {
        String last = null;
        for (String v : req.pathParams.values()) {
            last = v;
        }
        long id;
        try {
            id = Long.parseLong(last);
        } catch (RuntimeException e) {
            throw ApiError.notFound();
        }
        store.table(targetTable).require(id);
        return id;
    }

    private static void count(Store store, String table, long id, String field, int delta) {
        if (field == null) {
            return;
        }
        JsonObject row = store.table(table).get(id);
        long now = row.has(field) && row.get(field).isJsonPrimitive() ? row.get(field).getAsLong() : 0;
        store.table(table).set(id, field, Math.max(0, now + delta));
    }

    static boolean has(Store store, String relation, long userId, long targetId) {
        return !store.table(relation).where(r -> Store.text(r, "user_id").equals(String.valueOf(userId))
                && Store.text(r, "target_id").equals(String.valueOf(targetId))).isEmpty();
    }

    /** The ids of the items {@code userId} is related to. */
    static Set<Long> targets(Store store, String relation, long userId) {
        Set<Long> out = new HashSet<>();
        for (JsonObject r : store.table(relation).where("user_id", userId)) {
            out.add(r.get("target_id").getAsLong());
        }
        return out;
    }

    /** The ids of the users related to {@code targetId}. */
    static Set<Long> users(Store store, String relation, long targetId) {
        Set<Long> out = new HashSet<>();
        for (JsonObject r : store.table(relation).where("target_id", targetId)) {
            out.add(r.get("user_id").getAsLong());
        }
        return out;
    }
}
