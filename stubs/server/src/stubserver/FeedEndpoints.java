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
            copy(sent, "feed_content", feed, "feed_content_html");
            feed.addProperty("feed_content", Store.text(sent, "feed_content") == null ? ""
                    : Store.text(sent, "feed_content").replaceAll("<[^>]*>", ""));
            copy(sent, "feed_from", feed, "feed_from");
            copy(sent, "feed_mark", feed, "feed_mark");
            // the app sends no place: a post is where its author is (as api/v2/feeds/location tells the composer)
            String city = Store.text(req.user(), "location");
            feed.addProperty("city", city == null ? "" : city);
            copy(sent, "theme", feed, "theme");
            copy(sent, "is_long", feed, "is_long");
            copy(sent, "question_id", feed, "question_id");
            copy(sent, "repostable_type", feed, "repostable_type");
            copy(sent, "repostable_id", feed, "repostable_id");
            feed.add("images", images(req, store, sent));
            if (sent.has("video") && sent.get("video").isJsonObject()) {
                feed.add("video", video(req, store, sent.getAsJsonObject("video")));
            }
            JsonArray topics = new JsonArray();
            if (sent.has("topics") && sent.get("topics").isJsonArray()) {
                for (JsonElement id : sent.getAsJsonArray("topics")) {
                    topics.add(store.table("circles").require(id.getAsLong()));
                }
            }
            feed.add("topics", topics);
            feed.addProperty("is_draft", sent.has("is_draft") ? sent.get("is_draft").getAsInt() : 0);
            // a draft saved again or published keeps its id (and its pictures when none are sent)
            JsonObject draft = sent.has("draft_id") ? store.table("feeds").get(sent.get("draft_id").getAsLong()) : null;
            if (draft != null && String.valueOf(req.userId()).equals(Store.text(draft, "user_id"))) {
                if (feed.getAsJsonArray("images").size() == 0) {
                    feed.remove("images");
                }
                feed = store.table("feeds").update(draft.get("id").getAsLong(), feed);
            } else {
                feed.addProperty("feed_digg_count", 0);
                feed.addProperty("feed_comment_count", 0);
                feed.addProperty("feed_view_count", 0);
                feed = store.table("feeds").insert(feed);
            }
            // a published review of bought goods is the comment of the author's received order it names (mall_order_id),
            // or, naming none, of the first of the author's received orders of them
            JsonObject review = feed;
            String orderId = Store.text(sent, "mall_order_id");
            if ("mall_commodities".equals(Store.text(review, "repostable_type")) && !"1".equals(Store.text(review, "is_draft"))) {
                List<JsonObject> received = store.table("orders").where(o -> Store.text(review, "user_id").equals(Store.text(o, "user_id"))
                        && Store.text(review, "repostable_id").equals(Store.text(o, "commodity_id")) && "EP_SIGNED".equals(Store.text(o, "status"))
                        && (orderId == null || orderId.equals(Store.text(o, "id"))));
                if (!received.isEmpty()) {
                    JsonObject commented = new JsonObject();
                    commented.addProperty("status", "COMMENTED");
                    commented.add("comment_id", review.get("id"));
                    store.table("orders").update(received.get(0).get("id").getAsLong(), commented);
                }
            }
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

        // ---- one feed; a paid feed (its "amount" in points) is read only by its author and those who bought it
        server.on("GET", "api/v2/feeds/{id}", req -> {
            JsonObject feed = store.table("feeds").require(req.id("id"));
            if (!canRead(store, feed, req)) {
                JsonObject pay = Reply.message("请购买后查看");
                pay.add("amount", feed.get("amount"));
                pay.add("paid_node", feed.get("id"));
                return Reply.status(403, pay);
            }
            return server.present("feeds", feed, req);
        });
        server.on("POST", "api/v2/feeds/{id}/purchases", req -> {
            JsonObject feed = store.table("feeds").require(req.id("id"));
            if (!canRead(store, feed, req)) {
                long price = feed.get("amount").getAsLong();
                store.changePoints(req.userId(), -price, "购买动态");
                store.changePoints(feed.get("user_id").getAsLong(), price, "动态被购买");
                relate(store, "feed_purchases", req.userId(), feed.get("id").getAsLong());
            }
            return Reply.message("购买成功");
        });
        // ---- published feeds, newest first; type=video keeps those with a video, repostable_type/_id those reposting a thing
        server.on("GET", "api/v2/feeds", req -> server.present("feeds", Lists.page(store.table("feeds").where(f ->
                !"1".equals(Store.text(f, "is_draft")) && (!"video".equals(req.param("type")) || f.has("video"))
                        && (!req.has("user") || String.valueOf(req.longParam("user")).equals(Store.text(f, "user_id")))
                        && (!req.has("repostable_type") || req.param("repostable_type").equals(Store.text(f, "repostable_type"))
                        && req.param("repostable_id").equals(Store.text(f, "repostable_id")))), req), req));
        server.view("feeds", (row, req) -> {
            List<JsonObject> rewards = store.table("feed_rewards").where("feed_id", row.get("id").getAsLong());
            long sum = 0;
            for (JsonObject r : rewards) {
                sum += r.get("amount").getAsLong();
            }
            // and the money tips (api/v2/feeds/{id}/rewards, in fen), counted in points
            List<JsonObject> tips = store.table("rewards").where(r -> "feeds".equals(Store.text(r, "rewardable_type"))
                    && Store.text(row, "id").equals(Store.text(r, "rewardable_id")));
            for (JsonObject tip : tips) {
                sum += tip.get("amount").getAsLong() * WalletEndpoints.ratio(store);
            }
            JsonObject reward = new JsonObject();
            reward.addProperty("count", rewards.size() + tips.size());
            reward.addProperty("amount", String.valueOf(sum));
            row.add("reward", reward);
            // the reposted article, course or goods, under the name the app reads
            if ("infos".equals(Store.text(row, "repostable_type"))) {
                row.add("infoBean", server.present("infos", store.table("infos").get(row.get("repostable_id").getAsLong()), req));
            }
            if ("knowledge".equals(Store.text(row, "repostable_type"))) {
                row.add("knowledge", server.present("knowledge", store.table("knowledge").get(row.get("repostable_id").getAsLong()), req));
            }
            if ("mall_commodities".equals(Store.text(row, "repostable_type"))) {
                row.add("commodity", server.present(ShopEndpoints.GOODS, store.table(ShopEndpoints.GOODS).get(row.get("repostable_id").getAsLong()), req));
            }
        });

        // ---- comments: top-level ones carry their replies; pid names the comment a reply belongs to
        server.on("GET", "api/v2/feeds/{id}/comments", req -> {
            long feed = store.table("feeds").require(req.id("id")).get("id").getAsLong();
            long pid = req.has("pid") ? req.longParam("pid") : 0;
            List<JsonObject> rows = store.table("comments").where(c -> String.valueOf(feed).equals(Store.text(c, "feed_id"))
                    && String.valueOf(pid).equals(Store.text(c, "pid")));
            JsonArray out = server.present("comments", Lists.page(rows, req), req);
            if (pid == 0) {
                for (JsonElement c : out) {
                    long id = c.getAsJsonObject().get("id").getAsLong();
                    c.getAsJsonObject().add("replys", server.present("comments", store.table("comments").where("pid", id), req));
                }
            }
            return out;
        });
        server.on("POST", "api/v2/feeds/{id}/comments", req -> {
            JsonObject feed = store.table("feeds").require(req.id("id"));
            JsonObject sent = req.body();
            String content = Store.text(sent, "body");
            if (content == null || content.trim().isEmpty()) {
                throw ApiError.invalid("请输入评论内容");
            }
            long author = feed.get("user_id").getAsLong();
            JsonObject toll = feed.has("comment_toll") ? feed.getAsJsonObject("comment_toll") : null;
            if (toll != null && toll.get("type").getAsLong() > 0 && req.userId() != author) {
                store.changePoints(req.userId(), -toll.get("type").getAsLong(), "付费评论");
                store.changePoints(author, toll.get("type").getAsLong(), "动态评论收入");
            }
            JsonObject comment = new JsonObject();
            comment.add("feed_id", feed.get("id"));
            comment.addProperty("user_id", req.userId());
            comment.addProperty("comment_content", content);
            comment.addProperty("pid", sent.has("pid") ? sent.get("pid").getAsLong() : 0);
            copy(sent, "reply_user", comment, "reply_user");
            if (sent.has("image")) {
                JsonObject file = store.table("files").require(sent.get("image").getAsLong());
                JsonObject image = new JsonObject();
                image.add("id", file.get("id"));
                image.addProperty("url", req.baseUrl() + "api/v2/files/" + file.get("id").getAsLong());
                image.add("mime", file.get("mime"));
                comment.add("image", image);
            }
            comment.addProperty("likes_count", 0);
            comment = store.table("comments").insert(comment);
            store.table("feeds").set(feed.get("id").getAsLong(), "feed_comment_count", count(feed, "feed_comment_count") + 1);
            return Reply.created(server.present("comments", comment, req));
        });
        server.on("DELETE", "api/v2/feeds/{id}/comments/{comment}", req -> {
            JsonObject feed = store.table("feeds").require(req.id("id"));
            JsonObject comment = store.table("comments").require(req.id("comment"));
            if (req.userId() != comment.get("user_id").getAsLong() && req.userId() != feed.get("user_id").getAsLong()) {
                throw ApiError.forbidden("不能删除别人的评论");
            }
            List<JsonObject> gone = store.table("comments").where("pid", comment.get("id").getAsLong());
            gone.add(comment);
            for (JsonObject c : gone) {
                store.table("comments").remove(c.get("id").getAsLong());
            }
            store.table("feeds").set(feed.get("id").getAsLong(), "feed_comment_count", Math.max(0, count(feed, "feed_comment_count") - gone.size()));
            return Reply.message("删除成功");
        });
        server.view("comments", (row, req) -> {
            row.add("comment_id", row.get("id"));
            row.add("has_like", row.get("liked"));
            server.attachUser(row, "user_id", "commentUser", req);
            server.attachUser(row, "reply_user", "replyUser", req);
        });

        // ---- the feed categories a feed is in (push[] added, delete[] taken out)
        server.on("PUT", "api/v2/feeds/{id}/categories", req -> {
            JsonObject feed = store.table("feeds").require(req.id("id"));
            JsonArray categories = new JsonArray();
            for (JsonElement c : feed.has("categories") ? feed.getAsJsonArray("categories") : new JsonArray()) {
                if (!req.longs("delete").contains(c.getAsJsonObject().get("id").getAsLong())) {
                    categories.add(c);
                }
            }
            for (Long id : req.longs("push")) {
                categories.add(store.table("feed_types").require(id));
            }
            store.table("feeds").set(feed.get("id").getAsLong(), "categories", categories);
            return Reply.message("设置成功");
        });

        // ---- who liked a feed
        server.on("GET", "api/v2/feeds/{id}/likes", req -> {
            long feed = store.table("feeds").require(req.id("id")).get("id").getAsLong();
            JsonArray out = new JsonArray();
            for (JsonObject like : Lists.page(store.table("feed_likes").where("target_id", feed), req)) {
                like.addProperty("feed_id", feed);
                server.attachUser(like, "user_id", "diggUserInfo", req);
                out.add(like);
            }
            return out;
        });

        // ---- gifts: a gift moves its price times the count from the giver's points to the author's
        server.on("GET", "api/v2/gifts", req -> store.table("gifts").all());
        server.on("POST", "api/v2/circles/{id}/gifts", req -> {
            JsonObject circle = store.table("circles").require(req.id("id"));
            JsonObject gift = store.table("gifts").require(req.body().get("gift_id").getAsLong());
            long amount = gift.get("price").getAsLong() * (req.body().has("count") ? req.body().get("count").getAsLong() : 1);
            store.changePoints(req.userId(), -amount, "打赏圈子");
            store.changePoints(circle.get("creator_user_id").getAsLong(), amount, "圈子被打赏");
            return Reply.created(Reply.message("打赏成功"));
        });
        server.on("GET", "api/v2/feeds/{id}/gifts", req -> server.present("feed_rewards",
                Lists.page(store.table("feed_rewards").where("feed_id", req.id("id")), req), req));
        server.on("POST", "api/v2/feeds/{id}/gifts", req -> {
            JsonObject feed = store.table("feeds").require(req.id("id"));
            JsonObject gift = store.table("gifts").require(req.body().get("gift_id").getAsLong());
            long count = req.body().has("count") ? req.body().get("count").getAsLong() : 1;
            long amount = gift.get("price").getAsLong() * count;
            if (req.userId() == feed.get("user_id").getAsLong()) {
                throw ApiError.invalid("不能打赏自己");
            }
            store.changePoints(req.userId(), -amount, "打赏动态");
            store.changePoints(feed.get("user_id").getAsLong(), amount, "动态被打赏");
            JsonObject reward = new JsonObject();
            reward.add("feed_id", feed.get("id"));
            reward.addProperty("user_id", req.userId());
            reward.add("gift_id", gift.get("id"));
            reward.addProperty("count", count);
            reward.addProperty("amount", amount);
            return Reply.created(store.table("feed_rewards").insert(reward));
        });

        // ---- feed likes and collections (sent by the app's background tasks)
        Relations.toggle(server, "PUT", "DELETE", "api/v2/feeds/{id}/like", "feeds", "feed_likes",
                "has_digg", "feed_digg_count");
        Relations.toggle(server, "PUT", "DELETE", "api/v2/feeds/{id}/collections", "feeds", "feed_collections",
                "has_collect", null);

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

    static long count(JsonObject row, String field) {
        return row.has(field) ? row.get(field).getAsLong() : 0;
    }

    static void relate(Store store, String relation, long user, long target) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", user);
        row.addProperty("target_id", target);
        store.table(relation).insert(row);
    }

    /** Whether the caller may read the feed: it is free, theirs, or bought. */
    static boolean canRead(Store store, JsonObject feed, Request req) {
        if (count(feed, "amount") <= 0) {
            return true;
        }
        JsonObject viewer = req.userOrNull();
        long user = viewer == null ? 0 : viewer.get("id").getAsLong();
        return String.valueOf(user).equals(Store.text(feed, "user_id")) || !store.table("feed_purchases").where(r ->
                String.valueOf(user).equals(Store.text(r, "user_id")) && Store.text(feed, "id").equals(Store.text(r, "target_id"))).isEmpty();
    }

    static void copy(JsonObject from, String key, JsonObject to, String as) {
        if (from.has(key) && !from.get(key).isJsonNull()) {
            to.add(as, from.get(key));
        }
    }

    /** A post's video: the uploaded video (its URL and file id as resource) and cover, and its size. */
    static JsonObject video(Request req, Store store, JsonObject sent) {
        JsonObject video = new JsonObject();
        long file = store.table("files").require(sent.get("video_id").getAsLong()).get("id").getAsLong();
        video.addProperty("video_id", file);
        video.addProperty("url", req.baseUrl() + "api/v2/files/" + file);
        video.addProperty("resource", file);
        video.add("width", sent.get("width"));
        video.add("height", sent.get("height"));
        if (sent.has("cover_id") && !sent.get("cover_id").isJsonNull()) {
            JsonObject cover = new JsonObject();
            cover.addProperty("url", req.baseUrl() + "api/v2/files/" + store.table("files").require(sent.get("cover_id").getAsLong()).get("id"));
            video.add("cover", cover);
        }
        return video;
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
