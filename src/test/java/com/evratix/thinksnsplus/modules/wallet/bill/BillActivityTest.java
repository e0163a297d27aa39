/*
 * Tests the wallet bill screen reached from the mine tab's 账单 row. The user is signed in with a
 * 1000 fen balance, which records one 充值 line, and a −300 提现 line is added after. The test checks
 * that both lines are listed with the newer one first. It then picks 收入 from the toolbar's popup
 * and expects only the 充值 line to remain.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.wallet.WalletTestSupport;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerRule;

/**
 * The wallet bill: every money line newest first, or only the income or the expenses.
 */
@RunWith(RobolectricTestRunner.class)
public class BillActivityTest {

    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule();

    @Test
    public void listsTheBillsAndFiltersThemByType() {
        long me = WalletTestSupport.signInWithMoney(SERVER.store(), 0, 1000);
        // −300 fen shows as -3.00, since 300 fen divided by 100 gives 3 with two decimals.
        SERVER.store().changeBalance(me, -300, "提现");
        BillActivity activity = WalletTestSupport.openFromMineTab(BillActivity.class, "账单");
        BillListFragment bills = activity.getContanierFragment();
        AccountTestSupport.waitFor(() -> bills.getListDatas().size() == 2);
        // Row 0 is the newest line, the withdrawal.
        TextView amount = WalletTestSupport.row(activity.findViewById(R.id.swipe_target), 0).findViewById(R.id.withdrawals_desc);
        assertEquals("-3.00", amount.getText().toString());

        activity.findViewById(R.id.tv_toolbar_right).performClick();
        // Picks the 收入 option from the popup the toolbar button opened.
        AccountTestSupport.tab(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "收入").performClick();
        AccountTestSupport.waitFor(() -> bills.getListDatas().size() == 1);
        assertEquals("充值", bills.getListDatas().get(0).getTitle());
        assertEquals("收入", AccountTestSupport.text(activity, R.id.tv_toolbar_right));
    }
}
