/*
 * Dagger factory for Retrofit. Each get() resolves the OkHttpClient, the base HttpUrl and the Gson
 * instance from their providers, in that order. It then passes them to
 * HttpClientModule.provideRetrofit and fails on a null result. It builds nothing itself: how the
 * client, URL and converter are combined is left to the module.
 */
package com.evratix.common.dagger.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Serves the module's provideRetrofit.
 */
@DaggerGenerated
public final class HttpClientModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final HttpClientModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<HttpUrl> httpUrlProvider;
  private final Provider<Gson> gsonProvider;

  public HttpClientModule_ProvideRetrofitFactory(HttpClientModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<HttpUrl> httpUrlProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.httpUrlProvider = httpUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Every provider is called once per get(), so unscoped dependencies are created anew each time
    // a Retrofit is requested.
    return provideRetrofit(module, okHttpClientProvider.get(), httpUrlProvider.get(), gsonProvider.get());
  }

  public static HttpClientModule_ProvideRetrofitFactory create(HttpClientModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<HttpUrl> httpUrlProvider,
      Provider<Gson> gsonProvider) {
    return new HttpClientModule_ProvideRetrofitFactory(module, okHttpClientProvider, httpUrlProvider, gsonProvider);
  }

  /**
   * Static entry point for components that have already resolved the three arguments.
   */
  public static Retrofit provideRetrofit(HttpClientModule module, OkHttpClient okHttpClient,
      HttpUrl httpUrl, Gson gson) {
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit(okHttpClient, httpUrl, gson));
  }
}
