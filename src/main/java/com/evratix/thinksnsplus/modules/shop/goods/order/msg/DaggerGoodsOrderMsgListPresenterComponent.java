/*
 * Builds and holds the dependency graph for the goods order message list screen. The Builder takes
 * a presenter module and an AppComponent, and build() refuses to go on unless both were set.
 * initialize then wires the providers: the contract view comes from the module, Application and
 * ServiceManager come from the AppComponent through the two nested adapter classes, and the
 * repositories and the DAO are built by their factories from those. inject(fragment) hands the
 * fragment the single presenter that this component caches.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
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
public final class DaggerGoodsOrderMsgListPresenterComponent implements GoodsOrderMsgListPresenterComponent {
  private Provider<GoodsOrderMsgListContract.View> contractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  /**
   * Only this provider is wrapped in DoubleCheck, so every fragment injected by one component
   * instance shares one presenter.
   */
  private Provider<GoodsOrderMsgListPresenter> presenterProvider;

  /**
   * Private, so it is reached only through Builder.build(), which has already checked that both
   * arguments are non-null.
   */
  private DaggerGoodsOrderMsgListPresenterComponent(GoodsOrderMsgListPresenterModule presenterModuleParam, AppComponent appComponentParam) {

    initialize(presenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final GoodsOrderMsgListPresenterModule presenterModuleParam,
      final AppComponent appComponentParam) {
    this.contractViewProvider = GoodsOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory.create(presenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    this.dynamicDetailBeanGreenDaoImplProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(applicationProvider);
    // DoubleCheck builds the presenter lazily on the first get() and caches it with locking. For
    // example, injecting two fragments through the same component creates the presenter once, and
    // both fragments get that same object.
    this.presenterProvider = DoubleCheck.provider(GoodsOrderMsgListPresenter_Factory.create(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, dynamicDetailBeanGreenDaoImplProvider));
  }

  @CanIgnoreReturnValue
  private GoodsOrderMsgListFragment injectFragment(GoodsOrderMsgListFragment instance) {
    // The first call here is what actually constructs the presenter and its whole dependency
    // chain.
    GoodsOrderMsgListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(GoodsOrderMsgListFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private GoodsOrderMsgListPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setPresenterModule(GoodsOrderMsgListPresenterModule presenterModule) {
      // checkNotNull throws NullPointerException right away, so a null module fails at the setter
      // rather than later inside build().
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GoodsOrderMsgListPresenterComponent build() {
      // Throws IllegalStateException naming the missing type if the setter was never called.
      Preconditions.checkBuilderRequirement(presenterModule, GoodsOrderMsgListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsOrderMsgListPresenterComponent(presenterModule, appComponent);
    }
  }

  /**
   * Adapter that asks the AppComponent again on every get() and keeps no cached Application.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Throws NullPointerException if the AppComponent returns null, so the DAO factory never
      // receives a null Application.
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
      // Same null check as for Application, applied to the ServiceManager that both repository
      // factories depend on.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
