/*
 * Each test opens the search page from the home screen's toolbar and builds
 * SearchContainerActivity from the intent that the click started. Results appear in a ViewPager
 * that is absent until a search runs, and page() waits for it before switching tabs. The seed
 * gives each result kind one name containing 山 and one without it, so each tab is checked to show
 * the match and hide the other.
 */
package com.evratix.thinksnsplus.modules.search.container;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.tab;
import static com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerTest.waitUntil;
import static com.evratix.thinksnsplus.modules.shop.MallTestSupport.goods;
import static com.evratix.thinksnsplus.modules.shop.MallTestSupport.id;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * J7-J15, from the home tab's search box: the search page shows the hot searches and hot questions;
 * a search is kept in the history (which can be cleared) and its result tabs list the matching
 * circles, goods, courses and users; an empty box searches the server's default word, if any.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchContainerActivityTest {
    /**
     * seed fills the store for the rule, which applies both per class and per test.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(SearchContainerActivityTest::seed);

    /**
     * Of each seeded pair, only the first name holds 山. The topic's hoted_at puts it among the hot
     * questions, shown as #登山装备#, and the hints document supplies one hot search word.
     */
    private static void seed(Store store) {
        long seller = id(store.addUser("山行者", null, null, null));
        store.addUser("路人", null, null, null);
        goods(store, "山茶", 100, seller);
        goods(store, "海鱼", 100, seller);
        for (String name : new String[]{"山野圈", "美食圈"}) {
            JsonObject circle = new JsonObject();
            circle.addProperty("name", name);
            store.table("circles").insert(circle);
        }
        for (String title : new String[]{"山顶摄影课", "烹饪入门"}) {
            JsonObject course = new JsonObject();
            course.addProperty("title", title);
            course.addProperty("status", 1);
            store.table("knowledge").insert(course);
        }
        JsonObject topic = new JsonObject();
        topic.addProperty("title", "登山装备");
        topic.addProperty("hoted_at", "2024-01-01 00:00:00");
        store.table("qa_topics").insert(topic);
        store.document("search/hints").add("search_hot", JsonParser.parseString("[{\"name\":\"爬山\",\"weight\":\"1\"}]"));
    }

    /**
     * In the test below, tabs 1 to 4 hold circles, goods, courses and users.
     */
    private static void page(SearchContainerActivity activity, int index) {
        waitUntil(() -> activity.findViewById(R.id.vp_fragment) != null);
        ((ViewPager) activity.findViewById(R.id.vp_fragment)).setCurrentItem(index);
    }

    /**
     * The returned intent is reused in the first test to build a second search screen.
     */
    private static Intent openFromHomeTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tv_toolbar_center).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void searchesCoursesAndUsersAndKeepsTheHistory() {
        Intent open = openFromHomeTab();
        SearchContainerActivity activity = Robolectric.buildActivity(SearchContainerActivity.class, open).setup().get();
        View root = activity.getWindow().getDecorView();
        waitUntil(() -> tab(root, "爬山") != null && tab(root, "#登山装备#") != null);

        // an empty box without a default word from the server searches nothing
        EditText box = activity.findViewById(R.id.et_search_container);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Idling the main looper runs any work the action posted, so an absent pager cannot be a
        // search still on its way.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.findViewById(R.id.vp_fragment));
        box.setText("山");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Each tab must show the matching item and not the other one of its pair.
        page(activity, 1);
        waitUntil(() -> tab(root, "山野圈") != null);
        assertNull(tab(root, "美食圈"));
        page(activity, 2);
        waitUntil(() -> tab(root, "山茶") != null);
        assertNull(tab(root, "海鱼"));
        page(activity, 3);
        waitUntil(() -> tab(root, "山顶摄影课") != null);
        assertNull(tab(root, "烹饪入门"));
        page(activity, 4);
        waitUntil(() -> tab(root, "山行者") != null);
        assertNull(tab(root, "路人"));

        // A second screen built from the same intent shows the earlier search in its history;
        // clearing hides the history block while the hot searches stay.
        SearchContainerActivity again = Robolectric.buildActivity(SearchContainerActivity.class, open).setup().get();
        View history = again.findViewById(R.id.historyLL);
        waitUntil(() -> tab(history, "山") != null);
        again.findViewById(R.id.tv_history_clear).performClick();
        waitUntil(() -> history.getVisibility() == View.GONE);
        waitUntil(() -> tab(again.getWindow().getDecorView(), "爬山") != null);
    }

    @Test
    public void anEmptyBoxSearchesTheServersDefaultWord() {
        // search_default is added to the hints document before the screen opens, so the box shows
        // it as its hint once the hints load.
        SERVER.store().document("search/hints").addProperty("search_default", "山");
        SearchContainerActivity activity = Robolectric.buildActivity(SearchContainerActivity.class, openFromHomeTab()).setup().get();
        EditText box = activity.findViewById(R.id.et_search_container);
        waitUntil(() -> "山".equals(String.valueOf(box.getHint())));
        // With the box empty, the search uses that word and finds only the circle whose name holds
        // 山.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        page(activity, 1);
        waitUntil(() -> tab(activity.getWindow().getDecorView(), "山野圈") != null);
        assertNull(tab(activity.getWindow().getDecorView(), "美食圈"));
    }
}
