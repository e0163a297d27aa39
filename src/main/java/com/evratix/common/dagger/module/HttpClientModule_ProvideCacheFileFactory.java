/*
 * Dagger factory for the cache directory binding. It holds the module and an Application provider.
 * get resolves the Application and calls HttpClientModule.provideCacheFile through the static
 * helper, which throws if FileUtils.getCacheFile returns null.
 */
package com.evratix.common.dagger.module;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

@DaggerGenerated
public final class HttpClientModule_ProvideCacheFileFactory implements Factory<File> {
  private final HttpClientModule module;
  private final Provider<Application> applicationProvider;

  public HttpClientModule_ProvideCacheFileFactory(
      HttpClientModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    // The File produced here feeds both the OkHttp Cache factory and the RxCache provider.
    return provideCacheFile(module, applicationProvider.get());
  }

  public static HttpClientModule_ProvideCacheFileFactory create(
      HttpClientModule module, Provider<Application> applicationProvider) {
    return new HttpClientModule_ProvideCacheFileFactory(module, applicationProvider);
  }

  public static File provideCacheFile(HttpClientModule module, Application application) {
    // A null directory stops here with a NullPointerException instead of reaching the Cache
    // constructor.
    return Preconditions.checkNotNullFromProvides(module.provideCacheFile(application));
  }
}
