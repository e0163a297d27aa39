package com.evratix.thinksnsplus.modules.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the feed screens' tests share: circles, feeds and comments put into the server stand-in, the
 * activity a screen opened, the row or the popup item that shows a text.
 */
public final class FeedTestSupport {

    private FeedTestSupport() {
    }

    public static JsonObject circle(Store store, String name, JsonObject creator) {
        JsonObject circle = new JsonObject();
        circle.addProperty("name", name);
        circle.add("creator_user_id", creator.get("id"));
        return store.table("circles").insert(circle);
    }

    /**
     * A published feed of {@code author}; in {@code circle} when it is not null.
     */
    public static JsonObject feed(Store store, JsonObject author, String content, JsonObject circle) {
        JsonObject feed = new JsonObject();
        feed.add("user_id", author.get("id"));
        feed.addProperty("feed_content", content);
        feed.addProperty("feed_from", 1);
        feed.addProperty("is_draft", 0);
        feed.addProperty("feed_digg_count", 0);
        feed.addProperty("feed_comment_count", 0);
        JsonArray topics = new JsonArray();
        if (circle != null) {
            topics.add(circle);
        }
        feed.add("topics", topics);
        return store.table("feeds").insert(feed);
    }

    /**
     * A comment of {@code user} on the feed; a reply to comment {@code pid} when it is not 0.
     */
    public static JsonObject comment(Store store, JsonObject feed, JsonObject user, String content, long pid) {
        JsonObject comment = new JsonObject();
        comment.add("feed_id", feed.get("id"));
        comment.add("user_id", user.get("id"));
        comment.addProperty("comment_content", content);
        comment.addProperty("pid", pid);
        comment.addProperty("likes_count", 0);
        store.table("feeds").set(feed.get("id").getAsLong(), "feed_comment_count",
                store.table("feeds").get(feed.get("id").getAsLong()).get("feed_comment_count").getAsLong() + 1);
        return store.table("comments").insert(comment);
    }

    /**
     * The activity {@code from} started last, created and on screen.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        try {
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits for a view under {@code root} showing {@code text}, and returns it.
     */
    public static View waitForView(View root, String text) {
        AccountTestSupport.waitFor(() -> AccountTestSupport.tab(root, text) != null);
        return AccountTestSupport.tab(root, text);
    }

    /**
     * Taps the list row that holds {@code view}.
     */
    public static void clickRow(View view) {
        View row = view;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /**
     * Taps the item showing {@code text} of the popup shown last.
     */
    public static void clickPopup(String text) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("a popup is shown", popup);
        View item = AccountTestSupport.tab(popup.getContentView(), text);
        assertNotNull(text + " in the popup", item);
        item.performClick();
    }

    /**
     * The child of {@code group} at {@code index}.
     */
    public static View child(View group, int index) {
        return ((ViewGroup) group).getChildAt(index);
    }
}
