/*
 * Fills the injectable fields of a SendGoodsPresenter that already exists. injectMembers takes one
 * value from each of its four providers and applies them in a fixed order: application, setup
 * hook, dynamic repository, shop repository, categories DAO. The two static inject methods write
 * the presenter's own fields and are also called by SendGoodsPresenter_Factory, so both paths set
 * the same fields the same way.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SendGoodsPresenter_MembersInjector implements MembersInjector<SendGoodsPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoImplProvider;

  public SendGoodsPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoImplProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.goodsCategoriesBeanGreenDaoImplProvider = goodsCategoriesBeanGreenDaoImplProvider;
  }

  @Override
  public void injectMembers(SendGoodsPresenter instance) {
    // The base presenter steps run before the SendGoodsPresenter ones, and injectSetup runs after
    // the application but before any repository, so whatever it triggers sees the application and
    // no repository yet.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectShopRepository(instance, shopRepositoryProvider.get());
    injectGoodsCategoriesBeanGreenDao(instance, goodsCategoriesBeanGreenDaoImplProvider.get());
  }

  /**
   * The injector holds providers, not values, so each injectMembers call asks every provider
   * again.
   */
  public static MembersInjector<SendGoodsPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoImplProvider) {
    return new SendGoodsPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, goodsCategoriesBeanGreenDaoImplProvider);
  }

  /**
   * The annotation names the field this method writes; the body is a plain assignment, so a null
   * argument leaves the field null and a second call replaces the earlier value.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsPresenter.mShopRepository")
  public static void injectShopRepository(SendGoodsPresenter instance,
      ShopRepository mShopRepository) {
    instance.mShopRepository = mShopRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsPresenter.mGoodsCategoriesBeanGreenDao")
  public static void injectGoodsCategoriesBeanGreenDao(SendGoodsPresenter instance,
      GoodsCategoriesBeanGreenDaoImpl mGoodsCategoriesBeanGreenDao) {
    // Same plain assignment for the categories DAO field.
    instance.mGoodsCategoriesBeanGreenDao = mGoodsCategoriesBeanGreenDao;
  }
}
