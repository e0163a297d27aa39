/*
 * Assigns a LogisticListDetailPresenter into a LogisticListDetailFragment, either from a stored
 * provider through injectMembers or directly through the static method that the detail component
 * calls.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("unused")
public final class LogisticListDetailFragment_MembersInjector implements MembersInjector<LogisticListDetailFragment> {
  private final Provider<LogisticListDetailPresenter> presenterProvider;

  public LogisticListDetailFragment_MembersInjector(
      Provider<LogisticListDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LogisticListDetailFragment> create(
      Provider<LogisticListDetailPresenter> presenterProvider) {
    return new LogisticListDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LogisticListDetailFragment instance) {
    // Calls get on every injection, so whether fragments share a presenter depends on the provider
    // passed to create.
    injectMLogisticListPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.LogisticListDetailFragment.mLogisticListPresenter")
  public static void injectMLogisticListPresenter(LogisticListDetailFragment instance,
      LogisticListDetailPresenter mLogisticListPresenter) {
    // Writes the fragment's logisticListPresenter field directly, so that field must stay visible
    // to this package. The value is not null-checked.
    instance.logisticListPresenter = mLogisticListPresenter;
  }
}
