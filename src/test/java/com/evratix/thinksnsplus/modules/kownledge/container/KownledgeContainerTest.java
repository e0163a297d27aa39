/*
 * Robolectric tests for the course screens, run against a stub server that holds two categories
 * and three courses, one of them an unpublished draft. Each test opens a screen through
 * KownTestSupport or the home activity, then uses waitUntil to let background requests and
 * main-looper deliveries finish before it checks list contents, visible texts or the next started
 * activity. The "all" page and each category page are read as KownledgeListFragment instances from
 * the pager adapter, through firstPage or directly. titlesOf turns a page's loaded beans into
 * titles in list order, so equality checks also check ordering.
 */
package com.evratix.thinksnsplus.modules.kownledge.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.modules.dynamic.FeedTestSupport;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivityTest;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.kownledge.KownTestSupport;
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity;
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListFragment;
import com.evratix.thinksnsplus.modules.kownledge.list.buyed.KownledgeBuyedActivity;
import com.evratix.thinksnsplus.modules.kownledge.search.SearchKownContainerActivity;
import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListActivityTest;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * The courses, opened from the mine tab: the server's categories become tabs after "all", and each
 * page lists the published courses of its category; searching, my bought courses, opening a course
 * from the list or from a video post about it on the video wall.
 */
@RunWith(RobolectricTestRunner.class)
public class KownledgeContainerTest {

    /**
     * The same static rule is registered at class and test level, and the lambda writes its seed
     * rows into the store it is given.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> {
        // Categories are inserted in this order, and the courses below point at them as category
        // ids 1 and 2; the design tab showing only 配色基础 relies on 设计 being id 2.
        for (String name : new String[]{"编程", "设计"}) {
            JsonObject category = new JsonObject();
            category.addProperty("name", name);
            store.table("knowledge_categories").insert(category);
        }
        // Both published courses have status 1, while the draft has status 0. The "all" page is
        // expected to list exactly the two published titles, so the draft must stay out.
        addCourse(store, "Kotlin 入门", 1, 1);
        addCourse(store, "配色基础", 2, 1);
        addCourse(store, "未发布的草稿", 1, 0);
    });

    /**
     * Builds a knowledge row from a title, a category id and a status. Every course gets the same
     * score of 10.
     */
    private static void addCourse(Store store, String title, long category, int status) {
        JsonObject course = new JsonObject();
        course.addProperty("title", title);
        course.addProperty("category_id", category);
        course.addProperty("status", status);
        course.addProperty("score", 10);
        store.table("knowledge").insert(course);
    }

    /** Lets the io threads answer and the main looper deliver until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        // The wait is capped at ten seconds of wall-clock time, after which the final assertion
        // fails.
        long deadline = System.currentTimeMillis() + 10_000;
        // The condition is checked first, so a condition that already holds returns without idling
        // the looper.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // Idling for 100 ms runs the main-looper tasks that come due. The short real sleep
            // after it gives the io threads time to post their answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // Checked once more after the loop, so a condition that turns true on the last pass still
        // passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Copies the titles of the page's loaded beans in display order.
     */
    private static List<String> titlesOf(KownledgeListFragment page) {
        List<String> titles = new ArrayList<>();
        for (KownledgeBean course : page.getListDatas()) {
            titles.add(course.getTitle());
        }
        return titles;
    }

    /**
     * Checks that the tabs come from the server's categories and that each page lists only the
     * published courses of its category.
     */
    @Test
    public void categoriesBecomeTabsAndEachPageListsItsPublishedCourses() {
        // The last argument is the user's point balance, as the pay-sheet test shows with 100;
        // zero is enough here because nothing is bought.
        long me = KownTestSupport.user(SERVER.store(), "amy", 0);
        KownledgeContainerActivity activity = KownTestSupport.openFromMine(SERVER.store(), me, "知识", KownledgeContainerActivity.class);
        KownledgeContainerViewPagerFragment container = activity.getContanierFragment();
        // Three titles means "all" plus both categories have arrived.
        waitUntil(() -> container.getTitles().size() == 3);
        // "all" first, then the categories as the server orders them
        assertEquals(Arrays.asList("全部", "设计", "编程"), container.getTitles());

        // Pages are taken from the adapter rather than the fragment manager, so index 0 is always
        // the "all" page.
        ViewPager pager = activity.findViewById(R.id.vp_fragment);
        List<?> pages = ((TSViewPagerAdapter) pager.getAdapter()).getFragmens();
        KownledgeListFragment all = (KownledgeListFragment) pages.get(0);
        // The "all" page loads on its own once shown. The expected order is the reverse of insert
        // order, and the status-0 draft is missing.
        waitUntil(() -> !all.getListDatas().isEmpty());
        assertEquals(Arrays.asList("配色基础", "Kotlin 入门"), titlesOf(all));
        // Both the tab labels and at least one course title must actually be on screen, not just
        // held in the adapter's data.
        List<String> shown = HomeActivityTest.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("全部", "编程", "设计", "Kotlin 入门")));

        // a category page loads its own courses once it is shown
        pager.setCurrentItem(1);
        // Page 1 is the design tab. The wait below only passes because switching to it made it
        // load its own courses.
        KownledgeListFragment design = (KownledgeListFragment) pages.get(1);
        waitUntil(() -> !design.getListDatas().isEmpty());
        assertEquals(Collections.singletonList("配色基础"), titlesOf(design));
    }
    /**
     * Covers three flows from the same container: searching by keyword, listing bought courses,
     * and opening a course from a row.
     */
    @Test
    public void searchFindsCoursesByKeywordBoughtListsMineAndACourseOpens() {
        // An empty users row is enough for an author; its id comes back from the insert.
        long author = SERVER.store().table("users").insert(new JsonObject()).get("id").getAsLong();
        long buyer = KownTestSupport.user(SERVER.store(), "amy", 0);
        JsonObject order = new JsonObject();
        order.addProperty("user_id", buyer);
        order.addProperty("author_id", author);
        // Course 2 is 配色基础. The bought list is expected to show it for this order with pay_status
        // "2".
        order.addProperty("knowledge_id", 2);
        order.addProperty("pay_status", "2");
        SERVER.store().table("knowledge_orders").insert(order);
        KownledgeContainerActivity activity = KownTestSupport.openFromMine(SERVER.store(), buyer, "知识", KownledgeContainerActivity.class);

        // The toolbar's right icon opens search, while the right text opens the bought list.
        activity.findViewById(R.id.tv_goods_conainer_toolbar_right).performClick();
        SearchKownContainerActivity search = KownTestSupport.next(activity, SearchKownContainerActivity.class);
        KownledgeListFragment all = firstPage(search);
        // the first page came and its refresh has settled, as before a user types
        SmartRefreshLayout refresh = all.getView().findViewById(R.id.refreshlayout);
        // Waiting for the refresh to settle, as well as for both courses, keeps the first load's
        // refresh from overwriting the search result.
        waitUntil(() -> all.getListDatas().size() == 2 && refresh.getState() == RefreshState.None);
        EditText box = search.findViewById(R.id.et_kown_search);
        box.setText("Kotlin");
        // Setting the text alone does not search; the editor's search action starts the request.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search fills the same "all" page, which ends up holding only the matching course.
        waitUntil(() -> titlesOf(all).equals(Collections.singletonList("Kotlin 入门")));

        activity.findViewById(R.id.tv_goods_conainer_toolbar_right_text).performClick();
        KownledgeBuyedActivity bought = KownTestSupport.next(activity, KownledgeBuyedActivity.class);
        // AccountTestSupport.tab is used here as a lookup for a view showing the given text.
        waitUntil(() -> AccountTestSupport.tab(bought.getWindow().getDecorView(), "配色基础") != null);

        // This is the container's own "all" page, not the search screen's.
        KownledgeListFragment courses = firstPage(activity);
        waitUntil(() -> AccountTestSupport.tab(courses.getView(), "Kotlin 入门") != null);
        ((View) AccountTestSupport.tab(courses.getView(), "Kotlin 入门").getParent()).performClick();
        KownledgeDetailActivity detail = KownTestSupport.next(activity, KownledgeDetailActivity.class);
        assertEquals("Kotlin 入门", AccountTestSupport.text(detail, R.id.tv_kownledge_detail_title));
    }

    /**
     * A video post that reposts a course carries a label that opens that course's detail screen.
     */
    @Test
    public void aVideoPostAboutACourseOnTheVideoWallOpensTheCourse() {
        Store store = SERVER.store();
        long me = KownTestSupport.user(store, "amy", 0);
        // Creates a video post by the signed-in user with the given text.
        JsonObject post = VideoListActivityTest.video(store, store.table("users").get(me), "第一课的笔记", null);
        // These two fields make the post point at course 1, Kotlin 入门.
        store.table("feeds").set(post.get("id").getAsLong(), "repostable_type", "knowledge");
        store.table("feeds").set(post.get("id").getAsLong(), "repostable_id", 1);
        // The home screen shows an entry for this row, and its address leads to the video wall.
        JsonObject entry = new JsonObject();
        entry.addProperty("name", "短视频");
        entry.addProperty("address", "video-list");
        store.table("recommend_entries").insert(entry);
        KownTestSupport.signIn(store, me);
        // The user is signed in first, so setup builds the home screen for that user.
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FeedTestSupport.clickRow(FeedTestSupport.waitForView(home.getWindow().getDecorView(), "短视频"));
        // The wall is whatever activity home started after the entry row was clicked.
        Activity wall = FeedTestSupport.started(home);
        // The label on the post is the course title after "来自", taken from the course the post
        // points at.
        FeedTestSupport.waitForView(wall.getWindow().getDecorView(), "来自 Kotlin 入门").performClick();
        KownledgeDetailActivity detail = KownTestSupport.next(wall, KownledgeDetailActivity.class);
        AccountTestSupport.waitForText(detail, R.id.tv_kownledge_detail_title, "Kotlin 入门");
    }

    /** The "all" page of a course list screen, once the categories came. */
    private static KownledgeListFragment firstPage(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.vp_fragment);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        return (KownledgeListFragment) ((TSViewPagerAdapter) pager.getAdapter()).getFragmens().get(0);
    }
}
