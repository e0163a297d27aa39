/*
 * Supplies a KownledgeClient to Dagger: get() pulls a Retrofit from retrofitProvider and hands it
 * to ServiceModule.provideKownledgeClient through the static helper, which refuses null.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.KownledgeClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ServiceModule.provideKownledgeClient. Each get() asks the module again with the current
 * Retrofit, so no instance is cached here.
 */
@DaggerGenerated
public final class ServiceModule_ProvideKownledgeClientFactory implements Factory<KownledgeClient> {
  private final ServiceModule module;

  /**
   * Asked for a Retrofit on each get(); sharing between calls depends on the provider's scope.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideKownledgeClientFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KownledgeClient get() {
    return provideKownledgeClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideKownledgeClientFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Static factory used by the generated component; it stores the two arguments and resolves
    // nothing.
    return new ServiceModule_ProvideKownledgeClientFactory(module, retrofitProvider);
  }

  public static KownledgeClient provideKownledgeClient(
      ServiceModule instance, Retrofit retrofit) {
    // A null from provideKownledgeClient makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideKownledgeClient(retrofit));
  }
}
