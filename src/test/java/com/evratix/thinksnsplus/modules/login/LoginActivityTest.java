/*
 * Robolectric tests for the login screen opened in guest mode, against a stub server holding one
 * user with a phone, email and password, plus a platform binding that links an access token to
 * that user. startAsGuest builds the activity with the guest extra. The sign-in tests wait for the
 * activity to finish and then compare the login kept by AppApplication with the server's token
 * lookup. platformAnswers sets what the share library returns for a platform sign-in, and the
 * @After method clears it.
 */
package com.evratix.thinksnsplus.modules.login;

import android.content.Intent;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import stubserver.StubServerRule;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.text;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.type;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * J34: a guest logs in from the login prompt; the signed-in user is what the app then sees.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * The lambda adds the seeded user and a binding row that ties a QQ access token to that user's
     * id.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> {
        // Arguments are name, phone, email and password; the phone and password are what the first
        // test types.
        JsonObject alice = store.addUser("alice", "13800000001", "alice@example.com", "secret1");
        JsonObject bound = new JsonObject();
        bound.addProperty("provider", "qq");
        bound.addProperty("access_token", "qq-token-alice");
        bound.add("user_id", alice.get("id"));
        store.table("socialites").insert(bound);
    });

    /**
     * The guest extra tells the screen to return to where it was opened from instead of starting a
     * home screen.
     */
    private static LoginActivity startAsGuest() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        intent.putExtra("bundle_tourist_login", true);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /**
     * Puts the token and name into the map the share library hands back for a platform sign-in.
     */
    private static void platformAnswers(String accessToken, String name) {
        Map<String, String> answer = new HashMap<>();
        answer.put("accessToken", accessToken);
        answer.put("name", name);
        UMShareAPI.setTestResult(answer);
    }

    /**
     * Clears the answer set by platformAnswers so it does not carry into the next test.
     */
    @After
    public void platformCancelsAgain() {
        UMShareAPI.setTestResult(null);
    }

    /**
     * A correct login should close the screen and leave the app with that user's auth.
     */
    @Test
    public void logsInAndTheAppSeesTheSignedInUser() {
        LoginActivity activity = startAsGuest();
        type(activity, R.id.et_login_account, "13800000001");
        type(activity, R.id.et_login_password, "secret1");
        click(activity, R.id.bt_login_login);
        // Finishing is the sign that the login went through.
        waitFor(activity::isFinishing);

        AuthBean auth = AppApplication.getmCurrentLoginAuth();
        assertEquals("alice", auth.getUser().getName());
        assertFalse(AppApplication.getContext().getAuthRepository().isTourist());
        // The token the app keeps must resolve on the server to the same user id.
        assertEquals(auth.getUser_id(), SERVER.store().userByToken(auth.getAccess_token()).get("id").getAsLong());
        // a guest goes back to where the prompt was: no home screen is started
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * The empty-field messages appear as soon as the button is clicked. The wrong password needs
     * the server's answer, so it is waited for.
     */
    @Test
    public void emptyFieldsAndAWrongPasswordAreShown() {
        LoginActivity activity = startAsGuest();
        click(activity, R.id.bt_login_login);
        assertEquals("请输入账号", text(activity, R.id.tv_error_tip));

        // The user's name is typed here as the account.
        type(activity, R.id.et_login_account, "alice");
        click(activity, R.id.bt_login_login);
        assertEquals("请输入密码", text(activity, R.id.tv_error_tip));

        type(activity, R.id.et_login_password, "wrong-password");
        click(activity, R.id.bt_login_login);
        waitForText(activity, R.id.tv_error_tip, "账号或密码错误");
        // A refused password keeps the screen open and leaves no login in the app.
        assertFalse(activity.isFinishing());
        assertNull(AppApplication.getmCurrentLoginAuth());
    }

    /**
     * A platform account already bound signs its account in (an unbound one goes on to complete an
     * account: CompleteAccountActivityTest).
     */
    @Test
    public void aBoundThirdPartySignInSignsItsAccountIn() {
        // The token matches the seeded binding, so the platform sign-in ends in that user's
        // account.
        LoginActivity activity = startAsGuest();
        platformAnswers("qq-token-alice", "Alice QQ");
        click(activity, R.id.tv_login_by_qq);
        waitFor(activity::isFinishing);
        assertEquals("alice", AppApplication.getmCurrentLoginAuth().getUser().getName());
    }
}
