/*
 * Dagger factory for UserTagBeanGreenDaoImpl. get() reads the Application through the provider and
 * constructs the cache with newInstance; create() just wraps the provider.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UserTagBeanGreenDaoImpl from an Application provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserTagBeanGreenDaoImpl_Factory implements Factory<UserTagBeanGreenDaoImpl> {
  // This provider is asked for the Application on every get().
  private final Provider<Application> applicationProvider;

  public UserTagBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserTagBeanGreenDaoImpl get() {
    // Returns a separate object on each call, because nothing is cached here.
    return newInstance(applicationProvider.get());
  }

  public static UserTagBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new UserTagBeanGreenDaoImpl_Factory(applicationProvider);
  }

  // Direct construction for callers that already hold the Application.
  public static UserTagBeanGreenDaoImpl newInstance(Application application) {
    return new UserTagBeanGreenDaoImpl(application);
  }
}
