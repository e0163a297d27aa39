package com.evratix.thinksnsplus.modules.kownledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.dynamic.FeedTestSupport;
import com.evratix.thinksnsplus.modules.dynamic.send.newui.SendDynamicNewuiAct;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerActivity;
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity;
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

import stubserver.Store;

/**
 * What the course screens' tests share: users with points, courses and chapters in the server
 * stand-in, signing in, following the app from one screen to the next, and tapping pop-up rows.
 */
public final class KownTestSupport {

    private KownTestSupport() {
    }

    /** The server's configuration as the course screens read it: points worth one fen each. */
    public static void config(Store store) {
        JsonObject settings = new JsonObject();
        settings.addProperty("rechargeratio", 1);
        JsonObject currency = new JsonObject();
        currency.add("settings", settings);
        store.config().add("currency", currency);
    }

    /** A stored user holding {@code points}; returns its id. */
    public static long user(Store store, String name, long points) {
        long id = store.addUser(name, null, name + "@example.com", null).get("id").getAsLong();
        if (points > 0) {
            store.changePoints(id, points, "充值");
        }
        return id;
    }

    /** Signs the user in as the app does after logging in, with the points the server holds. */
    public static void signIn(Store store, long id) {
        UserInfoBean me = new UserInfoBean();
        me.setUser_id(id);
        me.setName(store.table("users").get(id).get("name").getAsString());
        IntegrationBean points = new IntegrationBean();
        points.setSum(store.points(id));
        me.setCurrency(points);
        AuthBean auth = new AuthBean();
        auth.setUser_id(id);
        auth.setUser(me);
        auth.setAccess_token(store.issueToken(id));
        auth.setToken_type("Bearer");
        AppApplication.getContext().getAuthRepository().saveAuthBean(auth, true);
    }

    public static long course(Store store, String title, long author, long score, int status) {
        JsonObject course = new JsonObject();
        course.addProperty("title", title);
        course.addProperty("author_id", author);
        course.addProperty("score", score);
        course.addProperty("status", status);
        return store.table("knowledge").insert(course).get("id").getAsLong();
    }

    public static long chapter(Store store, long course, String title, String free, String paid, boolean published) {
        JsonObject chapter = new JsonObject();
        chapter.addProperty("knowledge_id", course);
        chapter.addProperty("title", title);
        chapter.addProperty("free_content", free);
        chapter.addProperty("paid_content", paid);
        chapter.addProperty("published", published);
        return store.table("knowledge_chapters").insert(chapter).get("id").getAsLong();
    }

    /** Signs {@code user} in and taps the mine tab's {@code entry}; the screen it starts, started. */
    public static <A extends Activity> A openFromMine(Store store, long user, String entry, Class<A> screen) {
        signIn(store, user);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AccountTestSupport.click(home, R.id.ll_mine);
        AccountTestSupport.tab(home.findViewById(R.id.ll_mine_entries), entry).performClick();
        return next(home, screen);
    }

    /** Opens the course titled {@code title} as a user does: mine tab, courses, the course in the list. */
    public static KownledgeDetailActivity openCourse(Store store, long user, String title) {
        return openListed(openFromMine(store, user, "知识", KownledgeContainerActivity.class), title);
    }

    private static KownledgeDetailActivity openListed(Activity list, String title) {
        View decor = list.getWindow().getDecorView();
        AccountTestSupport.waitFor(() -> AccountTestSupport.tab(decor, title) != null);
        ((View) AccountTestSupport.tab(decor, title).getParent()).performClick();
        KownledgeDetailActivity detail = next(list, KownledgeDetailActivity.class);
        AccountTestSupport.waitForText(detail, R.id.tv_kownledge_detail_title, title);
        // the screen fetches the course again as it opens: its answer comes back before a user taps
        AccountTestSupport.settle(10, 50);
        return detail;
    }

    /** The screen {@code from} started last, which must be a {@code type}, started in turn. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * A comment written as a user does once {@code from} opened the video picker: he picks the
     * phone's one video, writes {@code html} on the post composer and publishes it.
     */
    public static void publishComment(Activity from, String html) {
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        try {
            Files.write(clip.toPath(), new byte[]{1, 2, 3, 4});
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        FeedTestSupport.mediaStore(Collections.singletonMap(MediaStore.Video.Media.DATA, clip.getPath()));
        AccountTestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        VideoSelectActivity picker = next(from, VideoSelectActivity.class);
        FeedTestSupport.clickRow(FeedTestSupport.waitForView(picker.getWindow().getDecorView(), "00:00"));
        SendDynamicNewuiAct composer = next(picker, SendDynamicNewuiAct.class);
        AccountTestSupport.click(composer, R.id.tv_toolbar_right);
        FeedTestSupport.editorSends(composer, R.id.webview_wenzhang, html);
    }

    /** Taps the row showing {@code text} of the pop-up window shown last (menus, confirmations). */
    public static void tapPopupRow(String text) {
        View row = AccountTestSupport.tab(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
        assertNotNull(text, row);
        row.performClick();
    }

    /**
     * Taps {@code more} until its menu shows (a tap within a second of the last one is dropped),
     * then the menu's row showing {@code text}.
     */
    public static void tapMenu(Activity activity, int more, String text) {
        AccountTestSupport.waitFor(() -> {
            if (menuRow(text) == null) {
                activity.findViewById(more).performClick();
            }
            return menuRow(text) != null;
        });
        menuRow(text).performClick();
    }

    private static View menuRow(String text) {
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return menu == null || !menu.isShowing() ? null : AccountTestSupport.tab(menu.getContentView(), text);
    }

    /** Taps the row showing {@code text} of a list laid over the screen (the more-menu). */
    public static void tapRow(Activity activity, String text) {
        AccountTestSupport.waitFor(() -> AccountTestSupport.tab(activity.getWindow().getDecorView(), text) != null);
        AccountTestSupport.tab(activity.getWindow().getDecorView(), text).performClick();
    }
}
