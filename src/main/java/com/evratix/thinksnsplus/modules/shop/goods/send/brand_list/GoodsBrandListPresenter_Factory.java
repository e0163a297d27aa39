/*
 * Creates a GoodsBrandListPresenter and fills in its injected members. get() builds the presenter
 * from the view, then sets the Application context, then runs the setup-listeners step, then sets
 * the dynamic repository and the shop repository. Each value is drawn from its provider at that
 * point. Every get() makes a new presenter, and the component wraps this factory in DoubleCheck to
 * keep just one.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsBrandListPresenter_Factory implements Factory<GoodsBrandListPresenter> {
  private final Provider<GoodsBrandListContract.View> viewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public GoodsBrandListPresenter_Factory(Provider<GoodsBrandListContract.View> viewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public GoodsBrandListPresenter get() {
    // Only the view goes through the constructor, so code running in the constructor cannot yet
    // use the context or either repository.
    GoodsBrandListPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // This runs after mContext is set and before either repository is set. Whatever it triggers
    // can see the context but not mBaseDynamicRepository or mShopRepository.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // This reuses the static setter of the presenter's members injector, so no MembersInjector
    // object is made here.
    GoodsBrandListPresenter_MembersInjector.injectMShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  public static GoodsBrandListPresenter_Factory create(
      Provider<GoodsBrandListContract.View> viewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new GoodsBrandListPresenter_Factory(viewProvider, mContextProvider, mBaseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  public static GoodsBrandListPresenter newInstance(GoodsBrandListContract.View view) {
    return new GoodsBrandListPresenter(view);
  }
}
