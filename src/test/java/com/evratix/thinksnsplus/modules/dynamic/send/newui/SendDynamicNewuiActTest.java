/*
 * Drives the post composer in Robolectric against a stub server. Its store holds the author with a
 * set location, a second user to mention, a circle the author belongs to and one topic. Each test
 * signs the author in and opens the composer through the home screen's add button and its popup.
 * It fills the composer through pickers and dialogs, taps publish, and then plays the editor
 * page's part by handing HTML to the app, since Robolectric runs no page JavaScript. Results are
 * checked in the store's feeds and files tables and, for the pinned post, on its home card.
 */
package com.evratix.thinksnsplus.modules.dynamic.send.newui;

import static com.evratix.thinksnsplus.modules.dynamic.FeedTestSupport.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.dynamic.FeedTestSupport;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.wallet.WalletTestSupport;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServerRule;
import stubserver.Store;

/**
 * Composing a post from the circle home's "+" menu: the place the server knows, pictures picked and
 * shown, a circle and a topic chosen from the server's, a user to mention; publishing uploads the
 * pictures and the server keeps the post in the circle, where its author is (the pinned card shows
 * it). A long article needs a title and a cover.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class SendDynamicNewuiActTest {
    /**
     * Used as both class rule and per-test rule; seed builds the rows and keeps the author and
     * circle for the assertions.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(SendDynamicNewuiActTest::seed);
    private static JsonObject author;
    private static JsonObject circle;

    private static void seed(Store store) {
        JsonObject named = new JsonObject();
        named.addProperty("id", 1234567); // a seven-digit id, as on a large site
        named.addProperty("name", "山行者");
        // Inserted directly with the chosen id and then given a location, which the composer shows
        // and the pinned card repeats.
        author = store.table("users").insert(named);
        store.table("users").set(author.get("id").getAsLong(), "location", "杭州");
        store.addUser("朋友", "13800000002", null, "secret");
        circle = FeedTestSupport.circle(store, "摄影", author);
        JsonObject member = new JsonObject();
        member.add("user_id", author.get("id"));
        member.add("target_id", circle.get("id"));
        store.table("circle_members").insert(member);
        // The one topic, which the topic dialog is expected to list.
        JsonObject topic = new JsonObject();
        topic.addProperty("title", "晚霞");
        store.table("qa_topics").insert(topic);
    }

    public static Activity openComposer() {
        return openComposer(R.id.ll_dongtai);
    }

    /** The composer the circle home's "+" menu opens from its item {@code item} (动态 or 长文). */
    private static Activity openComposer(int item) {
        // The home screen must list the circle before the add button is tapped. The item is then
        // tapped in the popup shown last, and the activity it started is built.
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitForView(home.getWindow().getDecorView(), "摄影");
        AccountTestSupport.click(home, R.id.addActionImg);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        return FeedTestSupport.started(home);
    }

    @Test
    public void aPostWithPicturesACircleATopicAndAMentionIsPublished() {
        AccountTestSupport.signIn(SERVER.store(), author);
        Activity compose = openComposer();
        // The composer shows the author's seeded location once it has loaded it.
        waitForView(compose.getWindow().getDecorView(), "杭州");

        AccountTestSupport.click(compose, R.id.ll_photo_choose);
        // A multiple pick comes back as ClipData: the first item repeats sunset.png's data URI and
        // a second item adds hill.png, so two pictures arrive in one result.
        Intent two = FeedTestSupport.pickedPicture("sunset.png");
        two.setClipData(ClipData.newRawUri(null, two.getData()));
        two.getClipData().addItem(new ClipData.Item(FeedTestSupport.pickedPicture("hill.png").getData()));
        FeedTestSupport.answer(compose, two);
        // Row 1 of the picture grid existing means the second picture is shown.
        assertNotNull(WalletTestSupport.row(compose.findViewById(R.id.rv_imgs), 1));

        // The dialog is reopened until it lists the circle, so a tap made before the circles
        // arrive does not fail the test; the topic dialog below is handled the same way.
        AccountTestSupport.waitFor(() -> {
            AccountTestSupport.click(compose, R.id.ll_choose_circle);
            return FeedTestSupport.inDialog("摄影") != null;
        });
        FeedTestSupport.clickDialog("摄影");
        FeedTestSupport.clickDialog("确定");
        // Confirming puts the chosen circle's name on the composer.
        assertEquals("摄影", ((TextView) compose.findViewById(R.id.atv_circle_name)).getText().toString());

        AccountTestSupport.waitFor(() -> {
            AccountTestSupport.click(compose, R.id.ll_link);
            return FeedTestSupport.inDialog("晚霞") != null;
        });
        FeedTestSupport.clickDialog("晚霞");
        FeedTestSupport.clickDialog("确定");

        AccountTestSupport.click(compose, R.id.ll_at_user);
        // The mention picker is its own activity. Tapping the friend's row sets its result, which
        // is delivered to the composer by hand because the two activities were built separately.
        Activity at = FeedTestSupport.started(compose);
        FeedTestSupport.clickRow(waitForView(at.getWindow().getDecorView(), "朋友"));
        shadowOf(compose).receiveResult(shadowOf(compose).getNextStartedActivityForResult().intent,
                shadowOf(at).getResultCode(), shadowOf(at).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        AccountTestSupport.click(compose, R.id.tv_toolbar_right);
        // Publish asks the editor for its content, and editorSends answers as the page would.
        FeedTestSupport.editorSends(compose, R.id.webview_wenzhang, "<p>今天去爬山 @朋友</p>");
        // The stored content is the text without the paragraph tags, and that is what the lookup
        // matches.
        AccountTestSupport.waitFor(() -> SERVER.store().table("feeds").first("feed_content", "今天去爬山 @朋友") != null);
        JsonObject feed = SERVER.store().table("feeds").first("feed_content", "今天去爬山 @朋友");
        assertEquals(author.get("id").getAsLong(), feed.get("user_id").getAsLong());
        // Both pictures were uploaded and attached, the first topic is the chosen circle, and the
        // post is not a draft.
        assertEquals(2, feed.getAsJsonArray("images").size());
        assertEquals(circle.get("id").getAsLong(), feed.getAsJsonArray("topics").get(0).getAsJsonObject().get("id").getAsLong());
        assertEquals(0, feed.get("is_draft").getAsInt());

        // pinned on the home page, its card shows where it was posted
        JsonArray homePage = new JsonArray();
        homePage.add(0);
        SERVER.store().table("feeds").set(feed.get("id").getAsLong(), "pinned", homePage);
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The card's view may not exist before the feed loads, hence the null check. Its text
        // joins the author's location with the relative time of a just-made post.
        AccountTestSupport.waitFor(() -> home.findViewById(R.id.bbLocation) != null
                && "杭州 · 刚刚".equals(AccountTestSupport.text(home, R.id.bbLocation)));
    }

    @Test
    public void aLongArticleWithATitleAndACoverIsPublished() {
        AccountTestSupport.signIn(SERVER.store(), author);
        Activity compose = openComposer(R.id.ll_wenzhang);
        // A long article needs a title, typed first, and a cover, picked by tapping the first
        // cover cell; a second cell appears once the cover is in.
        AccountTestSupport.type(compose, R.id.et_title_content, "登山记");
        RecyclerView covers = compose.findViewById(R.id.rv_wenzhang_covers);
        WalletTestSupport.row(covers, 0).findViewById(R.id.iv_content_img_item).performClick();
        FeedTestSupport.answer(compose, FeedTestSupport.pickedPicture("cover.png"));
        assertNotNull(WalletTestSupport.row(covers, 1));

        AccountTestSupport.click(compose, R.id.tv_toolbar_right);
        FeedTestSupport.editorSends(compose, R.id.webview_wenzhang, "<p>山顶的风</p>");
        AccountTestSupport.waitFor(() -> SERVER.store().table("feeds").first("title", "登山记") != null);
        JsonObject feed = SERVER.store().table("feeds").first("title", "登山记");
        // is_long 1 marks a long article, and the one image is the cover.
        assertEquals(1, feed.get("is_long").getAsInt());
        assertEquals(1, feed.getAsJsonArray("images").size());
    }

    /** Picks {@code clip}, the phone's one video, from the composer's video button. */
    private static void pickVideo(Activity compose, File clip) {
        // A single media-store row. The picker lists its 65000 ms duration as 01:05, the text the
        // row is found by. Its width and height carry through to the stored video.
        Map<String, Object> row = new HashMap<>();
        row.put(MediaStore.Video.Media.DATA, clip.getPath());
        row.put(MediaStore.Video.Media.DURATION, 65000L);
        row.put(MediaStore.Video.Media.WIDTH, 360);
        row.put(MediaStore.Video.Media.HEIGHT, 640);
        // Every media-store query answers this row, whatever it selects.
        FeedTestSupport.mediaStore(row);
        AccountTestSupport.click(compose, R.id.ll_video_choose);
        Activity picker = FeedTestSupport.started(compose);
        FeedTestSupport.clickRow(waitForView(picker.getWindow().getDecorView(), "01:05"));
        // The picker's result is delivered to the composer by hand, as for the mention picker.
        shadowOf(compose).receiveResult(shadowOf(compose).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPickedVideoIsUploadedWithThePost() throws Exception {
        AccountTestSupport.signIn(SERVER.store(), author);
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        // Four bytes are enough, because the assertions compare the uploaded file's length, 4, and
        // the width from the media-store row.
        Files.write(clip.toPath(), new byte[]{1, 2, 3, 4});
        Activity compose = openComposer();
        pickVideo(compose, clip);

        AccountTestSupport.click(compose, R.id.tv_toolbar_right);
        FeedTestSupport.editorSends(compose, R.id.webview_wenzhang, "<p>一段视频</p>");
        AccountTestSupport.waitFor(() -> SERVER.store().table("feeds").first("feed_content", "一段视频") != null);
        JsonObject video = SERVER.store().table("feeds").first("feed_content", "一段视频").getAsJsonObject("video");
        assertEquals(4, SERVER.store().fileBytes(video.get("video_id").getAsLong()).length);
        assertEquals(360, video.get("width").getAsInt());
    }

    @Test
    public void aVideoTooBigThatCannotBeCompressedIsUploadedAsItIsIntoALongArticle() throws Exception {
        AccountTestSupport.signIn(SERVER.store(), author);
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "long.mp4");
        try (RandomAccessFile file = new RandomAccessFile(clip, "rw")) {
            // 151L << 20 is 151 × 1,048,576 = 158,334,976 bytes, set by length alone with no
            // content written.
            file.setLength(151L << 20); // over the 150 MB that is compressed first
        }
        // Gives the metadata retriever a frame for this path at time 1, so a frame can be read
        // from the file.
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 1L, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        pickVideo(openComposer(R.id.ll_wenzhang), clip);
        // Waits for a stored file of exactly the original length, meaning the video was uploaded
        // unchanged; no publish step is taken here.
        AccountTestSupport.waitFor(() -> SERVER.store().table("files").all().stream()
                .anyMatch(file -> SERVER.store().fileBytes(file.get("id").getAsLong()).length == 151L << 20));
    }

    @Test
    public void anEmptyPostIsNotPublished() {
        AccountTestSupport.signIn(SERVER.store(), author);
        Activity compose = openComposer();
        AccountTestSupport.click(compose, R.id.tv_toolbar_right);
        // A paragraph holding only a line break counts as empty: the composer shows its prompt and
        // the store gets no feed.
        FeedTestSupport.editorSends(compose, R.id.webview_wenzhang, "<p><br></p>");
        waitForView(compose.getWindow().getDecorView(), "请输入内容");
        assertEquals(0, SERVER.store().table("feeds").size());
    }
}
