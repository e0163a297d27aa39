/*
 * Dagger factory for DynamicToolBeanGreenDaoImpl: get builds a new instance from whatever
 * Application the provider returns, create wraps a provider, and newInstance takes an Application
 * directly.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DynamicToolBeanGreenDaoImpl from an Application provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicToolBeanGreenDaoImpl_Factory implements Factory<DynamicToolBeanGreenDaoImpl> {
  // Only used inside get, so the factory is built without resolving the Application.
  private final Provider<Application> applicationProvider;

  public DynamicToolBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DynamicToolBeanGreenDaoImpl get() {
    // Each call returns a new cache; they share the session held by DaoSessionHolder for the same
    // Application.
    return newInstance(applicationProvider.get());
  }

  public static DynamicToolBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new DynamicToolBeanGreenDaoImpl_Factory(applicationProvider);
  }

  public static DynamicToolBeanGreenDaoImpl newInstance(Application application) {
    return new DynamicToolBeanGreenDaoImpl(application);
  }
}
