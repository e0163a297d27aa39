/*
 * Every test signs in as frank, starts the personal centre for a UserInfoBean that carries only a
 * user id, and builds the activity from the intent that the start call queued on the application.
 * The rule's seed leaves the viewed user's id in a static field that the tests then read. Popups
 * are reached through the latest PopupWindow recorded by the application shadow, so more() is
 * called right before the menu it returns is used.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.signIn;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.tab;
import static com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.report.ReportType;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * J22-J24 and J49: a user's personal centre shows the user as the server has them, with their tags
 * and their own posts; follow, blacklist, refresh; the more menu shares, reports or mutes the user;
 * a user with no id gives the error state.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterActivityTest {
    /**
     * The rule runs seed to fill its store; because seed writes hiker, the tests read that field
     * only after the rule has run.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(PersonalCenterActivityTest::seed);
    private static long hiker;

    /**
     * frank, who has a password, is the signed-in viewer. hiker gets a bio, one tag and one post,
     * and frank gets one post, so the screen can be checked to show only the viewed user's post.
     */
    private static void seed(Store store) {
        long frank = store.addUser("frank", null, null, "secret").get("id").getAsLong();
        hiker = store.addUser("山行者", null, null, null).get("id").getAsLong();
        store.table("users").set(hiker, "bio", "周末爬山");
        JsonObject tag = new JsonObject();
        tag.addProperty("name", "户外");
        store.table("tags").insert(tag);
        JsonObject has = new JsonObject();
        has.addProperty("user_id", hiker);
        // target_id 1 links hiker to the tag inserted just above, the first row of its table; the
        // first test finds that tag's name on screen.
        has.addProperty("target_id", 1);
        store.table("user_tags").insert(has);
        feed(store, hiker, "山顶的日出");
        feed(store, frank, "我的动态");
    }

    private static void feed(Store store, long user, String content) {
        JsonObject feed = new JsonObject();
        feed.addProperty("user_id", user);
        feed.addProperty("feed_content", content);
        feed.addProperty("is_draft", 0);
        store.table("feeds").insert(feed);
    }

    private static PersonalCenterActivity open(long userId) {
        signIn(SERVER.store(), SERVER.store().table("users").first("name", "frank"));
        UserInfoBean user = new UserInfoBean();
        user.setUser_id(userId);
        // The start call gets only the application context, so its intent is read from the
        // application's shadow rather than from an activity's.
        PersonalCenterFragment.startToPersonalCenter(RuntimeEnvironment.getApplication(), user);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() takes the activity through create, start and resume before the test looks at it.
        return Robolectric.buildActivity(PersonalCenterActivity.class, open).setup().get();
    }

    private static PopupWindow more(PersonalCenterActivity activity) {
        click(activity, R.id.iv_more);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void showsTheUserTheirTagsAndPostsAndFollows() {
        PersonalCenterActivity activity = open(hiker);
        View root = activity.getWindow().getDecorView();
        waitUntil(() -> tab(root, "山顶的日出") != null);
        waitUntil(() -> tab(root, "周末爬山") != null && tab(root, "户外") != null);
        // frank's own post must not appear on hiker's page.
        assertNull(tab(root, "我的动态"));

        click(activity, R.id.tv_personal_follow);
        waitUntil(() -> tab(root, "已关注") != null);
        assertEquals(1, SERVER.store().table("followings").where("target_id", hiker).size());
        click(activity, R.id.tv_personal_black);
        // Blacklisting is checked only through the server's blacks table.
        waitUntil(() -> SERVER.store().table("blacks").size() == 1);

        click(activity, R.id.iv_refresh);
        waitUntil(() -> tab(root, "已刷新") != null);
    }

    @Test
    public void theMoreMenuReportsAndMutes() {
        PersonalCenterActivity activity = open(hiker);
        View root = activity.getWindow().getDecorView();
        // Waiting for the name means the user has loaded before the menu acts on it.
        waitUntil(() -> tab(root, "山行者") != null);

        tab(more(activity).getContentView(), "举报").performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // The report intent carries a ReportResourceBean of type USER whose id is the user id as a
        // string.
        ReportResourceBean reported = report.getParcelableExtra(ReportActivity.BUNDLE_REPORT_RESOURCE_DATA);
        assertEquals(ReportType.USER, reported.getType());
        assertEquals(String.valueOf(hiker), reported.getId());

        tab(more(activity).getContentView(), "禁言").performClick();
        PopupWindow mute = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Muting opens a popup of its own; confirming it unchanged writes one mute of 1 day.
        mute.getContentView().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> SERVER.store().table("mutes").size() == 1);
        assertEquals(1, SERVER.store().table("mutes").all().get(0).get("days").getAsInt());
    }

    @Test
    public void theMoreMenuSharesTheUserToWeChat() {
        PersonalCenterActivity activity = open(hiker);
        View root = activity.getWindow().getDecorView();
        waitUntil(() -> tab(root, "山行者") != null);

        tab(more(activity).getContentView(), "分享").performClick();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tab(sheet.getContentView(), "微信好友").performClick();
        // The WeChat share ends in a not-installed message, since no WeChat is present under the
        // test runner.
        waitUntil(() -> tab(root, "未安装微信，无法分享") != null);
    }

    @Test
    public void aUserWithoutIdGivesTheErrorState() {
        // An id of 0 makes the screen show the retry text of its error state.
        PersonalCenterActivity activity = open(0);
        View root = activity.getWindow().getDecorView();
        waitUntil(() -> tab(root, "加载失败，点击重试") != null);
    }
}
