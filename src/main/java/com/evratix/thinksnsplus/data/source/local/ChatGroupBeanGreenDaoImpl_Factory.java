/*
 * Dagger factory for ChatGroupBeanGreenDaoImpl: each get reads an Application from the provider
 * and builds a new instance, create wraps a provider, and newInstance takes an Application
 * directly.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ChatGroupBeanGreenDaoImpl from an Application provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatGroupBeanGreenDaoImpl_Factory implements Factory<ChatGroupBeanGreenDaoImpl> {
  // Not read until get runs, so building the factory does not need the Application yet.
  private final Provider<Application> applicationProvider;

  public ChatGroupBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChatGroupBeanGreenDaoImpl get() {
    // Each call returns a new cache object, but all of them share the database session as long as
    // the Application is the same.
    return newInstance(applicationProvider.get());
  }

  public static ChatGroupBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new ChatGroupBeanGreenDaoImpl_Factory(applicationProvider);
  }

  public static ChatGroupBeanGreenDaoImpl newInstance(Application application) {
    return new ChatGroupBeanGreenDaoImpl(application);
  }
}
