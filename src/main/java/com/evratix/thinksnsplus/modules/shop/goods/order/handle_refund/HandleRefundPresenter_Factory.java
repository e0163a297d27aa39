/*
 * Builds a HandleRefundPresenter on each get: the view goes into the constructor, and then the
 * Application, a setup step, the dynamic repository and the shop repository are applied as
 * members. DaggerHandleRefundComponent wraps this factory in DoubleCheck, so through that
 * component get runs at most once. newInstance is the constructor-only step that get reuses.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HandleRefundPresenter_Factory implements Factory<HandleRefundPresenter> {
  private final Provider<HandleRefundContract.View> contractViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public HandleRefundPresenter_Factory(
      Provider<HandleRefundContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public HandleRefundPresenter get() {
    // The view is the only dependency available to the constructor; every other dependency is set
    // after construction, so the constructor cannot use the Application or either repository.
    HandleRefundPresenter instance = newInstance(contractViewProvider.get());
    BasePresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    // injectSetup runs after mApplication is set but before this factory assigns
    // mBaseDynamicRepository and mShopRepository, so whatever it does must not depend on those two
    // fields yet.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // These steps and their order match HandleRefundPresenter_MembersInjector.injectMembers; a
    // change to one should be made in the other too.
    HandleRefundPresenter_MembersInjector.injectMShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  public static HandleRefundPresenter_Factory create(
      Provider<HandleRefundContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new HandleRefundPresenter_Factory(
        contractViewProvider,
        applicationProvider,
        baseDynamicRepositoryProvider,
        shopRepositoryProvider);
  }

  public static HandleRefundPresenter newInstance(HandleRefundContract.View rootView) {
    return new HandleRefundPresenter(rootView);
  }
}
