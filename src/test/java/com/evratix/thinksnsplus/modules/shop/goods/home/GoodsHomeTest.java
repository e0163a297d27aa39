package com.evratix.thinksnsplus.modules.shop.goods.home;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.signIn;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.tab;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitForText;
import static com.evratix.thinksnsplus.modules.shop.MallTestSupport.goods;
import static com.evratix.thinksnsplus.modules.shop.MallTestSupport.id;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.evratix.thinksnsplus.modules.shop.shopping_cart.ShoppingCartActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServerRule;

/**
 * The mall home from the mine tab: the goods grid, a category chosen from the strip, the cart badge
 * and button, a goods card opening its detail and a buy condition's task jump.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsHomeTest {

    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule();

    private static List<String> titles(GoodsHomeFragment home) {
        List<String> titles = new ArrayList<>();
        for (GoodsBean goods : home.getListDatas()) {
            titles.add(goods.getTitle());
        }
        return titles;
    }

    /**
     * The goods card showing {@code title} (the list's first row is the header).
     */
    private static View card(GoodsHomeActivity mall, String title) {
        RecyclerView rows = mall.findViewById(R.id.swipe_target);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (tab(rows.getChildAt(i), title) != null && rows.getChildAt(i).findViewById(R.id.tv_goods_title) != null) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void theMallListsGoodsByCategoryCountsTheCartAndOpensGoodsAndTasks() {
        JsonObject buyer = SERVER.store().addUser("阿美", "13800000002", null, null);
        long seller = id(SERVER.store().addUser("卖家", "13800000001", null, null));
        JsonObject category = new JsonObject();
        category.addProperty("name", "茶叶");
        long tea = id(SERVER.store().table("mall_categories").insert(category));
        JsonObject teaGoods = goods(SERVER.store(), "手工茶", 100, seller);
        SERVER.store().table("commodities").set(id(teaGoods), "category_id", tea);
        JsonObject signInGift = goods(SERVER.store(), "签到礼", 100, seller);
        JsonObject conditions = new JsonObject();
        conditions.addProperty("checkin", 3);
        SERVER.store().table("commodities").set(id(signInGift), "buy_conditions", conditions);
        JsonObject line = new JsonObject();
        line.addProperty("user_id", id(buyer));
        line.addProperty("commodity_id", id(teaGoods));
        line.addProperty("quantity", 1);
        SERVER.store().table("shopping_carts").insert(line);
        signIn(SERVER.store(), buyer);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.ll_mine);
        tab(home.findViewById(R.id.ll_mine_entries), "商城").performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(GoodsHomeActivity.class.getName(), page.getComponent().getClassName());
        GoodsHomeActivity mall = Robolectric.buildActivity(GoodsHomeActivity.class, page).setup().get();
        GoodsHomeFragment list = (GoodsHomeFragment) mall.getContanierFragment();
        waitFor(() -> titles(list).equals(Arrays.asList("签到礼", "手工茶")));
        waitForText(mall, R.id.tv_shopping_cart_num, "1");

        waitFor(() -> card(mall, "签到礼") != null);
        card(mall, "签到礼").findViewById(R.id.bt_do_condition).performClick();
        Intent task = shadowOf(mall).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), task.getComponent().getClassName());
        assertEquals(2, task.getIntExtra("choose_home_tab", -1));

        waitFor(() -> tab(mall.findViewById(R.id.rv_goods_home_classify), "茶叶") != null);
        ((View) tab(mall.findViewById(R.id.rv_goods_home_classify), "茶叶").getParent()).performClick();
        waitFor(() -> titles(list).equals(Arrays.asList("手工茶")));
        waitFor(() -> card(mall, "手工茶") != null);
        card(mall, "手工茶").performClick();
        Intent detail = shadowOf(mall).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());

        click(mall, R.id.cl_shopping_cart);
        assertEquals(ShoppingCartActivity.class.getName(), shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
    }
}
