// Stand-in for the app's customised Banner (com.youth.banner:banner 1.4.x), not served: makes the
// view of one banner page and shows an image in it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    T createImageView(Context context);

    /** Shows {@code path} (an entry of the banner's image list) in {@code imageView}. */
    void displayImage(Context context, Object path, T imageView, OnImageSourceReady onImageSourceReady);

    /** Shows the image stored in the file {@code source} in {@code imageView}. */
    void displayImage(Context context, String source, T imageView);

    /**
     * Given to displayImage: the loader calls it once an image's data is in a local file, and the
     * banner then shows that file through displayImage(Context, String, T).
     */
    interface OnImageSourceReady {
        void onImageSourceReady(String source);
    }
}
