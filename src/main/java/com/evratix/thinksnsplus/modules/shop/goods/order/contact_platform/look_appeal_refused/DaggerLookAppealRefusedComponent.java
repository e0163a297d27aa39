/*
 * Wires the look-appeal-refused screen so that its activity receives a ready presenter. The
 * builder collects a LookAppealRefusedModule and an AppComponent. The constructor turns them into
 * a chain of providers a single time. The service manager and application come from AppComponent
 * through two small adapter providers, both repositories are built from that one service manager
 * provider, and the view comes from the module. The presenter provider is wrapped in DoubleCheck,
 * so each inject call on one component instance hands over the same presenter. build must succeed
 * before inject can run.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.look_appeal_refused;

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
public final class DaggerLookAppealRefusedComponent implements LookAppealRefusedComponent {
  /**
   * All provider fields are assigned only in initialize, which the constructor runs, so none is
   * null by the time inject can be called.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<LookAppealRefusedContract.View> provideContractView$app_releaseProvider;

  private Provider<LookAppealRefusedPresenter> lookAppealRefusedPresenterProvider;

  private DaggerLookAppealRefusedComponent(LookAppealRefusedModule lookAppealRefusedModuleParam,
      AppComponent appComponentParam) {

    initialize(lookAppealRefusedModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final LookAppealRefusedModule lookAppealRefusedModuleParam,
      final AppComponent appComponentParam) {
    // The adapter keeps only the AppComponent reference and calls serviceManager() inside get, so
    // nothing is read from AppComponent while the graph is being wired.
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    // BaseDynamicRepository and ShopRepository are both fed by the same serviceManagerProvider, so
    // both read the service manager from AppComponent.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    this.provideContractView$app_releaseProvider = LookAppealRefusedModule_ProvideContractView$app_releaseFactory.create(lookAppealRefusedModuleParam);
    // This line must stay last in initialize because it reads the four providers assigned above,
    // and any not yet set would be passed in as null. DoubleCheck keeps the first presenter it
    // builds, so the view, application and repositories are fetched only at that first get.
    this.lookAppealRefusedPresenterProvider = DoubleCheck.provider(LookAppealRefusedPresenter_Factory.create(provideContractView$app_releaseProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider));
  }

  @Override
  public void inject(LookAppealRefusedActivity lookAppealRefusedActivity) {
    injectLookAppealRefusedActivity(lookAppealRefusedActivity);
  }

  @CanIgnoreReturnValue
  private LookAppealRefusedActivity injectLookAppealRefusedActivity(
      LookAppealRefusedActivity instance) {
    // The first inject builds the presenter. Any later inject, even into another activity, reuses
    // that same presenter along with the view it was built with.
    BaseActivity_MembersInjector.injectMPresenter(instance, lookAppealRefusedPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LookAppealRefusedModule lookAppealRefusedModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setLookAppealRefusedModule(LookAppealRefusedModule lookAppealRefusedModule) {
      // A null module fails here with NullPointerException, at the setter rather than later in
      // build.
      this.lookAppealRefusedModule = Preconditions.checkNotNull(lookAppealRefusedModule);
      return this;
    }

    public Builder setComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LookAppealRefusedComponent build() {
      // If either setter was never called, build throws IllegalStateException naming the missing
      // class, and no component is created.
      Preconditions.checkBuilderRequirement(lookAppealRefusedModule, LookAppealRefusedModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLookAppealRefusedComponent(lookAppealRefusedModule, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // If AppComponent returns null, this throws NullPointerException at get time, when a
      // repository is first built.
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
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }
}
