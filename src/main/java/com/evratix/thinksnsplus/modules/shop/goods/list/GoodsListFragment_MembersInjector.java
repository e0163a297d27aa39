/*
 * Sets the fragment's presenter field from a Provider. injectMembers reads the provider once per
 * call, while the static injectPresenter lets a component assign a presenter it already holds, as
 * the component above does.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoodsListFragment_MembersInjector implements MembersInjector<GoodsListFragment> {
  private final Provider<GoodsListPresenter> presenterProvider;

  public GoodsListFragment_MembersInjector(Provider<GoodsListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodsListFragment> create(
      Provider<GoodsListPresenter> presenterProvider) {
    return new GoodsListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodsListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment.mGoodsListPresenter")
  public static void injectPresenter(GoodsListFragment instance,
      GoodsListPresenter presenter) {
    // A direct field write, so mGoodsListPresenter must stay visible to this package; a later call
    // simply overwrites the previous presenter.
    instance.mGoodsListPresenter = presenter;
  }
}
