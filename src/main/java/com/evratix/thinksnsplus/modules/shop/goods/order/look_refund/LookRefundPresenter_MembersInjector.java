/*
 * Fills the injectable members of an already constructed LookRefundPresenter in a fixed order:
 * context, then the setup call, then the base repository, then the shop repository. injectMembers
 * draws a new value from each of its three providers on every call, so calling it twice may
 * replace the repositories. The static injectMShopRepository is also called by
 * LookRefundPresenter_Factory.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_refund;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LookRefundPresenter_MembersInjector implements MembersInjector<LookRefundPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> mShopRepositoryProvider;

  /**
   * Holds providers rather than values, so nothing is resolved until injectMembers runs.
   */
  public LookRefundPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mShopRepositoryProvider = mShopRepositoryProvider;
  }

  public static MembersInjector<LookRefundPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new LookRefundPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }


  @Override
  public void injectMembers(LookRefundPresenter instance) {
    // Same order as LookRefundPresenter_Factory.get: context first, then setup, then the two
    // repositories.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    injectMShopRepository(instance, mShopRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so that field cannot be private; no null check is made, so a null
   * argument is stored as given.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.look_refund.LookRefundPresenter.mShopRepository")
  public static void injectMShopRepository(LookRefundPresenter instance,
      ShopRepository mShopRepository) {
    instance.shopRepository = mShopRepository;
  }
}
