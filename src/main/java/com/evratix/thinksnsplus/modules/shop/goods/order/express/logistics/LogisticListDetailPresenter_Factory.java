/*
 * Builds a fully injected LogisticListDetailPresenter from four providers. The view goes to the
 * constructor, and then the Application, a setup call, the base dynamic repository and the shop
 * repository are applied in that order. The detail component wraps this factory in DoubleCheck, so
 * get normally runs once per component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("unused")
public final class LogisticListDetailPresenter_Factory implements Factory<LogisticListDetailPresenter> {
  private final Provider<LogisticListDetailContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> mShopRepositoryProvider;

  public LogisticListDetailPresenter_Factory(Provider<LogisticListDetailContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mShopRepositoryProvider = mShopRepositoryProvider;
  }

  @Override
  public LogisticListDetailPresenter get() {
    LogisticListDetailPresenter instance = new LogisticListDetailPresenter(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Runs after the Application field is set and before both repository fields, so at setup time
    // neither repository has been assigned by this factory.
    BasePresenter_MembersInjector.injectSetup(instance);
    // Members declared on the supertypes are injected before the subclass's own mShopRepository.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    LogisticListDetailPresenter_MembersInjector.injectMShopRepository(instance, mShopRepositoryProvider.get());
    return instance;
  }

  public static LogisticListDetailPresenter_Factory create(
      Provider<LogisticListDetailContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new LogisticListDetailPresenter_Factory(viewProvider, applicationProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }

  /**
   * Constructs with the view only and injects nothing else, so the caller must apply the members
   * injector itself.
   */
  public static LogisticListDetailPresenter newInstance(LogisticListDetailContract.View view) {
    return new LogisticListDetailPresenter(view);
  }
}
