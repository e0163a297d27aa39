/*
 * Sets the QAListPresenter field on a QAListFragment. injectMembers reads the provider once per
 * call, and the component uses the static helper directly with its cached presenter.
 */
package com.evratix.thinksnsplus.modules.qa.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class QAListFragment_MembersInjector implements MembersInjector<QAListFragment> {
  private final Provider<QAListPresenter> presenterProvider;

  public QAListFragment_MembersInjector(Provider<QAListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QAListFragment> create(Provider<QAListPresenter> presenterProvider) {
    return new QAListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QAListFragment instance) {
    injectQaListPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns mQAListPresenter directly from this package, so that field on the fragment cannot be
   * private.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.qa.list.QAListFragment.mQAListPresenter")
  public static void injectQaListPresenter(QAListFragment instance, QAListPresenter mQAListPresenter) {
    instance.mQAListPresenter = mQAListPresenter;
  }
}
