/*
 * Robolectric tests of the official notice list, run against a stub server whose store seed fills
 * with two users, a feed, a goods item, two news items and a notice for each. openNotices signs in
 * the seeded user, goes through the home screen's message tab and starts the list from the intent
 * the tab recorded. row and readState find an item by a text it shows and read its read-state
 * label. The tests tap rows or a text span and check the next started activity, its extras and the
 * server's tables.
 */
package com.evratix.thinksnsplus.modules.home.message.official_notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivityTest;
import com.evratix.thinksnsplus.modules.infomation.detail.InfoDetailActivity;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerTest;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBFragment;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import stubserver.StubServerRule;
import stubserver.Store;

/**
 * The official notices, from the message tab: a feed, a goods and a news notice with their read
 * state; a row opens its target, whose screen fetches it with the notice's id, which reads the
 * notice on the server and marks it in the list; a web link in a feed opens the address it stands for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class OfficialNoticeTest {
    /**
     * The rule is annotated both as a class rule and as a rule, and seed is the callback that
     * fills its store.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(OfficialNoticeTest::seed);
    /**
     * The feed's text: rows are found by it, and the web-link test clicks the span starting at
     * 网页链接 and expects the address at the end of the text.
     */
    private static final String FEED = "周末一起去爬山，路线见网页链接 https://hike.example/route";
    /**
     * Written by seed and read by openNotices to sign in; static so the rule's callback can hand
     * it over.
     */
    private static JsonObject me;
    /**
     * Notice ids returned by notice(), compared with the read record and the intent's push id.
     */
    private static long feedNotice;
    private static long infoNotice;

    /**
     * Three notices carry no recipient and are expected in the list, so the badge counts 3; the
     * fourth is addressed to the other user and must stay hidden.
     */
    private static void seed(Store store) {
        me = store.addUser("阿青", "13800000001", null, "secret");
        JsonObject other = store.addUser("山行者", "13800000002", null, null);
        JsonObject feed = new JsonObject();
        feed.add("user_id", other.get("id"));
        feed.addProperty("feed_content", FEED);
        JsonObject goods = new JsonObject();
        goods.addProperty("title", "折叠登山杖");
        JsonObject info = new JsonObject();
        info.addProperty("title", "秋季登山指南");
        // pushable_id comes from the row that insert returns, so each notice points at the stored
        // target's id.
        feedNotice = notice(store, "feeds", store.table("feeds").insert(feed), null);
        notice(store, "mall_commodities", store.table("commodities").insert(goods), null);
        infoNotice = notice(store, "infos", store.table("infos").insert(info), null);
        JsonObject elsewhere = new JsonObject();
        elsewhere.addProperty("title", "别人的资讯");
        notice(store, "infos", store.table("infos").insert(elsewhere), other);
    }

    /**
     * Builds an official_notices row and returns the id the table gave it as a long; with a null
     * recipient no user_id is written at all.
     */
    private static long notice(Store store, String type, JsonObject target, JsonObject to) {
        JsonObject notice = new JsonObject();
        notice.addProperty("pushable_type", type);
        notice.add("pushable_id", target.get("id"));
        if (to != null) {
            notice.add("user_id", to.get("id"));
        }
        return store.table("official_notices").insert(notice).get("id").getAsLong();
    }

    /** The notices, opened from the message tab's entry. */
    private static OfficialNoticeActivity openNotices() {
        AccountTestSupport.signIn(SERVER.store(), me);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((View) home.findViewById(R.id.iv_message).getParent()).performClick();
        TextView badge = home.findViewById(R.id.bv_message_official_notice);
        // Waits for a count of 3, one per unread notice of this user, so the list is loaded before
        // its entry is tapped.
        KownledgeContainerTest.waitUntil(() -> "3".equals(badge.getText().toString()));
        home.findViewById(R.id.ll_message_official_notice).performClick();
        // Robolectric only records the start, so the list activity is built from the captured
        // intent.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(OfficialNoticeActivity.class.getName(), started.getComponent().getClassName());
        OfficialNoticeActivity notices = Robolectric.buildActivity(OfficialNoticeActivity.class, started).setup().get();
        waitForShown(notices, FEED, "折叠登山杖", "秋季登山指南");
        return notices;
    }

    /**
     * Polls the texts visible under the decor view until every given text is among them.
     */
    private static void waitForShown(Activity activity, String... texts) {
        KownledgeContainerTest.waitUntil(() ->
                HomeActivityTest.visibleTexts(activity.getWindow().getDecorView()).containsAll(Arrays.asList(texts)));
    }

    /** The list row (the RecyclerView's child) that shows {@code text}. */
    private static View row(Activity activity, String text) {
        View view = AccountTestSupport.tab(activity.getWindow().getDecorView(), text);
        // Climbs from the view showing the text up to the item view whose parent is the
        // RecyclerView, the root of that row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * The label reads 未读 while a notice is unread and 已读 after it is read.
     */
    private static String readState(Activity activity, String text) {
        return ((TextView) row(activity, text).findViewById(R.id.tv_read_state)).getText().toString();
    }

    @Test
    public void aNewsNoticeOpensTheNewsWhichReadsIt() {
        OfficialNoticeActivity notices = openNotices();
        List<String> shown = HomeActivityTest.visibleTexts(notices.getWindow().getDecorView());
        // The news notice addressed to the other user is absent from the list.
        assertFalse(shown.toString(), shown.contains("别人的资讯"));
        assertEquals("未读", readState(notices, "秋季登山指南"));

        row(notices, "秋季登山指南").performClick();
        Intent started = shadowOf(notices).getNextStartedActivity();
        assertEquals(InfoDetailActivity.class.getName(), started.getComponent().getClassName());
        // The extra carries the notice's id, not the news item's; it defaults to 0 when missing,
        // which would fail here.
        assertEquals(infoNotice, started.getLongExtra(InfoDetailActivity.BUNDLE_PUSH_ID, 0));
        // Building the detail screen is what reads the notice, and the open list's row turns 已读
        // without being reloaded.
        Robolectric.buildActivity(InfoDetailActivity.class, started).setup();
        KownledgeContainerTest.waitUntil(() -> "已读".equals(readState(notices, "秋季登山指南")));
        // The goods row stays unread, so only the opened notice was marked.
        assertEquals("未读", readState(notices, "折叠登山杖"));

        // the server read it: reopened, the notice is read and the tab counts two
        OfficialNoticeActivity again = openNoticesCounting("2");
        assertEquals("已读", readState(again, "秋季登山指南"));
        assertEquals("未读", readState(again, FEED));
    }

    /**
     * Reopens without tapping the message entry. It relies on the earlier sign-in, waits for the
     * home badge v_message_tip to show count, for example "2" once one of three notices is read,
     * then starts the list by an explicit intent.
     */
    private static OfficialNoticeActivity openNoticesCounting(String count) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView badge = home.findViewById(R.id.v_message_tip);
        KownledgeContainerTest.waitUntil(() -> count.equals(badge.getText().toString()));
        Intent intent = new Intent(home, OfficialNoticeActivity.class);
        OfficialNoticeActivity notices = Robolectric.buildActivity(OfficialNoticeActivity.class, intent).setup().get();
        waitForShown(notices, FEED, "秋季登山指南");
        return notices;
    }

    @Test
    public void feedAndGoodsNoticesOpenTheirScreensAndTheFeedReadsItsNotice() {
        OfficialNoticeActivity notices = openNotices();
        row(notices, FEED).performClick();
        Intent started = shadowOf(notices).getNextStartedActivity();
        assertEquals(DynamicDetailActivity.class.getName(), started.getComponent().getClassName());
        // The feed reaches its screen whole, as a parcelable under dynamic_detail_data; a positive
        // id shows that the server's id came along.
        DynamicDetailBean feed = started.getParcelableExtra("dynamic_detail_data");
        assertEquals(FEED, feed.getFeed_content());
        assertTrue(feed.getId() > 0);
        Robolectric.buildActivity(DynamicDetailActivity.class, started).setup();
        KownledgeContainerTest.waitUntil(() -> "已读".equals(readState(notices, FEED)));
        // The first read record holds the feed notice's id, so opening the feed screen recorded
        // the read on the server.
        assertEquals(feedNotice, SERVER.store().table("official_notice_reads").all().get(0).get("notice_id").getAsLong());

        row(notices, "折叠登山杖").performClick();
        started = shadowOf(notices).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), started.getComponent().getClassName());
        GoodsBean goods = started.getParcelableExtra(GoodsDetailActivity.BUNDLE_GOODS_DATA);
        // The goods item's id is compared with the commodities row found by its title.
        assertEquals(SERVER.store().table("commodities").first("title", "折叠登山杖").get("id").getAsLong(), goods.getId());
        assertTrue(started.getLongExtra(GoodsDetailActivity.BUNDLE_PUSH_ID, 0) > 0);
    }

    @Test
    public void aWebLinkInAFeedNoticeOpensTheAddressThePostHolds() {
        OfficialNoticeActivity notices = openNotices();
        TextView content = row(notices, FEED).findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // getSpans returns every span that overlaps the word's four characters, so only the span
        // starting exactly at the word is clicked.
        int at = FEED.indexOf("网页链接");
        for (ClickableSpan span : text.getSpans(at, at + 4, ClickableSpan.class)) {
            if (text.getSpanStart(span) == at) {
                span.onClick(content);
            }
        }
        Intent started = shadowOf(notices).getNextStartedActivity();
        assertEquals(CustomWEBActivity.class.getName(), started.getComponent().getClassName());
        // The web screen receives the address that follows the link word in the feed text.
        assertEquals("https://hike.example/route", started.getStringExtra(CustomWEBFragment.BUNDLE_URL));
    }
}
