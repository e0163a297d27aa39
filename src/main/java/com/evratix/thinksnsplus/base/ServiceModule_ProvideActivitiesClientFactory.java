/*
 * Supplies an ActivitiesClient to Dagger: get() takes a Retrofit from retrofitProvider and passes
 * it to ServiceModule.provideActivitiesClient through the static helper, which rejects a null
 * result.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.ActivitiesClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ServiceModule.provideActivitiesClient. Each get() asks the module again with the current
 * Retrofit, so no instance is cached here.
 */
@DaggerGenerated
public final class ServiceModule_ProvideActivitiesClientFactory implements Factory<ActivitiesClient> {
  private final ServiceModule module;

  /**
   * Read only inside get(), so the Retrofit is resolved when a client is requested, not when the
   * factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideActivitiesClientFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActivitiesClient get() {
    return provideActivitiesClient(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideActivitiesClientFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // The generated component calls this instead of the constructor; it only stores the two
    // arguments.
    return new ServiceModule_ProvideActivitiesClientFactory(module, retrofitProvider);
  }

  public static ActivitiesClient provideActivitiesClient(
      ServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() either returns a client or fails.
    return Preconditions.checkNotNullFromProvides(instance.provideActivitiesClient(retrofit));
  }
}
