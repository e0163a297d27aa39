/*
 * Robolectric tests of the invite-code screen against a stub server that enables invites, worth 10
 * points to the inviter and 5 to the invitee, and holds amy with code AMY123 and frank with no
 * inviter. open waits for the invite settings in the system config, then signs frank in and
 * reaches the screen through the mine tab's 填写邀请码 entry. One test submits amy's code, checks the
 * users table and both users' points, and follows the profile screen home. The other submits an
 * unknown code, sees it refused, then skips.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.tab;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.type;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.mine.MineTestSupport;
import com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoActivity;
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
 * 28-29 and J33: a user with no inviter fills another user's invite code from the mine tab (or
 * skips), which rewards both, and then completes the profile, which leads home (the same steps
 * follow signing up).
 */
@RunWith(RobolectricTestRunner.class)
public class FillInviteCodeActivityTest {
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> {
        JsonObject invite = new JsonObject();
        invite.addProperty("enable", true);
        invite.addProperty("inviter_score", 10);
        invite.addProperty("invitee_score", 5);
        store.config().add("invite", invite);
        JsonObject amy = store.addUser("amy", null, null, "secret");
        // The code is set on amy's stored row by id; it is the one valid code the tests type.
        store.table("users").set(amy.get("id").getAsLong(), "invite_code", "AMY123");
        store.addUser("frank", null, null, "secret");
    });

    private static FillInviteCodeActivity open() {
        // The screen depends on the invite settings, so the test waits until the fetched config
        // has them before opening it.
        waitFor(() -> SystemRepository.getSystemConfig(RuntimeEnvironment.getApplication()).getInvite() != null);
        // the mine tab's refresh of the user comes back first, as before a user taps a row
        return MineTestSupport.openFromMineTab(SERVER.store(), "frank", "填写邀请码", FillInviteCodeActivity.class);
    }

    @Test
    public void theCodeSetsTheInviterThenTheProfileIsCompleted() {
        FillInviteCodeActivity activity = open();
        type(activity, R.id.et_invite_code, "AMY123");
        click(activity, R.id.bt_sure);
        // The screen finishes only after the server accepts the code.
        waitFor(activity::isFinishing);
        JsonObject frank = SERVER.store().table("users").first("name", "frank");
        // The server stores amy's id as frank's inviter.
        assertEquals(SERVER.store().table("users").first("name", "amy").get("id").getAsLong(), frank.get("inviter").getAsLong());
        // The locally kept login is updated too, and its inviter is expected to be 1.
        assertEquals(1, AppApplication.getmCurrentLoginAuth().getUser().getInviter());
        // the configuration's points: 10 to the inviter, 5 to the invitee
        assertEquals(10, SERVER.store().points(SERVER.store().table("users").first("name", "amy").get("id").getAsLong()));
        assertEquals(5, SERVER.store().points(frank.get("id").getAsLong()));

        // Finishing the invite screen starts the profile completion.
        Intent complete = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompleteUserInfoActivity.class.getName(), complete.getComponent().getClassName());
        CompleteUserInfoActivity profile = Robolectric.buildActivity(CompleteUserInfoActivity.class, complete).setup().get();
        // Waits until the form shows the current name, frank, so the name typed next is not
        // overwritten by that fill.
        waitFor(() -> "frank".contentEquals(((android.widget.EditText) profile.findViewById(R.id.et_user_name)).getText()));
        type(profile, R.id.et_user_name, "弗兰克");
        // The toolbar's right button submits the profile.
        click(profile, R.id.tv_toolbar_right);
        waitFor(profile::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        // The new name reached the server's row for frank.
        assertEquals("弗兰克", SERVER.store().table("users").get(frank.get("id").getAsLong()).get("name").getAsString());
    }

    @Test
    public void aWrongCodeIsRefusedAndSkippingGoesOn() {
        FillInviteCodeActivity activity = open();
        type(activity, R.id.et_invite_code, "NOPE");
        click(activity, R.id.bt_sure);
        // The refusal shows as the text 邀请码无效; the screen stays open and no inviter is written.
        waitFor(() -> tab(activity.getWindow().getDecorView(), "邀请码无效") != null);
        assertFalse(activity.isFinishing());
        assertFalse(SERVER.store().table("users").first("name", "frank").has("inviter"));

        click(activity, R.id.bt_jump_over);
        // Skipping finishes at once: it is asserted right after the click, with no wait.
        assertTrue(activity.isFinishing());
        assertEquals(CompleteUserInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
