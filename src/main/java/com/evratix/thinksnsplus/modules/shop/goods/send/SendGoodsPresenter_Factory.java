/*
 * Builds a fresh SendGoodsPresenter on each get: the view goes to the constructor, then the
 * application, the setup hook, the dynamic repository, the shop repository and the categories DAO
 * are set, in that order. It performs the same steps as
 * SendGoodsPresenter_MembersInjector.injectMembers, calling its static methods directly after
 * construction. Each get asks every provider once, so two calls give two presenters.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SendGoodsPresenter_Factory implements Factory<SendGoodsPresenter> {
  private final Provider<SendGoodsContract.View> contractViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoImplProvider;

  public SendGoodsPresenter_Factory(Provider<SendGoodsContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoImplProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.goodsCategoriesBeanGreenDaoImplProvider = goodsCategoriesBeanGreenDaoImplProvider;
  }

  @Override
  public SendGoodsPresenter get() {
    // Only the view is a constructor argument; every other dependency is set after construction,
    // so the constructor cannot rely on any of them.
    SendGoodsPresenter instance = newInstance(contractViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // injectSetup takes no provided value; placed here, whatever it does to the presenter happens
    // with the application set but before either repository or the DAO.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    SendGoodsPresenter_MembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    SendGoodsPresenter_MembersInjector.injectGoodsCategoriesBeanGreenDao(instance, goodsCategoriesBeanGreenDaoImplProvider.get());
    return instance;
  }

  /**
   * create only stores the providers; nothing is fetched until get.
   */
  public static SendGoodsPresenter_Factory create(
      Provider<SendGoodsContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoImplProvider) {
    return new SendGoodsPresenter_Factory(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, goodsCategoriesBeanGreenDaoImplProvider);
  }

  /**
   * newInstance only calls the constructor; a presenter made by it alone has none of the injected
   * fields set.
   */
  public static SendGoodsPresenter newInstance(SendGoodsContract.View rootView) {
    return new SendGoodsPresenter(rootView);
  }
}
