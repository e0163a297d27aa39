/*
 * Opens the user ranking from the home screen's shortcut grid and checks the ranking shown in two
 * tabs against a stub server. The seed gives two authors one post each and places like rows at set
 * hours before now, so the totals differ by period: within a day one author leads, within a week
 * the other. The test reads the names straight from each pager page's list fragment, polling
 * because each page loads from the server.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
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
 * The user ranking opens from the home tab's shortcut grid ("rank-list"); the server ranks users by
 * the likes their posts got in the tab's period.
 */
@RunWith(RobolectricTestRunner.class)
public class UserRankActivityTest {
    /**
     * One static rule for class and method scope; its seed adds the grid entry, two authors, one
     * post each, and timed likes.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> {
        JsonObject entry = new JsonObject();
        entry.addProperty("name", "排行榜");
        // The entry's address is the rank-list route the grid opens.
        entry.addProperty("address", "/pages/rank-list");
        store.table("recommend_entries").insert(entry);
        long painter = post(store, store.addUser("画师", "13800000011", null, "secret"));
        long writer = post(store, store.addUser("写手", "13800000012", null, "secret"));
        // The first author's likes are 1 and 3 hours old and the second's are 2, 100 and 120:
        // inside a day 2 to 1 for the first, inside a week 3 to 2 for the second.
        like(store, writer, 1);
        like(store, writer, 3);
        like(store, painter, 2);
        like(store, painter, 100);
        like(store, painter, 120);
    });

    /**
     * Inserts one post by the author and returns its id for the like rows to target.
     */
    private static long post(Store store, JsonObject author) {
        JsonObject feed = new JsonObject();
        feed.add("user_id", author.get("id"));
        feed.addProperty("feed_content", "作品");
        feed.addProperty("is_draft", 1);
        return store.table("feeds").insert(feed).get("id").getAsLong();
    }

    /**
     * Each like has the same liker id 99 and a UTC timestamp hoursAgo before now, formatted as
     * yyyy-MM-dd HH:mm:ss.
     */
    private static void like(Store store, long feed, int hoursAgo) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", 99);
        row.addProperty("target_id", feed);
        row.addProperty("created_at", LocalDateTime.now(ZoneOffset.UTC).minusHours(hoursAgo)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        store.table("feed_likes").insert(row);
    }

    /**
     * Takes the list fragment at the given page from the pager's adapter and collects its users'
     * names in list order.
     */
    private static List<String> names(ViewPager pager, int page) {
        List<String> names = new ArrayList<>();
        TSListFragment<?, ?> list = (TSListFragment<?, ?>) ((TSViewPagerAdapter) pager.getAdapter()).getFragmens().get(page);
        for (Object user : list.getListDatas()) {
            names.add(((UserInfoBean) user).getName());
        }
        return names;
    }

    @Test
    public void theShortcutGridOpensTheUserRankingOfEachPeriod() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        AccountTestSupport.waitFor(() -> AccountTestSupport.tab(root, "排行榜") != null);
        ((View) AccountTestSupport.tab(root, "排行榜").getParent()).performClick();
        // The grid entry is clicked through its label's parent view, and the started intent must
        // target the user ranking.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(UserRankActivity.class.getName(), opened.getComponent().getClassName());

        Activity rank = Robolectric.buildActivity(UserRankActivity.class, opened).setup().get();
        ViewPager pager = rank.findViewById(R.id.vp_fragment);
        // Page 0 is awaited until it holds both users, and then it must rank the author with more
        // recent likes first.
        AccountTestSupport.waitFor(() -> names(pager, 0).size() == 2);
        assertEquals(Arrays.asList("写手", "画师"), names(pager, 0));

        // The week tab fills page 1, where the three likes spread over several days put the other
        // author first.
        AccountTestSupport.click(rank, R.id.tv_week);
        AccountTestSupport.waitFor(() -> names(pager, 1).size() == 2);
        assertEquals(Arrays.asList("画师", "写手"), names(pager, 1));
    }
}
