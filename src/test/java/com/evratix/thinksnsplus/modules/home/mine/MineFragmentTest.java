/*
 * Drives the home screen's mine tab against the stub server. A signed-in user's card must show the
 * name the server holds after sign-in, and tapping the card or an entry must start the right
 * screen with the right extras; with no sign-in, the tab shows the guest label and an entry tap
 * raises a popup instead of starting a screen.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.signIn;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.tab;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.bind.BindPhoneActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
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

/**
 * The launcher's mine tab: the signed-in user's card (as the server has it now) opens the personal
 * centre, each entry its screen; a guest gets the login prompt instead.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * Marked both class rule and rule, so JUnit wraps it around the whole class and around each
     * test; the seed adds one user with a phone and a password.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> store.addUser("frank", "13800000001", null, "secret"));

    /**
     * setup() takes the activity through its start-up lifecycle before the mine tab is clicked, so
     * the tab's views exist when tests look them up.
     */
    private static HomeActivity openMineTab() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(activity, R.id.ll_mine);
        return activity;
    }

    @Test
    public void cardShowsTheSignedInUserAndEntriesOpenTheirScreens() {
        JsonObject frank = SERVER.store().table("users").first("name", "frank");
        signIn(SERVER.store(), frank);
        // The rename happens after sign-in, so the card can only show the new name by reloading
        // the user from the server.
        SERVER.store().table("users").set(frank.get("id").getAsLong(), "name", "弗兰克");
        HomeActivity activity = openMineTab();
        waitForText(activity, R.id.tv_mine_name, "弗兰克");

        click(activity, R.id.ll_mine_user);
        // Takes the next intent the activity started; its extras carry the user the personal
        // centre should show.
        Intent personal = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalCenterActivity.class.getName(), personal.getComponent().getClassName());
        UserInfoBean shown = personal.getExtras().getParcelable(PersonalCenterFragment.BUNDLE_USER);
        assertEquals(frank.get("id").getAsLong(), (long) shown.getUser_id());

        tab(activity.findViewById(R.id.ll_mine_entries), "绑定邮箱").performClick();
        Intent bind = shadowOf(activity).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        // The email entry opens the phone-binding activity class, told which binding to do by the
        // bind-type extra.
        assertEquals(AccountBindFragment.BIND_EMAIL, bind.getStringExtra(AccountBindFragment.BUNDLE_BIND_TYPE));
    }

    @Test
    public void aGuestIsAskedToSignIn() {
        HomeActivity activity = openMineTab();
        // This test makes no sign-in call, so it expects the tab in its guest state.
        waitForText(activity, R.id.tv_mine_name, "登录 / 注册");

        tab(activity.findViewById(R.id.ll_mine_entries), "知识").performClick();
        PopupWindow prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(prompt.isShowing());
        // The tap must only raise the prompt; no screen may have been started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
