/*
 * Drives the circle ranking screen against a stub server whose store holds one viewer living in
 * 杭州, three circles and five memberships dated some hours before the run. The first test signs in,
 * reaches the ranking through the launcher's mine entries and, tab by tab, waits for a pager
 * page's list to fill and checks its order. The second opens the screen without signing in, lets
 * the city tab fail, adds a membership and taps the retry cover. assertPage is the shared check:
 * it reads circle names straight out of the list fragment behind a pager page.
 */
package com.evratix.thinksnsplus.modules.home.find.circle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * The circle ranking (the mine tab's entry): the server ranks circles by the members who joined in the tab's period, or
 * lists the circles of the viewer's city; a page that fails to load puts up the retry cover, whose
 * tap reloads the first page.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleRankActivityTest {
    /**
     * Marked as both class rule and rule, this one static server serves every test here; the
     * lambda fills its store.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> {
        JsonObject viewer = store.addUser("看榜人", "13800000009", null, "secret");
        // The viewer lives in 杭州, so the city tab is expected to list 摄影 and 美食 but not 旅行, which
        // is in 上海.
        store.table("users").set(viewer.get("id").getAsLong(), "location", "杭州");
        long photo = circle(store, "摄影", "杭州");
        long travel = circle(store, "旅行", "上海");
        circle(store, "美食", "杭州");
        // 旅行 gets two joins within two hours and 摄影 one; the two 240-hour joins (ten days back)
        // count only in a period long enough to reach them. So page 0 expects 旅行 (2) before 摄影
        // (1), the month page expects 摄影 (3) before 旅行 (2), and 美食, with no members, is in
        // neither.
        join(store, travel, 11, 1);
        join(store, travel, 12, 2);
        join(store, photo, 13, 1);
        join(store, photo, 14, 240);
        join(store, photo, 15, 240);
    });

    /**
     * Inserts a circle with its name and city and returns the id the store assigned.
     */
    private static long circle(Store store, String name, String city) {
        JsonObject circle = new JsonObject();
        circle.addProperty("name", name);
        circle.addProperty("location", city);
        return store.table("circles").insert(circle).get("id").getAsLong();
    }

    /** {@code user} joined {@code circle} {@code hoursAgo} hours ago. */
    static void join(Store store, long circle, long user, int hoursAgo) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", user);
        row.addProperty("target_id", circle);
        // Stamped hoursAgo before now in UTC as yyyy-MM-dd HH:mm:ss; for example, 240 puts the
        // join ten days back.
        row.addProperty("created_at", LocalDateTime.now(ZoneOffset.UTC).minusHours(hoursAgo)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        store.table("circle_members").insert(row);
    }

    /** The names a page lists once it has loaded {@code expected}. */
    private static void assertPage(Activity activity, int page, String... expected) {
        ViewPager pager = activity.findViewById(R.id.vp_fragment);
        // The wait only matches the count because the list fills asynchronously; the next line
        // still fails a list of the right size in the wrong order.
        AccountTestSupport.waitFor(() -> names(pager, page).size() == expected.length);
        assertEquals(Arrays.asList(expected), names(pager, page));
    }

    private static List<String> names(ViewPager pager, int page) {
        List<String> names = new ArrayList<>();
        // The page index picks a fragment held by the pager's adapter; each is a list fragment
        // whose data are CircleListBean rows.
        TSListFragment<?, ?> list = (TSListFragment<?, ?>) ((TSViewPagerAdapter) pager.getAdapter()).getFragmens().get(page);
        for (Object circle : list.getListDatas()) {
            names.add(((CircleListBean) circle).getName());
        }
        return names;
    }

    @Test
    public void eachTabRanksTheCirclesOfItsPeriodOrOfMyCity() {
        // Signing in as the seeded viewer gives the city tab a location to use.
        AccountTestSupport.signIn(SERVER.store(), SERVER.store().userByLogin("13800000009"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AccountTestSupport.click(home, R.id.ll_mine);
        // The tap on the 圈子排行榜 entry only records an intent on the launcher; the next line builds
        // the ranking screen from it.
        AccountTestSupport.tab(home.findViewById(R.id.ll_mine_entries), "圈子排行榜").performClick();
        Activity activity = Robolectric.buildActivity(CircleRankActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Page 0 is the tab shown on opening.
        assertPage(activity, 0, "旅行", "摄影");

        AccountTestSupport.click(activity, R.id.tv_month);
        // The month tab is page 2; it counts the 240-hour joins as well, so 摄影 moves ahead.
        assertPage(activity, 2, "摄影", "旅行");

        AccountTestSupport.click(activity, R.id.tv_city);
        assertPage(activity, 3, "摄影", "美食");
    }

    @Test
    public void aFailedPageShowsTheRetryCoverWhichReloadsTheFirstPage() {
        // Built with no sign-in, so the screen runs as a visitor.
        Activity activity = Robolectric.buildActivity(CircleRankActivity.class).setup().get();
        assertPage(activity, 0, "旅行", "摄影");

        // a visitor has no city: the server refuses the city page
        AccountTestSupport.click(activity, R.id.tv_city);
        // The id first resolves to the stub that has not been inflated; the wait ends once it
        // resolves to the cover's TextView.
        AccountTestSupport.waitFor(() -> activity.findViewById(R.id.stub_circle_view) instanceof TextView);
        View retry = activity.findViewById(R.id.stub_circle_view);
        assertEquals(View.VISIBLE, retry.getVisibility());

        // Circle 3, the third one inserted, gains a recent member; the assertion below expects it
        // as 美食 on page 0 after the reload.
        join(SERVER.store(), 3, 16, 1);
        // The cover's tap reloads the first page, not the failed city page, so the new member
        // shows there.
        retry.performClick();
        assertPage(activity, 0, "旅行", "摄影", "美食");
        AccountTestSupport.waitFor(() -> retry.getVisibility() == View.GONE);
    }
}
