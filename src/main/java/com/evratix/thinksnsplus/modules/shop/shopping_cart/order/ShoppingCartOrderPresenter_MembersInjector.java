/*
 * Applies member injection to a ShoppingCartOrderPresenter that already exists. injectMembers sets
 * the Application, runs the setup hook, sets the dynamic repository and then the shop repository,
 * the same order the presenter factory uses. The shop repository step is a public static method,
 * so the factory can assign that field directly without creating an injector.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order;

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
public final class ShoppingCartOrderPresenter_MembersInjector implements MembersInjector<ShoppingCartOrderPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public ShoppingCartOrderPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  public static MembersInjector<ShoppingCartOrderPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider, Provider<ShopRepository> shopRepositoryProvider) {
    return new ShoppingCartOrderPresenter_MembersInjector(
        applicationProvider, dynamicRepositoryProvider, shopRepositoryProvider);
  }

  // Each call pulls fresh values from the providers. Calling it twice on the same presenter
  // overwrites the fields and runs the setup hook again.
  @Override
  public void injectMembers(ShoppingCartOrderPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    injectMShopRepository(instance, shopRepositoryProvider.get());
  }

  // Assigns the field directly, so mShopRepository must stay visible from this package; the
  // annotation records the field's full name.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.shopping_cart.order.ShoppingCartOrderPresenter.mShopRepository")
  public static void injectMShopRepository(
      ShoppingCartOrderPresenter instance, ShopRepository mShopRepository) {
    instance.mShopRepository = mShopRepository;
  }
}
