/*
 * Checks the invited-users screen against a store where the signed-in user invited two of three
 * added users. It covers the invite count, the points earned at the configured per-invite score,
 * the tip text, the avatar list, and the screens its taps start. Setup links each invitee by
 * writing the inviter column on its user row. It then waits for the site config to carry the
 * invite section before building the activity.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.wallet.WalletTestSupport;
import com.evratix.thinksnsplus.modules.wallet.coins.invited.list.InvitedUserListActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * The users I invited: their number, the points inviting them earned, their avatars; the full list
 * and each one's page open from there.
 */
@RunWith(RobolectricTestRunner.class)
public class InvitedUsersTest {

    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> {
        JsonObject invite = new JsonObject();
        invite.addProperty("inviter_score", 10);
        // The per-invite reward of 10 is the only invite setting seeded; both the earned total and
        // the tip text derive from it.
        store.config().add("invite", invite);
    });

    @Test
    public void showsWhomIInvitedAndWhatItEarnedAndOpensTheListAndTheirPages() {
        Store store = SERVER.store();
        long me = WalletTestSupport.signInWithMoney(store, 0, 0);
        // Each of these users gets the signed-in user as inviter. The user added after the loop
        // has none, so the screen must count 2 and show 2 × 10 = 20 points.
        for (String name : new String[]{"bob", "cat"}) {
            long id = store.addUser(name, null, null, null).get("id").getAsLong();
            store.table("users").set(id, "inviter", me);
        }
        store.addUser("dan", null, null, null);

        // The tip text needs the invite config, so the test waits for it to load before the
        // activity is built.
        WalletTestSupport.awaitConfig(SystemConfigBean::getInvite);
        InvitedUserActivity activity = Robolectric.buildActivity(InvitedUserActivity.class).setup().get();
        AccountTestSupport.waitForText(activity, R.id.tv_invited_score, "20");
        assertEquals("已邀请2人", AccountTestSupport.text(activity, R.id.tv_total_count));
        // only the inviter is rewarded here
        assertEquals("邀请规则：每邀请一位好友得 10 积分", AccountTestSupport.text(activity, R.id.txt_tips));
        RecyclerView users = activity.findViewById(R.id.swipe_target);
        assertEquals(2, users.getAdapter().getItemCount());

        // Tapping the total opens the full list screen; the started intent is read at once,
        // without polling.
        activity.findViewById(R.id.tv_total_all).performClick();
        assertEquals(InvitedUserListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        TextView first = WalletTestSupport.row(users, 0).findViewById(R.id.tv_user_name);
        String name = first.getText().toString();
        ((View) first.getParent()).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalCenterActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(name, ((UserInfoBean) profile.getExtras().getParcelable(PersonalCenterFragment.BUNDLE_USER)).getName());
    }
}
