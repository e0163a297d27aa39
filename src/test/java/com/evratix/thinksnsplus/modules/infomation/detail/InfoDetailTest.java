/*
 * Checks the article detail screen against a stub server seeded with one category, one author and
 * one recommended article by that author. Most tests sign a new user in and open the screen
 * through open, which hands it only an article id and, if given, a notice id, so everything else
 * on screen has to come from the server. The first test instead reaches the screen through the
 * find tab helpers of InfoContainerFragmentTest. Assertions read both the screen's text views and
 * the store's tables, so each action is checked on screen and on the server.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.signIn;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.tab;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.text;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.PopupWindow;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.dynamic.FeedTestSupport;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.infomation.container.InfoContainerFragment;
import com.evratix.thinksnsplus.modules.infomation.container.InfoContainerFragmentTest;
import com.evratix.thinksnsplus.modules.infomation.list.InfoListFragment;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerRule;

/**
 * An article: opened from the find tab's list it shows itself; liking and favouriting are kept on
 * the server; the share sheet shares and reports; opened from a notice it reads the notice; its
 * comments are the feeds reposting it.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoDetailTest {

    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> {
        // The article has no category id; its recommend flag puts it on the find tab's chosen
        // list, the page the first test taps into.
        JsonObject category = new JsonObject();
        category.addProperty("name", "科技");
        store.table("info_categories").insert(category);
        // The author needs no password: only its id and its name, shown as the article's source,
        // matter here.
        JsonObject author = store.addUser("bob", "13800000002", null, null);
        JsonObject info = new JsonObject();
        info.addProperty("title", "新芯片发布");
        info.addProperty("content", "新芯片发布的正文");
        info.addProperty("recommend", 1);
        info.add("author_id", author.get("id"));
        store.table("infos").insert(info);
    });

    /**
     * Adds a user with a password, saves their sign-in and returns the new id so stored rows can
     * be compared against it.
     */
    private static long signedIn() {
        JsonObject amy = SERVER.store().addUser("amy", "13800000001", null, "secret");
        signIn(SERVER.store(), amy);
        return amy.get("id").getAsLong();
    }

    private static InfoDetailActivity open(long id, Long noticeId) {
        // Only the id is set on the bean, so the title, content and counts shown later come from
        // the screen's own fetch. A null noticeId leaves the push extra out entirely.
        InfoBean info = new InfoBean();
        info.setId(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoDetailActivity.class)
                .putExtra(InfoDetailActivity.BUNDLE_INFO, (Parcelable) info);
        if (noticeId != null) {
            intent.putExtra(InfoDetailActivity.BUNDLE_PUSH_ID, noticeId);
        }
        return Robolectric.buildActivity(InfoDetailActivity.class, intent).setup().get();
    }

    @Test
    public void anArticleOpenedFromTheFindTabShowsItself() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        InfoContainerFragment find = InfoContainerFragmentTest.openFindTab(home);
        waitFor(() -> !InfoContainerFragmentTest.pages(find).isEmpty());
        // Robolectric records started activities without launching them, so the tap's intent is
        // replayed into a new InfoDetailActivity.
        InfoContainerFragmentTest.firstRow((InfoListFragment) InfoContainerFragmentTest.pages(find).get(0)).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        InfoDetailActivity detail = Robolectric.buildActivity(InfoDetailActivity.class, next).setup().get();

        waitFor(() -> "新芯片发布的正文".equals(text(detail, R.id.tv_info_detail_content)));
        assertEquals("新芯片发布", text(detail, R.id.tv_info_detail_title));
        assertTrue(text(detail, R.id.tv_info_detail_from).startsWith("bob"));
        // Opening the article once must raise the stored hits of row 1 to 1.
        assertEquals(1, SERVER.store().table("infos").get(1).get("hits").getAsInt());
    }

    @Test
    public void anArticlesCommentsAreFeedsRepostingItWrittenOnTheComposerAndDeleted() {
        // The user stored with id 1 posts a feed, and the two set calls make it a repost of
        // article 1, so the screen opens with one comment.
        JsonObject feed = FeedTestSupport.feed(SERVER.store(), SERVER.store().table("users").get(1), "写得好", null);
        SERVER.store().table("feeds").set(feed.get("id").getAsLong(), "repostable_type", "infos");
        SERVER.store().table("feeds").set(feed.get("id").getAsLong(), "repostable_id", 1);
        long me = signedIn();
        InfoDetailActivity detail = open(1, null);
        View page = detail.getWindow().getDecorView();
        FeedTestSupport.waitForView(page, "写得好");
        assertEquals("1 评论", text(detail, R.id.tv_info_detail_comment));

        // The comment count starts the composer, whose toolbar button and editor send write the
        // comment. The stored feed holds the text without its tags, is owned by the signed-in user
        // and reposts article 1, so the count goes from 1 to 2.
        click(detail, R.id.tv_info_detail_comment);
        Activity compose = FeedTestSupport.started(detail);
        click(compose, R.id.tv_toolbar_right);
        FeedTestSupport.editorSends(compose, R.id.webview_wenzhang, "<p>同意</p>");
        FeedTestSupport.waitForView(page, "同意");
        JsonObject mine = SERVER.store().table("feeds").first("feed_content", "同意");
        assertEquals(me, mine.get("user_id").getAsLong());
        assertEquals(1, mine.get("repostable_id").getAsLong());
        assertEquals("2 评论", text(detail, R.id.tv_info_detail_comment));

        // Tapping the comment row opens the feed's detail. The more button sits in the same parent
        // as the text, and deleting through its popup brings the count back to 1 and leaves only
        // the first feed stored.
        FeedTestSupport.clickRow(AccountTestSupport.tab(page, "同意"));
        assertEquals(DynamicDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        ((View) AccountTestSupport.tab(page, "同意").getParent()).findViewById(R.id.iv_dynamic_more).performClick();
        FeedTestSupport.clickPopup("删除");
        waitFor(() -> "1 评论".equals(text(detail, R.id.tv_info_detail_comment)));
        assertEquals(1, SERVER.store().table("feeds").size());
    }

    @Test
    public void likesAndFavouritesAreKeptOnTheServer() {
        long me = signedIn();
        InfoDetailActivity detail = open(1, null);
        // Waiting for the label means the article and its like state have loaded before the first
        // tap.
        waitFor(() -> "赞 0".equals(text(detail, R.id.tv_info_detail_like)));

        // Each tap toggles the like: first one info_likes row carrying the user's id, then none,
        // while the label goes 赞 0 → 已赞 1 → 赞 0.
        click(detail, R.id.tv_info_detail_like);
        waitFor(() -> "已赞 1".equals(text(detail, R.id.tv_info_detail_like)));
        assertEquals(me, SERVER.store().table("info_likes").all().get(0).get("user_id").getAsLong());
        click(detail, R.id.tv_info_detail_like);
        waitFor(() -> "赞 0".equals(text(detail, R.id.tv_info_detail_like)));
        assertTrue(SERVER.store().table("info_likes").all().isEmpty());

        // One favourite tap stores a single info_favorites row and shows the count 1.
        click(detail, R.id.tv_info_detail_collect);
        waitFor(() -> "已收藏 1".equals(text(detail, R.id.tv_info_detail_collect)));
        assertEquals(1, SERVER.store().table("info_favorites").size());
    }

    @Test
    public void theShareSheetSharesToWechatAndReports() {
        signedIn();
        InfoDetailActivity detail = open(1, null);
        waitFor(() -> "新芯片发布".equals(text(detail, R.id.tv_info_detail_title)));

        click(detail, R.id.tv_toolbar_right);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The sheet is the application's latest popup window, and its rows are found by their
        // text.
        tab(sheet.getContentView(), "微信好友").performClick();
        // no WeChat here: the share fails and says so
        waitFor(() -> tab(detail.getWindow().getDecorView(), "分享失败") != null);

        click(detail, R.id.tv_toolbar_right);
        // The popup is fetched again after reopening, so the row is taken from the sheet now
        // showing.
        sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tab(sheet.getContentView(), "举报").performClick();
        Intent report = shadowOf(detail).getNextStartedActivity();
        // The report screen is compared by class name as a plain string, without referring to its
        // class.
        assertEquals("com.evratix.thinksnsplus.modules.report.ReportActivity", report.getComponent().getClassName());
    }

    @Test
    public void aNoticesArticleReadsTheNoticeAGuestMayNotLikeOrCommentAndADeletedOneSaysSo() {
        long me = signedIn();
        JsonObject notice = new JsonObject();
        notice.addProperty("user_id", me);
        notice.addProperty("pushable_type", "infos");
        notice.addProperty("pushable_id", 1);
        // The notice belongs to the signed-in user and points at article 1; opening the screen
        // with its id must store exactly one read row naming it.
        long noticeId = SERVER.store().table("official_notices").insert(notice).get("id").getAsLong();
        InfoDetailActivity fromNotice = open(1, noticeId);
        waitFor(() -> SERVER.store().table("official_notice_reads").size() == 1);
        assertEquals(noticeId, SERVER.store().table("official_notice_reads").all().get(0).get("notice_id").getAsLong());

        // Clearing the saved auth makes the next screen opened a guest's.
        com.evratix.thinksnsplus.base.AppApplication.getContext().getAuthRepository().clearAuthBean();
        InfoDetailActivity asGuest = open(1, null);
        waitFor(() -> "赞 0".equals(text(asGuest, R.id.tv_info_detail_like)));
        // A guest's like tap shows a popup and stores no like, and the comment tap starts no
        // screen.
        click(asGuest, R.id.tv_info_detail_like);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertTrue(SERVER.store().table("info_likes").all().isEmpty());
        click(asGuest, R.id.tv_info_detail_comment);
        assertNull(shadowOf(asGuest).getNextStartedActivity());

        // Id 99 was never seeded, so the screen has to show its deleted view.
        InfoDetailActivity deleted = open(99, null);
        waitFor(() -> deleted.findViewById(R.id.tv_info_detail_deleted).getVisibility() == View.VISIBLE);
        assertNotNull(fromNotice);
    }
}
