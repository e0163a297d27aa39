/*
 * Registers the knowledge routes on the given StubServer, and every handler reads and writes the
 * server's Store tables: knowledge, knowledge_chapters, knowledge_orders, knowledge_favorites and
 * feeds. The views registered here reshape each row as it is presented. A knowledge row gains its
 * chapter count and whether the viewer has purchased it. A chapter row loses paid_content unless
 * the viewer is the author or has an order with pay_status "2". An order with no pay_method moves
 * points at once and is stored with status "2"; any other method gets status "1" and a random
 * sign. paidOrder and paid back the views, convertible-count and the repeat-purchase check.
 */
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
            if ("only".equals(req.param("liked"))) {
                Set<Long> liked = Relations.targets(store, "knowledge_favorites", req.userId());
                rows.removeIf(k -> !liked.contains(k.get("id").getAsLong()));
            }
            return server.present("knowledge", Lists.list(rows, req), req);
        });
        server.on("POST", "api/v2/knowledge", req -> {
            JsonObject k = ShopEndpoints.flagsToTimes(req.body());
            k.addProperty("author_id", req.userId());
            return Reply.created(server.present("knowledge", store.table("knowledge").insert(k), req));
        });
        server.on("PATCH", "api/v2/knowledge/{id}", req -> {
            own(store, req);
            JsonObject changes = ShopEndpoints.flagsToTimes(req.body());
            changes.remove("author_id");
            return server.present("knowledge", store.table("knowledge").update(req.id("id"), changes), req);
        });
        server.on("DELETE", "api/v2/knowledge/{id}", req -> {
            own(store, req);
            store.table("knowledge").remove(req.id("id"));
            return Reply.message("删除成功");
        });
        server.crud("api/v2/knowledge", "knowledge");
        Relations.toggle(server, "PUT", "DELETE", "api/v2/knowledge/{id}/favorite", "knowledge", "knowledge_favorites",
                "liked", "likes_count");
        server.view("knowledge", (row, req) -> {
            long id = row.get("id").getAsLong();
            // the cover is sent as the uploaded file's node and read back as an image
            if (row.has("cover") && row.get("cover").isJsonPrimitive()) {
                row.add("cover", ShopEndpoints.image(req, store, row.get("cover").getAsString()));
            }
            server.attachUser(row, "author_id", "user", req);
            row.addProperty("chapters_count", store.table("knowledge_chapters").where("knowledge_id", id).size());
            JsonObject viewer = req.userOrNull();
            JsonObject order = viewer == null ? null : paidOrder(store, viewer.get("id").getAsLong(), id);
            if (order != null) {
                row.add("kown_order_id", order.get("id"));
            }
            row.addProperty("purchased", order != null
                    || viewer != null && Store.text(viewer, "id").equals(Store.text(row, "author_id")));
        });
        // a chapter's paid part is shown to the author and to buyers only
        server.view("knowledge_chapters", (row, req) -> {
            String paid = Store.text(row, "paid_content");
            row.addProperty("has_paid_content", paid != null && !paid.isEmpty());
            JsonObject k = row.has("knowledge_id") ? store.table("knowledge").get(row.get("knowledge_id").getAsLong()) : null;
            JsonObject viewer = req.userOrNull();
            boolean open = k != null && viewer != null && (Store.text(viewer, "id").equals(Store.text(k, "author_id"))
                    || paid(store, viewer.get("id").getAsLong(), k.get("id").getAsLong()));
            if (!open) {
                row.remove("paid_content");
            }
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
        // chapters in their order: readers get the published ones, the author the drafts too
        server.on("GET", "api/v2/knowledge/chapters", req -> server.present("knowledge_chapters",
                Lists.slice(chapters(store, req.longParam("knowledge_id"), "1".equals(req.param("published"))), req), req));
        server.on("GET", "api/v2/knowledge/chapters/{id}", req -> {
            JsonObject row = store.table("knowledge_chapters").require(req.id("id"));
            JsonObject out = server.present("knowledge_chapters", row, req);
            String with = req.has("with") ? req.param("with") : "";
            JsonObject k = store.table("knowledge").get(row.get("knowledge_id").getAsLong());
            if (k != null) {
                JsonObject viewer = req.userOrNull();
                boolean author = viewer != null && Store.text(viewer, "id").equals(Store.text(k, "author_id"));
                List<JsonObject> all = chapters(store, k.get("id").getAsLong(), !author);
                int i = all.indexOf(row);
                if (with.contains("prev") && i > 0) {
                    out.add("prev", server.present("knowledge_chapters", all.get(i - 1), req));
                }
                if (with.contains("next") && i >= 0 && i + 1 < all.size()) {
                    out.add("next", server.present("knowledge_chapters", all.get(i + 1), req));
                }
                if (with.contains("knowledge")) {
                    out.add("knowledge", server.present("knowledge", k, req));
                }
            }
            return out;
        });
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
            order.add("author_id", k.get("author_id"));
            order.addProperty("knowledge_id", kid);
            long score = req.has("pay_score") ? req.longParam("pay_score") : k.has("score") ? k.get("score").getAsLong() : 0;
            order.addProperty("total_score", score);
            String method = req.param("pay_method");
            if (method == null) {
                store.changePoints(user, -score, "购买知识: " + Store.text(k, "title"));
                if (k.has("author_id")) {
                    store.changePoints(k.get("author_id").getAsLong(), score, "知识售出: " + Store.text(k, "title"));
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
            return Reply.created(order(server, req, order));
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
            com.google.gson.JsonArray out = new com.google.gson.JsonArray();
            for (JsonObject o : Lists.list(rows, req)) {
                out.add(order(server, req, o));
            }
            return out;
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
        server.attachUser(out, "author_id", "author", req);
        if (k != null) {
            out.add("knowledge", server.present("knowledge", k, req));
        }
        // the buyer's post about the course is the order's comment
        List<JsonObject> comments = server.store().table("feeds").where(f -> "knowledge".equals(Store.text(f, "repostable_type"))
                && Store.text(order, "knowledge_id").equals(Store.text(f, "repostable_id"))
                && Store.text(order, "user_id").equals(Store.text(f, "user_id")));
        if (!comments.isEmpty()) {
            out.add("comment_id", comments.get(0).get("id"));
        }
        if (order.has("last_read_cid")) {
            JsonObject chapter = server.store().table("knowledge_chapters").get(order.get("last_read_cid").getAsLong());
            if (chapter != null) {
                out.add("last_read_chapter", server.present("knowledge_chapters", chapter, req));
            }
        }
        return out;
    }

    private static List<JsonObject> chapters(Store store, Long knowledge, boolean publishedOnly) {
        List<JsonObject> rows = store.table("knowledge_chapters").where("knowledge_id", knowledge);
        rows.removeIf(c -> publishedOnly && !ShopEndpoints.isTrue(c, "published"));
        rows.sort((a, b) -> Long.compare(a.get("id").getAsLong(), b.get("id").getAsLong()));
        return rows;
    }

    private static JsonObject own(Store store, Request req) {
        JsonObject k = store.table("knowledge").require(req.id("id"));
        if (!String.valueOf(req.userId()).equals(Store.text(k, "author_id"))) {
            throw ApiError.forbidden("只能操作自己的知识");
        }
        return k;
    }

    static JsonObject paidOrder(Store store, long user, long knowledge) {
        List<JsonObject> orders = store.table("knowledge_orders").where(o -> String.valueOf(user).equals(Store.text(o, "user_id"))
                && String.valueOf(knowledge).equals(Store.text(o, "knowledge_id")) && "2".equals(Store.text(o, "pay_status")));
        return orders.isEmpty() ? null : orders.get(0);
    }

    /** Whether the user has a paid order for the knowledge item. */
    static boolean paid(Store store, long user, long knowledge) {
        return paidOrder(store, user, knowledge) != null;
    }
}
