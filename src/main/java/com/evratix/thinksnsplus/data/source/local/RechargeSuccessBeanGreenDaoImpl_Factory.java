/*
 * Dagger factory for RechargeSuccessBeanGreenDaoImpl. get() takes the Application from its
 * provider and hands it to newInstance, which calls the constructor; create() only wraps a
 * provider in a new factory.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RechargeSuccessBeanGreenDaoImpl from an Application provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RechargeSuccessBeanGreenDaoImpl_Factory implements Factory<RechargeSuccessBeanGreenDaoImpl> {
  // This provider is asked for a value on every get() call.
  private final Provider<Application> applicationProvider;

  public RechargeSuccessBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RechargeSuccessBeanGreenDaoImpl get() {
    // The result is not a single shared object: two get() calls give two distinct cache objects.
    return newInstance(applicationProvider.get());
  }

  public static RechargeSuccessBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new RechargeSuccessBeanGreenDaoImpl_Factory(applicationProvider);
  }

  public static RechargeSuccessBeanGreenDaoImpl newInstance(Application application) {
    return new RechargeSuccessBeanGreenDaoImpl(application);
  }
}
