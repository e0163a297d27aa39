package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Predicate;

/**
 * Stand-in for the app's REST server: the message tab. The signed-in user's notifications, reviews
 * (requests waiting for the user's review) and system conversation, the read state of official
 * notices, and the unread counts of each. Listing notifications or reviews marks the listed ones
 * read (the list still shows them as they were); an official notice is read once its target is
 * fetched with the notice's id as {@code push_user_id}.
 */
final class MessageEndpoints {

    private MessageEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        // ---- unread counts by type: the rows of user_counts, then the notices, notifications and reviews not read
        server.on("GET", "api/v2/user/counts", req -> {
            long user = req.userId();
            JsonObject out = new JsonObject();
            for (JsonObject row : store.table("user_counts").where("user_id", user)) {
                out.add(Store.text(row, "type"), row.get("count"));
            }
            out.addProperty("official_notices", store.table("official_notices").where(row -> visible(row, user)
                    && readAt(store, user, row.get("id").getAsLong()) == null).size());
            out.addProperty("notifications", unread(store, "notifications", user).size());
            out.addProperty("reviews", unread(store, "reviews", user).size());
            return out;
        });

        // ---- notifications ({user_id, type, data, read_at?}) and reviews ({target_user_id, user_id, content, status})
        server.on("GET", "api/v2/user/notifications", req -> readList(store, "notifications", req,
                row -> String.valueOf(req.userId()).equals(Store.text(row, "user_id"))));
        server.on("GET", "api/v2/user/reviews", req -> readList(store, "reviews", req,
                row -> String.valueOf(req.userId()).equals(Store.text(row, "target_user_id"))));

        // ---- the system conversation: what the user sent (user_id) and what was sent to the user (to_user_id)
        server.on("GET", "api/v2/user/conversations", req -> {
            String user = String.valueOf(req.userId());
            return Lists.list(store.table("conversations").where(row -> user.equals(Store.text(row, "user_id"))
                    || user.equals(Store.text(row, "to_user_id"))), req);
        });

        // ---- official notices as a user sees them: the pushed item under the name the app reads, and read_at
        server.view("official_notices", (row, req) -> {
            String type = Store.text(row, "pushable_type");
            String table = "feeds".equals(type) ? "feeds" : "infos".equals(type) ? "infos" : ShopEndpoints.GOODS;
            String field = "feeds".equals(type) ? "dynamicDetailBean" : "infos".equals(type) ? "infoBean" : "goodsBean";
            JsonObject target = store.table(table).get(row.get("pushable_id").getAsLong());
            if (target != null) {
                row.add(field, server.present(table, target, req));
            }
            if (!row.has("push_at")) {
                row.add("push_at", row.get("created_at"));
            }
            JsonObject user = req.userOrNull();
            String read = user == null ? null : readAt(store, user.get("id").getAsLong(), row.get("id").getAsLong());
            if (read != null) {
                row.addProperty("read_at", read);
            }
        });
        for (String table : new String[]{"feeds", "infos", ShopEndpoints.GOODS}) {
            server.view(table, (row, req) -> {
                Long notice = req.longParam("push_user_id");
                JsonObject user = req.userOrNull();
                if (notice != null && user != null && readAt(store, user.get("id").getAsLong(), notice) == null) {
                    JsonObject read = new JsonObject();
                    read.add("user_id", user.get("id"));
                    read.addProperty("notice_id", notice);
                    store.table("official_notice_reads").insert(read);
                }
            });
        }
    }

    /** Notices for everyone (no user_id) and those for {@code user}. */
    private static boolean visible(JsonObject notice, long user) {
        return !notice.has("user_id") || String.valueOf(user).equals(Store.text(notice, "user_id"));
    }

    private static String readAt(Store store, long user, long notice) {
        for (JsonObject read : store.table("official_notice_reads").where("user_id", user)) {
            if (String.valueOf(notice).equals(Store.text(read, "notice_id"))) {
                return Store.text(read, "created_at");
            }
        }
        return null;
    }

    private static List<JsonObject> unread(Store store, String table, long user) {
        String owner = "reviews".equals(table) ? "target_user_id" : "user_id";
        return store.table(table).where(row -> String.valueOf(user).equals(Store.text(row, owner)) && !row.has("read_at"));
    }

    /** A page of the caller's rows as they are, after which the unread ones among them are read. */
    private static List<JsonObject> readList(Store store, String table, Request req, Predicate<JsonObject> mine) {
        List<JsonObject> page = Lists.list(store.table(table).where(mine), req);
        for (JsonObject row : page) {
            if (!row.has("read_at")) {
                store.table(table).set(row.get("id").getAsLong(), "read_at", Store.now());
            }
        }
        return page;
    }
}
