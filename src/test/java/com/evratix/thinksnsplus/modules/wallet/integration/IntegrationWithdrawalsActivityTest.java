/*
 * Tests turning points into wallet money. The screen is opened with a config extra holding a
 * minimum of 100, the server rule seeds ratio 10, and the user starts with 1000 points and an
 * empty balance. A valid amount moves points out, credits the balance at the ratio and closes the
 * screen. An amount under the minimum or above the points held changes neither total and keeps the
 * screen open.
 */
package com.evratix.thinksnsplus.modules.wallet.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.wallet.WalletTestSupport;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.withdrawal.IntegrationWithdrawalsActivity;
import com.google.gson.Gson;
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
 * Taking points out into the wallet at the ratio; too few or more than one has changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegrationWithdrawalsActivityTest {

    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> {
        JsonObject settings = new JsonObject();
        // Ratio 10 makes the label read 1000 积分 = 1元, so 1000 points become 100 balance units.
        settings.addProperty("rechargeratio", 10);
        JsonObject currency = new JsonObject();
        currency.add("settings", settings);
        store.config().add("currency", currency);
    });

    private static IntegrationWithdrawalsActivity open() {
        WalletTestSupport.awaitConfig(SystemConfigBean::getCurrency);
        // The minimum comes from the config bean passed in the intent extra, parsed from a JSON
        // literal that holds only cash_min.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntegrationWithdrawalsActivity.class)
                .putExtra(IntegrationRechargeActivity.BUNDLE_DATA, new Gson().fromJson("{\"cash_min\":100}", SystemConfigBean.IntegrationConfigBean.class));
        return Robolectric.buildActivity(IntegrationWithdrawalsActivity.class, intent).setup().get();
    }

    @Test
    public void takesPointsOutIntoTheWalletAtTheRatio() {
        Store store = SERVER.store();
        long me = WalletTestSupport.signInWithMoney(store, 1000, 0);
        IntegrationWithdrawalsActivity activity = open();
        assertEquals("1000 积分 = 1元", AccountTestSupport.text(activity, R.id.tv_ratio));
        // 500 points at 10 points per unit give 50 units: points drop from 1000 to 500 and the
        // balance rises from 0 to 50.
        AccountTestSupport.type(activity, R.id.et_input, "500");
        AccountTestSupport.click(activity, R.id.bt_sure);
        AccountTestSupport.waitFor(activity::isFinishing);
        assertEquals(500, store.points(me));
        assertEquals(50, store.balance(me));
    }

    @Test
    public void tooFewOrMoreThanOwnedChangesNothing() {
        Store store = SERVER.store();
        long me = WalletTestSupport.signInWithMoney(store, 1000, 0);
        IntegrationWithdrawalsActivity activity = open();
        // 50 is under the minimum of 100 and 2000 is over the 1000 held. The test waits for the
        // not-enough-points message, then checks that both totals are unchanged.
        for (String amount : new String[]{"50", "2000"}) {
            AccountTestSupport.type(activity, R.id.et_input, amount);
            AccountTestSupport.click(activity, R.id.bt_sure);
        }
        AccountTestSupport.waitFor(() -> AccountTestSupport.tab(activity.getWindow().getDecorView(), "积分不足") != null);
        assertEquals(1000, store.points(me));
        assertEquals(0, store.balance(me));
        assertFalse(activity.isFinishing());
    }
}
