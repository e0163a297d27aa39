/*
 * Checks that two rows of the mine tab open goods lists limited to the signed-in user: one to the
 * goods the user liked, one to the goods the user sells. `titles` goes from the home activity's
 * mine tab to the row, builds the started list activity from the recorded intent, waits for data
 * and returns the titles in list order.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.signIn;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.tab;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static com.evratix.thinksnsplus.modules.shop.MallTestSupport.goods;
import static com.evratix.thinksnsplus.modules.shop.MallTestSupport.id;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.StubServerRule;

/**
 * The goods lists the mine tab opens: my liked goods and my own goods.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsListTest {

    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule();

    /** The titles the list opened by the mine tab's row {@code row} shows. */
    private static List<String> titles(String row) {
        // A fresh home activity is built per call, so each list is opened from a clean mine tab.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.ll_mine);
        tab(home.findViewById(R.id.ll_mine_entries), row).performClick();
        GoodsListActivity page = Robolectric.buildActivity(GoodsListActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        GoodsListFragment list = page.getContanierFragment();
        // Waits for the first load; an empty list never meets this condition, so every row checked
        // here must have at least one goods.
        waitFor(() -> !list.getListDatas().isEmpty());
        List<String> titles = new ArrayList<>();
        for (GoodsBean goods : list.getListDatas()) {
            titles.add(goods.getTitle());
        }
        return titles;
    }

    @Test
    public void theMineTabListsMyLikedGoodsAndMyOwnGoods() {
        JsonObject me = SERVER.store().addUser("阿美", "13800000002", null, null);
        long seller = id(SERVER.store().addUser("卖家", "13800000001", null, null));
        long liked = id(goods(SERVER.store(), "手工茶", 100, seller));
        // Two goods from another seller plus one of the user's own: only one is liked, so each
        // list must filter rather than show all three.
        goods(SERVER.store(), "花茶", 100, seller);
        goods(SERVER.store(), "我的茶", 100, id(me));
        JsonObject like = new JsonObject();
        like.addProperty("user_id", id(me));
        like.addProperty("target_id", liked);
        // The like row ties the signed-in user to one goods through target_id.
        SERVER.store().table("commodity_likes").insert(like);
        signIn(SERVER.store(), me);

        // Singleton lists check both content and count: the liked list holds only the liked goods,
        // and "my goods" holds only the user's own.
        assertEquals(Collections.singletonList("手工茶"), titles("收藏的商品"));
        assertEquals(Collections.singletonList("我的茶"), titles("我的商品"));
    }
}
