/*
 * Supplies ActivitiesRepository instances to Dagger: get() asks the ServiceManager provider at
 * call time and passes the result to newInstance, which runs the constructor.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ActivitiesRepository from a ServiceManager provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivitiesRepository_Factory implements Factory<ActivitiesRepository> {
  // Held as a provider, not a resolved value, so creating the factory creates no ServiceManager.
  private final Provider<ServiceManager> serviceManagerProvider;

  public ActivitiesRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  // Each call yields a separate repository, because nothing is cached in this class.
  @Override
  public ActivitiesRepository get() {
    return newInstance(serviceManagerProvider.get());
  }

  public static ActivitiesRepository_Factory create(
      Provider<ServiceManager> serviceManagerProvider) {
    return new ActivitiesRepository_Factory(serviceManagerProvider);
  }

  // The one place the constructor runs; callers that already hold a ServiceManager can skip the
  // provider.
  public static ActivitiesRepository newInstance(ServiceManager serviceManager) {
    return new ActivitiesRepository(serviceManager);
  }
}
