/*
 * Wires the info-detail screen. The builder collects a presenter module and an app component.
 * build() checks that both are set, and the constructor's initialize step chains providers from
 * those two sources into a presenter provider. Application and ServiceManager come from the app
 * component through the two nested adapter classes, the view comes from the module, and both
 * repositories are built on the same ServiceManager provider. inject() gives an activity one
 * presenter taken from that provider, and DoubleCheck makes every activity injected by the same
 * component instance share that presenter object.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerInfoDetailComponent implements InfoDetailComponent {
  private Provider<InfoDetailContract.View> provideContractViewProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<InfoRepository> infoRepositoryProvider;

  /**
   * Wrapped in DoubleCheck in initialize, so the first get() builds the presenter and every later
   * get() returns that same instance.
   */
  private Provider<InfoDetailPresenter> infoDetailPresenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider references passed at creation time.
   * For example, both repository factories need serviceManagerProvider assigned first, or they
   * would hold null.
   */
  private void initialize(final InfoDetailPresenterModule infoDetailPresenterModule, final AppComponent appComponentParam) {
    this.provideContractViewProvider = InfoDetailPresenterModule_ProvideContractViewFactory.create(infoDetailPresenterModule);
    this.ApplicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // Both repositories share one ServiceManager provider, and neither repository factory is
    // wrapped in DoubleCheck here, unlike the presenter.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.infoRepositoryProvider = InfoRepository_Factory.create(serviceManagerProvider);
    this.infoDetailPresenterProvider = DoubleCheck.provider(InfoDetailPresenter_Factory.create(provideContractViewProvider, ApplicationProvider, baseDynamicRepositoryProvider, infoRepositoryProvider));
  }

  @CanIgnoreReturnValue
  private InfoDetailActivity injectInfoDetailActivity(InfoDetailActivity instance) {
    // Sets the presenter through the base activity's injector; the view the presenter was built
    // with comes from the module, not from this activity.
    BaseActivity_MembersInjector.injectPresenter(instance, infoDetailPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(InfoDetailActivity activity) {
    injectInfoDetailActivity(activity);
  }

  private DaggerInfoDetailComponent(InfoDetailPresenterModule infoDetailPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(infoDetailPresenterModuleParam, appComponentParam);
  }

  public static final class Builder {
    private InfoDetailPresenterModule infoDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setPresenterModule(InfoDetailPresenterModule infoDetailPresenterModule) {
      this.infoDetailPresenterModule = Preconditions.checkNotNull(infoDetailPresenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called; the setters themselves
     * reject null with NullPointerException.
     */
    public InfoDetailComponent build() {
      Preconditions.checkBuilderRequirement(infoDetailPresenterModule, InfoDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInfoDetailComponent(infoDetailPresenterModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.serviceManager() to a Provider, calling it on each get() and failing with
   * NullPointerException if it returns null.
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
   * Adapts AppComponent.Application() to a Provider the same way: called on each get(), with a
   * null result rejected.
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
}
