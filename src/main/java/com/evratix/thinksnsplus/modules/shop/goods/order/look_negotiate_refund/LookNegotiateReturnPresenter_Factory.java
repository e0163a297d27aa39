/*
 * Builds a LookNegotiateReturnPresenter from its view, then injects its members supertype first.
 * The order is the BasePresenter Application, the BasePresenter injected methods, the
 * AppBasePresenter BaseDynamicRepository, and finally its own ShopRepository. Under the
 * component's DoubleCheck, get runs once per component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LookNegotiateReturnPresenter_Factory implements Factory<LookNegotiateReturnPresenter> {
  private final Provider<LookNegotiateReturnContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public LookNegotiateReturnPresenter_Factory(
      Provider<LookNegotiateReturnContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public LookNegotiateReturnPresenter get() {
    // Only the view goes through the constructor. The Application and repositories are assigned
    // afterwards, so the constructor cannot yet use them.
    LookNegotiateReturnPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Runs after the Application is set, so whatever it invokes can rely on that field.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Uses the members injector's static setter directly rather than building a MembersInjector.
    LookNegotiateReturnPresenter_MembersInjector.injectMShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  public static LookNegotiateReturnPresenter_Factory create(
      Provider<LookNegotiateReturnContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new LookNegotiateReturnPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  /**
   * A bare constructor call; a presenter made only this way has no Application or repositories
   * assigned.
   */
  public static LookNegotiateReturnPresenter newInstance(LookNegotiateReturnContract.View view) {
    return new LookNegotiateReturnPresenter(view);
  }
}
