/*
 * Supplies a SearchHistoryClient to Dagger: get() takes a Retrofit from retrofitProvider and hands
 * it to ServiceModule.provideSearchHistoryClient through the static helper, which refuses null.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.SearchHistoryClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ServiceModule.provideSearchHistoryClient. Each get() asks the module again with the current
 * Retrofit, so no instance is cached here.
 */
@DaggerGenerated
public final class ServiceModule_ProvideSearchHistoryClientFactory implements Factory<SearchHistoryClient> {
  private final ServiceModule module;

  /**
   * Called on every get(); whether each call sees the same Retrofit depends on the provider's
   * scope.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideSearchHistoryClientFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchHistoryClient get() {
    return provideSearchHistoryClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideSearchHistoryClientFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Static factory for the generated component; it keeps the module and the provider and does
    // nothing more.
    return new ServiceModule_ProvideSearchHistoryClientFactory(module, retrofitProvider);
  }

  public static SearchHistoryClient provideSearchHistoryClient(
      ServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if provideSearchHistoryClient returns
    // null, rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchHistoryClient(retrofit));
  }
}
