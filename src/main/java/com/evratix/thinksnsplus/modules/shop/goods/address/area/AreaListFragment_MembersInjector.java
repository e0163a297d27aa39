/*
 * Puts an AreaListPresenter into an AreaListFragment in one of two ways: injectMembers takes one
 * from the stored Provider, and the static injectMAreaListPresenter takes one the caller already
 * has. DaggerAreaListPresenterComponent uses the static form and passes its cached presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AreaListFragment_MembersInjector implements MembersInjector<AreaListFragment> {
  private final Provider<AreaListPresenter> presenterProvider;

  public AreaListFragment_MembersInjector(Provider<AreaListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AreaListFragment> create(
      Provider<AreaListPresenter> presenterProvider) {
    return new AreaListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AreaListFragment instance) {
    // get is called on every injectMembers call, so a provider without caching hands each injected
    // fragment a different presenter.
    injectMAreaListPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListFragment.mAreaListPresenter")
  public static void injectMAreaListPresenter(AreaListFragment instance,
      AreaListPresenter mAreaListPresenter) {
    instance.presenter = mAreaListPresenter;
  }
}
