/*
 * Tests buying points through Alipay. Points are credited only when the pay task returns the
 * result set as paid, converted at the configured ratio. An amount below the minimum creates no
 * order, and an unpaid one leaves an unpaid order and no points. The server rule seeds ratio 10,
 * options 100 and 500, a minimum of 100 and the rule text. Each test signs in, optionally sets the
 * pay result, then opens the screen once the currency config and rule text are loaded.
 */
package com.evratix.thinksnsplus.modules.wallet.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.alipay.sdk.app.PayTask;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.wallet.WalletTestSupport;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * Buying points: the points come only with a paid Alipay result, at the configured ratio; an amount
 * outside the limits makes no order, and an unpaid one changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegrationRechargeActivityTest {

    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> {
        JsonObject settings = new JsonObject();
        // With ratio 10 the screen reads 1元 = 1000 积分, so each of the 100 amount units in a yuan
        // buys 10 points.
        settings.addProperty("rechargeratio", 10);
        settings.addProperty("rechargeoptions", "100,500");
        JsonObject currency = new JsonObject();
        currency.add("settings", settings);
        store.config().add("currency", currency);
        store.document("currency").addProperty("recharge_min", 100);
        store.document("currency").addProperty("recharge_rule", "充值后不能退");
    });

    @After
    public void notPaidAgain() {
        PayTask.setTestResult(null);
    }

    private static IntegrationRechargeActivity open() {
        // Waits for the currency config before building the screen, then for the rule text, so
        // both have loaded before any tap.
        WalletTestSupport.awaitConfig(SystemConfigBean::getCurrency);
        IntegrationRechargeActivity activity = Robolectric.buildActivity(IntegrationRechargeActivity.class).setup().get();
        AccountTestSupport.waitForText(activity, R.id.tv_recharge_rule, "充值后不能退");
        return activity;
    }

    @Test
    public void aPaidRechargeAddsPointsAtTheRatio() {
        Store store = SERVER.store();
        long me = WalletTestSupport.signInWithMoney(store, 0, 0);
        // Sets the result the pay task will return; with it, the order is expected to end with
        // status 1.
        PayTask.setTestResult(Collections.singletonMap("resultStatus", "9000"));
        IntegrationRechargeActivity activity = open();
        assertEquals("1元 = 1000 积分", AccountTestSupport.text(activity, R.id.tv_recharge_ratio));

        ((ViewGroup) activity.findViewById(R.id.choose_view)).getChildAt(1).performClick();
        activity.findViewById(R.id.bt_sure).performClick();
        AccountTestSupport.waitFor(activity::isFinishing);
        assertEquals(5000, store.points(me));
        assertEquals("1", store.table("currency_orders").all().get(0).get("status").getAsString());
    }

    @Test
    public void outsideTheLimitsNoOrderAndUnpaidNoPoints() {
        Store store = SERVER.store();
        long me = WalletTestSupport.signInWithMoney(store, 0, 0);
        IntegrationRechargeActivity activity = open();
        // 0.5 yuan is 50 units, under the minimum of 100, so no order row is written.
        AccountTestSupport.type(activity, R.id.et_input, "0.5");
        AccountTestSupport.click(activity, R.id.bt_sure);
        assertEquals(0, store.table("currency_orders").size());

        // 2 yuan becomes an order of 200. With no pay result set, the screen shows the
        // user-cancelled message, the order stays at status 0, points stay 0 and the screen
        // remains open.
        AccountTestSupport.type(activity, R.id.et_input, "2");
        AccountTestSupport.click(activity, R.id.bt_sure);
        AccountTestSupport.waitFor(() -> AccountTestSupport.tab(activity.getWindow().getDecorView(), "用户中途取消") != null);
        assertEquals(0, store.points(me));
        assertEquals(200, store.table("currency_orders").all().get(0).get("amount").getAsLong());
        assertEquals("0", store.table("currency_orders").all().get(0).get("status").getAsString());
        assertFalse(activity.isFinishing());
    }
}
