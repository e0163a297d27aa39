package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Stand-in for the app's REST server: circles. Members join through {@code user/feed-topics/{id}}
 * (a circle in {@code need-audit} mode takes a join request the creator passes or rejects); a circle
 * shows the viewer's {@code has_followed}, its {@code followers_count} and {@code participants}; rankings
 * order circles by the members who joined in a period and users by the likes their feeds got.
 */
final class CircleEndpoints {

    private static final String MEMBERS = "circle_members";

    private CircleEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store();
        String[] fields = {"name", "address", "location", "website", "cover", "intro", "category_id", "visible", "mode",
                "audit", "member_limit", "sort"};

        server.on("POST", "api/v2/circles", req -> {
            JsonObject circle = new JsonObject();
            for (String f : fields) {
                if (req.has(f)) {
                    circle.addProperty(f, req.param(f));
                }
            }
            if (!req.has("name")) {
                throw ApiError.invalid("请输入圈子名称");
            }
            if (store.table("circles").first("name", req.param("name")) != null) {
                throw ApiError.invalid("圈子名称已存在");
            }
            circle.addProperty("creator_user_id", req.userId());
            circle = store.table("circles").insert(circle);
            join(store, circle.get("id").getAsLong(), req.userId());
            return Reply.created(server.present("circles", circle, req));
        });
        server.on("PATCH", "api/v2/circles/{circle_id}", req -> {
            JsonObject circle = own(store, req);
            JsonObject changes = new JsonObject();
            for (String f : fields) {
                if (req.has(f)) {
                    changes.addProperty(f, req.param(f));
                }
            }
            return server.present("circles", store.table("circles").update(circle.get("id").getAsLong(), changes), req);
        });
        server.on("PUT", "api/v2/circles/{circle_id}/position", req -> {
            store.table("circles").require(req.id("circle_id"));
            store.table("circles").set(req.id("circle_id"), "miss", req.intParam("miss"));
            return Reply.message("操作成功");
        });
        server.on("GET", "api/v2/circles/{circle_id}", req ->
                server.present("circles", store.table("circles").require(req.id("circle_id")), req));

        // ---- lists
        server.on("GET", "api/v2/circles", req -> {
            List<JsonObject> rows = store.table("circles").all();
            String key = req.has("key") ? req.param("key") : req.param("name");
            if (key != null && !key.isEmpty()) {
                rows.removeIf(c -> !String.valueOf(Store.text(c, "name")).contains(key));
            }
            if (req.has("user_id")) {
                Set<Long> joined = Relations.targets(store, MEMBERS, req.longParam("user_id"));
                rows.removeIf(c -> !joined.contains(c.get("id").getAsLong()));
            }
            return server.present("circles", Lists.page(rows, req), req);
        });
        server.on("GET", "api/v2/user/circles", req -> {
            Set<Long> joined = Relations.targets(store, MEMBERS, req.userId());
            return server.present("circles", Lists.page(store.table("circles").where(c ->
                    joined.contains(c.get("id").getAsLong())), req), req);
        });
        server.on("GET", "api/v2/circles/hot", req -> {
            List<JsonObject> rows = withCounts(store, store.table("circles").all());
            rows.sort((a, b) -> Long.compare(b.get("followers_count").getAsLong(), a.get("followers_count").getAsLong()));
            return server.present("circles", Lists.slice(rows, req), req);
        });
        server.on("GET", "api/v2/circles/recommended", req -> {
            List<JsonObject> rows = store.table("circles").where(c -> "true".equals(Store.text(c, "recommended"))
                    || "1".equals(Store.text(c, "recommended")));
            Integer size = req.intParam("size");
            Integer page = req.intParam("page");
            int n = size == null ? Lists.DEFAULT_LIMIT : size;
            int from = Math.min(rows.size(), (page == null || page < 1 ? 0 : page - 1) * n);
            return server.present("circles", rows.subList(from, Math.min(rows.size(), from + n)), req);
        });
        server.on("GET", "api/v2/circles/random", req -> {
            List<JsonObject> rows = store.table("circles").all();
            Collections.shuffle(rows, new Random());
            Integer amount = req.intParam("amount");
            Integer limit = req.intParam("limit");
            int n = amount != null ? amount : limit != null ? limit : Lists.DEFAULT_LIMIT;
            JsonObject out = new JsonObject();
            out.add("data", server.present("circles", rows.subList(0, Math.min(n, rows.size())), req));
            return out;
        });
        server.on("GET", "api/v2/circles/special", req -> server.present("circles",
                Lists.filter(store.table("circles").all(), req), req));
        server.on("GET", "api/v2/circles/topics", req -> {
            List<JsonObject> rows = store.table("circles").all();
            if ("1".equals(req.param("joined")) && req.userOrNull() != null) {
                Set<Long> joined = Relations.targets(store, MEMBERS, req.userId());
                rows.removeIf(c -> !joined.contains(c.get("id").getAsLong()));
            }
            return server.present("circles", Lists.page(rows, req), req);
        });
        server.on("GET", "api/v2/circles/count", req -> {
            long user = req.has("user_id") ? req.longParam("user_id") : req.userId();
            JsonObject out = new JsonObject();
            out.addProperty("joined", Relations.targets(store, MEMBERS, user).size());
            out.addProperty("created", store.table("circles").where("creator_user_id", user).size());
            return out;
        });
        server.on("GET", "api/v2/circles/joiner-tips", req -> {
            JsonObject tip = store.table("circle_joiner_tips").first("type", req.param("type"));
            if (tip == null) {
                throw ApiError.notFound();
            }
            return tip;
        });

        // ---- members and joining
        server.on("GET", "api/v2/circles/{circle_id}/members", req -> {
            long circle = store.table("circles").require(req.id("circle_id")).get("id").getAsLong();
            Set<Long> ids = Relations.users(store, MEMBERS, circle);
            List<JsonObject> users = store.table("users").where(u -> ids.contains(u.get("id").getAsLong()));
            String name = req.param("name");
            if (name != null && !name.isEmpty()) {
                users.removeIf(u -> !String.valueOf(Store.text(u, "name")).contains(name));
            }
            if (!"1".equals(req.param("desc"))) {
                Collections.reverse(users);
            }
            com.google.gson.JsonArray out = server.present("users", Lists.slice(users, req), req);
            for (com.google.gson.JsonElement user : out) {
                user.getAsJsonObject().addProperty("can_pub", 0);
                for (JsonObject row : store.table(MEMBERS).where("target_id", circle)) {
                    if (Store.text(row, "user_id").equals(Store.text(user.getAsJsonObject(), "id")) && row.has("can_pub")) {
                        user.getAsJsonObject().add("can_pub", row.get("can_pub"));
                    }
                }
            }
            return out;
        });
        server.on("DELETE", "api/v2/circles/{circle_id}/members/{user_id}", req -> {
            JsonObject circle = own(store, req);
            leave(store, circle.get("id").getAsLong(), req.id("user_id"));
            return Reply.message("操作成功");
        });
        server.on("PUT", "api/v2/user/feed-topics/{circle_id}", req -> {
            JsonObject circle = store.table("circles").require(req.id("circle_id"));
            long circleId = circle.get("id").getAsLong();
            long user = req.userId();
            if (Relations.has(store, MEMBERS, user, circleId)) {
                return Reply.message("已加入");
            }
            if ("need-audit".equals(Store.text(circle, "mode"))) {
                JsonObject apply = new JsonObject();
                apply.addProperty("circle_id", circleId);
                apply.addProperty("user_id", user);
                apply.addProperty("status", "0");
                store.table("circle_applies").insert(apply);
                notify(store, Store.text(circle, "creator_user_id"), circleId, "apply");
                return Reply.message("已提交申请，等待审核");
            }
            join(store, circleId, user);
            return Reply.message("加入成功");
        });
        server.on("DELETE", "api/v2/user/feed-topics/{circle_id}", req -> {
            long circleId = store.table("circles").require(req.id("circle_id")).get("id").getAsLong();
            leave(store, circleId, req.userId());
            return Reply.message("已退出");
        });
        server.on("GET", "api/v2/circles/{circle_id}/applies", req -> {
            own(store, req);
            List<JsonObject> rows = store.table("circle_applies").where("circle_id", req.id("circle_id"));
            return server.present("circle_applies", Lists.slice(Lists.filter(rows, req), req), req);
        });
        for (String action : new String[]{"pass", "reject"}) {
            server.on("PUT", "api/v2/circles/{circle_id}/applies/{apply_id}/" + action, req -> {
                own(store, req);
                JsonObject apply = store.table("circle_applies").require(req.id("apply_id"));
                if (!"0".equals(Store.text(apply, "status"))) {
                    throw ApiError.invalid("该申请已处理");
                }
                boolean pass = "pass".equals(action);
                store.table("circle_applies").set(req.id("apply_id"), "status", pass ? "1" : "2");
                if (pass) {
                    join(store, req.id("circle_id"), apply.get("user_id").getAsLong());
                }
                notify(store, Store.text(apply, "user_id"), req.id("circle_id"), action);
                return Reply.message("操作成功");
            });
        }

        // ---- who may post
        server.on("GET", "api/v2/circles/{circle_id}/permission", req -> {
            JsonObject circle = store.table("circles").require(req.id("circle_id"));
            JsonObject out = new JsonObject();
            out.addProperty("permission", Store.text(circle, "permission"));
            return out;
        });
        server.on("PUT", "api/v2/circles/{circle_id}/permission", req -> {
            JsonObject circle = own(store, req);
            store.table("circles").set(circle.get("id").getAsLong(), "permission", req.param("permission"));
            return Reply.message("设置成功");
        });
        // members' own right to post (can_pub), given or taken by the creator
        server.on("PUT", "api/v2/circles/{circle_id}/members/permission", req -> {
            long circle = own(store, req).get("id").getAsLong();
            for (String user : String.valueOf(req.param("user_ids")).split(",")) {
                for (JsonObject member : store.table(MEMBERS).where(r -> user.trim().equals(Store.text(r, "user_id"))
                        && String.valueOf(circle).equals(Store.text(r, "target_id")))) {
                    store.table(MEMBERS).set(member.get("id").getAsLong(), "can_pub", req.intParam("permission"));
                }
            }
            return Reply.message("设置成功");
        });

        // ---- the circle's feeds: all (recommend: most liked first; new_status: newest first), of the
        // users the viewer follows (follow) or marked essence (essence)
        server.on("GET", "api/v2/circles/{circle_id}/feeds", req -> {
            // circle 0 is the home page: the feeds of every circle
            long requested = req.id("circle_id");
            long circle = requested == 0 ? 0 : store.table("circles").require(requested).get("id").getAsLong();
            List<JsonObject> rows = store.table("feeds").where(f -> (circle == 0 || inTopics(f, circle))
                    && !"1".equals(Store.text(f, "is_draft")));
            String type = String.valueOf(req.param("type"));
            if ("follow".equals(type)) {
                JsonObject viewer = req.userOrNull();
                Set<Long> followed = viewer == null ? Collections.emptySet()
                        : Relations.targets(store, "followings", viewer.get("id").getAsLong());
                rows.removeIf(f -> !followed.contains(f.get("user_id").getAsLong()));
            } else if ("essence".equals(type)) {
                rows.removeIf(f -> !f.has("essence_at"));
            } else if ("recommend".equals(type)) {
                rows.sort(Comparator.comparing((JsonObject f) -> f.has("feed_digg_count") ? -f.get("feed_digg_count").getAsLong() : 0)
                        .thenComparing(f -> -f.get("id").getAsLong()));
                return server.present("feeds", Lists.slice(rows, req), req);
            }
            return server.present("feeds", Lists.page(rows, req), req);
        });
        // pinned feeds of a circle; circle 0 is the home page
        server.on("GET", "api/v2/circles/{circle_id}/pinned-feeds", req -> server.present("feeds",
                store.table("feeds").where(f -> f.has("pinned") && f.getAsJsonArray("pinned")
                        .contains(new com.google.gson.JsonPrimitive(req.id("circle_id")))), req));
        // the adverts of a space (circle_home, circle, ...)
        server.on("GET", "api/v2/adverts", req -> server.present("adverts", Lists.filter(store.table("adverts").all(), req), req));
        // hot Q&A topics: pinned (top_at) first, then by their feeds
        server.on("GET", "api/v2/qa-topics/hot", req -> {
            List<JsonObject> topics = store.table("qa_topics").all();
            topics.sort(Comparator.comparing((JsonObject t) -> t.has("top_at") ? 0 : 1)
                    .thenComparing(t -> -store.table("feeds").where("theme", t.get("id").getAsLong()).size()));
            return server.present("qa_topics", topics.subList(0, Math.min(9, topics.size())), req);
        });

        // ---- rankings of a period (24hours, week, month) or of the viewer's city
        server.on("GET", "api/v2/circles/ranks", req -> {
            List<JsonObject> circles = store.table("circles").all();
            Map<Long, Long> score = new HashMap<>();
            if ("city".equals(req.param("type"))) {
                String city = Store.text(req.user(), "location");
                circles.removeIf(c -> city == null || !city.equals(Store.text(c, "location")));
                circles.forEach(c -> score.put(c.get("id").getAsLong(), (long) Relations.users(store, MEMBERS, c.get("id").getAsLong()).size()));
            } else {
                String since = since(req.param("type"));
                for (JsonObject join : store.table(MEMBERS).where(r -> Store.text(r, "created_at").compareTo(since) >= 0)) {
                    score.merge(join.get("target_id").getAsLong(), 1L, Long::sum);
                }
            }
            return server.present("circles", Lists.slice(ranked(circles, score), req), req);
        });
        server.on("GET", "api/v2/users/ranks", req -> {
            List<JsonObject> users = store.table("users").all();
            Map<Long, Long> score = new HashMap<>();
            String city = "city".equals(req.param("type")) ? Store.text(req.user(), "location") : null;
            String since = city == null ? since(req.param("type")) : "";
            for (JsonObject like : store.table("feed_likes").where(r -> Store.text(r, "created_at").compareTo(since) >= 0)) {
                JsonObject feed = store.table("feeds").get(like.get("target_id").getAsLong());
                if (feed != null) {
                    score.merge(feed.get("user_id").getAsLong(), 1L, Long::sum);
                }
            }
            if (city != null) {
                users.removeIf(u -> !city.equals(Store.text(u, "location")));
                users.forEach(u -> score.putIfAbsent(u.get("id").getAsLong(), 0L));
            }
            return server.present("users", Lists.slice(ranked(users, score), req), req);
        });

        // ---- categories and notifications
        server.crud("api/v2/circle-categories", "circle_categories");
        server.on("GET", "api/v2/circle-notifications", req -> server.present("circle_notifications",
                Lists.list(store.table("circle_notifications").where("user_id", req.userId()), req), req));
        server.on("GET", "api/v2/circle-notifications/count", req -> {
            long user = req.userId();
            List<JsonObject> rows = store.table("circle_notifications").where("user_id", user);
            if ("true".equals(req.param("unread"))) {
                rows.removeIf(n -> n.has("read_at"));
            }
            JsonObject out = new JsonObject();
            out.addProperty("count", rows.size());
            return out;
        });

        server.view("circles", (row, req) -> {
            long id = row.get("id").getAsLong();
            JsonObject viewer = req.userOrNull();
            Set<Long> members = Relations.users(store, MEMBERS, id);
            row.addProperty("followers_count", members.size());
            row.addProperty("has_followed", viewer != null && members.contains(viewer.get("id").getAsLong()));
            JsonArray participants = new JsonArray();
            for (Long m : members) {
                participants.add(m);
            }
            row.add("participants", participants);
            if (row.has("creator_user_id")) {
                JsonObject creator = store.table("users").get(row.get("creator_user_id").getAsLong());
                if (creator != null) {
                    row.add("creator_user", server.present("users", creator, req));
                }
            }
        });
    }

    /** The rows that have a score, highest first (the older row first on a tie). */
    private static List<JsonObject> ranked(List<JsonObject> rows, Map<Long, Long> score) {
        rows.removeIf(r -> !score.containsKey(r.get("id").getAsLong()));
        rows.sort(Comparator.comparing((JsonObject r) -> -score.get(r.get("id").getAsLong()))
                .thenComparing(r -> r.get("id").getAsLong()));
        return rows;
    }

    /** The time a ranking period starts, in the stored {@code created_at} form. */
    private static String since(String period) {
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        LocalDateTime start = "24hours".equals(period) ? now.minusHours(24) : "week".equals(period) ? now.minusWeeks(1)
                : "month".equals(period) ? now.minusMonths(1) : null;
        if (start == null) {
            throw ApiError.invalid("未知的排行类型");
        }
        return start.format(Store.TIME);
    }

    private static boolean inTopics(JsonObject feed, long circle) {
        if (!feed.has("topics") || !feed.get("topics").isJsonArray()) {
            return false;
        }
        for (com.google.gson.JsonElement t : feed.getAsJsonArray("topics")) {
            long id = t.isJsonObject() ? t.getAsJsonObject().get("id").getAsLong() : t.getAsLong();
            if (id == circle) {
                return true;
            }
        }
        return false;
    }

    /** The circle of the path, when the caller created it; 403 otherwise. */
    private static JsonObject own(Store store, Request req) {
        JsonObject circle = store.table("circles").require(req.id("circle_id"));
        if (!String.valueOf(req.userId()).equals(Store.text(circle, "creator_user_id"))) {
            throw ApiError.forbidden("只有圈主可以操作");
        }
        return circle;
    }

    static void join(Store store, long circle, long user) {
        if (!Relations.has(store, MEMBERS, user, circle)) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", user);
            row.addProperty("target_id", circle);
            store.table(MEMBERS).insert(row);
        }
    }

    private static void leave(Store store, long circle, long user) {
        for (JsonObject r : store.table(MEMBERS).where(r -> String.valueOf(user).equals(Store.text(r, "user_id"))
                && String.valueOf(circle).equals(Store.text(r, "target_id")))) {
            store.table(MEMBERS).remove(r.get("id").getAsLong());
        }
    }

    private static void notify(Store store, String user, long circle, String type) {
        if (user == null) {
            return;
        }
        JsonObject n = new JsonObject();
        n.addProperty("user_id", Long.parseLong(user));
        n.addProperty("circle_id", circle);
        n.addProperty("type", type);
        store.table("circle_notifications").insert(n);
    }

    private static List<JsonObject> withCounts(Store store, List<JsonObject> rows) {
        for (JsonObject c : rows) {
            c.addProperty("followers_count", Relations.users(store, MEMBERS, c.get("id").getAsLong()).size());
        }
        return rows;
    }
}
