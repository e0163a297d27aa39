package com.evratix.thinksnsplus.modules.shop.goods.address.area;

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
 * Wires the area list screen. The view comes from AreaListPresenterModule; the service manager and
 * application come from AppComponent.
 */
@DaggerGenerated
public final class DaggerAreaListPresenterComponent implements AreaListPresenterComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<AreaListContract.View> contractViewProvider;

  private Provider<AreaListPresenter> areaListPresenterProvider;

  /**
   * Private: instances come only from Builder.build, which checks both inputs first.
   */
  private DaggerAreaListPresenterComponent(AreaListPresenterModule areaListPresenterModuleParam,
      AppComponent appComponent) {

    initialize(areaListPresenterModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: each provider must exist before a later one that takes it as input. The
   * repository needs the service manager, and the presenter needs the view, application and
   * repository.
   */
  private void initialize(final AreaListPresenterModule areaListPresenterModuleParam,
      final AppComponent appComponent) {
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponent);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponent);
    // The repository is built from the service manager taken from AppComponent.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.contractViewProvider = AreaListPresenterModule_ProvideContractView$app_releaseFactory.create(areaListPresenterModuleParam);
    // The presenter factory is wrapped once here, and every inject call reads this same field.
    this.areaListPresenterProvider = DoubleCheck.provider(AreaListPresenter_Factory.create(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider));
  }

  @Override
  public void inject(AreaListFragment areaListFragment) {
    injectAreaListFragment(areaListFragment);
  }

  @CanIgnoreReturnValue
  private AreaListFragment injectAreaListFragment(AreaListFragment instance) {
    AreaListFragment_MembersInjector.injectMAreaListPresenter(instance, areaListPresenterProvider.get());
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
    private AreaListPresenterModule areaListPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder areaListPresenterModule(AreaListPresenterModule areaListPresenterModule) {
      this.areaListPresenterModule = Preconditions.checkNotNull(areaListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AreaListPresenterComponent build() {
      // Checks both stored inputs before construction, so a component is never built with either
      // input left unset.
      Preconditions.checkBuilderRequirement(areaListPresenterModule, AreaListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAreaListPresenterComponent(areaListPresenterModule, appComponent);
    }
  }
}
