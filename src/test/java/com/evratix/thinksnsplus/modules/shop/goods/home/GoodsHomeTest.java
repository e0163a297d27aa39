/*
 * Drives the mall home screens under Robolectric against a seeded test server and checks what they
 * load and which activities they start. Each test first fills the server store with users, goods,
 * categories, brands, cart lines or a lottery. It then opens the mall, either through the home's
 * mine tab or with a plain intent. Checks on loaded data wait with waitFor or waitForText, because
 * the lists fill from asynchronous server calls. The titles and card helpers read only what the
 * fragment holds or what the RecyclerView has laid out. Started activities are taken from the
 * Robolectric shadow queue and built again from their intent when a test goes on inside them.
 */
package com.evratix.thinksnsplus.modules.shop.goods.home;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.signIn;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.tab;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitForText;
import static com.evratix.thinksnsplus.modules.shop.MallTestSupport.goods;
import static com.evratix.thinksnsplus.modules.shop.MallTestSupport.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.LotterySimpleBean;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchHistoryViewPagerContainerFragment;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.evratix.thinksnsplus.modules.shop.shopping_cart.ShoppingCartActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServerRule;

/**
 * The mall home from the mine tab: the goods grid, a category chosen from the strip, the cart badge
 * and button, a goods card opening its detail and a buy condition's task jump; the advert banner, the
 * brand tab and the search button; a lottery card's count-down.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsHomeTest {

    /**
     * One static instance is used as both the class rule and the method rule. Its seed inserts a
     * single advert in the "mall" space, and that advert's link is what the banner test expects as
     * the data of the intent a banner page starts.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> {
        // the mall's advert, which the app's start keeps for the banner
        JsonObject image = new JsonObject();
        image.addProperty("image", "http://127.0.0.1/none.png");
        image.addProperty("link", "https://example.com/sale");
        JsonObject format = new JsonObject();
        format.add("image", image);
        JsonObject advert = new JsonObject();
        advert.addProperty("space", "mall");
        advert.addProperty("title", "大促");
        advert.add("advertFormat", format);
        store.table("adverts").insert(advert);
    });

    /**
     * Collects the titles of the goods the fragment holds, in list order, so comparisons with
     * Arrays.asList check both which goods are shown and their order. It reads the data, not the
     * views, so it can match before the rows are drawn.
     */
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
        // Only rows currently attached to the RecyclerView are searched, so a card that is not
        // laid out yet gives null; that is why callers wrap this in waitFor.
        RecyclerView rows = mall.findViewById(R.id.swipe_target);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // A row counts as a goods card only if it contains the title text and also has a
            // tv_goods_title view, so the header row and other rows showing the same text are
            // passed over.
            if (tab(rows.getChildAt(i), title) != null && rows.getChildAt(i).findViewById(R.id.tv_goods_title) != null) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void theMallListsGoodsByCategoryCountsTheCartAndOpensGoodsAndTasks() {
        // The buyer is the only user with a cart line, so after sign-in the badge shows that
        // line's quantity.
        JsonObject buyer = SERVER.store().addUser("阿美", "13800000002", null, null);
        long seller = id(SERVER.store().addUser("卖家", "13800000001", null, null));
        JsonObject category = new JsonObject();
        category.addProperty("name", "茶叶");
        // The category's id is set on the tea goods below but not on 签到礼. That split is what lets
        // the strip click narrow the list to a single title.
        long tea = id(SERVER.store().table("mall_categories").insert(category));
        JsonObject teaGoods = goods(SERVER.store(), "手工茶", 100, seller);
        SERVER.store().table("commodities").set(id(teaGoods), "category_id", tea);
        JsonObject signInGift = goods(SERVER.store(), "签到礼", 100, seller);
        JsonObject conditions = new JsonObject();
        conditions.addProperty("checkin", 3);
        // A checkin condition of 3 gives the 签到礼 card its condition button, and the test expects
        // its click to start HomeActivity on tab 2.
        SERVER.store().table("commodities").set(id(signInGift), "buy_conditions", conditions);
        JsonObject line = new JsonObject();
        line.addProperty("user_id", id(buyer));
        line.addProperty("commodity_id", id(teaGoods));
        line.addProperty("quantity", 1);
        // One cart line of quantity 1 for the tea goods is why the badge is expected to read "1".
        SERVER.store().table("shopping_carts").insert(line);
        signIn(SERVER.store(), buyer);
        // the cart count is skipped within 800 ms of the last call (UIUtils.isFastClick), on a clock
        // that runs on from the tests before
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.ll_mine);
        tab(home.findViewById(R.id.ll_mine_entries), "商城").performClick();
        // The mine entry starts the mall as an intent rather than showing it, so the mall is built
        // from that intent to go on.
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(GoodsHomeActivity.class.getName(), page.getComponent().getClassName());
        GoodsHomeActivity mall = Robolectric.buildActivity(GoodsHomeActivity.class, page).setup().get();
        GoodsHomeFragment list = (GoodsHomeFragment) mall.getContanierFragment();
        // No category is chosen yet, so both goods show, and 签到礼, inserted later, is expected
        // before 手工茶.
        waitFor(() -> titles(list).equals(Arrays.asList("签到礼", "手工茶")));
        waitForText(mall, R.id.tv_shopping_cart_num, "1");

        waitFor(() -> card(mall, "签到礼") != null);
        card(mall, "签到礼").findViewById(R.id.bt_do_condition).performClick();
        Intent task = shadowOf(mall).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), task.getComponent().getClassName());
        // The default of -1 makes a missing choose_home_tab extra fail the check instead of
        // passing as 0.
        assertEquals(2, task.getIntExtra("choose_home_tab", -1));

        // The strip item is found by its 茶叶 label, and the click is made on the label's parent,
        // the strip item view, rather than on the text itself.
        waitFor(() -> tab(mall.findViewById(R.id.rv_goods_home_classify), "茶叶") != null);
        ((View) tab(mall.findViewById(R.id.rv_goods_home_classify), "茶叶").getParent()).performClick();
        // Once the category is chosen, only goods with that category_id remain, here the one tea
        // goods.
        waitFor(() -> titles(list).equals(Arrays.asList("手工茶")));
        waitFor(() -> card(mall, "手工茶") != null);
        card(mall, "手工茶").performClick();
        Intent detail = shadowOf(mall).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());

        // The cart entry is checked last, while the mall page is still filtered by the category.
        click(mall, R.id.cl_shopping_cart);
        assertEquals(ShoppingCartActivity.class.getName(), shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads the lottery label of the 手工茶 card without a null check on the card, so callers wait
     * for the card to be laid out first.
     */
    private static String lotteryText(GoodsHomeActivity mall) {
        return ((TextView) card(mall, "手工茶").findViewById(R.id.tv_goods_lottery)).getText().toString();
    }

    /**
     * Opens the mall directly with an intent that carries no extras, without going through the
     * home screen or signing in.
     */
    private static GoodsHomeActivity openMall() {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), GoodsHomeActivity.class);
        return Robolectric.buildActivity(GoodsHomeActivity.class, page).setup().get();
    }

    /**
     * Inserts a brand row with the given recommend flag and returns the stored row so its id can
     * be read. The brand tab is expected to list only the recommended brands.
     */
    private static JsonObject brand(String name, boolean recommended) {
        JsonObject brand = new JsonObject();
        brand.addProperty("name", name);
        brand.addProperty("recommend", recommended);
        return SERVER.store().table("mall_brands").insert(brand);
    }

    @Test
    public void theBannerShowsTheMallsAdvertTheBrandTabFiltersAndSearchOpensOnGoods() {
        // The rule's advert reaches the app through its start-up fetch into the local advert
        // table, so the test waits until that table is non-empty before the banner can show it.
        waitFor(() -> !new AllAdvertListBeanGreenDaoImpl(RuntimeEnvironment.getApplication()).getAll().getMRealAdvertListBeen().isEmpty());
        long seller = id(SERVER.store().addUser("卖家", "13800000001", null, null));
        goods(SERVER.store(), "签到礼", 100, seller);
        JsonObject tea = goods(SERVER.store(), "手工茶", 100, seller);
        SERVER.store().table("commodities").set(id(tea), "brand_id", id(brand("山茶坊", true)));
        JsonObject fish = goods(SERVER.store(), "鱼干", 100, seller);
        SERVER.store().table("commodities").set(id(fish), "brand_id", id(brand("海味铺", true)));
        // This third brand is stored as not recommended and has no goods, which is why the brand
        // list's expected count of 2 leaves it out.
        brand("不推荐", false);

        GoodsHomeActivity mall = openMall();
        GoodsHomeFragment list = (GoodsHomeFragment) mall.getContanierFragment();
        // Three goods are expected with no filter yet: 签到礼 has no brand, and the other two each
        // have a recommended brand.
        waitFor(() -> titles(list).size() == 3);
        // The banner view sits under the header background id, and its inner ViewPager holds the
        // advert pages.
        ViewPager adverts = ((com.youth.banner.Banner) mall.findViewById(R.id.iv_goods_home_header_bg)).getViewPager();
        waitFor(() -> adverts.isShown() && adverts.getChildCount() > 0);
        // Clicking the first page starts an intent whose data string must equal the seeded
        // advert's link.
        adverts.getChildAt(0).performClick();
        Intent advert = shadowOf(mall).getNextStartedActivity();
        assertEquals("https://example.com/sale", advert.getDataString());

        click(mall, R.id.tv_home_tab_brand);
        RecyclerView brands = mall.findViewById(R.id.rv_goods_home_brand);
        // Once the two recommended brands load, the goods list narrows to 手工茶 and the brand tip
        // shows 山茶坊, the brand inserted first.
        waitFor(() -> brands.getAdapter().getItemCount() == 2);
        waitFor(() -> titles(list).equals(Arrays.asList("手工茶")));
        waitForText(mall, R.id.tv_brand_tip_name, "山茶坊");
        // The 海味铺 entry is found by its label, and its parent is clicked. The assertion below
        // expects that click to start the goods detail screen.
        waitFor(() -> tab(brands, "海味铺") != null);
        ((View) tab(brands, "海味铺").getParent()).performClick();
        Intent detail = shadowOf(mall).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());

        // The test signs in before tapping search. The search screen is then built from the
        // started intent, whose search type must be the goods page.
        signIn(SERVER.store(), SERVER.store().addUser("阿美", "13800000002", null, null));
        click(mall, R.id.iv_search);
        Intent search = shadowOf(mall).getNextStartedActivity();
        assertEquals(SearchHistoryViewPagerContainerFragment.PAGE_GOODS, search.getIntExtra(SearchContainerActivity.BUNDLE_SEARCH_TYPE, -1));
        SearchContainerActivity searching = Robolectric.buildActivity(SearchContainerActivity.class, search).setup().get();
        EditText box = searching.findViewById(R.id.et_search_container);
        box.setText("鱼");
        // The editor's search action submits "鱼". The result pager must then contain 鱼干 and sit on
        // item 2.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> searching.findViewById(R.id.vp_fragment) != null
                && tab(searching.findViewById(R.id.vp_fragment), "鱼干") != null);
        assertEquals(2, ((ViewPager) searching.findViewById(R.id.vp_fragment)).getCurrentItem());
    }

    @Test
    public void aLotteryCardCountsDownAndIsFetchedAgainAtTheDraw() throws InterruptedException {
        long seller = id(SERVER.store().addUser("卖家", "13800000001", null, null));
        JsonObject lottery = new JsonObject();
        lottery.addProperty("commodity_id", id(goods(SERVER.store(), "手工茶", 100, seller)));
        // All six phase times are offsets from this single UTC moment, written as wall time in the
        // yyyy-MM-dd HH:mm:ss pattern.
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        // The offsets are in seconds and pair with the phases by index. Enrolment ran from two
        // hours ago to one hour ago, the draw starts 3 s from now and ends in an hour, and the
        // offer window runs from two to three hours ahead. So when the mall opens, the card counts
        // down to the draw.
        long[] fromNow = {-7200, -3600, 3, 3600, 7200, 10800};
        String[] phases = {"enroll_stime", "enroll_etime", "lucky_stime", "lucky_etime", "offer_stime", "offer_etime"};
        for (int i = 0; i < phases.length; i++) {
            lottery.addProperty(phases[i], now.plusSeconds(fromNow[i]).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        }
        SERVER.store().table("lotteries").insert(lottery);

        GoodsHomeActivity mall = openMall();
        GoodsHomeFragment list = (GoodsHomeFragment) mall.getContanierFragment();
        waitFor(() -> card(mall, "手工茶") != null);
        // Keeps the bean object from the first load, so that a refetch is detected by reference
        // rather than by field values.
        LotterySimpleBean before = list.getListDatas().get(0).getLotteryActivityBean();
        // The count-down label starts with "距开奖 " while the draw time is still ahead.
        waitFor(() -> lotteryText(mall).startsWith("距开奖 "));
        // The draw is 3 s away, so this 10 s real-time bound leaves room for the refetch while
        // keeping the loop from hanging if it never comes.
        long end = System.currentTimeMillis() + 10_000L;
        while (list.getListDatas().get(0).getLotteryActivityBean() == before && System.currentTimeMillis() < end) {
            // idleFor runs the looper's pending count-down ticks on the Robolectric clock. The
            // sleep lets the real clock, against which the phase times were set, pass the draw
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(200);
        }
        // One more idle lets the refetched card be drawn before its text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("开奖中", lotteryText(mall));
        assertNotSame(before, list.getListDatas().get(0).getLotteryActivityBean());
        // The refetched bean reports state 3, which the card shows as "开奖中".
        assertEquals(3, list.getListDatas().get(0).getLotteryActivityBean().getState());
    }
}
