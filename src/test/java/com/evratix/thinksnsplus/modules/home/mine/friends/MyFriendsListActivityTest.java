/*
 * Seeds a user who follows three others, two of whom follow back. Through the mine tab, it checks
 * that the friends list holds only the two mutual follows, and that the search screen opened from
 * the list's toolbar narrows them to names containing the typed text.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.tab;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.type;
import static com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.mine.MineTestSupport;
import com.evratix.thinksnsplus.modules.home.mine.friends.search.SearchFriendsActivity;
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
 * 30 and 32: my friends are the users I follow who follow me back; searching them by name keeps
 * those whose name holds the words.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFriendsListActivityTest {
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(MyFriendsListActivityTest::seed);

    /**
     * Each pass adds one user and a follow from the first user to it; only the first two names
     * follow back. The followings table ends with five rows, and the third name is followed one
     * way only.
     */
    private static void seed(Store store) {
        long frank = store.addUser("frank", null, null, "secret").get("id").getAsLong();
        for (String name : new String[]{"山行者", "海行者", "路人"}) {
            long other = store.addUser(name, null, null, null).get("id").getAsLong();
            follow(store, frank, other);
            if (!"路人".equals(name)) {
                follow(store, other, frank);
            }
        }
    }

    /**
     * One row means user_id follows target_id; the direction matters, since a friend needs a row
     * each way.
     */
    private static void follow(Store store, long user, long target) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", user);
        row.addProperty("target_id", target);
        store.table("followings").insert(row);
    }

    @Test
    public void friendsAreMutualFollowsAndCanBeSearched() {
        MyFriendsListActivity activity = MineTestSupport.openFromMineTab(SERVER.store(), "frank", "我的好友", MyFriendsListActivity.class);
        View list = activity.findViewById(R.id.swipe_target);
        waitUntil(() -> tab(list, "山行者") != null && tab(list, "海行者") != null);
        // Checked only after both friends appeared, so the list has loaded and the missing row is
        // a real exclusion.
        assertNull(tab(list, "路人"));

        click(activity, R.id.tv_toolbar_right);
        Intent open = shadowOf(activity).getNextStartedActivity();
        SearchFriendsActivity search = Robolectric.buildActivity(SearchFriendsActivity.class, open).setup().get();
        // The query is submitted by sending the editor's search action after typing.
        type(search, R.id.fragment_info_search_edittext, "山");
        ((EditText) search.findViewById(R.id.fragment_info_search_edittext)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View results = search.findViewById(R.id.swipe_target);
        waitUntil(() -> tab(results, "山行者") != null);
        // With the query 山, only the first name matches.
        assertNull(tab(results, "海行者"));
    }
}
