/*
 * Runs the launcher's message tab against a stub server seeded with two users. The signed-in user
 * has conversations, notifications, a join review and a knowledge count; matching rows addressed
 * to the other user are seeded too. Each test signs in through messageTab and waits on texts or
 * badge values that load asynchronously. Where a tap starts another screen, open builds that
 * screen from the intent the launcher recorded. The other user's rows check that nothing addressed
 * elsewhere is shown, and the knowledge count checks that the badge ignores counts of another
 * kind.
 */
package com.evratix.thinksnsplus.modules.home.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivityTest;
import com.evratix.thinksnsplus.modules.home.message.messagereview.MessageReviewActivity;
import com.evratix.thinksnsplus.modules.home.message.notifacationlist.NotificationActivity;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerTest;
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
 * The message tab of the launcher: its badge counts the unread notices, notifications and reviews
 * the server keeps; the page lists the system conversation and opens the notifications and the
 * reviews, whose listing reads them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MessageTabTest {
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(MessageTabTest::seed);
    /**
     * Set by seed and read by messageTab to sign in, so it is usable only once the rule has seeded
     * the store.
     */
    private static JsonObject me;

    private static void seed(Store store) {
        me = store.addUser("阿青", "13800000001", null, "secret");
        JsonObject other = store.addUser("山行者", "13800000002", null, null);
        // The conversations from me and to me are expected on the page; the third, sent to the
        // other user, must not appear.
        row(store, "conversations", "user_id", me, "content", "客户端闪退了");
        row(store, "conversations", "to_user_id", me, "content", "已修复，请更新");
        row(store, "conversations", "to_user_id", other, "content", "别人的消息");
        // Two notifications for me give the notification entry its 2; the third belongs to the
        // other user.
        row(store, "notifications", "user_id", me, "data", "山行者关注了你");
        row(store, "notifications", "user_id", me, "data", "山行者赞了你的动态");
        row(store, "notifications", "user_id", other, "data", "别人的通知");
        // The review targets me; the next lines add the other user as the asker and status 0,
        // which the review list is expected to show as 待审核.
        JsonObject review = row(store, "reviews", "target_user_id", me, "content", "申请加入圈子 摄影");
        review.add("user_id", other.get("id"));
        review.addProperty("status", 0);
        // The asker and status are written back to the stored row by its id.
        store.table("reviews").update(review.get("id").getAsLong(), review);
        // A count of another type for me: the badge is expected to read 3 (two notifications plus
        // one review) without adding these 5.
        JsonObject knowledge = new JsonObject();
        knowledge.add("user_id", me.get("id"));
        knowledge.addProperty("type", "selling_knowledge");
        knowledge.addProperty("count", 5);
        store.table("user_counts").insert(knowledge);
    }

    /**
     * Inserts a row whose owner column holds the user's id and whose field holds the text; for
     * example, owner user_id and field data give {user_id, data}. Returns the row that insert
     * gives back.
     */
    private static JsonObject row(Store store, String table, String owner, JsonObject user, String field, String text) {
        JsonObject row = new JsonObject();
        row.add(owner, user.get("id"));
        row.addProperty(field, text);
        return store.table(table).insert(row);
    }

    /** The launcher, signed in, on its message tab. */
    private static ActivityController<HomeActivity> messageTab() {
        AccountTestSupport.signIn(SERVER.store(), me);
        // The click goes to the icon's parent, the tab container, rather than to the icon.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        ((View) home.get().findViewById(R.id.iv_message).getParent()).performClick();
        return home;
    }

    private static void waitForShown(Activity activity, String... texts) {
        // Polls until every given text is among the window's visible texts, which waits out
        // asynchronous loading.
        KownledgeContainerTest.waitUntil(() ->
                HomeActivityTest.visibleTexts(activity.getWindow().getDecorView()).containsAll(Arrays.asList(texts)));
    }

    private static Activity open(Activity from, Class<? extends Activity> screen) {
        // Takes the intent the tap started and checks its target class; building the screen from
        // that intent gives it the same extras.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void badgeCountsTheUnreadAndThePageListsTheConversation() {
        HomeActivity activity = messageTab().get();
        TextView badge = activity.findViewById(R.id.v_message_tip);
        // two notifications and a review; the knowledge count is not the message tab's
        KownledgeContainerTest.waitUntil(() -> "3".equals(badge.getText().toString()));
        assertEquals(View.VISIBLE, badge.getVisibility());

        waitForShown(activity, "客户端闪退了", "我的反馈", "已修复，请更新", "系统消息");
        List<String> shown = HomeActivityTest.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), !shown.contains("别人的消息"));
        // The per-entry badges split the total of 3 into 2 notifications and 1 review.
        assertEquals("2", ((TextView) activity.findViewById(R.id.bv_message_notification)).getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.bv_message_review)).getText().toString());
    }

    @Test
    public void notificationsAreListedReadAndLeaveTheBadge() {
        ActivityController<HomeActivity> home = messageTab();
        HomeActivity activity = home.get();
        TextView badge = activity.findViewById(R.id.v_message_tip);
        KownledgeContainerTest.waitUntil(() -> "3".equals(badge.getText().toString()));

        activity.findViewById(R.id.ll_message_notification).performClick();
        Activity notifications = open(activity, NotificationActivity.class);
        waitForShown(notifications, "山行者关注了你", "山行者赞了你的动态", "未读");
        assertTrue(!HomeActivityTest.visibleTexts(notifications.getWindow().getDecorView()).contains("别人的通知"));
        // listing them read them on the server: only the review is left
        home.pause().resume();
        KownledgeContainerTest.waitUntil(() -> "1".equals(badge.getText().toString()));
        // With no unread notifications left, the notification entry's badge is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.bv_message_notification).getVisibility());
    }

    @Test
    public void reviewsShowWhoAskedForWhatAndTheirState() {
        HomeActivity activity = messageTab().get();
        // Waiting for the review badge ensures the counts have loaded before the entry is tapped.
        KownledgeContainerTest.waitUntil(() -> activity.findViewById(R.id.bv_message_review).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.ll_message_review).performClick();
        Activity reviews = open(activity, MessageReviewActivity.class);
        // Expects the asker's name, the review's text, 待审核 for status 0 and the unread mark.
        waitForShown(reviews, "山行者", "申请加入圈子 摄影", "待审核", "未读");
    }
}
