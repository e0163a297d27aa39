/*
 * Creates a fully injected GoodsListPresenter. get() constructs it with the view from its
 * provider, then fills the inherited members and its own in the same order the members injector
 * uses. The six providers are fixed at construction, and each get() pulls a fresh value from every
 * one of them, so any caching is up to the providers passed in.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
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
public final class GoodsListPresenter_Factory implements Factory<GoodsListPresenter> {
  private final Provider<GoodsListContract.View> viewProvider;

  private final Provider<Application> ApplicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoProvider;

  private final Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoProvider;

  public GoodsListPresenter_Factory(Provider<GoodsListContract.View> viewProvider,
      Provider<Application> ApplicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoProvider,
      Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoProvider) {
    this.viewProvider = viewProvider;
    this.ApplicationProvider = ApplicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.searchHistoryBeanGreenDaoProvider = searchHistoryBeanGreenDaoProvider;
    this.goodsCategoriesBeanGreenDaoProvider = goodsCategoriesBeanGreenDaoProvider;
  }

  @Override
  public GoodsListPresenter get() {
    // The view is the only constructor argument and everything else arrives by injection after the
    // object exists, so the constructor cannot use the repositories or DAOs.
    GoodsListPresenter instance = newInstance(viewProvider.get());
    // Superclass members go first: BasePresenter's Application and setup, then AppBasePresenter's
    // repository, then GoodsListPresenter's own three fields.
    BasePresenter_MembersInjector.injectApplication(instance, ApplicationProvider.get());
    // Takes no provider value; the base presenter's method injection (setupListeners) needs nothing
    // from this graph.
    BasePresenter_MembersInjector.injectSetup(instance);
    // This runs after injectSetup, so that setup happens before this method assigns the repository
    // and the three fields below.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    GoodsListPresenter_MembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    GoodsListPresenter_MembersInjector.injectSearchHistoryBeanGreenDao(instance, searchHistoryBeanGreenDaoProvider.get());
    GoodsListPresenter_MembersInjector.injectGoodsCategoriesBeanGreenDao(instance, goodsCategoriesBeanGreenDaoProvider.get());
    // The presenter is returned already wired, and a caller such as DoubleCheck in the component
    // may keep and reuse it.
    return instance;
  }

  public static GoodsListPresenter_Factory create(Provider<GoodsListContract.View> viewProvider,
      Provider<Application> ApplicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoProvider,
      Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoProvider) {
    return new GoodsListPresenter_Factory(viewProvider, ApplicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, searchHistoryBeanGreenDaoProvider, goodsCategoriesBeanGreenDaoProvider);
  }

  // Skips all member injection, so a presenter made only through this call has its view but none
  // of the injected fields.
  public static GoodsListPresenter newInstance(GoodsListContract.View view) {
    return new GoodsListPresenter(view);
  }
}
