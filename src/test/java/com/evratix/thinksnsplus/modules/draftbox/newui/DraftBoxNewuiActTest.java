/*
 * Follows one draft from saving to publishing, against a store seeded with an author, a circle and
 * a second feed flagged as a draft. The test leaves the composer and saves the text, then opens
 * the draft box from the home screen's add popup. There it deletes the seeded draft, reopens the
 * saved one and publishes it, checking the feeds table after each step. pull reloads the list by
 * calling the fragment's refresh handler directly.
 */
package com.evratix.thinksnsplus.modules.draftbox.newui;

import static com.evratix.thinksnsplus.modules.dynamic.FeedTestSupport.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.dynamic.FeedTestSupport;
import com.evratix.thinksnsplus.modules.dynamic.send.newui.SendDynamicNewuiActTest;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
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
 * Drafts: leaving a post being written saves it as a draft; the draft box of the "+" menu lists it,
 * opens it to go on and publish it (the same post on the server), and deletes another.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class DraftBoxNewuiActTest {
    /**
     * Seeding goes through seed, which also keeps the author for the test to sign in as.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(DraftBoxNewuiActTest::seed);
    /**
     * Set by seed; null until the rule has seeded the store.
     */
    private static JsonObject author;

    private static void seed(Store store) {
        author = store.addUser("山行者", "13800000001", null, "secret");
        FeedTestSupport.circle(store, "摄影", author);
        // The second draft is created as a published feed and then flagged with is_draft 1.
        JsonObject draft = FeedTestSupport.feed(store, author, "不要了", null);
        store.table("feeds").set(draft.get("id").getAsLong(), "is_draft", 1);
    }

    private static JsonObject feed(String content) {
        // Returns the first feed with exactly this content; the test's assertNull expects null
        // when none matches.
        return SERVER.store().table("feeds").first("feed_content", content);
    }

    /**
     * Pulls the list down to refresh it (Robolectric runs no refresh animation of the refresh layout).
     */
    private static void pull(DraftBoxNewuiAct drafts) {
        drafts.getContanierFragment().onRefresh(drafts.findViewById(R.id.refreshlayout));
    }

    @Test
    public void aDraftIsSavedListedReopenedAndPublishedAndAnotherDeleted() {
        AccountTestSupport.signIn(SERVER.store(), author);
        Activity compose = SendDynamicNewuiActTest.openComposer();
        // The editor's content is handed over both before and after the save-and-exit choice,
        // because the app may ask the editor for it at either step.
        AccountTestSupport.click(compose, R.id.tv_toolbar_left);
        FeedTestSupport.editorSends(compose, R.id.webview_wenzhang, "<p>还没写完</p>");
        FeedTestSupport.clickPopup("保存并退出");
        FeedTestSupport.editorSends(compose, R.id.webview_wenzhang, "<p>还没写完</p>");
        AccountTestSupport.waitFor(() -> feed("还没写完") != null);
        // The draft's id is kept to check that publishing updates this same feed rather than
        // adding one.
        long draftId = feed("还没写完").get("id").getAsLong();
        assertEquals(1, feed("还没写完").get("is_draft").getAsInt());

        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitForView(home.getWindow().getDecorView(), "摄影");
        AccountTestSupport.click(home, R.id.addActionImg);
        // The draft box entry lives in the popup that the add button opens.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_caogao).performClick();
        Activity drafts = FeedTestSupport.started(home);
        View root = drafts.getWindow().getDecorView();
        pull((DraftBoxNewuiAct) drafts);

        View deleteOther = waitForView(root, "不要了");
        // Climbs from the text up to the row that holds the delete icon.
        while (deleteOther.findViewById(R.id.aiv_delete_draft) == null) {
            deleteOther = (View) deleteOther.getParent();
        }
        deleteOther.findViewById(R.id.aiv_delete_draft).performClick();
        AccountTestSupport.waitFor(() -> feed("不要了") == null);
        // After the deletion has reached the store, the list is refreshed before the other draft
        // is opened.
        pull((DraftBoxNewuiAct) drafts);

        FeedTestSupport.clickRow(waitForView(root, "还没写完"));
        Activity reopened = FeedTestSupport.started(drafts);
        // Publishing from the reopened draft sends new content; the same id is then stored with
        // is_draft 0, and the old text is gone.
        AccountTestSupport.click(reopened, R.id.tv_toolbar_right);
        FeedTestSupport.editorSends(reopened, R.id.webview_wenzhang, "<p>写完了</p>");
        AccountTestSupport.waitFor(() -> feed("写完了") != null);
        assertEquals(draftId, feed("写完了").get("id").getAsLong());
        assertEquals(0, feed("写完了").get("is_draft").getAsInt());
        assertNull(feed("还没写完"));
    }
}
