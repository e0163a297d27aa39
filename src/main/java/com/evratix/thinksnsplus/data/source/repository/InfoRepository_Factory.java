/*
 * Supplies InfoRepository instances to Dagger: get() fetches a ServiceManager from the provider on
 * demand and builds the repository through newInstance.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a InfoRepository from a ServiceManager provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfoRepository_Factory implements Factory<InfoRepository> {
  // Kept lazy: the ServiceManager is requested on each get(), not when the factory is made.
  private final Provider<ServiceManager> serviceManagerProvider;

  public InfoRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  // No caching, so every call constructs a new repository.
  @Override
  public InfoRepository get() {
    return newInstance(serviceManagerProvider.get());
  }

  public static InfoRepository_Factory create(
      Provider<ServiceManager> serviceManagerProvider) {
    return new InfoRepository_Factory(serviceManagerProvider);
  }

  // Shared by get() and by callers that already have a ServiceManager and need no provider.
  public static InfoRepository newInstance(ServiceManager serviceManager) {
    return new InfoRepository(serviceManager);
  }
}
