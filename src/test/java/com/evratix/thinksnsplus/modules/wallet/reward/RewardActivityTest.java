/*
 * Tests tipping a feed. The screen is started with the feed reward type and a feed id, the server
 * rule seeds tip amounts of 100 and 500, and the user starts with a balance of 1000. Tipping
 * another author's feed moves the chosen amount between the two balances, sets an OK result and
 * closes the screen. Tipping one's own feed shows a refusal and leaves the balance.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.wallet.WalletTestSupport;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * Tipping a feed: the money goes from my wallet to its author; my own feed can't be tipped.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardActivityTest {

    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> {
        JsonObject reward = new JsonObject();
        reward.addProperty("amounts", "100,500");
        JsonObject site = new JsonObject();
        site.add("reward", reward);
        store.config().add("site", site);
    });

    /**
     * Inserts a feed owned by the given author and returns its generated id, which the reward
     * screen takes as its source.
     */
    private static long feedOf(Store store, long author) {
        JsonObject feed = new JsonObject();
        feed.addProperty("user_id", author);
        return store.table("feeds").insert(feed).get("id").getAsLong();
    }

    private static RewardActivity open(long feed) {
        // The tip amounts come from the site config, so it must be loaded before the screen is
        // built.
        WalletTestSupport.awaitConfig(SystemConfigBean::getSite);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardActivity.class)
                .putExtra(RewardFragment.BUNDLE_REWARD_TYPE, RewardType.DYNAMIC)
                .putExtra(RewardFragment.BUNDLE_SOURCE_ID, feed);
        return Robolectric.buildActivity(RewardActivity.class, intent).setup().get();
    }

    @Test
    public void tippingAFeedPaysItsAuthor() {
        Store store = SERVER.store();
        long me = WalletTestSupport.signInWithMoney(store, 0, 1000);
        long bob = store.addUser("bob", null, null, null).get("id").getAsLong();
        RewardActivity activity = open(feedOf(store, bob));
        // rb_one is the first amount, 100, so the tipper goes from 1000 to 900 and the author from
        // 0 to 100.
        AccountTestSupport.click(activity, R.id.rb_one);
        AccountTestSupport.click(activity, R.id.bt_top);
        AccountTestSupport.waitFor(activity::isFinishing);
        assertEquals(900, store.balance(me));
        assertEquals(100, store.balance(bob));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void myOwnFeedIsNotTipped() {
        Store store = SERVER.store();
        long me = WalletTestSupport.signInWithMoney(store, 0, 1000);
        // The feed belongs to the tipper, so a typed amount of 3 is refused with 不能打赏自己 and no
        // balance changes.
        RewardActivity activity = open(feedOf(store, me));
        AccountTestSupport.type(activity, R.id.et_input, "3");
        AccountTestSupport.click(activity, R.id.bt_top);
        AccountTestSupport.waitFor(() -> AccountTestSupport.tab(activity.getWindow().getDecorView(), "不能打赏自己") != null);
        assertEquals(1000, store.balance(me));
        assertFalse(activity.isFinishing());
    }
}
