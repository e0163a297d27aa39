/*
 * Tests topping up the wallet. With the pay task set to a paid result, the chosen option is
 * credited and the screen closes. Without one, an order is still written but the balance stays and
 * the screen stays open. The server rule seeds ratio 1 with options 100 and 500. The first test
 * opens the screen from the mine tab; the second builds it directly and picks the pay style from a
 * popup sheet.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.alipay.sdk.app.PayTask;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.wallet.WalletTestSupport;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * Topping up the wallet: the money comes only with a paid Alipay result; the pay style is chosen
 * in a sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> {
        JsonObject settings = new JsonObject();
        // Options are in balance units, so 500 shows as 5.00元 and credits 500.
        settings.addProperty("rechargeratio", 1);
        settings.addProperty("rechargeoptions", "100,500");
        JsonObject currency = new JsonObject();
        currency.add("settings", settings);
        store.config().add("currency", currency);
    });

    @After
    public void notPaidAgain() {
        // Resets the pay result so only the test that sets it gets a paid outcome.
        PayTask.setTestResult(null);
    }

    @Test
    public void aPaidTopUpAddsToTheBalance() {
        Store store = SERVER.store();
        long me = WalletTestSupport.signInWithMoney(store, 0, 0);
        PayTask.setTestResult(Collections.singletonMap("resultStatus", "9000"));
        WalletTestSupport.awaitConfig(SystemConfigBean::getCurrency);
        RechargeActivity activity = WalletTestSupport.openFromMineTab(RechargeActivity.class, "钱包充值");
        assertEquals("5.00元", AccountTestSupport.text(activity, R.id.rb_two));
        AccountTestSupport.click(activity, R.id.rb_two);
        AccountTestSupport.click(activity, R.id.bt_top);
        AccountTestSupport.waitFor(activity::isFinishing);
        assertEquals(500, store.balance(me));
    }

    @Test
    public void anUnpaidTopUpLeavesTheBalance() {
        Store store = SERVER.store();
        long me = WalletTestSupport.signInWithMoney(store, 0, 0);
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        // The pay style is chosen by tapping the Alipay entry in the popup that the style button
        // opens.
        activity.findViewById(R.id.bt_recharge_style).performClick();
        AccountTestSupport.tab(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "支付宝").performClick();
        AccountTestSupport.type(activity, R.id.et_input, "12.5");
        AccountTestSupport.click(activity, R.id.bt_top);
        // 12.5 yuan becomes an order amount of 1250 units. The test waits for both that order and
        // the cancel message.
        AccountTestSupport.waitFor(() -> store.table("wallet_orders").size() == 1
                && AccountTestSupport.tab(activity.getWindow().getDecorView(), "用户中途取消") != null);
        assertEquals(1250, store.table("wallet_orders").all().get(0).get("amount").getAsLong());
        assertEquals(0, store.balance(me));
        assertFalse(activity.isFinishing());
    }
}
