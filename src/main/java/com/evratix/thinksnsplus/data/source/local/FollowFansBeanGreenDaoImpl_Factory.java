/*
 * Dagger factory for FollowFansBeanGreenDaoImpl: get builds a new instance from the provider's
 * Application, create wraps a provider, and newInstance builds from an Application with no
 * provider.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a FollowFansBeanGreenDaoImpl from an Application provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FollowFansBeanGreenDaoImpl_Factory implements Factory<FollowFansBeanGreenDaoImpl> {
  // Not consulted until get runs, so the factory can be built first.
  private final Provider<Application> applicationProvider;

  public FollowFansBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FollowFansBeanGreenDaoImpl get() {
    // Instances are not reused, but they share the database session kept for the same Application.
    return newInstance(applicationProvider.get());
  }

  public static FollowFansBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new FollowFansBeanGreenDaoImpl_Factory(applicationProvider);
  }

  public static FollowFansBeanGreenDaoImpl newInstance(Application application) {
    return new FollowFansBeanGreenDaoImpl(application);
  }
}
