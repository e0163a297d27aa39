/*
 * Builds the object graph for the goods list screen. A Builder collects a GoodsListPresenterModule
 * and an AppComponent, and build() passes them to the private constructor, where initialize()
 * wires one provider per dependency. Application and ServiceManager come from the AppComponent
 * through two small adapter providers, and the repositories and DAOs are made by their factories
 * on demand. The presenter factory combines all of them, and inject() hands the fragment a
 * presenter that this component creates once and keeps.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerGoodsListPresenterComponent implements GoodsListPresenterComponent {
  private Provider<GoodsListContract.View> provideContractViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoImplProvider;

  private Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoImplProvider;

  private Provider<GoodsListPresenter> goodsListPresenterProvider;

  /**
   * Private, so the only way in is builder().build(), which has already checked that both
   * arguments are set.
   */
  private DaggerGoodsListPresenterComponent(
      GoodsListPresenterModule goodsListPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(goodsListPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final GoodsListPresenterModule goodsListPresenterModuleParam,
      final AppComponent appComponentParam) {
    // Assignment order matters because each create() call receives the current value of a field. A
    // provider must be assigned before a later line passes it on; moving a line above the one that
    // fills its input would hand a null provider to that factory.
    this.provideContractViewProvider =
        GoodsListPresenterModule_ProvideContractView$app_releaseFactory.create(
            goodsListPresenterModuleParam);
    // Each get() on this adapter asks the AppComponent for the ServiceManager again, and both
    // repository factories share this one provider.
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.ApplicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    this.searchHistoryBeanGreenDaoImplProvider =
        SearchHistoryBeanGreenDaoImpl_Factory.create(ApplicationProvider);
    this.goodsCategoriesBeanGreenDaoImplProvider =
        GoodsCategoriesBeanGreenDaoImpl_Factory.create(ApplicationProvider);
    // DoubleCheck caches the first presenter built, so repeated inject() calls on this component,
    // even for different fragments, receive the same presenter. Its repositories and DAOs are
    // therefore created only once.
    this.goodsListPresenterProvider =
        DoubleCheck.provider(
            GoodsListPresenter_Factory.create(
                provideContractViewProvider,
                ApplicationProvider,
                baseDynamicRepositoryProvider,
                shopRepositoryProvider,
                searchHistoryBeanGreenDaoImplProvider,
                goodsCategoriesBeanGreenDaoImplProvider));
  }

  @CanIgnoreReturnValue
  private GoodsListFragment injectGoodsListFragment(GoodsListFragment instance) {
    // Taking the presenter from the cached provider is what triggers its construction on the first
    // call.
    GoodsListFragment_MembersInjector.injectPresenter(instance, goodsListPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(GoodsListFragment goodsListFragment) {
    injectGoodsListFragment(goodsListFragment);
  }

  public static final class Builder {
    private GoodsListPresenterModule goodsListPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder goodsListPresenterModule(GoodsListPresenterModule goodsListPresenterModule) {
      // A null module fails here at once with a NullPointerException, rather than later in
      // build().
      this.goodsListPresenterModule = Preconditions.checkNotNull(goodsListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GoodsListPresenterComponent build() {
      // If either requirement is missing, for example a builder given only the module, build()
      // throws an IllegalStateException naming the missing class, so both setters must be called
      // first.
      Preconditions.checkBuilderRequirement(goodsListPresenterModule, GoodsListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsListPresenterComponent(goodsListPresenterModule, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // A null ServiceManager from the AppComponent raises a NullPointerException here instead of
      // being passed into the repositories.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The same null check applies to the Application, which feeds the presenter and both DAO
      // factories.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }
}
