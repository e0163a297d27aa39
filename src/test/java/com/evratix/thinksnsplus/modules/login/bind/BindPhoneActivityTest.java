/*
 * Robolectric tests for binding a phone or an email to the signed-in user with a code the stub
 * server keeps. start signs in the seeded user that has neither, then opens the bind screen with
 * the bind type as an extra. Each test sends a code, reads it back from the store, types it, and
 * checks the stored user row or the error tip.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import android.content.Intent;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.settings.bind.AccountBindFragment;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerRule;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.signIn;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.text;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.type;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * J3/J35: the signed-in user binds a phone or an email with the code sent to it.
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {
    /**
     * One user has no phone or email to bind to; the other holds the email used in the conflict
     * case.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> {
        // With phone and email null, any binding made for this user is new.
        store.addUser("gina", null, null, "secret1");
        store.addUser("hugo", "13600000005", "hugo@example.com", "secret1");
    });

    /**
     * Re-read from the store on every call, so assertions see changes the server made.
     */
    private static JsonObject gina() {
        return SERVER.store().table("users").first("name", "gina");
    }

    /**
     * Signing in must come before the activity is built, so it opens for that user.
     */
    private static BindPhoneActivity start(String bindType) {
        signIn(SERVER.store(), gina());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class);
        intent.putExtra(AccountBindFragment.BUNDLE_BIND_TYPE, bindType);
        return Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
    }

    @Test
    public void bindsAPhoneWithItsCode() {
        BindPhoneActivity activity = start(AccountBindFragment.BIND_PHONE);
        type(activity, R.id.et_phone, "13600000004");
        click(activity, R.id.bt_send_verify_code);
        // The store keeps the code sent to each target, and the test types it back.
        waitFor(() -> SERVER.store().code("13600000004") != null);
        type(activity, R.id.et_verify_code, SERVER.store().code("13600000004"));
        click(activity, R.id.bt_sure);
        // A finished screen means the bind was accepted.
        waitFor(activity::isFinishing);

        assertEquals("13600000004", gina().get("phone").getAsString());
    }

    @Test
    public void anEmailTakenOrWithAWrongCodeIsRefused() {
        BindPhoneActivity activity = start(AccountBindFragment.BIND_EMAIL);
        // An address without "@" is refused locally, so the tip is checked right after the click.
        type(activity, R.id.et_email, "gina.example.com");
        click(activity, R.id.bt_send_verify_code);
        assertEquals("请输入正确的邮箱", text(activity, R.id.tv_error_tip));

        type(activity, R.id.et_email, "gina@example.com");
        click(activity, R.id.bt_send_verify_code);
        waitFor(() -> SERVER.store().code("gina@example.com") != null);
        String code = SERVER.store().code("gina@example.com");
        // Picks any six digits that differ from the code sent, so the server must answer with a
        // wrong code.
        type(activity, R.id.et_verify_code, "000000".equals(code) ? "111111" : "000000");
        click(activity, R.id.bt_sure);
        waitForText(activity, R.id.tv_error_tip, "验证码错误");

        // The code sent to the first address is reused for an address another user already holds,
        // and the server refuses it as taken.
        type(activity, R.id.et_email, "hugo@example.com");
        type(activity, R.id.et_verify_code, code);
        click(activity, R.id.bt_sure);
        waitForText(activity, R.id.tv_error_tip, "该账号已被其他用户绑定");
        // No refused attempt wrote an email onto the user.
        assertFalse(gina().has("email"));
    }
}
