/*
 * Dagger factory for QATopicListBeanGreenDaoImpl. get() reads the Application from the provider
 * given to create() or to the constructor, and passes it to newInstance, which runs the plain
 * constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a QATopicListBeanGreenDaoImpl from an Application provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QATopicListBeanGreenDaoImpl_Factory implements Factory<QATopicListBeanGreenDaoImpl> {
  // This provider is queried on each get(), so no Application is captured when the factory is
  // built.
  private final Provider<Application> applicationProvider;

  public QATopicListBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QATopicListBeanGreenDaoImpl get() {
    // Each call yields a new object, because the factory caches nothing.
    return newInstance(applicationProvider.get());
  }

  public static QATopicListBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new QATopicListBeanGreenDaoImpl_Factory(applicationProvider);
  }

  public static QATopicListBeanGreenDaoImpl newInstance(Application application) {
    return new QATopicListBeanGreenDaoImpl(application);
  }
}
