/*
 * Tests the lottery detail page against the stub server in three phases of a lottery.
 * lottery(passed) stores goods and a lottery whose six phase times are placed around now, code
 * gives a user a lottery code, and open launches the page by lottery id and waits for the title to
 * load. The tests cover signing up during the sign-up phase with the ticker of code holders, a
 * code holder in the buying phase going on to the order page, and sharing from the toolbar and
 * from the share task's dialog. tapShareRow waits for the share popup and taps one of its rows.
 */
package com.evratix.thinksnsplus.modules.shop.lottery;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.signIn;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.tab;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitForText;
import static com.evratix.thinksnsplus.modules.shop.MallTestSupport.goods;
import static com.evratix.thinksnsplus.modules.shop.MallTestSupport.id;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import stubserver.StubServerRule;

/**
 * A lottery: signing up while it takes sign-ups gives the user a code, under the ticker of who got
 * codes; a winner in the buying time goes on to buy the prize; the share task's dialog and the share
 * button share the lottery.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryGoodsDetailTest {

    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule();

    /**
     * The six phase times of a lottery, in the order lottery() places them, one hour apart.
     */
    private static final String[] PHASES = {"enroll_stime", "enroll_etime", "lucky_stime", "lucky_etime",
            "offer_stime", "offer_etime"};

    /**
     * A lottery of a goods whose first {@code passed} phases have begun (1: signing up, 5: buying).
     */
    private static JsonObject lottery(int passed) {
        // Each call adds its own seller and goods for the lottery.
        long seller = id(SERVER.store().addUser("卖家", "13800000001", null, null));
        JsonObject lottery = new JsonObject();
        lottery.addProperty("title", "抽手工茶");
        lottery.addProperty("commodity_id", id(goods(SERVER.store(), "手工茶", 1000, seller)));
        lottery.addProperty("lucky_count", 1);
        // Times are taken in UTC and written without a zone in the pattern below.
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        for (int i = 0; i < PHASES.length; i++) {
            // Phases before passed lie in the past and the rest in the future, one hour apart.
            // With passed 1: i=0 is now−1h and i=1..5 are now+1h..+5h, so only sign-up has begun.
            // With passed 5: i=0..4 are now−5h..−1h and i=5 is now+1h, so now falls in the buying
            // window.
            LocalDateTime at = i < passed ? now.minusHours(passed - i) : now.plusHours(i - passed + 1);
            lottery.addProperty(PHASES[i], at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        }
        // The stored row comes back with its id, which code and the tests read.
        return SERVER.store().table("lotteries").insert(lottery);
    }

    /**
     * Copies the lottery's id and commodity_id and the user's id into a lottery_codes row with a
     * fixed code.
     */
    private static void code(JsonObject lottery, JsonObject user) {
        JsonObject code = new JsonObject();
        code.add("lottery_id", lottery.get("id"));
        code.add("commodity_id", lottery.get("commodity_id"));
        code.add("user_id", user.get("id"));
        code.addProperty("code", "000001");
        SERVER.store().table("lottery_codes").insert(code);
    }

    /**
     * The share sheet, once it shows, then its row showing {@code title}.
     */
    private static void tapShareRow(String title) {
        // The popup shows only after the tap's work has run, so the test polls for the
        // application's latest popup to be showing and to hold the row.
        waitFor(() -> {
            PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return sheet != null && sheet.isShowing() && tab(sheet.getContentView(), title) != null;
        });
        tab(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), title).performClick();
    }

    /**
     * Waiting for the short title means the lottery has loaded before the test reads buttons or
     * taps.
     */
    private static LotteryGoodsDetailActivity open(JsonObject lottery) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LotteryGoodsDetailActivity.class)
                .putExtra(LotteryGoodsDetailActivity.lotteryActivityIdKey, id(lottery));
        LotteryGoodsDetailActivity activity = Robolectric.buildActivity(LotteryGoodsDetailActivity.class, intent).setup().get();
        waitForText(activity, R.id.tv_lottery_goods_short_title, "抽手工茶");
        return activity;
    }

    @Test
    public void signingUpGivesACode() {
        JsonObject lottery = lottery(1);
        // Another user already holds a code, which the ticker must show with the name masked as in
        // "路** 获得了抽签码".
        code(lottery, SERVER.store().addUser("路人甲", "13800000003", null, null));
        // The signed-in user holds no code yet, so the button offers to sign up.
        signIn(SERVER.store(), SERVER.store().addUser("阿美", "13800000002", null, null));

        LotteryGoodsDetailActivity activity = open(lottery);
        View ticker = activity.findViewById(R.id.danmu_container);
        waitFor(() -> ticker.isShown() && tab(ticker, "路** 获得了抽签码") != null);
        waitForText(activity, R.id.tv_btn_tip, "立即报名");
        click(activity, R.id.cl_btn_submit);
        // Two codes: the other user's and the new one.
        waitFor(() -> SERVER.store().table("lottery_codes").size() == 2);
        waitForText(activity, R.id.tv_btn_tip, "已报名，等待开奖");
        // Only the signed-in user's own code is listed, so the count is 1.
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.rv_my_lottery_code)).getAdapter().getItemCount() == 1);
    }

    @Test
    public void theWinnerBuysThePrize() {
        // In the buying window the only code belongs to the signed-in user, and the page is
        // expected to show the winner's button.
        JsonObject lottery = lottery(5);
        JsonObject user = SERVER.store().addUser("阿美", "13800000002", null, null);
        code(lottery, user);
        signIn(SERVER.store(), user);

        LotteryGoodsDetailActivity activity = open(lottery);
        waitForText(activity, R.id.tv_btn_tip, "恭喜中奖，去购买");
        click(activity, R.id.cl_btn_submit);
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsOrderActivity.class.getName(), buy.getComponent().getClassName());
        // The order page is told which lottery the purchase belongs to.
        assertEquals(id(lottery), buy.getLongExtra("lottery_id", 0));
    }

    @Test
    public void theShareButtonAndTheShareTaskShareTheLottery() {
        JsonObject lottery = lottery(1);
        // Turning on share_task is what the test relies on for the share task area to appear.
        SERVER.store().table("lotteries").set(id(lottery), "share_task", true);
        JsonObject user = SERVER.store().addUser("阿美", "13800000002", null, null);
        code(lottery, user);
        signIn(SERVER.store(), user);

        LotteryGoodsDetailActivity activity = open(lottery);
        // The toolbar's right button opens the share sheet.
        click(activity, R.id.tv_toolbar_right);
        tapShareRow("微信好友");
        // the card is drawn, but there is no WeChat here to share with
        waitFor(() -> tab(activity.getWindow().getDecorView(), "分享失败") != null);

        waitFor(() -> activity.findViewById(R.id.cl_share_task).isShown());
        click(activity, R.id.cl_share_task);
        // The share task opens a dialog, read through Robolectric's record of the latest dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog task = ShadowDialog.getLatestDialog();
        waitFor(() -> tab(task.getWindow().getDecorView(), "去分享") != null);
        tab(task.getWindow().getDecorView(), "去分享").performClick();
        // "去分享" opens the same share sheet, and sharing from it closes the task dialog.
        tapShareRow("微信好友");
        waitFor(() -> !task.isShowing());
    }
}
