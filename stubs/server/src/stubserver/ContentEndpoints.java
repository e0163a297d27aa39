package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Set;

/**
 * Stand-in for the app's REST server: news (infos), questions, activities, recommendations, search
 * hints and the wallet's bills.
 */
final class ContentEndpoints {

    private ContentEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        // ---- infos: likes and favorites of the signed-in user, share hits
        server.on("GET", "api/v2/infos", req -> {
            List<JsonObject> rows = store.table("infos").all();
            if (req.has("author_id")) {
                rows.removeIf(i -> !req.param("author_id").equals(Store.text(i, i.has("author_id") ? "author_id" : "user_id")));
            }
            for (String[] r : new String[][]{{"liked", "info_likes"}, {"favorited", "info_favorites"}}) {
                if ("only".equals(req.param(r[0])) || "1".equals(req.param(r[0]))) {
                    Set<Long> mine = Relations.targets(store, r[1], req.userId());
                    rows.removeIf(i -> !mine.contains(i.get("id").getAsLong()));
                }
            }
            return server.present("infos", Lists.list(rows, req), req);
        });
        server.view("infos", (row, req) -> {
            server.attachUser(row, row.has("author_id") ? "author_id" : "user_id", "author", req);
            // an article's comments are the published feeds reposting it
            row.addProperty("comments_count", store.table("feeds").where(f -> "infos".equals(Store.text(f, "repostable_type"))
                    && Store.text(row, "id").equals(Store.text(f, "repostable_id")) && !"1".equals(Store.text(f, "is_draft"))).size());
        });
        server.on("GET", "api/v2/infos/{id}", req -> {
            long id = store.table("infos").require(req.id("id")).get("id").getAsLong();
            JsonObject info = store.table("infos").get(id);
            store.table("infos").set(id, "hits", (info.has("hits") ? info.get("hits").getAsLong() : 0) + 1);
            return server.present("infos", store.table("infos").get(id), req);
        });
        Relations.toggle(server, "PATCH", "DELETE", "api/v2/infos/{id}/like", "infos", "info_likes", "liked", "likes_count");
        Relations.toggle(server, "PATCH", "DELETE", "api/v2/infos/{id}/favorite", "infos", "info_favorites", "favorited",
                "favorites_count");
        server.on("PUT", "api/v2/infos/{id}/hit-share", req -> {
            JsonObject info = store.table("infos").require(req.id("id"));
            store.table("infos").set(req.id("id"), "share_count",
                    (info.has("share_count") ? info.get("share_count").getAsLong() : 0) + 1);
            return Reply.message("操作成功");
        });
        server.on("GET", "api/v2/info/categories", req -> {
            List<JsonObject> rows = store.table("info_categories").all();
            String author = req.param("count_by_author_id");
            if (author != null && !author.isEmpty()) {
                for (JsonObject c : rows) {
                    c.addProperty("count", store.table("infos").where(i -> author.equals(Store.text(i, "user_id"))
                            && Store.text(c, "id").equals(Store.text(i, "category_id"))).size());
                }
            }
            return rows;
        });
        server.on("GET", "api/v2/info/ad", req -> store.table("info_ads").all());
        server.on("GET", "api/v2/found/application", req -> store.table("found_applications").all());

        // ---- questions
        server.on("GET", "api/v2/questions", req -> {
            List<JsonObject> rows = store.table("questions").all();
            if ("only".equals(req.param("favorited")) || "1".equals(req.param("favorited"))) {
                Set<Long> mine = Relations.targets(store, "question_favorites", req.userId());
                rows.removeIf(q -> !mine.contains(q.get("id").getAsLong()));
            }
            return server.present("questions", Lists.list(rows, req), req);
        });
        server.on("POST", "api/v2/questions", req -> {
            JsonObject q = req.body();
            q.addProperty("author_id", req.userId());
            return Reply.created(server.present("questions", store.table("questions").insert(q), req));
        });
        server.on("PATCH", "api/v2/questions/{id}", req -> {
            JsonObject q = store.table("questions").require(req.id("id"));
            if (!String.valueOf(req.userId()).equals(Store.text(q, "author_id"))) {
                throw ApiError.forbidden("只能编辑自己的问题");
            }
            JsonObject changes = req.body();
            changes.remove("author_id");
            return server.present("questions", store.table("questions").update(req.id("id"), changes), req);
        });
        server.crud("api/v2/questions", "questions");
        server.view("questions", (row, req) -> server.attachUser(row, "author_id", "author", req));
        Relations.toggle(server, "PUT", "DELETE", "api/v2/questions/{id}/favorite", "questions", "question_favorites",
                "favorited", "favorites_count");

        // ---- activities: the PUT marks interest (once a user); joining keeps the message sent
        server.crud("api/v2/activities", "activities");
        server.crud("api/v2/activities/categories", "activity_categories");
        server.on("PUT", "api/v2/activities/{id}/interest", req -> {
            long id = store.table("activities").require(req.id("id")).get("id").getAsLong();
            long user = req.userId();
            List<JsonObject> mine = store.table("activity_interests").where(r ->
                    String.valueOf(user).equals(Store.text(r, "user_id")) && String.valueOf(id).equals(Store.text(r, "target_id")));
            if (mine.isEmpty()) {
                JsonObject r = new JsonObject();
                r.addProperty("user_id", user);
                r.addProperty("target_id", id);
                store.table("activity_interests").insert(r);
            }
            return Reply.message("操作成功");
        });
        server.on("POST", "api/v2/activities/{id}/participants", req -> {
            long id = store.table("activities").require(req.id("id")).get("id").getAsLong();
            long user = req.userId();
            if (!store.table("activity_participants").where(r -> String.valueOf(user).equals(Store.text(r, "user_id"))
                    && String.valueOf(id).equals(Store.text(r, "activity_id"))).isEmpty()) {
                throw ApiError.invalid("已报名");
            }
            JsonObject r = new JsonObject();
            r.addProperty("user_id", user);
            r.addProperty("activity_id", id);
            r.addProperty("message", req.param("message"));
            store.table("activity_participants").insert(r);
            return Reply.created(Reply.message("报名成功"));
        });
        // ---- an event's users: who joined, who is interested
        server.on("GET", "api/v2/activities/{id}/participants", req -> eventUsers(server, req, "activity_participants", "activity_id"));
        server.on("GET", "api/v2/activities/{id}/interests", req -> eventUsers(server, req, "activity_interests", "target_id"));
        server.view("activities", (row, req) -> {
            JsonObject viewer = req.userOrNull();
            long id = row.get("id").getAsLong();
            JsonObject join = new JsonObject();
            int joined = viewer != null && !store.table("activity_participants").where(r ->
                    Store.text(viewer, "id").equals(Store.text(r, "user_id")) && String.valueOf(id).equals(Store.text(r, "activity_id"))).isEmpty() ? 1 : 0;
            join.addProperty("has_join", joined);
            join.addProperty("count", store.table("activity_participants").where("activity_id", id).size());
            row.add("join_info", join);
            row.addProperty("has_join", joined);
            if (row.has("category_id") && row.get("category_id").isJsonPrimitive()) {
                JsonObject category = store.table("activity_categories").get(row.get("category_id").getAsLong());
                if (category != null) {
                    row.add("category", category);
                }
            }
            row.addProperty("has_interest", viewer != null
                    && Relations.has(store, "activity_interests", viewer.get("id").getAsLong(), id));
            // the cover is sent as the uploaded file's node and read back as an image
            if (row.has("avatar") && row.get("avatar").isJsonPrimitive()) {
                row.add("avatar", ShopEndpoints.image(req, store, row.get("avatar").getAsString()));
            }
        });

        // ---- recommendations and search: what the store was given
        server.on("GET", "api/v2/recommends/banners", req -> store.table("recommend_banners").all());
        server.on("GET", "api/v2/recommends/entries", req -> store.table("recommend_entries").all());
        server.on("GET", "api/v2/search/hot-asks", req -> store.table("qa_topics").where(t ->
                t.has("hoted_at") || t.has("burst_at")));

        // ---- wallet bills: what paying and being paid wrote
        server.on("GET", "api/v2/wallet/bills", req -> {
            List<JsonObject> rows = store.table("wallet_bills").where("user_id", req.userId());
            return Lists.list(rows, req);
        });
        server.on("GET", "api/v2/wallet/income-bills", req -> {
            List<JsonObject> rows = store.table("wallet_bills").where(b -> Store.text(b, "user_id").equals(String.valueOf(req.userId()))
                    && "1".equals(Store.text(b, "type")));
            com.google.gson.JsonArray out = new com.google.gson.JsonArray();
            for (JsonObject bill : Lists.page(rows, req)) {
                bill.add("state", bill.get("status"));
                bill.addProperty("target_type", "wallet");
                out.add(bill);
            }
            return out;
        });
    }

    private static com.google.gson.JsonArray eventUsers(StubServer server, Request req, String table, String field) {
        Store store = server.store();
        long id = store.table("activities").require(req.id("id")).get("id").getAsLong();
        List<JsonObject> users = new java.util.ArrayList<>();
        for (JsonObject row : store.table(table).where(field, id)) {
            users.add(store.table("users").get(row.get("user_id").getAsLong()));
        }
        return server.present("users", Lists.slice(users, req), req);
    }
}
