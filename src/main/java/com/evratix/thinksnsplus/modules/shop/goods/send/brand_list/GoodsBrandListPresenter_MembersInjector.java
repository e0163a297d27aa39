/*
 * Fills the injected members of a GoodsBrandListPresenter that already exists: the Application
 * context, the setup-listeners step, the dynamic repository and the shop repository.
 * injectMembers() follows the same order as GoodsBrandListPresenter_Factory.get(), minus the
 * construction. That factory calls the static injectMShopRepository defined here.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list;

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
public final class GoodsBrandListPresenter_MembersInjector implements MembersInjector<GoodsBrandListPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public GoodsBrandListPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  public static MembersInjector<GoodsBrandListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new GoodsBrandListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  @Override
  public void injectMembers(GoodsBrandListPresenter instance) {
    // The context is set first so that the setup-listeners step on the next line can rely on it.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // The repositories come last, so they are absent during the setup-listeners step whichever
    // path injects the presenter.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // Each provider is asked again on every call. Calling injectMembers twice on one presenter
    // replaces the fields with whatever the providers return the second time.
    injectMShopRepository(instance, shopRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.send.brand_list.GoodsBrandListPresenter.mShopRepository")
  public static void injectMShopRepository(GoodsBrandListPresenter instance,
      ShopRepository mShopRepository) {
    // This is a direct field write with no null check, so a null repository is stored as given.
    instance.mShopRepository = mShopRepository;
  }
}
