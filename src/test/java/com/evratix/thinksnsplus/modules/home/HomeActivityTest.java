/*
 * Boots the app as its manifest configures it, against a server whose config carries a
 * search_default value. It checks the application class, the app component, the system config
 * fetched from that server and the database file. startLauncher finds the launcher activity
 * through the package manager instead of naming a class, builds it and lets the main looper run
 * for two seconds. visibleTexts walks the view tree depth first, keeping the non-empty texts of
 * views that are visible and inside the window. StartApp reuses both helpers; here they read the
 * bottom bar before the tabs are switched by click and by a new intent.
 */
package com.evratix.thinksnsplus.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerTest;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServerRule;

/**
 * The app starts the way the manifest says: its Application builds the app's graph, fetches the
 * system configuration from the server and opens the database; its launcher activity shows the
 * bottom tabs, and the tabs switch the pages.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * This config value is what the first test waits to see in the app's system config, showing
     * that the fetch reached this server.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> store.config().addProperty("search_default", "搜索圈子"));

    /** The launcher activity of the manifest, started and on screen. */
    static Activity startLauncher() {
        // A null intent means the manifest names no launcher activity. The assertion reports that
        // with a message rather than failing later on a null component.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("the manifest names a launcher activity", launch);
        // The cast of Class.forName's result is unchecked, so the warning is suppressed on this
        // one local only.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher;
        try {
            launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded is a test failure, so the checked exception is
            // rethrown as an AssertionError.
            throw new AssertionError(e);
        }
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Two seconds of main looper time let work posted during startup run before callers read
        // the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    /** The texts of the views shown on screen, in tree order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE, or has no part inside the window, is cut off together with
        // its whole subtree, so texts inside hidden containers are never collected.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        // Empty texts are skipped, so an unfilled label adds nothing to the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    @Test
    public void theManifestsApplicationStartsAgainstTheServer() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppApplication);
        assertNotNull(AppApplication.AppComponentHolder.getAppComponent());
        // The wait covers the system config arriving after startup. The database file is checked
        // only once that value is seen.
        KownledgeContainerTest.waitUntil(() -> "搜索圈子".equals(SystemRepository.getSystemConfig(app).getSearch_default()));
        assertTrue(app.getDatabasePath("thinksnsplus.db").exists());
    }

    @Test
    public void launcherShowsTheTabsAndTheTabsSwitchPages() {
        Activity activity = startLauncher();
        assertTrue(activity instanceof HomeActivity);
        HomeFragment home = ((HomeActivity) activity).getContanierFragment();

        List<String> texts = visibleTexts(activity.getWindow().getDecorView());
        // The five bottom tab labels must all be on screen; the assertion message prints every
        // text that was found.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("首页", "发现", "赚金币", "消息", "我的")));
        // Before any tap, the pager starts on the home page.
        assertEquals(HomeFragment.PAGE_HOME, home.mVpHome.getCurrentItem());

        // Tapping the mine entry and idling the looper must move the pager to the mine page and
        // mark the mine icon as selected.
        activity.findViewById(com.evratix.thinksnsplus.R.id.ll_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeFragment.PAGE_MINE, home.mVpHome.getCurrentItem());
        assertTrue(home.mIvMine.isSelected());

        // started again for a tab (as the goods conditions do), it switches to that tab
        Intent checkIn = new Intent(activity, HomeActivity.class).putExtra(HomeFragment.BUNDLE_CHOOSE_HOME_TAB, HomeFragment.PAGE_EARN_GOLD);
        ((HomeActivity) activity).onNewIntent(checkIn);
        // onNewIntent is called directly on the activity, and the new page is already current
        // without idling the looper.
        assertEquals(HomeFragment.PAGE_EARN_GOLD, home.mVpHome.getCurrentItem());
    }
}
