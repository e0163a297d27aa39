/*
 * Writes a presenter into the mGoodsBrandListPresenter field of a GoodsBrandListFragment.
 * injectMembers() takes one presenter from the provider it holds and passes it to the static
 * setter. The component above skips this object and calls the static setter directly with its
 * memoized presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsBrandListFragment_MembersInjector implements MembersInjector<GoodsBrandListFragment> {
  private final Provider<GoodsBrandListPresenter> mGoodsBrandListPresenterProvider;

  public GoodsBrandListFragment_MembersInjector(
      Provider<GoodsBrandListPresenter> mGoodsBrandListPresenterProvider) {
    this.mGoodsBrandListPresenterProvider = mGoodsBrandListPresenterProvider;
  }

  public static MembersInjector<GoodsBrandListFragment> create(
      Provider<GoodsBrandListPresenter> mGoodsBrandListPresenterProvider) {
    return new GoodsBrandListFragment_MembersInjector(mGoodsBrandListPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsBrandListFragment instance) {
    // Each call asks the provider again, so whether the fragment receives a shared presenter
    // depends on the provider passed to create().
    injectMGoodsBrandListPresenter(instance, mGoodsBrandListPresenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.send.brand_list.GoodsBrandListFragment.mGoodsBrandListPresenter")
  public static void injectMGoodsBrandListPresenter(GoodsBrandListFragment instance,
      GoodsBrandListPresenter mGoodsBrandListPresenter) {
    // This is a plain field write with no null check, and any earlier value is overwritten.
    instance.mGoodsBrandListPresenter = mGoodsBrandListPresenter;
  }
}
