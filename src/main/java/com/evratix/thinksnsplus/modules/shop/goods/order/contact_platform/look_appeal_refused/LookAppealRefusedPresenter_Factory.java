/*
 * Builds a LookAppealRefusedPresenter in two stages. The constructor takes only the view, and
 * fields are then set in base-class-first order: the application context, the base presenter's
 * method-injection step, the dynamic repository and last the shop repository. Each get builds a
 * new presenter and calls get on all four providers, so any sharing comes from the DoubleCheck
 * wrapper that the component puts around this factory.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.look_appeal_refused;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LookAppealRefusedPresenter_Factory implements Factory<LookAppealRefusedPresenter> {
  private final Provider<LookAppealRefusedContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public LookAppealRefusedPresenter_Factory(
      Provider<LookAppealRefusedContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public LookAppealRefusedPresenter get() {
    // The view is the only constructor argument. The context and repositories are set only after
    // construction, so the constructor cannot use them.
    LookAppealRefusedPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Runs BasePresenter's method-injection step with only the instance. It comes after mContext
    // is set and before the subclass repositories are set.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // Writes mShopRepository through the static helper that
    // LookAppealRefusedPresenter_MembersInjector also uses, so both paths set the field the same
    // way.
    LookAppealRefusedPresenter_MembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  public static LookAppealRefusedPresenter_Factory create(
      Provider<LookAppealRefusedContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new LookAppealRefusedPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  /**
   * Calls the constructor directly with no null check here. The view's null check happens earlier,
   * in the module factory.
   */
  public static LookAppealRefusedPresenter newInstance(LookAppealRefusedContract.View rootView) {
    return new LookAppealRefusedPresenter(rootView);
  }
}
