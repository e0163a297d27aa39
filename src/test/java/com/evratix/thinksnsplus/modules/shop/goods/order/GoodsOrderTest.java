/*
 * Drives buying a single goods from its detail through the order screen and checks the totals
 * shown and the order rows stored. `buyNow` seeds a default address, signs the buyer in with
 * membership, picks an option and a quantity in the detail's choose panel, and builds the order
 * activity from the recorded intent. The points test checks that the server takes the points and
 * marks the order paid. The member test checks the member price, that buying without a pay method
 * places no order, and that a processing Alipay answer leaves the order unpaid. The Alipay answer
 * is set per test on PayTask and cleared in `noAlipayAnswer`.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.signIn;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitForText;
import static com.evratix.thinksnsplus.modules.shop.MallTestSupport.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.alipay.sdk.app.PayTask;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.shop.MallTestSupport;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Collections;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * Buying one goods from its detail ("立即购买", then the option and the quantity): points goods are paid by the server from the
 * buyer's points; member goods need a pay method, and the payment services' stand-ins don't pay.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsOrderTest {

    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule();

    /**
     * The order screen that "buy now" on the goods' detail opens once {@code option} (or none) and
     * {@code quantity} were chosen there, for a signed-in buyer with a default address.
     */
    private static GoodsOrderActivity buyNow(Store store, JsonObject goods, JsonObject buyer, String option, int quantity) {
        // A default address is needed so the order screen fills its address line, which `buyNow`
        // waits on.
        JsonObject address = new JsonObject();
        address.addProperty("user_id", id(buyer));
        address.addProperty("name", "阿美");
        address.addProperty("phone", "13800000002");
        address.addProperty("detail", "文三路 1 号");
        address.addProperty("is_default", true);
        store.table("addresses").insert(address);
        // signed in as the app keeps the user the server answers, membership included
        signIn(store, buyer).getUser().setVip(new Gson().fromJson(buyer.get("vip"), UserInfoBean.VipBean.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra(GoodsDetailActivity.BUNDLE_GOODS_DATA, (android.os.Parcelable) new GoodsBean(id(goods)));
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        waitForText(detail, R.id.tv_goods_title, goods.get("title").getAsString());
        // "Buy now" opens the same option panel as the cart button, but confirming starts the
        // order screen.
        click(detail, R.id.bt_buy);
        waitFor(() -> detail.findViewById(R.id.ll_goods_choose).getVisibility() == View.VISIBLE);
        if (option != null) {
            AccountTestSupport.tab(detail.findViewById(R.id.tfl_goods_options), option).performClick();
        }
        // The quantity starts at 1, so quantity - 1 taps: 2 gives one tap, and 1 or less gives
        // none.
        for (int i = 1; i < quantity; i++) {
            click(detail, R.id.iv_num_add);
        }
        click(detail, R.id.bt_choose_sure);
        // The order screen is started after the confirm is handled asynchronously, so wait for a
        // recorded intent.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(GoodsOrderActivity.class.getName(), order.getComponent().getClassName());
        GoodsOrderActivity activity = Robolectric.buildActivity(GoodsOrderActivity.class, order).setup().get();
        // The address line loads after the screen is built; returning earlier would let the caller
        // tap buy before the order data is ready.
        waitFor(() -> AccountTestSupport.text(activity, R.id.tv_address).contains("文三路 1 号"));
        return activity;
    }

    /**
     * Joins every text shown in the latest popup with "|", and returns an empty string when no
     * popup has shown, so `contains` checks fail instead of throwing.
     */
    private static String popupText() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null ? "" : String.join("|", AccountTestSupport.shownTexts(popup.getContentView()));
    }

    @Test
    public void theChosenOptionAndQuantityOfPointsGoodsArePaidFromThePoints() {
        Store store = SERVER.store();
        long seller = id(store.addUser("卖家", "13800000001", null, null));
        JsonObject buyer = store.addUser("阿美", "13800000002", null, null);
        JsonObject goods = MallTestSupport.goods(store, "积分茶", 0, seller);
        store.table("commodities").set(id(goods), "type", "score");
        // 30 points per item plus the option's extra of 5 gives 35 per item.
        store.table("commodities").set(id(goods), "score", 30);
        JsonArray sku = new JsonArray();
        for (String name : new String[]{"银色", "黑色"}) {
            JsonObject option = new JsonObject();
            option.addProperty("name", name);
            // The first option has no stock and the second has 5, so the test buys the second.
            option.addProperty("inventory", "银色".equals(name) ? 0 : 5);
            option.addProperty("extra", 5);
            sku.add(option);
        }
        store.table("commodities").set(id(goods), "sku", sku);
        // The buyer starts with 100 points: 100 - 70 leaves the 30 checked after payment.
        store.changePoints(id(buyer), 100, "test");
        GoodsOrderActivity order = buyNow(store, goods, buyer, "黑色", 2);

        assertEquals("2", AccountTestSupport.text(order, R.id.tv_num));
        // the screen names the option and shows what is taken: (30 + 5) x 2 points
        assertEquals("黑色", AccountTestSupport.text(order, R.id.tv_des));
        assertEquals("70 积分", AccountTestSupport.text(order, R.id.tv_final_price));
        click(order, R.id.bt_buy);
        // The order row is written by the server, so wait for it before reading its status, option
        // and quantity.
        waitFor(() -> store.table("orders").size() == 1);
        JsonObject placed = store.table("orders").all().get(0);
        assertEquals("PS_SUCCEEDED", placed.get("status").getAsString());
        assertEquals("黑色", placed.get("commodity_option").getAsString());
        assertEquals(2, placed.get("quantity").getAsInt());
        assertEquals(30, store.points(id(buyer)));
        waitFor(() -> popupText().contains("支付成功"));
    }

    @After
    public void noAlipayAnswer() {
        PayTask.setTestResult(null);
    }

    @Test
    public void memberGoodsNeedAPayMethodAndAnAlipayPaymentStillProcessingIsNotTakenAsPaid() {
        Store store = SERVER.store();
        long seller = id(store.addUser("卖家", "13800000001", null, null));
        JsonObject buyer = store.addUser("阿美", "13800000002", null, null);
        // `set` returns the updated row, and `buyer` is reassigned so `buyNow` can read "vip" from
        // it when signing in.
        buyer = store.table("users").set(id(buyer), "vip", JsonParser.parseString("{\"level\":\"low\",\"end_time\":\""
                + LocalDateTime.now(ZoneOffset.UTC).plusDays(30).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) + "\"}"));
        JsonObject goods = MallTestSupport.goods(store, "手工茶", 5900, seller);
        store.table("commodities").set(id(goods), "market_price", 5900);
        // A "low" member price of 5100 against the 5900 list price; the option adds 200, all in
        // hundredths.
        store.table("commodities").set(id(goods), "extra", JsonParser.parseString("{\"low\":5100}"));
        store.table("commodities").set(id(goods), "sku", JsonParser.parseString("[{\"name\":\"大罐\",\"inventory\":5,\"extra\":200}]"));
        GoodsOrderActivity order = buyNow(store, goods, buyer, "大罐", 2);
        // a low member pays the low price, with the option's extra: (51.00 + 2.00) x 2
        assertEquals("大罐", AccountTestSupport.text(order, R.id.tv_des));
        assertEquals("¥106", AccountTestSupport.text(order, R.id.tv_final_price));

        // With no pay method chosen, tapping buy places no order and only shows the prompt.
        click(order, R.id.bt_buy);
        assertEquals(0, store.table("orders").size());
        waitFor(() -> popupText().contains("请选择支付方式"));

        // Alipay answers "8000", still processing: not paid, so the order stays unpaid and the button can be tapped again
        PayTask.setTestResult(Collections.singletonMap("resultStatus", "8000"));
        click(order, R.id.ll_alipay);
        click(order, R.id.bt_buy);
        // Choosing Alipay and tapping again creates the order row before payment is attempted.
        waitFor(() -> store.table("orders").size() == 1);
        // The button is enabled again once the processing answer is handled, so the buyer can try
        // to pay again.
        waitFor(() -> order.findViewById(R.id.bt_buy).isEnabled());
        assertEquals("PS_UNPAID", store.table("orders").all().get(0).get("status").getAsString());
        // (5100 + 200) x 2 = 10600 in hundredths, the ¥106 shown on screen.
        assertEquals(10600, store.table("orders").all().get(0).get("total_amount").getAsLong());
        assertFalse(popupText().contains("支付成功"));
    }
}
