package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for UserInfoClient. Each get() reads the Retrofit provider and calls the module
 * anew, so nothing is cached at this level.
 */
@DaggerGenerated
public final class ServiceModule_ProvideUserInfoClientFactory
    implements Factory<UserInfoClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideUserInfoClientFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserInfoClient get() {
    return provideUserInfoClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideUserInfoClientFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideUserInfoClientFactory(module, retrofitProvider);
  }

  public static UserInfoClient provideUserInfoClient(
      ServiceModule instance, Retrofit retrofit) {
    // The module result goes through Preconditions.f, so a null client from provideUserInfoClient
    // is rejected here rather than injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInfoClient(retrofit));
  }
}
