/*
 * Tests the mall order screens reached from the mine tab's "商城订单", under Robolectric against a
 * stub server. The rule seeds a seller with a shop_infos row, a buyer, one goods, and wallet and
 * mall config. order() adds an order in a given status with a trade number and a delivery address.
 * The helpers find a page inside the container fragment, reach the goods row nested inside an
 * order row, and open a detail from a list row. The tests follow buyer actions on the detail, then
 * sign the seller in for the sales tab, checking both the UI and the orders rows.
 */
package com.evratix.thinksnsplus.modules.shop.goods.paied;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.firstRow;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static com.evratix.thinksnsplus.modules.kownledge.KownTestSupport.tapPopupRow;
import static com.evratix.thinksnsplus.modules.shop.MallTestSupport.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.dynamic.FeedTestSupport;
import com.evratix.thinksnsplus.modules.dynamic.send.newui.SendDynamicNewuiAct;
import com.evratix.thinksnsplus.modules.home.mine.MineTestSupport;
import com.evratix.thinksnsplus.modules.kownledge.KownTestSupport;
import com.evratix.thinksnsplus.modules.shop.MallTestSupport;
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.ApplyRefundActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.detail.OrderDetailActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.express.ExpressInputActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListFragment;
import com.evratix.thinksnsplus.modules.shop.goods.paied.purchasehistory.PurchaseHistoryListFragment;
import com.evratix.thinksnsplus.modules.wallet.withdrawals.container.WithdrawalsContainerActivity;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * The mall orders from the mine tab's "商城订单": the buyer's purchases and, for a seller (a user
 * with shop info), the sales tab "我的售出" and the withdraw button, each row opening the order's
 * detail and its actions.
 */
@RunWith(RobolectricTestRunner.class)
public class MineOrderTest {

    /**
     * The lambda seeds the store; the helpers below find these rows by name or title rather than
     * keeping their ids.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> {
        long seller = id(store.addUser("卖家", "13800000001", null, null));
        // The shop_infos row is what makes this user a seller, with the sales tab and the withdraw
        // button.
        store.table("shop_infos").insert(JsonParser.parseString("{\"user_id\":" + seller + "}").getAsJsonObject());
        store.addUser("阿美", "13800000002", null, null);
        MallTestSupport.goods(store, "手工茶", 1000, seller);
        // cash.status true lets the withdraw button show; recharge lists alipay as the payment
        // type used by the repay test.
        store.config().add("wallet", JsonParser.parseString("{\"cash\":{\"status\":true},\"recharge\":{\"types\":[\"alipay\"]}}"));
        store.config().add("mall", JsonParser.parseString("{\"refund_count\":3}"));
    });

    /** An order of the tea by 阿美 in {@code status}, as the stand-in keeps one. */
    private static JsonObject order(Store store, String status) {
        JsonObject address = new JsonObject();
        address.addProperty("name", "阿美");
        address.addProperty("phone", "13800000002");
        address.addProperty("detail", "文三路 1 号");
        JsonObject order = new JsonObject();
        order.add("user_id", store.table("users").first("name", "阿美").get("id"));
        order.add("shopkeeper_id", store.table("users").first("name", "卖家").get("id"));
        order.add("commodity_id", store.table("commodities").first("title", "手工茶").get("id"));
        order.addProperty("quantity", 1);
        order.addProperty("total_amount", 1000);
        order.addProperty("shop_amount", 1000);
        // The trade number is "T" plus the status, so a PS_UNPAID order has the number
        // "TPS_UNPAID" that the detail shows and the copy puts on the clipboard.
        order.addProperty("trade_no", "T" + status);
        order.addProperty("status", status);
        // pay_status is 1 only for PS_UNPAID and 2 for every other status.
        order.addProperty("pay_status", "PS_UNPAID".equals(status) ? 1 : 2);
        order.add("address", address);
        return store.table("orders").insert(order);
    }

    private static <F extends Fragment> F page(Activity activity, Class<F> type) {
        // Searches the container fragment's children for an exact class match, so a subclass does
        // not match; it throws AssertionError if the page is absent.
        Fragment container = ((com.evratix.baseproject.base.TSActivity<?, ?>) activity).getContanierFragment();
        for (Fragment f : container.getChildFragmentManager().getFragments()) {
            if (f.getClass() == type) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The goods row of the order list's first row, laid out. */
    private static View firstOrderRow(Fragment list) {
        // Each order row holds its own rv_datas list of goods, so reaching the first goods row
        // takes firstRow twice.
        View row = firstRow((RecyclerView) list.getView().findViewById(R.id.swipe_target));
        return firstRow((RecyclerView) row.findViewById(R.id.rv_datas));
    }

    /**
     * Casts to TextView, so a view of another type throws ClassCastException.
     */
    private static String shown(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Opens the detail of the first row of {@code list}, shown in {@code activity}. */
    private static OrderDetailActivity openFirst(Activity activity, Fragment list) {
        View row = firstRow((RecyclerView) list.getView().findViewById(R.id.swipe_target));
        // Clicking rl_left starts the detail, which next() picks up; settle gives its first load
        // time to run before the detail is returned.
        row.findViewById(R.id.rl_left).performClick();
        OrderDetailActivity detail = KownTestSupport.next(activity, OrderDetailActivity.class);
        AccountTestSupport.settle(3, 20);
        return detail;
    }

    private static boolean shows(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @After
    public void noAlipayAnswer() {
        // Clears the result PayTask was told to return after every test, so one test's answer
        // cannot make a later payment succeed.
        PayTask.setTestResult(null);
    }

    @Test
    public void theBuyerCopiesTheNumberChangesTheAddressPaysAgainCancelsAndDeletesAnUnpaidOrder() {
        Store store = SERVER.store();
        JsonObject unpaid = order(store, "PS_UNPAID");
        JsonObject other = new JsonObject();
        other.add("user_id", unpaid.get("user_id"));
        other.addProperty("name", "阿杰");
        other.addProperty("phone", "13900000000");
        other.addProperty("detail", "西湖边");
        // A second address of the same buyer, to be picked when the delivery address is changed.
        long otherAddress = id(store.table("addresses").insert(other));

        MineOrderContainerActivity orders = MineTestSupport.openFromMineTab(store, "阿美", "商城订单", MineOrderContainerActivity.class);
        // a buyer without shop info has neither the sales tab nor the withdraw button
        assertNull(AccountTestSupport.tab(orders.getWindow().getDecorView(), "我的售出"));
        // tv_tab_right_frame is the withdraw button, hidden for a buyer without shop info.
        assertFalse(shows(orders, R.id.tv_tab_right_frame));
        PurchaseHistoryListFragment bought = page(orders, PurchaseHistoryListFragment.class);
        waitFor(() -> bought.getListDatas().size() == 1);
        View goods = firstOrderRow(bought);
        assertEquals("手工茶", shown(goods, R.id.tv_goods_name));
        assertEquals("待支付", shown(goods, R.id.tv_status));

        OrderDetailActivity detail = openFirst(orders, bought);
        waitFor(() -> "TPS_UNPAID".equals(AccountTestSupport.text(detail, R.id.txt_order_num)));
        // An unpaid order offers cancel, repay and change address, but not delete.
        assertTrue(shows(detail, R.id.tv_cancel_order) && shows(detail, R.id.tv_repay) && shows(detail, R.id.tv_change_address));
        assertFalse(shows(detail, R.id.tv_delete_order));
        click(detail, R.id.iv_order_copy);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("TPS_UNPAID", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // the address is picked from the address list, which hands it back
        click(detail, R.id.tv_change_address);
        Intent pick = shadowOf(detail).getNextStartedActivity();
        assertEquals(GoodsAddressListActivity.class.getName(), pick.getComponent().getClassName());
        GoodsAddressBean picked = new GoodsAddressBean();
        // setId takes an int, so the long id from the store is narrowed; small store ids fit.
        picked.setId((int) otherAddress);
        picked.setDetail("西湖边");
        // The picked address comes back under "bundle_goods_address", and the detail then sends
        // it, as the changed detail in the store shows.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("bundle_goods_address", (android.os.Parcelable) picked));
        waitFor(() -> "西湖边".equals(store.table("orders").get(id(unpaid)).getAsJsonObject("address").get("detail").getAsString()));

        // paying again by Alipay, whose stand-in pays only when a test tells it to
        PayTask.setTestResult(Collections.singletonMap("resultStatus", "9000"));
        click(detail, R.id.tv_repay);
        tapPopupRow("支付宝");
        // String.valueOf on the JsonElement gives its JSON form with quotes, hence the quoted
        // name; a missing field gives "null", so the poll does not throw while it waits.
        waitFor(() -> "\"Alipay_AopApp\"".equals(String.valueOf(store.table("orders").get(id(unpaid)).get("pay_method"))));
        waitFor(() -> AccountTestSupport.tab(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "支付成功") != null);

        click(detail, R.id.tv_cancel_order);
        tapPopupRow("确定");
        waitFor(() -> "PS_CANCEL".equals(store.table("orders").get(id(unpaid)).get("status").getAsString()));
        // After cancelling, the delete button replaces the cancel button.
        waitFor(() -> shows(detail, R.id.tv_delete_order) && !shows(detail, R.id.tv_cancel_order));
        // the list behind shows the cancelled order too
        waitFor(() -> "PS_CANCEL".equals(bought.getListDatas().get(0).getStatus()));
        assertEquals("已取消", shown(firstOrderRow(bought), R.id.tv_status));

        click(detail, R.id.tv_delete_order);
        tapPopupRow("删除");
        // The buyer's delete sets user_deleted_at and keeps the row, then the detail closes.
        waitFor(() -> store.table("orders").get(id(unpaid)).has("user_deleted_at"));
        waitFor(detail::isFinishing);
    }

    @Test
    public void theBuyerConfirmsReceiptAndTheSellerSeesItsSalesAndHidesOne() {
        Store store = SERVER.store();
        // an earlier order of the same tea, received already
        JsonObject earlier = order(store, "EP_SIGNED");
        // The EP_SEND order is inserted later and is the one openFirst reaches, which shows the
        // list puts the newest first.
        JsonObject sent = order(store, "EP_SEND");
        long seller = sent.get("shopkeeper_id").getAsLong();

        MineOrderContainerActivity orders = MineTestSupport.openFromMineTab(store, "阿美", "商城订单", MineOrderContainerActivity.class);
        PurchaseHistoryListFragment bought = page(orders, PurchaseHistoryListFragment.class);
        waitFor(() -> bought.getListDatas().size() == 2);
        OrderDetailActivity detail = openFirst(orders, bought);
        waitFor(() -> shows(detail, R.id.tv_sure_receipt));
        assertFalse(shows(detail, R.id.tv_repay));
        click(detail, R.id.tv_sure_receipt);
        tapPopupRow("确认收货");
        waitFor(() -> "EP_SIGNED".equals(store.table("orders").get(id(sent)).get("status").getAsString()));
        // Confirming receipt credits the seller the order's 1000.
        assertEquals(1000, store.balance(seller));
        // the signed order can now be deleted from the buyer's side
        waitFor(() -> shows(detail, R.id.tv_delete_order) && !shows(detail, R.id.tv_sure_receipt));
        // and reviewed, once: the review posted, the detail says so and this order, not the earlier one, shows it is reviewed
        View goods = firstRow((RecyclerView) detail.findViewById(R.id.rv_goods_order));
        // A signed order's goods row offers a review; posting one turns only this order into
        // COMMENTED.
        assertEquals("评价", shown(goods, R.id.bt_one));
        goods.findViewById(R.id.bt_one).performClick();
        waitFor(() -> AccountTestSupport.tab(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "文字") != null);
        tapPopupRow("文字");
        SendDynamicNewuiAct composer = FeedTestSupport.started(detail);
        click(composer, R.id.tv_toolbar_right);
        FeedTestSupport.editorSends(composer, R.id.webview_wenzhang, "<p>好喝</p>");
        waitFor(() -> AccountTestSupport.tab(detail.getWindow().getDecorView(), "评价成功") != null);
        waitFor(() -> "已评价".equals(shown(firstRow((RecyclerView) detail.findViewById(R.id.rv_goods_order)), R.id.tv_status)));
        assertEquals("COMMENTED", store.table("orders").get(id(sent)).get("status").getAsString());
        assertEquals("EP_SIGNED", store.table("orders").get(id(earlier)).get("status").getAsString());

        // A third, paid order is added before the seller signs in, so the seller's sales list
        // shows all three orders.
        JsonObject paid = order(store, "PS_SUCCEEDED");
        AccountTestSupport.signIn(store, store.table("users").first("name", "卖家"));
        // as the seller signs in, the app asks the server whether he may sell
        waitFor(TSUerPerMissonUtil.getInstance()::canSendGoods);
        // The seller is already signed in, so the store is not passed here.
        MineOrderContainerActivity sales = MineTestSupport.openFromMineTab("商城订单", MineOrderContainerActivity.class);
        // with the wallet's cash switch on, the seller may withdraw what he sold for
        click(sales, R.id.tv_tab_right_frame);
        assertEquals(WithdrawalsContainerActivity.class.getName(), shadowOf(sales).getNextStartedActivity().getComponent().getClassName());
        AccountTestSupport.tab(sales.getWindow().getDecorView(), "我的售出").performClick();
        GoodsOrderMsgListFragment sold = page(sales, GoodsOrderMsgListFragment.class);
        // All three orders were sold by the seller, so the sales tab lists three rows.
        waitFor(() -> sold.getListDatas().size() == 3);
        // the seller is shown the buyer and the seller's wording of the state
        assertEquals("阿美", shown(firstOrderRow(sold), R.id.tv_name));
        OrderDetailActivity saleDetail = openFirst(sales, sold);
        // newest first: the paid order, which the seller is to ship
        waitFor(() -> shows(saleDetail, R.id.tv_input_logistic_order));
        // The seller is offered shipping only, none of the buyer's cancel, receipt or delete
        // actions.
        assertFalse(shows(saleDetail, R.id.tv_cancel_order) || shows(saleDetail, R.id.tv_sure_receipt) || shows(saleDetail, R.id.tv_delete_order));
        click(saleDetail, R.id.tv_input_logistic_order);
        KownTestSupport.next(saleDetail, ExpressInputActivity.class);

        // a swipe's delete hides the order from the seller's list only
        View row = firstRow((RecyclerView) sold.getView().findViewById(R.id.swipe_target));
        row.findViewById(R.id.tv_right).performClick();
        // The swipe deletes the first row, the paid order: the seller's list drops to two and only
        // shop_deleted_at is set.
        waitFor(() -> sold.getListDatas().size() == 2);
        assertTrue(store.table("orders").get(id(paid)).has("shop_deleted_at"));
        assertFalse(store.table("orders").get(id(paid)).has("user_deleted_at"));
    }

    @Test
    public void aPaidGoodsRowOffersTheBuyerARefund() {
        Store store = SERVER.store();
        order(store, "PS_SUCCEEDED");
        MineOrderContainerActivity orders = MineTestSupport.openFromMineTab(store, "阿美", "商城订单", MineOrderContainerActivity.class);
        PurchaseHistoryListFragment bought = page(orders, PurchaseHistoryListFragment.class);
        waitFor(() -> bought.getListDatas().size() == 1);
        OrderDetailActivity detail = openFirst(orders, bought);
        View goods = firstRow((RecyclerView) detail.findViewById(R.id.rv_goods_order));
        assertEquals("待发货", shown(goods, R.id.tv_status));
        assertEquals("申请退款", shown(goods, R.id.bt_one));
        goods.findViewById(R.id.bt_one).performClick();
        tapPopupRow("申请退款");
        KownTestSupport.next(detail, ApplyRefundActivity.class);
    }

    @Test
    public void theBuyerChoosesWhichOfSeveralSubOrdersToConfirm() {
        Store store = SERVER.store();
        JsonObject parent = order(store, "EP_SEND");
        JsonObject first = order(store, "EP_SEND");
        JsonObject second = order(store, "EP_SEND");
        store.table("orders").set(id(first), "parent_id", id(parent));
        // Both orders point to the first through parent_id, so the buyer's list shows the parent
        // alone as one row.
        store.table("orders").set(id(second), "parent_id", id(parent));

        MineOrderContainerActivity orders = MineTestSupport.openFromMineTab(store, "阿美", "商城订单", MineOrderContainerActivity.class);
        PurchaseHistoryListFragment bought = page(orders, PurchaseHistoryListFragment.class);
        waitFor(() -> bought.getListDatas().size() == 1);
        OrderDetailActivity detail = openFirst(orders, bought);
        waitFor(() -> shows(detail, R.id.tv_sure_receipt));
        click(detail, R.id.tv_sure_receipt);
        RecyclerView chooser = detail.findViewById(R.id.rv_contents);
        // Confirming receipt of the parent first shows a chooser with one row per sub-order.
        assertEquals(2, chooser.getAdapter().getItemCount());
        firstRow(chooser).performClick();
        click(detail, R.id.tv_confirm_receipt);
        tapPopupRow("确认收货");
        waitFor(() -> "EP_SIGNED".equals(store.table("orders").get(id(first)).get("status").getAsString()));
        // Only the chosen sub-order becomes EP_SIGNED; the other remains EP_SEND.
        assertEquals("EP_SEND", store.table("orders").get(id(second)).get("status").getAsString());
    }
}
