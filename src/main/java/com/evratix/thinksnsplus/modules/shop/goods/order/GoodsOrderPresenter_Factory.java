/*
 * Constructs a GoodsOrderPresenter and fills in its injected members. get builds the presenter
 * around the view, sets the Application, runs the base presenter's method injection, and then
 * assigns the dynamic and shop repositories. The four providers are stored unchanged and only read
 * inside get, so each call yields a new presenter with freshly requested dependencies. Caching is
 * left to whoever wraps the factory, as the component does with DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsOrderPresenter_Factory implements Factory<GoodsOrderPresenter> {
  private final Provider<GoodsOrderContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public GoodsOrderPresenter_Factory(Provider<GoodsOrderContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public GoodsOrderPresenter get() {
    // Injection follows the JSR-330 order: the base presenter's fields first, then its injected
    // methods, then the AppBasePresenter field, and last this class's own field. As a result,
    // injected methods see the Application already set but not yet the repositories.
    GoodsOrderPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectMethodDependencies(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    GoodsOrderPresenter_MembersInjector.injectMShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  public static GoodsOrderPresenter_Factory create(Provider<GoodsOrderContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new GoodsOrderPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  /**
   * Builds the presenter with only its view. The other dependencies are set afterwards by get, so
   * a presenter made by newInstance alone has not received them.
   */
  public static GoodsOrderPresenter newInstance(GoodsOrderContract.View view) {
    return new GoodsOrderPresenter(view);
  }
}
