/*
 * Produces fully injected LotteryGoodsDetailPresenter instances from four providers. get() runs
 * the constructor with the view, then sets the Application, runs the method pass and fills both
 * repository fields. newInstance only runs the constructor, so any caller that uses it directly,
 * like the component's createPresenter, must inject the members itself.
 */
package com.evratix.thinksnsplus.modules.shop.lottery;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LotteryGoodsDetailPresenter_Factory implements Factory<LotteryGoodsDetailPresenter> {
  private final Provider<LotteryGoodsDetailContract.View> contractViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public LotteryGoodsDetailPresenter_Factory(
      Provider<LotteryGoodsDetailContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public LotteryGoodsDetailPresenter get() {
    // Every get() builds a new presenter and pulls each provider exactly once, so a shared
    // presenter needs a scoping wrapper around this factory.
    LotteryGoodsDetailPresenter instance =
    newInstance(contractViewProvider.get());
    // Same order as LotteryGoodsDetailPresenter_MembersInjector.injectMembers. injectMethods runs
    // after the Application is set and before the repositories are assigned.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    LotteryGoodsDetailPresenter_MembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  public static LotteryGoodsDetailPresenter_Factory create(
      Provider<LotteryGoodsDetailContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new LotteryGoodsDetailPresenter_Factory(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  public static LotteryGoodsDetailPresenter newInstance(
      LotteryGoodsDetailContract.View contractView) {
    // Only the constructor runs here; application and repository fields stay unset until a members
    // injector fills them.
    return new LotteryGoodsDetailPresenter(contractView);
  }
}
