// Stand-in for the short-video module's bitmap helper (com.zycx.shortvideo), not served.
package com.zycx.shortvideo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

    private BitmapUtils() {
    }

    /** The image at {@code fileName} in the app's assets; null when it is missing or not an image. */
    public static Bitmap loadBitmapFromAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
