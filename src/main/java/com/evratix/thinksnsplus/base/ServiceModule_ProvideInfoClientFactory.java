/*
 * Supplies an InfoClient to Dagger: get() takes a Retrofit from the provider and passes it to
 * ServiceModule.provideInfoClient, with a null check on the result.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.InfoClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ServiceModule.provideInfoClient. Each get() asks the module again with the current
 * Retrofit, so no instance is cached here.
 */
@DaggerGenerated
public final class ServiceModule_ProvideInfoClientFactory implements Factory<InfoClient> {
  private final ServiceModule module;

  /**
   * Dereferenced lazily in get(), so the Retrofit is created or fetched only when a client is
   * asked for.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideInfoClientFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InfoClient get() {
    return provideInfoClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideInfoClientFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // The generated component uses this rather than new; no work happens here.
    return new ServiceModule_ProvideInfoClientFactory(module, retrofitProvider);
  }

  public static InfoClient provideInfoClient(
      ServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException on a null client, so get() never
    // hands one out.
    return Preconditions.checkNotNullFromProvides(instance.provideInfoClient(retrofit));
  }
}
