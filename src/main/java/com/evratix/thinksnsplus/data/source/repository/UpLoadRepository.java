/*
 * Uploads one local file to the server's file store and emits the server's result. Images are
 * first shrunk and re-encoded as JPEG in the cache directory by compressImage, while videos, GIFs
 * and images that cannot be decoded go up unchanged. The file goes as a multipart part named
 * "file", with a type from mimeOf and a progress-reporting body when a listener is given.
 * Compression and upload run on the io scheduler, results arrive on the main thread, and a
 * temporary JPEG is deleted once the upload ends or is cancelled.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evratix.common.net.listener.ProgressRequestBody;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 文件上传：图片先压缩，视频原样上传
 */
public class UpLoadRepository {

    /**
     * 压缩后图片的最长边
     */
    private static final int MAX_IMAGE_SIDE = 1920;
    /**
     * Quality passed to Bitmap.compress, on its 0 to 100 scale.
     */
    private static final int JPEG_QUALITY = 80;

    private final CommonClient mCommonClient;

    @Inject
    public UpLoadRepository(ServiceManager serviceManager) {
        mCommonClient = serviceManager.getCommonClient();
    }

    /**
     * 压缩并上传一个本地文件
     *
     * @param context  用于找缓存目录
     * @param filePath 本地路径
     * @param storage  存储通道，如 "public"
     * @param isVideo  视频不压缩
     * @param listener 上传进度，可为 null
     * @return 上传结果，node 是服务器上的文件标识
     */
    public Observable<UploadTaskResult> doUpLoadImageTaskWithCompress(Context context, String filePath, String storage,
                                                                      boolean isVideo,
                                                                      ProgressRequestBody.ProgressRequestListener listener) {
        // fromCallable defers compression until subscription, so the decoding runs on the io
        // scheduler set below rather than on the caller's thread.
        return Observable.fromCallable(() -> isVideo ? new File(filePath) : compressImage(context, filePath))
                .flatMap(file -> {
                    RequestBody body = RequestBody.create(MediaType.parse(mimeOf(file, isVideo)), file);
                    if (listener != null) {
                        body = new ProgressRequestBody(body, listener);
                    }
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
                    Action0 cleanup = () -> {
                        // Only a file that compressImage wrote to the cache has a path different
                        // from filePath; the original, returned unchanged for videos, GIFs and
                        // undecodable images, is never deleted.
                        if (!file.getPath().equals(new File(filePath).getPath())) {
                            file.delete();
                        }
                    };
                    // Cleanup is hooked to both termination and unsubscription so a cancelled
                    // upload also removes its temporary JPEG; a second delete of a missing file
                    // just returns false.
                    return mCommonClient.upLoadFile(storage, part)
                            .doAfterTerminate(cleanup)
                            .doOnUnsubscribe(cleanup);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static String mimeOf(File file, boolean isVideo) {
        String name = file.getName().toLowerCase();
        if (isVideo) {
            return "video/mp4";
        }
        if (name.endsWith(".gif")) {
            return "image/gif";
        }
        // The type follows the returned file, not the source: a PNG that was compressed now ends
        // in .jpg and goes as image/jpeg, while a PNG that failed to decode keeps image/png.
        if (name.endsWith(".png")) {
            return "image/png";
        }
        return "image/jpeg";
    }

    private static Bitmap decode(File file, BitmapFactory.Options options) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /**
     * 缩到最长边不超过 MAX_IMAGE_SIDE 并存为 jpeg；gif 和无法解码的文件原样返回
     */
    private static File compressImage(Context context, String filePath) throws IOException {
        File source = new File(filePath);
        if (filePath.toLowerCase().endsWith(".gif")) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this pass only reads the size into bounds and allocates no
        // pixels; each pass opens a fresh stream because decode closes it.
        decode(source, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // inSampleSize doubles until the long side divided by it is at most 1920, using integer
        // division: 4000x3000 goes 4000, 2000, then 1000 with a sample of 4, while 3840 stops at 2
        // because 1920 is not over the limit.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_IMAGE_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = decode(source, options);
        if (bitmap == null) {
            return source;
        }
        // nanoTime in the name gives each upload its own cache file.
        File target = new File(context.getCacheDir(), "upload_" + System.nanoTime() + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } finally {
            // The bitmap is recycled even when writing the JPEG throws, and that exception then
            // reaches the stream as an error.
            bitmap.recycle();
        }
        return target;
    }
}
