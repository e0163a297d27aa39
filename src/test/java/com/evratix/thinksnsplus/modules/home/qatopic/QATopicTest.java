/*
 * Drives the Q&A topic screens under Robolectric against a stub server whose store each test seeds
 * and then inspects. The seed adds two users, a home-grid entry that leads to the topic list, two
 * topics by the first user, and one feed tied to topic 1; moreTopics adds 21 more. Tests reach
 * screens either by clicking through the home activity or by starting the detail activity
 * directly. They wait on asynchronous loads through AccountTestSupport before asserting on views
 * or store rows. Results of screens opened for a result are handed back by hand with
 * receiveResult, because each screen is built separately.
 */
package com.evratix.thinksnsplus.modules.home.qatopic;

import static com.evratix.thinksnsplus.modules.qa.QAScreensTest.next;
import static com.evratix.thinksnsplus.modules.qa.QAScreensTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.data.source.local.QATopicListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.create_topic.CreateQATopicActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.list.QATopicListActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.list.QATopicListFragment;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.report.ReportType;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * Q&A topics (36-40): the home grid's topic entry lists the topics page by page, a topic shows its description,
 * creator and newest feed; a user creates a topic from the list, its creator edits it from the
 * topic's menu where others report it; the search page asks the server for topics by title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class QATopicTest {
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(QATopicTest::seed);

    /**
     * Insert order matters: the tests expect the first topic to get id 1 and the second id 2, and
     * the feed's theme value 1 ties it to the first topic, whose detail page shows it.
     */
    private static void seed(Store store) {
        JsonObject creator = store.addUser("老摄", "13800000031", null, "secret");
        store.addUser("小游", "13800000032", null, "secret");
        JsonObject entry = new JsonObject();
        entry.addProperty("name", "话题广场");
        entry.addProperty("address", "theme-list");
        store.table("recommend_entries").insert(entry);
        topic(store, creator, "摄影技巧", "分享拍照心得");
        topic(store, creator, "旅行攻略", "去哪儿玩");
        JsonObject feed = new JsonObject();
        feed.add("user_id", creator.get("id"));
        feed.addProperty("feed_content", "晚霞怎么拍");
        feed.addProperty("theme", 1);
        store.table("feeds").insert(feed);
    }

    /**
     * Builds one topic row and links the creator by copying only the user's id element into
     * creator_user_id.
     */
    private static void topic(Store store, JsonObject creator, String title, String description) {
        JsonObject topic = new JsonObject();
        topic.addProperty("title", title);
        topic.addProperty("description", description);
        topic.add("creator_user_id", creator.get("id"));
        store.table("qa_topics").insert(topic);
    }

    /** Newer topics than the seeded two: 23 in all, more than a page. */
    private static void moreTopics() {
        // The creator is read back from the store by phone because the seed's local variable is
        // out of scope. Titles run from 3 to 23, which with the seeded two makes 23 rows, and each
        // has an empty description.
        JsonObject creator = SERVER.store().userByLogin("13800000031");
        for (int i = 3; i <= 23; i++) {
            topic(SERVER.store(), creator, "话题" + i, "");
        }
    }

    /**
     * Looks up the store's user row by phone and signs that user in on the app side.
     */
    private static void signIn(String phone) {
        AccountTestSupport.signIn(SERVER.store(), SERVER.store().userByLogin(phone));
    }

    /** The topic list, opened from the home grid's topic entry. */
    private static QATopicListActivity openList() {
        // Builds a fresh home activity through its whole lifecycle. The click goes to the parent
        // of the entry's label, the grid cell, not to the label itself.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((View) shown(home, "话题广场").getParent()).performClick();
        return next(home, QATopicListActivity.class);
    }

    private static QATopicDetailActivity openTopic(String idOrTitle) {
        // Starts the detail screen from the application context with an id or a title. The intent
        // it fires is then taken from the application's started-activity queue and used to build
        // the activity, so the real extras are used.
        QATopicDetailActivity.startQATopicDetail(RuntimeEnvironment.getApplication(), idOrTitle);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(QATopicDetailActivity.class, intent).setup().get();
    }

    @Test
    public void theHomeGridListsTopicsPageByPageAndATopicShowsItsNewestFeed() {
        // With 23 topics the first load stops at DEFAULT_PAGE_SIZE rows and the explicit load-more
        // fetches the rest, so the two waits together check paging.
        moreTopics();
        signIn("13800000032");
        QATopicListActivity list = openList();
        QATopicListFragment fragment = (QATopicListFragment) list.getContanierFragment();
        AccountTestSupport.waitFor(() -> fragment.getListDatas().size() == TSListFragment.DEFAULT_PAGE_SIZE);
        fragment.onLoadMore(list.findViewById(R.id.refreshlayout));
        AccountTestSupport.waitFor(() -> fragment.getListDatas().size() == 23);
        ((RecyclerView) list.findViewById(R.id.swipe_target)).scrollToPosition(22);
        // The scroll to index 22, the last of 23 rows, comes first so that the seeded topics,
        // which are listed after the newer ones, are laid out before shown looks for them.
        shown(list, "#旅行攻略#");
        ((View) shown(list, "#摄影技巧#").getParent()).performClick();
        // The detail must show the first topic's description, its creator line and the feed seeded
        // with theme 1.
        QATopicDetailActivity detail = next(list, QATopicDetailActivity.class);
        AccountTestSupport.waitForText(detail, R.id.tv_qa_des, "分享拍照心得");
        assertEquals("创建者：老摄", AccountTestSupport.text(detail, R.id.tv_qa_join_num));
        AccountTestSupport.waitForText(detail, R.id.tv_content_discuss, "晚霞怎么拍");
    }

    @Test
    public void aTopicOpensByTitleAndOneDeletedSinceIsDroppedFromTheCache() {
        // Opening by title fills the local cache, which is then read by id 2, the second seeded
        // topic.
        AccountTestSupport.waitForText(openTopic("旅行攻略"), R.id.tv_qa_des, "去哪儿玩");
        QATopicListBeanGreenDaoImpl cache = new QATopicListBeanGreenDaoImpl(RuntimeEnvironment.getApplication());
        assertEquals("去哪儿玩", cache.getSingleDataFromCache(2L).getDescription());

        // The row is removed only in the stub store. The next open by id must show the deleted tip
        // and must also evict id 2 from the local cache, which assertNull checks.
        SERVER.store().table("qa_topics").remove(2);
        AccountTestSupport.waitForText(openTopic("2"), R.id.tv_qa_des, "话题已被删除");
        assertNull(cache.getSingleDataFromCache(2L));
    }

    @Test
    public void aUserCreatesATopicWithAFreeTitle() {
        signIn("13800000032");
        QATopicListActivity list = openList();
        // Waiting for a seeded topic first ensures the list has loaded before the toolbar action
        // is used.
        shown(list, "#旅行攻略#");
        AccountTestSupport.click(list, R.id.tv_toolbar_right);
        // The create screen is opened for a result, so its intent is taken from the list's
        // for-result queue and kept for receiveResult later.
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        Activity create = Robolectric.buildActivity(CreateQATopicActivity.class, started.intent).setup().get();

        // An empty title must only raise the prompt. A duplicate title must raise the exists tip
        // and leave the store at two topics.
        create.findViewById(R.id.tv_toolbar_right).performClick();
        shown(create, "请输入话题名称");
        AccountTestSupport.type(create, R.id.et_topic_title, "旅行攻略");
        create.findViewById(R.id.tv_toolbar_right).performClick();
        shown(create, "话题已存在");
        assertEquals(2, SERVER.store().table("qa_topics").size());

        AccountTestSupport.type(create, R.id.et_topic_title, "美食");
        AccountTestSupport.type(create, R.id.et_topic_description, "好吃的");
        create.findViewById(R.id.tv_toolbar_right).performClick();
        // A new title and description finish the screen once the server accepts them. The new row
        // must carry the signed-in user's id as its creator.
        AccountTestSupport.waitFor(create::isFinishing);
        JsonObject made = SERVER.store().table("qa_topics").first("title", "美食");
        assertEquals("好吃的", made.get("description").getAsString());
        assertEquals(SERVER.store().userByLogin("13800000032").get("id").getAsLong(), made.get("creator_user_id").getAsLong());

        // Handing the create screen's result back to the list makes the list open the new topic's
        // detail and show the topic in its rows.
        shadowOf(list).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(create).getResultIntent());
        AccountTestSupport.waitForText(next(list, QATopicDetailActivity.class), R.id.tv_qa_des, "好吃的");
        shown(list, "#美食#");
    }

    @Test
    public void theCreatorEditsATopicAndOthersReportIt() {
        signIn("13800000032");
        // The first pass runs as a user who did not create topic 1: the menu must lack the edit
        // entry but offer reporting.
        QATopicDetailActivity detail = openTopic("1");
        AccountTestSupport.waitForText(detail, R.id.tv_qa_des, "分享拍照心得");
        AccountTestSupport.click(detail, R.id.iv_toolbar_more);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNull(AccountTestSupport.tab(sheet.getContentView(), "编辑话题"));
        AccountTestSupport.tab(sheet.getContentView(), "举报").performClick();
        Intent report = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        ReportResourceBean reported = report.getParcelableExtra(ReportActivity.BUNDLE_REPORT_RESOURCE_DATA);
        // The report payload carries the theme type and the topic id as the string "1".
        assertEquals(ReportType.THEME, reported.getType());
        assertEquals("1", reported.getId());

        // The second pass runs as the creator. The same menu now has the edit entry, which reuses
        // the create screen with the title filled in.
        signIn("13800000031");
        detail = openTopic("1");
        AccountTestSupport.waitForText(detail, R.id.tv_qa_des, "分享拍照心得");
        AccountTestSupport.click(detail, R.id.iv_toolbar_more);
        sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AccountTestSupport.tab(sheet.getContentView(), "编辑话题").performClick();
        ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        Activity edit = Robolectric.buildActivity(CreateQATopicActivity.class, started.intent).setup().get();
        assertEquals("摄影技巧", AccountTestSupport.text(edit, R.id.et_topic_title));
        AccountTestSupport.type(edit, R.id.et_topic_description, "手机也能拍好");
        edit.findViewById(R.id.tv_toolbar_right).performClick();
        AccountTestSupport.waitFor(edit::isFinishing);
        // The store row with id 1 must hold the new description before the result is returned, and
        // the detail shows it only after receiveResult runs.
        assertEquals("手机也能拍好", SERVER.store().table("qa_topics").get(1).get("description").getAsString());
        shadowOf(detail).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        AccountTestSupport.waitForText(detail, R.id.tv_qa_des, "手机也能拍好");
    }

    @Test
    public void theSearchPageAsksTheServerForTopicsByTitle() {
        // No user is signed in here, and the extra topics make the search run over 23 rows.
        moreTopics();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AccountTestSupport.click(home, R.id.tv_toolbar_center);
        Activity search = next(home, SearchContainerActivity.class);
        EditText input = search.findViewById(R.id.et_search_container);
        input.setText("旅行");
        // The IME search action starts the query. Only the title containing the term must appear,
        // and the seeded topic that lacks the term must be absent.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shown(search, "#旅行攻略#");
        assertTrue(AccountTestSupport.tab(search.getWindow().getDecorView(), "#摄影技巧#") == null);
    }
}
