/*
 * Dagger factory that exposes HttpClientModule.provideBaseUrl as a Factory<HttpUrl>. Both get and
 * the static provideBaseUrl read the module's stored URL and reject a null value.
 */
package com.evratix.common.dagger.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

@DaggerGenerated
public final class HttpClientModule_ProvideBaseUrlFactory implements Factory<HttpUrl> {
  private final HttpClientModule module;

  public HttpClientModule_ProvideBaseUrlFactory(HttpClientModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return provideBaseUrl(module);
  }

  public static HttpClientModule_ProvideBaseUrlFactory create(HttpClientModule module) {
    return new HttpClientModule_ProvideBaseUrlFactory(module);
  }

  public static HttpUrl provideBaseUrl(HttpClientModule module) {
    // A module made through Buidler.build() already holds a non-null URL, so this check passes.
    return Preconditions.checkNotNullFromProvides(module.provideBaseUrl());
  }
}
