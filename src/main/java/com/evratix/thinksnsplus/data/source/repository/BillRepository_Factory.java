/*
 * Supplies BillRepository instances to Dagger: get() resolves the ServiceManager only when called
 * and hands it to newInstance, which builds the repository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BillRepository from a ServiceManager provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillRepository_Factory implements Factory<BillRepository> {
  // Stays unresolved until get() runs, so the ServiceManager is looked up once per repository
  // built.
  private final Provider<ServiceManager> serviceManagerProvider;

  public BillRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  // Two calls give two distinct repositories; no instance is stored here.
  @Override
  public BillRepository get() {
    return newInstance(serviceManagerProvider.get());
  }

  public static BillRepository_Factory create(
      Provider<ServiceManager> serviceManagerProvider) {
    return new BillRepository_Factory(serviceManagerProvider);
  }

  // get() routes through here, so construction is written once.
  public static BillRepository newInstance(ServiceManager serviceManager) {
    return new BillRepository(serviceManager);
  }
}
