/*
 * Drives the password-reset screen under Robolectric against a stub server seeded with one user
 * who has a phone, an email and an old password. Each test types into the screen's fields through
 * the shared helpers, reads the code the server recorded for the phone or email, and then checks
 * the stored password and the messages shown. The phone test expects the reset to succeed and a
 * toast to appear. The email test runs through the screen's input checks in order and ends on a
 * rejected code that leaves the old password in place.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import com.evratix.thinksnsplus.R;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServerRule;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.text;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.type;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J36: a forgotten password is reset with the code sent to the account's phone or email.
 */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordActivityTest {
    /**
     * The one static instance is registered both as a class rule and as a method rule, and its
     * seed adds the single user both tests reset.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store ->
            store.addUser("erin", "13700000003", "erin@example.com", "oldsecret"));

    /**
     * Looks the user up by login name on every call and returns the numeric id, which is the key
     * checkPassword takes.
     */
    private static long erin() {
        return SERVER.store().userByLogin("erin").get("id").getAsLong();
    }

    @Test
    public void resetsThePasswordByPhone() {
        FindPasswordActivity activity = Robolectric.setupActivity(FindPasswordActivity.class);
        type(activity, R.id.et_phone, "13700000003");
        click(activity, R.id.bt_send_vertify_code);
        // Sending the code is asynchronous, so the test polls until the server holds a code for
        // the phone before reading it.
        waitFor(() -> SERVER.store().code("13700000003") != null);
        type(activity, R.id.et_vertify_code, SERVER.store().code("13700000003"));
        type(activity, R.id.et_password, "newsecret");
        click(activity, R.id.bt_sure);
        // The activity finishing marks the end of the reset request, and the password checks below
        // depend on waiting for it.
        waitFor(activity::isFinishing);

        assertTrue(SERVER.store().checkPassword(erin(), "newsecret"));
        assertFalse(SERVER.store().checkPassword(erin(), "oldsecret"));
        // The success message is a toast rather than a view, so Robolectric's toast shadow reads
        // it.
        assertEquals("密码已重置，请用新密码登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void byEmailTheChecksAndAWrongCodeAreShown() {
        FindPasswordActivity activity = Robolectric.setupActivity(FindPasswordActivity.class);
        // Tapping the toolbar's right item before using the email field; the rest of the test
        // relies on this bringing up the email form.
        activity.findViewById(R.id.tv_toolbar_right).performClick();
        type(activity, R.id.et_emial, "erin-at-example");
        click(activity, R.id.bt_send_vertify_code);
        // Asserted at once with no wait, so this check runs on the device before any request is
        // made.
        assertEquals("请输入正确的邮箱", text(activity, R.id.tv_error_tip));

        type(activity, R.id.et_emial, "erin@example.com");
        click(activity, R.id.bt_sure);
        // A valid email but an empty code field stops the confirm tap with the enter-code tip,
        // again without waiting.
        assertEquals("请输入验证码", text(activity, R.id.tv_error_tip));

        click(activity, R.id.bt_send_vertify_code);
        waitFor(() -> SERVER.store().code("erin@example.com") != null);
        String code = SERVER.store().code("erin@example.com");
        type(activity, R.id.et_vertify_code, code);
        // Five characters, one short of the six-character minimum that the tip names.
        type(activity, R.id.et_password, "short");
        click(activity, R.id.bt_sure);
        assertEquals("密码长度至少6位", text(activity, R.id.tv_error_tip));

        // Picks a six-digit code that is sure to differ from the real one: 000000, or 111111 if
        // the server happened to issue 000000.
        type(activity, R.id.et_vertify_code, "000000".equals(code) ? "111111" : "000000");
        type(activity, R.id.et_password, "newsecret");
        click(activity, R.id.bt_sure);
        // This rejection comes back from the server, so the tip is polled for; afterwards the old
        // password must still match.
        waitForText(activity, R.id.tv_error_tip, "验证码错误");
        assertTrue(SERVER.store().checkPassword(erin(), "oldsecret"));
    }
}
