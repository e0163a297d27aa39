/*
 * Drives the post detail screen in Robolectric against a stub server whose store is filled by seed
 * with an author, a reader, a circle post with one comment and one reply, a paid long post, one
 * gift and the reward switches. Each test signs a user in and opens the detail. It opens it either
 * directly with the feed id or by tapping the post on the home tab. It then acts through the tool
 * bar, popups, comment input and header. Outcomes are checked in the store's tables, points and
 * balances and in on-screen text, and the tests poll for them rather than asserting right after a
 * tap.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import static com.evratix.thinksnsplus.modules.dynamic.FeedTestSupport.clickPopup;
import static com.evratix.thinksnsplus.modules.dynamic.FeedTestSupport.clickRow;
import static com.evratix.thinksnsplus.modules.dynamic.FeedTestSupport.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.dynamic.FeedTestSupport;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.wallet.WalletTestSupport;
import com.google.gson.JsonArray;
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

import stubserver.StubServerRule;
import stubserver.Store;

/**
 * The post detail, opened from a feed of the home tab: the post with its comments and replies; the
 * reader likes it, comments and replies (the server keeps each), blacklists and reports the author, tips
 * the post from its header out of the wallet, unless the site's reward switch is off; the author deletes the post.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class DynamicDetailActivityTest {
    /**
     * Applied both as a class rule and as a per-test rule; seed fills the store and keeps the rows
     * the tests refer to in the static fields below.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(DynamicDetailActivityTest::seed);
    private static JsonObject author;
    private static JsonObject reader;
    private static JsonObject post;
    private static JsonObject firstComment;
    private static JsonObject paidPost;

    private static void seed(Store store) {
        author = store.addUser("山行者", "13800000001", null, "secret");
        reader = store.addUser("读者", "13800000002", null, "secret");
        post = FeedTestSupport.feed(store, author, "今天的晚霞很美", FeedTestSupport.circle(store, "摄影", author));
        // The feed helper starts the comment count at 0 and each comment helper call adds 1, so
        // the post starts with 2: one top comment and one reply to it.
        firstComment = FeedTestSupport.comment(store, post, author, "晚霞在西边", 0);
        FeedTestSupport.comment(store, post, author, "补充一句", firstComment.get("id").getAsLong());
        paidPost = FeedTestSupport.feed(store, author, "付费的正文", null);
        // The paid post is long, titled and priced at 10, which the purchase test checks as 10
        // points moving from reader to author.
        store.table("feeds").set(paidPost.get("id").getAsLong(), "is_long", 1);
        store.table("feeds").set(paidPost.get("id").getAsLong(), "title", "长文标题");
        store.table("feeds").set(paidPost.get("id").getAsLong(), "amount", 10);
        JsonObject gift = new JsonObject();
        gift.addProperty("name", "鲜花");
        gift.addProperty("price", 5);
        store.table("gifts").insert(gift);
        // The reader starts with 100 points, the figure every points assertion below counts from.
        store.changePoints(reader.get("id").getAsLong(), 100, "充值");
        // Both reward switches are on, the site one as an object with a status and the feed one as
        // a plain flag; the tip test later turns the site status off.
        JsonObject on = new JsonObject();
        on.addProperty("status", true);
        JsonObject site = new JsonObject();
        site.add("reward", on);
        store.config().add("site", site);
        JsonObject feedSwitch = new JsonObject();
        feedSwitch.addProperty("reward", true);
        store.config().add("feed", feedSwitch);
    }

    private static Activity openDetail(JsonObject feed) {
        // Opens the detail without the home screen, from an intent carrying the feed's id as its
        // source_id extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class)
                .putExtra("source_id", feed.get("id").getAsLong());
        return Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
    }

    private static Activity openFromHomeTab() {
        // Reaches the detail as a user does: it waits until the home screen lists the post's text,
        // taps the list row holding it and builds the activity that tap started.
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        clickRow(waitForView(home.getWindow().getDecorView(), "今天的晚霞很美"));
        return FeedTestSupport.started(home);
    }

    private static void send(Activity activity, String text) {
        // Used for top comments and replies alike; which one is sent depends on whether a comment
        // was tapped first.
        AccountTestSupport.type(activity, R.id.et_input_content_feed, text);
        AccountTestSupport.click(activity, R.id.bt_input_send_feed);
    }

    private static JsonObject storedComment(String content) {
        // Null until the server has stored a comment with this text, which the tests poll for.
        return SERVER.store().table("comments").first("comment_content", content);
    }

    @Test
    public void readerLikesCommentsAndRepliesOnAPostOfTheHomeTab() {
        AccountTestSupport.signIn(SERVER.store(), reader);
        Activity detail = openFromHomeTab();
        View root = detail.getWindow().getDecorView();
        waitForView(root, "晚霞在西边");
        waitForView(root, "补充一句");
        // The seeded reply sits under the first comment, so the list shows both it and a link for
        // the one reply.
        waitForView(root, "查看全部 1 条回复");

        // The tool bar's third child; its effect is checked only by a like row for the reader
        // appearing in the store.
        FeedTestSupport.child(detail.findViewById(R.id.dd_dynamic_tool), 2).performClick();
        AccountTestSupport.waitFor(() -> !SERVER.store().table("feed_likes").where("user_id", reader.get("id").getAsLong()).isEmpty());

        AccountTestSupport.click(detail, R.id.tv_detail_comment_input_feed);
        // Opens the picture chooser; choosing the album starts an activity for a result, which
        // answer fills with a generated PNG.
        AccountTestSupport.click(detail, R.id.iv_input_choose_feed);
        clickPopup("从相册选择");
        FeedTestSupport.answer(detail, FeedTestSupport.pickedPicture("comment.png"));
        send(detail, "写得好");
        AccountTestSupport.waitFor(() -> storedComment("写得好") != null);
        // pid 0 marks a top comment; an image URL on the files API shows the picture was uploaded
        // before the comment was stored.
        assertEquals(0, storedComment("写得好").get("pid").getAsLong());
        assertTrue(storedComment("写得好").getAsJsonObject("image").get("url").getAsString().contains("api/v2/files/"));
        waitForView(root, "写得好");

        // Tapping an existing comment turns the next send into a reply to it, checked through pid
        // and reply_user below.
        waitForView(root, "晚霞在西边").performClick();
        send(detail, "谢谢分享");
        AccountTestSupport.waitFor(() -> storedComment("谢谢分享") != null);
        assertEquals(firstComment.get("id").getAsLong(), storedComment("谢谢分享").get("pid").getAsLong());
        assertEquals(author.get("id").getAsLong(), storedComment("谢谢分享").get("reply_user").getAsLong());
        // 2 seeded comments plus the two sent here give 4.
        assertEquals(4, SERVER.store().table("feeds").get(post.get("id").getAsLong()).get("feed_comment_count").getAsLong());

        // The test waits for both the followings row and the follow button hiding, so it covers
        // the server call and the screen's response.
        AccountTestSupport.click(detail, R.id.tv_detail_follow);
        AccountTestSupport.waitFor(() -> !SERVER.store().table("followings").where("user_id", reader.get("id").getAsLong()).isEmpty()
                && detail.findViewById(R.id.tv_detail_follow).getVisibility() == View.GONE);
    }

    @Test
    public void authorDeletesThePostFromTheMoreMenu() {
        AccountTestSupport.signIn(SERVER.store(), author);
        Activity detail = openDetail(post);
        waitForView(detail.getWindow().getDecorView(), "晚霞在西边");
        // Sharing through the popup's chat item ends in a not-installed message under Robolectric,
        // and the screen stays usable for the steps after it.
        AccountTestSupport.click(detail, R.id.iv_toolbar_share);
        clickPopup("微信好友");
        waitForView(detail.getWindow().getDecorView(), "未安装微信，无法分享");

        // The sixth tool bar child opens the more menu; the second popup tap hits the confirmation
        // asking whether to delete the post.
        FeedTestSupport.child(detail.findViewById(R.id.dd_dynamic_tool), 5).performClick();
        clickPopup("删除");
        clickPopup("删除这条动态？");
        AccountTestSupport.waitFor(() -> SERVER.store().table("feeds").get(post.get("id").getAsLong()) == null);
        // Once the store has lost the feed, the screen has finished itself.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theTenthOfTenPicturesOpensInTheViewerAsTheTenth() {
        // Ten image rows with file URLs on the stub server replace the post's images before the
        // screen opens.
        JsonArray images = new JsonArray();
        for (int i = 1; i <= 10; i++) {
            JsonObject image = new JsonObject();
            image.addProperty("url", SERVER.baseUrl() + "api/v2/files/" + i);
            images.add(image);
        }
        SERVER.store().table("feeds").set(post.get("id").getAsLong(), "images", images);
        AccountTestSupport.signIn(SERVER.store(), reader);
        Activity detail = openDetail(post);
        waitForView(detail.getWindow().getDecorView(), "晚霞在西边");
        ViewPager pages = ((Banner) detail.findViewById(R.id.banner_detail)).getViewPager();
        // Index 9 is the tenth page, since pages count from 0.
        pages.setCurrentItem(9, false);
        AccountTestSupport.settle(2, 10);
        // Children are not taken to be in page order: the child whose left edge equals the pager's
        // scroll offset is the page on screen, so only that one is tapped.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
                pages.getChildAt(i).performClick();
            }
        }
        // The viewer's counter reading 10/10 shows that it opened at the tenth picture.
        waitForView(detail.getWindow().getDecorView(), "10/10");
    }

    @Test
    public void readerBlacklistsAndReportsTheAuthorFromTheMoreMenu() {
        AccountTestSupport.signIn(SERVER.store(), reader);
        Activity detail = openDetail(post);
        waitForView(detail.getWindow().getDecorView(), "晚霞在西边");
        // The same sixth tool bar child; for the reader its menu offers blacklisting and reporting
        // the author.
        FeedTestSupport.child(detail.findViewById(R.id.dd_dynamic_tool), 5).performClick();
        clickPopup("加入黑名单");
        AccountTestSupport.waitFor(() -> SERVER.store().table("blacks").first("target_id", author.get("id").getAsLong()) != null);

        FeedTestSupport.child(detail.findViewById(R.id.dd_dynamic_tool), 5).performClick();
        clickPopup("举报");
        // Reporting only opens the report screen; the test checks the started component and goes
        // no further.
        assertEquals(ReportActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void readerBuysAPaidLongPostAndRewardsItWithAGift() {
        AccountTestSupport.signIn(SERVER.store(), reader);
        Activity detail = openDetail(paidPost);
        // Opening the paid post shows a purchase popup before the body; buying moves the 10-point
        // price, so the reader goes from 100 to 90 and the author ends with 10.
        clickPopup("购买");
        View root = detail.getWindow().getDecorView();
        waitForView(root, "付费的正文");
        waitForView(root, "长文标题");
        assertEquals(90, SERVER.store().points(reader.get("id").getAsLong()));
        assertEquals(10, SERVER.store().points(author.get("id").getAsLong()));

        // The fifth tool bar child opens the gift list; the 5-point gift takes the reader from 90
        // to 85 and the author from 10 to 15, and the summary counts one giver.
        FeedTestSupport.child(detail.findViewById(R.id.dd_dynamic_tool), 4).performClick();
        clickPopup("鲜花（5积分）");
        waitForView(root, "1 人打赏，共 5积分");
        assertEquals(85, SERVER.store().points(reader.get("id").getAsLong()));
        assertEquals(15, SERVER.store().points(author.get("id").getAsLong()));
    }

    @Test
    public void readerTipsAPostFromItsHeaderOutOfTheWallet() {
        AccountTestSupport.signIn(SERVER.store(), reader);
        // Tips come out of the wallet balance, not points; 500 is added so that one amount fails
        // and a smaller one goes through.
        SERVER.store().changeBalance(reader.get("id").getAsLong(), 500, "充值");
        Activity detail = openDetail(post);
        View root = detail.getWindow().getDecorView();
        waitForView(root, "0 人打赏，共 0积分");
        // Waits until the app holds the site configuration, since how the reward button responds
        // depends on it.
        WalletTestSupport.awaitConfig(SystemConfigBean::getSite);
        AccountTestSupport.click(detail, R.id.tv_detail_reward);
        // Peeked and not taken, so the intent is still there for handing the tip screen's result
        // back; started then takes the started activity and builds it.
        Intent toReward = shadowOf(detail).peekNextStartedActivityForResult().intent;
        Activity reward = FeedTestSupport.started(detail);
        // 9 is refused with the too-little-balance message. After 2 goes through, the balances
        // show 200 moved: the reader goes from 500 to 300 and the author holds 200, which the
        // header also counts.
        AccountTestSupport.type(reward, R.id.et_input, "9");
        AccountTestSupport.click(reward, R.id.bt_top);
        waitForView(reward.getWindow().getDecorView(), "余额不足");
        AccountTestSupport.type(reward, R.id.et_input, "2");
        AccountTestSupport.click(reward, R.id.bt_top);
        AccountTestSupport.waitFor(reward::isFinishing);
        // The two activities were built separately, so the tip screen's result code and intent are
        // delivered to the detail by hand.
        shadowOf(detail).receiveResult(toReward, shadowOf(reward).getResultCode(), shadowOf(reward).getResultIntent());
        waitForView(root, "1 人打赏，共 200积分");
        assertEquals(300, SERVER.store().balance(reader.get("id").getAsLong()));
        assertEquals(200, SERVER.store().balance(author.get("id").getAsLong()));

        // with the site's reward switch off (the configuration as the app takes it at its start), the tip says so
        SERVER.store().config().getAsJsonObject("site").getAsJsonObject("reward").addProperty("status", false);
        // Refetches the configuration from the server; awaitConfig then waits until the app's copy
        // no longer has the reward status.
        AppApplication.getContext().getSystemRepository().getSystemConfigFromServer().subscribe();
        WalletTestSupport.awaitConfig(config -> config.getSite().getReward().hasStatus() ? null : config);
        AccountTestSupport.click(detail, R.id.tv_detail_reward);
        // With the switch off, tapping shows a popup saying rewards are off and starts no
        // activity.
        clickPopup("打赏没有开启");
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void leavingThePurchaseClosesThePostAndSpendsNothing() {
        AccountTestSupport.signIn(SERVER.store(), reader);
        Activity detail = openDetail(paidPost);
        // Choosing the purchase popup's back item closes the screen, and the reader keeps all 100
        // points.
        clickPopup("返回");
        assertTrue(detail.isFinishing());
        assertEquals(100, SERVER.store().points(reader.get("id").getAsLong()));
    }
}
