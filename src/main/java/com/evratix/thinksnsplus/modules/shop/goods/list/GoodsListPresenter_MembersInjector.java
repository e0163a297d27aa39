/*
 * Injects members into a GoodsListPresenter that already exists, using five providers fixed at
 * construction. injectMembers applies the BasePresenter and AppBasePresenter injections first,
 * then the presenter's own three fields. The static inject methods let other code, such as the
 * presenter factory, set a single field with a value it already holds. The view has no place here;
 * it reaches the presenter only through the constructor.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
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
public final class GoodsListPresenter_MembersInjector implements MembersInjector<GoodsListPresenter> {
  private final Provider<Application> ApplicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoProvider;

  private final Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoProvider;

  // The providers are stored without null checks, so a null provider surfaces only as a
  // NullPointerException when injectMembers calls get() on it.
  public GoodsListPresenter_MembersInjector(Provider<Application> ApplicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoProvider,
      Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoProvider) {
    this.ApplicationProvider = ApplicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.searchHistoryBeanGreenDaoProvider = searchHistoryBeanGreenDaoProvider;
    this.goodsCategoriesBeanGreenDaoProvider = goodsCategoriesBeanGreenDaoProvider;
  }

  public static MembersInjector<GoodsListPresenter> create(
      Provider<Application> ApplicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoProvider,
      Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoProvider) {
    return new GoodsListPresenter_MembersInjector(ApplicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, searchHistoryBeanGreenDaoProvider, goodsCategoriesBeanGreenDaoProvider);
  }

  // Each call asks every provider for a value once, so calling it twice on one presenter replaces
  // its fields with new objects if the providers do not cache.
  @Override
  public void injectMembers(GoodsListPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, ApplicationProvider.get());
    // This holds the same position as in the factory: setup happens after the Application is set
    // but before the repository and DAO fields below.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectShopRepository(instance, shopRepositoryProvider.get());
    injectSearchHistoryBeanGreenDao(instance, searchHistoryBeanGreenDaoProvider.get());
    injectGoodsCategoriesBeanGreenDao(instance, goodsCategoriesBeanGreenDaoProvider.get());
  }

  // The annotation names the target field. The assignment needs mShopRepository to be visible from
  // this package, and passing null simply clears it.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter.mShopRepository")
  public static void injectShopRepository(GoodsListPresenter instance,
      ShopRepository shopRepository) {
    instance.mShopRepository = shopRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter.mSearchHistoryBeanGreenDao")
  public static void injectSearchHistoryBeanGreenDao(GoodsListPresenter instance,
      SearchHistoryBeanGreenDaoImpl searchHistoryBeanGreenDao) {
    // Overwrites any previous DAO, and the value is not checked.
    instance.mSearchHistoryBeanGreenDao = searchHistoryBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter.mGoodsCategoriesBeanGreenDao")
  public static void injectGoodsCategoriesBeanGreenDao(GoodsListPresenter instance,
      GoodsCategoriesBeanGreenDaoImpl goodsCategoriesBeanGreenDao) {
    // This is the last field set in injectMembers, so it is still unassigned while the earlier
    // injections run.
    instance.mGoodsCategoriesBeanGreenDao = goodsCategoriesBeanGreenDao;
  }
}
