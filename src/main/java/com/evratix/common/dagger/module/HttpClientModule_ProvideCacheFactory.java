/*
 * Dagger factory for the OkHttp Cache binding. It holds the module and a File provider. get
 * resolves the cache directory and passes it to HttpClientModule.provideCache. The static helper
 * rejects a null Cache.
 */
package com.evratix.common.dagger.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

@DaggerGenerated
public final class HttpClientModule_ProvideCacheFactory implements Factory<Cache> {
  private final HttpClientModule module;
  private final Provider<File> fileProvider;

  public HttpClientModule_ProvideCacheFactory(
      HttpClientModule module, Provider<File> fileProvider) {
    this.module = module;
    this.fileProvider = fileProvider;
  }

  @Override
  public Cache get() {
    // The directory provider is resolved on each get call. Singleton scoping above this factory
    // decides how often that happens.
    return provideCache(module, fileProvider.get());
  }

  public static HttpClientModule_ProvideCacheFactory create(
      HttpClientModule module, Provider<File> fileProvider) {
    return new HttpClientModule_ProvideCacheFactory(module, fileProvider);
  }

  public static Cache provideCache(HttpClientModule module, File file) {
    return Preconditions.checkNotNullFromProvides(module.provideCache(file));
  }
}
