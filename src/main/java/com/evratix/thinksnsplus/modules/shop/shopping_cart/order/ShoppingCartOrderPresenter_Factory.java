/*
 * Builds a ShoppingCartOrderPresenter from four providers. The view goes into the constructor,
 * then the Application, the setup hook, the dynamic repository and the shop repository are applied
 * as members in that fixed order. The component in this package wraps the factory in DoubleCheck,
 * so there it runs once per component.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ShoppingCartOrderPresenter_Factory implements Factory<ShoppingCartOrderPresenter> {
  private final Provider<ShoppingCartOrderContract.View> contractViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public ShoppingCartOrderPresenter_Factory(
      Provider<ShoppingCartOrderContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public ShoppingCartOrderPresenter get() {
    // Each get() builds a new presenter and pulls one value from every provider; any caching is up
    // to whoever holds this factory.
    ShoppingCartOrderPresenter instance = newInstance(contractViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // injectSetup takes no value and runs after the Application is assigned but before either
    // repository is set, so reordering these calls changes which fields are already filled when it
    // runs.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    // The shop repository goes in last through the presenter's own injector, after the inherited
    // base members.
    ShoppingCartOrderPresenter_MembersInjector.injectMShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  public static ShoppingCartOrderPresenter_Factory create(
      Provider<ShoppingCartOrderContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider, Provider<ShopRepository> shopRepositoryProvider) {
    return new ShoppingCartOrderPresenter_Factory(
        contractViewProvider, applicationProvider, dynamicRepositoryProvider, shopRepositoryProvider);
  }

  // Needs only the view, so it gives a presenter with no members injected; callers must apply the
  // member steps themselves.
  public static ShoppingCartOrderPresenter newInstance(ShoppingCartOrderContract.View rootView) {
    return new ShoppingCartOrderPresenter(rootView);
  }
}
