package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the app's REST server: people and the signed-in user's settings. Tags and tag
 * categories, certifications, places, blacklists, followers and friends (mutual follows), mutes,
 * hot questions for the search page, and membership (VIP) orders. A VIP order paid through Alipay
 * or WeChat stays unpaid (those payments can't be made here).
 */
final class MineEndpoints {

    private MineEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        // ---- tags: "tag_categories" {name}, "tags" {name, tag_category_id}; a user's tags in "user_tags"
        server.on("GET", "api/v2/tags", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject category : store.table("tag_categories").all()) {
                category.add("tags", server.present("tags", store.table("tags").where("tag_category_id", category.get("id").getAsLong()), req));
                out.add(category);
            }
            return out;
        });
        server.on("GET", "api/v2/users/{user_id}/tags", req -> userTags(server, req, req.id("user_id")));
        server.on("GET", "api/v2/user/tags", req -> userTags(server, req, req.userId()));
        Relations.toggle(server, "PUT", "DELETE", "api/v2/user/tags/{tag_id}", "tags", "user_tags", null, null);

        // ---- certification: the signed-in user's one {user_id, certification_name, name, status, ...}
        server.on("GET", "api/v2/user/certification", req -> {
            JsonObject certification = store.table("certifications").first("user_id", req.userId());
            if (certification == null) {
                throw ApiError.notFound();
            }
            return certification;
        });

        // ---- places whose name holds the searched text
        server.on("GET", "api/v2/locations/search", req -> {
            String name = req.required("name");
            return store.table("locations").where(row -> String.valueOf(Store.text(row, "name")).contains(name));
        });

        // ---- blacklist: "blacked" on a user is whether the viewer has blacklisted them
        Relations.toggle(server, "PUT", "DELETE", "api/v2/user/black/{user_id}", "users", "blacks", "blacked", null);
        server.on("GET", "api/v2/user/blacks", req -> users(server, req, Relations.targets(store, "blacks", req.userId())));

        // ---- a user's followers and followings; friends are those the caller follows who follow back
        server.on("GET", "api/v2/users/{user_id}/followers", req -> users(server, req, Relations.users(store, "followings", req.id("user_id"))));
        server.on("GET", "api/v2/users/{user_id}/followings", req -> users(server, req, Relations.targets(store, "followings", req.id("user_id"))));
        server.on("GET", "api/v2/user/follow-mutual", req -> {
            long me = req.userId();
            Set<Long> friends = Relations.targets(store, "followings", me);
            friends.retainAll(Relations.users(store, "followings", me));
            return users(server, req, friends);
        });

        // ---- mutes: {user_id (the muted user), days, muted_by}
        server.on("PUT", "api/v2/users/{user_id}/mute", req -> {
            store.table("users").require(req.id("user_id"));
            JsonObject mute = new JsonObject();
            mute.addProperty("user_id", req.id("user_id"));
            mute.addProperty("days", req.intParam("type"));
            mute.addProperty("muted_by", req.userId());
            store.table("mutes").insert(mute);
            return Reply.message("禁言成功");
        });

        // ---- a user's published feeds (user=), newest first
        server.on("GET", "api/v2/feeds", req -> server.present("feeds", Lists.page(store.table("feeds").where(f ->
                !"1".equals(Store.text(f, "is_draft")) && String.valueOf(req.longParam("user")).equals(Store.text(f, "user_id"))), req), req));

        // ---- hot questions of the search page: Q&A topics marked hot or burst
        server.on("GET", "api/v2/search/hot-asks", req -> server.present("qa_topics", store.table("qa_topics").where(row ->
                row.has("hoted_at") || row.has("burst_at")), req));

        // ---- membership orders: {level, duration} priced by the vip/config document
        server.on("POST", "api/v2/vip/orders", req -> {
            JsonObject card = card(store, req.required("level"));
            JsonObject cost = null;
            for (com.google.gson.JsonElement setting : card.getAsJsonArray("setting")) {
                if (req.required("duration").equals(Store.text(setting.getAsJsonObject(), "duration"))) {
                    cost = setting.getAsJsonObject();
                }
            }
            if (cost == null || !"true".equals(Store.text(cost, "enable"))) {
                throw ApiError.invalid("该时长暂不可购买");
            }
            JsonObject order = new JsonObject();
            order.addProperty("user_id", req.userId());
            order.addProperty("level", req.param("level"));
            order.addProperty("duration", req.param("duration"));
            order.add("price", cost.get("price"));
            order.addProperty("pay_method", req.param("pay_method"));
            order.addProperty("status", 0);
            JsonObject payData = new JsonObject();
            payData.addProperty("sign", "vip-" + Store.randomText());
            order.add("pay_data", payData);
            return Reply.created(store.table("vip_orders").insert(order));
        });
        server.on("GET", "api/v2/vip/orders/{id}", req -> server.mine(req, "vip_orders"));
        server.on("PUT", "api/v2/vip/upgrade", req -> {
            JsonObject me = req.user();
            JsonObject vip = me.has("vip") && me.get("vip").isJsonObject() ? me.getAsJsonObject("vip") : null;
            if (vip == null || !"low".equals(Store.text(vip, "level"))) {
                throw ApiError.invalid("只有低级会员可以升级");
            }
            // the time left is converted by the two cards' prices per day of their first enabled terms
            double ratio = pricePerDay(card(store, "low")) / pricePerDay(card(store, "middle"));
            LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
            long left = Math.max(0, Duration.between(now, LocalDateTime.parse(Store.text(vip, "end_time"), Store.TIME)).getSeconds());
            vip.addProperty("end_time", now.plusSeconds((long) (left * ratio)).format(Store.TIME));
            vip.addProperty("level", "middle");
            store.table("users").set(me.get("id").getAsLong(), "vip", vip);
            return server.present("users", store.table("users").get(me.get("id").getAsLong()), req);
        });
    }

    private static JsonObject card(Store store, String level) {
        JsonObject config = store.document("vip/config").getAsJsonObject("config");
        JsonObject card = config == null || !config.has(level) ? null : config.getAsJsonObject(level);
        if (card == null || !"true".equals(Store.text(card, "enable"))) {
            throw ApiError.invalid("该会员卡暂未开放");
        }
        return card;
    }

    /** The price per day of the card's first enabled term (month, season or year). */
    private static double pricePerDay(JsonObject card) {
        for (JsonElement term : card.getAsJsonArray("setting")) {
            if ("true".equals(Store.text(term.getAsJsonObject(), "enable"))) {
                String duration = Store.text(term.getAsJsonObject(), "duration");
                int days = "year".equals(duration) ? 365 : "season".equals(duration) ? 90 : 30;
                return term.getAsJsonObject().get("price").getAsDouble() / days;
            }
        }
        throw ApiError.invalid("该会员卡暂未开放");
    }

    static JsonArray userTags(StubServer server, Request req, long userId) {
        JsonArray out = new JsonArray();
        for (long id : Relations.targets(server.store(), "user_tags", userId)) {
            JsonObject tag = server.store().table("tags").get(id);
            if (tag != null) {
                out.add(server.present("tags", tag, req));
            }
        }
        return out;
    }

    /** The stored users with these ids, filtered (keyword) and paged as lists are. */
    private static JsonArray users(StubServer server, Request req, Set<Long> ids) {
        List<JsonObject> rows = server.store().table("users").where(row -> ids.contains(row.get("id").getAsLong()));
        return server.present("users", Lists.list(rows, req), req);
    }
}
