/*
 * Dagger factory for UserCertificationInfoGreenDaoImpl. get() takes the Application from its
 * provider and calls the constructor through newInstance; create() only stores the provider.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UserCertificationInfoGreenDaoImpl from an Application provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserCertificationInfoGreenDaoImpl_Factory implements Factory<UserCertificationInfoGreenDaoImpl> {
  // This provider is consulted once per get() call.
  private final Provider<Application> applicationProvider;

  public UserCertificationInfoGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserCertificationInfoGreenDaoImpl get() {
    // Produces a new instance per call, because this class holds none.
    return newInstance(applicationProvider.get());
  }

  public static UserCertificationInfoGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new UserCertificationInfoGreenDaoImpl_Factory(applicationProvider);
  }

  // A static shortcut that can be used without a provider.
  public static UserCertificationInfoGreenDaoImpl newInstance(Application application) {
    return new UserCertificationInfoGreenDaoImpl(application);
  }
}
