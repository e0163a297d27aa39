/*
 * Dagger module that supplies the ImageLoader. @Singleton lets a singleton-scoped component create
 * it once and reuse it.
 */
package com.evratix.common.dagger.module;

import com.evratix.common.utils.imageloader.core.ImageLoader;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides the app's image loader.
 */
@dagger.Module
public class ImageModule {

    @Singleton
    @Provides
    public ImageLoader provideImageLoader() {
        return new ImageLoader();
    }
}
