/*
 * Supplies UpLoadRepository instances to Dagger: get() requests a ServiceManager from its provider
 * when called and builds the repository with it through newInstance.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UpLoadRepository from a ServiceManager provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpLoadRepository_Factory implements Factory<UpLoadRepository> {
  // Held unresolved, so the ServiceManager is requested only when a repository is built.
  private final Provider<ServiceManager> serviceManagerProvider;

  public UpLoadRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  // Every call constructs a separate repository; no instance is reused.
  @Override
  public UpLoadRepository get() {
    return newInstance(serviceManagerProvider.get());
  }

  public static UpLoadRepository_Factory create(
      Provider<ServiceManager> serviceManagerProvider) {
    return new UpLoadRepository_Factory(serviceManagerProvider);
  }

  // Constructs from a given ServiceManager without the provider; get() funnels through it.
  public static UpLoadRepository newInstance(ServiceManager serviceManager) {
    return new UpLoadRepository(serviceManager);
  }
}
