/*
 * Dagger factory for SystemConversationBeanGreenDaoImpl. get() reads the Application through the
 * provider and builds the object with newInstance; create() merely stores the provider in a new
 * factory.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SystemConversationBeanGreenDaoImpl from an Application provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemConversationBeanGreenDaoImpl_Factory implements Factory<SystemConversationBeanGreenDaoImpl> {
  // Each get() call reads this provider once.
  private final Provider<Application> applicationProvider;

  public SystemConversationBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SystemConversationBeanGreenDaoImpl get() {
    // Every call constructs a new cache object, because no instance is kept here.
    return newInstance(applicationProvider.get());
  }

  public static SystemConversationBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new SystemConversationBeanGreenDaoImpl_Factory(applicationProvider);
  }

  // Static construction path for callers that already have the Application.
  public static SystemConversationBeanGreenDaoImpl newInstance(Application application) {
    return new SystemConversationBeanGreenDaoImpl(application);
  }
}
