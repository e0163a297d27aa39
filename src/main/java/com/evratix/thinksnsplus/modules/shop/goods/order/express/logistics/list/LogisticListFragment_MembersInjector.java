/*
 * Sets the LogisticListPresenter field on a LogisticListFragment, either through a stored provider
 * in injectMembers or through the static method used by the list component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("unused")
public final class LogisticListFragment_MembersInjector implements MembersInjector<LogisticListFragment> {
  private final Provider<LogisticListPresenter> presenterProvider;

  public LogisticListFragment_MembersInjector(Provider<LogisticListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LogisticListFragment> create(
      Provider<LogisticListPresenter> presenterProvider) {
    return new LogisticListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LogisticListFragment instance) {
    // Pulls a presenter from the provider on each call. Sharing between fragments depends entirely
    // on whether that provider caches.
    injectMLogisticListPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list.LogisticListFragment.mLogisticListPresenter")
  public static void injectMLogisticListPresenter(LogisticListFragment instance,
      LogisticListPresenter mLogisticListPresenter) {
    // Assigns the fragment's mLogisticListPresenter field directly, with no null check.
    instance.mLogisticListPresenter = mLogisticListPresenter;
  }
}
