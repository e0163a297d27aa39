/*
 * Covers the buyer's side of after-sales under Robolectric, ending with the seller's refund on
 * receipt of a return. Each test seeds an order with order(), which signs the buyer in and keeps
 * both users in fields. Most tests add a refund row with refund(), which also moves the order to
 * the refund's status. A screen is then opened with extras wrapping the order fetched through the
 * app's shop client. Results are checked by polling statuses and amounts in the store; the rule's
 * setup puts a mall refund_count of 2 into the server config, which the last test waits for.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.refund;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.firstRow;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.signIn;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.type;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitForText;
import static com.evratix.thinksnsplus.modules.kownledge.KownTestSupport.next;
import static com.evratix.thinksnsplus.modules.kownledge.KownTestSupport.tapPopupRow;
import static com.evratix.thinksnsplus.modules.shop.MallTestSupport.id;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.shop.MallTestSupport;
import com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.ApplyRefundActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.negotiate.ApplyNegotiateActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.ContactPlatformActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.look_appeal_refused.LookAppealRefusedActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.express.ExpressInputActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.express.company.CompanyListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund.LookNegotiateReturnActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.look_refund.LookRefundActivity;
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
 * After-sales of a paid order, against the server stand-in: refund and return requests, negotiation,
 * appeals to the platform, and the buyer's return shipment.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {

    /**
     * The lambda runs against the store when the rule sets it up, adding {"refund_count": 2} under
     * mall in the config the app fetches at start.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> {
        JsonObject mall = new JsonObject();
        mall.addProperty("refund_count", 2);
        store.config().add("mall", mall);
    });

    /**
     * Both are set by order(); the return test later signs the seller in from here and reads the
     * buyer's id for the balance check.
     */
    private JsonObject seller;
    private JsonObject buyer;

    /** An order of a member goods for 10.00 yuan in {@code status}, the buyer signed in. */
    private JsonObject order(Store store, String status) {
        seller = store.addUser("卖家", "13800000001", null, null);
        buyer = store.addUser("阿美", "13800000002", null, null);
        JsonObject goods = MallTestSupport.goods(store, "手工茶", 1000, id(seller));
        JsonObject order = new JsonObject();
        order.addProperty("user_id", id(buyer));
        order.addProperty("shopkeeper_id", id(seller));
        order.addProperty("commodity_id", id(goods));
        order.addProperty("status", status);
        order.addProperty("quantity", 1);
        order.addProperty("total_amount", 1000);
        order.addProperty("shop_amount", 1000);
        // total_score here and pay_score below are 0, so only money amounts take part.
        order.addProperty("total_score", 0);
        order.addProperty("trade_no", "T1001");
        signIn(store, buyer);
        return store.table("orders").insert(order);
    }

    /** A request of {@code type} on {@code order}, now in {@code status}. */
    private static long refund(Store store, JsonObject order, String type, String status) {
        JsonObject refund = new JsonObject();
        refund.add("order_id", order.get("id"));
        refund.addProperty("type", type);
        refund.addProperty("status", status);
        refund.addProperty("reason", "不想要了");
        refund.addProperty("pay_amount", 1000);
        refund.addProperty("pay_score", 0);
        // status_before records PS_SUCCEEDED, the state the withdrawal test expects the order to
        // return to.
        refund.addProperty("status_before", "PS_SUCCEEDED");
        long refundId = id(store.table("refunds").insert(refund));
        // The order's own status is overwritten with the refund's, so the two agree even when
        // order() was given a different status.
        store.table("orders").set(id(order), "status", status);
        // A second refund() call on the same order points it at the newer request; the last test
        // relies on this to add another request.
        store.table("orders").set(id(order), "refund_id", refundId);
        return refundId;
    }

    /** The order as the app reads it from the server. */
    private static GoodsOrderBean fetch(long orderId) {
        return AppApplication.AppComponentHolder.getAppComponent().serviceManager().getShopClient()
                .getGoddsOrderById(orderId, "refund", null, null).toBlocking().first();
    }

    /**
     * Builds the screen from an explicit intent carrying the extras and drives it through
     * Robolectric's setup lifecycle before returning it.
     */
    private static <T extends Activity> T open(Class<T> screen, Bundle extras) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras)).setup().get();
    }

    /**
     * Wraps the fetched order under the key the target screen reads; keys differ between screens,
     * some from screen constants, some written as literals.
     */
    private static Bundle orderExtras(String key, GoodsOrderBean order) {
        Bundle extras = new Bundle();
        extras.putParcelable(key, (Parcelable) order);
        return extras;
    }

    /**
     * Reads the status field of any row by table and id, used for refunds and orders alike.
     */
    private static String status(Store store, String table, long id) {
        return store.table(table).get(id).get("status").getAsString();
    }

    @Test
    public void theBuyerReadsAndWithdrawsARefundRequest() {
        Store store = SERVER.store();
        JsonObject order = order(store, "PS_SUCCEEDED");
        long refundId = refund(store, order, "RF_APPLY", "RF_APPLY");

        Bundle extras = orderExtras(LookRefundActivity.BUNDLE_REFUND_GOODS_ORDER, fetch(id(order)));
        // BUNDLE_IS_MERCHANT false gives the buyer's view, where the withdraw control is expected
        // to be visible.
        extras.putBoolean(LookRefundActivity.BUNDLE_IS_MERCHANT, false);
        LookRefundActivity activity = open(LookRefundActivity.class, extras);
        waitForText(activity, R.id.tv_content, "不想要了");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_cancle_refund).getVisibility());

        click(activity, R.id.tv_cancle_refund);
        // Withdrawing sets the refund to CANCELED and the order back to PS_SUCCEEDED, the value
        // kept in status_before.
        waitFor(() -> "CANCELED".equals(status(store, "refunds", refundId)));
        assertEquals("PS_SUCCEEDED", status(store, "orders", id(order)));
    }

    @Test
    public void theBuyerAppliesForARefund() {
        Store store = SERVER.store();
        JsonObject order = order(store, "PS_SUCCEEDED");
        Bundle extras = orderExtras(ApplyRefundActivity.REFUND_GOODS_ORDER_KEY, fetch(id(order)));
        extras.putString(ApplyRefundActivity.REFUND_TYPE_KEY, "RF_APPLY");
        ApplyRefundActivity activity = open(ApplyRefundActivity.class, extras);

        // The amount is typed in yuan and stored in hundredths: "6" becomes pay_amount 600 out of
        // the 1000 paid.
        type(activity, R.id.et_goods_price, "6");
        type(activity, R.id.et_content, "坏了");
        click(activity, R.id.tv_submit);
        // The order is polled rather than a refund, since the refund row only appears on
        // submission; its id is then read from the order's refund_id.
        waitFor(() -> "RF_APPLY".equals(status(store, "orders", id(order))));
        JsonObject refund = store.table("refunds").get(store.table("orders").get(id(order)).get("refund_id").getAsLong());
        assertEquals(600, refund.get("pay_amount").getAsLong());
        assertEquals("坏了", refund.get("reason").getAsString());
    }

    @Test
    public void theBuyerProposesANewAmountAfterTheSellerAskedToNegotiate() {
        Store store = SERVER.store();
        JsonObject order = order(store, "RT_CONFRIM_NEGOTIATE");
        // RT_CONFRIM_NEGOTIATE is the state the seller's ask-to-negotiate leaves behind, in which
        // the buyer proposes a new amount.
        long refundId = refund(store, order, "RT_APPLY", "RT_CONFRIM_NEGOTIATE");
        ApplyNegotiateActivity activity = open(ApplyNegotiateActivity.class, orderExtras("bundle_refund_goods_order", fetch(id(order))));

        type(activity, R.id.et_goods_price, "5");
        type(activity, R.id.et_content, "退一半");
        click(activity, R.id.tv_submit);
        // Proposing moves the refund to RT_NEGO_APPLY and adds a negotiates row for it, with "5"
        // typed becoming 500.
        waitFor(() -> "RT_NEGO_APPLY".equals(status(store, "refunds", refundId)));
        JsonObject negotiate = store.table("negotiates").where("refund_id", refundId).get(0);
        assertEquals(500, negotiate.get("pay_amount").getAsLong());
        assertEquals("退一半", negotiate.get("reason").getAsString());
    }

    @Test
    public void theBuyerAppealsARefusalAndReadsThePlatformsAnswer() {
        Store store = SERVER.store();
        JsonObject order = order(store, "RF_REFUSE");
        refund(store, order, "RF_APPLY", "RF_REFUSE");
        Bundle extras = orderExtras(ContactPlatformActivity.BUNDLE_CONTACT_GOODS_ORDER, fetch(id(order)));
        // Opened with CONTACT_TYPE_ONE; the cb_appeal box is ticked before the content is typed
        // and submitted.
        extras.putString(ContactPlatformActivity.BUNDLE_CONTACT_TYPE, ContactPlatformActivity.CONTACT_TYPE_ONE);
        ContactPlatformActivity activity = open(ContactPlatformActivity.class, extras);

        click(activity, R.id.cb_appeal);
        type(activity, R.id.et_content, "卖家拒绝不合理");
        click(activity, R.id.tv_submit);
        // Submitting adds a row to order_appeals, whose content is read back here.
        waitFor(() -> !store.table("order_appeals").all().isEmpty());
        assertEquals("卖家拒绝不合理", store.table("order_appeals").all().get(0).get("content").getAsString());

        // The platform's answer is written into the store by copying the order's appeal object and
        // adding a refusal_reason; deepCopy leaves the stored object untouched until set writes
        // the new one back.
        JsonObject appeal = store.table("orders").get(id(order)).getAsJsonObject("appeal").deepCopy();
        JsonObject answer = new JsonObject();
        answer.addProperty("content", "证据不足");
        appeal.add("refusal_reason", answer);
        store.table("orders").set(id(order), "appeal", appeal);
        // The refused-appeal screen is expected to show both the buyer's content and the answer,
        // read from the refetched order.
        LookAppealRefusedActivity look = open(LookAppealRefusedActivity.class, orderExtras("bundle_data_order", fetch(id(order))));
        waitForText(look, R.id.tv_apply_content, "卖家拒绝不合理");
        waitForText(look, R.id.tv_refused_content, "证据不足");
    }

    @Test
    public void theBuyerSendsTheGoodsBackAndTheSellerRefundsOnReceipt() {
        Store store = SERVER.store();
        JsonObject order = order(store, "RT_AGREE");
        long refundId = refund(store, order, "RT_APPLY", "RT_AGREE");
        // The return address is put on the refund, as a seller's agreement would leave it.
        JsonObject address = new JsonObject();
        address.addProperty("name", "退货仓");
        address.addProperty("phone", "13900000000");
        address.addProperty("detail", "一号路");
        store.table("refunds").set(refundId, "address", address);
        // One popular courier gives the picker list a first row to tap.
        JsonObject company = new JsonObject();
        company.addProperty("name", "顺丰速运");
        company.addProperty("is_popular", true);
        store.table("express_companies").insert(company);

        Bundle extras = orderExtras("bundle_refund_goods_order", fetch(id(order)));
        LookReturnActivity look = open(LookReturnActivity.class, extras);
        waitForText(look, R.id.tv_receiver_name, "退货仓");
        // The return shipment is entered from the return screen. The courier picker is opened from
        // the input screen, and tapping its first row is expected to put that name in the input's
        // courier field.
        click(look, R.id.tv_input_logistic_order);
        ExpressInputActivity input = next(look, ExpressInputActivity.class);
        click(input, R.id.txt_choose_express);
        CompanyListActivity companies = next(input, CompanyListActivity.class);
        RecyclerView list = companies.findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        firstRow(list).performClick();
        waitForText(input, R.id.txt_choose_express, "顺丰速运");
        type(input, R.id.et_express_content, "SF1001");
        click(input, R.id.tv_toolbar_right);
        // Submitting the return shipment moves the refund to RT_SENDOUT and stores the number in
        // refund_expresses, not expresses.
        waitFor(() -> "RT_SENDOUT".equals(status(store, "refunds", refundId)));
        assertEquals("SF1001", store.table("refund_expresses").all().get(0).get("number").getAsString());

        // The seller is signed in and the order fetched again, so the merchant view of the same
        // screen sees RT_SENDOUT and offers agree-and-refund.
        signIn(store, seller);
        extras = orderExtras("bundle_refund_goods_order", fetch(id(order)));
        extras.putBoolean("bundle_is_merchant", true);
        LookReturnActivity merchant = open(LookReturnActivity.class, extras);
        click(merchant, R.id.tv_agree_and_refund);
        tapPopupRow(merchant.getString(R.string.sure));
        waitFor(() -> "RT_FINISH".equals(status(store, "refunds", refundId)));
        // Agreeing on receipt finishes the refund as RT_FINISH and pays the buyer the full 1000.
        assertEquals(1000, store.balance(id(buyer)));
    }

    @Test
    public void theBuyerProposesAgainAfterARefusalOnlyWhileTriesAreLeft() {
        Store store = SERVER.store();
        JsonObject order = order(store, "RT_NEGO_REFUSE");
        long refundId = refund(store, order, "RT_APPLY", "RT_NEGO_REFUSE");
        // The negotiates row holds the refused proposal the screen shows; it carries only the
        // refund id, no order id.
        JsonObject negotiate = new JsonObject();
        negotiate.addProperty("refund_id", refundId);
        negotiate.addProperty("status", "RT_NEGO_REFUSE");
        negotiate.addProperty("reason", "退一半");
        store.table("negotiates").insert(negotiate);
        // the mall's refund tries come with the settings the app's start fetches
        waitFor(() -> SystemRepository.getSystemConfig(RuntimeEnvironment.getApplication()).getMall() != null);

        // With tries left, the bottom controls are visible and applying again leads to
        // ApplyNegotiateActivity.
        LookNegotiateReturnActivity activity = open(LookNegotiateReturnActivity.class, orderExtras("bundle_refund_goods_order", fetch(id(order))));
        waitForText(activity, R.id.tv_nego_content, "退一半");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bootom_control).getVisibility());
        click(activity, R.id.tv_apply_negotiate_refund);
        tapPopupRow(activity.getString(R.string.apply_negotiate_refund));
        next(activity, ApplyNegotiateActivity.class);

        // A second request is added to the same order, and the screen reopened on the refetched
        // order is expected to hide the bottom controls.
        refund(store, order, "RF_APPLY", "RT_NEGO_REFUSE");
        LookNegotiateReturnActivity spent = open(LookNegotiateReturnActivity.class, orderExtras("bundle_refund_goods_order", fetch(id(order))));
        assertEquals(View.GONE, spent.findViewById(R.id.ll_bootom_control).getVisibility());
    }
}
