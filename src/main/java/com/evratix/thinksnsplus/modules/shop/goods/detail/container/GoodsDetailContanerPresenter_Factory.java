/*
 * Creates a fully injected GoodsDetailContanerPresenter. get constructs the presenter with the
 * view from contractViewProvider, then sets its inherited and own fields from the other four
 * providers using the members injectors' static setters. create builds the factory itself, and
 * newInstance builds a bare presenter. Each get returns a new presenter and queries every provider
 * again, so any caching must wrap this factory, as the component does with DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsDetailContanerPresenter_Factory implements Factory<GoodsDetailContanerPresenter> {
  private final Provider<GoodsDetailContanerContract.View> contractViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  public GoodsDetailContanerPresenter_Factory(
      Provider<GoodsDetailContanerContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.dynamicDetailBeanGreenDaoImplProvider = dynamicDetailBeanGreenDaoImplProvider;
  }

  @Override
  public GoodsDetailContanerPresenter get() {
    // Constructor injection comes first and all members are set afterwards, so the presenter's
    // constructor cannot use any of the injected fields.
    GoodsDetailContanerPresenter instance = newInstance(contractViewProvider.get());
    // Members are set from the top of the class hierarchy down: first BasePresenter's application
    // field and method step, then AppBasePresenter's repository, then the presenter's own two
    // fields.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // BasePresenter's injected-method step runs after that class's field, keeping the
    // fields-then-methods order within each class.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    GoodsDetailContanerPresenter_MembersInjector.injectMShopRepository(instance, shopRepositoryProvider.get());
    GoodsDetailContanerPresenter_MembersInjector.injectMDynamicDetailBeanV2GreenDao(instance, dynamicDetailBeanGreenDaoImplProvider.get());
    return instance;
  }

  public static GoodsDetailContanerPresenter_Factory create(
      Provider<GoodsDetailContanerContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider) {
    return new GoodsDetailContanerPresenter_Factory(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, dynamicDetailBeanGreenDaoImplProvider);
  }

  /**
   * Builds a presenter with only its view and sets none of the injected fields, so a caller using
   * this directly must inject the members itself.
   */
  public static GoodsDetailContanerPresenter newInstance(GoodsDetailContanerContract.View view) {
    return new GoodsDetailContanerPresenter(view);
  }
}
