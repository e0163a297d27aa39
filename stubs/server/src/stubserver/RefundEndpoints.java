/*
 * Registers in-memory after-sales routes for orders: a buyer's refund or return request, the
 * shopkeeper's agree, intercept or refuse answers, the buyer's return shipment, and negotiation of
 * the amount. Most handlers load the refund and its order from the shared Store and answer not
 * found unless the caller is the order's buyer or shopkeeper. They then reject any refund whose
 * status the action does not accept, and write the new status to both the refund row and the order
 * row. Finishing credits balance and points to the buyer, debits the shopkeeper only when the
 * order has receipt_at, and lowers the order's shop_amount and shop_score.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the app's REST server: after-sales. A buyer asks for a refund ({@code RF_APPLY}) or a
 * return ({@code RT_APPLY}); the shopkeeper agrees, refuses or intercepts; a return goes back by a
 * shipment the buyer enters; either side may negotiate the amount. The order's {@code status} follows
 * the refund's, and money and points go back to the buyer only when a refund is finished.
 */
final class RefundEndpoints {

    private RefundEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        server.on("POST", "api/v2/mall/orders/{id}/refund", req -> {
            JsonObject order = OrderEndpoints.buyerOrder(store, req);
            String type = req.required("type");
            String status = Store.text(order, "status");
            boolean refund = "RF_APPLY".equals(type);
            if (!refund && !"RT_APPLY".equals(type)) {
                throw ApiError.invalid("售后类型错误");
            }
            List<String> allowed = refund ? Arrays.asList("PS_SUCCEEDED", "EP_SEND")
                    : Arrays.asList("EP_SEND", "EP_SIGNED");
            if (!allowed.contains(status)) {
                throw ApiError.invalid("订单当前不能申请售后");
            }
            long amount = req.has("pay_amount") ? req.longParam("pay_amount") : 0;
            long score = req.has("pay_score") ? req.longParam("pay_score") : 0;
            if (amount > ShopEndpoints.number(order, "total_amount") || score > ShopEndpoints.number(order, "total_score")) {
                throw ApiError.invalid("退款金额不能超过实付金额");
            }
            JsonObject row = new JsonObject();
            row.add("order_id", order.get("id"));
            row.addProperty("type", type);
            row.addProperty("status", type);
            row.addProperty("refund_no", "R" + Store.randomText().substring(0, 12));
            row.addProperty("reason", req.param("reason"));
            row.addProperty("pay_amount", amount);
            row.addProperty("pay_score", score);
            row.addProperty("status_before", status);
            row.add("images", OrderEndpoints.images(req, store, req.params("images")));
            row = store.table("refunds").insert(row);
            JsonObject change = new JsonObject();
            change.addProperty("status", type);
            change.addProperty("refund_status", 1);
            change.add("refund_id", row.get("id"));
            store.table("orders").update(order.get("id").getAsLong(), change);
            return Reply.created(Reply.message("申请已提交"));
        });

        // ---- the buyer withdraws a request still waiting: the order goes back to where it was
        server.on("DELETE", "api/v2/mall/refunds/{id}", req -> {
            JsonObject refund = refund(store, req, true);
            expect(refund, "RF_APPLY", "RT_APPLY");
            store.table("refunds").set(refund.get("id").getAsLong(), "status", "CANCELED");
            JsonObject change = new JsonObject();
            change.add("status", refund.get("status_before"));
            change.addProperty("refund_status", 0);
            change.add("refund_id", com.google.gson.JsonNull.INSTANCE);
            store.table("orders").update(refund.get("order_id").getAsLong(), change);
            return Reply.message("已撤销");
        });

        // ---- the shopkeeper
        server.on("PUT", "api/v2/mall/refunds/{id}/refund-agree", req -> {
            JsonObject refund = refund(store, req, false);
            expect(refund, "RF_APPLY");
            finish(store, refund, "RF_FINISH", ShopEndpoints.number(refund, "pay_amount"), ShopEndpoints.number(refund, "pay_score"));
            return Reply.message("已同意退款");
        });
        server.on("PUT", "api/v2/mall/refunds/{id}/refund-intercept", req -> {
            JsonObject refund = refund(store, req, false);
            expect(refund, "RF_APPLY");
            finish(store, refund, "RF_FINISH", ShopEndpoints.number(refund, "pay_amount"), ShopEndpoints.number(refund, "pay_score"));
            return Reply.message("已拦截并退款");
        });
        server.on("PUT", "api/v2/mall/refunds/{id}/refund-refuse", req -> {
            JsonObject refund = refund(store, req, false);
            expect(refund, "RF_APPLY");
            refuse(req, store, refund, "RF_REFUSE");
            return Reply.message("已拒绝");
        });
        server.on("POST", "api/v2/mall/refunds/{id}/return-agree", req -> {
            JsonObject refund = refund(store, req, false);
            expect(refund, "RT_APPLY");
            JsonElement address = req.body().get("address");
            if (req.has("address_id")) {
                address = store.table("addresses").require(req.longParam("address_id"));
            }
            if (address == null || address.isJsonNull()) {
                throw ApiError.invalid("请填写退货地址");
            }
            store.table("refunds").set(refund.get("id").getAsLong(), "address", address);
            move(store, refund, "RT_AGREE");
            return Reply.created(Reply.message("已同意退货"));
        });
        server.on("PUT", "api/v2/mall/refunds/{id}/return-refuse", req -> {
            JsonObject refund = refund(store, req, false);
            expect(refund, "RT_APPLY");
            refuse(req, store, refund, "RT_REFUSE");
            return Reply.message("已拒绝");
        });
        server.on("PUT", "api/v2/mall/refunds/{id}/confirm-refund", req -> {
            JsonObject refund = refund(store, req, false);
            expect(refund, "RT_SENDOUT");
            finish(store, refund, "RT_FINISH", ShopEndpoints.number(refund, "pay_amount"), ShopEndpoints.number(refund, "pay_score"));
            return Reply.message("已确认收货并退款");
        });
        server.on("PUT", "api/v2/mall/refunds/{id}/confirm-negotiate", req -> {
            JsonObject refund = refund(store, req, false);
            expect(refund, "RT_SENDOUT");
            move(store, refund, "RT_CONFRIM_NEGOTIATE");
            return Reply.message("已确认收货，等待协商");
        });

        // ---- the buyer sends the goods back
        server.on("POST", "api/v2/mall/refund/expresses", req -> {
            JsonObject refund = store.table("refunds").require(req.longParam("refund_id"));
            JsonObject order = store.table("orders").require(refund.get("order_id").getAsLong());
            if (!String.valueOf(req.userId()).equals(Store.text(order, "user_id"))) {
                throw ApiError.notFound();
            }
            expect(refund, "RT_AGREE");
            JsonObject express = new JsonObject();
            express.add("refund_id", refund.get("id"));
            express.addProperty("company_id", req.longParam("company_id"));
            express.addProperty("number", req.required("number"));
            express.addProperty("remark", req.param("remark"));
            express.addProperty("status", 1);
            store.table("express_companies").require(req.longParam("company_id"));
            express = store.table("refund_expresses").insert(express);
            store.table("refunds").set(refund.get("id").getAsLong(), "express_at", Store.now());
            move(store, refund, "RT_SENDOUT");
            return Reply.created(OrderEndpoints.expressView(store, express));
        });
        server.on("GET", "api/v2/mall/refund/expresses/{id}", req ->
                OrderEndpoints.expressView(store, store.table("refund_expresses").require(req.id("id"))));

        // ---- negotiating the amount
        server.on("POST", "api/v2/mall/refunds/{id}/negotiate", req -> {
            JsonObject refund = refund(store, req, true);
            expect(refund, "RT_CONFRIM_NEGOTIATE", "RT_NEGO_REFUSE", "RT_REFUSE", "RF_REFUSE");
            JsonObject nego = new JsonObject();
            nego.add("refund_id", refund.get("id"));
            nego.add("order_id", refund.get("order_id"));
            nego.addProperty("status", "RT_NEGO_APPLY");
            nego.addProperty("reason", req.param("reason"));
            nego.addProperty("pay_amount", req.has("pay_amount") ? req.longParam("pay_amount") : 0);
            nego.addProperty("pay_score", req.has("pay_score") ? req.longParam("pay_score") : 0);
            nego.add("images", OrderEndpoints.images(req, store, req.params("images")));
            store.table("negotiates").insert(nego);
            move(store, refund, "RT_NEGO_APPLY");
            return Reply.created(Reply.message("协商申请已提交"));
        });
        for (String action : new String[]{"agree", "refuse"}) {
            server.on("PUT", "api/v2/mall/negotiates/{id}/" + action, req -> {
                JsonObject nego = store.table("negotiates").require(req.id("id"));
                JsonObject refund = store.table("refunds").require(nego.get("refund_id").getAsLong());
                JsonObject order = store.table("orders").require(refund.get("order_id").getAsLong());
                if (!String.valueOf(req.userId()).equals(Store.text(order, "shopkeeper_id"))) {
                    throw ApiError.notFound();
                }
                if (!"RT_NEGO_APPLY".equals(Store.text(nego, "status"))) {
                    throw ApiError.invalid("该协商已处理");
                }
                JsonObject change = new JsonObject();
                change.addProperty("audit_at", Store.now());
                if ("agree".equals(action)) {
                    change.addProperty("status", "RT_NEGO_FINISH");
                    change.addProperty("finish_at", Store.now());
                    store.table("negotiates").update(nego.get("id").getAsLong(), change);
                    finish(store, refund, "RT_NEGO_FINISH", ShopEndpoints.number(nego, "pay_amount"), ShopEndpoints.number(nego, "pay_score"));
                } else {
                    change.addProperty("status", "RT_NEGO_REFUSE");
                    change.add("refusal_reason", reason(req, store));
                    store.table("negotiates").update(nego.get("id").getAsLong(), change);
                    move(store, refund, "RT_NEGO_REFUSE");
                }
                return Reply.message("操作成功");
            });
        }
    }

    /** The refund of the path; the caller must be its buyer ({@code buyer}) or its shopkeeper. */
    private static JsonObject refund(Store store, Request req, boolean buyer) {
        JsonObject refund = store.table("refunds").require(req.id("id"));
        JsonObject order = store.table("orders").require(refund.get("order_id").getAsLong());
        String who = buyer ? Store.text(order, "user_id") : Store.text(order, "shopkeeper_id");
        if (!String.valueOf(req.userId()).equals(who)) {
            throw ApiError.notFound();
        }
        return refund;
    }

    private static void expect(JsonObject refund, String... states) {
        if (!Arrays.asList(states).contains(Store.text(refund, "status"))) {
            throw ApiError.invalid("售后当前状态不能进行此操作");
        }
    }

    private static void move(Store store, JsonObject refund, String status) {
        store.table("refunds").set(refund.get("id").getAsLong(), "status", status);
        store.table("orders").set(refund.get("order_id").getAsLong(), "status", status);
    }

    private static JsonObject reason(Request req, Store store) {
        JsonElement sent = req.body().get("refusal_reason");
        JsonObject reason = new JsonObject();
        if (sent != null && sent.isJsonObject()) {
            JsonObject s = sent.getAsJsonObject();
            reason.add("content", s.get("content"));
            java.util.List<String> ids = new java.util.ArrayList<>();
            if (s.has("images") && s.get("images").isJsonArray()) {
                for (JsonElement e : s.getAsJsonArray("images")) {
                    ids.add(e.getAsString());
                }
            }
            reason.add("images", OrderEndpoints.images(req, store, ids));
        }
        return reason;
    }

    private static void refuse(Request req, Store store, JsonObject refund, String status) {
        JsonObject change = new JsonObject();
        change.add("refusal_reason", reason(req, store));
        change.addProperty("audit_at", Store.now());
        store.table("refunds").update(refund.get("id").getAsLong(), change);
        move(store, refund, status);
    }

    /**
     * Ends the refund: the buyer gets {@code amount} and {@code score} back, from the shopkeeper when
     * he was paid at receipt.
     */
    private static void finish(Store store, JsonObject refund, String status, long amount, long score) {
        JsonObject order = store.table("orders").require(refund.get("order_id").getAsLong());
        if (order.has("receipt_at")) {
            long seller = order.get("shopkeeper_id").getAsLong();
            store.changeBalance(seller, -amount, "商城退款");
            store.changePoints(seller, -score, "商城退款");
        }
        long buyer = order.get("user_id").getAsLong();
        store.changeBalance(buyer, amount, "商城退款");
        store.changePoints(buyer, score, "商城退款");
        JsonObject change = new JsonObject();
        change.addProperty("status", status);
        change.addProperty("finish_at", Store.now());
        change.addProperty("shop_amount", amount);
        change.addProperty("shop_score", score);
        store.table("refunds").update(refund.get("id").getAsLong(), change);
        JsonObject orderChange = new JsonObject();
        orderChange.addProperty("status", status);
        orderChange.addProperty("refund_status", 2);
        orderChange.addProperty("shop_amount", ShopEndpoints.number(order, "shop_amount") - amount);
        orderChange.addProperty("shop_score", ShopEndpoints.number(order, "shop_score") - score);
        store.table("orders").update(order.get("id").getAsLong(), orderChange);
    }

    /** A refund with its negotiations (newest first) and return shipments. */
    static JsonObject view(Store store, JsonObject refund) {
        JsonObject out = refund.deepCopy();
        JsonArray negotiates = new JsonArray();
        List<JsonObject> rows = store.table("negotiates").where("refund_id", refund.get("id").getAsLong());
        java.util.Collections.reverse(rows);
        rows.forEach(negotiates::add);
        out.add("negotiates", negotiates);
        JsonArray expresses = new JsonArray();
        for (JsonObject e : store.table("refund_expresses").where("refund_id", refund.get("id").getAsLong())) {
            expresses.add(OrderEndpoints.expressView(store, e));
        }
        out.add("expresses", expresses);
        out.addProperty("expresses_count", expresses.size());
        return out;
    }
}
