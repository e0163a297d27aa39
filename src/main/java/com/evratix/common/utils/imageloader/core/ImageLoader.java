/*
 * Turns an ImageConfig into one Glide request bound to the given context. The url is loaded, the
 * placeholder and error pictures are added only when set, and the result goes into the config's
 * image view.
 */
package com.evratix.common.utils.imageloader.core;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.evratix.common.utils.imageloader.config.ImageConfig;

import android.graphics.drawable.Drawable;

/**
 * Loads images as an ImageConfig describes them, with Glide.
 */
public class ImageLoader {

    public <T extends ImageConfig> void loadImage(Context context, T config) {
        // A config without a view is skipped, because the request would have no target.
        if (config.getImageView() == null) {
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(config.getUrl());
        // A value of 0 means no picture, so 0 is never passed to placeholder() or error().
        if (config.getPlaceholder() != 0) {
            request = request.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            request = request.error(config.getErrorPic());
        }
        request.into(config.getImageView());
    }
}
