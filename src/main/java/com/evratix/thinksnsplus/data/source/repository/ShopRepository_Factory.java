/*
 * Supplies ShopRepository instances to Dagger: get() pulls a ServiceManager from the provider on
 * demand and passes it to newInstance to construct the repository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ShopRepository from a ServiceManager provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopRepository_Factory implements Factory<ShopRepository> {
  // Resolved lazily, so the factory can exist before any ServiceManager is built.
  private final Provider<ServiceManager> serviceManagerProvider;

  public ShopRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  // Returns a new repository each time; this class holds no cached instance.
  @Override
  public ShopRepository get() {
    return newInstance(serviceManagerProvider.get());
  }

  public static ShopRepository_Factory create(
      Provider<ServiceManager> serviceManagerProvider) {
    return new ShopRepository_Factory(serviceManagerProvider);
  }

  // The only place the constructor is invoked; get() and direct callers share it.
  public static ShopRepository newInstance(ServiceManager serviceManager) {
    return new ShopRepository(serviceManager);
  }
}
