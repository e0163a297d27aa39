/*
 * Builds the object graph that gives GoodsDetailActivity and GoodsSnapshotActivity their
 * GoodsDetailContanerPresenter. The Builder collects a GoodsDetailContaerPresenterModule and an
 * AppComponent, build checks that both were supplied, and the private constructor wires the
 * providers in initialize. The module supplies the view, the AppComponent supplies Application and
 * ServiceManager, and these feed the repository, DAO and presenter factories. Each inject method
 * then sets the activity's presenter through BaseActivity_MembersInjector. The presenter provider
 * is cached, so all injections from one component instance receive the same presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository_Factory;
import com.evratix.thinksnsplus.modules.shop.goods.snapshot.goods.GoodsSnapshotActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerGoodsDetailConaterComponent implements GoodsDetailConaterComponent {
  /**
   * These fields are set only in initialize; apart from presenterProvider they are read only
   * there, as inputs to the factories created after them.
   */
  private Provider<GoodsDetailContanerContract.View> contractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  private Provider<GoodsDetailContanerPresenter> presenterProvider;

  private DaggerGoodsDetailConaterComponent(
      GoodsDetailContaerPresenterModule goodsDetailContaerPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(goodsDetailContaerPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final GoodsDetailContaerPresenterModule goodsDetailContaerPresenterModuleParam,
      final AppComponent appComponentParam) {
    // Order matters: each provider is created before any factory that takes it.
    // serviceManagerProvider comes before both repositories, and every input comes before
    // presenterProvider; reordering would pass a null provider into a factory.
    this.contractViewProvider = GoodsDetailContaerPresenterModule_ProvideContractView$app_releaseFactory.create(goodsDetailContaerPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // BaseDynamicRepository and ShopRepository share one ServiceManager provider, and that
    // provider asks the AppComponent again on every get.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    this.dynamicDetailBeanGreenDaoImplProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(this.applicationProvider);
    // DoubleCheck makes the first get build the presenter and every later get return that same
    // object. As a result, the presenter's dependencies are fetched from their providers only once
    // per component.
    this.presenterProvider = DoubleCheck.provider(GoodsDetailContanerPresenter_Factory.create(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, dynamicDetailBeanGreenDaoImplProvider));
  }

  @Override
  public void inject(GoodsDetailActivity goodsDetailActivity) {
    injectGoodsDetailActivity(goodsDetailActivity);
  }

  @CanIgnoreReturnValue
  private GoodsDetailActivity injectGoodsDetailActivity(GoodsDetailActivity instance) {
    // Because presenterProvider is cached, a GoodsDetailActivity and a GoodsSnapshotActivity
    // injected from the same component share one presenter instance.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(GoodsSnapshotActivity goodsSnapshotActivity) {
    injectGoodsSnapshotActivity(goodsSnapshotActivity);
  }

  @CanIgnoreReturnValue
  private GoodsSnapshotActivity injectGoodsSnapshotActivity(GoodsSnapshotActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GoodsDetailContaerPresenterModule goodsDetailContaerPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(
        GoodsDetailContaerPresenterModule goodsDetailContaerPresenterModule) {
      this.goodsDetailContaerPresenterModule = Preconditions.checkNotNull(goodsDetailContaerPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GoodsDetailConaterComponent build() {
      // Throws IllegalStateException naming the missing type if presenterModule or appComponent
      // was never called; the setters above already reject a null argument with
      // NullPointerException.
      Preconditions.checkBuilderRequirement(goodsDetailContaerPresenterModule, GoodsDetailContaerPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsDetailConaterComponent(goodsDetailContaerPresenterModule, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The AppComponent is called on every get rather than cached, and a null result throws
      // NullPointerException here.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Same rule as the Application provider: a null ServiceManager from the AppComponent throws
      // when get is called.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
