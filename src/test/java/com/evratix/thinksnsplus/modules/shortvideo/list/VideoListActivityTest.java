/*
 * Tests the short video flow from the home screen under Robolectric. seed fills the stub store
 * with an author, a viewer, one plain feed, two video feeds (the first inside a circle, the second
 * with a comment), and a recommend entry whose address is video-list. The test signs in the
 * viewer, taps that entry on the home screen, and checks the wall lists the video posts with the
 * circle label but not the plain feed. It then opens the list from the second video, likes it,
 * comments on it, and checks the likes and comments tables. seed keeps the viewer and the second
 * video in static fields for the test to read.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import static com.evratix.thinksnsplus.modules.dynamic.FeedTestSupport.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.dynamic.FeedTestSupport;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServerRule;
import stubserver.Store;

/**
 * Short videos: the shortcut grid's video entry shows the server's video posts two by two; a tap
 * plays the list from that post, where the viewer likes it and comments in the comment sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class VideoListActivityTest {
    /**
     * The seed method reference fills the store when the rule prepares it.
     */
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(VideoListActivityTest::seed);
    /**
     * Static because the static seed method assigns them and the test method reads them later.
     */
    private static JsonObject viewer;
    private static JsonObject second;

    private static void seed(Store store) {
        JsonObject author = store.addUser("山行者", "13800000001", null, "secret");
        viewer = store.addUser("读者", "13800000002", null, "secret");
        // A feed with no video, so the test can check that the wall leaves it out.
        FeedTestSupport.feed(store, author, "没有视频", null);
        // Placed in a circle, so the wall is expected to label it with 来自 旅行.
        video(store, author, "第一段视频", FeedTestSupport.circle(store, "旅行", author));
        second = video(store, author, "第二段视频", null);
        FeedTestSupport.comment(store, second, author, "拍得真好", 0);
        JsonObject entry = new JsonObject();
        entry.addProperty("name", "短视频");
        entry.addProperty("address", "video-list");
        store.table("recommend_entries").insert(entry);
    }

    /**
     * Creates a feed and stores a three-byte clip and a two-byte cover as files. It then sets the
     * feed's video field, whose url and cover url take the form api/v2/files/ followed by the file
     * id, with resource set to the clip's id and a 360 by 640 size.
     */
    public static JsonObject video(Store store, JsonObject author, String content, JsonObject circle) {
        JsonObject feed = FeedTestSupport.feed(store, author, content, circle);
        JsonObject file = store.putFile(new byte[]{1, 2, 3}, "clip.mp4", "video/mp4");
        JsonObject video = new JsonObject();
        video.addProperty("url", "api/v2/files/" + file.get("id").getAsLong());
        video.add("resource", file.get("id"));
        video.addProperty("width", 360);
        video.addProperty("height", 640);
        JsonObject cover = new JsonObject();
        cover.addProperty("url", "api/v2/files/" + store.putFile(new byte[]{1, 2}, "cover.png", "image/png").get("id").getAsLong());
        video.add("cover", cover);
        store.table("feeds").set(feed.get("id").getAsLong(), "video", video);
        return feed;
    }

    @Test
    public void theVideoWallOpensTheListWhereAVideoIsLikedAndCommented() {
        AccountTestSupport.signIn(SERVER.store(), viewer);
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FeedTestSupport.clickRow(waitForView(home.getWindow().getDecorView(), "短视频"));
        Activity wall = FeedTestSupport.started(home);
        View wallRoot = wall.getWindow().getDecorView();
        waitForView(wallRoot, "第一段视频");
        waitForView(wallRoot, "来自 旅行");
        assertEquals(null, AccountTestSupport.tab(wallRoot, "没有视频"));
        FeedTestSupport.clickRow(waitForView(wallRoot, "第二段视频"));

        Activity list = FeedTestSupport.started(wall);
        View root = list.getWindow().getDecorView();
        waitForView(root, "第二段视频");
        View page = waitForView(root, "@山行者");
        // Climbs from the author label through its parents until a view holds the like button,
        // which gives the page of the video being shown.
        while (page.findViewById(R.id.tv_video_like) == null) {
            page = (View) page.getParent();
        }
        page.findViewById(R.id.tv_video_like).performClick();
        // The like is confirmed on the server: feed_likes must gain a row whose target_id is the
        // second video's id.
        AccountTestSupport.waitFor(() -> !SERVER.store().table("feed_likes").where("target_id", second.get("id").getAsLong()).isEmpty());

        page.findViewById(R.id.tv_video_comment).performClick();
        waitForView(root, "拍得真好");
        // Tapping the hint text opens the comment input.
        waitForView(root, "说点什么…").performClick();
        AccountTestSupport.type(list, R.id.et_input_content_feed, "好看");
        AccountTestSupport.click(list, R.id.bt_input_send_feed);
        AccountTestSupport.waitFor(() -> SERVER.store().table("comments").first("comment_content", "好看") != null);
        // The new comment must belong to the second video, not the first.
        assertEquals(second.get("id").getAsLong(), SERVER.store().table("comments").first("comment_content", "好看").get("feed_id").getAsLong());

        // The test expects this back press to leave the list activity open.
        list.onBackPressed();
        assertTrue(!list.isFinishing());
    }
}
