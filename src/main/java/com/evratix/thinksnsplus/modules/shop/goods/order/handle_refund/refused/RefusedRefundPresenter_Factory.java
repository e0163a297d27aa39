/*
 * Builds a RefusedRefundPresenter by constructing it with its view and then filling its injected
 * members, supertype first. The BasePresenter Application and injected methods come first, then
 * the AppBasePresenter BaseDynamicRepository, then the presenter's own ShopRepository and
 * UpLoadRepository. The component wraps this factory in DoubleCheck, so get runs once per
 * component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused;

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
public final class RefusedRefundPresenter_Factory implements Factory<RefusedRefundPresenter> {
  private final Provider<RefusedRefundContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public RefusedRefundPresenter_Factory(Provider<RefusedRefundContract.View> viewProvider,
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
  public RefusedRefundPresenter get() {
    // The view is the only constructor argument. Everything else is assigned after construction,
    // so the constructor body cannot yet see the Application or any repository.
    RefusedRefundPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Called only after the Application has been assigned, so whatever it runs can rely on that
    // field.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Uses the members injector's static setters directly, so no MembersInjector object or second
    // set of providers is needed.
    RefusedRefundPresenter_MembersInjector.injectMShopRepository(instance, shopRepositoryProvider.get());
    RefusedRefundPresenter_MembersInjector.injectMUpLoadRepository(instance, upLoadRepositoryProvider.get());
    return instance;
  }

  public static RefusedRefundPresenter_Factory create(
      Provider<RefusedRefundContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    return new RefusedRefundPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, upLoadRepositoryProvider);
  }

  /**
   * A plain constructor call. A presenter obtained only through newInstance still has its
   * Application and repositories unset.
   */
  public static RefusedRefundPresenter newInstance(RefusedRefundContract.View view) {
    return new RefusedRefundPresenter(view);
  }
}
