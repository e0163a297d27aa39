/*
 * Builds an OrderDetailPresenter with the view as its constructor argument. It then field-injects,
 * in order, the context, the base method step, the dynamic repository, the shop repository and the
 * DynamicDetailBeanGreenDaoImpl. Each get builds a new presenter and calls get on all five
 * providers. The component caches the result through DoubleCheck, and the field writes go through
 * the static helpers in OrderDetailPresenter_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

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
public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<OrderDetailContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  public OrderDetailPresenter_Factory(Provider<OrderDetailContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.dynamicDetailBeanGreenDaoImplProvider = dynamicDetailBeanGreenDaoImplProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // Only the view goes into the constructor, so the constructor cannot touch the context or the
    // repositories, which are still unset.
    OrderDetailPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Runs after mContext is set, matching the base-first order that the members injector also
    // follows.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // Subclass fields are written last, after the base-class context and dynamic repository are in
    // place.
    OrderDetailPresenter_MembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    // The helper injectDynamicDetailBean writes the field mDynamicDetailBeanV2GreenDao, as its
    // annotation in the members injector records.
    OrderDetailPresenter_MembersInjector.injectDynamicDetailBean(instance, dynamicDetailBeanGreenDaoImplProvider.get());
    return instance;
  }

  public static OrderDetailPresenter_Factory create(
      Provider<OrderDetailContract.View> rootViewProvider, Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider) {
    return new OrderDetailPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, shopRepositoryProvider, dynamicDetailBeanGreenDaoImplProvider);
  }

  /**
   * Calls the constructor directly. The view's null check has already happened in the module
   * factory.
   */
  public static OrderDetailPresenter newInstance(OrderDetailContract.View rootView) {
    return new OrderDetailPresenter(rootView);
  }
}
