/*
 * Supplies a DynamicClient to Dagger: get() takes a Retrofit from retrofitProvider and passes it
 * to ServiceModule.provideDynamicClient via the static helper, which fails on a null result.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.DynamicClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ServiceModule.provideDynamicClient. Each get() asks the module again with the current
 * Retrofit, so no instance is cached here.
 */
@DaggerGenerated
public final class ServiceModule_ProvideDynamicClientFactory implements Factory<DynamicClient> {
  private final ServiceModule module;

  /**
   * Queried on each get(); whether the Retrofit is shared across calls depends on how this
   * provider is scoped.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideDynamicClientFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicClient get() {
    return provideDynamicClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideDynamicClientFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Used by the generated component in place of the constructor; it stores the arguments and
    // nothing else.
    return new ServiceModule_ProvideDynamicClientFactory(module, retrofitProvider);
  }

  public static DynamicClient provideDynamicClient(
      ServiceModule instance, Retrofit retrofit) {
    // The static form lets generated code call the module without a factory instance; a null
    // client throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicClient(retrofit));
  }
}
