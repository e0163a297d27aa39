/*
 * Checks the launcher's find tab under Robolectric against a stub server seeded with two news
 * categories, three news items (one of them recommended) and two adverts. openFindTab clicks the
 * tab and finds the InfoContainerFragment in the home activity's nested fragment managers. pages
 * reads the view pager's fragment list, and firstRow waits for data before returning the laid-out
 * first row. Tests build a home activity, wait on asynchronous loads, and assert on views, started
 * intents and popups. One test also adds notices and read marks to the store before opening the
 * tab.
 */
package com.evratix.thinksnsplus.modules.infomation.container;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.signIn;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.tab;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterViewFlipper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.message.official_notice.OfficialNoticeActivity;
import com.evratix.thinksnsplus.modules.infomation.list.InfoListFragment;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * The launcher's find tab: news categories as tabs after the chosen one, each listing its news, the
 * find adverts, the newest official notices with their unread badge, and the news search.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoContainerFragmentTest {

    /**
     * One rule object serves as both class rule and test rule. The seed lambda inserts the
     * categories first because the news rows need their ids.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> {
        long tech = category(store, "科技");
        long sports = category(store, "体育");
        info(store, "精选文章", tech, 1);
        info(store, "科技新闻", tech, 0);
        info(store, "体育新闻", sports, 0);
        // Each advert row gets its link plus an image whose url is the link with a png suffix.
        for (String link : new String[]{"https://example.com/a", "https://example.com/b"}) {
            JsonObject ad = new JsonObject();
            ad.addProperty("link", link);
            JsonObject image = new JsonObject();
            image.addProperty("url", link + ".png");
            ad.add("image", image);
            store.table("info_ads").insert(ad);
        }
    });

    /**
     * Returns the id the store assigned to the new category row, which info then uses as
     * category_id.
     */
    private static long category(Store store, String name) {
        JsonObject category = new JsonObject();
        category.addProperty("name", name);
        return store.table("info_categories").insert(category).get("id").getAsLong();
    }

    /**
     * Returns the inserted row so callers can read its id. Content is the title plus a fixed
     * suffix; recommend 1 puts the item on the chosen tab, while 0 keeps it off.
     */
    static JsonObject info(Store store, String title, long category, int recommend) {
        JsonObject info = new JsonObject();
        info.addProperty("title", title);
        info.addProperty("content", title + "的正文");
        info.addProperty("category_id", category);
        info.addProperty("recommend", recommend);
        info.addProperty("created_at", "2024-01-01 08:00:00");
        return store.table("infos").insert(info);
    }

    /** The launcher with its find tab chosen, and the tab's page. */
    public static InfoContainerFragment openFindTab(HomeActivity home) {
        // The tab fragment is a child of one of the activity's top-level fragments, so both levels
        // are scanned. The first match is returned, and finding none fails the test.
        click(home, R.id.ll_find);
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            for (Fragment tab : page.getChildFragmentManager().getFragments()) {
                if (tab instanceof InfoContainerFragment) {
                    return (InfoContainerFragment) tab;
                }
            }
        }
        throw new AssertionError("no find tab");
    }

    public static List<?> pages(InfoContainerFragment find) {
        // Needs the fragment's view to exist already. The adapter is cast to TSViewPagerAdapter to
        // reach its fragment list.
        ViewPager pager = find.getView().findViewById(R.id.vp_fragment);
        return ((TSViewPagerAdapter) pager.getAdapter()).getFragmens();
    }

    private static List<String> titles(InfoListFragment page) {
        List<String> titles = new ArrayList<>();
        for (InfoBean info : page.getListDatas()) {
            titles.add(info.getTitle());
        }
        return titles;
    }

    /** The list's first row, laid out. */
    public static View firstRow(InfoListFragment page) {
        // Waits for data first so the recycler has something to lay out before the first row is
        // taken.
        waitFor(() -> !page.getListDatas().isEmpty());
        return AccountTestSupport.firstRow((RecyclerView) page.getView().findViewById(R.id.swipe_target));
    }

    @Test
    public void categoriesAreTabsAfterTheChosenOneAndEachListsItsNews() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        InfoContainerFragment find = openFindTab(home);
        // Expects three pages (the chosen one, then one per category), while four labels are
        // expected in the fragment's view.
        waitFor(() -> pages(find).size() == 3);
        for (String title : new String[]{"发现", "精选", "科技", "体育"}) {
            assertNotNull(title, tab(find.getView(), title));
        }

        InfoListFragment chosen = (InfoListFragment) pages(find).get(0);
        waitFor(() -> !chosen.getListDatas().isEmpty());
        // Only the recommended item lands on the chosen page. The tech page lists both tech items
        // with the later-inserted one first, and its first laid-out row shows that title.
        assertEquals(Collections.singletonList("精选文章"), titles(chosen));
        InfoListFragment tech = (InfoListFragment) pages(find).get(1);
        waitFor(() -> tech.getListDatas().size() == 2);
        assertEquals(Arrays.asList("科技新闻", "精选文章"), titles(tech));
        assertEquals("科技新闻", ((TextView) firstRow(tech).findViewById(R.id.item_info_title)).getText().toString());
    }

    @Test
    public void advertsAndTheNewestNoticesWithTheirUnreadBadgeShow() {
        // Notices need a signed-in user. One notice per news row gives three, and a read mark on
        // notice 1 leaves two unread.
        JsonObject amy = SERVER.store().addUser("amy", "13800000001", null, "secret");
        signIn(SERVER.store(), amy);
        for (JsonObject info : SERVER.store().table("infos").all()) {
            JsonObject notice = new JsonObject();
            notice.add("user_id", amy.get("id"));
            notice.addProperty("pushable_type", "infos");
            notice.add("pushable_id", info.get("id"));
            SERVER.store().table("official_notices").insert(notice);
        }
        JsonObject read = new JsonObject();
        read.add("user_id", amy.get("id"));
        read.addProperty("notice_id", 1);
        SERVER.store().table("official_notice_reads").insert(read);

        InfoContainerFragment find = openFindTab(Robolectric.buildActivity(HomeActivity.class).setup().get());
        View root = find.getView();
        TextView badge = root.findViewById(R.id.tv_notice_un_read_count);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        // The badge reads 3 notices minus 1 read, giving "2". The flipper holds all three, and
        // item 0 is the last-inserted news row.
        assertEquals("2", badge.getText().toString());
        AdapterViewFlipper notices = root.findViewById(R.id.flipper_notice);
        assertEquals(3, notices.getAdapter().getCount());
        assertEquals("体育新闻", notices.getAdapter().getItem(0));

        // two adverts in three equal slots, the last one kept empty; an advert opens its link
        ViewGroup banners = root.findViewById(R.id.ll_find_banner_container);
        waitFor(() -> banners.getVisibility() == View.VISIBLE);
        // Two adverts fill three slots, and the third is invisible rather than gone, so the slots
        // stay three.
        assertEquals(3, banners.getChildCount());
        assertEquals(View.INVISIBLE, banners.getChildAt(2).getVisibility());
        // Clicking the first slot starts an intent whose data string is the first advert's link.
        banners.getChildAt(0).performClick();
        Intent advert = shadowOf(find.getActivity()).getNextStartedActivity();
        assertEquals("https://example.com/a", advert.getDataString());
        // all notices opens the notice list
        root.findViewById(R.id.tv_go_notice_list).performClick();
        assertEquals(OfficialNoticeActivity.class.getName(), shadowOf(find.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theNewsSearchListsTheMatchingNewsAndAGuestIsAskedToSignInForTheNotices() {
        // No sign-in happens in this test, so it runs as a guest.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        InfoContainerFragment find = openFindTab(home);
        // The find tab's search box starts the search screen, which is built here from the started
        // intent.
        find.getView().findViewById(R.id.rl_search_container).performClick();
        Intent search = shadowOf(home).getNextStartedActivity();
        SearchContainerActivity page = Robolectric.buildActivity(SearchContainerActivity.class, search).setup().get();
        EditText box = page.findViewById(R.id.et_search_container);
        box.setText("新闻");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View results = page.getWindow().getDecorView();
        // Both titles containing the term must show, and the recommended item, which lacks the
        // term, must not. The pager's current page must be a news list.
        waitFor(() -> tab(results, "科技新闻") != null && tab(results, "体育新闻") != null);
        assertNull(tab(results, "精选文章"));
        ViewPager pager = page.findViewById(R.id.vp_fragment);
        assertTrue(((TSViewPagerAdapter) pager.getAdapter()).getFragmens().get(pager.getCurrentItem()) instanceof InfoListFragment);

        // Tapping all notices as a guest must raise a popup prompt.
        find.getView().findViewById(R.id.tv_go_notice_list).performClick();
        PopupWindow prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(prompt.isShowing());
    }
}
