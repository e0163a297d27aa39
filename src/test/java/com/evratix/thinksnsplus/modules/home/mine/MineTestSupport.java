package com.evratix.thinksnsplus.modules.home.mine;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.click;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.signIn;
import static com.evratix.thinksnsplus.modules.AccountTestSupport.tab;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.home.HomeActivity;

import org.robolectric.Robolectric;

import stubserver.Store;

/**
 * The mine tab as the tests of its screens start them: the user signs in, opens the tab and taps an
 * entry; the screen starts with the intent the tab sent.
 */
public final class MineTestSupport {

    private MineTestSupport() {
    }

    public static <A extends Activity> A openFromMineTab(Store store, String user, String entry, Class<A> screen) {
        signIn(store, store.table("users").first("name", user));
        return openFromMineTab(entry, screen);
    }

    /** As above, for the user signed in already. */
    public static <A extends Activity> A openFromMineTab(String entry, Class<A> screen) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.ll_mine);
        // the tab refreshes the signed-in user from the server, as before a user taps a row
        AccountTestSupport.settle(5, 40);
        tab(home.findViewById(R.id.ll_mine_entries), entry).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(screen, open).setup().get();
    }

}
