/*
 * Tests the first-password screen for a user that the StubServerRule's store holds with no phone
 * and no password. Each test signs that user in through AccountTestSupport.signIn and then opens
 * the screen. A valid pair is sent, after which the store accepts the password and the user kept
 * by the app reports having one. Invalid pairs are stopped by local checks in a fixed order: first
 * length, then confirmation length, then match, and nothing reaches the server.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServerRule;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.signIn;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.text;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.type;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J1-J2: a signed-in user without a password (signed up through a third party) sets a first one;
 * the user kept by the app is marked as having it.
 */
@RunWith(RobolectricTestRunner.class)
public class InitPasswordActivityTest {
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> store.addUser("frank", null, null, null));

    /**
     * Looks up the seeded user by name, signs in as that user and returns its id for the store's
     * password checks.
     */
    private static long signInFrank() {
        JsonObject frank = SERVER.store().table("users").first("name", "frank");
        signIn(SERVER.store(), frank);
        return frank.get("id").getAsLong();
    }

    @Test
    public void setsTheFirstPassword() {
        long id = signInFrank();
        InitPasswordActivity activity = Robolectric.setupActivity(InitPasswordActivity.class);
        type(activity, R.id.et_password, "firstpass");
        type(activity, R.id.et_sure_password, "firstpass");
        click(activity, R.id.bt_sure);
        waitFor(activity::isFinishing);

        assertTrue(SERVER.store().checkPassword(id, "firstpass"));
        // The app's current login user is updated too, not only the server row.
        assertTrue(AppApplication.getmCurrentLoginAuth().getUser().isInitial_password());
    }

    @Test
    public void shortAndMismatchedPasswordsAreRefused() {
        long id = signInFrank();
        InitPasswordActivity activity = Robolectric.setupActivity(InitPasswordActivity.class);
        type(activity, R.id.et_password, "12345");
        type(activity, R.id.et_sure_password, "12345");
        click(activity, R.id.bt_sure);
        // Five characters fail the length check on the first field before the confirmation is
        // looked at.
        assertEquals("密码长度至少6位", text(activity, R.id.tv_error_tip));

        type(activity, R.id.et_password, "firstpass");
        click(activity, R.id.bt_sure);
        // The first field now passes, so the still-short confirmation is what gets reported.
        assertEquals("确认密码长度至少6位", text(activity, R.id.tv_error_tip));

        // One letter differs, so both lengths pass and only the match check fails.
        type(activity, R.id.et_sure_password, "firstpasz");
        click(activity, R.id.bt_sure);
        assertEquals("两次输入的密码不一致", text(activity, R.id.tv_error_tip));
        assertFalse(SERVER.store().hasPassword(id));
        assertFalse(activity.isFinishing());
    }
}
