/*
 * Builds the description of one Glide image load through a fluent builder that writes straight
 * into a single GlideImageConfig instance.
 */
package com.evratix.baseproject.impl.imageloader.glide;

import android.widget.ImageView;

import com.evratix.common.utils.imageloader.config.ImageConfig;

/**
 * What the image loader loads with Glide: the url into the view, with the loading and failure
 * pictures.
 */
public class GlideImageConfig extends ImageConfig {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Each setter writes into this one instance, so setters called after build() still change
         * the config that build() returned.
         */
        private final GlideImageConfig config = new GlideImageConfig();

        public Builder url(String url) {
            config.url = url;
            return this;
        }

        public Builder placeholder(int placeholder) {
            config.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            config.errorPic = errorPic;
            return this;
        }

        public Builder imagerView(ImageView imageView) {
            config.imageView = imageView;
            return this;
        }

        public GlideImageConfig build() {
            // Returns the same object on every call. Nothing is copied or checked, so fields that
            // were never set keep their defaults.
            return config;
        }
    }
}
