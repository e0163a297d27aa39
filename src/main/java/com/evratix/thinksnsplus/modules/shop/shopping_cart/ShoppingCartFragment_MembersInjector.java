/*
 * Injects a ShoppingCartPresenter into a ShoppingCartFragment's field. The provider is stored by
 * the constructor or by create(). Each injectMembers call asks it for a presenter and passes that
 * to the static setter, which assigns the field.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShoppingCartFragment_MembersInjector implements MembersInjector<ShoppingCartFragment> {
  private final Provider<ShoppingCartPresenter> presenterProvider;

  public ShoppingCartFragment_MembersInjector(Provider<ShoppingCartPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShoppingCartFragment> create(
      Provider<ShoppingCartPresenter> presenterProvider) {
    return new ShoppingCartFragment_MembersInjector(presenterProvider);
  }

  @Override
  public  void injectMembers(ShoppingCartFragment instance) {
    // Calls get() once per injected fragment, so whether fragments share one presenter depends on
    // the provider.
    injectShoppingCartPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.shopping_cart.ShoppingCartFragment.shoppingCartPresenter")
  public static void injectShoppingCartPresenter(ShoppingCartFragment instance,
      ShoppingCartPresenter mShoppingCartPresenter) {
    // Direct assignment from another class in the same package, so the fragment's field must not
    // be private.
    instance.shoppingCartPresenter = mShoppingCartPresenter;
  }
}
