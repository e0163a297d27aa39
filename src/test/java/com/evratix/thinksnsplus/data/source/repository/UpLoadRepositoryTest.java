/*
 * Checks both paths through UpLoadRepository.doUpLoadImageTaskWithCompress against the stub
 * server's files table. A 3000 by 1000 PNG written to the cache must be stored as JPEG at 1500 by
 * 500. An eight-byte file sent with the video flag set must be stored as video/mp4, byte for byte.
 * Native graphics mode lets Bitmap compress and decode work on real pixels, so the stored image's
 * size can be measured.
 */
package com.evratix.thinksnsplus.data.source.repository;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import stubserver.StubServerRule;

/** Uploads the editors and refund forms rest on: images go up shrunk as jpeg, videos as they are. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpLoadRepositoryTest {

    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule();

    /**
     * A node has the form disk:id, for example public:12, and the text after the first colon is
     * parsed as the files row id. Without a colon, indexOf gives -1, so the whole node is parsed
     * and a non-numeric node throws NumberFormatException.
     */
    private static long storedId(UploadTaskResult result) {
        return Long.parseLong(result.getNode().substring(result.getNode().indexOf(':') + 1));
    }

    @Test
    public void imageIsShrunkToJpegAndVideoSentAsItIs() throws IOException, InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The repository reuses the service manager and the await helper from the knowledge
        // repository tests.
        UpLoadRepository repository = new UpLoadRepository(KownledgeRepositoryTest.serviceManager());

        File image = new File(app.getCacheDir(), "big.png");
        // A 3:1 bitmap lets the shrunk size be checked exactly: halving 3000 by 1000 gives 1500 by
        // 500.
        Bitmap bitmap = Bitmap.createBitmap(3000, 1000, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The third argument names the disk that prefixes the node; false marks the file as an
        // image.
        UploadTaskResult uploaded = KownledgeRepositoryTest.await(
                repository.doUpLoadImageTaskWithCompress(app, image.getPath(), "public", false, null));
        assertTrue(uploaded.getNode().startsWith("public:"));
        JsonObject stored = SERVER.store().table("files").require(storedId(uploaded));
        assertEquals("image/jpeg", stored.get("mime").getAsString());
        byte[] bytes = SERVER.store().fileBytes(storedId(uploaded));
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decoding only fills outWidth and outHeight and allocates no
        // pixels.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, size);
        assertEquals(1500, size.outWidth);
        assertEquals(500, size.outHeight);

        File video = new File(app.getCacheDir(), "clip.mp4");
        // These bytes are not a playable clip. The check is only that they are stored unchanged
        // and typed as video/mp4.
        byte[] videoBytes = {0, 0, 0, 24, 'f', 't', 'y', 'p'};
        Files.write(video.toPath(), videoBytes);
        UploadTaskResult sent = KownledgeRepositoryTest.await(
                repository.doUpLoadImageTaskWithCompress(app, video.getPath(), "public", true, null));
        assertEquals("video/mp4", SERVER.store().table("files").require(storedId(sent)).get("mime").getAsString());
        assertArrayEquals(videoBytes, SERVER.store().fileBytes(storedId(sent)));
    }
}
