/*
 * Dagger factory for UserInfoBeanGreenDaoImpl. get() pulls the Application from its provider and
 * passes it to newInstance, which runs the constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UserInfoBeanGreenDaoImpl from an Application provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInfoBeanGreenDaoImpl_Factory implements Factory<UserInfoBeanGreenDaoImpl> {
  // This provider is read each time get() is called.
  private final Provider<Application> applicationProvider;

  public UserInfoBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserInfoBeanGreenDaoImpl get() {
    // No instance is reused: each call returns a new cache object.
    return newInstance(applicationProvider.get());
  }

  public static UserInfoBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new UserInfoBeanGreenDaoImpl_Factory(applicationProvider);
  }

  // Builds the object straight from an Application, with no provider involved.
  public static UserInfoBeanGreenDaoImpl newInstance(Application application) {
    return new UserInfoBeanGreenDaoImpl(application);
  }
}
