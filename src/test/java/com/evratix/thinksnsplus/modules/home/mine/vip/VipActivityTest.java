package com.evratix.thinksnsplus.modules.home.mine.vip;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.tab;
import static com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.alipay.sdk.app.PayTask;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.home.mine.MineTestSupport;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Collections;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * 33-35: the mine tab's membership page shows the server's cards; buying needs the agreement, makes
 * an order and pays through Alipay, which answers "cancelled" unless a test sets its answer; an
 * order the payment could not settle is left to be checked later; WeChat Pay says when WeChat is
 * missing; a low member choosing the middle card upgrades to it, the time left converted by the prices
 * per day of the cards' enabled terms; the pay button and the order follow the term the list marks
 * on the card shown, also after a slow drag let go between the cards snaps to one.
 */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(VipActivityTest::seed);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static void seed(Store store) {
        store.addUser("frank", null, null, "secret");
        long amy = store.addUser("amy", null, null, "secret").get("id").getAsLong();
        JsonObject vip = new JsonObject();
        vip.addProperty("level", "low");
        vip.addProperty("end_time", LocalDateTime.now(ZoneOffset.UTC).plusDays(30).format(TIME));
        store.table("users").set(amy, "vip", vip);
        long mia = store.addUser("mia", null, null, "secret").get("id").getAsLong();
        JsonObject middle = vip.deepCopy();
        middle.addProperty("level", "middle");
        store.table("users").set(mia, "vip", middle);
        store.config().addProperty("vip_switch", true);
        store.config().add("wallet", JsonParser.parseString("{\"recharge\":{\"types\":[\"alipay\",\"wechat\"]}}"));
        JsonObject config = new JsonObject();
        config.add("low", card("low", "黄金会员", term("month", 30, true), term("season", 60, true)));
        // the middle card's month is not sold: it is sold by the year, at twice the low card's price a day
        config.add("middle", card("middle", "黑金会员", term("month", 30, false), term("year", 730, true)));
        store.document("vip/config").add("config", config);
    }

    private static JsonObject card(String level, String name, JsonObject... terms) {
        JsonObject card = new JsonObject();
        card.addProperty("level", level);
        card.addProperty("name", name);
        card.addProperty("enable", true);
        JsonArray setting = new JsonArray();
        for (JsonObject term : terms) {
            setting.add(term);
        }
        card.add("setting", setting);
        return card;
    }

    private static JsonObject term(String duration, int price, boolean enable) {
        JsonObject term = new JsonObject();
        term.addProperty("duration", duration);
        term.addProperty("price", price);
        term.addProperty("currency", 100);
        term.addProperty("enable", enable);
        return term;
    }

    @After
    public void payNormally() {
        PayTask.setTestResult(null);
    }

    /** Taps pay (a second tap within a second is dropped, as the page throttles it) and chooses {@code method}. */
    private static void payWith(VipActivity activity, String method) throws InterruptedException {
        Thread.sleep(1100);
        click(activity, R.id.tv_vip_pay);
        PopupWindow sheet = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tab(sheet.getContentView(), method).performClick();
    }

    @Test
    public void buyingNeedsTheAgreementAndAlipayCancels() throws InterruptedException {
        VipActivity activity = MineTestSupport.openFromMineTab(SERVER.store(), "frank", "会员", VipActivity.class);
        waitUntil(() -> SystemRepository.getSystemConfig(RuntimeEnvironment.getApplication()).isVipSwitch());
        View root = activity.getWindow().getDecorView();
        waitUntil(() -> tab(root, "黄金会员 VIP") != null);
        assertTrue(tab(root, "¥30 立即开通") != null);

        click(activity, R.id.tv_vip_pay);
        waitUntil(() -> tab(root, "请先阅读并同意会员服务协议") != null);
        assertTrue(SERVER.store().table("vip_orders").all().isEmpty());

        click(activity, R.id.ll_vip_protrol);
        payWith(activity, "支付宝");
        waitUntil(() -> tab(root, "已取消支付") != null);
        JsonObject order = SERVER.store().table("vip_orders").all().get(0);
        assertEquals("low", order.get("level").getAsString());
        assertEquals("Alipay_AopApp", order.get("pay_method").getAsString());

        PayTask.setTestResult(Collections.singletonMap("resultStatus", "9000"));
        payWith(activity, "支付宝");
        waitUntil(() -> tab(root, "支付结果确认中，请稍后查看") != null);
        assertEquals(0, SERVER.store().table("vip_orders").all().get(1).get("status").getAsInt());
    }

    @Test
    public void withoutWeChatInstalledAWeChatPaymentSaysSo() throws InterruptedException {
        VipActivity activity = MineTestSupport.openFromMineTab(SERVER.store(), "frank", "会员", VipActivity.class);
        View root = activity.getWindow().getDecorView();
        waitUntil(() -> tab(root, "¥30 立即开通") != null);
        click(activity, R.id.ll_vip_protrol);
        payWith(activity, "微信");
        waitUntil(() -> tab(root, "没有安装微信，不能用微信支付") != null);
        assertEquals("WechatPay_App", SERVER.store().table("vip_orders").all().get(0).get("pay_method").getAsString());
    }

    @Test
    public void thePayButtonAndTheOrderFollowTheTermMarkedOnTheCardShown() throws InterruptedException {
        VipActivity activity = MineTestSupport.openFromMineTab(SERVER.store(), "mia", "会员", VipActivity.class);
        View root = activity.getWindow().getDecorView();
        androidx.recyclerview.widget.RecyclerView cards = activity.findViewById(R.id.rv_vip_card);
        // a middle member first sees the middle card, whose first sold term is the year
        waitUntil(() -> tab(root, "¥730 立即续费") != null);
        cards.smoothScrollToPosition(0);
        waitUntil(() -> tab(root, "季卡") != null);
        ((View) tab(root, "季卡").getParent()).performClick();
        waitUntil(() -> tab(root, "¥60 立即开通") != null);
        cards.smoothScrollToPosition(1);
        waitUntil(() -> tab(root, "¥730 立即续费") != null);

        payWith(activity, "支付宝");
        waitUntil(() -> tab(root, "已取消支付") != null);
        JsonObject order = SERVER.store().table("vip_orders").all().get(0);
        assertEquals("middle", order.get("level").getAsString());
        assertEquals("year", order.get("duration").getAsString());
    }

    @Test
    public void aSlowDragLetGoBetweenTheCardsSnapsToTheNearerCardAndShowsItsMarkedTerm() {
        VipActivity activity = MineTestSupport.openFromMineTab(SERVER.store(), "frank", "会员", VipActivity.class);
        View root = activity.getWindow().getDecorView();
        waitUntil(() -> tab(root, "¥30 立即开通") != null);
        View cards = activity.findViewById(R.id.rv_vip_card);
        int[] at = new int[2];
        cards.getLocationInWindow(at);
        float x = at[0] + cards.getWidth() - 10;
        float y = at[1] + cards.getHeight() / 2f;
        // 200 px to the left in 5 px steps 100 ms apart, then held before lifting: too slow to fling,
        // and lifted while neither card is fully in view
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 40; step++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 100, MotionEvent.ACTION_MOVE, x - step * 5, y, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 4500, MotionEvent.ACTION_UP, x - 200, y, 0));

        waitUntil(() -> tab(root, "¥730 立即开通") != null);
        View year = (View) tab(root, "年卡").getParent();
        assertEquals(R.drawable.bg_vip_cost_choosed, shadowOf(year.getBackground()).getCreatedFromResId());
    }

    @Test
    public void aPrivateTopicPrivilegeDroppedSinceTheLastVisitStillShowsTheGiveAwayAmount() {
        JsonObject low = SERVER.store().document("vip/config").getAsJsonObject("config").getAsJsonObject("low");
        low.addProperty("createPrivateTopic", true);
        low.addProperty("topic_num", 2);
        View first = MineTestSupport.openFromMineTab(SERVER.store(), "frank", "会员", VipActivity.class).getWindow().getDecorView();
        waitUntil(() -> tab(first, "可建 2 个私密圈子") != null);
        low.addProperty("createPrivateTopic", false);
        // the page opened again shows the config kept from the last visit, then the server's
        View root = MineTestSupport.openFromMineTab("会员", VipActivity.class).getWindow().getDecorView();
        waitUntil(() -> tab(root, "黄金会员 3 项特权") != null);
        // the give-away line takes the amount, though the low card now lists one privilege fewer
        waitUntil(() -> tab(root, "赠送100积分") != null);
    }

    @Test
    public void aLowMemberUpgradesToTheMiddleCardForHalfTheTimeLeft() throws InterruptedException {
        VipActivity activity = MineTestSupport.openFromMineTab(SERVER.store(), "amy", "会员", VipActivity.class);
        View root = activity.getWindow().getDecorView();
        waitUntil(() -> tab(root, "黑金会员 VIP") != null);
        ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.rv_vip_card)).smoothScrollToPosition(1);
        waitUntil(() -> tab(root, "¥730 立即开通") != null);

        Thread.sleep(1100);
        click(activity, R.id.tv_vip_pay);
        PopupWindow exchange = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tab(exchange.getContentView(), "确定").performClick();
        waitUntil(() -> tab(root, "升级成功") != null);
        JsonObject vip = SERVER.store().table("users").first("name", "amy").getAsJsonObject("vip");
        assertEquals("middle", vip.get("level").getAsString());
        // 30 days left of the ¥30 monthly card are 15 of the ¥730 yearly one, priced per day
        LocalDateTime end = LocalDateTime.parse(vip.get("end_time").getAsString(), TIME);
        assertTrue(Math.abs(Duration.between(LocalDateTime.now(ZoneOffset.UTC).plusDays(15), end).toMinutes()) < 5);
        assertTrue(SERVER.store().table("vip_orders").all().isEmpty());
    }
}
