/*
 * Registers the mall order routes on the StubServer and keeps every order, shipment, feedback and
 * appeal as a JSON row in the shared Store tables. Creating an order runs newOrder for the price
 * and the checks, then pay, which either takes points and money under a lock on the store or
 * attaches pay data. Each read passes the row through view. A parent order from multipleOrders
 * carries the summed totals of its sub-orders, and family lets the cancel and edit calls reach
 * those sub-orders too. Refund routes are registered last, by RefundEndpoints.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for the app's REST server: mall orders, shipping, refunds, returns, negotiations and
 * appeals. An order without {@code pay_method} is settled at once from the buyer's points and wallet
 * ({@code score_not_enough}/{@code balance_not_enough} when short); one with an Alipay or WeChat
 * {@code pay_method} stays unpaid (those payments can't be made here). The order's {@code status}
 * moves only by the calls below; money goes to the shopkeeper when the buyer confirms receipt and back
 * to the buyer when a refund is granted.
 */
final class OrderEndpoints {

    private static final String ORDERS = "orders";
    private static final String GOODS = ShopEndpoints.GOODS;

    private OrderEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        // ---- creating and paying
        server.on("POST", "api/v2/mall/orders", req -> {
            JsonObject me = req.user();
            JsonObject order = newOrder(store, me, req.longParam("commodity_id"), req.param("commodity_option"),
                    req.has("quantity") ? req.intParam("quantity") : 1, req.longParam("address_id"), req.param("user_remark"),
                    "true".equals(req.param("is_orig_price")), req.longParam("lottery_id"));
            order = store.table(ORDERS).insert(order);
            List<JsonObject> orders = new ArrayList<>(Arrays.asList(order));
            pay(store, orders, req.param("pay_method"));
            return Reply.created(view(server, store.table(ORDERS).get(order.get("id").getAsLong()), req));
        });
        server.on("POST", "api/v2/mall/multipleOrders", req -> {
            JsonObject me = req.user();
            JsonElement lines = req.body().get("commodities");
            if (lines == null || !lines.isJsonArray() || lines.getAsJsonArray().size() == 0) {
                throw ApiError.invalid("请选择商品");
            }
            List<JsonObject> subs = new ArrayList<>();
            for (JsonElement e : lines.getAsJsonArray()) {
                JsonObject line = e.getAsJsonObject();
                subs.add(newOrder(store, me, line.get("commodity_id").getAsLong(), Store.text(line, "commodity_option"),
                        line.has("quantity") ? line.get("quantity").getAsInt() : 1, req.longParam("address_id"),
                        req.param("user_remark"), false, null));
            }
            JsonObject parent = new JsonObject();
            parent.add("user_id", me.get("id"));
            parent.addProperty("parentOrder", true);
            parent.addProperty("hasSubOrders", true);
            parent.addProperty("multiple_trade_no", "M" + Store.randomText().substring(0, 12));
            long amount = 0;
            long score = 0;
            long freight = 0;
            int quantity = 0;
            for (JsonObject sub : subs) {
                amount += ShopEndpoints.number(sub, "total_amount");
                score += ShopEndpoints.number(sub, "total_score");
                freight += ShopEndpoints.number(sub, "freight");
                quantity += sub.get("quantity").getAsInt();
            }
            parent.addProperty("total_amount", amount);
            parent.addProperty("total_score", score);
            parent.addProperty("freight", freight);
            parent.addProperty("quantity", quantity);
            parent.addProperty("status", "PS_UNPAID");
            parent.addProperty("pay_status", 0);
            parent = store.table(ORDERS).insert(parent);
            List<JsonObject> saved = new ArrayList<>();
            for (JsonObject sub : subs) {
                sub.add("parent_id", parent.get("id"));
                sub.add("multiple_trade_no", parent.get("multiple_trade_no"));
                saved.add(store.table(ORDERS).insert(sub));
            }
            List<JsonObject> all = new ArrayList<>(saved);
            all.add(parent);
            pay(store, all, req.param("pay_method"));
            for (JsonObject sub : saved) {
                for (JsonObject cart : store.table("shopping_carts").where("user_id", me.get("id").getAsLong())) {
                    if (Store.text(cart, "commodity_id").equals(Store.text(sub, "commodity_id"))
                            && Objects.toString(Store.text(cart, "commodity_option"), "")
                            .equals(Objects.toString(Store.text(sub, "commodity_option"), ""))) {
                        store.table("shopping_carts").remove(cart.get("id").getAsLong());
                    }
                }
            }
            JsonObject out = view(server, store.table(ORDERS).get(parent.get("id").getAsLong()), req);
            if ("WechatPay_App".equals(req.param("pay_method")) && out.has("pay_data")) {
                JsonObject wx = out.getAsJsonObject("pay_data").deepCopy();
                wx.add("order_id", out.get("id"));
                return Reply.created(wx);
            }
            return Reply.created(out);
        });
        server.on("PUT", "api/v2/mall/orders/{id}", req -> {
            JsonObject order = buyerOrder(store, req);
            if (!"PS_UNPAID".equals(Store.text(order, "status"))) {
                throw ApiError.invalid("订单不是待付款状态");
            }
            List<JsonObject> orders = new ArrayList<>(store.table(ORDERS).where("parent_id", order.get("id").getAsLong()));
            orders.add(order);
            pay(store, orders, req.param("pay_method"));
            return view(server, store.table(ORDERS).get(order.get("id").getAsLong()), req);
        });
        server.on("PUT", "api/v2/mall/orders/{id}/cancel", req -> {
            JsonObject order = buyerOrder(store, req);
            if (!"PS_UNPAID".equals(Store.text(order, "status"))) {
                throw ApiError.invalid("只能取消待付款的订单");
            }
            for (JsonObject o : family(store, order)) {
                JsonObject change = new JsonObject();
                change.addProperty("status", "PS_CANCEL");
                change.addProperty("pay_status", 4);
                store.table(ORDERS).update(o.get("id").getAsLong(), change);
            }
            return Reply.message("订单已取消");
        });
        server.on("PATCH", "api/v2/mall/orders/{id}", req -> {
            JsonObject order = store.table(ORDERS).require(req.id("id"));
            long me = req.userId();
            boolean buyer = String.valueOf(me).equals(Store.text(order, "user_id"));
            boolean seller = String.valueOf(me).equals(Store.text(order, "shopkeeper_id"));
            if (!buyer && !seller) {
                throw ApiError.notFound();
            }
            JsonObject change = new JsonObject();
            if (buyer && req.has("user_remark")) {
                change.addProperty("user_remark", req.param("user_remark"));
            }
            if (seller && req.has("shop_remark")) {
                change.addProperty("shop_remark", req.param("shop_remark"));
            }
            if (buyer && "1".equals(req.param("user_deleted"))) {
                change.addProperty("user_deleted_at", Store.now());
            }
            if (seller && "1".equals(req.param("shop_deleted"))) {
                change.addProperty("shop_deleted_at", Store.now());
            }
            if (buyer && req.has("address_id")) {
                if (!"PS_UNPAID".equals(Store.text(order, "status"))) {
                    throw ApiError.invalid("只能修改待付款订单的收货地址");
                }
                change.add("address", address(store, me, req.longParam("address_id")));
            }
            for (JsonObject o : family(store, order)) {
                store.table(ORDERS).update(o.get("id").getAsLong(), change);
            }
            return Reply.message("操作成功");
        });

        // ---- reading
        server.on("GET", "api/v2/mall/orders/{id}", req -> {
            JsonObject order = store.table(ORDERS).require(req.id("id"));
            long me = req.userId();
            if (!String.valueOf(me).equals(Store.text(order, "user_id")) && !String.valueOf(me).equals(Store.text(order, "shopkeeper_id"))) {
                throw ApiError.notFound();
            }
            return view(server, order, req);
        });
        server.on("GET", "api/v2/mall/orders/{id}/snapshot", req -> {
            JsonObject order = store.table(ORDERS).require(req.id("id"));
            if (!order.has("snapshot")) {
                throw ApiError.notFound();
            }
            return order.get("snapshot");
        });
        server.on("GET", "api/v2/mall/orders", req -> {
            long me = req.userId();
            boolean asSeller = "shopkeeper".equals(req.param("role"));
            List<JsonObject> rows = store.table(ORDERS).where(o -> !o.has("parent_id") || asSeller);
            rows.removeIf(o -> asSeller ? !String.valueOf(me).equals(Store.text(o, "shopkeeper_id"))
                    : !String.valueOf(me).equals(Store.text(o, "user_id")));
            trashed(rows, "user_deleted_at", req.param("user_trashed"));
            trashed(rows, "shop_deleted_at", req.param("shop_trashed"));
            String payStatus = req.param("pay_status");
            if (payStatus != null && !payStatus.isEmpty()) {
                rows.removeIf(o -> !payStatus.equals(Store.text(o, "pay_status")));
            }
            if (req.has("commented")) {
                boolean commented = "1".equals(req.param("commented"));
                rows.removeIf(o -> "COMMENTED".equals(Store.text(o, "status")) != commented);
            }
            String key = req.has("date_key") ? req.param("date_key") : "created_at";
            if (req.has("start_date")) {
                rows.removeIf(o -> String.valueOf(Store.text(o, key)).compareTo(req.param("start_date")) < 0);
            }
            if (req.has("end_date")) {
                rows.removeIf(o -> String.valueOf(Store.text(o, key)).compareTo(req.param("end_date") + " 23:59:59") > 0);
            }
            return views(server, Lists.page(rows, req), req);
        });
        server.on("GET", "api/v2/mall/order-list", req -> {
            long me = req.userId();
            String type = req.param("type");
            List<JsonObject> rows = store.table(ORDERS).where(o -> !o.has("parent_id")
                    && String.valueOf(me).equals(Store.text(o, "user_id")) && !o.has("user_deleted_at"));
            if (type != null && !"all".equals(type)) {
                rows.removeIf(o -> !type.equals(pageType(store, o)));
            }
            return views(server, Lists.page(rows, req), req);
        });
        server.on("GET", "api/v2/mall/order-statistics", req -> {
            long me = req.userId();
            JsonObject out = new JsonObject();
            for (String type : new String[]{"unpaid", "send", "finish", "refund"}) {
                out.addProperty(type, store.table(ORDERS).where(o -> !o.has("parent_id")
                        && String.valueOf(me).equals(Store.text(o, "user_id")) && !o.has("user_deleted_at")
                        && type.equals(pageType(store, o))).size());
            }
            return out;
        });

        // ---- shipping and receipt
        server.on("POST", "api/v2/mall/expresses", req -> {
            JsonObject order = sellerOrder(store, req.longParam("order_id"), req);
            JsonObject express = ship(store, order, req.longParam("company_id"), req.param("number"), req.param("remark"));
            return Reply.created(expressView(store, express));
        });
        server.on("POST", "api/v2/mall/order/expresses/multiple", req -> {
            List<Long> ids = req.longs("orders");
            List<String> numbers = req.params("numbers");
            String number = numbers.isEmpty() ? req.param("number") : String.join(",", numbers);
            JsonObject express = null;
            for (Long id : ids) {
                express = ship(store, sellerOrder(store, id, req), req.longParam("company_id"), number, req.param("remark"));
            }
            if (express == null) {
                throw ApiError.invalid("请选择订单");
            }
            return Reply.created(expressView(store, express));
        });
        server.on("GET", "api/v2/mall/expresses/{id}", req -> expressView(store, store.table("expresses").require(req.id("id"))));
        server.on("PATCH", "api/v2/mall/expresses/{id}", req -> {
            JsonObject express = store.table("expresses").require(req.id("id"));
            sellerOrder(store, express.get("order_id").getAsLong(), req);
            JsonObject change = new JsonObject();
            if (req.has("company_id")) {
                change.addProperty("company_id", req.longParam("company_id"));
            }
            if (req.has("number")) {
                change.addProperty("number", req.param("number"));
            }
            if (req.has("remark")) {
                change.addProperty("remark", req.param("remark"));
            }
            return expressView(store, store.table("expresses").update(req.id("id"), change));
        });
        server.on("DELETE", "api/v2/mall/expresses/{id}", req -> {
            JsonObject express = store.table("expresses").require(req.id("id"));
            sellerOrder(store, express.get("order_id").getAsLong(), req);
            store.table("expresses").remove(req.id("id"));
            return Reply.message("删除成功");
        });
        server.on("GET", "api/v2/mall/orders/{id}/expresses", req -> {
            JsonObject order = store.table(ORDERS).require(req.id("id"));
            JsonArray out = new JsonArray();
            for (JsonObject e : store.table("expresses").where("order_id", order.get("id").getAsLong())) {
                out.add(expressView(store, e));
            }
            return out;
        });
        server.on("POST", "api/v2/mall/orders/{id}/confirm", req -> {
            confirm(store, buyerOrder(store, req));
            return Reply.created(Reply.message("已确认收货"));
        });
        server.on("POST", "api/v2/mall/orders/multiple-confirm", req -> {
            long me = req.userId();
            for (Long id : req.longs("orders")) {
                JsonObject order = store.table(ORDERS).require(id);
                if (!String.valueOf(me).equals(Store.text(order, "user_id"))) {
                    throw ApiError.notFound();
                }
                confirm(store, order);
            }
            return Reply.created(Reply.message("已确认收货"));
        });
        server.on("GET", "api/v2/kd100/companies", req -> {
            List<JsonObject> rows = store.table("express_companies").all();
            String keyword = req.param("keyword");
            if (keyword != null && !keyword.isEmpty()) {
                rows.removeIf(c -> !String.valueOf(Store.text(c, "name")).contains(keyword));
            }
            if ("1".equals(req.param("is_popular"))) {
                rows.removeIf(c -> !ShopEndpoints.isTrue(c, "is_popular"));
            }
            rows.sort((a, b) -> Long.compare(ShopEndpoints.number(b, "usages_count"), ShopEndpoints.number(a, "usages_count")));
            return Lists.slice(rows, req);
        });
        server.on("GET", "api/v2/kd100/companies/{id}", req -> store.table("express_companies").require(req.id("id")));

        // ---- feedback and appeals to the platform
        server.on("POST", "api/v2/mall/orders/{id}/feedback", req -> {
            JsonObject order = buyerOrSellerOrder(store, req);
            JsonObject feedback = note(req, store, order);
            store.table("order_feedbacks").insert(feedback);
            return Reply.created(Reply.message("反馈成功"));
        });
        server.on("POST", "api/v2/mall/orders/{id}/appeal", req -> {
            JsonObject order = buyerOrSellerOrder(store, req);
            String status = Store.text(order, "status");
            if (!Arrays.asList("RF_REFUSE", "RT_REFUSE", "RT_NEGO_REFUSE").contains(status)) {
                throw ApiError.invalid("当前状态不能申请仲裁");
            }
            JsonObject appeal = note(req, store, order);
            appeal.addProperty("status", 0);
            appeal.addProperty("type", status);
            appeal = store.table("order_appeals").insert(appeal);
            store.table(ORDERS).set(order.get("id").getAsLong(), "appeal", appeal);
            return Reply.created(Reply.message("申请已提交"));
        });

        RefundEndpoints.register(server);
    }

    // ------------------------------------------------------------------ creating and paying

    private static JsonObject newOrder(Store store, JsonObject me, Long goodsId, String option, int quantity, Long addressId,
                                       String remark, boolean origPrice, Long lotteryId) {
        if (goodsId == null) {
            throw ApiError.invalid("请选择商品");
        }
        JsonObject goods = store.table(GOODS).require(goodsId);
        if (goods.has("deleted_at") && !goods.get("deleted_at").isJsonNull()) {
            throw ApiError.invalid("商品已下架");
        }
        long userId = me.get("id").getAsLong();
        if (String.valueOf(userId).equals(Store.text(goods, "user_id"))) {
            throw ApiError.invalid("不能购买自己的商品");
        }
        if (quantity < Math.max(1, ShopEndpoints.number(goods, "order_min_qty"))) {
            throw ApiError.invalid("低于最少购买数量").type("order_min_qty");
        }
        long max = ShopEndpoints.number(goods, "order_max_qty");
        if (max > 0 && quantity > max) {
            throw ApiError.invalid("超过最多购买数量").type("order_min_qty");
        }
        ShopEndpoints.checkInventory(goods, option, quantity);
        JsonObject address = address(store, userId, addressId);
        String province = Store.text(address, "province");
        if (goods.has("remote_areas") && goods.get("remote_areas").isJsonArray() && province != null) {
            for (JsonElement area : goods.getAsJsonArray("remote_areas")) {
                if (province.equals(area.getAsString())) {
                    throw ApiError.invalid("该地区不支持配送").type("unsupported_area");
                }
            }
        }
        long limitQty = ShopEndpoints.number(goods, "buy_limit_qty");
        long limitDays = ShopEndpoints.number(goods, "buy_limit_days");
        if (limitQty > 0) {
            String since = LocalDateTime.now(ZoneOffset.UTC).minusDays(Math.max(1, limitDays)).format(Store.TIME);
            long bought = 0;
            for (JsonObject o : store.table(ORDERS).where(o -> String.valueOf(userId).equals(Store.text(o, "user_id"))
                    && goodsId.toString().equals(Store.text(o, "commodity_id")) && "2".equals(Store.text(o, "pay_status"))
                    && String.valueOf(Store.text(o, "paid_at")).compareTo(since) >= 0)) {
                bought += o.get("quantity").getAsLong();
            }
            if (bought + quantity > limitQty) {
                throw ApiError.invalid("超过限购数量").type("buy_limit_qty_and_days");
            }
        }
        JsonObject sku = ShopEndpoints.sku(goods, option);
        long extra = sku == null ? 0 : ShopEndpoints.number(sku, "extra");
        boolean scoreGoods = "score".equals(Store.text(goods, "type"));
        long unitAmount;
        long unitScore;
        if (lotteryId != null) {
            JsonObject lottery = store.table("lotteries").require(lotteryId);
            boolean won = store.table("lottery_codes").where(c -> String.valueOf(userId).equals(Store.text(c, "user_id"))
                    && lotteryId.toString().equals(Store.text(c, "lottery_id")) && ShopEndpoints.isTrue(c, "has_luck")
                    && !ShopEndpoints.isTrue(c, "has_buy")).size() > 0;
            if (!won || ShopEndpoints.state(lottery) != 5) {
                throw ApiError.invalid("不能购买该抽奖商品");
            }
            unitAmount = ShopEndpoints.number(lottery, "amount");
            unitScore = 0;
        } else if (scoreGoods) {
            unitAmount = 0;
            unitScore = ShopEndpoints.number(goods, "score") + extra;
        } else {
            unitAmount = memberPrice(me, goods, origPrice) + extra;
            unitScore = 0;
        }
        long freight = ShopEndpoints.number(goods, "freight");
        JsonObject order = new JsonObject();
        order.addProperty("user_id", userId);
        order.add("shopkeeper_id", goods.get("user_id"));
        order.add("commodity_id", goods.get("id"));
        order.addProperty("commodity_option", option);
        order.addProperty("quantity", quantity);
        order.addProperty("freight", freight);
        order.addProperty("total_amount", unitAmount * quantity + freight);
        order.addProperty("total_score", unitScore * quantity);
        order.addProperty("shop_amount", unitAmount * quantity + freight);
        order.addProperty("shop_score", unitScore * quantity);
        order.addProperty("is_orig_price", origPrice);
        order.addProperty("user_remark", remark);
        if (lotteryId != null) {
            order.addProperty("lottery_id", lotteryId);
        }
        order.add("address", address);
        order.add("snapshot", goods);
        order.addProperty("trade_no", "T" + Store.randomText().substring(0, 12));
        order.addProperty("status", "PS_UNPAID");
        order.addProperty("pay_status", 0);
        order.addProperty("expired_at", LocalDateTime.now(ZoneOffset.UTC).plusMinutes(30).format(Store.TIME));
        return order;
    }

    /**
     * The price a buyer pays for member goods: the level price of the buyer's VIP level, else the market price. A card
     * that has ended (or has no end) counts as none, as the app's VipUtils.checkIsMember.
     */
    private static long memberPrice(JsonObject me, JsonObject goods, boolean origPrice) {
        long market = ShopEndpoints.number(goods, "market_price");
        if (origPrice || !me.has("vip") || !me.get("vip").isJsonObject() || !goods.has("extra") || !goods.get("extra").isJsonObject()) {
            return market;
        }
        String end = Store.text(me.getAsJsonObject("vip"), "end_time");
        String level = end == null || !LocalDateTime.parse(end, Store.TIME).isAfter(LocalDateTime.now(ZoneOffset.UTC)) ? null
                : Store.text(me.getAsJsonObject("vip"), "level");
        JsonElement price = level == null ? null : goods.getAsJsonObject("extra").get(level);
        return price == null || price.isJsonNull() ? market : price.getAsLong();
    }

    /**
     * Without a pay method: takes the points and the money of all {@code orders} from the buyer (or
     * none, with an error, when either is short) and marks them paid. With one: leaves them unpaid,
     * waiting for the payment service.
     */
    private static void pay(Store store, List<JsonObject> orders, String payMethod) {
        long buyer = orders.get(0).get("user_id").getAsLong();
        if (payMethod != null && !payMethod.isEmpty()) {
            // These WeChat-style fields are random values, apart from a fixed partnerid, so the
            // WeChat SDK cannot open a real payment with them. WeChat Pay needs a prepayid issued
            // by its own order API and a sign computed over the other fields.
            JsonObject payData = new JsonObject();
            payData.addProperty("sign", "pay-" + Store.randomText());
            payData.addProperty("partnerid", "stand-in");
            payData.addProperty("prepayid", Store.randomText());
            payData.addProperty("packagestr", "Sign=WXPay");
            payData.addProperty("noncestr", Store.randomText().substring(0, 16));
            payData.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            for (JsonObject o : orders) {
                JsonObject change = new JsonObject();
                change.addProperty("pay_method", payMethod);
                change.addProperty("pay_status", 1);
                change.add("pay_data", payData);
                store.table(ORDERS).update(o.get("id").getAsLong(), change);
            }
            return;
        }
        long score = 0;
        long amount = 0;
        for (JsonObject o : orders) {
            if (!o.has("parent_id") && ShopEndpoints.isTrue(o, "parentOrder")) {
                continue;
            }
            score += ShopEndpoints.number(o, "total_score");
            amount += ShopEndpoints.number(o, "total_amount");
        }
        synchronized (store) {
            if (store.points(buyer) < score) {
                throw ApiError.invalid("积分不足").type("score_not_enough");
            }
            if (store.balance(buyer) < amount) {
                throw ApiError.invalid("余额不足").type("balance_not_enough");
            }
            store.changePoints(buyer, -score, "商城购物");
            store.changeBalance(buyer, -amount, "商城购物");
        }
        for (JsonObject o : orders) {
            JsonObject change = new JsonObject();
            change.addProperty("status", "PS_SUCCEEDED");
            change.addProperty("pay_status", 2);
            change.addProperty("pay_method", "balance");
            change.addProperty("paid_at", Store.now());
            store.table(ORDERS).update(o.get("id").getAsLong(), change);
            if (o.has("commodity_id")) {
                takeInventory(store, o);
            }
            if (o.has("lottery_id")) {
                for (JsonObject c : store.table("lottery_codes").where(c -> Store.text(c, "user_id").equals(String.valueOf(buyer))
                        && Store.text(c, "lottery_id").equals(Store.text(o, "lottery_id")) && ShopEndpoints.isTrue(c, "has_luck"))) {
                    store.table("lottery_codes").set(c.get("id").getAsLong(), "has_buy", true);
                }
            }
        }
    }

    private static void takeInventory(Store store, JsonObject order) {
        JsonObject goods = store.table(GOODS).get(order.get("commodity_id").getAsLong());
        if (goods == null) {
            return;
        }
        int quantity = order.get("quantity").getAsInt();
        JsonObject sku = ShopEndpoints.sku(goods, Store.text(order, "commodity_option"));
        if (sku != null) {
            sku.addProperty("inventory", ShopEndpoints.number(sku, "inventory") - quantity);
            store.table(GOODS).set(goods.get("id").getAsLong(), "sku", goods.get("sku"));
        } else if (goods.has("inventory")) {
            store.table(GOODS).set(goods.get("id").getAsLong(), "inventory", ShopEndpoints.number(goods, "inventory") - quantity);
        }
        store.table(GOODS).set(goods.get("id").getAsLong(), "sales_count", ShopEndpoints.number(goods, "sales_count") + quantity);
    }

    private static JsonObject address(Store store, long user, Long addressId) {
        if (addressId == null) {
            throw ApiError.invalid("请选择收货地址");
        }
        JsonObject address = store.table("addresses").get(addressId);
        if (address == null || !String.valueOf(user).equals(Store.text(address, "user_id"))) {
            throw ApiError.invalid("收货地址不存在");
        }
        return address;
    }

    // ------------------------------------------------------------------ shipping and receipt

    private static JsonObject ship(Store store, JsonObject order, Long companyId, String number, String remark) {
        String status = Store.text(order, "status");
        if (!"PS_SUCCEEDED".equals(status) && !"RF_REFUSE".equals(status) && !"EP_SEND".equals(status)) {
            throw ApiError.invalid("订单当前不能发货");
        }
        if (companyId == null || number == null || number.isEmpty()) {
            throw ApiError.invalid("请填写物流公司和单号");
        }
        JsonObject company = store.table("express_companies").require(companyId);
        store.table("express_companies").set(companyId, "usages_count", ShopEndpoints.number(company, "usages_count") + 1);
        JsonObject express = new JsonObject();
        express.add("order_id", order.get("id"));
        express.addProperty("company_id", companyId);
        express.addProperty("number", number);
        express.addProperty("remark", remark);
        express.addProperty("status", 1);
        express = store.table("expresses").insert(express);
        JsonObject change = new JsonObject();
        change.addProperty("status", "EP_SEND");
        change.addProperty("express_at", Store.now());
        store.table(ORDERS).update(order.get("id").getAsLong(), change);
        return express;
    }

    static JsonObject expressView(Store store, JsonObject express) {
        JsonObject out = express.deepCopy();
        JsonObject company = express.has("company_id") ? store.table("express_companies").get(express.get("company_id").getAsLong()) : null;
        if (company != null) {
            out.add("company", company);
        }
        JsonArray infos = new JsonArray();
        JsonObject sent = new JsonObject();
        sent.add("time", express.get("created_at"));
        sent.addProperty("content", "已发货");
        sent.add("status", express.get("status"));
        infos.add(sent);
        out.add("infos", infos);
        return out;
    }

    /** The buyer confirms receipt: the shopkeeper is paid what the order brought. */
    private static void confirm(Store store, JsonObject order) {
        String status = Store.text(order, "status");
        if (!"EP_SEND".equals(status) && !"RT_REFUSE".equals(status)) {
            throw ApiError.invalid("订单当前不能确认收货");
        }
        JsonObject change = new JsonObject();
        change.addProperty("status", "EP_SIGNED");
        change.addProperty("receipt_at", Store.now());
        change.addProperty("finished", true);
        store.table(ORDERS).update(order.get("id").getAsLong(), change);
        long seller = order.get("shopkeeper_id").getAsLong();
        store.changeBalance(seller, ShopEndpoints.number(order, "shop_amount"), "商城订单收入");
        store.changePoints(seller, ShopEndpoints.number(order, "shop_score"), "商城订单收入");
    }

    // ------------------------------------------------------------------ helpers

    /** The list page an order belongs to: unpaid, send (shipped), finish, refund, or none. */
    private static String pageType(Store store, JsonObject order) {
        String status = String.valueOf(Store.text(order, "status"));
        if ("PS_UNPAID".equals(status)) {
            return "unpaid";
        }
        if ("EP_SEND".equals(status) || "PS_SUCCEEDED".equals(status)) {
            return "send";
        }
        if ("EP_SIGNED".equals(status) || "COMMENTED".equals(status) || status.endsWith("FINISH")) {
            return "finish";
        }
        if (status.startsWith("RF_") || status.startsWith("RT_")) {
            return "refund";
        }
        return null;
    }

    private static void trashed(List<JsonObject> rows, String field, String mode) {
        if ("only".equals(mode)) {
            rows.removeIf(o -> !o.has(field));
        } else if (!"with".equals(mode)) {
            rows.removeIf(o -> o.has(field));
        }
    }

    /** The order and, for a parent order, its sub-orders. */
    static List<JsonObject> family(Store store, JsonObject order) {
        List<JsonObject> out = new ArrayList<>(store.table(ORDERS).where("parent_id", order.get("id").getAsLong()));
        out.add(order);
        return out;
    }

    static JsonObject buyerOrder(Store store, Request req) {
        JsonObject order = store.table(ORDERS).require(req.id("id"));
        if (!String.valueOf(req.userId()).equals(Store.text(order, "user_id"))) {
            throw ApiError.notFound();
        }
        return order;
    }

    static JsonObject sellerOrder(Store store, Long id, Request req) {
        if (id == null) {
            throw ApiError.invalid("请选择订单");
        }
        JsonObject order = store.table(ORDERS).require(id);
        if (!String.valueOf(req.userId()).equals(Store.text(order, "shopkeeper_id"))) {
            throw ApiError.notFound();
        }
        return order;
    }

    private static JsonObject buyerOrSellerOrder(Store store, Request req) {
        JsonObject order = store.table(ORDERS).require(req.id("id"));
        long me = req.userId();
        if (!String.valueOf(me).equals(Store.text(order, "user_id")) && !String.valueOf(me).equals(Store.text(order, "shopkeeper_id"))) {
            throw ApiError.notFound();
        }
        return order;
    }

    /** A text with images sent about an order (feedback, appeal, refund reason). */
    static JsonObject note(Request req, Store store, JsonObject order) {
        JsonObject note = new JsonObject();
        note.add("order_id", order.get("id"));
        note.addProperty("user_id", req.userId());
        note.addProperty("content", req.param("content"));
        note.add("images", images(req, store, req.params("images")));
        return note;
    }

    static JsonArray images(Request req, Store store, List<String> ids) {
        JsonArray images = new JsonArray();
        for (String id : ids) {
            images.add(ShopEndpoints.image(req, store, id));
        }
        return images;
    }

    private static JsonArray views(StubServer server, List<JsonObject> orders, Request req) {
        JsonArray out = new JsonArray();
        for (JsonObject o : orders) {
            out.add(view(server, o, req));
        }
        return out;
    }

    /** An order with its buyer, shopkeeper, goods, shipments, refund (with negotiations and shipments) and sub-orders. */
    static JsonObject view(StubServer server, JsonObject order, Request req) {
        Store store = server.store();
        JsonObject out = server.present(ORDERS, order, req);
        if (order.has("shopkeeper_id")) {
            JsonObject keeper = store.table("users").get(order.get("shopkeeper_id").getAsLong());
            if (keeper != null) {
                out.add("shopkeeper", server.present("users", keeper, req));
            }
        }
        if (order.has("commodity_id")) {
            JsonObject goods = store.table(GOODS).get(order.get("commodity_id").getAsLong());
            out.add("commodity", goods != null ? server.present(GOODS, goods, req) : order.get("snapshot"));
        }
        JsonArray expresses = new JsonArray();
        for (JsonObject e : store.table("expresses").where("order_id", order.get("id").getAsLong())) {
            expresses.add(expressView(store, e));
        }
        out.add("expresses", expresses);
        out.addProperty("expresses_count", expresses.size());
        JsonObject refund = order.has("refund_id") ? store.table("refunds").get(order.get("refund_id").getAsLong()) : null;
        if (refund != null) {
            out.add("refund", RefundEndpoints.view(store, refund));
        }
        out.addProperty("refund_count", store.table("refunds").where("order_id", order.get("id").getAsLong()).size());
        List<JsonObject> subs = store.table(ORDERS).where("parent_id", order.get("id").getAsLong());
        out.add("sub_orders", views(server, subs, req));
        if (!subs.isEmpty()) {
            out.addProperty("hasSubOrders", true);
            out.addProperty("parentOrder", true);
        }
        return out;
    }
}
