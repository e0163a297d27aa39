/*
 * Dagger factory for NotificationRepository: get reads the ServiceManager provider on every call
 * and passes it to newInstance, so each call builds a new repository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a NotificationRepository from its constructor providers.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public NotificationRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public NotificationRepository get() {
    return newInstance(serviceManagerProvider.get());
  }

  public static NotificationRepository_Factory create(Provider<ServiceManager> serviceManagerProvider) {
    return new NotificationRepository_Factory(serviceManagerProvider);
  }

  // Builds from an existing ServiceManager; the class has no injected fields, so nothing has to
  // follow construction.
  public static NotificationRepository newInstance(ServiceManager serviceManager) {
    return new NotificationRepository(serviceManager);
  }
}
