/*
 * Creates BaseDynamicRepository instances for Dagger. get reads a ServiceManager from the stored
 * provider on every call and passes it to newInstance, so each call builds a new repository.
 * create and the constructor only store the provider.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseDynamicRepository_Factory implements Factory<BaseDynamicRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public BaseDynamicRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public BaseDynamicRepository get() {
    return newInstance(serviceManagerProvider.get());
  }

  public static BaseDynamicRepository_Factory create(
      Provider<ServiceManager> serviceManagerProvider) {
    return new BaseDynamicRepository_Factory(serviceManagerProvider);
  }

  // Calls the injected constructor directly and needs no provider.
  public static BaseDynamicRepository newInstance(ServiceManager serviceManager) {
    return new BaseDynamicRepository(serviceManager);
  }
}
