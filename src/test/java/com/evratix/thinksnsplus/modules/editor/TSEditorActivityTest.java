/*
 * Robolectric test of the rich-text editor page against a stub server with one signed-in user. The
 * editor's image, audio and video buttons are answered through FeedTestSupport helpers: a faked
 * picture pick, media-store rows for the audio and video pickers, and calls made as if from the
 * page's JavaScript. Each upload adds one row to the store's files table, so counts of 1, 2 and 3
 * mark progress. Two sendContentHTML calls then show that finishing waits until no images or
 * videos are pending, after which the html and a snapshot are kept and RESULT_OK is returned.
 */
package com.evratix.thinksnsplus.modules.editor;

import static com.evratix.thinksnsplus.modules.dynamic.FeedTestSupport.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.AccountTestSupport;
import com.evratix.thinksnsplus.modules.dynamic.FeedTestSupport;
import com.evratix.thinksnsplus.modules.gallery.GalleryActivity;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServerRule;

/**
 * The rich text editor page: a picture, an audio file and a video chosen by its buttons are uploaded
 * and put into the page; "done" waits for the uploads, then keeps the html and a snapshot and returns.
 */
@RunWith(RobolectricTestRunner.class)
public class TSEditorActivityTest {
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> store.addUser("作者", "13800000001", null, "secret"));

    @Test
    public void picturesAudioAndVideoAreUploadedIntoTheTextWhichIsReturned() throws Exception {
        AccountTestSupport.signIn(SERVER.store(), SERVER.store().table("users").first("name", "作者"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TSEditorActivity.class)
                .putExtra(TSEditorFragment.BUNDLE_TITLE, "免费内容");
        Activity editor = Robolectric.buildActivity(TSEditorActivity.class, intent).setup().get();
        waitForView(editor.getWindow().getDecorView(), "免费内容");

        AccountTestSupport.click(editor, R.id.tv_editor_image);
        // The image button opens a picker, which FeedTestSupport.answer answers with a picked
        // picture; its upload is the first file row.
        FeedTestSupport.answer(editor, FeedTestSupport.pickedPicture("page.png"));
        AccountTestSupport.waitFor(() -> SERVER.store().table("files").size() == 1);
        // A clickImage call coming from the page's script opens the gallery on the clicked image.
        FeedTestSupport.editorCalls(editor, R.id.webview_ts_editor, "clickImage", "{\"index\":0,\"imageList\":[{\"url\":\"a.png\"}]}");
        assertEquals(GalleryActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

        // A 3-byte file and a media-store row with its path, title, artist and album are the track
        // that the audio picker lists under 晚风.
        File song = new File(RuntimeEnvironment.getApplication().getCacheDir(), "song.mp3");
        java.nio.file.Files.write(song.toPath(), new byte[]{1, 2, 3});
        Map<String, Object> row = new HashMap<>();
        row.put(MediaStore.Audio.Media.DATA, song.getPath());
        row.put(MediaStore.Audio.Media.TITLE, "晚风");
        row.put(MediaStore.Audio.Media.ARTIST, "歌手");
        row.put(MediaStore.Audio.Media.ALBUM, "专辑");
        FeedTestSupport.mediaStore(row);
        AccountTestSupport.click(editor, R.id.tv_editor_audio);
        Activity audio = FeedTestSupport.started(editor);
        FeedTestSupport.clickRow(waitForView(audio.getWindow().getDecorView(), "晚风"));
        // Picking the row closes the audio page; the picked track is then uploaded as the second
        // file.
        assertTrue(audio.isFinishing());
        AccountTestSupport.waitFor(() -> SERVER.store().table("files").size() == 2);

        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        java.nio.file.Files.write(clip.toPath(), new byte[]{1, 2, 3, 4});
        Map<String, Object> video = new HashMap<>();
        video.put(MediaStore.Video.Media.DATA, clip.getPath());
        // 65000 ms is 65 s, which the video picker lists as 01:05; that label is the row the test
        // clicks.
        video.put(MediaStore.Video.Media.DURATION, 65000L);
        FeedTestSupport.mediaStore(video);
        AccountTestSupport.click(editor, R.id.tv_editor_video);
        Activity picker = FeedTestSupport.started(editor);
        FeedTestSupport.clickRow(waitForView(picker.getWindow().getDecorView(), "01:05"));
        // Robolectric does not pass a finished activity's result back, so the picker's result code
        // and intent are handed to the editor by hand.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AccountTestSupport.waitFor(() -> SERVER.store().table("files").size() == 3);
        // After the video upload, the editor passes the video's address to the page by evaluating
        // a videoUrlReceiver script; the wait ends when that script is the last one evaluated.
        AccountTestSupport.waitFor(() -> String.valueOf(shadowOf(FeedTestSupport.editorView(editor, R.id.webview_ts_editor))
                .getLastEvaluatedJavascript()).startsWith("javascript:videoUrlReceiver"));

        // A non-empty pendingImages list means an upload is still running, so "done" must keep the
        // page open.
        FeedTestSupport.editorCalls(editor, R.id.webview_ts_editor, "sendContentHTML",
                "{\"html\":\"<p>正文</p>\",\"medias\":[],\"pendingImages\":[3],\"pendingVideos\":[],\"isEmpty\":false}");
        assertFalse(editor.isFinishing());
        // With nothing pending, the page finishes with RESULT_OK and stores the html and a
        // snapshot of the text.
        FeedTestSupport.editorCalls(editor, R.id.webview_ts_editor, "sendContentHTML",
                "{\"html\":\"<p>正文</p>\",\"medias\":[],\"pendingImages\":[],\"pendingVideos\":[],\"isEmpty\":false}");
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals("<p>正文</p>", TSRichTextEditor.Companion.getChapterData(editor));
        assertTrue(TSRichTextEditor.Companion.getChapterBitmap(editor).length > 0);
    }
}
