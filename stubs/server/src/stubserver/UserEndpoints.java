package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;

/**
 * Stand-in for the app's REST server: the signed-in user's own things: check-in, point tasks, unread
 * counts, shipping addresses, official notices and the inviter.
 */
final class UserEndpoints {

    private UserEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        // ---- check-in: once a day; each check-in adds the configured points (bootstrappers checkin.balance)
        server.on("GET", "api/v2/user/checkin", req -> checkIn(store, req.userId()));
        server.on("GET", "api/v2/user/checkin/status", req -> checkIn(store, req.userId()));
        server.on("PUT", "api/v2/user/checkin", req -> {
            long user = req.userId();
            if (checkedInToday(store, user)) {
                throw ApiError.invalid("今日已签到");
            }
            JsonObject record = new JsonObject();
            record.addProperty("user_id", user);
            record.addProperty("date", today());
            store.table("checkins").insert(record);
            store.changePoints(user, reward(store), "签到奖励");
            return checkIn(store, user);
        });

        // ---- point tasks the store was given ({type, max, ...}); doing one (e.g. PUT user-tasks/share) is
        // recorded and counts towards "current" (up to "max")
        server.on("GET", "api/v2/user-tasks", req -> {
            long user = req.userId();
            com.google.gson.JsonArray out = new com.google.gson.JsonArray();
            for (JsonObject task : store.table("user_tasks").all()) {
                String type = Store.text(task, "type");
                long done = store.table("user_task_records").where(r ->
                        String.valueOf(user).equals(Store.text(r, "user_id")) && type != null
                                && type.equals(Store.text(r, "type"))).size();
                long max = ShopEndpoints.number(task, "max");
                task.addProperty("current", max > 0 ? Math.min(done, max) : done);
                out.add(task);
            }
            return out;
        });
        server.on("PUT", "api/v2/user-tasks/{type}", req -> {
            JsonObject record = new JsonObject();
            record.addProperty("user_id", req.userId());
            record.addProperty("type", req.pathParam("type"));
            store.table("user_task_records").insert(record);
            return Reply.message("操作成功");
        });

        // ---- unread counts by type ({user_id, type, count} rows the store was given); clearing sets one type to 0
        server.on("PATCH", "api/v2/user/counts", req -> {
            String type = req.required("type");
            for (JsonObject row : store.table("user_counts").where("user_id", req.userId())) {
                if (type.equals(Store.text(row, "type"))) {
                    store.table("user_counts").set(row.get("id").getAsLong(), "count", 0);
                }
            }
            return Reply.message("操作成功");
        });

        // ---- shipping addresses: the caller's own; at most one is_default (the newest one set)
        server.on("POST", "api/v2/user/addresses", req -> {
            JsonObject body = req.body();
            // a new address gets an id of the server's own, whatever the app sent (0)
            body.remove("id");
            body.addProperty("user_id", req.userId());
            JsonObject address = store.table("addresses").insert(body);
            keepOneDefault(store, address);
            return Reply.created(store.table("addresses").get(address.get("id").getAsLong()));
        });
        Handler update = req -> {
            server.mine(req, "addresses");
            JsonObject changes = req.body();
            changes.remove("user_id");
            JsonObject address = store.table("addresses").update(req.id("id"), changes);
            keepOneDefault(store, address);
            return store.table("addresses").get(req.id("id"));
        };
        server.on("PATCH", "api/v2/user/addresses/{id}", update);
        server.on("PUT", "api/v2/user/addresses/{id}", update);
        server.crudMine("api/v2/user/addresses", "addresses");

        // ---- official notices: those for the caller and those for everyone (no user_id)
        server.on("GET", "api/v2/user/official-notices", req -> {
            long user = req.userId();
            return server.present("official_notices", Lists.list(store.table("official_notices").where(row ->
                    !row.has("user_id") || String.valueOf(user).equals(Store.text(row, "user_id"))), req), req);
        });

        // ---- the inviter: set once, by another user's invite code, which rewards both
        server.on("PUT", "api/v2/user/inviter", req -> {
            JsonObject me = req.user();
            JsonObject inviter = store.table("users").first("invite_code", req.required("invite_code"));
            if (inviter == null || inviter.get("id").getAsLong() == me.get("id").getAsLong()) {
                throw ApiError.invalid("邀请码无效");
            }
            JsonElement already = me.get("inviter");
            if (already != null && already.isJsonPrimitive() && already.getAsLong() != 0) {
                throw ApiError.invalid("已填写过邀请码");
            }
            store.table("users").set(me.get("id").getAsLong(), "inviter", inviter.get("id").getAsLong());
            // both get the points of the configuration (bootstrappers invite.inviter_score and invitee_score)
            store.changePoints(inviter.get("id").getAsLong(), WalletEndpoints.config(store, "invite", "inviter_score", 0), "邀请好友");
            store.changePoints(me.get("id").getAsLong(), WalletEndpoints.config(store, "invite", "invitee_score", 0), "填写邀请码");
            return Reply.message("操作成功");
        });
    }

    private static void keepOneDefault(Store store, JsonObject address) {
        String flag = Store.text(address, "is_default");
        if (!"true".equals(flag) && !"1".equals(flag)) {
            return;
        }
        for (JsonObject other : store.table("addresses").where("user_id", Store.text(address, "user_id"))) {
            if (other.get("id").getAsLong() != address.get("id").getAsLong()) {
                store.table("addresses").set(other.get("id").getAsLong(), "is_default", false);
            }
        }
    }

    private static String today() {
        return LocalDate.now(ZoneOffset.UTC).toString();
    }

    private static boolean checkedInToday(Store store, long user) {
        String today = today();
        return !store.table("checkins").where(r -> String.valueOf(user).equals(Store.text(r, "user_id"))
                && today.equals(Store.text(r, "date"))).isEmpty();
    }

    private static long reward(Store store) {
        JsonElement checkin = store.config().get("checkin");
        if (checkin != null && checkin.isJsonObject()) {
            for (String key : new String[]{"balance", "attach_balance"}) {
                JsonElement v = checkin.getAsJsonObject().get(key);
                if (v != null && v.isJsonPrimitive()) {
                    return v.getAsLong();
                }
            }
        }
        return 0;
    }

    /** The check-in state; {@code checkin_count} is the run of days in a row ending today or yesterday. */
    private static JsonObject checkIn(Store store, long user) {
        JsonObject out = new JsonObject();
        java.util.Set<String> dates = new java.util.HashSet<>();
        for (JsonObject r : store.table("checkins").where("user_id", user)) {
            dates.add(Store.text(r, "date"));
        }
        LocalDate day = LocalDate.now(ZoneOffset.UTC);
        if (!dates.contains(day.toString())) {
            day = day.minusDays(1);
        }
        int count = 0;
        for (; dates.contains(day.toString()); day = day.minusDays(1)) {
            count++;
        }
        out.addProperty("is_sign", checkedInToday(store, user));
        out.addProperty("get_integral", reward(store));
        out.addProperty("checkin_count", count);
        return out;
    }
}
