/*
 * Assigns an InfoContainerPresenter, fetched from a provider, to a RecommendNewFragment's
 * presenter field when injectMembers runs.
 */
package com.evratix.thinksnsplus.modules.home.qz;

import com.evratix.thinksnsplus.modules.infomation.container.InfoContainerPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RecommendNewFragment_MembersInjector implements MembersInjector<RecommendNewFragment> {
  private final Provider<InfoContainerPresenter> presenterProvider;

  public RecommendNewFragment_MembersInjector(Provider<InfoContainerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecommendNewFragment> create(
      Provider<InfoContainerPresenter> presenterProvider) {
    return new RecommendNewFragment_MembersInjector(presenterProvider);
  }

  /**
   * The provider is read at injection time. If it is memoizing, every fragment injected through it
   * shares one presenter; otherwise each fragment gets its own.
   */
  @Override
  public void injectMembers(RecommendNewFragment instance) {
    injectMInfoContainerPresenter(instance, presenterProvider.get());
  }

  /**
   * Stores the argument directly, null included, so the field must be reachable from this package.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.qz.RecommendNewFragment.mInfoContainerPresenter")
  public static void injectMInfoContainerPresenter(RecommendNewFragment instance,
      InfoContainerPresenter mInfoContainerPresenter) {
    instance.mInfoContainerPresenter = mInfoContainerPresenter;
  }
}
