package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the app's REST server: feeds (dynamics), circles and their members, join requests,
 * permissions and notifications, Q&A topics, comment likes and the circle home page.
 */
final class FeedEndpoints {

    private FeedEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        // ---- feeds
        server.on("POST", "api/v2/feeds", req -> {
            JsonObject sent = req.body();
            JsonObject feed = new JsonObject();
            feed.addProperty("user_id", req.userId());
            copy(sent, "feed_title", feed, "title");
            copy(sent, "feed_content", feed, "feed_content");
            copy(sent, "feed_from", feed, "feed_from");
            copy(sent, "feed_mark", feed, "feed_mark");
            copy(sent, "theme", feed, "theme");
            feed.add("images", images(req, store, sent));
            JsonArray topics = new JsonArray();
            if (sent.has("topics") && sent.get("topics").isJsonArray()) {
                for (JsonElement id : sent.getAsJsonArray("topics")) {
                    topics.add(store.table("circles").require(id.getAsLong()));
                }
            }
            feed.add("topics", topics);
            feed.addProperty("is_draft", 0);
            feed.addProperty("feed_digg_count", 0);
            feed.addProperty("feed_comment_count", 0);
            feed.addProperty("feed_view_count", 0);
            feed = store.table("feeds").insert(feed);
            JsonObject answer = Reply.message("发布成功");
            answer.add("id", feed.get("id"));
            return Reply.created(answer);
        });
        server.on("GET", "api/v2/feeds/drafts", req -> server.present("feeds", Lists.list(store.table("feeds").where(row ->
                String.valueOf(req.userId()).equals(Store.text(row, "user_id")) && "1".equals(Store.text(row, "is_draft"))), req), req));
        server.on("DELETE", "api/v2/feeds/{id}", req -> {
            server.mine(req, "feeds");
            store.table("feeds").remove(req.id("id"));
            return Reply.message("删除成功");
        });
        server.on("PUT", "api/v2/feeds/{id}/comment-toll", req -> {
            JsonObject feed = server.mine(req, "feeds");
            JsonObject toll = new JsonObject();
            toll.add("feed_id", feed.get("id"));
            toll.addProperty("type", req.intParam("type"));
            store.table("feeds").set(req.id("id"), "comment_toll", toll);
            return toll;
        });
        server.on("GET", "api/v2/feeds/location", req -> {
            JsonObject location = new JsonObject();
            String city = Store.text(req.user(), "location");
            location.addProperty("address", city == null ? "" : city);
            return location;
        });

        // ---- comment likes (the app reads the answer as text)
        Relations.toggle(server, "PUT", "DELETE", "api/v2/comments/{comment_id}/like", "comments", "comment_likes",
                "liked", "likes_count");

        // ---- Q&A topics, by id or title
        server.on("GET", "api/v2/qa-topics", req -> server.present("qa_topics", Lists.list(store.table("qa_topics").all(), req), req));
        server.on("GET", "api/v2/qa-topics/{topic}", req -> {
            String key = req.pathParam("topic");
            JsonObject topic = key.matches("\\d+") ? store.table("qa_topics").get(Long.parseLong(key))
                    : store.table("qa_topics").first("title", key);
            if (topic == null) {
                throw ApiError.notFound();
            }
            return server.present("qa_topics", topic, req);
        });

        // ---- a topic shows its creator and its newest feed (feeds name their topic as "theme")
        server.view("qa_topics", (row, req) -> {
            server.attachUser(row, "creator_user_id", "creator", req);
            List<JsonObject> feeds = store.table("feeds").where("theme", row.get("id").getAsLong());
            if (!feeds.isEmpty()) {
                row.add("last_feed", server.present("feeds", feeds.get(feeds.size() - 1), req));
            }
        });

        // ---- the circle home page: newest topics, feeds and circles
        server.on("GET", "api/v2/circle-home", req -> {
            JsonObject home = new JsonObject();
            home.add("themes", server.present("qa_topics", newest(store.table("qa_topics").all(), 10), req));
            home.add("feeds", server.present("feeds", newest(store.table("feeds").where("is_draft", 0), 10), req));
            home.add("topics", server.present("circles", newest(store.table("circles").all(), 10), req));
            return home;
        });

        CircleEndpoints.register(server);
    }

    static List<JsonObject> newest(List<JsonObject> rows, int n) {
        List<JsonObject> out = new ArrayList<>(rows);
        Collections.reverse(out);
        return out.subList(0, Math.min(n, out.size()));
    }

    static void copy(JsonObject from, String key, JsonObject to, String as) {
        if (from.has(key) && !from.get(key).isJsonNull()) {
            to.add(as, from.get(key));
        }
    }

    /** The images a post names: uploaded file ids (storage_task) become their stored URLs; sent images stay as sent. */
    static JsonArray images(Request req, Store store, JsonObject sent) {
        JsonArray images = new JsonArray();
        if (sent.has("storage_task") && sent.get("storage_task").isJsonArray()) {
            for (JsonElement task : sent.getAsJsonArray("storage_task")) {
                long id = task.isJsonObject() ? task.getAsJsonObject().get("id").getAsLong() : task.getAsLong();
                JsonObject file = store.table("files").require(id);
                JsonObject image = new JsonObject();
                image.add("file", file.get("id"));
                image.addProperty("url", req.baseUrl() + "api/v2/files/" + id);
                image.add("mime", file.get("mime"));
                images.add(image);
            }
        } else if (sent.has("photos") && sent.get("photos").isJsonArray()) {
            images.addAll(sent.getAsJsonArray("photos"));
        }
        return images;
    }
}
