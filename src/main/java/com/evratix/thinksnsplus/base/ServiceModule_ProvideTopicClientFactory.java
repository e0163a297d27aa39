package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.CircleClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory that hands out a CircleClient under the topic-client binding. Each get() pulls a
 * fresh Retrofit from the provider and asks the module again, so no instance is cached here.
 */
@DaggerGenerated
public final class ServiceModule_ProvideTopicClientFactory implements Factory<CircleClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideTopicClientFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CircleClient get() {
    return provideTopicClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideTopicClientFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideTopicClientFactory(module, retrofitProvider);
  }

  public static CircleClient provideTopicClient(
      ServiceModule instance, Retrofit retrofit) {
    // Preconditions.f wraps the module result so that a null client is rejected here rather than
    // handed on to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicClient(retrofit));
  }
}
