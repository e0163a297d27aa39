/*
 * Exercises the shopping cart in Robolectric against a stub server that buyerWithCart seeds for
 * each test. The seed is a signed-in low member with a default address and two one-item lines,
 * options 大罐 and 小罐, of one seller's tea. openCart and openCartFromMall reach the cart the two
 * ways the app offers. cart then waits for the single shop group and lets the repeated loads
 * settle, after which a test acts through the fragment's methods or the row views. The tests cover
 * quantity limits set by option stock, goods stock or none, deletion in manage mode, the Alipay
 * checkout at member prices, and a goods with a lottery row not reaching checkout.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.signIn;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitForText;
import static com.evratix.thinksnsplus.modules.shop.MallTestSupport.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.home.mine.MineTestSupport;
import com.evratix.thinksnsplus.modules.shop.MallTestSupport;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.evratix.thinksnsplus.modules.shop.goods.home.GoodsHomeActivity;
import com.evratix.thinksnsplus.modules.shop.shopping_cart.order.ShoppingCartOrderActivity;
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
 * The cart from the goods detail's cart cell and the mine tab's 商城: lines grouped by shop, the quantity within the stock,
 * deleting chosen lines, checking out the chosen lines and paying them with Alipay.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartTest {

    /**
     * The rule's setup puts a currency entry and a wallet entry into the server config; the wallet
     * lists alipay as its one recharge type, which the checkout test pays with.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> {
        JsonObject settings = new JsonObject();
        settings.addProperty("rechargeoptions", "");
        JsonObject currency = new JsonObject();
        currency.add("settings", settings);
        store.config().add("currency", currency);
        JsonArray types = new JsonArray();
        types.add("alipay");
        JsonObject recharge = new JsonObject();
        recharge.add("types", types);
        JsonObject wallet = new JsonObject();
        wallet.add("recharge", recharge);
        store.config().add("wallet", wallet);
    });

    @After
    public void noPayment() {
        // PayTask's test result is static, so clearing it after each test keeps the checkout
        // test's 9000 status from answering a later payment.
        PayTask.setTestResult(null);
    }

    /**
     * A signed-in buyer, a low member, with a default address and two cart lines of a seller's tea
     * (88.00, 76.00 to a low member, freight 6.00): option 大罐 and, shown first, option 小罐 (+3.50, stock 2).
     */
    private static long[] buyerWithCart(Store store) {
        long seller = id(store.addUser("卖家", "13800000001", null, null));
        JsonObject buyer = store.addUser("阿美", "13800000002", null, null);
        // end_time is 30 days past the current UTC time, so the membership is live whenever the
        // test runs. Its level, low, matches the low key in the commodity's extra price.
        store.table("users").set(id(buyer), "vip", JsonParser.parseString("{\"level\":\"low\",\"end_time\":\""
                + LocalDateTime.now(ZoneOffset.UTC).plusDays(30).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) + "\"}"));
        // Prices are in hundredths: 8800 is 88.00, the freight 600 is 6.00 and the low member's
        // 7600 is 76.00.
        JsonObject goods = MallTestSupport.goods(store, "手工茶", 8800, seller);
        store.table("commodities").set(id(goods), "market_price", 8800);
        store.table("commodities").set(id(goods), "freight", 600);
        store.table("commodities").set(id(goods), "extra", JsonParser.parseString("{\"low\":7600}"));
        JsonArray sku = new JsonArray();
        // Each pass adds one option (stock 2, extra 350, that is +3.50) and a quantity-1 cart line
        // for it, so 大罐's line is inserted before 小罐's.
        for (String name : new String[]{"大罐", "小罐"}) {
            JsonObject option = new JsonObject();
            option.addProperty("name", name);
            option.addProperty("inventory", 2);
            option.addProperty("extra", 350);
            sku.add(option);
            JsonObject line = new JsonObject();
            line.addProperty("user_id", id(buyer));
            line.addProperty("commodity_id", id(goods));
            line.addProperty("commodity_option", name);
            line.addProperty("quantity", 1);
            store.table("shopping_carts").insert(line);
        }
        store.table("commodities").set(id(goods), "sku", sku);
        JsonObject address = new JsonObject();
        address.addProperty("user_id", id(buyer));
        address.addProperty("name", "阿美");
        address.addProperty("phone", "13800000002");
        address.addProperty("province", "浙江省");
        address.addProperty("detail", "文三路 1 号");
        address.addProperty("is_default", true);
        store.table("addresses").insert(address);
        signIn(store, buyer);
        // Returns the goods id and the 小罐 line's id; later helpers find the seller and buyer
        // through these rows.
        return new long[]{id(goods), id(store.table("shopping_carts").first("commodity_option", "小罐"))};
    }

    /** The cart as the goods detail's cart cell opens it. */
    private static ShoppingCartActivity openCart(long goodsId) {
        // The GoodsBean carries just the id and is cast so the Parcelable overload of putExtra is
        // used. The page loads the rest, so the title is awaited before the cart cell is tapped.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra(GoodsDetailActivity.BUNDLE_GOODS_DATA, (android.os.Parcelable) new GoodsBean(goodsId));
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        waitForText(detail, R.id.tv_goods_title, "手工茶");
        click(detail, R.id.cl_goods_cart);
        return cart(shadowOf(detail).getNextStartedActivity());
    }

    /** The cart as the cart button of the mine tab's 商城 opens it (the mine tab loads the member's card). */
    private static ShoppingCartActivity openCartFromMall() {
        GoodsHomeActivity mall = MineTestSupport.openFromMineTab("商城", GoodsHomeActivity.class);
        click(mall, R.id.cl_shopping_cart);
        return cart(shadowOf(mall).getNextStartedActivity());
    }

    /** The cart that {@code cart} starts, once its lines are loaded. */
    private static ShoppingCartActivity cart(Intent cart) {
        assertEquals(ShoppingCartActivity.class.getName(), cart.getComponent().getClassName());
        ShoppingCartActivity activity = Robolectric.buildActivity(ShoppingCartActivity.class, cart).setup().get();
        // All seeded lines share one seller, so a single shop group shows that the first load has
        // arrived.
        waitFor(() -> activity.getContanierFragment().getShoppingCartListData().size() == 1);
        // the page loads the cart on start and again on resume: let both answers come back
        for (int i = 0; i < 10; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                // Each round advances the main looper by 100 ms and also waits 100 ms of real
                // time, about a second of each over ten rounds; an interrupt cuts a sleep short
                // and restores the flag.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return activity;
    }

    private static String popupText() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Gives an empty string when no popup has been shown, so waitFor can poll it; otherwise it
        // joins the popup's texts with |.
        return popup == null ? "" : String.join("|", AccountTestSupport.shownTexts(popup.getContentView()));
    }

    @Test
    public void changesTheQuantityWithinTheStockAndPaysTheChosenLinesWithAlipay() {
        Store store = SERVER.store();
        long[] ids = buyerWithCart(store);
        ShoppingCartActivity cart = openCartFromMall();
        ShoppingCartFragment page = cart.getContanierFragment();
        assertNotNull(AccountTestSupport.tab(page.getView(), "卖家"));

        // Group 0, child 0 is the 小罐 line (ids[1]); one add takes it from 1 to 2, first on the
        // server, then on the page.
        page.onGoodsNumAdd(0, 0);
        waitFor(() -> store.table("shopping_carts").get(ids[1]).get("quantity").getAsInt() == 2);
        waitFor(() -> page.getCommodityQuantity(0, 0) == 2);
        // the stock of 小罐 is 2: a third one is refused before asking the server
        page.onGoodsNumAdd(0, 0);
        assertEquals(2, page.getCommodityQuantity(0, 0));

        // Only the 小罐 line is chosen, so the 大罐 line stays out of the order and in the cart.
        page.onCommondityChoosed(0, 0);
        click(cart, R.id.tv_go_pay);
        waitFor(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent checkout = shadowOf(cart).getNextStartedActivity();
        assertEquals(ShoppingCartOrderActivity.class.getName(), checkout.getComponent().getClassName());

        ShoppingCartOrderActivity order = Robolectric.buildActivity(ShoppingCartOrderActivity.class, checkout).setup().get();
        waitFor(() -> AccountTestSupport.text(order, R.id.tv_address).contains("文三路 1 号"));
        // the low member is shown what the order is charged, (76.00 + 3.50) x 2 + 6.00, and what the card saves
        assertEquals("实付：¥165", AccountTestSupport.text(order, R.id.tv_final_price));
        // 24 equals (88.00 - 76.00) x 2, the market price over the member price on the two items.
        assertEquals("¥24", AccountTestSupport.text(order, R.id.tv_member_save));
        // 9000 is Alipay's success status; the 支付成功 popup awaited at the end shows the page treats
        // the payment as done.
        PayTask.setTestResult(Collections.singletonMap("resultStatus", "9000"));
        click(order, R.id.ll_alipay);
        click(order, R.id.bt_buy);
        // Buying leaves two rows in orders; the row carrying option 小罐 holds the line's quantity,
        // the method and the total.
        waitFor(() -> store.table("orders").size() == 2);
        JsonObject sub = store.table("orders").first("commodity_option", "小罐");
        assertEquals(2, sub.get("quantity").getAsInt());
        assertEquals("Alipay_AopApp", sub.get("pay_method").getAsString());
        // 16500 hundredths is the ¥165 shown as paid above.
        assertEquals(16500, sub.get("total_amount").getAsLong());
        // the ordered line leaves the cart, the other option's line stays
        assertEquals(1, store.table("shopping_carts").size());
        assertEquals("大罐", store.table("shopping_carts").all().get(0).get("commodity_option").getAsString());
        waitFor(() -> popupText().contains("支付成功"));
    }

    /** Taps "+" on line {@code row} of the first shop, as laid out. */
    private static void plus(ShoppingCartActivity cart, int row) {
        // Unlike the first test, which calls onGoodsNumAdd directly, this goes through a row's own
        // + button.
        RecyclerView lines = cart.findViewById(R.id.rv_commondies);
        AccountTestSupport.firstRow(lines);
        lines.getChildAt(row).findViewById(R.id.iv_num_add).performClick();
        // Runs the click's main-looper work before the caller polls the server and the page.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A line of one of the seller's goods {@code title} without an option, in the buyer's cart. */
    private static long lineOf(Store store, long[] ids, String title, int quantity) {
        JsonObject line = new JsonObject();
        // The buyer is copied from the 小罐 line and the seller from the tea, so the new line joins
        // the same single shop group.
        line.add("user_id", store.table("shopping_carts").get(ids[1]).get("user_id"));
        // The goods is priced 500 (5.00) and has no sku, so the line carries no option.
        line.addProperty("commodity_id", id(MallTestSupport.goods(store, title, 500, store.table("commodities").get(ids[0]).get("user_id").getAsLong())));
        line.addProperty("quantity", quantity);
        return id(store.table("shopping_carts").insert(line));
    }

    @Test
    public void aLineWithoutAnOptionGrowsUpToTheGoodsOwnStockOrFreelyWhenTheyRecordNone() {
        Store store = SERVER.store();
        long[] ids = buyerWithCart(store);
        long cups = lineOf(store, ids, "茶杯", 1);
        // Only the cups' commodity gets an inventory, 2; the tray's commodity records none.
        store.table("commodities").set(store.table("shopping_carts").get(cups).get("commodity_id").getAsLong(), "inventory", 2);
        // goods published without options record no stock of their own: 4 of them were put in the cart
        long tray = lineOf(store, ids, "茶盘", 4);
        ShoppingCartActivity cart = openCart(ids[0]);
        ShoppingCartFragment page = cart.getContanierFragment();

        // newest first: the tray's line grows as adding to the cart does
        plus(cart, 0);
        waitFor(() -> store.table("shopping_carts").get(tray).get("quantity").getAsInt() == 5 && page.getCommodityQuantity(0, 0) == 5);
        // the cups' line grows up to their stock of 2
        plus(cart, 1);
        waitFor(() -> store.table("shopping_carts").get(cups).get("quantity").getAsInt() == 2 && page.getCommodityQuantity(0, 1) == 2);
        // A third tap at stock 2 leaves the count at 2, which is checked at once because nothing
        // is sent.
        plus(cart, 1);
        assertEquals(2, page.getCommodityQuantity(0, 1));
    }

    @Test
    public void deletesTheChosenLinesInManageMode() {
        Store store = SERVER.store();
        long[] ids = buyerWithCart(store);
        ShoppingCartActivity cart = openCart(ids[0]);
        ShoppingCartFragment page = cart.getContanierFragment();
        // The toolbar's right action switches the cart to manage mode, where tv_delete removes the
        // chosen lines.
        click(cart, R.id.tv_toolbar_right);
        // Choosing all of shop 0 picks both seeded lines, so deleting empties both the server's
        // cart and the page's list.
        page.onAllCommondityChoosed(0);
        click(cart, R.id.tv_delete);
        waitFor(() -> store.table("shopping_carts").size() == 0);
        waitFor(() -> page.getShoppingCartListData().isEmpty());
    }

    @Test
    public void aLineOfALotteryGoodsIsNotCheckedOut() {
        Store store = SERVER.store();
        long[] ids = buyerWithCart(store);
        JsonObject lottery = new JsonObject();
        lottery.addProperty("commodity_id", ids[0]);
        // A lottery row with status 1 for the cart's goods; nothing else about the goods changes.
        lottery.addProperty("status", 1);
        store.table("lotteries").insert(lottery);
        ShoppingCartActivity cart = openCart(ids[0]);
        cart.getContanierFragment().onCommondityChoosed(0, 0);
        click(cart, R.id.tv_go_pay);
        // No wait can detect a start that must not happen, so the test runs a fixed span instead:
        // twenty 50 ms idles of the main looper after the go-pay tap.
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        assertTrue(shadowOf(cart).peekNextStartedActivity() == null);
    }
}
