/*
 * Dagger factory for CircleListBeanGreenDaoImpl: get pulls an Application from the provider and
 * builds a fresh instance each time; create wraps a provider, and newInstance skips providers.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CircleListBeanGreenDaoImpl from an Application provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CircleListBeanGreenDaoImpl_Factory implements Factory<CircleListBeanGreenDaoImpl> {
  // Resolved lazily in get, so constructing the factory leaves the Application untouched.
  private final Provider<Application> applicationProvider;

  public CircleListBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CircleListBeanGreenDaoImpl get() {
    // A new cache on every call; since the session comes from DaoSessionHolder, these instances
    // still share one database connection.
    return newInstance(applicationProvider.get());
  }

  public static CircleListBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new CircleListBeanGreenDaoImpl_Factory(applicationProvider);
  }

  public static CircleListBeanGreenDaoImpl newInstance(Application application) {
    return new CircleListBeanGreenDaoImpl(application);
  }
}
