/*
 * Builds a new LookRefundPresenter on each get: the constructor takes only the view, and the
 * Application and both repositories are assigned afterwards through member-injection helpers. Each
 * get draws a fresh value from all four providers, so any reuse of presenters has to come from the
 * caller, such as the DoubleCheck wrapper in the component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_refund;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LookRefundPresenter_Factory implements Factory<LookRefundPresenter> {
  private final Provider<LookRefundContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the BaseDynamicRepository that is passed to AppBasePresenter_MembersInjector below.
   */
  private final Provider<BaseDynamicRepository> instanceProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public LookRefundPresenter_Factory(Provider<LookRefundContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> instanceProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.instanceProvider = instanceProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public LookRefundPresenter get() {
    // The view is the only constructor argument; everything else is set after the object exists.
    LookRefundPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    // injectSetup runs once mContext is set and before either repository is assigned, so moving it
    // below the repository lines would change what the presenter holds when setup runs.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, instanceProvider.get());
    // Uses the static helper of LookRefundPresenter_MembersInjector, so both construction paths
    // set the shop repository the same way.
    LookRefundPresenter_MembersInjector.injectMShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  public static LookRefundPresenter_Factory create(
      Provider<LookRefundContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> instanceProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new LookRefundPresenter_Factory(viewProvider, applicationProvider, instanceProvider, shopRepositoryProvider);
  }

  /**
   * Constructs only; no member injection happens here, so a presenter from this method lacks
   * context and repositories.
   */
  public static LookRefundPresenter newInstance(LookRefundContract.View view) {
    return new LookRefundPresenter(view);
  }
}
