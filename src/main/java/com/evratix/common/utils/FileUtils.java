package com.evratix.common.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Files and folders of the app.
 */
public class FileUtils {

    /**
     * The app's cache folder (the external one when asked and available).
     */
    public static File getCacheFile(Context context, boolean external) {
        File dir = external ? context.getExternalCacheDir() : null;
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }

    /**
     * Size of a file in MB.
     */
    public static float getFileMSize(String path) {
        return new File(path).length() / (1024f * 1024f);
    }

    /**
     * Path of a file named {@code fileName} in the folder {@code dir} under the app's files,
     * creating the folder.
     */
    public static String getPath(Context context, String dir, String fileName) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File folder = new File(root, dir);
        folder.mkdirs();
        return new File(folder, fileName).getAbsolutePath();
    }

    /**
     * Saves a bitmap as JPEG in the cache folder; returns its path, or null when it fails.
     */
    public static String saveBitmapToFile(Context context, Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(getCacheFile(context, true), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * A name made from the MD5 of the text, keeping its extension ("a/b.jpg" -> "<md5>.jpg").
     */
    public static String md5FileName(String path) {
        String ext = "";
        int dot = path.lastIndexOf('.');
        if (dot > path.lastIndexOf('/')) {
            ext = path.substring(dot);
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(path.getBytes());
            return String.format("%032x", new BigInteger(1, digest)) + ext;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
