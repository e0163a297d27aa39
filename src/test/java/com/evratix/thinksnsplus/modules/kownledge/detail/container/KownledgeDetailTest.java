/*
 * Each test takes the store from SERVER, seeds users, a course and any categories through
 * KownTestSupport, then opens the course screen as one of those users. It drives the screen by
 * clicking views and by tapping rows found by their label. The outcome of a click is awaited with
 * waitFor, both in the store's tables and on the screen's views, rather than asserted at once.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.text;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Spinner;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.kownledge.KownTestSupport;
import com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgeActivity;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * The course screen, opened from a course list: buying with points (the pay sheet shows the
 * balance, buying makes a paid order on the server, takes the points from the kept balance, and
 * the course shows as bought) or with Alipay for what the points don't cover; the author's menu
 * (edit with a new cover, keeping the category; delete); following the author, collecting,
 * commenting, sharing, reporting.
 */
@RunWith(RobolectricTestRunner.class)
public class KownledgeDetailTest {

    /**
     * The one static rule is registered both as a class rule and as a per-test rule, so JUnit runs
     * it around the whole class and again around each test; it is built with
     * KownTestSupport::config.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(KownTestSupport::config);

    @Test
    public void buyingWithPointsMakesAPaidOrderAndLowersTheBalance() {
        Store store = SERVER.store();
        long author = KownTestSupport.user(store, "bob", 0);
        long buyer = KownTestSupport.user(store, "amy", 100);
        // The course costs 30 points: from a balance of 100, buying it leaves 70, which is the
        // value the test waits for.
        KownTestSupport.course(store, "Kotlin 入门", author, 30, 1);
        KownledgeDetailActivity activity = KownTestSupport.openCourse(store, buyer, "Kotlin 入门");
        View buy = activity.findViewById(R.id.tv_kownledge_detail_buy);
        assertEquals(View.VISIBLE, buy.getVisibility());

        buy.performClick();
        // The tips text is also the failure message, so a mismatch prints what the pay sheet
        // actually showed.
        assertTrue(text(activity, R.id.tv_kown_tips), text(activity, R.id.tv_kown_tips).contains("余额 100"));
        activity.findViewById(R.id.tv_kown_buy).performClick();

        // The order is placed after the click returns, so the server balance is polled rather than
        // read once.
        waitFor(() -> store.points(buyer) == 70);
        assertEquals(1, store.table("knowledge_orders").size());
        // The app's own copy of the signed-in user's balance must also reach 70, so the screen has
        // to update the kept login data after paying, not just the server.
        waitFor(() -> AppApplication.getmCurrentLoginAuth().getUser().getCurrency().getSum() == 70);
        View bought = activity.findViewById(R.id.tv_kownledge_detail_bought);
        // The bought view is shown and the buy view hidden together, so both states are awaited in
        // one condition.
        waitFor(() -> bought.getVisibility() == View.VISIBLE && buy.getVisibility() == View.GONE);
    }

    @Test
    public void whatThePointsDontCoverGoesToAlipayWhoseStandInCancels() {
        Store store = SERVER.store();
        long author = KownTestSupport.user(store, "bob", 0);
        // With 10 points against a price of 30, the points cover 10 and the remaining 20 goes to
        // Alipay.
        long buyer = KownTestSupport.user(store, "amy", 10);
        KownTestSupport.course(store, "Kotlin 入门", author, 30, 1);
        KownledgeDetailActivity activity = KownTestSupport.openCourse(store, buyer, "Kotlin 入门");

        activity.findViewById(R.id.tv_kownledge_detail_buy).performClick();
        activity.findViewById(R.id.tv_kown_buy).performClick();
        KownTestSupport.tapRow(activity, "支付宝");

        waitFor(() -> store.table("knowledge_orders").size() == 1);
        JsonObject order = store.table("knowledge_orders").all().get(0);
        assertEquals("Alipay_AopApp", order.get("pay_method").getAsString());
        // The order records the Alipay pay method and a total_score of 10, the part the points
        // cover.
        assertEquals(10, order.get("total_score").getAsLong());
        // the payment was not made: the points stay, the course is not bought
        assertEquals(10, store.points(buyer));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_kownledge_detail_buy).getVisibility());
    }

    @Test
    public void theAuthorEditsTheCourseFromItsMenuAndDeletesIt() throws IOException {
        Store store = SERVER.store();
        long author = KownTestSupport.user(store, "bob", 0);
        long course = KownTestSupport.course(store, "Kotlin 入门", author, 30, 1);
        // Two categories are added so the editor's spinner has to list both; the course is put in
        // the first one, and its id is kept to check that editing does not move the course.
        long basics = store.table("knowledge_categories").insert(JsonParser.parseString("{\"name\":\"入门\"}").getAsJsonObject()).get("id").getAsLong();
        store.table("knowledge_categories").insert(JsonParser.parseString("{\"name\":\"进阶\"}").getAsJsonObject());
        store.table("knowledge").set(course, "category_id", basics);
        KownledgeDetailActivity activity = KownTestSupport.openCourse(store, author, "Kotlin 入门");
        // the author neither buys nor follows himself
        assertEquals(View.GONE, activity.findViewById(R.id.tv_kownledge_detail_buy).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_kownledge_detail_follow).getVisibility());

        activity.findViewById(R.id.tv_toolbar_right).performClick();
        KownTestSupport.tapPopupRow("编辑知识");
        CreateKownledgeActivity editor = KownTestSupport.next(activity, CreateKownledgeActivity.class);
        // Categories load after the editor opens, so the test waits until the spinner holds both
        // before picking a cover.
        waitFor(() -> ((Spinner) editor.findViewById(R.id.sp_kownledge_category)).getCount() == 2);
        // The cover file holds three bytes; its stream is registered with the shadow content
        // resolver so the editor can read it through the file Uri it receives.
        File cover = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        Files.write(cover.toPath(), new byte[]{1, 2, 3});
        Uri coverUri = Uri.fromFile(cover);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(coverUri, new FileInputStream(cover));
        AccountTestSupport.click(editor, R.id.iv_kownledge_cover);
        // Tapping the cover starts a picker for a result; the test answers it with RESULT_OK and
        // the cover Uri as the data.
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(coverUri));
        AccountTestSupport.type(editor, R.id.et_kownledge_title, "Kotlin 进阶");
        AccountTestSupport.click(editor, R.id.tv_toolbar_right);
        waitFor(() -> "Kotlin 进阶".equals(store.table("knowledge").get(course).get("title").getAsString()));
        // the course stays in its category
        assertEquals(basics, store.table("knowledge").get(course).get("category_id").getAsLong());
        // the cover went up first and the course keeps its node
        assertTrue(store.table("knowledge").get(course).get("cover").getAsString().endsWith(
                store.table("files").all().get(0).get("id").getAsString()));
        AccountTestSupport.waitForText(activity, R.id.tv_kownledge_detail_title, "Kotlin 进阶");

        // Deleting takes two popup taps: the menu row, then the confirming row.
        activity.findViewById(R.id.tv_toolbar_right).performClick();
        KownTestSupport.tapPopupRow("删除");
        KownTestSupport.tapPopupRow("删除这个知识");
        // The store's get returns null for a removed row, so this waits for the server-side
        // delete.
        waitFor(() -> store.table("knowledge").get(course) == null);
    }

    @Test
    public void aReaderFollowsTheAuthorCollectsCommentsSharesToWechatAndReportsTheCourse() {
        Store store = SERVER.store();
        long author = KownTestSupport.user(store, "bob", 0);
        long reader = KownTestSupport.user(store, "amy", 0);
        long course = KownTestSupport.course(store, "Kotlin 入门", author, 30, 1);
        KownledgeDetailActivity activity = KownTestSupport.openCourse(store, reader, "Kotlin 入门");

        // The reader is not the author, so the follow button is shown here, unlike in the author's
        // test.
        activity.findViewById(R.id.tv_kownledge_detail_follow).performClick();
        waitFor(() -> "已关注".equals(text(activity, R.id.tv_kownledge_detail_follow)));
        assertEquals(1, store.table("followings").where("target_id", author).size());

        // The favourite row and the button's new text are awaited separately, since neither is
        // certain to arrive before the other.
        activity.findViewById(R.id.tv_kownledge_detail_collect).performClick();
        waitFor(() -> store.table("knowledge_favorites").where("target_id", course).size() == 1);
        waitFor(() -> "已收藏".equals(text(activity, R.id.tv_kownledge_detail_collect)));

        // a comment is a post about the course, written on the post composer
        activity.findViewById(R.id.tv_kownledge_detail_comment).performClick();
        // The comment is sent as HTML, but the feed is then looked up by its bare text, so the
        // stored feed_content must hold no paragraph tags.
        KownTestSupport.publishComment(activity, "<p>讲得清楚</p>");
        waitFor(() -> store.table("feeds").first("feed_content", "讲得清楚") != null);
        JsonObject comment = store.table("feeds").first("feed_content", "讲得清楚");
        // repostable_type and repostable_id are what tie the post to this course.
        assertEquals("knowledge", comment.get("repostable_type").getAsString());
        assertEquals(course, comment.get("repostable_id").getAsLong());

        // Share and report are both rows of the toolbar's right-hand menu, which is opened again
        // for each.
        activity.findViewById(R.id.tv_toolbar_right).performClick();
        KownTestSupport.tapPopupRow("微信好友");
        // no WeChat here to share with
        waitFor(() -> AccountTestSupport.tab(activity.getWindow().getDecorView(), "分享失败") != null);

        activity.findViewById(R.id.tv_toolbar_right).performClick();
        KownTestSupport.tapPopupRow("举报");
        // The test ends once next finds ReportActivity as the screen the report row started.
        KownTestSupport.next(activity, ReportActivity.class);
    }
}
