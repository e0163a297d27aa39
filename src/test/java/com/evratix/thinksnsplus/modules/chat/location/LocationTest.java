/*
 * Drives the location screens through Robolectric: each test opens a screen, either from the mine
 * tab after signing in or directly, and then hands the screen's presenter or fragment the
 * callbacks the map and search service would deliver. It then checks the views, the intents
 * started and the results returned. fromMineTab and open build each started activity from the
 * intent its opener recorded. presenterOf reaches a fragment's presenter by reflection so the
 * tests can call its search listeners. mapStopsAtBeishanStreet moves the map camera and waits
 * until the geocoder answer for that centre reaches the search view.
 */
package com.evratix.thinksnsplus.modules.chat.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.chat.location.look.LookLocationActivity;
import com.evratix.thinksnsplus.modules.chat.location.look.newui.LookLocationNewuiActivity;
import com.evratix.thinksnsplus.modules.chat.location.look.newui.LookLocationNewuiFragment;
import com.evratix.thinksnsplus.modules.chat.location.send.SendLocationActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivityTest;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerTest;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import stubserver.StubServerRule;

/**
 * The location screens, started from the mine tab. The map cannot draw here and the map's search
 * service cannot be reached, so the tests play what the map and the service answer (the map
 * stopping at a point, the places and addresses found); the screens' own code does the rest.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    /**
     * Annotated as both class rule and test rule, so the one static instance wraps the whole class
     * and also each test; its store holds the users the tests sign in as.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule();

    /**
     * Signs in a newly added user, opens the home screen, switches to the mine tab and taps the
     * entry whose text is entry; open then requires that this tap started screen.
     */
    private static Activity fromMineTab(String entry, Class<? extends Activity> screen) {
        AccountTestSupport.signIn(SERVER.store(), SERVER.store().addUser("阿青", "13800000001", null, "secret"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AccountTestSupport.click(home, R.id.ll_mine);
        AccountTestSupport.tab(home.getWindow().getDecorView(), entry).performClick();
        return open(home, screen);
    }

    /**
     * Takes the next intent that from started, asserts that it names screen, and creates and
     * resumes screen with that same intent so its extras reach it; if nothing was started, started
     * is null and getComponent throws.
     */
    private static Activity open(Activity from, Class<? extends Activity> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /**
     * Reads the private mPresenter field declared on TSFragment itself, so any subclass works; the
     * cast is unchecked, so a wrong P only fails where the caller uses the value.
     */
    @SuppressWarnings("unchecked")
    private static <P> P presenterOf(TSFragment<?> fragment) {
        try {
            Field field = TSFragment.class.getDeclaredField("mPresenter");
            field.setAccessible(true);
            return (P) field.get(fragment);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field becomes a test failure instead of a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Builds a search hit with the given id, title and point; the last argument is the same
     * snippet text for every place.
     */
    private static PoiItem place(String id, String title, double latitude, double longitude) {
        return new PoiItem(id, new LatLonPoint(latitude, longitude), title, "西湖区");
    }

    /**
     * Wraps the places in one page of a search result built from an empty query; the places are
     * put into a new ArrayList.
     */
    private static PoiResult found(PoiItem... places) {
        return PoiResult.createPagedResult(new PoiSearch.Query("", "", ""), null, null, null, 20, 1,
                new ArrayList<>(Arrays.asList(places)));
    }

    /**
     * Builds a reverse-geocode answer whose formatted address is text and whose nearby places are
     * pois; its query carries point, so the answer can be matched to the point that was asked for.
     */
    private static RegeocodeResult address(LatLonPoint point, String text, PoiItem... pois) {
        RegeocodeAddress address = new RegeocodeAddress();
        address.setFormatAddress(text);
        address.setPois(Arrays.asList(pois));
        return new RegeocodeResult(new RegeocodeQuery(point, 200, GeocodeSearch.AMAP), address);
    }

    /** The list row (the RecyclerView's child) that shows {@code title}. */
    private static View row(Activity activity, String title) {
        // Starts at the view showing title and climbs parents until the next one up is the
        // RecyclerView, so a click goes to the whole row rather than to the text inside it.
        View view = AccountTestSupport.tab(activity.getWindow().getDecorView(), title);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The map is moved to (30.25, 120.15) (as a drag would) and the geocoder answers that point's address. */
    private static void mapStopsAtBeishanStreet(SendLocationActivity send) {
        // Runs a second of main-looper time first, so delayed work the screen posted at startup
        // has run before the camera is moved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AMap map = ((MapView) send.findViewById(R.id.mv_map)).getMap();
        map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(30.25, 120.15)));
        // The centre is read back from the camera, so the answer below carries exactly the point
        // the map reports.
        LatLng centre = map.getCameraPosition().target;
        // the map reports the stop on its own time: the answer counts once the app has asked for that point
        KownledgeContainerTest.waitUntil(() -> {
            ((GeocodeSearch.OnGeocodeSearchListener) presenterOf(send.getContanierFragment())).onRegeocodeSearched(
                    address(new LatLonPoint(centre.latitude, centre.longitude), "浙江省杭州市西湖区北山街"), 1000);
            // The condition both delivers the answer and checks the search view, so the wait ends
            // only once an answer has been taken in and shown.
            return "浙江省杭州市西湖区北山街".equals(text(send, R.id.searchView));
        });
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Waits until every one of texts is among the texts visible in the window, in any order.
     */
    private static void waitForShown(Activity activity, String... texts) {
        KownledgeContainerTest.waitUntil(() ->
                HomeActivityTest.visibleTexts(activity.getWindow().getDecorView()).containsAll(Arrays.asList(texts)));
    }

    @Test
    public void sentPlaceOpensAsReceivedWithItsAddressAndNavigation() {
        SendLocationActivity send = (SendLocationActivity) fromMineTab("发送位置", SendLocationActivity.class);
        mapStopsAtBeishanStreet(send);
        // an answer for a point the map has left is too late
        ((GeocodeSearch.OnGeocodeSearchListener) presenterOf(send.getContanierFragment())).onRegeocodeSearched(
                address(new LatLonPoint(31.0, 121.0), "上海市"), 1000);
        // The search view still shows the first address, so the answer for a point other than the
        // map's centre was ignored.
        assertEquals("浙江省杭州市西湖区北山街", text(send, R.id.searchView));

        // Tapping the toolbar's right button sends the place: the send screen finishes and starts
        // the viewing screen, which shows the same address.
        send.findViewById(R.id.tv_toolbar_right).performClick();
        assertTrue(send.isFinishing());
        Activity look = open(send, LookLocationActivity.class);
        assertEquals("浙江省杭州市西湖区北山街", text(look, R.id.tv_location_address));

        AccountTestSupport.click(look, R.id.tv_navigation);
        Intent navigate = shadowOf(look).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navigate.getAction());
        // The navigation intent's geo URI starts with the centre set in mapStopsAtBeishanStreet,
        // 30.25,120.15; the data string is the failure message, so a mismatch shows it.
        assertTrue(navigate.getDataString(), navigate.getDataString().startsWith("geo:30.25,120.15"));
    }

    @Test
    public void searchedPlaceGoesBackToTheMap() {
        SendLocationActivity send = (SendLocationActivity) fromMineTab("发送位置", SendLocationActivity.class);
        mapStopsAtBeishanStreet(send);
        // Tapping the search view starts the search screen; it is built from that intent here, and
        // the same intent is used later to hand the result back to the send screen.
        AccountTestSupport.click(send, R.id.searchView);
        Intent started = shadowOf(send).getNextStartedActivity();
        LocationActivity search = Robolectric.buildActivity(LocationActivity.class, started).setup().get();
        // The search screen shows the current address that came to it in the intent.
        assertEquals("浙江省杭州市西湖区北山街", text(search, R.id.tv_current_location));

        AccountTestSupport.type(search, R.id.tv_toolbar_center, "断桥");
        // Typing a keyword starts a search, which shows the loading animation.
        assertEquals(View.VISIBLE, search.findViewById(R.id.iv_animation).getVisibility());
        // the search service is out of reach here: nothing found
        KownledgeContainerTest.waitUntil(() -> search.findViewById(R.id.tv_nolocation).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.findViewById(R.id.iv_animation).getVisibility());
        LocationPresenter presenter = presenterOf(search.getContanierFragment());
        // Two hits are handed to the presenter as the service's answer; the list then replaces the
        // no-result text.
        presenter.onPoiSearched(found(place("a", "断桥残雪", 30.26, 120.16), place("b", "断桥咖啡", 30.27, 120.17)), 1000);
        waitForShown(search, "断桥残雪", "断桥咖啡");
        assertEquals(View.GONE, search.findViewById(R.id.tv_nolocation).getVisibility());

        // Choosing a row finishes the search screen with that place under
        // LocationFragment.KEY_LOCATION.
        row(search, "断桥咖啡").performClick();
        assertTrue(search.isFinishing());
        Intent chosen = shadowOf(search).getResultIntent();
        assertEquals("断桥咖啡", ((PoiItem) chosen.getParcelableExtra(LocationFragment.KEY_LOCATION)).getTitle());
        // back on the map, the map moves to the place
        shadowOf(send).receiveResult(started, Activity.RESULT_OK, chosen);
        LatLng target = ((MapView) send.findViewById(R.id.mv_map)).getMap().getCameraPosition().target;
        // The camera target must match the chosen place's point, 30.27, 120.17, within 0.001.
        assertEquals(30.27, target.latitude, 0.001);
        assertEquals(120.17, target.longitude, 0.001);
    }

    @Test
    public void nearbyPlaceChosenOnTheMapGoesBack() {
        // Fine location is granted before the nearby screen is opened, so the screen starts with
        // the permission already in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LookLocationNewuiActivity nearby = (LookLocationNewuiActivity) fromMineTab("附近地点", LookLocationNewuiActivity.class);
        LookLocationNewuiFragment fragment = nearby.getContanierFragment();
        // a tap on the map; the search service answers the places around
        fragment.onMapClick(new LatLng(30.25, 120.15));
        fragment.onPoiSearched(found(place("a", "断桥残雪", 30.26, 120.16), place("b", "平湖秋月", 30.25, 120.14)), 1000);
        waitForShown(nearby, "断桥残雪", "平湖秋月");

        row(nearby, "平湖秋月").performClick();
        KownledgeContainerTest.waitUntil(() ->
                row(nearby, "平湖秋月").findViewById(R.id.aiv_has_check_location).getVisibility() == View.VISIBLE);
        // Only the tapped row shows its check mark; the other row's mark is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, row(nearby, "断桥残雪").findViewById(R.id.aiv_has_check_location).getVisibility());
        // Confirming finishes with RESULT_OK and the chosen place's title under LOCATION_BACK_KEY.
        nearby.findViewById(R.id.tv_toolbar_right).performClick();
        assertTrue(nearby.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(nearby).getResultCode());
        assertEquals("平湖秋月", shadowOf(nearby).getResultIntent().getStringExtra(LookLocationNewuiActivity.LOCATION_BACK_KEY));
    }

    @Test
    public void withoutAChoiceTheNearbyScreenReturnsThePlaceOfMyLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Opened directly with a bare intent: no sign-in and no home screen are needed for this
        // case.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookLocationNewuiActivity.class);
        LookLocationNewuiActivity nearby = Robolectric.buildActivity(LookLocationNewuiActivity.class, intent).setup().get();
        LookLocationNewuiFragment fragment = nearby.getContanierFragment();
        // A search answer and a reverse-geocode answer both arrive, but no row is tapped.
        fragment.onPoiSearched(found(place("a", "断桥残雪", 30.26, 120.16)), 1000);
        fragment.onRegeocodeSearched(address(new LatLonPoint(30.26, 120.15), "北山街", place("c", "宝石山", 30.26, 120.15)), 1000);

        nearby.findViewById(R.id.tv_toolbar_right).performClick();
        // With no row chosen, the returned title is the nearby place from the geocode answer, not
        // the search hit and not the formatted address.
        assertEquals("宝石山", shadowOf(nearby).getResultIntent().getStringExtra(LookLocationNewuiActivity.LOCATION_BACK_KEY));
    }
}
