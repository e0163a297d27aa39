/*
 * Dagger factory for SendDynamicDataBeanV2GreenDaoImpl. get() obtains the Application from the
 * stored provider and constructs the cache through newInstance; the static create() only wraps a
 * provider.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SendDynamicDataBeanV2GreenDaoImpl from an Application provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendDynamicDataBeanV2GreenDaoImpl_Factory implements Factory<SendDynamicDataBeanV2GreenDaoImpl> {
  // This provider is consulted each time get() runs, not when the factory is constructed.
  private final Provider<Application> applicationProvider;

  public SendDynamicDataBeanV2GreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SendDynamicDataBeanV2GreenDaoImpl get() {
    // A separate object is returned on every call, because the factory remembers none of them.
    return newInstance(applicationProvider.get());
  }

  public static SendDynamicDataBeanV2GreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new SendDynamicDataBeanV2GreenDaoImpl_Factory(applicationProvider);
  }

  // Calls the constructor directly, without going through any provider.
  public static SendDynamicDataBeanV2GreenDaoImpl newInstance(Application application) {
    return new SendDynamicDataBeanV2GreenDaoImpl(application);
  }
}
