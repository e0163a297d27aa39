/*
 * Dagger factory for the OkHttpClient. Each get() takes a Cache and an Interceptor from their
 * providers and passes them to HttpClientModule.provideOkHttpClient. checkNotNullFromProvides
 * turns a null result into an exception.
 */
package com.evratix.common.dagger.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Serves the module's provideOkHttpClient.
 */
@DaggerGenerated
public final class HttpClientModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final HttpClientModule module;
  private final Provider<Cache> cacheProvider;
  private final Provider<Interceptor> interceptorProvider;

  public HttpClientModule_ProvideClientFactory(HttpClientModule module,
      Provider<Cache> cacheProvider, Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are queried on every call, before the module method runs.
    return provideOkHttpClient(module, cacheProvider.get(), interceptorProvider.get());
  }

  public static HttpClientModule_ProvideClientFactory create(HttpClientModule module,
      Provider<Cache> cacheProvider, Provider<Interceptor> interceptorProvider) {
    return new HttpClientModule_ProvideClientFactory(module, cacheProvider, interceptorProvider);
  }

  /**
   * The static form lets generated components call the module with arguments they have already
   * resolved, without creating a factory.
   */
  public static OkHttpClient provideOkHttpClient(HttpClientModule module, Cache cache,
      Interceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(cache, interceptor));
  }
}
