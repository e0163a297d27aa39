/*
 * Drives the comment thread end to end against a stub server. The seed stores a post, one
 * top-level comment and one reply to that comment. The signed-in reader opens the post detail,
 * follows the replies link into the thread, and sends a reply. The test then waits until the app
 * holds the reply's server id and deletes the reply. Each outcome is checked in the server's
 * comments table, not only on screen.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment.reply;

import static com.evratix.thinksnsplus.modules.dynamic.FeedTestSupport.waitForView;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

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
 * A comment's thread, opened from the post detail: the comment and its replies; a reply to it goes
 * to the server under that comment; the replier deletes the reply.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class CommentReplyActivityTest {
    /**
     * The one rule object is registered at both class and test level, so it wraps the whole class
     * and also each test; seed fills its store, and the static fields below are read only after
     * seed has run.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(CommentReplyActivityTest::seed);
    private static JsonObject reader;
    private static JsonObject post;
    private static JsonObject comment;

    /**
     * The second comment's parent id is the first comment's id, which makes it the single reply
     * counted by the '查看全部 1 条回复' link; a parent id of 0 marks a top-level comment.
     */
    private static void seed(Store store) {
        JsonObject author = store.addUser("山行者", "13800000001", null, "secret");
        reader = store.addUser("读者", "13800000002", null, "secret");
        post = FeedTestSupport.feed(store, author, "今天的晚霞很美", null);
        comment = FeedTestSupport.comment(store, post, author, "晚霞在西边", 0);
        FeedTestSupport.comment(store, post, author, "补充一句", comment.get("id").getAsLong());
    }

    @Test
    public void aReplyInTheThreadGoesUnderItsComment() {
        AccountTestSupport.signIn(SERVER.store(), reader);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class)
                .putExtra("source_id", post.get("id").getAsLong());
        Activity detail = Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
        // The link only shows once the seeded reply has loaded, and clicking it starts the thread
        // activity, which the next line takes from the detail.
        waitForView(detail.getWindow().getDecorView(), "查看全部 1 条回复").performClick();

        Activity thread = FeedTestSupport.started(detail);
        View root = thread.getWindow().getDecorView();
        waitForView(root, "山行者：晚霞在西边");
        waitForView(root, "补充一句");
        AccountTestSupport.type(thread, R.id.et_input_content_feed, "同意");
        AccountTestSupport.click(thread, R.id.bt_input_send_feed);
        // Sending is asynchronous, so the test polls the store; the new reply's pid must then
        // equal the thread comment's id, not 0.
        AccountTestSupport.waitFor(() -> SERVER.store().table("comments").first("comment_content", "同意") != null);
        JsonObject reply = SERVER.store().table("comments").first("comment_content", "同意");
        assertEquals(comment.get("id").getAsLong(), reply.get("pid").getAsLong());
        // the app deletes on the server only a reply whose sending has come back with its id
        CommentReplyFragment fragment = (CommentReplyFragment) ((FragmentActivity) thread).getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof CommentReplyFragment).findFirst().get();
        // Both conditions are needed: the content picks out the new row, and a non-null id shows
        // the send has returned. The findFirst().get() above throws if the activity holds no
        // CommentReplyFragment.
        AccountTestSupport.waitFor(() -> fragment.getListDatas().stream()
                .anyMatch(c -> "同意".equals(c.getComment_content()) && c.getComment_id() != null));

        // The row text joins the replied-to user's name with the content. Clicking one's own reply
        // asks for confirmation, and the last poll passes only once the server row is gone.
        waitForView(root, "回复 山行者：同意").performClick();
        FeedTestSupport.clickPopup("删除这条评论？");
        AccountTestSupport.waitFor(() -> SERVER.store().table("comments").first("comment_content", "同意") == null);
    }
}
