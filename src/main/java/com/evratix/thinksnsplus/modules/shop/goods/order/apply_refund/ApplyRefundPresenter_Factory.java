/*
 * Creates an ApplyRefundPresenter and injects everything it needs beyond its view: the
 * Application, the base method dependencies, and the dynamic, shop and upload repositories. get
 * constructs the presenter through newInstance, then hands it to the static setters of the base
 * injectors and of ApplyRefundPresenter_MembersInjector, so the field assignment logic lives in
 * one place. Nothing is cached here; the component wraps this factory in DoubleCheck to keep one
 * presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplyRefundPresenter_Factory implements Factory<ApplyRefundPresenter> {
  private final Provider<ApplyRefundContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  /**
   * Feeds mUpLoadRepository. Like the other providers, it is read only when get runs, never at
   * construction.
   */
  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public ApplyRefundPresenter_Factory(Provider<ApplyRefundContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
  }

  @Override
  public ApplyRefundPresenter get() {
    // The order is superclass before subclass, and fields before methods within a class. The two
    // refund repositories are set last, so the base method injection runs before mShopRepository
    // and mUpLoadRepository are assigned.
    ApplyRefundPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectMethodDependencies(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    ApplyRefundPresenter_MembersInjector.injectMShopRepository(instance, shopRepositoryProvider.get());
    ApplyRefundPresenter_MembersInjector.injectMUpLoadRepository(instance, upLoadRepositoryProvider.get());
    return instance;
  }

  public static ApplyRefundPresenter_Factory create(
      Provider<ApplyRefundContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    return new ApplyRefundPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, upLoadRepositoryProvider);
  }

  /**
   * Only the view goes through the constructor. A presenter made by this method alone has not
   * received the Application or the repositories.
   */
  public static ApplyRefundPresenter newInstance(ApplyRefundContract.View view) {
    return new ApplyRefundPresenter(view);
  }
}
