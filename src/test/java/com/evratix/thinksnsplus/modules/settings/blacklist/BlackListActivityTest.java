/*
 * Covers three settings screens against the StubServerRule's store. The seed holds one blacklist
 * row from the signed-in user to one other user and leaves a third user out, so the blacklist must
 * show exactly one name. Removing that name empties the server table and then the list. The
 * message-tip test flips one switch and opens a fresh screen to see that the change, and only that
 * change, was kept. The web page test starts the in-app web screen through its static helper and
 * checks its toolbar title and the URL its WebView loaded.
 */
package com.evratix.thinksnsplus.modules.settings.blacklist;

import static com.evratix.thinksnsplus.modules.AccountTestSupport.tab;
import static com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.mine.MineTestSupport;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.modules.settings.new_msg_tip.NewMsgTipSettingActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerRule;

/**
 * J4-J6: from the mine tab, the blacklist shows the users the server holds as blacked and removes
 * one, and the new-message settings keep their switches; the in-app web page loads a link.
 */
@RunWith(RobolectricTestRunner.class)
public class BlackListActivityTest {
    /**
     * The blacks row links the first user, by user_id, to the user it blacks, by target_id; the
     * third user has no row.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> {
        long frank = store.addUser("frank", null, null, "secret").get("id").getAsLong();
        long spam = store.addUser("spammer", null, null, null).get("id").getAsLong();
        store.addUser("amy", null, null, null);
        JsonObject black = new JsonObject();
        black.addProperty("user_id", frank);
        black.addProperty("target_id", spam);
        store.table("blacks").insert(black);
    });

    @Test
    public void aBlackedUserIsRemoved() {
        // MineTestSupport.openFromMineTab is given the store, the user's name, the label of the
        // mine tab entry and the screen class, and it returns that screen.
        BlackListActivity activity = MineTestSupport.openFromMineTab(SERVER.store(), "frank", "黑名单", BlackListActivity.class);
        View list = activity.findViewById(R.id.swipe_target);
        waitUntil(() -> tab(list, "spammer") != null);
        // A user with no blacks row must not appear.
        assertTrue(tab(list, "amy") == null);
        ((ViewGroup) tab(list, "spammer").getParent().getParent()).findViewById(R.id.tv_user_action).performClick();
        // The remove button was reached by going up two parents from the name to its row, which
        // depends on how deeply the row layout nests; the server row goes first, then the name
        // leaves the list.
        waitUntil(() -> SERVER.store().table("blacks").size() == 0);
        waitUntil(() -> tab(list, "spammer") == null);
    }

    @Test
    public void messageSettingsAreKept() {
        NewMsgTipSettingActivity activity = MineTestSupport.openFromMineTab(SERVER.store(), "frank", "新消息提醒", NewMsgTipSettingActivity.class);
        CompoundButton sound = activity.findViewById(R.id.sc_new_msg_sound);
        // The sound switch starts on.
        assertTrue(sound.isChecked());
        sound.performClick();
        // A fresh instance reads the settings back, so the flipped sound switch must stay off
        // while the untouched vibrate switch stays on.
        NewMsgTipSettingActivity again = Robolectric.setupActivity(NewMsgTipSettingActivity.class);
        assertFalse(((CompoundButton) again.findViewById(R.id.sc_new_msg_sound)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.sc_new_msg_vibrate)).isChecked());
    }

    @Test
    public void theWebPageLoadsItsLinkUnderItsTitle() {
        CustomWEBActivity.startToWebActivity(RuntimeEnvironment.getApplication(), "https://app.example/about", "关于我们");
        // The helper starts the screen from the application context, so the intent is read from
        // the application's shadow.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CustomWEBActivity activity = Robolectric.buildActivity(CustomWEBActivity.class, open).setup().get();
        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.tv_toolbar_center)).getText().toString());
        // The shadow WebView records the last URL passed to it.
        assertEquals("https://app.example/about", shadowOf((WebView) activity.findViewById(R.id.wv_custom_web)).getLastLoadedUrl());
    }
}
