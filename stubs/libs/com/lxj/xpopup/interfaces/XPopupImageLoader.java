// Stand-in for XPopup (com.lxj:xpopup), not served: how the image viewer shows and saves its images.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public interface XPopupImageLoader {

    /** Shows {@code uri} (an entry of the viewer's list) in {@code imageView}. */
    void loadImage(int position, Object uri, ImageView imageView, PhotoView snapshotView);

    /** The image file of {@code uri}, fetched if need be (blocks); null when it cannot be had. */
    File getImageFile(Context context, Object uri);
}
