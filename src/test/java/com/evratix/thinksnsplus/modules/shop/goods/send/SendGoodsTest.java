/*
 * Drives the goods-publishing flow in Robolectric against a stub server whose store each test
 * seeds directly. compose signs a seller in, opens the publish page from the mine tab and fills in
 * the title, price and one option. next taps the toolbar action and, once the merchant check lets
 * it through, fills in the detail page and publishes. The first test seeds a shop_infos row for
 * the seller, a category and two brands, picks them, publishes and reads the stored commodities
 * row back. The second test leaves out that row and expects only the tip.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.signIn;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.tab;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.text;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.type;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static com.evratix.thinksnsplus.modules.shop.MallTestSupport.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.shop.goods.send.brand_list.GoodsBrandListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.send.brand_list.GoodsBrandListFragment;
import com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail.EditGoodsDetailActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServerRule;

/**
 * Publishing goods: the category, a brand chosen by searching, the price, an option and the detail
 * text reach the server; without merchant info the check stops at "next" with its tip.
 */
@RunWith(RobolectricTestRunner.class)
public class SendGoodsTest {

    /**
     * One rule object serves as both class rule and test rule, and the helpers reach its store
     * statically, so every table a test fills belongs to the server the app calls.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule();

    /**
     * Inserts a row holding only a name into the given table and returns the stored row, whose id
     * the tests read with id().
     */
    private static JsonObject named(String table, String name) {
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        return SERVER.store().table(table).insert(row);
    }

    private static SendGoodsActivity compose(JsonObject seller) {
        signIn(SERVER.store(), seller);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.ll_mine);
        tab(home.findViewById(R.id.ll_mine_entries), "发布商品").performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(SendGoodsActivity.class.getName(), page.getComponent().getClassName());
        // The value is dropped: this only takes the next for-result record, if any, off home's
        // queue.
        shadowOf(home).getNextStartedActivityForResult();
        SendGoodsActivity send = Robolectric.buildActivity(SendGoodsActivity.class, page).setup().get();
        type(send, R.id.et_goods_title, "手工茶");
        // Typed as 12.5, the price is stored as 1250, as the first test asserts, so it reaches the
        // server in hundredths.
        type(send, R.id.et_goods_price, "12.5");
        type(send, R.id.et_option_name, "小罐");
        type(send, R.id.et_option_inventory, "5");
        click(send, R.id.bt_add_option);
        return send;
    }

    /**
     * Next: the merchant check, then the detail page, where publishing sends the goods.
     */
    private static EditGoodsDetailActivity next(SendGoodsActivity send) {
        click(send, R.id.tv_toolbar_right);
        // The merchant check is answered asynchronously, so the test peeks until the detail page's
        // for-result start is recorded and only then takes it off the queue.
        waitFor(() -> shadowOf(send).peekNextStartedActivityForResult() != null);
        Intent detail = shadowOf(send).getNextStartedActivityForResult().intent;
        assertEquals(EditGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        EditGoodsDetailActivity edit = Robolectric.buildActivity(EditGoodsDetailActivity.class, detail).setup().get();
        type(edit, R.id.et_goods_detail_text, "好茶");
        click(edit, R.id.tv_toolbar_right);
        return edit;
    }

    @Test
    public void aMerchantPublishesGoodsWithACategoryABrandAndAnOption() {
        JsonObject seller = SERVER.store().addUser("卖家", "13800000001", null, null);
        JsonObject shop = new JsonObject();
        shop.addProperty("user_id", id(seller));
        // This shop_infos row, tied to the seller by user_id, is what lets the merchant check
        // pass.
        SERVER.store().table("shop_infos").insert(shop);
        long category = id(named("mall_categories", "茶叶"));
        named("mall_brands", "茶语");
        long brand = id(named("mall_brands", "花间"));
        SendGoodsActivity send = compose(seller);

        click(send, R.id.tv_goods_category);
        // The category choices appear inside the publish page's own window, so the row labelled 茶叶
        // is looked for in its decor view once it has loaded.
        waitFor(() -> tab(send.getWindow().getDecorView(), "茶叶") != null);
        tab(send.getWindow().getDecorView(), "茶叶").performClick();
        // Runs the pending main-looper work so the chosen category is in the field before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("茶叶", text(send, R.id.tv_goods_category));

        click(send, R.id.tv_goods_brand);
        ShadowActivity.IntentForResult pick = shadowOf(send).getNextStartedActivityForResult();
        assertEquals(GoodsBrandListActivity.class.getName(), pick.intent.getComponent().getClassName());
        GoodsBrandListActivity brands = Robolectric.buildActivity(GoodsBrandListActivity.class, pick.intent).setup().get();
        GoodsBrandListFragment list = brands.getContanierFragment();
        // Both seeded brands must be listed before searching, so the initial load cannot be taken
        // for a search result.
        waitFor(() -> list.getListDatas().size() == 2);
        type(brands, R.id.et_toolbar_center, "茶");
        type(brands, R.id.et_toolbar_center, "花");
        // The wait checks the name as well as the count, so a one-row answer to the earlier search
        // for 茶 cannot end it.
        waitFor(() -> list.getListDatas().size() == 1 && "花间".equals(list.getListDatas().get(0).getName()));
        RecyclerView rows = brands.findViewById(R.id.swipe_target);
        rows.getChildAt(0).performClick();
        click(brands, R.id.tv_toolbar_right);
        // The two activities are built independently, so the brand page's result intent is handed
        // to the publish page by hand, as the system would return it.
        shadowOf(send).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(brands).getResultIntent());
        assertEquals("花间", text(send, R.id.tv_goods_brand));

        EditGoodsDetailActivity edit = next(send);
        waitFor(() -> SERVER.store().table("commodities").size() == 1);
        JsonObject goods = SERVER.store().table("commodities").all().get(0);
        assertEquals("手工茶", goods.get("title").getAsString());
        assertEquals(1250, goods.get("price").getAsLong());
        assertEquals(category, goods.get("category_id").getAsLong());
        assertEquals(brand, goods.get("brand_id").getAsLong());
        assertEquals("小罐", goods.getAsJsonArray("sku").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("好茶", goods.get("bottom_text").getAsString());
        assertEquals(id(seller), goods.get("user_id").getAsLong());
        waitFor(edit::isFinishing);
    }

    @Test
    public void withoutMerchantInfoTheCheckStopsWithItsTip() {
        SendGoodsActivity send = compose(SERVER.store().addUser("卖家", "13800000001", null, null));
        click(send, R.id.tv_toolbar_right);
        waitFor(() -> tab(send.getWindow().getDecorView(), "请先在编辑资料中完善商家信息") != null);
        // With the tip shown and no for-result start recorded, the detail page was never opened.
        assertNull(shadowOf(send).getNextStartedActivityForResult());
    }
}
