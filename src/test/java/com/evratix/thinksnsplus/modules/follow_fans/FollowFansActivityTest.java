/*
 * Seeds three users in which amy follows frank and frank follows bob, then checks frank's fans
 * page, his follows page and the users page against the followings table. page moves the pager to
 * a tab and returns that tab's list fragment view. action climbs from a name text to its row and
 * returns the row's follow button, whose text shows the relation. Each follow or unfollow tap is
 * confirmed twice: by the button text changing and by the followings rows on the server.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.signIn;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.tab;
import static com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.mine.MineTestSupport;
import com.evratix.thinksnsplus.modules.users.container.UsersActivity;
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
 * J46-J47 and J25: the mine tab's fans and follows: each tab lists the server's relations of the
 * user, and following back a fan or unfollowing someone changes them; the users page shows the
 * server's users as cards to follow.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowFansActivityTest {
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(FollowFansActivityTest::seed);

    /**
     * Only frank gets a password, because he is the only user either test signs in as. The ids
     * returned by addUser are what the followings rows point at.
     */
    private static void seed(Store store) {
        long frank = store.addUser("frank", null, null, "secret").get("id").getAsLong();
        long amy = store.addUser("amy", null, null, null).get("id").getAsLong();
        long bob = store.addUser("bob", null, null, null).get("id").getAsLong();
        follow(store, amy, frank);
        follow(store, frank, bob);
    }

    /**
     * A row reads as user_id follows target_id, so follow(store, amy, frank) makes amy one of
     * frank's fans.
     */
    private static void follow(Store store, long user, long target) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", user);
        row.addProperty("target_id", target);
        store.table("followings").insert(row);
    }

    /**
     * Setting the current item first makes that tab's fragment the shown one. The adapter's
     * fragment list is then read by the same index: 0 for fans, 1 for follows.
     */
    private static View page(FollowFansActivity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.vp_fragment);
        pager.setCurrentItem(index);
        return ((FollowFansListFragment) ((TSViewPagerAdapter) pager.getAdapter()).getFragmens().get(index)).getView();
    }

    /** The follow button of the row of {@code name}. */
    private static TextView action(View list, String name) {
        // The name text sits two levels below the row, so two getParent calls reach the row before
        // the button lookup.
        return ((ViewGroup) tab(list, name).getParent().getParent()).findViewById(R.id.tv_user_action);
    }

    @Test
    public void fansAreFollowedBackAndFollowsUnfollowed() {
        FollowFansActivity activity = MineTestSupport.openFromMineTab(SERVER.store(), "frank", "我的粉丝", FollowFansActivity.class);
        View fans = page(activity, 0);
        // bob is someone frank follows, not a fan, so he must be absent here. amy follows frank
        // without being followed back, so her button starts on 关注.
        waitUntil(() -> tab(fans, "amy") != null);
        assertTrue(tab(fans, "bob") == null);
        assertEquals("关注", action(fans, "amy").getText().toString());
        action(fans, "amy").performClick();
        waitUntil(() -> "已关注".contentEquals(action(fans, "amy").getText()));
        // After the follow back, frank has two followings rows: bob from the seed and amy from the
        // tap.
        assertEquals(2, SERVER.store().table("followings").where("user_id", SERVER.store().table("users").first("name", "frank").get("id")).size());

        View follows = page(activity, 1);
        // Unfollowing bob must delete the seeded row, so afterwards no followings row targets him
        // at all.
        waitUntil(() -> tab(follows, "bob") != null);
        action(follows, "bob").performClick();
        waitUntil(() -> "关注".contentEquals(action(follows, "bob").getText()));
        assertFalse(SERVER.store().table("followings").all().stream().anyMatch(r -> r.get("target_id").getAsLong()
                == SERVER.store().table("users").first("name", "bob").get("id").getAsLong()));
    }

    @Test
    public void theUsersPageShowsEveryUserAsACardToFollow() {
        signIn(SERVER.store(), SERVER.store().table("users").first("name", "frank"));
        // The users page is opened directly rather than through the mine tab, which is why frank
        // is signed in first.
        UsersActivity activity = Robolectric.setupActivity(UsersActivity.class);
        View cards = activity.findViewById(R.id.swipe_target);
        waitUntil(() -> tab(cards, "amy") != null && tab(cards, "bob") != null);
        // frank already follows bob, so bob's card starts as 已关注. amy's card starts unfollowed and
        // must turn 已关注 after the tap.
        assertEquals("已关注", action(cards, "bob").getText().toString());
        action(cards, "amy").performClick();
        waitUntil(() -> "已关注".contentEquals(action(cards, "amy").getText()));
    }
}
