/*
 * Fills the injected members of a LotteryGoodsDetailPresenter that already exists. It sets the
 * Application and runs the method pass defined for the base presenter, sets the
 * BaseDynamicRepository field from AppBasePresenter, and sets this presenter's own ShopRepository
 * field. injectMembers pulls each of its three providers once per call. The static
 * injectShopRepository is shared with LotteryGoodsDetailPresenter_Factory and the component, which
 * supply values they built themselves.
 */
package com.evratix.thinksnsplus.modules.shop.lottery;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LotteryGoodsDetailPresenter_MembersInjector implements MembersInjector<LotteryGoodsDetailPresenter> {
  // The three providers are held but not invoked until injectMembers, so constructing this
  // injector creates no Application lookups or repositories.
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public LotteryGoodsDetailPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  public static MembersInjector<LotteryGoodsDetailPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new LotteryGoodsDetailPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  @Override
  public  void injectMembers(LotteryGoodsDetailPresenter instance) {
    // Each provider is asked separately on every call, so two injected presenters get separate
    // repositories unless the providers themselves share instances.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Delegates to the static setter so the field write lives in one place, also used by the
    // factory and component.
    injectShopRepository(instance, shopRepositoryProvider.get());
  }

  // Assigns the field directly, so shopRepository must stay accessible from this package and keep
  // its name.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.lottery.LotteryGoodsDetailPresenter.shopRepository")
  public static void injectShopRepository(LotteryGoodsDetailPresenter instance,
      ShopRepository mShopRepository) {
    instance.shopRepository = mShopRepository;
  }
}
