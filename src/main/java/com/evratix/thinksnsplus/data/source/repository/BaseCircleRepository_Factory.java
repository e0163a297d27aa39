/*
 * Creates BaseCircleRepository instances for Dagger. get reads a ServiceManager from the stored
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
public final class BaseCircleRepository_Factory implements Factory<BaseCircleRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public BaseCircleRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public BaseCircleRepository get() {
    return newInstance(serviceManagerProvider.get());
  }

  public static BaseCircleRepository_Factory create(
      Provider<ServiceManager> serviceManagerProvider) {
    return new BaseCircleRepository_Factory(serviceManagerProvider);
  }

  // Calls the injected constructor directly and needs no provider.
  public static BaseCircleRepository newInstance(ServiceManager serviceManager) {
    return new BaseCircleRepository(serviceManager);
  }
}
