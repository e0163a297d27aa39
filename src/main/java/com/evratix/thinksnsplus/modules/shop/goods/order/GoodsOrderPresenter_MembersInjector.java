/*
 * Injects dependencies into a GoodsOrderPresenter that already exists, running the same steps as
 * the factory's get except construction. injectMembers reads each provider once per call in this
 * order: base presenter fields, base presenter methods, the AppBasePresenter repository, and last
 * this class's shop repository. GoodsOrderPresenter_Factory also calls the static
 * injectMShopRepository directly, so both paths set mShopRepository in the same way.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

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
public final class GoodsOrderPresenter_MembersInjector implements MembersInjector<GoodsOrderPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public GoodsOrderPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  public static MembersInjector<GoodsOrderPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new GoodsOrderPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  @Override
  public void injectMembers(GoodsOrderPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectMethodDependencies(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMShopRepository(instance, shopRepositoryProvider.get());
  }

  /**
   * The annotation records the exact field that this method writes.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderPresenter.mShopRepository")
  public static void injectMShopRepository(GoodsOrderPresenter instance,
      ShopRepository mShopRepository) {
    // A plain field write, which works because the injector is in the same package as the
    // presenter; the field therefore cannot be private.
    instance.mShopRepository = mShopRepository;
  }
}
