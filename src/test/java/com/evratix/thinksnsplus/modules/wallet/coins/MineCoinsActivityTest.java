/*
 * Drives the points page for a signed-in user against the seeded server store, under Robolectric.
 * It checks the balance after a spend, the two record tabs, the withdraw contact popup, and the
 * recharge and rules screens the page starts. The server rule seeds a currency rule text and one
 * task. The test signs in, spends, opens the page, then waits on each asynchronous load before
 * asserting. Helpers read a tab's loaded records and poll for the next started activity.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.wallet.WalletTestSupport;
import com.evratix.thinksnsplus.modules.wallet.coins.rule.CoinsObtainRuleActivity;
import com.evratix.thinksnsplus.modules.wallet.coins.rule.CoinsObtainRuleFragment;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServerRule;

/**
 * My points (the page the shop's "not enough points" opens): the balance from the server, the
 * earned and spent records in two tabs, the withdraw contact, recharge, and the rules page with the
 * task list (MineCoinsPresenter).
 */
@RunWith(RobolectricTestRunner.class)
public class MineCoinsActivityTest {

    /**
     * Marked as both class rule and rule on one static field, so the same server wraps the whole
     * class and each test. The lambda seeds the currency document and the task table.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> {
        store.document("currency").addProperty("rule", "签到、做任务都能得积分");
        JsonObject task = new JsonObject();
        task.addProperty("type", "task:likes");
        task.addProperty("max", 3);
        // This task row is what the rules screen receives, but the test only checks that the task
        // extra is present.
        store.table("user_tasks").insert(task);
    });

    /**
     * Casts the adapter's fragment at the given index to the bill list, so index 0 and 1 must stay
     * the earned and spent tabs in that order.
     */
    private static List<RechargeSuccessBean> records(ViewPager pager, int page) {
        return ((MineCoinsBilllistFragment) ((TSViewPagerAdapter) pager.getAdapter()).getFragmens().get(page)).getListDatas();
    }

    private static Intent nextStarted() {
        // A one-slot array lets the polling lambda keep the intent it found, since a lambda can
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        AccountTestSupport.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void showsTheBalanceAndRecordsAndOpensWithdrawRechargeAndTheRules() {
        long me = WalletTestSupport.signInWithMoney(SERVER.store(), 100, 0);
        // Starting from 100 points, the spend of 30 leaves 70 for the balance view to show. It
        // also adds the record the second tab must list.
        SERVER.store().changePoints(me, -30, "兑换商品");
        MineCoinsActivity activity = WalletTestSupport.openFromMineTab(MineCoinsActivity.class, "我的积分");
        AccountTestSupport.waitForText(activity, R.id.tv_mine_money, "70");

        ViewPager pager = activity.findViewById(R.id.vp_fragment);
        // Records load asynchronously, so the test polls until the earned tab holds exactly one
        // record, the one titled 充值.
        AccountTestSupport.waitFor(() -> records(pager, 0).size() == 1);
        assertEquals("充值", records(pager, 0).get(0).getTitle());
        // The second tab is selected before its list is awaited; its single record is the 30-point
        // spend.
        pager.setCurrentItem(1);
        AccountTestSupport.waitFor(() -> records(pager, 1).size() == 1);
        assertEquals("兑换商品", records(pager, 1).get(0).getTitle());

        activity.findViewById(R.id.tv_withdraw).performClick();
        // The withdraw button shows a popup whose content names the contact to ask. The popup is
        // dismissed before the next clicks.
        PopupWindow contact = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(AccountTestSupport.tab(contact.getContentView(), "提取积分请联系 sample_user1"));
        contact.dismiss();

        activity.findViewById(R.id.tv_recharge).performClick();
        Intent recharge = nextStarted();
        assertEquals(IntegrationRechargeActivity.class.getName(), recharge.getComponent().getClassName());
        // The rule text seeded into the currency document must reach the recharge screen inside
        // the serialized config extra.
        assertEquals("签到、做任务都能得积分", ((SystemConfigBean.IntegrationConfigBean)
                recharge.getSerializableExtra(IntegrationRechargeActivity.BUNDLE_DATA)).getRule());

        // The toolbar's right item opens the rules screen, which must carry the task list extra.
        activity.findViewById(R.id.tv_toolbar_right).performClick();
        Intent rules = nextStarted();
        assertEquals(CoinsObtainRuleActivity.class.getName(), rules.getComponent().getClassName());
        assertTrue(rules.hasExtra(CoinsObtainRuleFragment.BUNDLE_TASKS));
    }
}
