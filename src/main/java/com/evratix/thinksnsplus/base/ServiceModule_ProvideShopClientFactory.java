/*
 * Supplies a ShopClient to Dagger: get() pulls a Retrofit from the provider and passes it to
 * ServiceModule.provideShopClient, with a null check on the result.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.ShopClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ServiceModule.provideShopClient. Each get() asks the module again with the current
 * Retrofit, so no instance is cached here.
 */
@DaggerGenerated
public final class ServiceModule_ProvideShopClientFactory implements Factory<ShopClient> {
  private final ServiceModule module;

  /**
   * Dereferenced only in get(), so a Retrofit is fetched when a ShopClient is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideShopClientFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShopClient get() {
    return provideShopClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideShopClientFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Used by the generated component in place of new; it stores the arguments only.
    return new ServiceModule_ProvideShopClientFactory(module, retrofitProvider);
  }

  public static ShopClient provideShopClient(
      ServiceModule instance, Retrofit retrofit) {
    // Throws a NullPointerException when the module returns null, so get() never yields a null
    // ShopClient.
    return Preconditions.checkNotNullFromProvides(instance.provideShopClient(retrofit));
  }
}
