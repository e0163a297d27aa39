/*
 * Sets the qaClient field of a QARepository, either through injectMembers, which reads the
 * provider on each call, or through the static setter with a client already in hand.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.QAClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injected QAClient of a QARepository.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QARepository_MembersInjector implements MembersInjector<QARepository> {
  private final Provider<QAClient> qaClientProvider;

  public QARepository_MembersInjector(Provider<QAClient> qaClientProvider) {
    this.qaClientProvider = qaClientProvider;
  }

  public static MembersInjector<QARepository> create(Provider<QAClient> qaClientProvider) {
    return new QARepository_MembersInjector(qaClientProvider);
  }

  @Override
  public void injectMembers(QARepository instance) {
    injectQaClient(instance, qaClientProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.QARepository.qaClient")
  public static void injectQaClient(QARepository instance, QAClient qaClient) {
    // A direct field write, possible because the field is not private and this class is in the
    // same package; injecting again replaces the earlier client.
    instance.qaClient = qaClient;
  }
}
