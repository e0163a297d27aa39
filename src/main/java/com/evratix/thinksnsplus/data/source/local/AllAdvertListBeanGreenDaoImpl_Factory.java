/*
 * Dagger factory that builds a new AllAdvertListBeanGreenDaoImpl on every get, taking the
 * Application from the held provider at that moment. create wraps a provider, and newInstance
 * builds directly from an Application with no provider.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a AllAdvertListBeanGreenDaoImpl from an Application provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllAdvertListBeanGreenDaoImpl_Factory implements Factory<AllAdvertListBeanGreenDaoImpl> {
  // Read only inside get, so constructing the factory never touches the Application.
  private final Provider<Application> applicationProvider;

  public AllAdvertListBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AllAdvertListBeanGreenDaoImpl get() {
    // Nothing is cached here, but instances built with the same Application share one DaoSession
    // through DaoSessionHolder.
    return newInstance(applicationProvider.get());
  }

  public static AllAdvertListBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new AllAdvertListBeanGreenDaoImpl_Factory(applicationProvider);
  }

  public static AllAdvertListBeanGreenDaoImpl newInstance(Application application) {
    return new AllAdvertListBeanGreenDaoImpl(application);
  }
}
