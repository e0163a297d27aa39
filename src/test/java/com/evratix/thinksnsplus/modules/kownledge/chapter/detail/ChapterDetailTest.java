/*
 * Exercises the course chapter reader, its buying flow and chapter writing under Robolectric
 * against a stub server configured by KownTestSupport. Each test seeds users with points, a priced
 * course and chapters with free and paid html. It then opens the course screen as a chosen user
 * and taps a chapter row; openChapter waits for the title, so later checks see a loaded chapter.
 * Web content is checked through the WebView shadow and the preview assets, and JavaScript bridge
 * calls are simulated with FeedTestSupport.editorCalls. Assertions read the fragment's chapter
 * bean, view visibility, started intents and store rows.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.text;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.dynamic.FeedTestSupport;
import com.evratix.thinksnsplus.modules.editor.TSEditorActivity;
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor;
import com.evratix.thinksnsplus.modules.home.HomeActivityTest;
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity;
import com.evratix.thinksnsplus.modules.kownledge.chapter.publish.PublishChapterActivity;
import com.evratix.thinksnsplus.modules.kownledge.KownTestSupport;
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.KownledgeOrderActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * Reading a course's chapters, opened from the course screen's chapter list: the free part for
 * everyone (the preview page with its style and script, an @user's and a #topic#'s taps, the price with the reader's points, none for
 * one who never had any), the paid part for a buyer and the author, the error tip when the course is
 * gone; buying from a chapter, moving between chapters, the last chapter read, the author's chapter menu; writing a chapter in the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterDetailTest {

    /**
     * One rule object serves as both class rule and test rule, configured by
     * KownTestSupport.config. Each test then adds its own rows.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(KownTestSupport::config);

    /** Taps the chapter list's {@code row} on the course screen; the chapter titled {@code title} opens. */
    private static ChapterDetailActivity openChapter(KownledgeDetailActivity course, String row, String title) {
        // The row label and the expected title can differ, because a draft's row carries a suffix,
        // so both are passed.
        KownTestSupport.tapRow(course, row);
        ChapterDetailActivity chapter = KownTestSupport.next(course, ChapterDetailActivity.class);
        waitFor(() -> title.equals(text(chapter, R.id.tv_chapter_title)));
        return chapter;
    }

    private static ChapterDetailFragment page(ChapterDetailActivity activity) {
        // getContanierFragment is used as spelled. It yields the fragment whose chapter bean the
        // tests read.
        return activity.getContanierFragment();
    }

    @Test
    public void aReaderBuysFromAChapterThenReadsThePaidPartAndMovesOn() throws Exception {
        Store store = SERVER.store();
        // The last argument is the user's points: the author has none, and the reader has 100,
        // enough for the course price of 30.
        long author = KownTestSupport.user(store, "bob", 0);
        long reader = KownTestSupport.user(store, "amy", 100);
        long course = KownTestSupport.course(store, "Kotlin 入门", author, 30, 1);
        // Chapter one has both parts and chapter two only a free part; both are published.
        long first = KownTestSupport.chapter(store, course, "第一章", "<p>免费</p>", "<p>付费</p>", true);
        KownTestSupport.chapter(store, course, "第二章", "<p>二</p>", "", true);

        ChapterDetailActivity activity = openChapter(KownTestSupport.openCourse(store, reader, "Kotlin 入门"), "第一章", "第一章");
        // the preview page's style and script are shipped, and the script's taps go to the app's bridge
        WebView free = (WebView) ((TSRichTextEditor) activity.findViewById(R.id.webview_free)).getView();
        // The free part is loaded as data with a base URL, and the page must name the preview
        // stylesheet and script.
        String page = shadowOf(free).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("\"preview.css\"") && page.contains("\"preview.js\""));
        // Opening and closing the stylesheet only proves the asset exists; a missing asset throws
        // and fails the test.
        activity.getAssets().open("www/preview.css").close();
        // Scanner with the \A delimiter reads the whole script as one token. The regex then picks
        // out every launcher.name( call.
        Matcher call = Pattern.compile("launcher\\.(\\w+)\\(").matcher(new Scanner(activity.getAssets().open("www/preview.js"), "UTF-8").useDelimiter("\\A").next());
        List<String> calls = new ArrayList<>();
        while (call.find()) {
            calls.add(call.group(1));
            // getMethod throws if the bridge lacks a one-String method of that name. Each method
            // found must also carry @JavascriptInterface so the WebView may call it.
            assertTrue(TSRichTextEditor.TSAndroid4JsInterface.class.getMethod(call.group(1), String.class).isAnnotationPresent(JavascriptInterface.class));
        }
        // Both tap handlers the later steps use must be among the script's calls.
        assertTrue(calls.containsAll(Arrays.asList("clickImage", "clickAtTopic")));
        // an @user tapped in the free part opens that user's personal centre
        FeedTestSupport.editorCalls(activity, R.id.webview_free, "clickAtTopic", "{\"name\":\"bob\",\"id\":\"" + author + "\",\"type\":\"at\"}");
        Intent centre = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalCenterActivity.class.getName(), centre.getComponent().getClassName());
        assertEquals(author, ((UserInfoBean) centre.getParcelableExtra(PersonalCenterFragment.BUNDLE_USER)).getUser_id().longValue());
        // only the free part came, and the price shows with my balance
        assertNull(page(activity).getChapterBean().getPaid_content());
        assertEquals(View.GONE, activity.findViewById(R.id.webview_pay).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_pay_tips).getVisibility());
        assertTrue(text(activity, R.id.tv_kown_tips).contains("余额 100"));
        assertFalse(activity.findViewById(R.id.txt_last).isEnabled());

        // Buying runs through the order screen. 100 points minus the price of 30 leaves 70, both
        // in the store and in the cached login.
        activity.findViewById(R.id.tv_kown_buy).performClick();
        KownledgeOrderActivity order = KownTestSupport.next(activity, KownledgeOrderActivity.class);
        order.findViewById(R.id.tv_kown_buy).performClick();
        waitFor(order::isFinishing);
        assertEquals(70, store.points(reader));
        assertEquals(70, AppApplication.getmCurrentLoginAuth().getUser().getCurrency().getSum());

        // the chapter comes again with its paid part
        waitFor(() -> "<p>付费</p>".equals(page(activity).getChapterBean().getPaid_content()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.webview_pay).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bottom_container).getVisibility());
        // a #topic# tapped in the paid part opens the Q&A topic
        FeedTestSupport.editorCalls(activity, R.id.webview_pay, "clickAtTopic", "{\"name\":\"Kotlin\",\"id\":\"7\",\"type\":\"topic\"}");
        // A topic-type payload opens the Q&A topic detail and passes the id on unchanged as the
        // string "7".
        Intent topic = shadowOf(activity).getNextStartedActivity();
        assertEquals(QATopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("7", topic.getStringExtra(QATopicDetailActivity.BUNDLE_TOPIC_ID_OR_TITLE));

        // after 5 s on a chapter it is kept as the last one read
        JsonObject paid = store.table("knowledge_orders").all().get(0);
        // Polls the order row's last_read_cid. Comparing string forms lets the long id match a
        // numeric JSON value, and an absent field reads as "null", so the wait continues.
        waitFor(() -> String.valueOf(first).equals(String.valueOf(store.table("knowledge_orders").get(paid.get("id").getAsLong()).get("last_read_cid"))));

        // Next moves to chapter two, the last one, where next is disabled; previous then returns
        // to chapter one.
        activity.findViewById(R.id.txt_next).performClick();
        waitFor(() -> "第二章".equals(text(activity, R.id.tv_chapter_title)));
        assertFalse(activity.findViewById(R.id.txt_next).isEnabled());
        activity.findViewById(R.id.txt_last).performClick();
        waitFor(() -> "第一章".equals(text(activity, R.id.tv_chapter_title)));
    }

    @Test
    public void aReaderWhoNeverHadPointsSeesThePriceWithABalanceOfNone() {
        Store store = SERVER.store();
        long author = KownTestSupport.user(store, "bob", 0);
        // With zero points the tip must still show a balance, as 0.
        long reader = KownTestSupport.user(store, "amy", 0);
        long course = KownTestSupport.course(store, "Kotlin 入门", author, 30, 1);
        KownTestSupport.chapter(store, course, "第一章", "<p>免费</p>", "<p>付费</p>", true);

        ChapterDetailActivity activity = openChapter(KownTestSupport.openCourse(store, reader, "Kotlin 入门"), "第一章", "第一章");
        waitFor(() -> activity.findViewById(R.id.ll_pay_tips).getVisibility() == View.VISIBLE);
        assertTrue(text(activity, R.id.tv_kown_tips).contains("余额 0"));
    }

    @Test
    public void aChapterWhoseCourseIsGoneShowsTheErrorTip() {
        Store store = SERVER.store();
        long author = KownTestSupport.user(store, "bob", 0);
        long reader = KownTestSupport.user(store, "amy", 100);
        long course = KownTestSupport.course(store, "Kotlin 入门", author, 30, 1);
        KownTestSupport.chapter(store, course, "第一章", "<p>免费</p>", "<p>付费</p>", true);

        KownledgeDetailActivity detail = KownTestSupport.openCourse(store, reader, "Kotlin 入门");
        // The course is removed after its screen has loaded but before the row tap, so the chapter
        // request meets a missing course.
        store.table("knowledge").remove(course);
        KownTestSupport.tapRow(detail, "第一章");
        ChapterDetailActivity activity = KownTestSupport.next(detail, ChapterDetailActivity.class);
        waitFor(() -> activity.findViewById(R.id.fl_deleted).getVisibility() == View.VISIBLE);
        // the tip shows, and the loading view is gone (the error path ran to its end)
        List<String> shown = HomeActivityTest.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("暂无内容"));
        assertFalse(shown.toString(), shown.contains("加载中…"));
    }

    @Test
    public void theAuthorReadsBothPartsPublishesADraftAndDeletesAChapter() {
        Store store = SERVER.store();
        long author = KownTestSupport.user(store, "bob", 0);
        long course = KownTestSupport.course(store, "Kotlin 入门", author, 30, 1);
        // The chapter is unpublished: its row label carries the draft suffix, and its author sees
        // the paid part without buying.
        long draft = KownTestSupport.chapter(store, course, "草稿章", "<p>免费</p>", "<p>付费</p>", false);

        ChapterDetailActivity activity = openChapter(KownTestSupport.openCourse(store, author, "Kotlin 入门"), "草稿章（草稿）", "草稿章");
        assertEquals("<p>付费</p>", page(activity).getChapterBean().getPaid_content());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.webview_pay).getVisibility());

        // Publishing from the menu sets the row's published flag. Deleting takes the menu entry
        // and then the confirming popup row, after which the store row is gone.
        KownTestSupport.tapMenu(activity, R.id.iv_more, "发布");
        waitFor(() -> store.table("knowledge_chapters").get(draft).get("published").getAsBoolean());

        KownTestSupport.tapMenu(activity, R.id.iv_more, "删除");
        KownTestSupport.tapPopupRow("删除这个章节");
        waitFor(() -> store.table("knowledge_chapters").get(draft) == null);
    }

    @Test
    public void theAuthorWritesAChapterInTheEditorAndTheCourseListsIt() {
        Store store = SERVER.store();
        long author = KownTestSupport.user(store, "bob", 0);
        long course = KownTestSupport.course(store, "Kotlin 入门", author, 30, 1);
        KownledgeDetailActivity detail = KownTestSupport.openCourse(store, author, "Kotlin 入门");
        // The author's course screen offers adding a chapter, which opens the publish screen.
        detail.findViewById(R.id.tv_kownledge_detail_add_chapter).performClick();
        PublishChapterActivity publish = KownTestSupport.next(detail, PublishChapterActivity.class);
        AccountTestSupport.type(publish, R.id.et_chapter_title, "第一章");

        // the free part is written on the editor page, which hands its html back
        publish.findViewById(R.id.et_free_content).performClick();
        // peek reads the for-result intent without taking it off Robolectric's queue. The intent
        // is kept so the editor's result can be paired with this request.
        Intent toEditor = shadowOf(publish).peekNextStartedActivityForResult().intent;
        TSEditorActivity editor = KownTestSupport.next(publish, TSEditorActivity.class);
        // Simulates the editor page sending its html and empty media lists through the bridge.
        FeedTestSupport.editorCalls(editor, R.id.webview_ts_editor, "sendContentHTML",
                "{\"html\":\"<p>免费</p>\",\"medias\":[],\"pendingImages\":[],\"pendingVideos\":[],\"isEmpty\":false}");
        // The editor's result code and intent are handed back by hand to fill the free part on the
        // publish screen.
        shadowOf(publish).receiveResult(toEditor, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        publish.findViewById(R.id.tv_toolbar_right).performClick();
        // Submitting creates exactly one row holding the title, the free html, the course id and
        // published set true.
        waitFor(() -> store.table("knowledge_chapters").size() == 1);
        JsonObject chapter = store.table("knowledge_chapters").all().get(0);
        assertEquals("第一章", chapter.get("title").getAsString());
        assertEquals("<p>免费</p>", chapter.get("free_content").getAsString());
        assertEquals(course, chapter.get("knowledge_id").getAsLong());
        assertTrue(chapter.get("published").getAsBoolean());
        // The final tap checks that the course screen now lists the new chapter.
        KownTestSupport.tapRow(detail, "第一章");
    }
}
