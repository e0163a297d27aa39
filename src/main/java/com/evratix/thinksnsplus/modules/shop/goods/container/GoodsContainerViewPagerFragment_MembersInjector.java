/*
 * Sets the mShopRepository field of a GoodsContainerViewPagerFragment from a ShopRepository
 * provider. injectMembers gets one value per call and hands it to the public static setter, which
 * other injection code can also call without building this object.
 */
package com.evratix.thinksnsplus.modules.shop.goods.container;

import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsContainerViewPagerFragment_MembersInjector implements MembersInjector<GoodsContainerViewPagerFragment> {
  /**
   * This provider is queried on each injectMembers call, so every injection receives whatever
   * instance the provider returns at that moment.
   */
  private final Provider<ShopRepository> shopRepositoryProvider;

  public GoodsContainerViewPagerFragment_MembersInjector(
      Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  public static MembersInjector<GoodsContainerViewPagerFragment> create(
      Provider<ShopRepository> shopRepositoryProvider) {
    return new GoodsContainerViewPagerFragment_MembersInjector(shopRepositoryProvider);
  }

  @Override
  public void injectMembers(GoodsContainerViewPagerFragment instance) {
    injectMShopRepository(instance, shopRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment.mShopRepository")
  public static void injectMShopRepository(GoodsContainerViewPagerFragment instance,
      ShopRepository mShopRepository) {
    // The field is assigned directly, so it cannot be private in the fragment; the annotation
    // above records that field's full name.
    instance.mShopRepository = mShopRepository;
  }
}
