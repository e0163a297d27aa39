/*
 * Seeds one author, two circles named 摄影 and 旅行, and one feed in each, then opens HomeActivity and
 * checks its home tab. The tests cover the circle tabs and both feeds appearing, and the feeds
 * narrowing to one circle when its tab is tapped or asked for by intent. They also cover the top
 * bar's search hint and targets, the plus menu for a guest and for a signed-in user, and the
 * publish panel's photo and video paths. The last two cover a circle switch event restarting home,
 * and a failed home page load recovering from the error view. Started pages are read back as class
 * names from the next started intents. Repeat taps on one view are separated by pause.
 */
package com.evratix.thinksnsplus.modules.home.circle_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.PopupWindow;

import com.evratix.baseproject.widget.EmptyView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.modules.activities.container.ActivitiesActivity;
import com.evratix.thinksnsplus.modules.draftbox.newui.DraftBoxNewuiAct;
import com.evratix.thinksnsplus.modules.dynamic.send.newui.SendDynamicNewuiAct;
import com.evratix.thinksnsplus.modules.qa.create.CreateQAActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowStatFs;
import org.simple.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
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
    /**
     * The seed is a static method so that travelId can be kept for the tests that switch to the 旅行
     * circle.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(CircleMainFragmentTest::seed);
    /**
     * Set by seed before the tests run. It is read as the circle id in the new intent and in the
     * switch event.
     */
    private static long travelId;

    private static void seed(Store store) {
        // The top bar test waits for exactly this hint text in the toolbar center.
        store.document("search/hints").addProperty("search_default", "搜索：晚霞");
        JsonObject author = store.addUser("山行者", "13800000001", null, "secret");
        JsonObject photo = circle(store, "摄影", author);
        JsonObject travel = circle(store, "旅行", author);
        travelId = travel.get("id").getAsLong();
        feed(store, author, "今天的晚霞很美", photo);
        feed(store, author, "周末去爬山", travel);
    }

    /**
     * The creator is linked by the id of the row addUser returned. insert returns the stored row,
     * whose id travelId and the feeds' topics rely on.
     */
    private static JsonObject circle(Store store, String name, JsonObject creator) {
        JsonObject circle = new JsonObject();
        circle.addProperty("name", name);
        circle.add("creator_user_id", creator.get("id"));
        return store.table("circles").insert(circle);
    }

    /**
     * Each feed's topics array holds its whole circle row. This link is what lets a circle's tab
     * show only that circle's feed in the tests below.
     */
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
        // setup takes the activity through its start-up lifecycle. The texts are read right after,
        // without any wait.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = home.get();
        View root = activity.getWindow().getDecorView();

        List<String> texts = AccountTestSupport.shownTexts(root);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("首页", "摄影", "旅行", "今天的晚霞很美", "周末去爬山")));

        // Tapping the 摄影 tab must keep its feed and drop the 旅行 feed.
        AccountTestSupport.tab(root, "摄影").performClick();
        texts = AccountTestSupport.shownTexts(root);
        assertTrue(texts.toString(), texts.contains("今天的晚霞很美"));
        assertFalse(texts.toString(), texts.contains("周末去爬山"));

        // The new intent asks for the home page and for the 旅行 circle by id, which must flip the
        // shown feed to the other circle's.
        home.newIntent(new Intent(activity, HomeActivity.class)
                .putExtra(HomeFragment.BUNDLE_CHOOSE_HOME_TAB, HomeFragment.PAGE_HOME)
                .putExtra(HomeFragment.BUNDLE_CHOOSE_CIRCLE_HOME_TAB, travelId));
        texts = AccountTestSupport.shownTexts(root);
        assertTrue(texts.toString(), texts.contains("周末去爬山"));
        assertFalse(texts.toString(), texts.contains("今天的晚霞很美"));
    }

    /**
     * Returns only once the 旅行 tab is on screen, meaning the circle home page has loaded.
     */
    private static HomeActivity openHome() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AccountTestSupport.waitFor(() -> AccountTestSupport.tab(activity.getWindow().getDecorView(), "旅行") != null);
        return activity;
    }

    /**
     * Returns null when nothing was started. An assertion then fails by comparing the expected
     * class with null instead of throwing.
     */
    private static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Lets RxView's one-second throttle pass before the same view is tapped again. */
    private static void pause() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theTopBarShowsTheServersSearchHintAndOpensSearchAndEvents() {
        HomeActivity home = openHome();
        // The toolbar center must show the hint the server holds and open search when tapped.
        // goActivity opens the events page.
        AccountTestSupport.waitForText(home, R.id.tv_toolbar_center, "搜索：晚霞");
        AccountTestSupport.click(home, R.id.tv_toolbar_center);
        assertEquals(SearchContainerActivity.class.getName(), nextStarted(home));
        AccountTestSupport.click(home, R.id.goActivity);
        assertEquals(ActivitiesActivity.class.getName(), nextStarted(home));
    }

    @Test
    public void thePlusMenuAsksAGuestToSignInAndOpensTheComposePagesAndDrafts() {
        HomeActivity home = openHome();
        // A guest's tap shows a popup with no ll_dongtai view. That absence is what tells the
        // sign-in prompt apart from the compose menu.
        AccountTestSupport.click(home, R.id.addActionImg);
        PopupWindow prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNull(prompt.getContentView().findViewById(R.id.ll_dongtai));

        // The same button is tapped again after sign-in, so pause runs first to let the throttle
        // release it.
        AccountTestSupport.signIn(SERVER.store(), SERVER.store().userByLogin("13800000001"));
        pause();
        AccountTestSupport.click(home, R.id.addActionImg);
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // ll_dongtai and ll_wenzhang both lead to SendDynamicNewuiAct, ll_wenda to question
        // creation and ll_caogao to the draft box. Each start is read off before the next tap.
        menu.findViewById(R.id.ll_dongtai).performClick();
        assertEquals(SendDynamicNewuiAct.class.getName(), nextStarted(home));
        menu.findViewById(R.id.ll_wenzhang).performClick();
        assertEquals(SendDynamicNewuiAct.class.getName(), nextStarted(home));
        menu.findViewById(R.id.ll_wenda).performClick();
        assertEquals(CreateQAActivity.class.getName(), nextStarted(home));
        menu.findViewById(R.id.ll_caogao).performClick();
        assertEquals(DraftBoxNewuiAct.class.getName(), nextStarted(home));
    }

    @Test
    public void thePublishPanelSendsPickedPhotosOrPicksAVideoWhenThereIsRoom() throws Exception {
        AccountTestSupport.signIn(SERVER.store(), SERVER.store().userByLogin("13800000001"));
        HomeActivity home = openHome();
        View root = home.getWindow().getDecorView();
        // Tapping 发布 opens the panel. The wait on pub_shadow becoming visible keeps its buttons
        // from being tapped too early.
        AccountTestSupport.tab(root, "发布").performClick();
        AccountTestSupport.waitFor(() -> home.findViewById(R.id.pub_shadow).getVisibility() == View.VISIBLE);

        AccountTestSupport.click(home, R.id.iv_post_image);
        // The photo button starts a picker for a result. Answering it with a real 4 by 3 PNG must
        // make home start the compose page, with one pre-photo in the send_dynamic_data extra.
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        File photo = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent send = shadowOf(home).getNextStartedActivity();
        assertEquals(SendDynamicNewuiAct.class.getName(), send.getComponent().getClassName());
        SendDynamicDataBean sent = send.getExtras().getParcelable("send_dynamic_data");
        assertEquals(1, sent.getDynamicPrePhotos().size());
        // Cleared so that the null check in the video half is not met by the compose intent left
        // over from the photo half.
        shadowOf(home).clearNextStartedActivities();

        // a video needs the camera, the microphone, storage and 100 MB free
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // With all four permissions granted, the first tap still stops on storage: it shows
        // 手机存储空间不足 and starts nothing.
        AccountTestSupport.click(home, R.id.iv_post_video);
        AccountTestSupport.waitFor(() -> AccountTestSupport.tab(root, "手机存储空间不足") != null);
        assertNull(shadowOf(home).getNextStartedActivity());
        // Registering stats for the external storage directory gives it free blocks. After the
        // throttle pause, the second tap must then open the video picker.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 60_000, 60_000);
        pause();
        AccountTestSupport.click(home, R.id.iv_post_video);
        assertEquals(VideoSelectActivity.class.getName(), nextStarted(home));
    }

    @Test
    public void aSwitchEventReopensHomeOnACircleOfTheHomePage() {
        HomeActivity home = openHome();
        // Circle 99 is none of the seeded circles, so this event must start nothing.
        Bundle unknown = new Bundle();
        unknown.putLong("circle_id", 99L);
        EventBus.getDefault().post(unknown, "event_switch_circle_main_tab");
        assertNull(shadowOf(home).getNextStartedActivity());

        Bundle travel = new Bundle();
        travel.putLong("circle_id", travelId);
        EventBus.getDefault().post(travel, "event_switch_circle_main_tab");
        // A known circle restarts HomeActivity with that circle's id in the circle-tab extra. The
        // extra is read with 0 as its default, so a missing id fails the comparison.
        Intent again = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(travelId, again.getLongExtra(HomeFragment.BUNDLE_CHOOSE_CIRCLE_HOME_TAB, 0));
    }

    @Test
    public void aHomePageThatFailsToLoadIsRetriedFromTheErrorView() {
        // a circle the app cannot read spoils the whole home page
        JsonObject broken = new JsonObject();
        broken.addProperty("broken", "yes");
        // Row 1's name becomes a JSON object, and the home page load must then end with the error
        // view in its network error state.
        SERVER.store().table("circles").set(1, "name", broken);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        EmptyView error = home.findViewById(R.id.emptyview);
        AccountTestSupport.waitFor(() -> error.getErrorType() == EmptyView.STATE_NETWORK_ERROR);

        // The name is restored before the tap, so the retry triggered from the error view
        // succeeds. The 摄影 tab reappearing and the error view going GONE both show the retry
        // worked.
        SERVER.store().table("circles").set(1, "name", "摄影");
        error.performClick();
        AccountTestSupport.waitFor(() -> AccountTestSupport.tab(home.getWindow().getDecorView(), "摄影") != null);
        assertEquals(View.GONE, error.getVisibility());
    }
}
