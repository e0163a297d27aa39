package com.evratix.thinksnsplus.modules.dynamic.list;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * What the share posters of the detail screens take from the feeds' presenters: a picture as the
 * bytes a share carries.
 */
public class BaseDynamicPresenter {

    /**
     * The bitmap as JPEG bytes.
     */
    public static byte[] getBitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }
}
