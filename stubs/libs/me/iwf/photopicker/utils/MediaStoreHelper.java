// Stand-in for PhotoPicker (me.iwf.photopicker:PhotoPicker), not served: finds the content uri of an
// image file in the media store (needed to read shared storage from Android Q on), adding the file
// to the store when it is not there yet.
package me.iwf.photopicker.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class MediaStoreHelper {

    private MediaStoreHelper() {
    }

    /** The content uri of the image at {@code path}; null when the file is neither in the store nor on disk. */
    @SuppressWarnings("deprecation")
    public static Uri getImageContentUri(Context context, String path) {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = context.getContentResolver().query(images,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(images, cursor.getLong(0));
            }
        }
        if (path == null || !new File(path).exists()) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        return context.getContentResolver().insert(images, values);
    }
}
