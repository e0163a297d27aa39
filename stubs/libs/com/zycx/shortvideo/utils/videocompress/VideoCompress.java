// Stand-in for the short-video module's video compressor (com.zycx.shortvideo), not served: there is
// no transcoder here, so every compression reports that it started and then that it failed (on the
// main thread, as the real one reports its end); no file is written.
package com.zycx.shortvideo.utils.videocompress;

import android.os.Handler;
import android.os.Looper;

public class VideoCompress {

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    private VideoCompress() {
    }

    public static void compressVideo(String srcPath, String destPath, CompressListener listener) {
        listener.onStart();
        new Handler(Looper.getMainLooper()).post(listener::onFail);
    }
}
