/*
 * Fills the presenter field of a FollowFansListFragment for Dagger. injectMembers takes one
 * presenter from the stored provider and hands it to the static setter, which assigns the field
 * directly.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowFansListFragment_MembersInjector implements MembersInjector<FollowFansListFragment> {
  private final Provider<FollowFansListPresenter> presenterProvider;

  public FollowFansListFragment_MembersInjector(Provider<FollowFansListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowFansListFragment> create(
      Provider<FollowFansListPresenter> presenterProvider) {
    return new FollowFansListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowFansListFragment instance) {
    // A fresh provider get call is made on each injection, so whether two fragments share a
    // presenter depends on how that provider is scoped.
    injectMFollowFansListPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.follow_fans.FollowFansListFragment.mFollowFansListPresenter")
  public static void injectMFollowFansListPresenter(FollowFansListFragment instance,
      FollowFansListPresenter mFollowFansListPresenter) {
    instance.mFollowFansListPresenter = mFollowFansListPresenter;
  }
}
