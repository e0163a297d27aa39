package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stand-in for the app's REST server: points and wallet. Recharges make an unpaid order; only the app's
 * report of a paid Alipay result (resultStatus 9000, which the payment stand-in gives only when a test
 * set it) credits the order's amount. Exchanging points, withdrawing and tipping move the balances by
 * the amount asked, or fail unchanged when the payer is short.
 */
final class WalletEndpoints {

    private WalletEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        // ---- points: records by type (1 earned, -1 spent), recharge, exchange into the wallet
        server.on("GET", "api/v2/currency/orders", req ->
                Lists.list(store.table("currency_bills").where("user_id", req.userId()), req));
        server.on("POST", "api/v2/currency/recharge", req -> Reply.created(newOrder(store, req, "currency_orders")));
        server.on("PATCH", "api/v2/currency/orders/{id}", req -> {
            JsonObject order = paid(server, req, "currency_orders");
            store.changePoints(req.userId(), order.get("amount").getAsLong() * ratio(store), "积分充值");
            return store.table("currency_orders").get(order.get("id").getAsLong());
        });
        server.on("POST", "api/v2/currency/cash", req -> {
            long amount = positive(req, "amount");
            long fen = amount / ratio(store);
            if (fen <= 0) {
                throw ApiError.invalid("提取的积分不足以兑换 1 分钱");
            }
            long user = req.userId();
            synchronized (store) {
                store.changePoints(user, -fen * ratio(store), "积分提取");
                store.changeBalance(user, fen, "积分提取");
            }
            return Reply.message("提取成功");
        });

        // ---- wallet: recharge, withdrawals and their records
        server.on("POST", "api/v2/wallet/recharge", req -> Reply.created(newOrder(store, req, "wallet_orders")));
        server.on("PATCH", "api/v2/wallet/orders/{id}", req -> {
            JsonObject order = paid(server, req, "wallet_orders");
            store.changeBalance(req.userId(), order.get("amount").getAsLong(), "钱包充值");
            return store.table("wallet_orders").get(order.get("id").getAsLong());
        });
        server.on("POST", "api/v2/wallet/cashes", req -> {
            long value = positive(req, "value");
            JsonObject cash = new JsonObject();
            cash.addProperty("user_id", req.userId());
            cash.addProperty("value", value);
            cash.addProperty("type", req.required("type"));
            cash.addProperty("account", req.required("account"));
            cash.addProperty("status", 0);
            store.changeBalance(req.userId(), -value, "提现");
            return Reply.created(store.table("wallet_cashes").insert(cash));
        });
        server.on("GET", "api/v2/wallet/cashes", req ->
                Lists.list(store.table("wallet_cashes").where("user_id", req.userId()), req));

        // ---- tips: money from the tipper's wallet to the feed's author
        server.on("POST", "api/v2/feeds/{id}/rewards", req -> {
            long amount = positive(req, "amount");
            JsonObject feed = store.table("feeds").require(req.id("id"));
            long me = req.userId();
            long author = feed.get("user_id").getAsLong();
            if (author == me) {
                throw ApiError.invalid("不能打赏自己");
            }
            synchronized (store) {
                store.changeBalance(me, -amount, "打赏动态");
                store.changeBalance(author, amount, "动态被打赏");
            }
            JsonObject reward = new JsonObject();
            reward.addProperty("user_id", me);
            reward.addProperty("target_user", author);
            reward.addProperty("rewardable_type", "feeds");
            reward.add("rewardable_id", feed.get("id"));
            reward.addProperty("amount", amount);
            return Reply.created(store.table("rewards").insert(reward));
        });

        // ---- the users the caller invited, and the points inviting them earned (bootstrappers invite.inviter_score each)
        server.on("GET", "api/v2/user/invitations", req -> {
            List<JsonObject> users = store.table("users").where("inviter", req.userId());
            JsonObject out = new JsonObject();
            out.addProperty("users_count", users.size());
            out.addProperty("scores_count", users.size() * config(store, "invite", "inviter_score", 0));
            out.add("users", server.present("users", Lists.page(users, req), req));
            return out;
        });
    }

    /** A new unpaid order of the caller for {@code amount} fen, paid through {@code type} (alipay or wechat). */
    private static JsonObject newOrder(Store store, Request req, String table) {
        long amount = positive(req, "amount");
        String type = req.required("type");
        if (!"alipay".equals(type) && !"wechat".equals(type)) {
            throw ApiError.invalid("不支持的支付方式");
        }
        JsonObject order = new JsonObject();
        order.addProperty("user_id", req.userId());
        order.addProperty("channel", type);
        order.addProperty("amount", amount);
        order.addProperty("status", 0);
        JsonObject payData = new JsonObject();
        payData.addProperty("sign", "order-" + Store.randomText());
        payData.addProperty("partnerid", "stand-in");
        payData.addProperty("prepayid", Store.randomText());
        payData.addProperty("packagestr", "Sign=WXPay");
        payData.addProperty("noncestr", Store.randomText().substring(0, 16));
        payData.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        order.add("pay_data", payData);
        return store.table(table).insert(order);
    }

    /**
     * The caller's unpaid order of {@code table}, marked paid when the call reports Alipay's success
     * (resultStatus 9000); 422 and no change otherwise.
     */
    private static JsonObject paid(StubServer server, Request req, String table) {
        JsonObject order = server.mine(req, table);
        if (!"0".equals(Store.text(order, "status"))) {
            throw ApiError.invalid("订单已处理");
        }
        if (!"9000".equals(req.param("resultStatus"))) {
            throw ApiError.invalid("未支付");
        }
        server.store().table(table).set(order.get("id").getAsLong(), "status", 1);
        return order;
    }

    private static long positive(Request req, String name) {
        Long v = req.longParam(name);
        if (v == null || v <= 0) {
            throw ApiError.invalid("金额必须大于 0");
        }
        return v;
    }

    /** Points a fen of money is worth (bootstrappers currency.settings.rechargeratio, at least 1). */
    static long ratio(Store store) {
        JsonElement currency = store.config().get("currency");
        JsonElement settings = currency != null && currency.isJsonObject() ? currency.getAsJsonObject().get("settings") : null;
        JsonElement ratio = settings != null && settings.isJsonObject() ? settings.getAsJsonObject().get("rechargeratio") : null;
        return ratio == null || !ratio.isJsonPrimitive() ? 1 : Math.max(1, ratio.getAsLong());
    }

    static long config(Store store, String object, String field, long otherwise) {
        JsonElement o = store.config().get(object);
        JsonElement v = o != null && o.isJsonObject() ? o.getAsJsonObject().get(field) : null;
        return v == null || !v.isJsonPrimitive() ? otherwise : v.getAsLong();
    }
}
