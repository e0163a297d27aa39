/*
 * Dagger factory that exposes HttpClientModule.provideGson as a Factory<Gson>. get delegates to
 * the static provideGson, which throws if the module holds no Gson, so a module built without
 * gson(...) fails here.
 */
package com.evratix.common.dagger.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HttpClientModule_ProGsonBuilderFactory implements Factory<Gson> {
  private final HttpClientModule module;

  public HttpClientModule_ProGsonBuilderFactory(HttpClientModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static HttpClientModule_ProGsonBuilderFactory create(HttpClientModule module) {
    return new HttpClientModule_ProGsonBuilderFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null Gson into a NullPointerException.
   */
  public static Gson provideGson(HttpClientModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideGson());
  }
}
