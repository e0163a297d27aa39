package com.evratix.thinksnsplus.modules.kownledge.detail.container;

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
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerTest;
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
 * Buying a course with points: the pay sheet shows the balance, buying makes a paid order on the
 * server, takes the points from the kept balance, and the course shows as bought.
 */
@RunWith(RobolectricTestRunner.class)
public class KownledgeDetailTest {

    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule();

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
}
