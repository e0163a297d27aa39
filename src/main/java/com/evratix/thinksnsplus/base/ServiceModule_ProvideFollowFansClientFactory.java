/*
 * Supplies a FollowFansClient to Dagger: get() obtains a Retrofit from retrofitProvider and hands
 * it to ServiceModule.provideFollowFansClient, and the static helper rejects a null result.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.FollowFansClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ServiceModule.provideFollowFansClient. Each get() asks the module again with the current
 * Retrofit, so no instance is cached here.
 */
@DaggerGenerated
public final class ServiceModule_ProvideFollowFansClientFactory implements Factory<FollowFansClient> {
  private final ServiceModule module;

  /**
   * Called once per get(); the provider's scope, not this class, decides if the same Retrofit is
   * reused.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideFollowFansClientFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FollowFansClient get() {
    return provideFollowFansClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideFollowFansClientFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Static entry point for the generated component; it only keeps the module and the provider.
    return new ServiceModule_ProvideFollowFansClientFactory(module, retrofitProvider);
  }

  public static FollowFansClient provideFollowFansClient(
      ServiceModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module gives null, so a FollowFansClient from here is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowFansClient(retrofit));
  }
}
