/*
 * Drives the events screens under Robolectric against a stub server whose store is seeded with two
 * categories and two events. Each test builds the screen it needs, acts on its views, and then
 * checks both the store rows and what the screens show. The next() helper replaces real
 * navigation: it reads the intent the last screen started, checks its target and builds that
 * screen from it. Screens started for a result are built from the recorded intent, and their
 * result is handed back to the caller by hand.
 */
package com.evratix.thinksnsplus.modules.activities;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.signIn;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.tab;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.text;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.type;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.modules.activities.container.ActivitiesActivity;
import com.evratix.thinksnsplus.modules.activities.create.CreateActivitiesActivity;
import com.evratix.thinksnsplus.modules.activities.create.address.ChooseActivitiesAddressActivity;
import com.evratix.thinksnsplus.modules.activities.detail.ActivitiesDetailActivity;
import com.evratix.thinksnsplus.modules.activities.detail.users.ActivitiesUserActivity;
import com.evratix.thinksnsplus.modules.activities.list.ActivitiesListFragment;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListFragment;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.Store;
import stubserver.StubServerRule;

/**
 * Events, from the home tab's events entry: the events home (recommended, all, one tab a category),
 * signing up, an event's detail, and publishing, editing and deleting an event.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {

    /**
     * The same static rule is registered at both class and test level, and the seed lambda below
     * fills its store.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> {
        long outdoor = category(store, "户外");
        category(store, "读书");
        event(store, "周末登山", outdoor, 1, 0);
        // The second event's category id is outdoor + 1, which assumes the second category was
        // given the next id. Only the first event is recommended, and an owner of 0 matches no
        // test user.
        event(store, "读书会", outdoor + 1, 0, 0);
    });

    private static long category(Store store, String name) {
        JsonObject category = new JsonObject();
        category.addProperty("name", name);
        // Returns the id the store assigned to the inserted category row.
        return store.table("activity_categories").insert(category).get("id").getAsLong();
    }

    private static JsonObject event(Store store, String title, long category, int recommended, long owner) {
        JsonObject event = new JsonObject();
        event.addProperty("title", title);
        event.addProperty("content", title + "的内容");
        event.addProperty("category_id", category);
        event.addProperty("recommended", recommended);
        event.addProperty("user_id", owner);
        event.addProperty("date", "2030-05-01 09:30:00");
        event.addProperty("date_end", "2030-05-01 18:00:00");
        event.addProperty("area", "杭州");
        event.addProperty("address", "西湖");
        // Returns the stored row, including its assigned id, so tests can open or check that
        // event.
        return store.table("activities").insert(event);
    }

    private static long signedIn() {
        // Amy is given a phone number and a password so that signIn can log the app in as her; her
        // id comes back for comparing with user_id columns.
        JsonObject amy = SERVER.store().addUser("amy", "13800000001", null, "secret");
        signIn(SERVER.store(), amy);
        return amy.get("id").getAsLong();
    }

    private static ActivitiesActivity openEvents() {
        return Robolectric.buildActivity(ActivitiesActivity.class).setup().get();
    }

    private static List<?> pages(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.vp_fragment);
        // The ViewPager's fragments, in tab order.
        return ((TSViewPagerAdapter) pager.getAdapter()).getFragmens();
    }

    private static List<String> titles(ActivitiesListFragment page) {
        List<String> titles = new ArrayList<>();
        for (ActivitiesBean event : page.getListDatas()) {
            titles.add(event.getTitle());
        }
        return titles;
    }

    /** The row of the list's first event, laid out. */
    private static View firstRow(ActivitiesListFragment page) {
        waitFor(() -> !page.getListDatas().isEmpty());
        // Waiting for the data first means the RecyclerView has something to lay out before its
        // first row is taken.
        return AccountTestSupport.firstRow((RecyclerView) page.getView().findViewById(R.id.swipe_target));
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Robolectric only records a started activity, so the intent is read from the shadow and
        // the target screen is built from it by hand.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void eventsHomeFromTheHomeTabListsRecommendedAllAndEachCategory() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.goActivity);
        ActivitiesActivity events = next(home, ActivitiesActivity.class);

        // Four pages: recommended, all, and one for each of the two seeded categories.
        waitFor(() -> pages(events).size() == 4);
        assertNotNull(tab(events.getWindow().getDecorView(), "户外"));
        ActivitiesListFragment recommended = (ActivitiesListFragment) pages(events).get(0);
        waitFor(() -> !recommended.getListDatas().isEmpty());
        // Only the seeded event with recommended set to 1 shows up here.
        assertEquals(Collections.singletonList("周末登山"), titles(recommended));

        ViewPager pager = events.findViewById(R.id.vp_fragment);
        pager.setCurrentItem(1);
        ActivitiesListFragment all = (ActivitiesListFragment) pages(events).get(1);
        // The "all" tab lists both seeded events.
        waitFor(() -> all.getListDatas().size() == 2);

        // the categories follow, newest first: a tab not laid out before lists its category's events
        pager.setCurrentItem(3);
        // The second category was inserted last, so it takes index 2 and the first category lands
        // at index 3.
        ActivitiesListFragment outdoor = (ActivitiesListFragment) pages(events).get(3);
        waitFor(() -> !outdoor.getListDatas().isEmpty());
        assertEquals(Collections.singletonList("周末登山"), titles(outdoor));
    }

    @Test
    public void signingUpFromTheListMarksTheEventJoined() {
        long me = signedIn();
        ActivitiesListFragment recommended = (ActivitiesListFragment) pages(openEvents()).get(0);
        View row = firstRow(recommended);

        row.findViewById(R.id.tv_activities_join).performClick();
        // The tap writes one participant row, made by the signed-in user.
        waitFor(() -> SERVER.store().table("activity_participants").size() == 1);
        assertEquals(me, SERVER.store().table("activity_participants").all().get(0).get("user_id").getAsLong());
        // The list item itself must also flip its has_join flag to 1.
        waitFor(() -> recommended.getListDatas().get(0).getJoin_info().getHas_join() == 1);
    }

    @Test
    public void openingAnEventShowsItsDetailWhereOneJoinsAndShowsInterest() {
        signedIn();
        ActivitiesActivity events = openEvents();
        firstRow((ActivitiesListFragment) pages(events).get(0)).performClick();
        ActivitiesDetailActivity detail = next(events, ActivitiesDetailActivity.class);

        // The expected content is the title plus the suffix that event() appends.
        waitFor(() -> text(detail, R.id.tv_activities_detail_content).equals("周末登山的内容"));
        assertTrue(text(detail, R.id.tv_activities_detail_info).contains("户外"));
        // The seeded owner is 0, not Amy, so the owner's edit and delete bar stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_activities_detail_owner).getVisibility());

        click(detail, R.id.tv_activities_detail_interest);
        waitFor(() -> tab(detail.getWindow().getDecorView(), "已标记感兴趣") != null);
        View marked = tab(detail.getWindow().getDecorView(), "已标记感兴趣");
        // a second tap keeps the mark the screen tells of
        click(detail, R.id.tv_activities_detail_interest);
        waitFor(() -> {
            View tip = tab(detail.getWindow().getDecorView(), "已标记感兴趣");
            // A new tip view, rather than the first one, shows that the second tap was handled.
            return tip != null && tip != marked;
        });
        // Two taps still leave a single interest row.
        assertEquals(1, SERVER.store().table("activity_interests").size());
        click(detail, R.id.tv_activities_detail_join);
        // Joining changes the join button's own label and adds one participant row.
        waitFor(() -> "已报名".equals(text(detail, R.id.tv_activities_detail_join)));
        assertEquals(1, SERVER.store().table("activity_participants").size());
    }

    @Test
    public void anEventsDetailShowsItsTitleAgainAfterTheScreenIsRecreated() {
        ActivitiesActivity events = openEvents();
        firstRow((ActivitiesListFragment) pages(events).get(0)).performClick();
        ActivityController<ActivitiesDetailActivity> detail = Robolectric.buildActivity(ActivitiesDetailActivity.class,
                shadowOf(events).getNextStartedActivity()).setup();
        waitFor(() -> "周末登山的内容".equals(text(detail.get(), R.id.tv_activities_detail_content)));

        // Recreating the detail screen must bring its title back.
        detail.recreate();
        waitFor(() -> "周末登山".equals(text(detail.get(), R.id.tv_activities_detail_title)));
    }

    @Test
    public void anEventIsPublishedWithItsCoverTimePlaceAndCategory() throws IOException {
        long me = signedIn();
        ActivitiesActivity events = openEvents();
        click(events, R.id.tv_toolbar_right);
        CreateActivitiesActivity create = next(events, CreateActivitiesActivity.class);

        File cover = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        // A three-byte cover file is registered with the shadow content resolver so that the
        // picker's Uri can be opened when the image is read.
        Files.write(cover.toPath(), new byte[]{1, 2, 3});
        Uri coverUri = Uri.fromFile(cover);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(coverUri, new FileInputStream(cover));
        click(create, R.id.iv_create_activities_cover);
        ShadowActivity.IntentForResult pick = shadowOf(create).getNextStartedActivityForResult();
        // The picker result is delivered straight to the create screen, standing in for a real
        // gallery app.
        shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(coverUri));

        type(create, R.id.et_create_activities_title, "湖边夜跑");
        type(create, R.id.et_create_activities_content, "每周三晚上");
        click(create, R.id.tv_create_activities_date);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so month 5 is June, and the date shown below reads
        // 2030-06-12.
        date.updateDate(2030, 5, 12);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper after the date is confirmed lets the time dialog open, so the
        // next getLatestDialog() returns it.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(19, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2030-06-12 19:30:00", text(create, R.id.tv_create_activities_date));

        click(create, R.id.tv_create_activities_address);
        ShadowActivity.IntentForResult place = shadowOf(create).getNextStartedActivityForResult();
        // The address screen is built from the intent that was started for a result; its confirm
        // result is then passed back into the create screen.
        ChooseActivitiesAddressActivity address = Robolectric.buildActivity(ChooseActivitiesAddressActivity.class, place.intent).setup().get();
        type(address, R.id.et_activities_area, "杭州");
        type(address, R.id.et_activities_address, "湖滨路 1 号");
        click(address, R.id.tv_toolbar_right);
        shadowOf(create).receiveResult(place.intent, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());

        click(create, R.id.tv_create_activities_category);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Item 0 of the category dialog is the newer category, the same order as the tabs.
        assertEquals("读书", text(create, R.id.tv_create_activities_category));

        click(create, R.id.tv_toolbar_right);
        // The create screen finishes once the publish succeeds, so the stored row is read only
        // after that.
        waitFor(create::isFinishing);
        JsonObject stored = SERVER.store().table("activities").where("title", "湖边夜跑").get(0);
        assertEquals(me, stored.get("user_id").getAsLong());
        assertEquals("每周三晚上", stored.get("content").getAsString());
        assertEquals("2030-06-12 19:30:00", stored.get("date").getAsString());
        assertEquals(Arrays.asList("杭州", "湖滨路 1 号"), Arrays.asList(stored.get("area").getAsString(), stored.get("address").getAsString()));
        assertEquals("读书", SERVER.store().table("activity_categories").get(stored.get("category_id").getAsLong()).get("name").getAsString());
        String node = stored.get("avatar").getAsString();
        // The cover is stored as "public:" plus a file id; "public:" is 7 characters long, so
        // substring(7) is the id whose stored bytes are checked below.
        assertTrue(node, node.startsWith("public:"));
        assertTrue(SERVER.store().fileBytes(Long.parseLong(node.substring(7))).length > 0);
        // the list shows the new event, with its sign-up button
        ActivitiesListFragment all = (ActivitiesListFragment) pages(events).get(1);
        ((ViewPager) events.findViewById(R.id.vp_fragment)).setCurrentItem(1);
        // The two seeded events plus the new one make three rows.
        waitFor(() -> all.getListDatas().size() == 3);
        assertEquals("报名", ((android.widget.TextView) firstRow(all).findViewById(R.id.tv_activities_join)).getText().toString());
    }

    private static ActivitiesDetailActivity openDetail(long id) {
        // Only the id is set, so the detail screen has to load everything else from the server.
        ActivitiesBean shown = new ActivitiesBean();
        shown.setId(id);
        return Robolectric.buildActivity(ActivitiesDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivitiesDetailActivity.class)
                        .putExtra(ActivitiesDetailActivity.BUNDLE_ACTIVITIES, (Parcelable) shown)).setup().get();
    }

    @Test
    public void anEventsUsersAreListedAsJoinedAndInterested() {
        long me = signedIn();
        JsonObject bob = SERVER.store().addUser("bob", "13800000002", null, null);
        JsonObject joined = new JsonObject();
        joined.add("user_id", bob.get("id"));
        // The participants table links to its event through activity_id, while the interests table
        // uses target_id.
        joined.addProperty("activity_id", 1);
        SERVER.store().table("activity_participants").insert(joined);
        JsonObject interested = new JsonObject();
        interested.addProperty("user_id", me);
        interested.addProperty("target_id", 1);
        SERVER.store().table("activity_interests").insert(interested);
        // Event id 1 here assumes the first seeded event received id 1.
        ActivitiesDetailActivity detail = openDetail(1);

        click(detail, R.id.tv_activities_detail_users);
        ActivitiesUserActivity users = next(detail, ActivitiesUserActivity.class);
        FollowFansListFragment joinedPage = (FollowFansListFragment) pages(users).get(0);
        FollowFansListFragment interestedPage = (FollowFansListFragment) pages(users).get(1);
        waitFor(() -> joinedPage.getListDatas().size() == 1 && interestedPage.getListDatas().size() == 1);
        // Page 0 lists the users who joined and page 1 those who showed interest.
        assertEquals("bob", joinedPage.getListDatas().get(0).getName());
        assertEquals("amy", interestedPage.getListDatas().get(0).getName());
    }

    @Test
    public void theOwnerEditsAndDeletesTheirEvent() {
        long me = signedIn();
        // Owned by Amy, so the detail screen shows the owner bar.
        JsonObject mine = event(SERVER.store(), "我的活动", 1, 0, me);
        ActivitiesBean shown = new ActivitiesBean();
        shown.setId(mine.get("id").getAsLong());
        ActivitiesDetailActivity detail = openDetail(shown.getId());
        waitFor(() -> detail.findViewById(R.id.ll_activities_detail_owner).getVisibility() == View.VISIBLE);

        click(detail, R.id.tv_activities_detail_edit);
        ShadowActivity.IntentForResult edit = shadowOf(detail).getNextStartedActivityForResult();
        // The edit screen is built from the intent the detail screen started for a result, and it
        // opens with the event's current title filled in.
        CreateActivitiesActivity create = Robolectric.buildActivity(CreateActivitiesActivity.class, edit.intent).setup().get();
        assertEquals("我的活动", text(create, R.id.et_create_activities_title));
        type(create, R.id.et_create_activities_title, "改过的活动");
        click(create, R.id.tv_toolbar_right);
        waitFor(create::isFinishing);
        assertEquals("改过的活动", SERVER.store().table("activities").get(shown.getId()).get("title").getAsString());
        // The edit result is handed back with no data, so the detail screen must reload to show
        // the new title.
        shadowOf(detail).receiveResult(edit.intent, shadowOf(create).getResultCode(), null);
        waitFor(() -> "改过的活动".equals(text(detail, R.id.tv_activities_detail_title)));

        click(detail, R.id.tv_activities_detail_delete);
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The delete confirmation is a popup; tapping its delete option removes the row and closes
        // the detail screen.
        tab(confirm.getContentView(), "删除活动").performClick();
        waitFor(detail::isFinishing);
        // The store returns null for a deleted id.
        assertNull(SERVER.store().table("activities").get(shown.getId()));
    }

    @Test
    public void aGuestsSignUpAsksToSignInAndAnEmptyFormNamesTheCoverFirst() {
        ActivitiesListFragment recommended = (ActivitiesListFragment) pages(openEvents()).get(0);
        firstRow(recommended).findViewById(R.id.tv_activities_join).performClick();
        // With no one signed in, tapping join opens a popup and writes no participant row.
        PopupWindow prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(prompt.isShowing());
        assertTrue(SERVER.store().table("activity_participants").all().isEmpty());

        CreateActivitiesActivity create = Robolectric.buildActivity(CreateActivitiesActivity.class).setup().get();
        // Publishing an empty form reports the missing cover before any other field.
        click(create, R.id.tv_toolbar_right);
        assertNotNull(tab(create.getWindow().getDecorView(), "请选择活动封面"));
        // Only the two seeded events remain, so the empty form was never sent.
        assertEquals(2, SERVER.store().table("activities").size());
    }
}
