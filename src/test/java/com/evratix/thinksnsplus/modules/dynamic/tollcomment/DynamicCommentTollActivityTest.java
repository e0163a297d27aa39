/*
 * Robolectric tests of paid comments, run against a stub server whose store is seeded once by
 * seed. Seeding creates an author, a reader topped up with 7 points and one post by the author.
 * openTollAsAuthor signs the author in, opens the post's detail page, taps 评论收费 and returns the
 * toll page that the tap started. comment drives the detail page's comment box. Each test then
 * checks the outcome by reading the stub store's feeds and comments tables and the users' point
 * balances.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import static com.evratix.thinksnsplus.modules.dynamic.FeedTestSupport.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.dynamic.FeedTestSupport;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.google.gson.JsonObject;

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
 * Paid comments: the author sets what a comment on the post costs (from the post detail); then a
 * reader's comment moves that many points to the author, and one who has too few is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class DynamicCommentTollActivityTest {
    /**
     * One rule object serves as both the class rule and the per-test rule; the static fields below
     * are filled by seed, so they only hold values once the rule has run.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(DynamicCommentTollActivityTest::seed);
    private static JsonObject author;
    private static JsonObject reader;
    private static JsonObject post;

    private static void seed(Store store) {
        author = store.addUser("山行者", "13800000001", null, "secret");
        reader = store.addUser("读者", "13800000002", null, "secret");
        post = FeedTestSupport.feed(store, author, "今天的晚霞很美", null);
        // 7 points lets the reader pay a toll of 5 exactly once: 7 - 5 leaves 2, which is too few
        // for a second comment.
        store.changePoints(reader.get("id").getAsLong(), 7, "充值");
    }

    private static Activity openDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class)
                .putExtra("source_id", post.get("id").getAsLong());
        // setup() takes the activity through create, start and resume; the wait then blocks until
        // the post's text shows, so the detail has come back from the stub server.
        Activity detail = Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
        waitForView(detail.getWindow().getDecorView(), "今天的晚霞很美");
        return detail;
    }

    /** The comment-toll page the author opens from 评论收费 on the post. */
    private static Activity openTollAsAuthor() {
        AccountTestSupport.signIn(SERVER.store(), author);
        Activity detail = openDetail();
        // The toll page is opened by this tap, and FeedTestSupport.started takes the activity it
        // started from the detail page.
        waitForView(detail.getWindow().getDecorView(), "评论收费").performClick();
        return FeedTestSupport.started(detail);
    }

    private static void comment(Activity detail, String text) {
        AccountTestSupport.click(detail, R.id.tv_detail_comment_input_feed);
        AccountTestSupport.type(detail, R.id.et_input_content_feed, text);
        AccountTestSupport.click(detail, R.id.bt_input_send_feed);
    }

    @Test
    public void theAuthorSetsATollAndAReaderPaysItPerComment() {
        Activity toll = openTollAsAuthor();
        // The test expects the second preset option to store a toll of 5 in the feed's
        // comment_toll.type.
        AccountTestSupport.click(toll, R.id.rb_two);
        AccountTestSupport.click(toll, R.id.bt_top);
        // Saving is asynchronous, so the store is polled until the feed row carries comment_toll
        // before its value is read.
        AccountTestSupport.waitFor(() -> SERVER.store().table("feeds").get(post.get("id").getAsLong()).has("comment_toll"));
        assertEquals(5, SERVER.store().table("feeds").get(post.get("id").getAsLong())
                .getAsJsonObject("comment_toll").get("type").getAsInt());

        AccountTestSupport.signIn(SERVER.store(), reader);
        Activity readerDetail = openDetail();
        comment(readerDetail, "第一条");
        AccountTestSupport.waitFor(() -> SERVER.store().table("comments").first("comment_content", "第一条") != null);
        // Reader: 7 - 5 = 2; the author's balance is expected to have received the 5.
        assertEquals(2, SERVER.store().points(reader.get("id").getAsLong()));
        assertEquals(5, SERVER.store().points(author.get("id").getAsLong()));

        // With 2 points left and a toll of 5, this comment must be refused: the page shows 重新发送,
        // no row is stored and the balance stays at 2.
        comment(readerDetail, "第二条");
        waitForView(readerDetail.getWindow().getDecorView(), "重新发送");
        assertEquals(null, SERVER.store().table("comments").first("comment_content", "第二条"));
        assertEquals(2, SERVER.store().points(reader.get("id").getAsLong()));
    }

    @Test
    public void anAmountTooLargeToCountIsNotSentAndTheScreenStays() {
        Activity toll = openTollAsAuthor();
        // 99999999999 is larger than the largest int (2147483647), so the amount cannot be held as
        // an int.
        AccountTestSupport.type(toll, R.id.et_input, "99999999999");
        AccountTestSupport.click(toll, R.id.bt_top);
        // Nothing is expected to happen, so there is no state to poll for; pending work is simply
        // let run before checking that the page stayed open and the feed has no toll.
        AccountTestSupport.settle(3, 20);
        assertFalse(toll.isFinishing());
        assertFalse(SERVER.store().table("feeds").get(post.get("id").getAsLong()).has("comment_toll"));
    }
}
