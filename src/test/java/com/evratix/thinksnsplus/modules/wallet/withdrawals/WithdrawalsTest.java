/*
 * Tests the wallet screens. The container shows balance and frozen money, a withdrawal tip, an
 * income tab and a withdrawals tab, and it starts the withdraw screen, which takes an amount and
 * an account. The server rule seeds nothing, so each test signs in with a balance of 2000 units;
 * the first test also inserts a pending cash row. Valid input deducts the amount and writes a cash
 * record before closing. An amount over the balance or an empty account sends nothing.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.wallet.WalletTestSupport;
import com.evratix.thinksnsplus.modules.wallet.withdrawals.container.WalletIncomeBilllistFragment;
import com.evratix.thinksnsplus.modules.wallet.withdrawals.container.WithdrawalsContainerActivity;
import com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail.WithdrawalsDetailFragment;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * The wallet: balance and frozen money, the withdrawal rules, income and withdrawal records, and
 * withdrawing (never more than the balance, always to an account).
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalsTest {

    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule();

    @Test
    public void walletShowsBalanceRulesIncomeAndWithdrawalRecords() {
        Store store = SERVER.store();
        long me = WalletTestSupport.signInWithMoney(store, 0, 2000);
        // A cash row of 500 with status 0 is what the withdrawals tab must show as 审核中.
        JsonObject cash = new JsonObject();
        cash.addProperty("user_id", me);
        cash.addProperty("value", 500);
        cash.addProperty("type", "alipay");
        cash.addProperty("account", "amy@pay");
        cash.addProperty("status", 0);
        store.table("wallet_cashes").insert(cash);

        WithdrawalsContainerActivity activity = WalletTestSupport.openFromMineTab(WithdrawalsContainerActivity.class, "钱包");
        // 2000 units format as ¥20.00, all of it available and none frozen.
        assertEquals("¥20.00", AccountTestSupport.text(activity, R.id.tv_amount));
        assertEquals("可提现 ¥20.00，冻结 ¥0.00", AccountTestSupport.text(activity, R.id.tv_amount_tip));
        // Tapping the tip line must put the withdraw tip string on screen.
        AccountTestSupport.click(activity, R.id.tv_amount_tip);
        assertNotNull(AccountTestSupport.tab(activity.getWindow().getDecorView(), activity.getString(R.string.withdraw_tip)));

        ViewPager pager = activity.findViewById(R.id.vp_fragment);
        TSViewPagerAdapter pages = (TSViewPagerAdapter) pager.getAdapter();
        // Fragment 0 is income and fragment 1 is withdrawals; each is awaited until its single row
        // has loaded.
        WalletIncomeBilllistFragment income = (WalletIncomeBilllistFragment) pages.getFragmens().get(0);
        AccountTestSupport.waitFor(() -> income.getListDatas().size() == 1);
        assertEquals("充值", income.getListDatas().get(0).getTitle());
        // The second tab is selected before its rows are read from its own RecyclerView.
        pager.setCurrentItem(1);
        WithdrawalsDetailFragment records = (WithdrawalsDetailFragment) pages.getFragmens().get(1);
        AccountTestSupport.waitFor(() -> records.getListDatas().size() == 1);
        TextView state = WalletTestSupport.row(records.getView().findViewById(R.id.swipe_target), 0).findViewById(R.id.withdrawals_status_tip);
        assertEquals("审核中", state.getText().toString());

        activity.findViewById(R.id.tv_go_withdrawals).performClick();
        assertEquals(WithdrawalsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withdrawingTakesTheMoneyAndWritesARecord() {
        Store store = SERVER.store();
        long me = WalletTestSupport.signInWithMoney(store, 0, 2000);
        WithdrawalsActivity activity = Robolectric.buildActivity(WithdrawalsActivity.class).setup().get();
        // 5 yuan is 500 units, so the balance goes from 2000 to 1500 and one cash row keeps the
        // typed account.
        AccountTestSupport.type(activity, R.id.et_withdraw_input, "5");
        AccountTestSupport.type(activity, R.id.et_withdraw_account_input, "amy@pay");
        AccountTestSupport.click(activity, R.id.bt_sure);
        AccountTestSupport.waitFor(activity::isFinishing);
        assertEquals(1500, store.balance(me));
        assertEquals("amy@pay", store.table("wallet_cashes").all().get(0).get("account").getAsString());
    }

    @Test
    public void moreThanTheBalanceOrNoAccountIsNotSent() {
        Store store = SERVER.store();
        long me = WalletTestSupport.signInWithMoney(store, 0, 2000);
        WithdrawalsActivity activity = Robolectric.buildActivity(WithdrawalsActivity.class).setup().get();
        // 50 yuan is 5000 units, above the 2000 held, so nothing is sent. Then 5 yuan with an
        // empty account is not sent either, which leaves no cash rows and the full balance.
        AccountTestSupport.type(activity, R.id.et_withdraw_input, "50");
        AccountTestSupport.type(activity, R.id.et_withdraw_account_input, "amy@pay");
        AccountTestSupport.click(activity, R.id.bt_sure);
        AccountTestSupport.type(activity, R.id.et_withdraw_input, "5");
        AccountTestSupport.type(activity, R.id.et_withdraw_account_input, "");
        AccountTestSupport.click(activity, R.id.bt_sure);
        assertEquals(0, store.table("wallet_cashes").size());
        assertEquals(2000, store.balance(me));
        assertFalse(activity.isFinishing());
    }
}
