/*
 * Produces fully injected ShoppingCartPresenter instances from four providers. get() constructs
 * with the view, then sets the Application, runs the method pass and fills both repositories.
 * newInstance stops after construction. DaggerShoppingCartComponent wraps this factory in
 * DoubleCheck, so get() runs at most once per component there.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShoppingCartPresenter_Factory implements Factory<ShoppingCartPresenter> {
  private final Provider<ShoppingCartContract.View> contractViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public ShoppingCartPresenter_Factory(Provider<ShoppingCartContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public ShoppingCartPresenter get() {
    // Each get() makes a new presenter and pulls every provider once; any sharing comes from the
    // wrapper around this factory, not from here.
    ShoppingCartPresenter instance =
    newInstance(contractViewProvider.get());
    // Same order as ShoppingCartPresenter_MembersInjector.injectMembers: Application, method pass,
    // BaseDynamicRepository, then ShopRepository.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    ShoppingCartPresenter_MembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  public static ShoppingCartPresenter_Factory create(
      Provider<ShoppingCartContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new ShoppingCartPresenter_Factory(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  public static ShoppingCartPresenter newInstance(ShoppingCartContract.View contractView) {
    // Only the constructor runs, so the Application and repository fields are unset until
    // injected.
    return new ShoppingCartPresenter(contractView);
  }
}
