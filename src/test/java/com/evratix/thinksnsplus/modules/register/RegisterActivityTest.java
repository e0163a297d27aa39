/*
 * Drives the register screen through Robolectric against the StubServerRule's store, the way a
 * guest would: fill in the account, ask for a code, read that code from the store, then fill in
 * name, code and password and submit. One test follows the whole path to a signed-in user and
 * checks both sides: the user row on the server and the login the app keeps. The other walks the
 * refusals in order. It shows that local checks answer at once while the server's answers must be
 * waited for, and that a refused attempt leaves no user and no login behind.
 */
package com.evratix.thinksnsplus.modules.register;

import android.app.Activity;
import android.content.Intent;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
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
import static com.evratix.thinksnsplus.modules.AccountTestSupport.text;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.type;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J30: registering with the code sent to a phone and a password; the new user is signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    /**
     * The number used for the new account; the seeded user holds the other number, which the
     * refusal test tries as an account that is already taken.
     */
    private static final String PHONE = "13900000002";

    /**
     * JUnit applies the rule both around the class and around each test; its seed adds one user
     * whose phone the refusal test tries to register again.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> store.addUser("taken", "13900000009", null, "secret1"));

    private static RegisterActivity startAsGuest() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class);
        // Starts the screen with the bundle_tourist_login extra set to true; setup() takes it
        // through create, start and resume before it is returned.
        intent.putExtra("bundle_tourist_login", true);
        return Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    /**
     * Asks for a code for {@code phone} and reads it back from the server, as the user reads the SMS.
     */
    private static String sendCode(RegisterActivity activity, String phone) {
        type(activity, R.id.et_register_account, phone);
        click(activity, R.id.bt_send_vertify_code);
        // The disabled send button is taken as the sign that the code was sent; reading the store
        // before that could find no code yet.
        waitFor(() -> !activity.findViewById(R.id.bt_send_vertify_code).isEnabled());
        // The store keeps the code it issued for each phone, so the test reads it there instead of
        // from a message.
        return SERVER.store().code(phone);
    }

    @Test
    public void registersWithTheCodeAndSignsTheNewUserIn() {
        RegisterActivity activity = startAsGuest();
        String code = sendCode(activity, PHONE);
        // Fails early if the store issued no code for this phone.
        assertNotNull(code);
        type(activity, R.id.et_register_username, "dora");
        type(activity, R.id.et_register_vertify_code, code);
        type(activity, R.id.et_register_password, "secret2");
        // The agreement box must be ticked before submitting; the refusal test shows the tip that
        // appears when it is not.
        click(activity, R.id.iv_check);
        click(activity, R.id.bt_register_register);
        // The screen finishing marks a completed registration, and the checks below run only after
        // it.
        waitFor(activity::isFinishing);

        JsonObject user = SERVER.store().userByLogin(PHONE);
        assertEquals("dora", user.get("name").getAsString());
        assertTrue(SERVER.store().checkPassword(user.get("id").getAsLong(), "secret2"));
        // The app's current login must now belong to the new user, so registering also signs in.
        assertEquals("dora", AppApplication.getmCurrentLoginAuth().getUser().getName());
        // The screen ends with RESULT_OK as its result code.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void theChecksAndTheServersRefusalsAreShown() {
        RegisterActivity activity = startAsGuest();
        // With the account empty, sending is refused by a local check, so the tip is read at once
        // without waiting.
        click(activity, R.id.bt_send_vertify_code);
        assertEquals("请输入正确的手机号或邮箱", text(activity, R.id.tv_error_tip));

        type(activity, R.id.et_register_account, "13900000009");
        click(activity, R.id.bt_send_vertify_code);
        // This refusal comes from the server, because the seeded user owns this number, so the tip
        // is waited for.
        waitForText(activity, R.id.tv_error_tip, "该账号已被注册");

        String code = sendCode(activity, PHONE);
        type(activity, R.id.et_register_username, "dora");
        type(activity, R.id.et_register_vertify_code, code);
        type(activity, R.id.et_register_password, "12345");
        // Five characters: the length check fires before anything is sent.
        click(activity, R.id.bt_register_register);
        assertEquals("密码长度至少6位", text(activity, R.id.tv_error_tip));

        type(activity, R.id.et_register_password, "secret2");
        // The password now passes, but the agreement box is still unticked, and that is what gets
        // checked next.
        click(activity, R.id.bt_register_register);
        assertEquals("请先阅读并同意用户协议", text(activity, R.id.tv_error_tip));

        click(activity, R.id.iv_check);
        // Whatever code was issued, this picks a six-digit code that differs from it: 000000,
        // unless that was the issued code, then 111111.
        type(activity, R.id.et_register_vertify_code, "000000".equals(code) ? "111111" : "000000");
        click(activity, R.id.bt_register_register);
        waitForText(activity, R.id.tv_error_tip, "验证码错误");
        // After the wrong code the screen stays open, the server has no user for the number and
        // the app has no login.
        assertFalse(activity.isFinishing());
        assertNull(SERVER.store().userByLogin(PHONE));
        assertNull(AppApplication.getmCurrentLoginAuth());
    }
}
