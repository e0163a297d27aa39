/*
 * Dagger factory for SearchHistoryBeanGreenDaoImpl. It builds a new instance on each get() by
 * pulling the Application from its provider and calling the constructor through newInstance.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SearchHistoryBeanGreenDaoImpl from an Application provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchHistoryBeanGreenDaoImpl_Factory implements Factory<SearchHistoryBeanGreenDaoImpl> {
  // This is the source of the Application, read once for each object built.
  private final Provider<Application> applicationProvider;

  public SearchHistoryBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchHistoryBeanGreenDaoImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static SearchHistoryBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new SearchHistoryBeanGreenDaoImpl_Factory(applicationProvider);
  }

  // get() uses this static path. Callers that already hold an Application can call it without any
  // provider.
  public static SearchHistoryBeanGreenDaoImpl newInstance(Application application) {
    return new SearchHistoryBeanGreenDaoImpl(application);
  }
}
