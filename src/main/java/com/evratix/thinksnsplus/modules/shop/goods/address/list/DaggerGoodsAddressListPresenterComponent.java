package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the goods address list screen. The view comes from GoodsAddressListPresenterModule; the
 * service manager and application come from AppComponent.
 */
@DaggerGenerated
public final class DaggerGoodsAddressListPresenterComponent implements GoodsAddressListPresenterComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<GoodsAddressListContract.View> contractViewProvider;

  private Provider<GoodsAddressListPresenter> goodsAddressListPresenterProvider;

  /**
   * Private: instances come only from Builder.build, which checks both inputs first.
   */
  private DaggerGoodsAddressListPresenterComponent(
      GoodsAddressListPresenterModule goodsAddressListPresenterModuleParam,
      AppComponent appComponent) {

    initialize(goodsAddressListPresenterModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: the repository needs the service manager, and the presenter needs the view,
   * application and repository, so these are assigned last.
   */
  private void initialize(
      final GoodsAddressListPresenterModule goodsAddressListPresenterModuleParam,
      final AppComponent appComponent) {
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponent);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponent);
    // The repository is built from the service manager taken from AppComponent.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.contractViewProvider = GoodsAddressListPresenterModule_ProvideContractView$app_releaseFactory.create(goodsAddressListPresenterModuleParam);
    // The presenter factory is wrapped once here, and every inject call reads this same field.
    this.goodsAddressListPresenterProvider = DoubleCheck.provider(GoodsAddressListPresenter_Factory.create(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider));
  }

  @Override
  public void inject(GoodsAddressListFragment goodsAddressListFragment) {
    injectGoodsAddressListFragment(goodsAddressListFragment);
  }

  @CanIgnoreReturnValue
  private GoodsAddressListFragment injectGoodsAddressListFragment(
      GoodsAddressListFragment instance) {
    GoodsAddressListFragment_MembersInjector.injectMGoodsListPresenter(instance, goodsAddressListPresenterProvider.get());
    return instance;
  }

  /**
   * Reads the service manager from AppComponent each time get is called and passes the result
   * through Preconditions.e.
   */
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

  /**
   * Reads the application from AppComponent each time get is called and passes the result through
   * Preconditions.e.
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

  /**
   * Both the module and the AppComponent must be set before build is called.
   */
  public static final class Builder {
    private GoodsAddressListPresenterModule goodsAddressListPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder goodsAddressListPresenterModule(
        GoodsAddressListPresenterModule goodsAddressListPresenterModule) {
      this.goodsAddressListPresenterModule = Preconditions.checkNotNull(goodsAddressListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GoodsAddressListPresenterComponent build() {
      // Checks both stored inputs before construction, so a component is never built with either
      // input left unset.
      Preconditions.checkBuilderRequirement(goodsAddressListPresenterModule, GoodsAddressListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsAddressListPresenterComponent(goodsAddressListPresenterModule, appComponent);
    }
  }
}
