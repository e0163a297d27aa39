/*
 * Tests the snapshot screens of the mall's orders. The first test stores an order whose snapshot
 * differs from the current goods row; GoodsSnapshotActivity, opened with that order's id, must
 * show the snapshot's fields, hide the send limit and buy button, and open GoodsDetailActivity for
 * the same goods id from its link to the latest goods. The second test needs no server data: it
 * passes a locally built order with one sub-order to OrderSnapshotActivity and checks that the row
 * shows the goods name and that tapping it opens a goods snapshot for the sub-order's id.
 */
package com.evratix.thinksnsplus.modules.shop.goods.snapshot;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.text;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitForText;
import static com.evratix.thinksnsplus.modules.shop.MallTestSupport.goods;
import static com.evratix.thinksnsplus.modules.shop.MallTestSupport.id;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.evratix.thinksnsplus.modules.shop.goods.snapshot.goods.GoodsSnapshotActivity;
import com.evratix.thinksnsplus.modules.shop.goods.snapshot.order.OrderSnapshotActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import stubserver.StubServerRule;

/**
 * The goods as they were ordered (an order's snapshot), the latest goods from there, and the goods
 * of an order of several.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsSnapshotTest {

    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule();

    @Test
    public void anOrdersSnapshotShowsTheGoodsAsBoughtAndLeadsToTheLatest() {
        long seller = id(SERVER.store().addUser("卖家", "13800000001", null, null));
        JsonObject goods = goods(SERVER.store(), "旧款茶", 1000, seller);
        // The snapshot starts as a deep copy of the goods row, so renaming the goods later leaves
        // it unchanged. The sku and buying_read fields are added only to the snapshot.
        JsonObject snapshot = goods.deepCopy();
        JsonArray sku = new JsonArray();
        JsonObject option = new JsonObject();
        option.addProperty("name", "小罐");
        sku.add(option);
        snapshot.add("sku", sku);
        snapshot.addProperty("buying_read", "拆封不退");
        JsonObject order = new JsonObject();
        order.add("snapshot", snapshot);
        // The order row carries nothing but the snapshot, so each field shown on the snapshot page
        // comes from it.
        long orderId = id(SERVER.store().table("orders").insert(order));
        // After the rename, showing "旧款茶" proves the page reads the snapshot rather than the
        // current goods titled "新款茶".
        SERVER.store().table("commodities").set(id(goods), "title", "新款茶");

        GoodsSnapshotActivity activity = Robolectric.buildActivity(GoodsSnapshotActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsSnapshotActivity.class)
                        .putExtra(GoodsSnapshotActivity.BUNDLE_ORDER_ID, orderId)).setup().get();
        waitForText(activity, R.id.tv_goods_title, "旧款茶");
        assertEquals("小罐", text(activity, R.id.tv_snapshot_sku));
        assertEquals("拆封不退", text(activity, R.id.tv_snapshot_buy_reading));
        // The snapshot page hides the send limit and the buy button.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_snapshot_send_limit).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bt_buy).getVisibility());

        activity.findViewById(R.id.tv_snapshot_look_newgoods).performClick();
        // The main looper is idled so work posted by the click runs before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent latest = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), latest.getComponent().getClassName());
        GoodsBean shown = latest.getParcelableExtra(GoodsDetailActivity.BUNDLE_GOODS_DATA);
        // The detail page gets the same goods id, even though its title has changed since the
        // order.
        assertEquals(id(goods), shown.getId());
    }

    @Test
    public void anOrderOfSeveralGoodsListsThemAndOpensEachSnapshot() {
        GoodsOrderBean sub = new GoodsOrderBean();
        // The sub-order id 7 is the value the snapshot launch must carry, while the parent order
        // gets no id at all.
        sub.setId(7L);
        sub.setQuantity(2);
        GoodsBean goods = new GoodsBean(3);
        goods.setTitle("花茶");
        sub.setCommodity(goods);
        GoodsOrderBean order = new GoodsOrderBean();
        order.setSub_orders(new ArrayList<>(Collections.singletonList(sub)));

        OrderSnapshotActivity activity = Robolectric.buildActivity(OrderSnapshotActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderSnapshotActivity.class)
                        .putExtra("bundle_data_order", (android.os.Parcelable) order)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_goods);
        // Idling lets the RecyclerView lay out its rows before the first child is read.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(0);
        assertEquals("花茶", ((android.widget.TextView) row.findViewById(R.id.tv_goods_name)).getText().toString());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent snapshot = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsSnapshotActivity.class.getName(), snapshot.getComponent().getClassName());
        // The snapshot is opened with the sub-order's id 7; the default of 0 would show the extra
        // was missing.
        assertEquals(7L, snapshot.getLongExtra(GoodsSnapshotActivity.BUNDLE_ORDER_ID, 0));
    }
}
