/*
 * Robolectric tests of the home screen's circle feeds, against a stub store seeded with three
 * users (the reader follows the author) and two circles. Four posts with set like counts are
 * added, one marked as essence, one pinned with goods and one pinned in circle 摄影, together with
 * adverts for two spaces, three shortcut entries and a hot Q&A topic. The helpers find the list
 * page in view by going from HomeActivity's fragments to the CircleMainFragment, then to its child
 * TSListFragment with the user-visible hint. They read the page's items as post texts and wait,
 * with the main looper's clock advancing, until a list or a view's text matches. The tests tap
 * header views and tabs, then check the intents that were started or the order of the listed
 * posts.
 */
package com.evratix.thinksnsplus.modules.home.circle_main.dynamic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.circle.main.CircleActivity;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.video.DynamicVideoListActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.circle_main.CircleMainFragment;
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.list.QATopicListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.home.GoodsHomeWebActivity;
import com.google.gson.JsonArray;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * The home tab's feeds: the recommended feed's header (advert banner, shortcut grid routed by each
 * entry's address, hot Q&A chips, the pinned post with its goods) and its follow / recommend / new /
 * essence tabs; a circle's tab with its banner and pinned posts; the recommend tab of topic -2.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class CircleFeedsTest {
    /**
     * The same rule object is the class rule and the per-test rule; seed fills the store when the
     * rule runs.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(CircleFeedsTest::seed);

    private static void seed(Store store) {
        JsonObject author = store.addUser("山行者", "13800000031", null, "secret");
        JsonObject passer = store.addUser("路人", "13800000032", null, "secret");
        JsonObject reader = store.addUser("读者", "13800000033", null, "secret");
        JsonObject follow = new JsonObject();
        follow.add("user_id", reader.get("id"));
        follow.add("target_id", author.get("id"));
        store.table("followings").insert(follow);
        JsonObject photo = circle(store, "摄影");
        circle(store, "旅行");
        // Posts are inserted in this order, and the tests rely on the ids that follow: 今天的晚霞很美 is
        // 1, 周末去爬山 2, 夜色里的城市 3 and 圈子置顶：器材交流 4. The pinned post's like is asserted on target 3.
        feed(store, author, "今天的晚霞很美", photo, 5, null);
        JsonObject essence = feed(store, passer, "周末去爬山", photo, 1, null);
        // Setting essence_at makes this the only post the essence tab lists.
        store.table("feeds").set(essence.get("id").getAsLong(), "essence_at", "2024-05-01 10:00:00");
        // The post pinned with 0 is the one the recommended feed's header shows under the title
        // 城市夜景, with its goods.
        JsonObject top = feed(store, author, "夜色里的城市", photo, 0, 0L);
        store.table("feeds").set(top.get("id").getAsLong(), "title", "城市夜景");
        JsonArray goods = new JsonArray();
        JsonObject camera = new JsonObject();
        camera.addProperty("store_name", "微单相机");
        JsonObject inserted = new JsonObject();
        inserted.addProperty("goods_id", 7);
        inserted.add("goods", camera);
        goods.add(inserted);
        // The goods entry carries goods_id 7, which the header's goods row passes on as the string
        // extra "7".
        store.table("feeds").set(top.get("id").getAsLong(), "goods", goods);
        feed(store, author, "圈子置顶：器材交流", photo, 0, photo.get("id").getAsLong());
        // Each advert space feeds a different banner: circle_home feeds the recommended feed's
        // header, and circle feeds a circle's own tab.
        advert(store, "circle_home", "春日摄影大赛", "https://example.com/contest");
        advert(store, "circle", "圈子活动", "https://example.com/circle");
        // The two /pages addresses open in-app pages (CircleActivity and
        // DynamicVideoListActivity), while the web address is started as a link.
        entry(store, "全部圈子", "/pages/topic-list");
        entry(store, "短视频", "/pages/video-list");
        entry(store, "商城", "https://example.com/mall");
        JsonObject hot = new JsonObject();
        hot.addProperty("title", "旅行攻略");
        // With top_at set, the topic is shown among the hot Q&A chips as #旅行攻略#.
        hot.addProperty("top_at", "2024-05-01 10:00:00");
        store.table("qa_topics").insert(hot);
    }

    private static JsonObject circle(Store store, String name) {
        JsonObject circle = new JsonObject();
        circle.addProperty("name", name);
        return store.table("circles").insert(circle);
    }

    private static JsonObject feed(Store store, JsonObject author, String content, JsonObject circle, int likes, Long pinnedIn) {
        JsonObject feed = new JsonObject();
        feed.add("user_id", author.get("id"));
        feed.addProperty("feed_content", content);
        feed.addProperty("is_draft", 0);
        feed.addProperty("feed_digg_count", likes);
        feed.addProperty("feed_comment_count", 0);
        JsonArray topics = new JsonArray();
        topics.add(circle);
        feed.add("topics", topics);
        // With null, no pinned field is written at all; otherwise pinned is a one-element array
        // naming where the post is pinned.
        if (pinnedIn != null) {
            JsonArray pinned = new JsonArray();
            pinned.add(pinnedIn);
            feed.add("pinned", pinned);
        }
        return store.table("feeds").insert(feed);
    }

    private static void advert(Store store, String space, String title, String link) {
        JsonObject image = new JsonObject();
        image.addProperty("image", "");
        image.addProperty("link", link);
        JsonObject format = new JsonObject();
        format.add("image", image);
        JsonObject advert = new JsonObject();
        advert.addProperty("space", space);
        advert.addProperty("title", title);
        advert.add("advertFormat", format);
        store.table("adverts").insert(advert);
    }

    private static void entry(Store store, String name, String address) {
        JsonObject entry = new JsonObject();
        entry.addProperty("name", name);
        entry.addProperty("address", address);
        store.table("recommend_entries").insert(entry);
    }

    /**
     * The view is found again after the wait, because the polled lookup's result cannot be handed
     * out of the lambda.
     */
    private static View shown(View root, String text) {
        AccountTestSupport.waitFor(() -> AccountTestSupport.tab(root, text) != null);
        return AccountTestSupport.tab(root, text);
    }

    /** The row of a shortcut-grid entry or a chip: the parent of its text. */
    private static void tapRow(View root, String text) {
        ((View) shown(root, text).getParent()).performClick();
    }

    /**
     * A link is started as an intent with no component, so its data string is returned; in-app
     * pages return the class name. If nothing was started, the null intent fails the test.
     */
    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent() == null ? next.getDataString() : next.getComponent().getClassName();
    }

    /** The feed list shown on the home tab's current page, once the home tab has made it. */
    private static TSListFragment<?, ?> page(HomeActivity home) {
        AccountTestSupport.waitFor(() -> shownPage(home) != null);
        return shownPage(home);
    }

    /**
     * Returns null until both fragment levels exist. Among the list pages, the one with the
     * user-visible hint is taken as the page in view.
     */
    private static TSListFragment<?, ?> shownPage(HomeActivity home) {
        Fragment main = home.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof CircleMainFragment).findFirst().orElse(null);
        return main == null ? null : (TSListFragment<?, ?>) main.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TSListFragment && f.getUserVisibleHint()).findFirst().orElse(null);
    }

    /**
     * Each item of the list page is read as a DynamicDetailBean, and its post text is taken as the
     * item's label.
     */
    private static List<String> feeds(HomeActivity home) {
        List<String> out = new ArrayList<>();
        for (Object feed : page(home).getListDatas()) {
            out.add(((DynamicDetailBean) feed).getFeed_content());
        }
        return out;
    }

    private static void waitForText(HomeActivity home, int id, String text) {
        // contentEquals compares the CharSequence the TextView holds with the wanted string, so a
        // styled text still matches.
        AccountTestSupport.waitFor(() -> page(home).getView() != null && page(home).requireView().findViewById(id) != null
                && text.contentEquals(((TextView) page(home).requireView().findViewById(id)).getText()));
    }

    /** Taps a view of the current page's list (its headers included, which may bind after the feeds). */
    private static void tap(HomeActivity home, int id) {
        // Header views may bind after the feeds, so the tap waits until the view exists.
        AccountTestSupport.waitFor(() -> page(home).requireView().findViewById(id) != null);
        page(home).requireView().findViewById(id).performClick();
    }

    /** Waits (the clock running, as a pull's animation needs) until the page lists {@code expected}. */
    private static void waitForFeeds(HomeActivity home, String... expected) {
        List<String> wanted = Arrays.asList(expected);
        // Up to 200 rounds, each advancing the main looper by 50 ms and sleeping 25 ms of real
        // time so that background replies can arrive. That allows 10 s of clock in about 5 s; the
        // final assert then reports both lists if they differ.
        for (int i = 0; i < 200 && !feeds(home).equals(wanted); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertEquals(wanted, feeds(home));
    }

    @Test
    public void theRecommendedFeedsHeaderRoutesTheBannerGridAndHotQuestions() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        shown(root, "全部圈子");
        ((ViewGroup) ((Banner) home.findViewById(R.id.iv_circle_banner)).getViewPager()).getChildAt(0).performClick();
        assertEquals("https://example.com/contest", started(home));

        tapRow(root, "全部圈子");
        assertEquals(CircleActivity.class.getName(), started(home));
        tapRow(root, "短视频");
        assertEquals(DynamicVideoListActivity.class.getName(), started(home));
        tapRow(root, "商城");
        assertEquals("https://example.com/mall", started(home));

        // The chip's click is on the parent of its text, and it opens the topic detail with the
        // topic id as a string, here "1".
        tapRow(root, "#旅行攻略#");
        Intent topic = shadowOf(home).getNextStartedActivity();
        assertEquals(QATopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("1", topic.getStringExtra(QATopicDetailActivity.BUNDLE_TOPIC_ID_OR_TITLE));
        tap(home, R.id.hotLookMore);
        assertEquals(QATopicListActivity.class.getName(), started(home));
    }

    @Test
    public void thePinnedPostIsLikedOpenedAndLeadsToItsGoodsAndCircle() {
        AccountTestSupport.signIn(SERVER.store(), SERVER.store().userByLogin("13800000033"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        waitForText(home, R.id.bbTitle, "城市夜景");

        tap(home, R.id.like);
        // The pinned post had 0 likes, so the count reads 1 after the tap, and one row appears in
        // feed_likes for post 3.
        waitForText(home, R.id.like, "1");
        AccountTestSupport.waitFor(() -> SERVER.store().table("feed_likes").size() == 1);
        assertEquals(3L, SERVER.store().table("feed_likes").all().get(0).get("target_id").getAsLong());

        tap(home, R.id.bbCL);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(DynamicDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3L, detail.getLongExtra("source_id", 0));

        tap(home, R.id.goodsCL);
        Intent goods = shadowOf(home).getNextStartedActivity();
        assertEquals(GoodsHomeWebActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("7", goods.getStringExtra("goods_id"));

        tap(home, R.id.tv_circle_name);
        // The circle name starts its page through the application context, so the intent is read
        // from the application's shadow; circle 1 is 摄影.
        Intent circle = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), circle.getComponent().getClassName());
        assertEquals(1L, circle.getLongExtra(CircleDetailActivity.BUNDLE_CIRCLE_ID, 0));
    }

    @Test
    public void theFeedTabsFilterAndOrderThePosts() {
        AccountTestSupport.signIn(SERVER.store(), SERVER.store().userByLogin("13800000033"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The recommended order matches the seeded like counts 5, 1, 0, 0.
        waitForFeeds(home, "今天的晚霞很美", "周末去爬山", "圈子置顶：器材交流", "夜色里的城市");

        tap(home, R.id.folloeTexT);
        // Only the author's posts are listed, because the reader follows the author; they come
        // newest id first (4, 3, 1).
        waitForFeeds(home, "圈子置顶：器材交流", "夜色里的城市", "今天的晚霞很美");
        tap(home, R.id.bestTexT);
        waitForFeeds(home, "周末去爬山");
        tap(home, R.id.newPushTexT);
        // The new tab lists every post by descending id: 4, 3, 2, 1.
        waitForFeeds(home, "圈子置顶：器材交流", "夜色里的城市", "周末去爬山", "今天的晚霞很美");

        // pulling the list down loads it again
        feed(SERVER.store(), SERVER.store().userByLogin("13800000031"), "新拍的银河", SERVER.store().table("circles").get(1), 0, null);
        ((SmartRefreshLayout) page(home).requireView().findViewById(R.id.refreshlayout)).autoRefresh();
        waitForFeeds(home, "新拍的银河", "圈子置顶：器材交流", "夜色里的城市", "周末去爬山", "今天的晚霞很美");
    }

    @Test
    public void aCirclesTabShowsItsBannerPinnedPostsAndFeedTabs() {
        AccountTestSupport.signIn(SERVER.store(), SERVER.store().userByLogin("13800000033"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        View photo = shown(root, "摄影");
        View travel = shown(root, "旅行");
        // the circle's page is left and shown again before its header data has come back
        photo.performClick();
        travel.performClick();
        photo.performClick();
        waitForFeeds(home, "今天的晚霞很美", "周末去爬山", "圈子置顶：器材交流", "夜色里的城市");
        waitForText(home, R.id.tv_top_ic_title, "圈子置顶：器材交流");
        // This banner shows the circle-space advert, not the circle_home one.
        Banner banner = page(home).requireView().findViewById(R.id.iv_circle_banner);
        ((ViewGroup) banner.getViewPager()).getChildAt(0).performClick();
        assertEquals("https://example.com/circle", started(home));

        tap(home, R.id.tv_top_ic_like);
        waitForText(home, R.id.tv_top_ic_like, "1");
        AccountTestSupport.waitFor(() -> SERVER.store().table("feed_likes").size() == 1);
        ((View) page(home).requireView().findViewById(R.id.tv_top_ic_title).getParent()).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(DynamicDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("圈子置顶：器材交流", ((DynamicDetailBean) detail.getParcelableExtra("dynamic_detail_data")).getFeed_content());

        tap(home, R.id.bestTexT);
        waitForFeeds(home, "周末去爬山");
        // leaving the circle's page and coming back shows its recommended feeds again (the pinned
        // post's like now counts) with the recommend tab marked
        travel.performClick();
        photo.performClick();
        // After the pinned post's like, the recommended order changes from the first load; the
        // text colour check expects the view with id commentTexT, the recommend tab, to be black.
        waitForFeeds(home, "今天的晚霞很美", "圈子置顶：器材交流", "周末去爬山", "夜色里的城市");
        assertEquals(Color.BLACK, ((TextView) page(home).requireView().findViewById(R.id.commentTexT)).getCurrentTextColor());
    }

    @Test
    public void theDeprecatedRecommendTabShowsTheRecommendedEntries() {
        JsonObject recommend = new JsonObject();
        // The circle is inserted with an explicit id of -2; its tab is expected to show the 官方
        // label and the seeded shortcut entries such as 短视频.
        recommend.addProperty("id", -2);
        recommend.addProperty("name", "推荐");
        SERVER.store().table("circles").insert(recommend);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        shown(root, "推荐").performClick();
        AccountTestSupport.waitFor(() -> AccountTestSupport.tab(root, "官方") != null);
        shown(root, "短视频");
    }
}
