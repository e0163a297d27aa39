package com.evratix.thinksnsplus.modules.kownledge.detail.container;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.text;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.kownledge.KownTestSupport;
import com.evratix.thinksnsplus.modules.kownledge.chapter.detail.ChapterDetailTest;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerTest;
import com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgeActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * The course screen: buying with points (the pay sheet shows the balance, buying makes a paid
 * order on the server, takes the points from the kept balance, and the course shows as bought) or
 * with Alipay for what the points don't cover; the author's menu; following the author; sharing.
 */
@RunWith(RobolectricTestRunner.class)
public class KownledgeDetailTest {

    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(KownTestSupport::config);

    @Test
    public void buyingWithPointsMakesAPaidOrderAndLowersTheBalance() {
        long author = SERVER.store().addUser("bob", "13800000002", null, null).get("id").getAsLong();
        long buyer = SERVER.store().addUser("amy", "13800000001", null, "secret").get("id").getAsLong();
        SERVER.store().changePoints(buyer, 100, "充值");
        JsonObject course = new JsonObject();
        course.addProperty("title", "Kotlin 入门");
        course.addProperty("status", 1);
        course.addProperty("score", 30);
        course.addProperty("author_id", author);
        long courseId = SERVER.store().table("knowledge").insert(course).get("id").getAsLong();

        UserInfoBean me = new UserInfoBean();
        me.setUser_id(buyer);
        IntegrationBean points = new IntegrationBean();
        points.setSum(100);
        me.setCurrency(points);
        AuthBean auth = new AuthBean();
        auth.setUser_id(buyer);
        auth.setUser(me);
        auth.setAccess_token(SERVER.store().issueToken(buyer));
        AppApplication.getContext().getAuthRepository().saveAuthBean(auth, true);

        KownledgeBean shown = new KownledgeBean();
        shown.setId(courseId);
        Bundle extras = new Bundle();
        extras.putParcelable(KownledgeDetailActivity.KEY_KOWNLEDGE, shown);
        KownledgeDetailActivity activity = Robolectric.buildActivity(KownledgeDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KownledgeDetailActivity.class).putExtras(extras)).setup().get();
        View buy = activity.findViewById(R.id.tv_kownledge_detail_buy);
        KownledgeContainerTest.waitUntil(() -> buy.getVisibility() == View.VISIBLE);

        buy.performClick();
        TextView tips = activity.findViewById(R.id.tv_kown_tips);
        assertTrue(tips.getText().toString(), tips.getText().toString().contains("余额 100"));
        activity.findViewById(R.id.tv_kown_buy).performClick();

        KownledgeContainerTest.waitUntil(() -> SERVER.store().points(buyer) == 70);
        assertEquals(1, SERVER.store().table("knowledge_orders").size());
        KownledgeContainerTest.waitUntil(() -> AppApplication.getmCurrentLoginAuth().getUser().getCurrency().getSum() == 70);
        View bought = activity.findViewById(R.id.tv_kownledge_detail_bought);
        KownledgeContainerTest.waitUntil(() -> bought.getVisibility() == View.VISIBLE && buy.getVisibility() == View.GONE);
    }
    private static KownledgeDetailActivity open(long course) {
        KownledgeDetailActivity activity = ChapterDetailTest.openCourse(course);
        waitFor(() -> !text(activity, R.id.tv_kownledge_detail_title).isEmpty());
        return activity;
    }

    @Test
    public void whatThePointsDontCoverGoesToAlipayWhoseStandInCancels() {
        Store store = SERVER.store();
        long author = KownTestSupport.user(store, "bob", 0);
        long buyer = KownTestSupport.user(store, "amy", 10);
        long course = KownTestSupport.course(store, "Kotlin 入门", author, 30, 1);
        KownTestSupport.signIn(store, buyer);
        KownledgeDetailActivity activity = open(course);

        activity.findViewById(R.id.tv_kownledge_detail_buy).performClick();
        activity.findViewById(R.id.tv_kown_buy).performClick();
        KownTestSupport.tapRow(activity, "支付宝");

        waitFor(() -> store.table("knowledge_orders").size() == 1);
        JsonObject order = store.table("knowledge_orders").all().get(0);
        assertEquals("Alipay_AopApp", order.get("pay_method").getAsString());
        assertEquals(10, order.get("total_score").getAsLong());
        // the payment was not made: the points stay, the course is not bought
        assertEquals(10, store.points(buyer));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_kownledge_detail_buy).getVisibility());
    }

    @Test
    public void theAuthorsMenuPublishesTheDraftOpensTheEditorAndDeletesIt() {
        Store store = SERVER.store();
        long author = KownTestSupport.user(store, "bob", 0);
        long course = KownTestSupport.course(store, "草稿知识", author, 30, 0);
        KownTestSupport.signIn(store, author);
        KownledgeDetailActivity activity = open(course);
        // the author neither buys nor follows himself
        assertEquals(View.GONE, activity.findViewById(R.id.tv_kownledge_detail_buy).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_kownledge_detail_follow).getVisibility());

        activity.findViewById(R.id.tv_toolbar_right).performClick();
        KownTestSupport.tapRow(activity, "发布");
        waitFor(() -> store.table("knowledge").get(course).get("status").getAsInt() == 1);

        activity.findViewById(R.id.tv_toolbar_right).performClick();
        KownTestSupport.tapRow(activity, "编辑知识");
        KownTestSupport.next(activity, CreateKownledgeActivity.class);

        activity.findViewById(R.id.tv_toolbar_right).performClick();
        KownTestSupport.tapRow(activity, "删除");
        KownTestSupport.tapPopupRow("删除这个知识");
        waitFor(() -> store.table("knowledge").get(course) == null);
    }

    @Test
    public void aReaderFollowsTheAuthorAndSharesToWechat() {
        Store store = SERVER.store();
        long author = KownTestSupport.user(store, "bob", 0);
        long reader = KownTestSupport.user(store, "amy", 0);
        long course = KownTestSupport.course(store, "Kotlin 入门", author, 30, 1);
        KownTestSupport.signIn(store, reader);
        KownledgeDetailActivity activity = open(course);

        activity.findViewById(R.id.tv_kownledge_detail_follow).performClick();
        waitFor(() -> "已关注".equals(text(activity, R.id.tv_kownledge_detail_follow)));
        assertEquals(1, store.table("followings").where("target_id", author).size());

        activity.findViewById(R.id.tv_toolbar_right).performClick();
        KownTestSupport.tapRow(activity, "微信好友");
        // no WeChat here to share with
        waitFor(() -> AccountTestSupport.tab(activity.getWindow().getDecorView(), "分享失败") != null);
    }
}
