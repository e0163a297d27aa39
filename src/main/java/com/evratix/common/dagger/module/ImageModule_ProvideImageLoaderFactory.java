/*
 * Dagger factory that calls ImageModule.provideImageLoader on each get(). That method returns a
 * new ImageLoader every call, so sharing one instance depends on the component's scoping, not on
 * this class.
 */
package com.evratix.common.dagger.module;

import com.evratix.common.utils.imageloader.core.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ImageModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final ImageModule module;

  public ImageModule_ProvideImageLoaderFactory(ImageModule module) {
    this.module = module;
  }

  @Override
  public ImageLoader get() {
    return provideImageLoader(module);
  }

  public static ImageModule_ProvideImageLoaderFactory create(ImageModule module) {
    return new ImageModule_ProvideImageLoaderFactory(module);
  }

  /**
   * The null check cannot fail here, because the module method always returns a newly created
   * loader.
   */
  public static ImageLoader provideImageLoader(ImageModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideImageLoader());
  }
}
