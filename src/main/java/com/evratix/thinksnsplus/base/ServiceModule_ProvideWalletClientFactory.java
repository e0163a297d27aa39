package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.WalletClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for WalletClient. Every get() takes the current Retrofit from its provider and
 * calls the module again, with no caching in this class.
 */
@DaggerGenerated
public final class ServiceModule_ProvideWalletClientFactory
    implements Factory<WalletClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideWalletClientFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletClient get() {
    return provideWalletClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideWalletClientFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideWalletClientFactory(module, retrofitProvider);
  }

  public static WalletClient provideWalletClient(
      ServiceModule instance, Retrofit retrofit) {
    // Preconditions.f wraps the module result, so a null WalletClient from the module is rejected
    // before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletClient(retrofit));
  }
}
