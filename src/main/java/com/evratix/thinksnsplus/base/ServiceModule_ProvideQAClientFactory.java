/*
 * Supplies a QAClient to Dagger: get() takes a Retrofit from retrofitProvider and hands it to
 * ServiceModule.provideQAClient, with the result checked for null.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.QAClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ServiceModule.provideQAClient. Each get() asks the module again with the current
 * Retrofit, so no instance is cached here.
 */
@DaggerGenerated
public final class ServiceModule_ProvideQAClientFactory implements Factory<QAClient> {
  private final ServiceModule module;

  /**
   * Resolved on each get(), so the provider's scope decides whether the Retrofit is shared.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideQAClientFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QAClient get() {
    return provideQAClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideQAClientFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Static entry point for the generated component; it only stores the arguments.
    return new ServiceModule_ProvideQAClientFactory(module, retrofitProvider);
  }

  public static QAClient provideQAClient(
      ServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideQAClient(retrofit));
  }
}
