/*
 * Supplies an EasemobClient to Dagger: get() takes a Retrofit from the provider and passes it to
 * ServiceModule.provideEasemobClient, whose result the static helper checks for null.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.EasemobClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ServiceModule.provideEasemobClient. Each get() asks the module again with the current
 * Retrofit, so no instance is cached here.
 */
@DaggerGenerated
public final class ServiceModule_ProvideEasemobClientFactory implements Factory<EasemobClient> {
  private final ServiceModule module;

  /**
   * Consulted only when get() runs, so building the factory does not build a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideEasemobClientFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EasemobClient get() {
    return provideEasemobClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideEasemobClientFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // The generated component creates the factory through this; no client is made yet.
    return new ServiceModule_ProvideEasemobClientFactory(module, retrofitProvider);
  }

  public static EasemobClient provideEasemobClient(
      ServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideEasemobClient(retrofit));
  }
}
