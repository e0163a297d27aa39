/*
 * Dagger factory for QARepository, which has a no-argument constructor and receives its QAClient
 * by field injection; get builds the instance and then injects a client that it reads from the
 * provider on every call.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.QAClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a QARepository and injects its QAClient.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QARepository_Factory implements Factory<QARepository> {
  private final Provider<QAClient> qaClientProvider;

  public QARepository_Factory(Provider<QAClient> qaClientProvider) {
    this.qaClientProvider = qaClientProvider;
  }

  // Constructs the instance, then sets its injected field.
  @Override
  public QARepository get() {
    QARepository instance = newInstance();
    QARepository_MembersInjector.injectQaClient(instance, qaClientProvider.get());
    return instance;
  }

  public static QARepository_Factory create(Provider<QAClient> qaClientProvider) {
    return new QARepository_Factory(qaClientProvider);
  }

  // Returns an instance whose qaClient is not yet set; callers that use this directly must inject
  // the client themselves.
  public static QARepository newInstance() {
    return new QARepository();
  }
}
