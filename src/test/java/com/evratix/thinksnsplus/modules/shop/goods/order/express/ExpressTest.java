/*
 * Drives the shipping screens under Robolectric against a stub server whose Store tables each test
 * seeds and then reads back. The first test seeds a paid order and a courier and opens the input
 * screen with the order fetched through the app's own client. It hands the courier over on
 * EventBus, submits the numbers, then lists the shipments, opens one, edits it and deletes it,
 * checking the expresses and orders tables after each step. The second test seeds three couriers
 * and checks the hot list and the name search, including a search answer that arrives late. Every
 * step polls with waitFor because the requests complete asynchronously.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.firstRow;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.settle;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.signIn;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.text;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.type;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static com.evratix.thinksnsplus.modules.kownledge.KownTestSupport.next;
import static com.evratix.thinksnsplus.modules.kownledge.KownTestSupport.tapPopupRow;
import static com.evratix.thinksnsplus.modules.shop.MallTestSupport.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.modules.shop.MallTestSupport;
import com.evratix.thinksnsplus.modules.shop.goods.order.express.company.CompanyListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.LogisticListDetailActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list.LogisticListActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

import java.util.ArrayList;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * Shipping a paid order, against the server stand-in: the seller enters the courier and numbers,
 * lists the order's shipments, tracks, edits and deletes one; the courier is picked from the hot list
 * or by search.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpressTest {

    /**
     * One instance is registered both as a class rule and as a method rule, so JUnit applies it
     * around the whole class and again around each test.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule();

    /**
     * Inserts one courier row and returns the id the store assigned to it. is_popular decides
     * whether the company appears in the hot list, and usages_count drives its order there: the
     * second test expects the popular company with 9 usages ahead of the one with 1.
     */
    private static long company(Store store, String name, boolean popular, int usages) {
        JsonObject company = new JsonObject();
        company.addProperty("name", name);
        company.addProperty("is_popular", popular);
        company.addProperty("usages_count", usages);
        return id(store.table("express_companies").insert(company));
    }

    /** A paid order of a goods sold by the signed-in seller. */
    private static JsonObject paidOrder(Store store) {
        // The seller is signed in, so the screens act as the shopkeeper, and PS_SUCCEEDED marks
        // the order as paid. The inserted row is returned because it carries the id that later
        // lookups need.
        JsonObject seller = store.addUser("卖家", "13800000001", null, null);
        JsonObject buyer = store.addUser("阿美", "13800000002", null, null);
        JsonObject order = new JsonObject();
        order.addProperty("user_id", id(buyer));
        order.addProperty("shopkeeper_id", id(seller));
        order.addProperty("commodity_id", id(MallTestSupport.goods(store, "手工茶", 1000, id(seller))));
        order.addProperty("status", "PS_SUCCEEDED");
        order.addProperty("quantity", 1);
        signIn(store, seller);
        return store.table("orders").insert(order);
    }

    /**
     * Reads the order through the app's shop client, so the bean handed to the screens is shaped
     * exactly as the app parses it. toBlocking().first() blocks until the single answer arrives.
     */
    private static GoodsOrderBean fetch(long orderId) {
        return AppApplication.AppComponentHolder.getAppComponent().serviceManager().getShopClient()
                .getGoddsOrderById(orderId, null, null, null).toBlocking().first();
    }

    @Test
    public void theSellerShipsAnOrderThenTracksEditsAndDeletesAShipment() {
        Store store = SERVER.store();
        JsonObject order = paidOrder(store);
        long sf = company(store, "顺丰速运", true, 5);
        ArrayList<GoodsOrderBean> orders = new ArrayList<>();
        orders.add(fetch(id(order)));
        Bundle args = new Bundle();
        args.putParcelableArrayList(ExpressInputFragment.BUNDLE_GOOD_ORDER, orders);
        args.putLong(ExpressInputFragment.BUNDLE_GOOD_MAIN_ORDER_ID, id(order));
        // ExpressInputFragment reads the order list and the main order id from the two bundle keys
        // set above.
        ExpressInputActivity input = Robolectric.buildActivity(ExpressInputActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpressInputActivity.class).putExtras(args)).setup().get();
        ExpressCompany chosen = new ExpressCompany();
        chosen.setId(sf);
        chosen.setName("顺丰速运");
        // Rather than opening the company list, the test posts the chosen company on the tag the
        // input screen listens on, as if it had been picked there.
        EventBus.getDefault().post(chosen, "event_get_choose_company");
        // The numbers are typed with ", " between them, yet the store is expected to hold
        // "SF1,SF2", so the space does not survive submission.
        type(input, R.id.et_express_content, "SF1, SF2");
        click(input, R.id.tv_toolbar_right);
        // Submitting both creates the expresses row and moves the order from PS_SUCCEEDED to
        // EP_SEND.
        waitFor(() -> !store.table("expresses").all().isEmpty());
        assertEquals("SF1,SF2", store.table("expresses").all().get(0).get("number").getAsString());
        assertEquals("EP_SEND", store.table("orders").get(id(order)).get("status").getAsString());

        // A second shipment goes straight into the store, so the list that follows holds two rows:
        // the one made through the UI and this one.
        JsonObject second = new JsonObject();
        second.add("order_id", order.get("id"));
        second.addProperty("company_id", sf);
        second.addProperty("number", "SF3");
        store.table("expresses").insert(second);
        Bundle extras = new Bundle();
        // The order is fetched again after shipping, so the list screen receives its current
        // state.
        extras.putParcelable("bundle_goods_order", (Parcelable) fetch(id(order)));
        LogisticListActivity shipments = Robolectric.buildActivity(LogisticListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LogisticListActivity.class).putExtras(extras)).setup().get();
        RecyclerView list = shipments.findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The detail expects "顺丰速运   SF1,SF2", the company name and the numbers together, which
        // shows that the first row is the shipment entered through the UI.
        firstRow(list).findViewById(R.id.tv_look).performClick();
        LogisticListDetailActivity detail = next(shipments, LogisticListDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_express_info).equals("顺丰速运   SF1,SF2"));

        // The toolbar button opens a popup, and its edit row reopens the input screen for this one
        // shipment, with the single-number field et_express_number.
        click(detail, R.id.tv_toolbar_right);
        tapPopupRow(detail.getString(R.string.edit));
        ExpressInputActivity edit = next(detail, ExpressInputActivity.class);
        type(edit, R.id.et_express_number, "SF9");
        click(edit, R.id.tv_toolbar_right);
        // first is the id of the UI-made shipment, the same one the detail shows; the edit and the
        // delete are both checked against it.
        long first = id(store.table("expresses").all().get(0));
        waitFor(() -> "SF9".equals(store.table("expresses").get(first).get("number").getAsString()));

        // Deleting takes two popup taps, first the action and then the confirmation; the row is
        // gone once get returns null.
        click(detail, R.id.tv_toolbar_right);
        tapPopupRow(detail.getString(R.string.delete));
        tapPopupRow(detail.getString(R.string.sure_delete_logistict));
        waitFor(() -> store.table("expresses").get(first) == null);
    }

    @Test
    public void theCourierListShowsTheHotCompaniesFirstAndSearchesAllByName() {
        Store store = SERVER.store();
        paidOrder(store);
        company(store, "圆通快递", true, 1);
        company(store, "顺丰速运", true, 9);
        company(store, "韵达快递", false, 3);
        CompanyListActivity activity = Robolectric.buildActivity(CompanyListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        // Only the two is_popular rows are listed at first; the third company is left out of this
        // list.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("顺丰速运", ((android.widget.TextView) firstRow(list).findViewById(R.id.tv_company_name)).getText().toString());
        // Typing and then immediately clearing the box leaves the search answer in flight; after
        // settle the list must still show the two hot companies, not the late result.
        type(activity, R.id.fragment_info_search_edittext, "韵达");
        type(activity, R.id.fragment_info_search_edittext, "");
        settle(10, 50); // the answer for 韵达 comes after the box was emptied
        assertEquals(2, list.getAdapter().getItemCount());

        // This search finds the non-popular company, so search covers all companies, not just the
        // hot ones.
        type(activity, R.id.fragment_info_search_edittext, "韵达");
        waitFor(() -> list.getAdapter().getItemCount() == 1
                && "韵达快递".contentEquals(((android.widget.TextView) firstRow(list).findViewById(R.id.tv_company_name)).getText()));
        // performClick returns true only when a click listener is attached, so this checks that
        // the cancel button is wired.
        assertTrue(activity.findViewById(R.id.fragment_info_search_cancle).performClick());
    }
}
