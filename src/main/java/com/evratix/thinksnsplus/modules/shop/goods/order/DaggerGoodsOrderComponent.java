/*
 * Builds the dependency graph for the goods order screen: a Builder collects a
 * GoodsOrderPresenterModule and the app-wide AppComponent, initialize chains providers from them,
 * and inject hands a GoodsOrderActivity its presenter. The Application and ServiceManager come
 * from AppComponent through two nested adapter classes. The ServiceManager feeds both repository
 * factories, and those, together with the module's view, feed the presenter factory. The presenter
 * provider is wrapped in DoubleCheck, so every injection through one component instance shares one
 * presenter, built lazily on first use.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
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
public final class DaggerGoodsOrderComponent implements GoodsOrderComponent {
  private Provider<GoodsOrderContract.View> contractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  /**
   * A scoped provider: DoubleCheck runs the factory at most once and then returns the cached
   * presenter. The view, repositories and Application are therefore fetched only when the first
   * activity is injected.
   */
  private Provider<GoodsOrderPresenter> presenterProvider;

  private DaggerGoodsOrderComponent(GoodsOrderPresenterModule goodsOrderPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(goodsOrderPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, because each provider is built from providers assigned above it.
   * serviceManagerProvider must exist before the repository factories, and all four inputs must
   * exist before the presenter factory; moving a line up would hand a null provider to a factory.
   */
  private void initialize(final GoodsOrderPresenterModule goodsOrderPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.contractViewProvider = GoodsOrderPresenterModule_ProvideContractView$app_releaseFactory.create(goodsOrderPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // Both repository factories share serviceManagerProvider and are not wrapped in DoubleCheck,
    // so this component does not cache the repositories itself.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    this.presenterProvider = DoubleCheck.provider(GoodsOrderPresenter_Factory.create(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider));
  }

  @Override
  public void inject(GoodsOrderActivity activity) {
    injectActivity(activity);
  }

  /**
   * Sets the presenter on the activity through the base activity's injector. Calling inject twice
   * on the same component gives the same presenter both times.
   */
  @CanIgnoreReturnValue
  private GoodsOrderActivity injectActivity(GoodsOrderActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GoodsOrderPresenterModule goodsOrderPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException naming the missing class if either setter was never called,
     * so both the module and the AppComponent are required.
     */
    public GoodsOrderComponent build() {
      Preconditions.checkBuilderRequirement(goodsOrderPresenterModule, GoodsOrderPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsOrderComponent(goodsOrderPresenterModule, appComponent);
    }

    /**
     * A null argument is rejected at once with NullPointerException rather than at build time.
     * Calling the setter again replaces the earlier module.
     */
    public Builder goodsOrderPresenterModule(GoodsOrderPresenterModule goodsOrderPresenterModule) {
      this.goodsOrderPresenterModule = Preconditions.checkNotNull(goodsOrderPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent's provision method to a Provider and caches nothing, so each get asks
   * AppComponent again. A null result throws NullPointerException instead of reaching the
   * presenter.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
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
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
