/*
 * Runs goods search end to end under Robolectric against the stub server: it seeds two categories
 * and three goods, signs a user in, opens search from the home screen's mine tab, and checks what
 * the visible result page lists. goodsIn writes the goods rows, search types a keyword and fires
 * the keyboard's search action, firstPage finds the shown result fragment, and titles reads its
 * titles in order. A second search activity is then built from the same intent, and the test waits
 * for the earlier keyword to appear as a history tag before tapping it to search again.
 */
package com.evratix.thinksnsplus.modules.shop.goods.search;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.signIn;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.tab;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.type;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static com.evratix.thinksnsplus.modules.shop.MallTestSupport.goods;
import static com.evratix.thinksnsplus.modules.shop.MallTestSupport.id;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment;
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
 * Goods search from the mine tab: a keyword lists the matching goods of the first category's page,
 * and is kept in the search history, from which a tap searches again.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchGoodsTest {

    /**
     * Carrying both annotations on one static field, the same rule applies once around the class
     * and again around each test method.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule();

    /**
     * Creates goods at price 100 for the seller, then sets category_id on its commodities row, so
     * the row must exist before the set. Returns the new goods id.
     */
    private static long goodsIn(String title, long category, long seller) {
        JsonObject goods = goods(SERVER.store(), title, 100, seller);
        SERVER.store().table("commodities").set(id(goods), "category_id", category);
        return id(goods);
    }

    /**
     * Keeps the page's list order, so comparing with a one-element list checks both which goods
     * matched and that no others did.
     */
    private static List<String> titles(GoodsListFragment page) {
        List<String> titles = new ArrayList<>();
        for (GoodsBean goods : page.getListDatas()) {
            titles.add(goods.getTitle());
        }
        return titles;
    }

    /**
     * Among the container fragment's child fragments, returns the GoodsListFragment whose
     * user-visible hint is true, meaning the page on screen. Returns null until such a page is
     * added, which is why each wait checks for null before reading titles.
     */
    private static GoodsListFragment firstPage(SearchGoodsContainerActivity search) {
        for (Fragment page : search.getContanierFragment().getChildFragmentManager().getFragments()) {
            if (page instanceof GoodsListFragment && ((GoodsListFragment) page).getUserVisibleHint()) {
                return (GoodsListFragment) page;
            }
        }
        return null;
    }

    /**
     * Typing alone is not what the test relies on to search; sending IME_ACTION_SEARCH to the same
     * field takes the path of pressing the keyboard's search key.
     */
    private static void search(SearchGoodsContainerActivity search, String keyword) {
        type(search, R.id.fragment_goods_search_edittext, keyword);
        ((EditText) search.findViewById(R.id.fragment_goods_search_edittext)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aKeywordListsTheMatchingGoodsOfACategoryAndIsKeptInTheHistory() {
        JsonObject user = SERVER.store().addUser("阿美", "13800000002", null, null);
        JsonObject tea = new JsonObject();
        tea.addProperty("name", "茶叶");
        long teaId = id(SERVER.store().table("mall_categories").insert(tea));
        JsonObject cups = new JsonObject();
        cups.addProperty("name", "茶具");
        long cupsId = id(SERVER.store().table("mall_categories").insert(cups));
        // The keyword "手工" matches 手工茶 (tea) and 手工杯 (cups) but not 红茶, so the single expected
        // result shows the visible page holds only the tea category's matches.
        goodsIn("手工茶", teaId, id(user));
        goodsIn("红茶", teaId, id(user));
        goodsIn("手工杯", cupsId, id(user));
        signIn(SERVER.store(), user);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.ll_mine);
        tab(home.findViewById(R.id.ll_mine_entries), "搜索商品").performClick();
        // Robolectric records the launch instead of starting it, so the test builds the search
        // activity itself from this intent.
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchGoodsContainerActivity.class.getName(), page.getComponent().getClassName());
        SearchGoodsContainerActivity search = Robolectric.buildActivity(SearchGoodsContainerActivity.class, page).setup().get();
        search(search, "手工");
        // Results come back from the stub server asynchronously, so the test polls until the page
        // exists and lists exactly 手工茶.
        waitFor(() -> firstPage(search) != null && titles(firstPage(search)).equals(Collections.singletonList("手工茶")));
        assertEquals(View.GONE, search.findViewById(R.id.fragment_container).getVisibility());

        // This is a fresh activity, so the tag can only come from the history the first search
        // kept.
        SearchGoodsContainerActivity again = Robolectric.buildActivity(SearchGoodsContainerActivity.class, page).setup().get();
        waitFor(() -> tab(again.findViewById(R.id.historyTag), "手工") != null);
        // Tapping the tag searches again and must give the same single result.
        tab(again.findViewById(R.id.historyTag), "手工").performClick();
        waitFor(() -> firstPage(again) != null && titles(firstPage(again)).equals(Collections.singletonList("手工茶")));
    }
}
