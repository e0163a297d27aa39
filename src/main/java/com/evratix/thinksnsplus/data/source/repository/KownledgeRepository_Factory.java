/*
 * Supplies KownledgeRepository instances to Dagger: get() resolves the ServiceManager from its
 * provider when called, then newInstance constructs the repository with it.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a KownledgeRepository from a ServiceManager provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KownledgeRepository_Factory implements Factory<KownledgeRepository> {
  // A provider rather than a value, so making the factory does not force a ServiceManager into
  // existence.
  private final Provider<ServiceManager> serviceManagerProvider;

  public KownledgeRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  // A fresh repository per call; this class keeps no instance between calls.
  @Override
  public KownledgeRepository get() {
    return newInstance(serviceManagerProvider.get());
  }

  public static KownledgeRepository_Factory create(
      Provider<ServiceManager> serviceManagerProvider) {
    return new KownledgeRepository_Factory(serviceManagerProvider);
  }

  // The single call site of the constructor; usable directly when a ServiceManager is already
  // available.
  public static KownledgeRepository newInstance(ServiceManager serviceManager) {
    return new KownledgeRepository(serviceManager);
  }
}
