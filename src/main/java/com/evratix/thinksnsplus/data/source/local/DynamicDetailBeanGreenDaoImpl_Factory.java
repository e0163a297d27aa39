/*
 * Dagger factory for DynamicDetailBeanGreenDaoImpl: get builds a new instance from the provider's
 * current Application, create wraps a provider, and newInstance builds from an Application without
 * one.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DynamicDetailBeanGreenDaoImpl from an Application provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicDetailBeanGreenDaoImpl_Factory implements Factory<DynamicDetailBeanGreenDaoImpl> {
  // Read lazily in get, so constructing this factory does not require the Application.
  private final Provider<Application> applicationProvider;

  public DynamicDetailBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DynamicDetailBeanGreenDaoImpl get() {
    // No caching of the result here; instances built with the same Application still share one
    // database session.
    return newInstance(applicationProvider.get());
  }

  public static DynamicDetailBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new DynamicDetailBeanGreenDaoImpl_Factory(applicationProvider);
  }

  public static DynamicDetailBeanGreenDaoImpl newInstance(Application application) {
    return new DynamicDetailBeanGreenDaoImpl(application);
  }
}
