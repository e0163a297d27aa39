package com.evratix.baseproject.impl.imageloader.glide.progress1;

/**
 * Told how far the download of an image has come, in percent.
 */
public interface ProgressListener {
    void onProgress(int progress);
}
