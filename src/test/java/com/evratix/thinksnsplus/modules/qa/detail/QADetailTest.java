/*
 * Most tests reach the question the way a user would: they build the Q&A list, tap the question's
 * row, and build QADetailActivity from the intent that the tap started. openQuestion returns only
 * after the title has loaded. After signIn, each test opens a new detail, so that screen is built
 * under the new account. Answer pages are found among the container fragment's child fragments by
 * their dynamic type, and menus and sheets through the latest popup recorded by the application
 * shadow. The tall 2000dp screen gives the page room to lay out its answer rows.
 */
package com.evratix.thinksnsplus.modules.qa.detail;

import static com.evratix.thinksnsplus.modules.qa.QAScreensTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment;
import com.evratix.thinksnsplus.modules.dynamic.FeedTestSupport;
import com.evratix.thinksnsplus.modules.dynamic.send.newui.SendDynamicNewuiAct;
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.qa.QAScreensTest;
import com.evratix.thinksnsplus.modules.qa.create.CreateQAActivity;
import com.evratix.thinksnsplus.modules.qa.main.QAMainActivity;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * A question opened from the Q&A list (Q1): its title, author, reward and counts, an @user's and a #topic#'s taps; collecting it (Q2);
 * its answers, the most liked first under hot and the newest first under new, each with its
 * comment sheet (Q4); answering (Q3); the menu (Q5): the author edits or deletes, others report.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class QADetailTest {
    /**
     * The static rule runs seed on its store and applies both per class and per test.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(QADetailTest::seed);

    /**
     * The question is the first in its table, and later tests address it by id 1. The answerer's
     * answer gets 3 likes so it leads the hot list; the asker's answer is added later so it leads
     * the new list.
     */
    private static void seed(Store store) {
        JsonObject asker = store.addUser("阿问", "13800000051", null, "secret");
        JsonObject answerer = store.addUser("阿答", "13800000052", null, "secret");
        long question = QAScreensTest.question(store, asker, "猫为什么怕水", 5);
        long liked = QAScreensTest.answer(store, answerer, question, "它们的毛不容易干");
        store.table("feeds").set(liked, "feed_digg_count", 3);
        QAScreensTest.answer(store, asker, question, "天性如此");
    }

    /**
     * Signs in the seeded user whose login is the given phone number.
     */
    private static void signIn(String phone) {
        AccountTestSupport.signIn(SERVER.store(), SERVER.store().userByLogin(phone));
    }

    /** The question, opened from its row in the Q&A list. */
    private static QADetailActivity openQuestion() {
        // A new list and a new detail are built on each call, so a detail opened after signIn is
        // built under that account.
        Activity list = Robolectric.buildActivity(QAMainActivity.class).setup().get();
        ((View) shown(list, "猫为什么怕水").getParent()).performClick();
        // The click went to the title's parent, the row view; the intent it started is read from
        // the list's shadow.
        Intent intent = shadowOf(list).getNextStartedActivity();
        QADetailActivity detail = Robolectric.buildActivity(QADetailActivity.class, intent).setup().get();
        AccountTestSupport.waitForText(detail, R.id.tv_large_title, "猫为什么怕水");
        return detail;
    }

    /**
     * Returns the answer page whose dynamic type equals type, spelt as the app spells it; with no
     * such page, the AssertionError names the missing type.
     */
    private static QADynamicFragment answers(QADetailActivity detail, String type) {
        for (Fragment page : detail.getContanierFragment().getChildFragmentManager().getFragments()) {
            if (page instanceof QADynamicFragment && type.equals(((QADynamicFragment) page).getDynamicType())) {
                return (QADynamicFragment) page;
            }
        }
        throw new AssertionError("no " + type + " page");
    }

    private static PopupWindow menu(QADetailActivity detail) {
        detail.findViewById(R.id.iv_toolbar_more).performClick();
        // The condition is true at once, so this call is kept only for what waitFor does before
        // its first check.
        AccountTestSupport.waitFor(() -> true);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void aQuestionShowsItsAnswersHotAndNewWithTheirCommentSheets() {
        QADetailActivity detail = openQuestion();
        assertEquals("阿问", AccountTestSupport.text(detail, R.id.tv_user_name));
        // The tip begins with the reward of 5 set in seed and ends with the counts of 2 answers
        // and 0 favourites.
        assertTrue(AccountTestSupport.text(detail, R.id.tv_qa_tip).startsWith("悬赏 5"));
        assertTrue(AccountTestSupport.text(detail, R.id.tv_qa_tip).endsWith("2 个回答 · 0 人收藏"));

        QADynamicFragment hot = answers(detail, "qa_detial_hot");
        QADynamicFragment fresh = answers(detail, "qa_detail_new");
        // Both lists load after the page opens, so both are awaited to hold the 2 answers before
        // their order is read.
        AccountTestSupport.waitFor(() -> hot.getListDatas().size() == 2 && fresh.getListDatas().size() == 2);
        assertEquals("它们的毛不容易干", hot.getListDatas().get(0).getFeed_content());
        assertEquals("天性如此", fresh.getListDatas().get(0).getFeed_content());
        assertEquals("阿答", hot.getListDatas().get(0).getUserInfoBean().getName());

        // an @user tapped in the question opens that user's personal centre, a #topic# the Q&A topic
        FeedTestSupport.editorCalls(detail, R.id.rt_qa_content, "clickAtTopic", "{\"name\":\"阿答\",\"id\":\"2\",\"type\":\"at\"}");
        Intent centre = shadowOf(detail).getNextStartedActivity();
        assertEquals(PersonalCenterActivity.class.getName(), centre.getComponent().getClassName());
        assertEquals(2L, ((UserInfoBean) centre.getParcelableExtra(PersonalCenterFragment.BUNDLE_USER)).getUser_id().longValue());
        // For a topic, the id goes to QATopicDetailActivity as a string extra, here 7.
        FeedTestSupport.editorCalls(detail, R.id.rt_qa_content, "clickAtTopic", "{\"name\":\"猫\",\"id\":\"7\",\"type\":\"topic\"}");
        Intent topic = shadowOf(detail).getNextStartedActivity();
        assertEquals(QATopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("7", topic.getStringExtra(QATopicDetailActivity.BUNDLE_TOPIC_ID_OR_TITLE));

        View row = shown(detail, "它们的毛不容易干");
        // Climbs from the answer's text to the first ancestor that holds a comment button, which
        // is that answer's row.
        while (row.findViewById(R.id.tv_dynamic_comment) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tv_dynamic_comment).performClick();
        // The comment sheet is added to the comment_content container after the tap, so the test
        // waits for it before checking that it holds the tapped answer.
        AccountTestSupport.waitFor(() -> detail.getSupportFragmentManager().findFragmentById(R.id.comment_content) != null);
        DynamicCommentFragment sheet = (DynamicCommentFragment) detail.getSupportFragmentManager().findFragmentById(R.id.comment_content);
        assertEquals("它们的毛不容易干", sheet.getCurrentDynamic().getFeed_content());
    }

    @Test
    public void aReaderCollectsAQuestionAndAGuestIsAskedToSignIn() throws InterruptedException {
        QADetailActivity detail = openQuestion();
        AccountTestSupport.click(detail, R.id.tv_qa_collect);
        // A guest's tap shows a sign-in popup and writes no favourite.
        PopupWindow login = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(login.isShowing() && AccountTestSupport.tab(login.getContentView(), "去登录") != null);
        assertEquals(0, SERVER.store().table("question_favorites").size());

        signIn("13800000052");
        detail = openQuestion();
        AccountTestSupport.waitForText(detail, R.id.tv_qa_collect, "收藏");
        AccountTestSupport.click(detail, R.id.tv_qa_collect);
        AccountTestSupport.waitForText(detail, R.id.tv_qa_collect, "已收藏");
        assertEquals(1, SERVER.store().table("question_favorites").size());
        // With the collect, the favourite count in the tip goes from 0 to 1.
        assertTrue(AccountTestSupport.text(detail, R.id.tv_qa_tip).endsWith("1 人收藏"));

        Thread.sleep(1000); // the button takes one tap a second
        AccountTestSupport.click(detail, R.id.tv_qa_collect);
        AccountTestSupport.waitForText(detail, R.id.tv_qa_collect, "收藏");
        assertEquals(0, SERVER.store().table("question_favorites").size());
    }

    @Test
    public void theAuthorEditsAndDeletesAQuestionOthersReportIt() {
        // The answerer is not the author, so the menu offers report but neither edit nor delete.
        signIn("13800000052");
        QADetailActivity detail = openQuestion();
        PopupWindow sheet = menu(detail);
        assertNull(AccountTestSupport.tab(sheet.getContentView(), "编辑问题"));
        assertNull(AccountTestSupport.tab(sheet.getContentView(), "删除"));
        AccountTestSupport.tab(sheet.getContentView(), "举报").performClick();
        Intent report = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        ReportResourceBean reported = report.getParcelableExtra(ReportActivity.BUNDLE_REPORT_RESOURCE_DATA);
        assertEquals(ReportType.QA, reported.getType());

        signIn("13800000051");
        QADetailActivity mine = openQuestion();
        sheet = menu(mine);
        assertNull(AccountTestSupport.tab(sheet.getContentView(), "举报"));
        AccountTestSupport.tab(sheet.getContentView(), "编辑问题").performClick();
        // Edit starts CreateQAActivity for a result; the editor's result intent is handed back to
        // the detail with RESULT_OK, after which the detail shows the new title.
        ShadowActivity.IntentForResult started = shadowOf(mine).getNextStartedActivityForResult();
        Activity edit = Robolectric.buildActivity(CreateQAActivity.class, started.intent).setup().get();
        assertEquals("猫为什么怕水", AccountTestSupport.text(edit, R.id.et_qa_title));
        AccountTestSupport.type(edit, R.id.et_qa_title, "猫为什么不爱洗澡");
        edit.findViewById(R.id.tv_toolbar_right).performClick();
        // The editor's result intent is read only after the editor finishes.
        AccountTestSupport.waitFor(edit::isFinishing);
        shadowOf(mine).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        AccountTestSupport.waitForText(mine, R.id.tv_large_title, "猫为什么不爱洗澡");

        AccountTestSupport.tab(menu(mine).getContentView(), "删除").performClick();
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The confirming row is found by its question text; tapping it deletes the question, the
        // detail finishes, and question 1 is gone from the store.
        AccountTestSupport.tab(confirm.getContentView(), "确定删除这个问题？").performClick();
        AccountTestSupport.waitFor(mine::isFinishing);
        assertNull(SERVER.store().table("questions").get(1));
    }

    @Test
    public void aSignedInUserAnswersWithTextAndAGuestIsAskedToSignIn() {
        QADetailActivity detail = openQuestion();
        AccountTestSupport.click(detail, R.id.tv_qa_answer);
        // A guest's tap on answer starts no screen.
        assertNull(shadowOf(detail).getNextStartedActivity());

        signIn("13800000052");
        QADetailActivity signedIn = openQuestion();
        AccountTestSupport.click(signedIn, R.id.tv_qa_answer);
        PopupWindow publish = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The publish options load into the popup, so the video row is awaited before the image
        // row is checked.
        AccountTestSupport.waitFor(() -> AccountTestSupport.tab(publish.getContentView(), "视频") != null);
        assertTrue(AccountTestSupport.tab(publish.getContentView(), "图片") != null);
        ((View) AccountTestSupport.tab(publish.getContentView(), "文字").getParent()).performClick();
        // The tap went to the text option's parent row; the popup closes before the composer is
        // started.
        AccountTestSupport.waitFor(() -> !publish.isShowing());
        Intent send = shadowOf(signedIn).getNextStartedActivity();
        assertEquals(SendDynamicNewuiAct.class.getName(), send.getComponent().getClassName());
        Activity compose = Robolectric.buildActivity(SendDynamicNewuiAct.class, send).setup().get();
        AccountTestSupport.click(compose, R.id.tv_toolbar_right);
        // The answer's HTML is sent from the composer's editor after the toolbar tap; the stored
        // feed, found by its bare text, carries question_id 1.
        FeedTestSupport.editorSends(compose, R.id.webview_wenzhang, "<p>因为毛不容易干</p>");
        AccountTestSupport.waitFor(() -> SERVER.store().table("feeds").first("feed_content", "因为毛不容易干") != null);
        assertEquals(1, SERVER.store().table("feeds").first("feed_content", "因为毛不容易干").get("question_id").getAsLong());
    }

    @Test
    public void aDeletedQuestionShowsItIsGone() {
        // Question 1 is removed before opening, so the detail has to show its deleted view.
        SERVER.store().table("questions").remove(1);
        // start gets the application context, so its intent is read from the application's shadow.
        QADetailActivity.start(RuntimeEnvironment.getApplication(), 1);
        QADetailActivity detail = Robolectric.buildActivity(QADetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        AccountTestSupport.waitFor(() -> detail.findViewById(R.id.fl_deleted).getVisibility() == View.VISIBLE);
    }
}
