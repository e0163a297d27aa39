/*
 * Tests completing an account after a third-party sign-in. completeFromLogin feeds UMShareAPI a
 * fake WeChat answer, clicks the login screen's WeChat button, and builds CompleteAccountActivity
 * from the intent started for result. One test accepts the prefilled platform name and the
 * agreement, then checks that a new user, a socialites row linking it, and the app's current
 * sign-in all exist. The other test checks the error tips in order and that a taken name binds
 * nothing and signs no one in. The After hook clears the fake answer.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import android.content.Intent;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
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
 * J29: a third-party sign-in with no account yet goes on to complete one under a user name.
 */
@RunWith(RobolectricTestRunner.class)
public class CompleteAccountActivityTest {
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> store.addUser("ivy", null, null, "secret1"));

    /**
     * Signs in with WeChat from the login screen and opens the screen that started next.
     */
    private static CompleteAccountActivity completeFromLogin(String platformName) {
        // The platform's name prefills the user name field, and the access token becomes the
        // socialites row's access_token.
        Map<String, String> answer = new HashMap<>();
        answer.put("accessToken", "wechat-token-1");
        answer.put("name", platformName);
        UMShareAPI.setTestResult(answer);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        intent.putExtra("bundle_tourist_login", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        click(login, R.id.tv_login_by_wechat);
        // Waits for a start made for a result, then takes its intent.
        waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        Intent complete = shadowOf(login).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(CompleteAccountActivity.class, complete).setup().get();
    }

    @After
    public void platformCancelsAgain() {
        UMShareAPI.setTestResult(null);
    }

    @Test
    public void createsTheAccountAndSignsIn() {
        CompleteAccountActivity activity = completeFromLogin("Jack");
        // The user name field is prefilled with the platform's name.
        assertEquals("Jack", text(activity, R.id.et_login_phone));
        click(activity, R.id.iv_check);
        click(activity, R.id.bt_login_login);
        // The screen finishing marks a completed account.
        waitFor(activity::isFinishing);

        JsonObject jack = SERVER.store().table("users").first("name", "Jack");
        JsonObject bound = SERVER.store().table("socialites").first("access_token", "wechat-token-1");
        assertEquals("wechat", bound.get("provider").getAsString());
        // The bound row must point at the newly created user.
        assertEquals(jack.get("id").getAsLong(), bound.get("user_id").getAsLong());
        assertEquals("Jack", AppApplication.getmCurrentLoginAuth().getUser().getName());
    }

    @Test
    public void theAgreementAndATakenNameStopIt() {
        CompleteAccountActivity activity = completeFromLogin("ivy");
        click(activity, R.id.bt_login_login);
        // The agreement is checked before the name, so its tip comes first even though the name is
        // filled.
        assertEquals("请先阅读并同意用户协议", text(activity, R.id.tv_error_tip));

        click(activity, R.id.iv_check);
        type(activity, R.id.et_login_phone, "");
        click(activity, R.id.bt_login_login);
        // This tip and the one above appear at once, while the taken-name tip below needs
        // waitForText because it depends on the server's answer.
        assertEquals("请输入用户名", text(activity, R.id.tv_error_tip));

        type(activity, R.id.et_login_phone, "ivy");
        click(activity, R.id.bt_login_login);
        waitForText(activity, R.id.tv_error_tip, "用户名已被使用");
        assertFalse(activity.isFinishing());
        // A refused name must leave no binding and no signed-in user.
        assertNull(SERVER.store().table("socialites").first("access_token", "wechat-token-1"));
        assertNull(AppApplication.getmCurrentLoginAuth());
    }
}
