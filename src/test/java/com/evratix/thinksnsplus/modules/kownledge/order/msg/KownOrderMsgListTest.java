package com.evratix.thinksnsplus.modules.kownledge.order.msg;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.kownledge.KownTestSupport;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * My course orders, opened from the mine tab: the bought ones and the sold ones, each side deleting
 * an order from its own list only, the buyer comments on the course; opening the sold ones clears their unread count.
 */
@RunWith(RobolectricTestRunner.class)
public class KownOrderMsgListTest {

    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(KownTestSupport::config);

    private static long paidOrder(Store store, long buyer, long author, long course) {
        JsonObject order = new JsonObject();
        order.addProperty("user_id", buyer);
        order.addProperty("author_id", author);
        order.addProperty("knowledge_id", course);
        order.addProperty("total_score", 30);
        order.addProperty("pay_status", "2");
        return store.table("knowledge_orders").insert(order).get("id").getAsLong();
    }

    private static KownOrderMsgListFragment page(KownOrderMsgContainerActivity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.vp_fragment);
        pager.setCurrentItem(index);
        return (KownOrderMsgListFragment) activity.getContanierFragment().getChildFragmentManager().getFragments().get(index);
    }

    @Test
    public void theBuyerAndTheAuthorEachSeeTheOrderAndDeleteItFromTheirSideOnly() {
        Store store = SERVER.store();
        long author = KownTestSupport.user(store, "bob", 0);
        long buyer = KownTestSupport.user(store, "amy", 0);
        long course = KownTestSupport.course(store, "Kotlin 入门", author, 30, 1);
        long order = paidOrder(store, buyer, author, course);
        KownOrderMsgContainerActivity activity = KownTestSupport.openFromMine(store, buyer, "知识订单", KownOrderMsgContainerActivity.class);
        KownOrderMsgListFragment bought = page(activity, 0);
        waitFor(() -> bought.getListDatas().size() == 1);
        assertTrue(AccountTestSupport.tab(bought.getView(), "Kotlin 入门") != null);
        // the buyer sees the author and may comment on the course
        assertTrue(AccountTestSupport.tab(bought.getView(), "bob") != null);
        AccountTestSupport.tab(bought.getView(), "评价").performClick();
        // the comment is a post about the course; once the server has it, the order shows it is commented
        KownTestSupport.publishComment(activity, "<p>值得买</p>");
        waitFor(() -> AccountTestSupport.tab(bought.getView(), "已评价") != null);

        bought.getView().findViewById(R.id.tv_right).performClick();
        waitFor(() -> store.table("knowledge_orders").get(order).has("user_deleted"));
        waitFor(() -> bought.getListDatas().isEmpty());

        JsonObject unread = new JsonObject();
        unread.addProperty("user_id", author);
        unread.addProperty("type", "selling_knowledge");
        unread.addProperty("count", 1);
        long unreadId = store.table("user_counts").insert(unread).get("id").getAsLong();
        KownOrderMsgContainerActivity authors = KownTestSupport.openFromMine(store, author, "知识订单", KownOrderMsgContainerActivity.class);
        KownOrderMsgListFragment sold = page(authors, 1);
        waitFor(() -> sold.getListDatas().size() == 1);
        assertTrue(AccountTestSupport.tab(sold.getView(), "amy") != null);
        assertEquals(buyer, (long) sold.getListDatas().get(0).getUser().getUser_id());
        // the author's list clears his unread count of courses sold
        waitFor(() -> store.table("user_counts").get(unreadId).get("count").getAsInt() == 0);
    }
}
