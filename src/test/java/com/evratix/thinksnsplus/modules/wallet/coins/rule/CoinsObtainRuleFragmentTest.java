/*
 * Exercises the earn-gold tab inside the home activity: the check-in reward and once-a-day rule,
 * the week strip of check-ins in a row, task progress, passive rewards, and the invite code and
 * reward text. The server rule seeds a check-in reward of 5, an invite reward of 10 and two tasks.
 * Each test opens the home activity, taps the tab and finds the rule fragment among the
 * container's child fragments. The signed-in test seeds the user's check-in, task records and
 * invite code before opening. The visitor test checks that tapping check-in asks for sign-in and
 * writes nothing.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.wallet.WalletTestSupport;
import com.evratix.thinksnsplus.modules.wallet.coins.invited.InvitedUserActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.ZoneOffset;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * The launcher's earn-gold tab: check in (the points go up once a day), the week of check-ins in a
 * row, the tasks with their progress, the passive rewards and the invite code.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinsObtainRuleFragmentTest {

    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> {
        JsonObject checkin = new JsonObject();
        checkin.addProperty("balance", 5);
        store.config().add("checkin", checkin);
        JsonObject invite = new JsonObject();
        invite.addProperty("inviter_score", 10);
        store.config().add("invite", invite);
        // The task with max 3 counts likes. The one with max 0 is left out of the task list and
        // shows only as a passive reward total.
        addTask(store, "task:likes", 3, 2);
        addTask(store, "task:be-liked", 0, 1);
    });

    /**
     * hit_increment is fixed at 1 while how_increment varies. With the records seeded below, the
     * likes task reads 2/3 and the be-liked reward reads 4.
     */
    private static void addTask(Store store, String type, int max, int increment) {
        JsonObject task = new JsonObject();
        task.addProperty("type", type);
        task.addProperty("max", max);
        task.addProperty("hit_increment", 1);
        task.addProperty("how_increment", increment);
        store.table("user_tasks").insert(task);
    }

    /**
     * Inserts one row holding the user id and a single named field; it is used for both check-in
     * dates and task records.
     */
    private static void record(Store store, String table, long user, String field, String value) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", user);
        row.addProperty(field, value);
        store.table(table).insert(row);
    }

    /**
     * Taps the tab, then polls until the fragment exists and has a view, since the page is only
     * found after the click.
     */
    private static View earnGoldTab(HomeActivity activity) {
        activity.findViewById(R.id.ll_earn_gold).performClick();
        AccountTestSupport.waitFor(() -> pageOf(activity) != null && pageOf(activity).getView() != null);
        return pageOf(activity).getView();
    }

    private static Fragment pageOf(HomeActivity activity) {
        // Searches the container's child fragments by type and returns null until the tab page has
        // been added.
        for (Fragment page : activity.getContanierFragment().getChildFragmentManager().getFragments()) {
            if (page instanceof CoinsObtainRuleFragment) {
                return page;
            }
        }
        return null;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void checkingInOnTheTabAddsThePointsOnceAndShowsTheWeekTasksAndInvite() {
        Store store = SERVER.store();
        long me = WalletTestSupport.signInWithMoney(store, 100, 0);
        // The invite code is set on the current login's user and saved through the auth
        // repository, so the tab can read it from the stored login.
        AppApplication.getmCurrentLoginAuth().getUser().setInvite_code("AMY2024");
        AppApplication.getContext().getAuthRepository().saveAuthBean(AppApplication.getmCurrentLoginAuth(), false);
        // A check-in dated yesterday in UTC makes the week strip start with one selected day.
        // Checking in today later selects the second day.
        record(store, "checkins", me, "date", LocalDate.now(ZoneOffset.UTC).minusDays(1).toString());
        record(store, "user_task_records", me, "type", "task:likes");
        record(store, "user_task_records", me, "type", "task:likes");
        // Four be-liked records at increment 1 give the 已得 4 积分 passive total.
        for (int i = 0; i < 4; i++) {
            record(store, "user_task_records", me, "type", "task:be-liked");
        }

        WalletTestSupport.awaitConfig(SystemConfigBean::getInvite);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View page = earnGoldTab(activity);
        // Waits for the check-in label to show the reward of 5 and for the bottom container to
        // become visible. The visitor test finds that container gone.
        AccountTestSupport.waitFor(() -> "签到 +5积分".equals(text(page, R.id.bt_checkin))
                && page.findViewById(R.id.ll_bottom_container).getVisibility() == View.VISIBLE);
        RecyclerView week = page.findViewById(R.id.rv_checkin_list);
        assertTrue(WalletTestSupport.row(week, 0).isSelected());
        assertFalse(WalletTestSupport.row(week, 1).isSelected());
        View task = WalletTestSupport.row(page.findViewById(R.id.rv_task), 0);
        assertEquals("2/3", ((TextView) task.findViewById(R.id.task_tv_count)).getText().toString());
        assertTrue(((TextView) task.findViewById(R.id.task_tv_des)).getText().toString().startsWith("点赞"));
        // Only one task row is listed, because the be-liked task with max 0 is left out.
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.rv_task)).getAdapter().getItemCount());
        assertEquals("已得 4 积分", text(page, R.id.tv_look_like_count));
        assertEquals("AMY2024", text(page, R.id.tv_invite_code));
        assertEquals("每邀请一位好友注册，得 10 积分", text(page, R.id.tv_invite_desc));

        // After checking in, points go 100 + 5 = 105. The button is disabled with the checked-in
        // label, the second week day becomes selected and the toolbar shows the new total.
        page.findViewById(R.id.bt_checkin).performClick();
        AccountTestSupport.waitFor(() -> "今日已签到".equals(text(page, R.id.bt_checkin)));
        assertEquals(105, store.points(me));
        assertFalse(page.findViewById(R.id.bt_checkin).isEnabled());
        assertTrue(WalletTestSupport.row(week, 1).isSelected());
        assertEquals("105 积分", text(page, R.id.tv_toolbar_right));

        // The invite count entry opens the invited-users screen.
        page.findViewById(R.id.tv_look_invite_count).performClick();
        assertEquals(InvitedUserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aVisitorIsAskedToSignInAndNothingIsCheckedIn() {
        // No user is signed in here. The check-in tap must open a popup, write no check-in row and
        // leave the bottom container gone.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View page = earnGoldTab(activity);
        page.findViewById(R.id.bt_checkin).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals(0, SERVER.store().table("checkins").size());
        assertEquals(View.GONE, page.findViewById(R.id.ll_bottom_container).getVisibility());
    }
}
