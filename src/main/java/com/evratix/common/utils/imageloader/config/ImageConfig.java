package com.evratix.common.utils.imageloader.config;

import android.widget.ImageView;

/**
 * What to load into which view: the url, the target view, and the pictures shown while loading and
 * on failure (0 for none).
 */
public class ImageConfig {
    protected String url;
    protected ImageView imageView;
    protected int placeholder;
    protected int errorPic;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }
}
