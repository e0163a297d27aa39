/*
 * Walks from the mine tab to the my points screen, switches its pager to the points mall page and
 * checks both the web mall that page starts and the list of points goods it holds. Only goods
 * stored with type "score" are expected in that list, so a normal goods is inserted alongside as
 * the one that must stay out. Started activities are taken from the application's shadow, so
 * starts made from fragments are caught too, and each start is consumed once.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list.exchange;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.signIn;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.tab;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static com.evratix.thinksnsplus.modules.shop.MallTestSupport.goods;
import static com.evratix.thinksnsplus.modules.shop.MallTestSupport.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.shop.goods.home.GoodsHomeWebActivity;
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsActivity;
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
 * The points mall page of my points: the points goods, and their exchange in the web points mall.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeGoodsListTest {

    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule();

    /**
     * Polls until an activity start is queued, then returns it and removes it from the queue. The
     * one-element array lets the lambda hand the intent out.
     */
    private static Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void thePointsGoodsListAndExchangeInTheWebPointsMall() {
        JsonObject user = SERVER.store().addUser("阿美", "13800000002", null, null);
        // The same user owns the goods and buys them. A price of 0 with type score and a score of
        // 50 makes this the points goods.
        JsonObject points = goods(SERVER.store(), "积分茶", 0, id(user));
        SERVER.store().table("commodities").set(id(points), "type", "score");
        SERVER.store().table("commodities").set(id(points), "score", 50);
        // This normally priced goods must stay off the points list, given the list's expected size
        // of 1.
        goods(SERVER.store(), "手工茶", 100, id(user));
        signIn(SERVER.store(), user);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.ll_mine);
        tab(home.findViewById(R.id.ll_mine_entries), "我的积分").performClick();
        MineCoinsActivity coins = Robolectric.buildActivity(MineCoinsActivity.class, nextStarted()).setup().get();

        ViewPager pager = coins.findViewById(R.id.vp_fragment);
        // Selecting page 2 starts the web points mall at once, with a URL containing
        // "points_mall", before the list on that page is checked.
        pager.setCurrentItem(2);
        Intent web = nextStarted();
        assertEquals(GoodsHomeWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra(GoodsHomeWebActivity.BUNDLE_LOAD_URL).contains("points_mall"));
        // The fragment at index 2 of the pager adapter's list is the points goods list behind that
        // page.
        ExchangeGoodsListFragment list = (ExchangeGoodsListFragment) ((TSViewPagerAdapter) pager.getAdapter()).getFragmens().get(2);
        waitFor(() -> list.getListDatas().size() == 1 && "积分茶".equals(list.getListDatas().get(0).getTitle()));

        RecyclerView rows = list.requireView().findViewById(R.id.swipe_target);
        waitFor(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.bt_exhange) != null);
        // The row's exchange button also leads to the web mall activity.
        rows.getChildAt(0).findViewById(R.id.bt_exhange).performClick();
        assertEquals(GoodsHomeWebActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
