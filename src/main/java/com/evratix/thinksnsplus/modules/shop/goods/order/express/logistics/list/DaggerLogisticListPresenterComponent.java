/*
 * Wires the logistics list screen the same way as the detail screen. A component built from a
 * LogisticListPresenterModule and an AppComponent creates its providers once in initialize, and
 * inject then gives a LogisticListFragment its presenter. The view comes from the module, the
 * Application and ServiceManager come from the AppComponent, and both repositories share that one
 * ServiceManager provider. Because the presenter provider is cached, every fragment injected
 * through one component instance gets the same presenter. Both builder setters must be called
 * before build.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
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
@SuppressWarnings("unused")
public final class DaggerLogisticListPresenterComponent implements LogisticListPresenterComponent {
  private Provider<LogisticListContract.View> provideContractViewProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<LogisticListPresenter> logisticListPresenterProvider;

  /**
   * Only Builder.build calls this, after checking that both arguments were supplied.
   */
  private DaggerLogisticListPresenterComponent(
      LogisticListPresenterModule logisticListPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(logisticListPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(LogisticListPresenterModule logisticListPresenterModuleParam,
      AppComponent appComponentParam) {
    // Dependencies are assigned before their dependents, so moving the presenter provider above
    // any of these would pass it a null provider.
    this.provideContractViewProvider = LogisticListPresenterModule_ProvideContractView$app_releaseFactory
        .create(logisticListPresenterModuleParam);
    this.ApplicationProvider =
        new com_evratix_thinksnsplus_base_AppComponent_Application(
            appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(
        appComponentParam);
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // Uses the same serviceManagerProvider as the dynamic repository, so both repositories get
    // their ServiceManager through one AppComponent call path.
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck builds the presenter on the first get and returns the cached instance afterward.
    // The module's view and the repositories are therefore requested only when the presenter is
    // first created.
    this.logisticListPresenterProvider =
        DoubleCheck.provider(
            LogisticListPresenter_Factory.create(
                provideContractViewProvider,
                ApplicationProvider,
                baseDynamicRepositoryProvider,
                shopRepositoryProvider));
  }

  @CanIgnoreReturnValue
  private LogisticListFragment injectLogisticListFragment(LogisticListFragment instance) {
    // Hands the cached presenter to the fragment, so repeated inject calls on one component reuse
    // one presenter.
    LogisticListFragment_MembersInjector.injectMLogisticListPresenter(instance, logisticListPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(LogisticListFragment fragment) {
    injectLogisticListFragment(fragment);
  }

  /**
   * Forwards to the AppComponent's Application method on every get; nothing is stored except the
   * component reference.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null Application from the AppComponent raises NullPointerException here.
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

  public static final class Builder {
    private LogisticListPresenterModule logisticListPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException if the module or the AppComponent setter was skipped; the
     * module is checked first.
     */
    public LogisticListPresenterComponent build() {
      Preconditions.checkBuilderRequirement(logisticListPresenterModule, LogisticListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLogisticListPresenterComponent(logisticListPresenterModule, appComponent);
    }

    public Builder logisticListPresenterModule(
        LogisticListPresenterModule logisticListPresenterModule) {
      // Rejects null immediately with NullPointerException, and the setter returns the builder so
      // calls can be chained.
      this.logisticListPresenterModule = Preconditions.checkNotNull(logisticListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
