/*
 * Exercises tourist control end to end. A course detail screen is opened against a stub server
 * seeded with one course, and its collect button is clicked once as a guest and once after an auth
 * bean is saved. The guest path clicks the login row of the latest popup Robolectric saw, expects
 * the login screen as the next started activity and expects no favorite to be stored. The
 * signed-in path waits for the server's favorites table and the button text to change.
 */
package com.evratix.thinksnsplus.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerTest;
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity;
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
 * Tourist control (handleTouristControl), through a screen that uses it (collecting a course): a
 * guest gets the login prompt, which opens the login screen, and nothing is sent; a signed-in
 * user's action goes through.
 */
@RunWith(RobolectricTestRunner.class)
public class AppBasePresenterTest {

    /**
     * One static field carries both annotations, which JUnit applies at class level and again
     * around each test. The seed inserts one course with the title that openCourse waits for.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> {
        JsonObject course = new JsonObject();
        course.addProperty("title", "Kotlin 入门");
        course.addProperty("status", 1);
        store.table("knowledge").insert(course);
    });

    private static KownledgeDetailActivity openCourse() {
        KownledgeBean course = new KownledgeBean();
        // Id 1 is expected to match the single seeded row, so the screen loads that course.
        course.setId(1L);
        Bundle extras = new Bundle();
        extras.putParcelable(KownledgeDetailActivity.KEY_KOWNLEDGE, course);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KownledgeDetailActivity.class).putExtras(extras);
        KownledgeDetailActivity activity = Robolectric.buildActivity(KownledgeDetailActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_kownledge_detail_title);
        // Waiting for the server's title ensures the detail has loaded before any click, so the
        // collect button acts on a loaded course.
        KownledgeContainerTest.waitUntil(() -> "Kotlin 入门".contentEquals(title.getText()));
        return activity;
    }

    private static View rowWithText(View view, String text) {
        // Searches depth-first: the first TextView whose text equals the given string wins, and
        // null comes back when no view matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aGuestIsAskedToSignInAndNothingIsSent() {
        KownledgeDetailActivity activity = openCourse();

        activity.findViewById(R.id.tv_kownledge_detail_collect).performClick();

        PopupWindow prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(prompt.isShowing());
        rowWithText(prompt.getContentView(), "去登录").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.evratix.thinksnsplus.modules.login.LoginActivity", next.getComponent().getClassName());
        // The empty favorites table shows that the guest click stored no favorite on the server.
        assertTrue(SERVER.store().table("knowledge_favorites").all().isEmpty());
    }

    @Test
    public void aSignedInUsersActionGoesThrough() {
        // addUser returns the stored user as JSON. Its id, together with a token issued for it,
        // forms the auth bean saved before the screen opens, so the screen starts with a signed-in
        // user.
        long userId = SERVER.store().addUser("amy", "13800000001", null, "secret").get("id").getAsLong();
        AuthBean auth = new AuthBean();
        auth.setUser_id(userId);
        auth.setAccess_token(SERVER.store().issueToken(userId));
        AppApplication.getContext().getAuthRepository().saveAuthBean(auth, true);
        KownledgeDetailActivity activity = openCourse();

        TextView collect = activity.findViewById(R.id.tv_kownledge_detail_collect);
        collect.performClick();

        // Both checks are waited on rather than asserted at once, because the favorite reaches the
        // server and the button asynchronously.
        KownledgeContainerTest.waitUntil(() -> SERVER.store().table("knowledge_favorites").size() == 1);
        KownledgeContainerTest.waitUntil(() -> "已收藏".contentEquals(collect.getText()));
        PopupWindow prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The prompt is null if no popup was ever shown; either null or not showing passes.
        assertFalse(prompt != null && prompt.isShowing());
    }
}
