/*
 * Seeds a user with an invite code, the invite settings with a download URL, and two circles of
 * which the user joined one. It then opens two mine-tab entries: the invite poster, checked for
 * the code text and a QR image, and the user's circle list, checked to hold only the joined
 * circle.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.tab;
import static com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.mine.MineTestSupport;
import com.evratix.thinksnsplus.modules.home.mine.circle.MineCircleListActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * The mine tab's invite poster shows the user's invite code and the app's download code; "my
 * circles" lists the circles the user joined.
 */
@RunWith(RobolectricTestRunner.class)
public class InvitePicActivityTest {
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(InvitePicActivityTest::seed);

    /**
     * The invite settings go into the server config; a membership row is added only for the first
     * circle, so the second is a circle the user never joined.
     */
    private static void seed(Store store) {
        long frank = store.addUser("frank", null, null, "secret").get("id").getAsLong();
        store.table("users").set(frank, "invite_code", "FRANK8");
        JsonObject invite = new JsonObject();
        invite.addProperty("enable", true);
        invite.addProperty("inviter_score", 10);
        invite.addProperty("invitee_score", 5);
        invite.addProperty("app_download_url", "https://app.example/download");
        store.config().add("invite", invite);
        for (String name : new String[]{"摄影", "旅行"}) {
            JsonObject circle = new JsonObject();
            circle.addProperty("name", name);
            // insert returns the stored row, which carries the id the store assigned; reassigning
            // it lets the membership row point at that id.
            circle = store.table("circles").insert(circle);
            if ("摄影".equals(name)) {
                JsonObject member = new JsonObject();
                member.addProperty("user_id", frank);
                member.add("target_id", circle.get("id"));
                store.table("circle_members").insert(member);
            }
        }
    }

    @Test
    public void thePosterShowsTheInviteCodeAndTheDownloadCode() {
        InvitePicActivity activity = MineTestSupport.openFromMineTab(SERVER.store(), "frank", "邀请好友", InvitePicActivity.class);
        // The label is a fixed prefix followed by the code seeded on the user row.
        assertEquals("我的邀请码：FRANK8", ((TextView) activity.findViewById(R.id.tv_invite_code)).getText().toString());
        // Only checks that an image was set, not what the code encodes.
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_invite_qr)).getDrawable());
    }

    @Test
    public void myCirclesAreTheJoinedOnes() {
        MineCircleListActivity activity = MineTestSupport.openFromMineTab(SERVER.store(), "frank", "我的圈子", MineCircleListActivity.class);
        View list = activity.findViewById(R.id.swipe_target);
        waitUntil(() -> tab(list, "摄影") != null);
        // Checked after the joined circle showed, so the list has loaded.
        assertNull(tab(list, "旅行"));
    }
}
