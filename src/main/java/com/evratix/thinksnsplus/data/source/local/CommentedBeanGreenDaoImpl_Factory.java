/*
 * Dagger factory for CommentedBeanGreenDaoImpl: get builds a new instance from the provider's
 * current Application, create wraps a provider, and newInstance builds from an Application
 * directly.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CommentedBeanGreenDaoImpl from an Application provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentedBeanGreenDaoImpl_Factory implements Factory<CommentedBeanGreenDaoImpl> {
  // Only read inside get, so the factory can be constructed without the Application.
  private final Provider<Application> applicationProvider;

  public CommentedBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommentedBeanGreenDaoImpl get() {
    // Instances are not reused, yet they share the session that DaoSessionHolder keeps for the
    // same Application.
    return newInstance(applicationProvider.get());
  }

  public static CommentedBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new CommentedBeanGreenDaoImpl_Factory(applicationProvider);
  }

  public static CommentedBeanGreenDaoImpl newInstance(Application application) {
    return new CommentedBeanGreenDaoImpl(application);
  }
}
