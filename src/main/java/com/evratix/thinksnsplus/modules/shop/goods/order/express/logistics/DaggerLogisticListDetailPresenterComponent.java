/*
 * Wires the logistics detail screen by building a component from a presenter module and an
 * AppComponent, then assembling a chain of providers once in initialize. The view comes from the
 * module, and the Application and ServiceManager come from the AppComponent. Both repositories are
 * built over that one ServiceManager provider. The presenter provider caches its result, so every
 * inject call on the same component instance receives the same presenter, created on the first
 * call. Both builder setters must be called before build, which refuses to create the component
 * otherwise.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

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
public final class DaggerLogisticListDetailPresenterComponent implements LogisticListDetailPresenterComponent {
  private Provider<LogisticListDetailContract.View> provideContractViewProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<LogisticListDetailPresenter> logisticListDetailPresenterProvider;

  /**
   * Reachable only through Builder.build, which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerLogisticListDetailPresenterComponent(
      LogisticListDetailPresenterModule logisticListDetailPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(logisticListDetailPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      LogisticListDetailPresenterModule logisticListDetailPresenterModuleParam,
      AppComponent appComponentParam) {
    // Each provider is assigned before any provider that takes it as an argument, so the presenter
    // factory has to come last.
    this.provideContractViewProvider = LogisticListDetailPresenterModule_ProvideContractView$app_releaseFactory
        .create(logisticListDetailPresenterModuleParam);
    this.ApplicationProvider =
        new com_evratix_thinksnsplus_base_AppComponent_Application(
            appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(
        appComponentParam);
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // Shares serviceManagerProvider with the dynamic repository provider above, so both
    // repositories draw their ServiceManager from the same AppComponent method.
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck caches the factory's result. The first get builds a presenter, pulling the view,
    // the Application and both repositories once, and later calls return that same instance.
    // Without the wrapper, each injected fragment would get a new presenter.
    this.logisticListDetailPresenterProvider =
        DoubleCheck.provider(
            LogisticListDetailPresenter_Factory.create(
                provideContractViewProvider,
                ApplicationProvider,
                baseDynamicRepositoryProvider,
                shopRepositoryProvider));
  }

  @CanIgnoreReturnValue
  private LogisticListDetailFragment injectLogisticListDetailFragment(
      LogisticListDetailFragment instance) {
    // Assigns the cached presenter, so two fragments injected through one component would share
    // one presenter object.
    LogisticListDetailFragment_MembersInjector.injectMLogisticListPresenter(instance, logisticListDetailPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(LogisticListDetailFragment fragment) {
    injectLogisticListDetailFragment(fragment);
  }

  /**
   * Adapts the AppComponent's Application method to a Provider and calls it again on every get,
   * with no caching at this level.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Throws NullPointerException if the AppComponent returns null, so a missing binding fails
      // here instead of later inside the presenter.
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
    private LogisticListDetailPresenterModule logisticListDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called; the
     * module is checked first.
     */
    public LogisticListDetailPresenterComponent build() {
      Preconditions.checkBuilderRequirement(logisticListDetailPresenterModule, LogisticListDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLogisticListDetailPresenterComponent(logisticListDetailPresenterModule, appComponent);
    }

    public Builder logisticListDetailPresenterModule(
        LogisticListDetailPresenterModule logisticListDetailPresenterModule) {
      // A null module is rejected here with NullPointerException, so the check in build only
      // catches a setter that was skipped.
      this.logisticListDetailPresenterModule = Preconditions.checkNotNull(logisticListDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
