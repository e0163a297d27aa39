package com.evratix.thinksnsplus.modules.home.circle_main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.HomeFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import stubserver.StubServerRule;
import stubserver.Store;

/**
 * The circle main page is the home tab of the launcher: its tabs are the home tab and the circles of
 * the server's circle home page; the home tab lists the feeds the server serves, a circle's tab
 * (tapped, or asked for by HomeActivity's "choose_circle_home_tab") that circle's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class CircleMainFragmentTest {
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(CircleMainFragmentTest::seed);
    private static long travelId;

    private static void seed(Store store) {
        JsonObject author = store.addUser("山行者", "13800000001", null, "secret");
        JsonObject photo = circle(store, "摄影", author);
        JsonObject travel = circle(store, "旅行", author);
        travelId = travel.get("id").getAsLong();
        feed(store, author, "今天的晚霞很美", photo);
        feed(store, author, "周末去爬山", travel);
    }

    private static JsonObject circle(Store store, String name, JsonObject creator) {
        JsonObject circle = new JsonObject();
        circle.addProperty("name", name);
        circle.add("creator_user_id", creator.get("id"));
        return store.table("circles").insert(circle);
    }

    private static void feed(Store store, JsonObject author, String content, JsonObject circle) {
        JsonObject feed = new JsonObject();
        feed.add("user_id", author.get("id"));
        feed.addProperty("feed_content", content);
        feed.addProperty("feed_from", 1);
        feed.addProperty("is_draft", 0);
        feed.addProperty("feed_digg_count", 0);
        feed.addProperty("feed_comment_count", 0);
        feed.addProperty("feed_view_count", 0);
        JsonArray topics = new JsonArray();
        topics.add(circle);
        feed.add("topics", topics);
        store.table("feeds").insert(feed);
    }

    @Test
    public void homeTabShowsTheServersCirclesAndEachCirclesFeeds() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = home.get();
        View root = activity.getWindow().getDecorView();

        List<String> texts = AccountTestSupport.shownTexts(root);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("首页", "摄影", "旅行", "今天的晚霞很美", "周末去爬山")));

        AccountTestSupport.tab(root, "摄影").performClick();
        texts = AccountTestSupport.shownTexts(root);
        assertTrue(texts.toString(), texts.contains("今天的晚霞很美"));
        assertFalse(texts.toString(), texts.contains("周末去爬山"));

        home.newIntent(new Intent(activity, HomeActivity.class)
                .putExtra(HomeFragment.BUNDLE_CHOOSE_HOME_TAB, HomeFragment.PAGE_HOME)
                .putExtra(HomeFragment.BUNDLE_CHOOSE_CIRCLE_HOME_TAB, travelId));
        texts = AccountTestSupport.shownTexts(root);
        assertTrue(texts.toString(), texts.contains("周末去爬山"));
        assertFalse(texts.toString(), texts.contains("今天的晚霞很美"));
    }
}
