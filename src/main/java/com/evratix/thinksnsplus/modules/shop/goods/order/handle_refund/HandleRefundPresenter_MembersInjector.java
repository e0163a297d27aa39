/*
 * Fills the injectable fields of a HandleRefundPresenter that already exists, in the same order
 * the presenter factory uses after construction. injectMembers draws a value from each provider on
 * every call; it neither constructs the presenter nor sets its view. HandleRefundPresenter_Factory
 * also calls the static injectMShopRepository directly, so the field write lives in one place.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund;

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
public final class HandleRefundPresenter_MembersInjector
    implements MembersInjector<HandleRefundPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public HandleRefundPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  public static MembersInjector<HandleRefundPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new HandleRefundPresenter_MembersInjector(
        applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  @Override
  public void injectMembers(HandleRefundPresenter instance) {
    // Calling this twice on one instance runs injectSetup again and overwrites each field with
    // whatever the providers return at that time.
    BasePresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    // Runs before both repository fields are written, the same as in the factory.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMShopRepository(instance, shopRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so mShopRepository cannot be private for this to compile from this
   * package; the annotation's string names that target field.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.HandleRefundPresenter.mShopRepository")
  public static void injectMShopRepository(
      HandleRefundPresenter instance, ShopRepository mShopRepository) {
    instance.mShopRepository = mShopRepository;
  }
}
