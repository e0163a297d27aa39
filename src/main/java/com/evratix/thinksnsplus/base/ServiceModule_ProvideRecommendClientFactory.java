/*
 * Supplies a RecommendClient to Dagger: get() obtains a Retrofit from the provider and passes it
 * to ServiceModule.provideRecommendClient, and the static helper rejects a null result.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.RecommendClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ServiceModule.provideRecommendClient. Each get() asks the module again with the current
 * Retrofit, so no instance is cached here.
 */
@DaggerGenerated
public final class ServiceModule_ProvideRecommendClientFactory implements Factory<RecommendClient> {
  private final ServiceModule module;

  /**
   * Queried inside get() only, so constructing the factory does not touch Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideRecommendClientFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecommendClient get() {
    return provideRecommendClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideRecommendClientFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // The generated component calls this rather than the constructor; no client is built until
    // get().
    return new ServiceModule_ProvideRecommendClientFactory(module, retrofitProvider);
  }

  public static RecommendClient provideRecommendClient(
      ServiceModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here, so a RecommendClient from this
    // factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecommendClient(retrofit));
  }
}
