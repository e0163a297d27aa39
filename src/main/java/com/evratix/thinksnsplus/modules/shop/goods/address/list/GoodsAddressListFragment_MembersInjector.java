/*
 * Writes a GoodsAddressListPresenter into the mGoodsListPresenter field of a
 * GoodsAddressListFragment. injectMembers draws the presenter from its stored Provider, and the
 * static injectMGoodsListPresenter accepts one directly. DaggerGoodsAddressListPresenterComponent
 * calls the static method with its DoubleCheck-cached presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsAddressListFragment_MembersInjector implements MembersInjector<GoodsAddressListFragment> {
  private final Provider<GoodsAddressListPresenter> presenterProvider;

  public GoodsAddressListFragment_MembersInjector(
      Provider<GoodsAddressListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodsAddressListFragment> create(
      Provider<GoodsAddressListPresenter> presenterProvider) {
    return new GoodsAddressListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodsAddressListFragment instance) {
    // get runs for each injected fragment, so sharing one presenter across fragments depends on
    // the provider caching its result.
    injectMGoodsListPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListFragment.mGoodsListPresenter")
  public static void injectMGoodsListPresenter(GoodsAddressListFragment instance,
      GoodsAddressListPresenter mGoodsListPresenter) {
    instance.mGoodsListPresenter = mGoodsListPresenter;
  }
}
