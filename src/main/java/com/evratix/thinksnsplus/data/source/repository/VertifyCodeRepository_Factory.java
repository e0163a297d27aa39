/*
 * Lets Dagger create VertifyCodeRepository through its single-argument constructor. get() asks the
 * held provider for a ServiceManager and builds a new repository on every call, with no caching
 * here. The static create and newInstance methods let callers build the factory, or the repository
 * itself, without an existing factory instance.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a VertifyCodeRepository from its constructor providers.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VertifyCodeRepository_Factory implements Factory<VertifyCodeRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public VertifyCodeRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public VertifyCodeRepository get() {
    return newInstance(serviceManagerProvider.get());
  }

  public static VertifyCodeRepository_Factory create(Provider<ServiceManager> serviceManagerProvider) {
    return new VertifyCodeRepository_Factory(serviceManagerProvider);
  }

  public static VertifyCodeRepository newInstance(ServiceManager serviceManager) {
    return new VertifyCodeRepository(serviceManager);
  }
}
