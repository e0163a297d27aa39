/*
 * Dagger factory for DigedBeanGreenDaoImpl: get builds a fresh instance from the provider's
 * Application, create wraps a provider, and newInstance builds from an Application directly.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DigedBeanGreenDaoImpl from an Application provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DigedBeanGreenDaoImpl_Factory implements Factory<DigedBeanGreenDaoImpl> {
  // Not read until get, so the factory can be built before it is needed.
  private final Provider<Application> applicationProvider;

  public DigedBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DigedBeanGreenDaoImpl get() {
    // A new object on every call; these instances share the database session kept for the same
    // Application.
    return newInstance(applicationProvider.get());
  }

  public static DigedBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new DigedBeanGreenDaoImpl_Factory(applicationProvider);
  }

  public static DigedBeanGreenDaoImpl newInstance(Application application) {
    return new DigedBeanGreenDaoImpl(application);
  }
}
