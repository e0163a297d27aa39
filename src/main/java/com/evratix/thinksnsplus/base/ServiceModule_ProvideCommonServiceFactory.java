/*
 * Supplies a CommonClient to Dagger: get() pulls a Retrofit from the provider and hands it to
 * ServiceModule.provideCommonService, and the static helper refuses a null result.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.CommonClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ServiceModule.provideCommonService. Each get() asks the module again with the current
 * Retrofit, so no instance is cached here.
 */
@DaggerGenerated
public final class ServiceModule_ProvideCommonServiceFactory implements Factory<CommonClient> {
  private final ServiceModule module;

  /**
   * Dereferenced on every get(), so the provider's own scope decides whether calls share one
   * Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideCommonServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonClient get() {
    return provideCommonService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideCommonServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Static entry point for the generated component; nothing is resolved until get() runs.
    return new ServiceModule_ProvideCommonServiceFactory(module, retrofitProvider);
  }

  public static CommonClient provideCommonService(
      ServiceModule instance, Retrofit retrofit) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonService(retrofit));
  }
}
