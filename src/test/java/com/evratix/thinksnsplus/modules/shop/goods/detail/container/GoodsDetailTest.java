/*
 * Exercises the goods detail activity against the stub server. Each test seeds users, a
 * "commodities" row and any related rows (orders, options, buy conditions, pictures, category)
 * straight in the store, opens the detail with nothing but the goods id, then acts through clicks
 * and checks views and store tables. `open` passes a bean holding only the id, so everything the
 * screen shows has to come from the server. `menuRow` opens the more menu and waits for a row, and
 * `user` adds a user and returns its id. Screens the detail starts are built by hand from the
 * intents Robolectric records.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.signIn;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.text;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitForText;
import static com.evratix.thinksnsplus.modules.shop.MallTestSupport.goods;
import static com.evratix.thinksnsplus.modules.shop.MallTestSupport.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.dynamic.FeedTestSupport;
import com.evratix.thinksnsplus.modules.dynamic.send.newui.SendDynamicNewuiAct;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsActivity;
import com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail.EditGoodsDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerRule;

/**
 * The goods detail: what it shows, liking, adding an option and a quantity to the cart, following
 * the seller, the buy conditions, reviewing bought goods, the seller's menu and edit, and a deleted goods.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    /**
     * One rule instance serves as both class rule and method rule, with no seeding, so each test
     * adds the users it needs.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule();

    /**
     * The bean is built from the id alone; title, price and seller must all be loaded by the
     * activity itself.
     */
    private static GoodsDetailActivity open(long goodsId) {
        // The cast picks the Parcelable overload of putExtra for the bean.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra(GoodsDetailActivity.BUNDLE_GOODS_DATA, (android.os.Parcelable) new GoodsBean(goodsId));
        return Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
    }

    /**
     * The row of the more menu, which shows once the goods picture for the share was loaded.
     */
    private static View menuRow(GoodsDetailActivity activity, String title) {
        // The sheet appears only after an asynchronous load, so the condition polls the latest
        // popup until a row with `title` is in it; clicking once is enough, and the loop only
        // waits.
        click(activity, R.id.iv_more);
        waitFor(() -> {
            PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return sheet != null && AccountTestSupport.tab(sheet.getContentView(), title) != null;
        });
        // Reads the latest popup again after the wait; it is the same sheet the condition found.
        return AccountTestSupport.tab(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), title);
    }

    private static long user(String name, String phone) {
        return id(SERVER.store().addUser(name, phone, null, null));
    }

    @Test
    public void showsTheGoodsItsSellerAndWhoBoughtIt() {
        long seller = user("卖家", "13800000001");
        long buyer = user("阿美", "13800000002");
        // The price is stored as 1255 and shown as "￥12.55", so the screen divides the stored
        // amount by 100.
        long goods = id(goods(SERVER.store(), "手工茶", 1255, seller));
        JsonObject order = new JsonObject();
        order.addProperty("commodity_id", goods);
        order.addProperty("user_id", buyer);
        // An order row for the buyer with pay_status 2 is what makes the subtitle name the buyer.
        order.addProperty("pay_status", 2);
        SERVER.store().table("orders").insert(order);

        GoodsDetailActivity activity = open(goods);
        waitForText(activity, R.id.tv_goods_title, "手工茶");
        assertEquals("￥12.55", text(activity, R.id.tv_goods_price));
        assertEquals("卖家", text(activity, R.id.tv_goods_seller_name));
        // The buyer line arrives in a separate load after the title, so it has its own wait.
        waitForText(activity, R.id.tv_goods_subtitles, "阿美 购买了此商品");
    }

    @Test
    public void aBuyerLikesAddsAnOptionToTheCartAndFollowsTheSeller() {
        long seller = user("卖家", "13800000001");
        JsonObject buyer = SERVER.store().addUser("阿美", "13800000002", null, null);
        JsonObject row = goods(SERVER.store(), "手工茶", 1000, seller);
        // Two options, each with 5 in stock, so either one can be chosen.
        JsonArray sku = new JsonArray();
        for (String name : new String[]{"小罐", "大罐"}) {
            JsonObject option = new JsonObject();
            option.addProperty("name", name);
            option.addProperty("inventory", 5);
            sku.add(option);
        }
        SERVER.store().table("commodities").set(id(row), "sku", sku);
        signIn(SERVER.store(), buyer);

        GoodsDetailActivity activity = open(id(row));
        waitForText(activity, R.id.tv_goods_title, "手工茶");
        click(activity, R.id.tv_goods_collect);
        waitForText(activity, R.id.tv_goods_collect, "已收藏");
        // A like is one "commodity_likes" row; the label changes only after the server answers.
        assertEquals(1, SERVER.store().table("commodity_likes").size());

        click(activity, R.id.bt_add_cart);
        // "Add to cart" first opens the option panel; the option chips exist only once it is
        // visible.
        waitFor(() -> activity.findViewById(R.id.ll_goods_choose).getVisibility() == View.VISIBLE);
        AccountTestSupport.tab(activity.findViewById(R.id.tfl_goods_options), "大罐").performClick();
        // The quantity starts at 1, so one tap on plus gives the 2 asserted below.
        click(activity, R.id.iv_num_add);
        click(activity, R.id.bt_choose_sure);
        // The cart line is written by the server after confirming, so wait for the row before
        // reading its option and quantity.
        waitFor(() -> SERVER.store().table("shopping_carts").size() == 1);
        JsonObject line = SERVER.store().table("shopping_carts").all().get(0);
        assertEquals("大罐", line.get("commodity_option").getAsString());
        assertEquals(2, line.get("quantity").getAsInt());

        click(activity, R.id.tv_goods_seller_follow);
        waitForText(activity, R.id.tv_goods_seller_follow, "已关注");
        assertEquals(1, SERVER.store().table("followings").size());

        // The report row comes from the same more menu; the detail only records the report intent
        // here, and the test checks its target class.
        menuRow(activity, "举报").performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
    }

    @Test
    public void unmetBuyConditionsStopBuyingWithWhatIsLeftToDo() {
        long seller = user("卖家", "13800000001");
        signIn(SERVER.store(), SERVER.store().addUser("阿美", "13800000002", null, null));
        JsonObject row = goods(SERVER.store(), "签到礼", 100, seller);
        JsonObject conditions = new JsonObject();
        // Requires 3 check-ins. The buyer has none seeded, so the tip reads "签到3天（已完成0）": 3 days
        // needed, 0 done.
        conditions.addProperty("checkin", 3);
        SERVER.store().table("commodities").set(id(row), "buy_conditions", conditions);

        GoodsDetailActivity activity = open(id(row));
        // The condition line shows only after the goods load, and buying is tried only after that.
        waitFor(() -> activity.findViewById(R.id.tv_goods_condition).getVisibility() == View.VISIBLE);
        click(activity, R.id.bt_buy);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tip.isShowing());
        // The popup's first child holds the unmet condition text.
        assertEquals("签到3天（已完成0）", ((TextView) ((ViewGroup) tip.getContentView()).getChildAt(0)).getText().toString());
    }

    @Test
    public void theSellerTakesHisGoodsDown() {
        JsonObject seller = SERVER.store().addUser("卖家", "13800000001", null, null);
        long goods = id(goods(SERVER.store(), "手工茶", 1000, id(seller)));
        signIn(SERVER.store(), seller);

        GoodsDetailActivity activity = open(goods);
        waitForText(activity, R.id.tv_goods_title, "手工茶");
        // For the seller's own goods the buyer's bottom bar (cart, buy) is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bottom_container).getVisibility());
        menuRow(activity, "下架").performClick();
        // Taking goods down sets "deleted_at"; both `has` and the JsonNull test are needed,
        // because the column may be missing or hold JSON null before the call.
        waitFor(() -> SERVER.store().table("commodities").get(goods).has("deleted_at")
                && !SERVER.store().table("commodities").get(goods).get("deleted_at").isJsonNull());
        // After the server answers, the screen shows the taken-down tip.
        waitFor(() -> activity.findViewById(R.id.tv_goods_down_tip).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aBuyerReviewsTheGoodsHeGotAndTheReviewIsTiedToThem() {
        long goods = id(goods(SERVER.store(), "手工茶", 1000, user("卖家", "13800000001")));
        JsonObject buyer = SERVER.store().addUser("阿美", "13800000002", null, null);
        JsonObject order = new JsonObject();
        order.addProperty("commodity_id", goods);
        order.addProperty("user_id", id(buyer));
        // A signed order with status EP_SIGNED is what allows a review.
        order.addProperty("status", "EP_SIGNED");
        SERVER.store().table("orders").insert(order);
        signIn(SERVER.store(), buyer);

        GoodsDetailActivity activity = open(goods);
        waitForText(activity, R.id.tv_goods_title, "手工茶");
        click(activity, R.id.bt_comment);
        // The composer is started asynchronously, so wait until an intent is recorded before
        // FeedTestSupport.started builds it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        SendDynamicNewuiAct composer = FeedTestSupport.started(activity);
        click(composer, R.id.tv_toolbar_right);
        FeedTestSupport.editorSends(composer, R.id.webview_wenzhang, "<p>好喝</p>");
        waitFor(() -> SERVER.store().table("feeds").first("feed_content", "好喝") != null);
        JsonObject review = SERVER.store().table("feeds").first("feed_content", "好喝");
        // The review is saved as a feed that points back at the goods through repostable_type and
        // repostable_id.
        assertEquals("mall_commodities", review.get("repostable_type").getAsString());
        assertEquals(goods, review.get("repostable_id").getAsLong());
        // the one order is reviewed: reviewing again gets the tip
        AccountTestSupport.settle(5, 50);
        click(activity, R.id.bt_comment);
        waitFor(() -> {
            PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return tip != null && AccountTestSupport.tab(tip.getContentView(), "购买后才能评价，每单评价一次") != null;
        });
    }

    @Test
    public void theSellersEditKeepsTheCategoryDetailTextAndPictures() {
        JsonObject seller = SERVER.store().addUser("卖家", "13800000001", null, null);
        JsonObject shop = new JsonObject();
        shop.addProperty("user_id", id(seller));
        SERVER.store().table("shop_infos").insert(shop);
        long goods = id(goods(SERVER.store(), "手工茶", 1000, id(seller)));
        long file = id(SERVER.store().putFile(new byte[]{1, 2}, "tea.png", "image/png"));
        JsonObject picture = new JsonObject();
        // The URL is built on the stub server's base so the app can load the stored file; "node"
        // is the key the save must send back.
        picture.addProperty("url", SERVER.baseUrl() + "api/v2/files/" + file);
        picture.addProperty("node", "public:" + file);
        JsonObject photo = new JsonObject();
        // "photos" entries wrap the picture under "image", while "content_images" hold it
        // directly; the two reads at the end follow these two shapes.
        photo.add("image", picture);
        JsonArray photos = new JsonArray();
        photos.add(photo);
        JsonArray pictures = new JsonArray();
        pictures.add(picture);
        SERVER.store().table("commodities").set(goods, "photos", photos);
        SERVER.store().table("commodities").set(goods, "bottom_text", "好茶");
        SERVER.store().table("commodities").set(goods, "content_images", pictures);
        JsonObject tea = new JsonObject();
        tea.addProperty("name", "茶叶");
        // The category name comes from a "mall_categories" row, so the send screen must resolve
        // the id to show "茶叶".
        SERVER.store().table("commodities").set(goods, "category_id", id(SERVER.store().table("mall_categories").insert(tea)));
        signIn(SERVER.store(), seller);

        GoodsDetailActivity activity = open(goods);
        waitForText(activity, R.id.tv_goods_title, "手工茶");
        menuRow(activity, "编辑").performClick();
        // "Edit" starts the send screen for a result, so its intent is taken from the recorded
        // for-result start.
        SendGoodsActivity send = Robolectric.buildActivity(SendGoodsActivity.class,
                shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        waitForText(send, R.id.tv_goods_category, "茶叶");
        // The toolbar's right button on the send screen opens the detail-text screen rather than
        // saving.
        click(send, R.id.tv_toolbar_right);
        waitFor(() -> shadowOf(send).peekNextStartedActivityForResult() != null);
        EditGoodsDetailActivity edit = Robolectric.buildActivity(EditGoodsDetailActivity.class,
                shadowOf(send).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("好茶", text(edit, R.id.et_goods_detail_text));
        // "详情图片 1 张" counts the single content picture seeded above.
        assertEquals("详情图片 1 张", text(edit, R.id.tv_content_photos));
        click(edit, R.id.tv_toolbar_right);
        waitFor(edit::isFinishing);
        // Saving without changes must send back the same text and the same nodes for both picture
        // lists, which the stored row shows.
        JsonObject stored = SERVER.store().table("commodities").get(goods);
        assertEquals("好茶", stored.get("bottom_text").getAsString());
        assertEquals("public:" + file, stored.getAsJsonArray("content_images").get(0).getAsJsonObject().get("node").getAsString());
        assertEquals("public:" + file, stored.getAsJsonArray("photos").get(0).getAsJsonObject()
                .getAsJsonObject("image").get("node").getAsString());
    }

    @Test
    public void goodsTakenDownOrGoneShowAsDeleted() {
        long seller = user("卖家", "13800000001");
        JsonObject row = goods(SERVER.store(), "手工茶", 1000, seller);
        // Any non-null deleted_at marks the row as taken down.
        SERVER.store().table("commodities").set(id(row), "deleted_at", "2024-01-01 00:00:00");

        GoodsDetailActivity down = open(id(row));
        waitFor(() -> down.findViewById(R.id.fl_goods_deleted).getVisibility() == View.VISIBLE);
        // Id 9999 has no row in the store, and a missing goods shows the same deleted frame as a
        // taken-down one.
        GoodsDetailActivity gone = open(9999);
        waitFor(() -> gone.findViewById(R.id.fl_goods_deleted).getVisibility() == View.VISIBLE);
    }
}
