package com.evratix.common.utils;

import android.graphics.BitmapFactory;

public class DrawableProvider {

    /**
     * Size and type of a picture file, without decoding its pixels.
     */
    public static BitmapFactory.Options getPicsWHByFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }
}
