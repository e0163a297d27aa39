/*
 * Supplies a PasswordClient to Dagger: get() takes a Retrofit from the provider and passes it to
 * ServiceModule.providePasswordClient, whose result the static helper checks for null.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.PasswordClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ServiceModule.providePasswordClient. Each get() asks the module again with the current
 * Retrofit, so no instance is cached here.
 */
@DaggerGenerated
public final class ServiceModule_ProvidePasswordClientFactory implements Factory<PasswordClient> {
  private final ServiceModule module;

  /**
   * Read only in get(), so no Retrofit is requested while the component wires this factory up.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidePasswordClientFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PasswordClient get() {
    return providePasswordClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidePasswordClientFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Called by the generated component in place of the constructor; only the arguments are kept.
    return new ServiceModule_ProvidePasswordClientFactory(module, retrofitProvider);
  }

  public static PasswordClient providePasswordClient(
      ServiceModule instance, Retrofit retrofit) {
    // Static so generated code can call the module directly; a null PasswordClient throws a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePasswordClient(retrofit));
  }
}
