/*
 * Dagger factory for FeedTypeGreenDaoImpl: get builds a new instance from the provider's
 * Application, create wraps a provider, and newInstance builds from an Application directly.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a FeedTypeGreenDaoImpl from an Application provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedTypeGreenDaoImpl_Factory implements Factory<FeedTypeGreenDaoImpl> {
  // Resolved only in get, so the factory never needs the Application up front.
  private final Provider<Application> applicationProvider;

  public FeedTypeGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedTypeGreenDaoImpl get() {
    // A fresh instance every time, still backed by the shared session for that Application.
    return newInstance(applicationProvider.get());
  }

  public static FeedTypeGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new FeedTypeGreenDaoImpl_Factory(applicationProvider);
  }

  public static FeedTypeGreenDaoImpl newInstance(Application application) {
    return new FeedTypeGreenDaoImpl(application);
  }
}
