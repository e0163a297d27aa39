/*
 * Registers in-memory mall routes over the shared Store: brand and goods lists with keyword,
 * trash, like, price, score and freight filters and an optional multi-field sort. Only users with
 * a shop_infos row may publish goods, and only the owner may edit or delete them. Cart lines are
 * merged per goods and option, checked against sku or goods inventory, and grouped by shopkeeper.
 * A lottery's state counts how many of its six UTC times have passed, and its lucky codes are
 * drawn only once, on the first view or lucky-list request after the draw window ends.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Stand-in for the app's REST server: the mall's catalogue (categories, brands, goods and their
 * likes), merchants' shop info, the shopping cart and lotteries. Orders are in {@link OrderEndpoints}.
 */
final class ShopEndpoints {

    static final String GOODS = "commodities";

    private ShopEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        server.on("GET", "api/v2/mall/categories", req -> store.table("mall_categories").all());

        // ---- brands
        server.on("GET", "api/v2/mall-brands", req -> {
            List<JsonObject> rows = store.table("mall_brands").all();
            String keyword = req.param("keyword");
            if (keyword != null && !keyword.isEmpty()) {
                rows.removeIf(b -> !String.valueOf(Store.text(b, "name")).contains(keyword));
            }
            if ("true".equals(req.param("recommend")) || "1".equals(req.param("recommend"))) {
                rows.removeIf(b -> !isTrue(b, "recommend"));
            }
            return server.present("mall_brands", Lists.page(Lists.filter(rows, req), req), req);
        });
        server.on("GET", "api/v2/mall-brands/recommend", req -> server.present("mall_brands",
                store.table("mall_brands").where(b -> isTrue(b, "recommend")), req));
        server.view("mall_brands", (row, req) -> {
            if (!row.has("commodities")) {
                row.add("commodities", server.present(GOODS, store.table(GOODS).where(g ->
                        Store.text(row, "id").equals(Store.text(g, "brand_id")) && !g.has("deleted_at")), req));
            }
        });

        // ---- goods
        server.on("GET", "api/v2/mall/commodities", req -> server.present(GOODS, goodsList(store, req), req));
        server.on("GET", "api/v2/mall/commodities/{commodity_id}", req ->
                server.present(GOODS, store.table(GOODS).require(req.id("commodity_id")), req));
        server.on("POST", "api/v2/mall/commodities", req -> {
            long me = req.userId();
            if (store.table("shop_infos").first("user_id", me) == null) {
                throw ApiError.forbidden("请先完善商家信息");
            }
            JsonObject goods = goodsFields(req, store, req.body());
            goods.addProperty("user_id", me);
            return Reply.created(server.present(GOODS, store.table(GOODS).insert(goods), req));
        });
        server.on("PATCH", "api/v2/mall/commodities/{id}", req -> {
            JsonObject goods = ownGoods(store, req);
            JsonObject changes = goodsFields(req, store, req.body());
            return server.present(GOODS, store.table(GOODS).update(goods.get("id").getAsLong(), changes), req);
        });
        server.on("DELETE", "api/v2/mall/commodities/{commodity_id}", req -> {
            JsonObject goods = ownGoods(store, req);
            store.table(GOODS).remove(goods.get("id").getAsLong());
            return Reply.message("删除成功");
        });
        Relations.toggle(server, "PUT", "DELETE", "api/v2/mall/commodities/{id}/like", GOODS, "commodity_likes", "liked",
                "likes_count");
        server.on("PUT", "api/v2/mall/commodities/{id}/hit-share", req -> {
            JsonObject goods = store.table(GOODS).require(req.id("id"));
            store.table(GOODS).set(req.id("id"), "share_count", number(goods, "share_count") + 1);
            JsonObject share = new JsonObject();
            share.addProperty("user_id", req.userId());
            share.add("target_id", goods.get("id"));
            store.table("commodity_shares").insert(share);
            return Reply.message("操作成功");
        });
        server.on("GET", "api/v2/mall/commodities/{id}/orders-subtitles", req -> {
            long goods = store.table(GOODS).require(req.id("id")).get("id").getAsLong();
            Map<Long, JsonObject> buyers = new LinkedHashMap<>();
            List<JsonObject> orders = store.table("orders").where(o -> String.valueOf(goods).equals(Store.text(o, "commodity_id"))
                    && "2".equals(Store.text(o, "pay_status")));
            Collections.reverse(orders);
            for (JsonObject o : orders) {
                JsonObject u = store.table("users").get(o.get("user_id").getAsLong());
                if (u != null) {
                    buyers.putIfAbsent(u.get("id").getAsLong(), u);
                }
            }
            return server.present("users", new ArrayList<>(buyers.values()), req);
        });
        server.view(GOODS, (row, req) -> {
            long id = row.get("id").getAsLong();
            JsonObject lottery = store.table("lotteries").first("commodity_id", id);
            if (lottery != null) {
                row.add("lotteryActivityBean", lotteryView(server, store, lottery, req));
            }
            if (row.has("brand_id") && row.get("brand_id").isJsonPrimitive()) {
                JsonObject brand = store.table("mall_brands").get(row.get("brand_id").getAsLong());
                if (brand != null) {
                    row.add("brand", brand);
                }
            }
            JsonObject viewer = req.userOrNull();
            if (viewer != null) {
                long me = viewer.get("id").getAsLong();
                row.addProperty("can_comment", !store.table("orders").where(o -> String.valueOf(me).equals(Store.text(o, "user_id"))
                        && String.valueOf(id).equals(Store.text(o, "commodity_id")) && "EP_SIGNED".equals(Store.text(o, "status"))).isEmpty());
                row.add("user_done_stats", doneStats(store, me));
            }
        });

        // ---- who may publish goods or knowledge, and merchants' shop info
        server.on("GET", "api/v2/mall/commodity/can-publish", req -> {
            long user = req.has("user_id") ? req.longParam("user_id") : req.userId();
            return permission(store.table("shop_infos").first("user_id", user) != null);
        });
        server.on("GET", "api/v2/mall/shop-info-check", req -> {
            JsonObject info = store.table("shop_infos").first("user_id", req.userId());
            JsonObject out = new JsonObject();
            out.addProperty("has_info", info != null);
            return out;
        });
        server.on("POST", "api/v2/mall/shop-info", req -> {
            long me = req.userId();
            JsonObject body = req.body();
            JsonObject info = new JsonObject();
            info.addProperty("user_id", me);
            if (body.has("qrCode") && !body.get("qrCode").isJsonNull()) {
                info.add("qrCode", image(req, store, body.get("qrCode").getAsString()));
            }
            FeedEndpoints.copy(body, "weChat", info, "weChat");
            FeedEndpoints.copy(body, "phone", info, "phone");
            JsonObject old = store.table("shop_infos").first("user_id", me);
            if (old == null) {
                store.table("shop_infos").insert(info);
            } else {
                store.table("shop_infos").update(old.get("id").getAsLong(), info);
            }
            return Reply.created(Reply.message("保存成功"));
        });
        server.on("GET", "api/v2/mall/shop-info", req -> {
            JsonObject info = store.table("shop_infos").first("user_id", req.userId());
            if (info == null) {
                throw ApiError.notFound();
            }
            return info;
        });

        // ---- cart: one line per goods and option; grouped by shopkeeper
        server.on("GET", "api/v2/mall/shopping-shopkeeper-carts", req -> {
            long me = req.userId();
            Map<String, List<JsonObject>> byShop = new LinkedHashMap<>();
            List<JsonObject> lines = store.table("shopping_carts").where("user_id", me);
            Collections.reverse(lines);
            for (JsonObject line : lines) {
                JsonObject goods = store.table(GOODS).get(line.get("commodity_id").getAsLong());
                if (goods == null) {
                    continue;
                }
                line.add("shop_id", goods.get("user_id"));
                line.add("commodity", server.present(GOODS, goods, req));
                byShop.computeIfAbsent(Store.text(goods, "user_id"), k -> new ArrayList<>()).add(line);
            }
            List<JsonObject> groups = new ArrayList<>();
            int id = 0;
            for (Map.Entry<String, List<JsonObject>> e : byShop.entrySet()) {
                JsonObject group = new JsonObject();
                group.addProperty("id", ++id);
                group.addProperty("user_id", me);
                group.addProperty("shopkeeper_id", Long.parseLong(e.getKey()));
                group.addProperty("commodity_count", e.getValue().size());
                String last = Store.text(e.getValue().get(0), "updated_at");
                group.addProperty("last_at", last);
                group.addProperty("updated_at", last);
                group.add("created_at", e.getValue().get(0).get("created_at"));
                JsonObject keeper = store.table("users").get(Long.parseLong(e.getKey()));
                if (keeper != null) {
                    group.add("shopkeeper", server.present("users", keeper, req));
                }
                JsonArray commodities = new JsonArray();
                e.getValue().forEach(commodities::add);
                group.add("commodities", commodities);
                groups.add(group);
            }
            JsonObject out = new JsonObject();
            out.addProperty("total_count", lines.size());
            JsonArray list = new JsonArray();
            Lists.slice(groups, req).forEach(list::add);
            out.add("list", list);
            return out;
        });
        server.on("GET", "api/v2/mall/shopping-carts-count", req -> {
            JsonObject out = new JsonObject();
            out.addProperty("count", store.table("shopping_carts").where("user_id", req.userId()).size());
            return out;
        });
        server.on("POST", "api/v2/mall/shopping-carts", req -> {
            long me = req.userId();
            JsonObject goods = store.table(GOODS).require(req.longParam("commodity_id"));
            String option = req.param("commodity_option");
            int quantity = req.has("quantity") ? req.intParam("quantity") : 1;
            JsonObject line = null;
            for (JsonObject l : store.table("shopping_carts").where("user_id", me)) {
                if (Store.text(goods, "id").equals(Store.text(l, "commodity_id"))
                        && String.valueOf(option).equals(String.valueOf(Store.text(l, "commodity_option")))) {
                    line = l;
                }
            }
            int total = quantity + (line == null ? 0 : line.get("quantity").getAsInt());
            checkInventory(goods, option, total);
            if (line == null) {
                line = new JsonObject();
                line.addProperty("user_id", me);
                line.add("commodity_id", goods.get("id"));
                line.addProperty("commodity_option", option);
                line.addProperty("quantity", total);
                store.table("shopping_carts").insert(line);
            } else {
                store.table("shopping_carts").set(line.get("id").getAsLong(), "quantity", total);
            }
            return Reply.created(Reply.message("已加入购物车"));
        });
        server.on("PATCH", "api/v2/mall/shopping-carts/{id}", req -> {
            JsonObject line = server.mine(req, "shopping_carts");
            int quantity = req.intParam("quantity") == null ? 1 : req.intParam("quantity");
            if (quantity < 1) {
                throw ApiError.invalid("数量不能小于1");
            }
            checkInventory(store.table(GOODS).require(line.get("commodity_id").getAsLong()),
                    Store.text(line, "commodity_option"), quantity);
            store.table("shopping_carts").set(req.id("id"), "quantity", quantity);
            return Reply.message("操作成功");
        });
        server.on("DELETE", "api/v2/mall/shopping-carts/{id}", req -> {
            server.mine(req, "shopping_carts");
            store.table("shopping_carts").remove(req.id("id"));
            return Reply.message("删除成功");
        });
        server.on("POST", "api/v2/mall/shopping-carts/multiple-destroy", req -> {
            long me = req.userId();
            for (Long id : req.longs("shopping_cart_ids")) {
                JsonObject line = store.table("shopping_carts").get(id);
                if (line != null && String.valueOf(me).equals(Store.text(line, "user_id"))) {
                    store.table("shopping_carts").remove(id);
                }
            }
            return Reply.status(200, Reply.message("删除成功"));
        });

        // ---- lotteries: the state follows the clock through the six times; enrolling gives a code
        server.on("GET", "api/v2/mall/lottery/{lotteryActivityId}", req ->
                lotteryView(server, store, store.table("lotteries").require(req.id("lotteryActivityId")), req));
        server.on("POST", "api/v2/mall/lottery/{lotteryActivityId}/enroll", req -> {
            JsonObject lottery = store.table("lotteries").require(req.id("lotteryActivityId"));
            long me = req.userId();
            if (state(lottery) != 1) {
                throw ApiError.invalid("当前不在报名时间");
            }
            if (!codes(store, lottery.get("id").getAsLong(), me).isEmpty()) {
                throw ApiError.invalid("已报名");
            }
            JsonObject code = new JsonObject();
            code.add("lottery_id", lottery.get("id"));
            code.add("commodity_id", lottery.get("commodity_id"));
            code.addProperty("user_id", me);
            code.addProperty("code", String.format("%06d", store.table("lottery_codes")
                    .where("lottery_id", lottery.get("id").getAsLong()).size() + 1));
            code.addProperty("has_luck", false);
            code.addProperty("has_buy", false);
            store.table("lottery_codes").insert(code);
            return Reply.created(Reply.message("报名成功"));
        });
        server.on("GET", "api/v2/mall/lottery/{lotteryActivityId}/lucky-list", req -> {
            JsonObject lottery = store.table("lotteries").require(req.id("lotteryActivityId"));
            draw(store, lottery);
            List<JsonObject> rows = store.table("lottery_codes").where("lottery_id", lottery.get("id").getAsLong());
            for (String flag : new String[]{"has_luck", "has_buy"}) {
                String wanted = req.param(flag);
                if (wanted != null && !wanted.isEmpty()) {
                    boolean on = "1".equals(wanted) || "true".equals(wanted);
                    rows.removeIf(c -> isTrue(c, flag) != on);
                }
            }
            return server.present("lottery_codes", Lists.page(rows, req), req);
        });
        server.on("POST", "api/v2/mall/commondities/lottery-status", req -> {
            JsonArray out = new JsonArray();
            for (Long goods : req.longs("commondity_ids[]")) {
                JsonObject lottery = store.table("lotteries").first("commodity_id", goods);
                if (lottery != null) {
                    JsonObject status = new JsonObject();
                    status.add("id", lottery.get("id"));
                    status.addProperty("commodity_id", goods);
                    status.addProperty("status", state(lottery));
                    out.add(status);
                }
            }
            return Reply.status(200, out);
        });
    }

    // ------------------------------------------------------------------ goods

    /** What the user has done, counted as the goods' buy conditions count it. */
    static JsonObject doneStats(Store store, long me) {
        JsonObject stats = new JsonObject();
        stats.addProperty("topics", Relations.targets(store, "circle_members", me).size());
        stats.addProperty("invite_users", store.table("users").where("inviter", me).size());
        stats.addProperty("share_topics", store.table("user_task_records").where(r ->
                String.valueOf(me).equals(Store.text(r, "user_id")) && "share".equals(Store.text(r, "type"))).size());
        stats.addProperty("topic_feeds", store.table("feeds").where(f -> String.valueOf(me).equals(Store.text(f, "user_id"))
                && f.has("topics") && f.get("topics").isJsonArray() && f.getAsJsonArray("topics").size() > 0).size());
        stats.addProperty("comments", store.table("comments").where("user_id", me).size());
        stats.addProperty("checkin", store.table("checkins").where("user_id", me).size());
        stats.addProperty("share_commodities", store.table("commodity_shares").where("user_id", me).size());
        return stats;
    }

    private static List<JsonObject> goodsList(Store store, Request req) {
        List<JsonObject> rows = store.table(GOODS).all();
        String trashed = req.param("trashed");
        if ("only".equals(trashed)) {
            rows.removeIf(g -> !g.has("deleted_at"));
        } else if (!"with".equals(trashed)) {
            rows.removeIf(g -> g.has("deleted_at"));
        }
        String keyword = req.param("keyword");
        if (keyword != null && !keyword.isEmpty()) {
            rows.removeIf(g -> !String.valueOf(Store.text(g, "title")).contains(keyword));
        }
        if ("only".equals(req.param("liked"))) {
            Set<Long> liked = Relations.targets(store, "commodity_likes", req.userId());
            rows.removeIf(g -> !liked.contains(g.get("id").getAsLong()));
        }
        range(rows, "price", req.longParam("min_price"), req.longParam("max_price"));
        range(rows, "score", req.longParam("min_score"), req.longParam("max_score"));
        String freight = req.param("has_freight");
        if ("0".equals(freight)) {
            rows.removeIf(g -> number(g, "freight") != 0);
        } else if ("1".equals(freight)) {
            rows.removeIf(g -> number(g, "freight") == 0);
        }
        rows = Lists.filter(rows, req);
        String order = req.param("order");
        if (order == null || !order.trim().contains(" ")) {
            return Lists.page(rows, req);
        }
        // "field dir, field dir": numbers by value, times and texts as text; unset last; then newest
        Comparator<JsonObject> by = null;
        for (String clause : order.split(",")) {
            String[] parts = clause.trim().split("\\s+");
            Comparator<JsonObject> one = Comparator.comparing((JsonObject g) -> sortKey(g, parts[0]),
                    Comparator.nullsLast(parts.length > 1 && "desc".equalsIgnoreCase(parts[1])
                            ? Comparator.<String>reverseOrder() : Comparator.<String>naturalOrder()));
            by = by == null ? one : by.thenComparing(one);
        }
        rows.sort(by.thenComparing((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong())));
        return Lists.slice(rows, req);
    }

    /** A field as text that sorts like its value (numbers padded). */
    private static String sortKey(JsonObject row, String field) {
        JsonElement v = row.get(field);
        if (v == null || v.isJsonNull() || !v.isJsonPrimitive()) {
            return null;
        }
        return v.getAsJsonPrimitive().isNumber() ? String.format("%020d", v.getAsLong()) : v.getAsString();
    }

    private static void range(List<JsonObject> rows, String field, Long min, Long max) {
        if (min != null) {
            rows.removeIf(g -> number(g, field) < min);
        }
        if (max != null) {
            rows.removeIf(g -> number(g, field) > max);
        }
    }

    /**
     * The goods fields of a publish or edit body; the nodes of its photos and detail pictures are kept as the image
     * objects the app reads.
     */
    private static JsonObject goodsFields(Request req, Store store, JsonObject body) {
        JsonObject goods = flagsToTimes(body);
        goods.remove("user_id");
        goods.remove("goodsId");
        goods.remove("id");
        if (goods.has("photos") && goods.get("photos").isJsonArray()) {
            for (JsonElement photo : goods.getAsJsonArray("photos")) {
                for (String media : new String[]{"image", "video"}) {
                    JsonElement node = photo.getAsJsonObject().get(media);
                    if (node != null && node.isJsonPrimitive()) {
                        photo.getAsJsonObject().add(media, image(req, store, node.getAsString()));
                    }
                }
            }
        }
        if (goods.has("content_images") && goods.get("content_images").isJsonArray()) {
            JsonArray images = new JsonArray();
            for (JsonElement node : goods.getAsJsonArray("content_images")) {
                images.add(node.isJsonPrimitive() ? image(req, store, node.getAsString()) : node);
            }
            goods.add("content_images", images);
        }
        return goods;
    }

    /** A body with {@code deleted}, {@code topped}, {@code category_topped} turned into the times they set or clear. */
    static JsonObject flagsToTimes(JsonObject body) {
        JsonObject out = body.deepCopy();
        for (String[] flag : new String[][]{{"deleted", "deleted_at"}, {"topped", "topped_at"},
                {"category_topped", "category_topped_at"}}) {
            if (out.has(flag[0])) {
                boolean on = out.get(flag[0]).isJsonPrimitive() && out.get(flag[0]).getAsBoolean();
                out.remove(flag[0]);
                if (on) {
                    out.addProperty(flag[1], Store.now());
                } else {
                    out.add(flag[1], com.google.gson.JsonNull.INSTANCE);
                }
            }
        }
        return out;
    }

    private static JsonObject ownGoods(Store store, Request req) {
        String key = req.pathParam("id") != null ? "id" : "commodity_id";
        JsonObject goods = store.table(GOODS).require(req.id(key));
        if (!String.valueOf(req.userId()).equals(Store.text(goods, "user_id"))) {
            throw ApiError.forbidden("只能操作自己的商品");
        }
        return goods;
    }

    /** The inventory of the goods' option {@code option} (or of the goods when it has no options); 422 when short. */
    static void checkInventory(JsonObject goods, String option, int quantity) {
        Long inventory = inventory(goods, option);
        if (inventory != null && inventory < quantity) {
            throw ApiError.invalid("库存不足");
        }
    }

    static Long inventory(JsonObject goods, String option) {
        JsonObject sku = sku(goods, option);
        if (sku != null) {
            return number(sku, "inventory");
        }
        return goods.has("inventory") ? number(goods, "inventory") : null;
    }

    static JsonObject sku(JsonObject goods, String option) {
        if (option == null || !goods.has("sku") || !goods.get("sku").isJsonArray()) {
            return null;
        }
        for (JsonElement e : goods.getAsJsonArray("sku")) {
            if (e.isJsonObject() && option.equals(Store.text(e.getAsJsonObject(), "name"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject permission(boolean can) {
        JsonObject out = new JsonObject();
        out.addProperty("can_publish", can);
        return out;
    }

    /** An uploaded file's id or node ({@code storage:id}), or a URL, as the image object the app reads. */
    static JsonObject image(Request req, Store store, String idOrUrl) {
        JsonObject image = new JsonObject();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(?:[a-z]+:)?(\\d+)$").matcher(idOrUrl);
        if (m.matches()) {
            String id = m.group(1);
            JsonObject file = store.table("files").require(Long.parseLong(id));
            image.add("file", file.get("id"));
            image.addProperty("url", req.baseUrl() + "api/v2/files/" + id);
            image.addProperty("node", idOrUrl);
            image.add("mime", file.get("mime"));
        } else {
            image.addProperty("url", idOrUrl);
        }
        return image;
    }

    static long number(JsonObject row, String field) {
        JsonElement v = row.get(field);
        if (v == null || v.isJsonNull() || !v.isJsonPrimitive()) {
            return 0;
        }
        try {
            return (long) v.getAsDouble();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean isTrue(JsonObject row, String field) {
        String v = Store.text(row, field);
        return "true".equals(v) || "1".equals(v);
    }

    // ------------------------------------------------------------------ lotteries

    /** Sign-up, draw and buy times, each a UTC "yyyy-MM-dd HH:mm:ss". */
    private static final String[] PHASES = {"enroll_stime", "enroll_etime", "lucky_stime", "lucky_etime",
            "offer_stime", "offer_etime"};

    /** 0 not started, 1 signing up, 2 waiting for the draw, 3 drawing, 4 waiting to buy, 5 buying, 6 ended. */
    static int state(JsonObject lottery) {
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        int state = 0;
        for (String phase : PHASES) {
            String at = Store.text(lottery, phase);
            if (at != null && !now.isBefore(LocalDateTime.parse(at, Store.TIME))) {
                state++;
            }
        }
        return state;
    }

    private static List<JsonObject> codes(Store store, long lottery, long user) {
        return store.table("lottery_codes").where(c -> String.valueOf(lottery).equals(Store.text(c, "lottery_id"))
                && String.valueOf(user).equals(Store.text(c, "user_id")));
    }

    /** Once the draw has ended, picks {@code lucky_count} of the codes (once). */
    private static void draw(Store store, JsonObject lottery) {
        long id = lottery.get("id").getAsLong();
        if (state(lottery) < 4 || isTrue(lottery, "drawn")) {
            return;
        }
        List<JsonObject> codes = store.table("lottery_codes").where("lottery_id", id);
        Collections.shuffle(codes, new Random());
        long lucky = number(lottery, "lucky_count");
        for (int i = 0; i < Math.min(lucky, codes.size()); i++) {
            store.table("lottery_codes").set(codes.get(i).get("id").getAsLong(), "has_luck", true);
        }
        store.table("lotteries").set(id, "drawn", true);
    }

    static JsonObject lotteryView(StubServer server, Store store, JsonObject lottery, Request req) {
        draw(store, lottery);
        long id = lottery.get("id").getAsLong();
        JsonObject out = server.present("lotteries", store.table("lotteries").get(id), req);
        out.addProperty("status", state(lottery));
        List<JsonObject> all = store.table("lottery_codes").where("lottery_id", id);
        out.addProperty("enroll_count", all.size());
        out.addProperty("buy_count", all.stream().filter(c -> isTrue(c, "has_buy")).count());
        JsonObject viewer = req.userOrNull();
        List<JsonObject> mine = viewer == null ? new ArrayList<>() : codes(store, id, viewer.get("id").getAsLong());
        out.addProperty("has_enroll", !mine.isEmpty());
        JsonArray luckys = new JsonArray();
        mine.forEach(luckys::add);
        out.add("luckys", luckys);
        out.addProperty("has_luck", mine.stream().anyMatch(c -> isTrue(c, "has_luck")));
        JsonObject goods = store.table(GOODS).get(number(lottery, "commodity_id"));
        if (goods != null) {
            out.add("commodity", goods);
        }
        return out;
    }
}
