/*
 * Covers the points home screen and its detail list. It checks the balance and the three screens
 * the home starts: detail from the toolbar, withdraw, and the rules. It also checks the detail
 * list of earned and spent records with the currency rule text above it. The server rule seeds
 * only the rule text, and balances come from signing in with 80 points. The detail test records a
 * spend of 20, opens the home screen, then builds the detail screen from the intent the home
 * screen started.
 */
package com.evratix.thinksnsplus.modules.wallet.integration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.wallet.WalletTestSupport;
import com.evratix.thinksnsplus.modules.wallet.coins.rule.CoinsObtainRuleActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.detail.IntegrationDetailActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.detail.IntegrationDetailListFragment;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.withdrawal.IntegrationWithdrawalsActivity;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServerRule;

/**
 * The points home (balance and its entries) and the points detail list under the rule.
 */
@RunWith(RobolectricTestRunner.class)
public class MineIntegrationActivityTest {

    /**
     * Only the rule text is seeded; the detail screen must show it in its rule view.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store ->
            store.document("currency").addProperty("rule", "签到、做任务都能得积分"));

    /**
     * Clicks the given view, polls for the activity it starts and returns that activity's class
     * name. Each call consumes one started intent.
     */
    private static String nextStarted(MineIntegrationActivity activity, int button) {
        activity.findViewById(button).performClick();
        Intent[] next = new Intent[1];
        AccountTestSupport.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    @Test
    public void showsTheBalanceAndOpensDetailWithdrawAndRules() {
        WalletTestSupport.signInWithMoney(SERVER.store(), 80, 0);
        MineIntegrationActivity activity = WalletTestSupport.openFromMineTab(MineIntegrationActivity.class, "积分");
        AccountTestSupport.waitForText(activity, R.id.tv_mine_money, "80");
        assertEquals(IntegrationDetailActivity.class.getName(), nextStarted(activity, R.id.tv_toolbar_right));
        assertEquals(IntegrationWithdrawalsActivity.class.getName(), nextStarted(activity, R.id.bt_withdraw));
        assertEquals(CoinsObtainRuleActivity.class.getName(), nextStarted(activity, R.id.tv_recharge_and_withdraw_rule));
    }

    @Test
    public void detailListsEarnedAndSpentPointsUnderTheRule() {
        long me = WalletTestSupport.signInWithMoney(SERVER.store(), 80, 0);
        SERVER.store().changePoints(me, -20, "兑换商品");
        MineIntegrationActivity home = Robolectric.buildActivity(MineIntegrationActivity.class).setup().get();
        home.findViewById(R.id.tv_toolbar_right).performClick();
        // The detail screen is built from the intent the home screen actually started, so any
        // extras it passes reach the list.
        Intent[] open = new Intent[1];
        AccountTestSupport.waitFor(() -> (open[0] = shadowOf(home).getNextStartedActivity()) != null);

        IntegrationDetailActivity activity = Robolectric.buildActivity(IntegrationDetailActivity.class, open[0]).setup().get();
        IntegrationDetailListFragment list = activity.getContanierFragment();
        // The list holds the 充值 record and the spend. The newest, the spend, comes first with type
        // -1 and a row amount of -20.
        AccountTestSupport.waitFor(() -> list.getListDatas().size() == 2);
        List<RechargeSuccessBean> records = list.getListDatas();
        assertEquals("兑换商品", records.get(0).getTitle());
        assertEquals(-1, records.get(0).getType());
        assertEquals("充值", records.get(1).getTitle());
        assertEquals("签到、做任务都能得积分", AccountTestSupport.text(activity, R.id.tv_rule));
        TextView amount = WalletTestSupport.row(activity.findViewById(R.id.swipe_target), 0).findViewById(R.id.withdrawals_desc);
        assertEquals("-20", amount.getText().toString());
    }
}
