/*
 * Sets the fragment's presenter field. injectMembers takes a presenter from the provider and
 * passes it to the static injectPresenter, which the component also calls directly with its cached
 * presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsOrderMsgListFragment_MembersInjector implements MembersInjector<GoodsOrderMsgListFragment> {
  private final Provider<GoodsOrderMsgListPresenter> presenterProvider;

  public GoodsOrderMsgListFragment_MembersInjector(Provider<GoodsOrderMsgListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodsOrderMsgListFragment> create(
      Provider<GoodsOrderMsgListPresenter> presenterProvider) {
    return new GoodsOrderMsgListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodsOrderMsgListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListFragment.mGoodsOrderMsgListPresenter")
  public static void injectPresenter(GoodsOrderMsgListFragment instance,
      GoodsOrderMsgListPresenter presenter) {
    // This is a plain field write, so the field can't be private, and any presenter already stored
    // there is replaced.
    instance.mGoodsOrderMsgListPresenter = presenter;
  }
}
