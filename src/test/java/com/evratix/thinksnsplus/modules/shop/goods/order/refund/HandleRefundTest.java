/*
 * Tests the shopkeeper's after-sales actions under Robolectric against a stub server. order()
 * seeds a seller, a buyer, an order of 1000 (10.00 yuan) and a refund row whose type and status it
 * is given, links the two and signs the seller in. It also records the buyer and refund ids in
 * fields that status() and the balance checks read later. open() fetches the order through the
 * app's client and launches a screen as the merchant. Each test taps through one screen, waits for
 * the refund status in the store, then checks balances to show whether money moved and to whom.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.refund;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.signIn;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.text;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.type;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitForText;
import static com.evratix.thinksnsplus.modules.kownledge.KownTestSupport.next;
import static com.evratix.thinksnsplus.modules.kownledge.KownTestSupport.tapPopupRow;
import static com.evratix.thinksnsplus.modules.shop.MallTestSupport.id;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.modules.shop.MallTestSupport;
import com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.HandleRefundActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.input_address.RefundInputAddressActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused.RefusedRefundActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund.LookNegotiateReturnActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.look_return.LookReturnActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * The shopkeeper's side of after-sales, against the server stand-in: agreeing to or refusing a
 * refund, intercepting shipped goods, agreeing to a return with the return address, confirming a
 * returned shipment and asking to negotiate, and agreeing to a negotiated amount.
 */
@RunWith(RobolectricTestRunner.class)
public class HandleRefundTest {

    /**
     * Applied both as a class rule and as a method rule, like the rule in the express test.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule();

    /**
     * Both fields are set only by order(), so each test must call order() before status() or any
     * balance check. JUnit makes a new instance for every test, so no value carries over between
     * tests.
     */
    private long buyer;
    private long refundId;

    /** An order of 10.00 yuan with a request of {@code type} in {@code status}, the seller signed in. */
    private JsonObject order(Store store, String type, String status) {
        JsonObject seller = store.addUser("卖家", "13800000001", null, null);
        buyer = id(store.addUser("阿美", "13800000002", null, null));
        JsonObject order = new JsonObject();
        order.addProperty("user_id", buyer);
        order.addProperty("shopkeeper_id", id(seller));
        order.addProperty("commodity_id", id(MallTestSupport.goods(store, "手工茶", 1000, id(seller))));
        order.addProperty("status", status);
        order.addProperty("quantity", 1);
        order.addProperty("total_amount", 1000);
        order.addProperty("shop_amount", 1000);
        // The order variable is replaced by the inserted row because only that row holds the id;
        // the refund and the link below both need it.
        order = store.table("orders").insert(order);
        JsonObject refund = new JsonObject();
        refund.add("order_id", order.get("id"));
        refund.addProperty("type", type);
        refund.addProperty("status", status);
        refund.addProperty("reason", "不想要了");
        refund.addProperty("pay_amount", 1000);
        refundId = id(store.table("refunds").insert(refund));
        // The order points back to its refund through refund_id, so the order the screens fetch
        // carries the request.
        store.table("orders").set(id(order), "refund_id", refundId);
        signIn(store, seller);
        return order;
    }

    /**
     * The same fetch as in the express test but with "refund" as the second argument; the screens
     * receive exactly the bean this call returns.
     */
    private static GoodsOrderBean fetch(long orderId) {
        return AppApplication.AppComponentHolder.getAppComponent().serviceManager().getShopClient()
                .getGoddsOrderById(orderId, "refund", null, null).toBlocking().first();
    }

    /**
     * Builds the intent with the fetched order, the request type and bundle_is_merchant set to
     * true. The look screens are opened with a null type.
     */
    private static <T extends Activity> T open(Class<T> screen, JsonObject order, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("bundle_refund_goods_order", (Parcelable) fetch(id(order)))
                .putExtra("bundle_refund_type", type)
                .putExtra("bundle_is_merchant", true);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Reads the live refund status from the store each time it is called, which is why the waitFor
     * loops call it.
     */
    private String status(Store store) {
        return store.table("refunds").get(refundId).get("status").getAsString();
    }

    @Test
    public void theSellerAgreesToARefundAndTheBuyerIsPaidBack() {
        Store store = SERVER.store();
        HandleRefundActivity activity = open(HandleRefundActivity.class, order(store, "RF_APPLY", "RF_APPLY"), "RF_APPLY");
        // Waiting until the reason is shown means the screen has loaded the request before agree
        // is tapped.
        waitForText(activity, R.id.tv_content, "不想要了");
        click(activity, R.id.tv_agree);
        waitFor(() -> "RF_FINISH".equals(status(store)));
        // Agreeing to a refund finishes it and credits the buyer the full pay_amount of 1000.
        assertEquals(1000, store.balance(buyer));
    }

    @Test
    public void theSellerRefusesARefundWithAReason() {
        Store store = SERVER.store();
        HandleRefundActivity activity = open(HandleRefundActivity.class, order(store, "RF_APPLY", "RF_APPLY"), "RF_APPLY");
        click(activity, R.id.tv_refuse);
        RefusedRefundActivity refuse = next(activity, RefusedRefundActivity.class);
        type(refuse, R.id.et_content, "已经拆封");
        click(refuse, R.id.tv_submit);
        waitFor(() -> "RF_REFUSE".equals(status(store)));
        // The refusal text is stored under refusal_reason.content, and the buyer's balance stays
        // at 0 because no money moved.
        assertEquals("已经拆封", store.table("refunds").get(refundId).getAsJsonObject("refusal_reason").get("content").getAsString());
        assertEquals(0, store.balance(buyer));
    }

    @Test
    public void theSellerAgreesToAReturnAndGivesTheReturnAddress() {
        Store store = SERVER.store();
        HandleRefundActivity activity = open(HandleRefundActivity.class, order(store, "RT_APPLY", "RT_APPLY"), "RT_APPLY");
        // A default address owned by the shopkeeper (its user_id is the order's shopkeeper_id) is
        // saved before agreeing. The address screen prefills its name from it.
        JsonObject saved = new JsonObject();
        saved.addProperty("user_id", store.table("orders").all().get(0).get("shopkeeper_id").getAsLong());
        saved.addProperty("name", "退货仓");
        saved.addProperty("phone", "13900000000");
        saved.addProperty("detail", "一号路");
        saved.addProperty("is_default", true);
        store.table("addresses").insert(saved);
        click(activity, R.id.tv_agree);
        RefundInputAddressActivity input = next(activity, RefundInputAddressActivity.class);
        waitForText(input, R.id.et_address_username, "退货仓");

        click(input, R.id.tv_belong_area);
        // Robolectric does not run the started screen on its own, so the test builds the area
        // picker from the captured intent and hands its result back with receiveResult.
        Intent areaIntent = shadowOf(input).getNextStartedActivity();
        AreaListActivity area = Robolectric.buildActivity(AreaListActivity.class, areaIntent).setup().get();
        type(area, R.id.et_address_province, "浙江省");
        type(area, R.id.et_address_city, "杭州市");
        click(area, R.id.tv_toolbar_right);
        shadowOf(input).receiveResult(areaIntent, Activity.RESULT_OK, shadowOf(area).getResultIntent());
        // The picked province and city are shown joined by a single space.
        assertEquals("浙江省 杭州市", text(input, R.id.tv_belong_area));

        click(input, R.id.bt_submit);
        // Agreeing to a return stores the full address on the refund, including the province from
        // the picker.
        waitFor(() -> "RT_AGREE".equals(status(store)));
        JsonObject address = store.table("refunds").get(refundId).getAsJsonObject("address");
        assertEquals("退货仓", address.get("name").getAsString());
        assertEquals("浙江省", address.get("province").getAsString());
    }

    @Test
    public void theSellerAgreesToTheBuyersNegotiatedAmountOfAReceivedOrderAndPaysItBack() {
        Store store = SERVER.store();
        // The type stays RT_APPLY while the status is RT_NEGO_APPLY: a return under negotiation.
        JsonObject order = order(store, "RT_APPLY", "RT_NEGO_APPLY");
        // the buyer had confirmed receipt, which paid the seller
        long seller = order.get("shopkeeper_id").getAsLong();
        // Marking the order received and crediting the seller 1000 reproduces the state after a
        // confirmed receipt.
        store.table("orders").set(id(order), "receipt_at", "2024-01-01 10:00:00");
        store.changeBalance(seller, 1000, "商城订单收入");
        JsonObject negotiate = new JsonObject();
        negotiate.addProperty("refund_id", refundId);
        negotiate.add("order_id", order.get("id"));
        negotiate.addProperty("status", "RT_NEGO_APPLY");
        negotiate.addProperty("reason", "退一半");
        // Agreeing to 500 should leave the buyer with 500 and the seller with 1000 - 500 = 500, as
        // the last two assertions check.
        negotiate.addProperty("pay_amount", 500);
        store.table("negotiates").insert(negotiate);
        LookNegotiateReturnActivity activity = open(LookNegotiateReturnActivity.class, order, null);
        waitForText(activity, R.id.tv_nego_content, "退一半");
        click(activity, R.id.tv_agree_and_refund);
        tapPopupRow(activity.getString(R.string.sure));
        waitFor(() -> "RT_NEGO_FINISH".equals(status(store)));
        assertEquals(500, store.balance(buyer));
        assertEquals(500, store.balance(seller));
    }

    @Test
    public void theSellerInterceptsAShippedRefundAndTheBuyerIsPaidBack() {
        Store store = SERVER.store();
        JsonObject order = order(store, "RF_APPLY", "RF_APPLY");
        // Once an expresses row exists for the order, the intercept button becomes visible.
        JsonObject express = new JsonObject();
        express.add("order_id", order.get("id"));
        express.addProperty("number", "SF1001");
        store.table("expresses").insert(express);
        HandleRefundActivity activity = open(HandleRefundActivity.class, order, "RF_APPLY");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_intercept).getVisibility());
        click(activity, R.id.tv_intercept);
        waitFor(() -> "RF_FINISH".equals(status(store)));
        // Intercepting moves both the refund and the order to RF_FINISH and pays back the full
        // 1000.
        assertEquals("RF_FINISH", store.table("orders").get(id(order)).get("status").getAsString());
        assertEquals(1000, store.balance(buyer));
    }

    @Test
    public void theSellerConfirmsAReturnedShipmentAndAsksToNegotiate() {
        Store store = SERVER.store();
        // RT_SENDOUT marks the goods as sent back by the buyer; the negotiate button then shows on
        // the look-return screen.
        JsonObject order = order(store, "RT_APPLY", "RT_SENDOUT");
        LookReturnActivity activity = open(LookReturnActivity.class, order, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_negotiate_refund).getVisibility());
        click(activity, R.id.tv_negotiate_refund);
        waitFor(() -> "RT_CONFRIM_NEGOTIATE".equals(status(store)));
        assertEquals("RT_CONFRIM_NEGOTIATE", store.table("orders").get(id(order)).get("status").getAsString());
        // Asking to negotiate only changes the status of the order and of the refund; the buyer's
        // balance stays at 0.
        assertEquals(0, store.balance(buyer));
    }
}
