package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Set;

/**
 * Stand-in for the app's REST server: knowledge items, their categories and chapters, favorites,
 * and orders: paying in points moves points from the buyer to the author; an order paid through
 * Alipay or WeChat stays unpaid (those payments can't be made here).
 */
final class KnowledgeEndpoints {

    private KnowledgeEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        server.on("GET", "api/v2/knowledge", req -> {
            List<JsonObject> rows = store.table("knowledge").all();
            if (req.has("author_id")) {
                rows.removeIf(k -> !req.param("author_id").equals(Store.text(k, "user_id")));
            }
            if ("only".equals(req.param("liked"))) {
                Set<Long> liked = Relations.targets(store, "knowledge_favorites", req.userId());
                rows.removeIf(k -> !liked.contains(k.get("id").getAsLong()));
            }
            return server.present("knowledge", Lists.list(rows, req), req);
        });
        server.crud("api/v2/knowledge", "knowledge");
        Relations.toggle(server, "PUT", "DELETE", "api/v2/knowledge/{id}/favorite", "knowledge", "knowledge_favorites",
                "liked", "likes_count");
        server.view("knowledge", (row, req) -> {
            JsonObject viewer = req.userOrNull();
            row.addProperty("purchased", viewer != null && (paid(store, viewer.get("id").getAsLong(), row.get("id").getAsLong())
                    || String.valueOf(viewer.get("id")).equals(Store.text(row, "user_id"))));
        });
        server.on("GET", "api/v2/knowledge/can-publish", req -> {
            long user = req.has("user_id") ? req.longParam("user_id") : req.userId();
            return ShopEndpoints.permission(ShopEndpoints.isTrue(store.table("users").require(user), "can_publish_knowledge"));
        });
        server.on("GET", "api/v2/knowledge/convertible-count", req -> {
            long user = req.userId();
            long points = store.points(user);
            boolean exclude = "1".equals(req.param("exclude_purchased"));
            int n = 0;
            for (JsonObject k : store.table("knowledge").all()) {
                long score = k.has("score") ? k.get("score").getAsLong() : 0;
                if (score > 0 && score <= points && !(exclude && paid(store, user, k.get("id").getAsLong()))) {
                    n++;
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("count", n);
            return out;
        });

        server.crud("api/v2/knowledge/categories", "knowledge_categories");
        server.crud("api/v2/knowledge/chapters", "knowledge_chapters");

        // ---- orders
        server.on("POST", "api/v2/knowledge/orders", req -> {
            long user = req.userId();
            JsonObject k = store.table("knowledge").require(req.longParam("knowledge_id"));
            long kid = k.get("id").getAsLong();
            if (paid(store, user, kid)) {
                throw ApiError.invalid("已购买");
            }
            JsonObject order = new JsonObject();
            order.addProperty("user_id", user);
            order.add("author_id", k.get("user_id"));
            order.addProperty("knowledge_id", kid);
            long score = req.has("pay_score") ? req.longParam("pay_score") : k.has("score") ? k.get("score").getAsLong() : 0;
            order.addProperty("total_score", score);
            String method = req.param("pay_method");
            if (method == null) {
                store.changePoints(user, -score, "购买知识: " + Store.text(k, "title"));
                if (k.has("user_id")) {
                    store.changePoints(k.get("user_id").getAsLong(), score, "知识售出: " + Store.text(k, "title"));
                }
                order.addProperty("pay_status", "2");
                order.addProperty("paid_at", Store.now());
            } else {
                order.addProperty("pay_method", method);
                order.addProperty("pay_status", "1");
                JsonObject payData = new JsonObject();
                payData.addProperty("sign", "order-" + Store.randomText());
                order.add("pay_data", payData);
            }
            order = store.table("knowledge_orders").insert(order);
            order.add("knowledge", server.present("knowledge", k, req));
            return Reply.created(order);
        });
        server.on("GET", "api/v2/knowledge/orders/{id}", req -> order(server, req, store.table("knowledge_orders").require(req.id("id"))));
        server.on("GET", "api/v2/knowledge/orders", req -> {
            long me = req.userId();
            String role = req.param("role");
            List<JsonObject> rows = store.table("knowledge_orders").where(o -> "author".equals(role)
                    ? String.valueOf(me).equals(Store.text(o, "author_id"))
                    : String.valueOf(me).equals(Store.text(o, "user_id")));
            rows.removeIf(o -> ("author".equals(role) ? o.has("author_deleted") : o.has("user_deleted"))
                    && !"with".equals(req.param("author".equals(role) ? "author_trashed" : "user_trashed")));
            return server.present("knowledge_orders", Lists.list(rows, req), req);
        });
        server.on("PATCH", "api/v2/knowledge/orders/{id}", req -> {
            JsonObject order = store.table("knowledge_orders").require(req.id("id"));
            long me = req.userId();
            boolean buyer = String.valueOf(me).equals(Store.text(order, "user_id"));
            boolean author = String.valueOf(me).equals(Store.text(order, "author_id"));
            if (!buyer && !author) {
                throw ApiError.notFound();
            }
            JsonObject changes = new JsonObject();
            if (buyer && req.has("user_remark")) {
                changes.addProperty("user_remark", req.param("user_remark"));
            }
            if (author && req.has("author_remark")) {
                changes.addProperty("author_remark", req.param("author_remark"));
            }
            if (buyer && "1".equals(req.param("user_deleted"))) {
                changes.addProperty("user_deleted", Store.now());
            }
            if (author && "1".equals(req.param("author_deleted"))) {
                changes.addProperty("author_deleted", Store.now());
            }
            if (buyer && req.has("last_read_cid")) {
                changes.addProperty("last_read_cid", req.longParam("last_read_cid"));
            }
            return order(server, req, store.table("knowledge_orders").update(req.id("id"), changes));
        });
    }

    private static JsonObject order(StubServer server, Request req, JsonObject order) {
        JsonObject k = server.store().table("knowledge").get(order.get("knowledge_id").getAsLong());
        JsonObject out = server.present("knowledge_orders", order, req);
        if (k != null) {
            out.add("knowledge", server.present("knowledge", k, req));
        }
        return out;
    }

    /** Whether the user has a paid order for the knowledge item. */
    static boolean paid(Store store, long user, long knowledge) {
        return !store.table("knowledge_orders").where(o -> String.valueOf(user).equals(Store.text(o, "user_id"))
                && String.valueOf(knowledge).equals(Store.text(o, "knowledge_id")) && "2".equals(Store.text(o, "pay_status"))).isEmpty();
    }
}
