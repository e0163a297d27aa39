/*
 * Dagger factory for GoodsCategoriesBeanGreenDaoImpl: get builds a new instance from the
 * provider's current Application, create wraps a provider, and newInstance builds from an
 * Application directly.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a GoodsCategoriesBeanGreenDaoImpl from an Application provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoodsCategoriesBeanGreenDaoImpl_Factory implements Factory<GoodsCategoriesBeanGreenDaoImpl> {
  // Resolved inside get, so the factory itself is built without the Application.
  private final Provider<Application> applicationProvider;

  public GoodsCategoriesBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoodsCategoriesBeanGreenDaoImpl get() {
    // A new cache object on each call; objects built with the same Application share the
    // DaoSession kept by DaoSessionHolder.
    return newInstance(applicationProvider.get());
  }

  public static GoodsCategoriesBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new GoodsCategoriesBeanGreenDaoImpl_Factory(applicationProvider);
  }

  public static GoodsCategoriesBeanGreenDaoImpl newInstance(Application application) {
    return new GoodsCategoriesBeanGreenDaoImpl(application);
  }
}
