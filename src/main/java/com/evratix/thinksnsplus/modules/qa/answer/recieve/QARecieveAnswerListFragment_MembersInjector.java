/*
 * Writes a presenter into the fragment's mQARecieveAnswerListPresenter field, either pulling it
 * from a stored provider through injectMembers or taking one directly through the static method
 * that the component calls.
 */
package com.evratix.thinksnsplus.modules.qa.answer.recieve;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class QARecieveAnswerListFragment_MembersInjector implements MembersInjector<QARecieveAnswerListFragment> {
  private final Provider<QARecieveAnswerListPresenter> presenter;

  public QARecieveAnswerListFragment_MembersInjector(
      Provider<QARecieveAnswerListPresenter> presenter) {
    this.presenter = presenter;
  }

  public static MembersInjector<QARecieveAnswerListFragment> create(
      Provider<QARecieveAnswerListPresenter> presenter) {
    return new QARecieveAnswerListFragment_MembersInjector(presenter);
  }

  @Override
  public void injectMembers(QARecieveAnswerListFragment instance) {
    // Each call asks the provider again, so sharing depends on whether that provider is memoized.
    injectMQARecieveAnswerListPresenter(instance, presenter.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.qa.answer.recieve.QARecieveAnswerListFragment.mQARecieveAnswerListPresenter")
  public static void injectMQARecieveAnswerListPresenter(QARecieveAnswerListFragment instance,
      QARecieveAnswerListPresenter mQARecieveAnswerListPresenter) {
    // A direct field write, which needs the field to be visible from this package.
    instance.mQARecieveAnswerListPresenter = mQARecieveAnswerListPresenter;
  }
}
