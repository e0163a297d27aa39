/*
 * Dagger factory for the request Interceptor. get() calls HttpClientModule.provideInterceptor on
 * the module it holds, and a null result fails in checkNotNullFromProvides. The module is the only
 * dependency, so it is the only field.
 */
package com.evratix.common.dagger.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

/**
 * Serves the module's provideInterceptor.
 */
@DaggerGenerated
public final class HttpClientModule_ProvideInterceptFactory implements Factory<Interceptor> {
  private final HttpClientModule module;

  public HttpClientModule_ProvideInterceptFactory(HttpClientModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideInterceptor(module);
  }

  public static HttpClientModule_ProvideInterceptFactory create(HttpClientModule module) {
    return new HttpClientModule_ProvideInterceptFactory(module);
  }

  /**
   * Callable without a factory instance by components that hold the module directly.
   */
  public static Interceptor provideInterceptor(HttpClientModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideInterceptor());
  }
}
