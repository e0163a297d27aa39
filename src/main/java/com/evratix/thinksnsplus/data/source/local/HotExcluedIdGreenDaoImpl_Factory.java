/*
 * Dagger factory that builds HotExcluedIdGreenDaoImpl objects. get() pulls the Application from
 * its provider and passes it to newInstance, which calls the constructor directly.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a HotExcluedIdGreenDaoImpl from an Application provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotExcluedIdGreenDaoImpl_Factory implements Factory<HotExcluedIdGreenDaoImpl> {
  // This provider is read on every get() call, not once when the factory is created.
  private final Provider<Application> applicationProvider;

  public HotExcluedIdGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HotExcluedIdGreenDaoImpl get() {
    // Returns a new cache object on each call, because this factory keeps no instance of its own.
    return newInstance(applicationProvider.get());
  }

  public static HotExcluedIdGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new HotExcluedIdGreenDaoImpl_Factory(applicationProvider);
  }

  // Skips the provider, so a caller that already holds the Application can use it.
  public static HotExcluedIdGreenDaoImpl newInstance(Application application) {
    return new HotExcluedIdGreenDaoImpl(application);
  }
}
