/*
 * Sets the presenter field of a KownOrderMsgListFragment. The message-list component calls the
 * static injectPresenter directly with its memoized presenter. injectMembers instead pulls a
 * presenter from the provider held here.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class KownOrderMsgListFragment_MembersInjector implements MembersInjector<KownOrderMsgListFragment> {
  private final Provider<KownOrderMsgListPresenter> presenterProvider;

  public KownOrderMsgListFragment_MembersInjector(
      Provider<KownOrderMsgListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KownOrderMsgListFragment> create(
      Provider<KownOrderMsgListPresenter> presenterProvider) {
    return new KownOrderMsgListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KownOrderMsgListFragment instance) {
    // The provider is read on each call, so the presenter is shared only if that provider
    // memoizes.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListFragment.mKownOrderMsgListPresenter")
  public static void injectPresenter(KownOrderMsgListFragment instance,
      KownOrderMsgListPresenter presenter) {
    // This is a direct field write, so mKownOrderMsgListPresenter has to stay non-private and
    // visible from this package. No null check is made here.
    instance.mKownOrderMsgListPresenter = presenter;
  }
}
