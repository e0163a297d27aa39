package com.evratix.thinksnsplus.modules.shop.goods.order.refund;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.signIn;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitForText;
import static com.evratix.thinksnsplus.modules.shop.MallTestSupport.id;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.modules.shop.MallTestSupport;
import com.evratix.thinksnsplus.modules.shop.goods.order.look_refund.LookRefundActivity;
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
 * After-sales of a paid order, against the server stand-in: the buyer's refund request is read and withdrawn.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {

    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule();

    /** A paid order of a member goods for 10.00 yuan, the buyer signed in. */
    private static JsonObject paidOrder(Store store) {
        long seller = id(store.addUser("卖家", "13800000001", null, null));
        JsonObject buyer = store.addUser("阿美", "13800000002", null, null);
        JsonObject goods = MallTestSupport.goods(store, "手工茶", 1000, seller);
        JsonObject order = new JsonObject();
        order.addProperty("user_id", id(buyer));
        order.addProperty("shopkeeper_id", seller);
        order.addProperty("commodity_id", id(goods));
        order.addProperty("status", "PS_SUCCEEDED");
        order.addProperty("quantity", 1);
        order.addProperty("total_amount", 1000);
        order.addProperty("total_score", 0);
        order.addProperty("trade_no", "T1001");
        signIn(store, buyer);
        return store.table("orders").insert(order);
    }

    /** The order as the app reads it from the server. */
    private static GoodsOrderBean fetch(long orderId) {
        return AppApplication.AppComponentHolder.getAppComponent().serviceManager().getShopClient()
                .getGoddsOrderById(orderId, "refund", null, null).toBlocking().first();
    }

    @Test
    public void theBuyerReadsAndWithdrawsARefundRequest() {
        Store store = SERVER.store();
        JsonObject order = paidOrder(store);
        JsonObject refund = new JsonObject();
        refund.add("order_id", order.get("id"));
        refund.addProperty("type", "RF_APPLY");
        refund.addProperty("status", "RF_APPLY");
        refund.addProperty("reason", "不想要了");
        refund.addProperty("pay_amount", 1000);
        refund.addProperty("pay_score", 0);
        refund.addProperty("status_before", "PS_SUCCEEDED");
        long refundId = id(store.table("refunds").insert(refund));
        store.table("orders").set(id(order), "status", "RF_APPLY");
        store.table("orders").set(id(order), "refund_id", refundId);

        GoodsOrderBean bean = fetch(id(order));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookRefundActivity.class)
                .putExtra(LookRefundActivity.BUNDLE_REFUND_GOODS_ORDER, (android.os.Parcelable) bean)
                .putExtra(LookRefundActivity.BUNDLE_IS_MERCHANT, false);
        LookRefundActivity activity = Robolectric.buildActivity(LookRefundActivity.class, intent).setup().get();
        waitForText(activity, R.id.tv_content, "不想要了");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_cancle_refund).getVisibility());

        click(activity, R.id.tv_cancle_refund);
        waitFor(() -> "CANCELED".equals(store.table("refunds").get(refundId).get("status").getAsString()));
        assertEquals("PS_SUCCEEDED", store.table("orders").get(id(order)).get("status").getAsString());
    }
}
