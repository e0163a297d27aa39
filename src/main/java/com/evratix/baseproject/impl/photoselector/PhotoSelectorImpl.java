/*
 * Starts one pick at a time, either the system chooser (remembering how many more pictures are
 * allowed) or the camera (remembering the target file). The screen then hands its activity result
 * to onActivityResult, which turns each result URI into an ImageBean for a file in the app's
 * cache. The listener receives exactly one call per accepted result, either success with a
 * non-empty list or failure.
 */
package com.evratix.baseproject.impl.photoselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.ImageBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.entity.Photo;

/**
 * Picks photos for a screen: from the system's picture chooser or the camera. The screen hands its
 * onActivityResult here; the chosen pictures (copied into the app's cache so they have a file
 * path) go to the screen's IPhotoBackListener.
 * <p>
 * Several screens share the request codes, so a screen sets CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME
 * to its class name when it starts a pick and passes results on only when the name is its own.
 */
public class PhotoSelectorImpl {
    /**
     * These codes come back through the fragment's onActivityResult, and any other code is ignored
     * there.
     */
    public static final int REQUEST_CODE_PICK = 1000;
    public static final int REQUEST_CODE_CAMERA = 1001;

    /**
     * The simple class name of the screen whose pick is under way.
     */
    public static String CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = "";

    private final IPhotoBackListener mListener;
    private final Fragment mFragment;
    private final int mCropShape;
    /**
     * Set just before the camera starts and read when its result returns; only the latest file is
     * kept.
     */
    private File mCameraFile;
    /**
     * Remaining number of pictures for the current chooser pick; before any pick it is unlimited.
     */
    private int mPickLimit = Integer.MAX_VALUE;

    public PhotoSelectorImpl(IPhotoBackListener listener, Fragment fragment, int cropShape) {
        mListener = listener;
        mFragment = fragment;
        mCropShape = cropShape;
    }

    /**
     * Where the chosen pictures go.
     */
    public interface IPhotoBackListener {
        void getPhotoSuccess(List<ImageBean> photoList);

        void getPhotoFailure(String errorMsg);
    }

    /**
     * Opens the picture chooser for up to {@code maxCount} pictures ({@code selected} are the ones
     * already chosen, which count against the maximum).
     */
    public void getPhotoListFromSelector(int maxCount, ArrayList<Photo> selected) {
        // Example: maxCount 9 with 3 already selected leaves a limit of 6; with 9 selected, the
        // listener gets "max" and no chooser opens.
        int already = selected == null ? 0 : selected.size();
        if (already >= maxCount) {
            mListener.getPhotoFailure("max");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Multi-select is requested only when more than one picture is still allowed; the limit
        // itself is enforced on the result.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount - already > 1);
        mPickLimit = maxCount - already;
        // Started from the fragment, so the result comes back to the fragment's onActivityResult.
        mFragment.startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE_PICK);
    }

    /**
     * Takes one picture with the camera.
     */
    public void getPhotoFromCamera(ArrayList<Photo> selected) {
        // Uses the external cache when there is one, otherwise the internal cache, in a camera
        // subfolder.
        File dir = new File(mFragment.requireContext().getExternalCacheDir() != null
                ? mFragment.requireContext().getExternalCacheDir() : mFragment.requireContext().getCacheDir(), "camera");
        dir.mkdirs();
        // The file is named by the current time in milliseconds.
        mCameraFile = new File(dir, System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri output;
        try {
            // If FileProvider rejects the file with an IllegalArgumentException, a plain file URI
            // is passed instead.
            output = FileProvider.getUriForFile(mFragment.requireContext(),
                    mFragment.requireContext().getPackageName() + ".fileprovider", mCameraFile);
        } catch (IllegalArgumentException e) {
            output = Uri.fromFile(mCameraFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // Lets the camera app write to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        mFragment.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_PICK && requestCode != REQUEST_CODE_CAMERA) {
            return;
        }
        // A cancelled pick makes no listener call at all.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        List<ImageBean> photos = new ArrayList<>();
        try {
            if (requestCode == REQUEST_CODE_CAMERA) {
                // The camera writes into mCameraFile; if it wrote nothing, the list stays empty
                // and the result is "no photo".
                if (mCameraFile != null && mCameraFile.exists()) {
                    photos.add(toImageBean(mCameraFile, Uri.fromFile(mCameraFile), "image/jpeg"));
                }
            } else if (data != null) {
                // Multiple choices arrive in ClipData; example: 8 chosen with a limit of 6 copies
                // only the first 6.
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < Math.min(clip.getItemCount(), mPickLimit); i++) {
                        photos.add(copy(clip.getItemAt(i).getUri()));
                    }
                } else if (data.getData() != null) {
                    photos.add(copy(data.getData()));
                }
            }
        } catch (IOException e) {
            mListener.getPhotoFailure(e.getMessage());
            return;
        }
        if (photos.isEmpty()) {
            mListener.getPhotoFailure("no photo");
        } else {
            mListener.getPhotoSuccess(photos);
        }
    }

    private ImageBean copy(Uri uri) throws IOException {
        ContentResolver resolver = mFragment.requireContext().getContentResolver();
        File dir = new File(mFragment.requireContext().getCacheDir(), "picked");
        dir.mkdirs();
        // A time stamp plus the URI's hash keeps names apart when several files are copied in the
        // same millisecond.
        File file = new File(dir, System.currentTimeMillis() + "_" + Math.abs(uri.toString().hashCode()));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns -1.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        // The resolver's MIME type can be null; toImageBean then falls back to the decoded one.
        return toImageBean(file, uri, resolver.getType(uri));
    }

    private static ImageBean toImageBean(File file, Uri uri, String mime) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the image header for size and type, so no bitmap is allocated; for an
        // unreadable file the width and height stay -1 and the MIME type stays null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        ImageBean bean = new ImageBean();
        bean.setImgUrl(file.getAbsolutePath());
        bean.setUri(uri);
        bean.setMime(mime != null ? mime : options.outMimeType);
        // The byte size of the cached copy, not of the source.
        bean.setSize(file.length());
        ImageBean.Dimension dimension = new ImageBean.Dimension();
        dimension.setWidth(options.outWidth);
        dimension.setHeight(options.outHeight);
        bean.setDimension(dimension);
        return bean;
    }
}
