/*
 * Dagger factory for DynamicCommentBeanGreenDaoImpl: get pulls the Application from the provider
 * and builds a new instance, create wraps a provider, and newInstance accepts an Application
 * directly.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DynamicCommentBeanGreenDaoImpl from an Application provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicCommentBeanGreenDaoImpl_Factory implements Factory<DynamicCommentBeanGreenDaoImpl> {
  // Only resolved inside get, so making the factory does not touch the Application.
  private final Provider<Application> applicationProvider;

  public DynamicCommentBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DynamicCommentBeanGreenDaoImpl get() {
    // Instances are never reused here, but they share the DaoSession that DaoSessionHolder keeps
    // for the same Application.
    return newInstance(applicationProvider.get());
  }

  public static DynamicCommentBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new DynamicCommentBeanGreenDaoImpl_Factory(applicationProvider);
  }

  public static DynamicCommentBeanGreenDaoImpl newInstance(Application application) {
    return new DynamicCommentBeanGreenDaoImpl(application);
  }
}
