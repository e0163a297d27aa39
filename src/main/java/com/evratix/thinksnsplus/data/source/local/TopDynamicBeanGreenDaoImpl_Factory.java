/*
 * Dagger factory for TopDynamicBeanGreenDaoImpl. get() fetches the Application from the provider
 * and runs the constructor through newInstance, so every call returns a separate object.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a TopDynamicBeanGreenDaoImpl from an Application provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopDynamicBeanGreenDaoImpl_Factory implements Factory<TopDynamicBeanGreenDaoImpl> {
  // This provider is read at each get(), not when the factory is created.
  private final Provider<Application> applicationProvider;

  public TopDynamicBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TopDynamicBeanGreenDaoImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static TopDynamicBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    // Only wraps the provider; nothing is built until get() runs.
    return new TopDynamicBeanGreenDaoImpl_Factory(applicationProvider);
  }

  public static TopDynamicBeanGreenDaoImpl newInstance(Application application) {
    return new TopDynamicBeanGreenDaoImpl(application);
  }
}
