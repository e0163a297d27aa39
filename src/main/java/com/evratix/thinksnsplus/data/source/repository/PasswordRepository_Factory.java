/*
 * Supplies PasswordRepository instances to Dagger: get() takes a ServiceManager from the provider
 * at call time and builds the repository through newInstance.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PasswordRepository from a ServiceManager provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordRepository_Factory implements Factory<PasswordRepository> {
  // Asked on every get(), so the ServiceManager is resolved per repository, not once per factory.
  private final Provider<ServiceManager> serviceManagerProvider;

  public PasswordRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  // Nothing is memoised, so repeated calls return different repository objects.
  @Override
  public PasswordRepository get() {
    return newInstance(serviceManagerProvider.get());
  }

  public static PasswordRepository_Factory create(
      Provider<ServiceManager> serviceManagerProvider) {
    return new PasswordRepository_Factory(serviceManagerProvider);
  }

  // Builds the repository from a ServiceManager already in hand, bypassing the provider; get()
  // delegates here.
  public static PasswordRepository newInstance(ServiceManager serviceManager) {
    return new PasswordRepository(serviceManager);
  }
}
