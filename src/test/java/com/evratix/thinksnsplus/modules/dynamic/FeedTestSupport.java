package com.evratix.thinksnsplus.modules.dynamic;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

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
        AccountTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return AccountTestSupport.tab(root, text) != null;
        });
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
        AccountTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && AccountTestSupport.tab(popup.getContentView(), text) != null;
        });
        AccountTestSupport.tab(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text).performClick();
    }

    /**
     * The rich text editor (the page's JavaScript, which Robolectric does not run) hands its content
     * to the app, as its sendContentHTML does.
     */
    public static void editorSends(Activity activity, int editorId, String html) {
        String json = "{\"html\":\"" + html + "\",\"medias\":[],\"pendingImages\":[],\"pendingVideos\":[],\"isEmpty\":false}";
        ((TSRichTextEditor) activity.findViewById(editorId)).getMOnDataCompletedCallBackLisenter().onDataCompletedCallBack(json);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The rich text editor's page calls {@code method} of the app's JavaScript interface ("launcher").
     */
    public static void editorCalls(Activity activity, int editorId, String method, Object... args) {
        try {
            Object launcher = shadowOf(editorView(activity, editorId)).getJavascriptInterface("launcher");
            for (java.lang.reflect.Method m : launcher.getClass().getMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                    m.invoke(launcher, args);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The web view the editor shows its page in; its page is taken as loaded (the page's address
     * given, as Robolectric keeps none for a page loaded from data).
     */
    public static android.webkit.WebView editorView(Activity activity, int editorId) {
        android.webkit.WebView view = (android.webkit.WebView) ((TSRichTextEditor) activity.findViewById(editorId)).getView();
        shadowOf(view).getWebViewClient().onPageFinished(view, "file:///android_asset/www/");
        return view;
    }

    /**
     * The device's media store: every query answers {@code rows} (column name to value), in the
     * columns asked for.
     */
    public static void mediaStore(Map<String, Object>... rows) {
        MediaStoreProvider.rows = Arrays.asList(rows);
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    public static class MediaStoreProvider extends ContentProvider {
        static List<Map<String, Object>> rows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Map<String, Object> row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * A picture file, as a picker hands it back.
     */
    public static Intent pickedPicture(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return new Intent().setData(Uri.fromFile(file));
    }

    /**
     * The activity {@code from} started for a result answers {@code data}.
     */
    public static void answer(Activity from, Intent data) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("an activity was started for a result", request);
        shadowOf(from).receiveResult(request.intent, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view under the dialog shown last that shows {@code text}, or null.
     */
    public static View inDialog(String text) {
        return AccountTestSupport.tab(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /**
     * Taps the view of the dialog shown last that shows {@code text} (or its clickable parent).
     */
    public static void clickDialog(String text) {
        View view = inDialog(text);
        assertNotNull(text + " in the dialog", view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The child of {@code group} at {@code index}.
     */
    public static View child(View group, int index) {
        return ((ViewGroup) group).getChildAt(index);
    }
}
