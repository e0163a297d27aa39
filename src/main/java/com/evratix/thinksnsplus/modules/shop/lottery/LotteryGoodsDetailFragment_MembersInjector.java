/*
 * Assigns the presenter field on LotteryGoodsDetailFragment in one of two ways. An instance holds
 * a Provider and injectMembers pulls a presenter from it, while the static method takes a
 * presenter the caller has already built, as DaggerLotteryGoodsDetailComponent does.
 */
package com.evratix.thinksnsplus.modules.shop.lottery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LotteryGoodsDetailFragment_MembersInjector implements MembersInjector<LotteryGoodsDetailFragment> {
  private final Provider<LotteryGoodsDetailPresenter> presenterProvider;

  public LotteryGoodsDetailFragment_MembersInjector(
      Provider<LotteryGoodsDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LotteryGoodsDetailFragment> create(
      Provider<LotteryGoodsDetailPresenter> presenterProvider) {
    return new LotteryGoodsDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public  void injectMembers(LotteryGoodsDetailFragment instance) {
    // Each call asks the provider again, so whether fragments share a presenter depends entirely
    // on the provider passed to the constructor.
    injectLotteryGoodsDetailPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.lottery.LotteryGoodsDetailFragment.mLotteryGoodsDetailPresenter")
  public static void injectLotteryGoodsDetailPresenter(LotteryGoodsDetailFragment instance,
      LotteryGoodsDetailPresenter mLotteryGoodsDetailPresenter) {
    // A direct field write, so mLotteryGoodsDetailPresenter must stay visible from this package
    // under that name.
    instance.mLotteryGoodsDetailPresenter = mLotteryGoodsDetailPresenter;
  }
}
