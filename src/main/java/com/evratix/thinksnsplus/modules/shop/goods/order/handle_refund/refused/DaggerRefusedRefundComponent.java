/*
 * Wires the refused-refund screen together. A Builder collects a RefusedRefundModule and an
 * AppComponent, and the constructor turns them into a chain of providers. The Application and
 * ServiceManager come out of the AppComponent through the two nested adapter providers. The
 * ServiceManager feeds the three repository factories, and those repositories plus the module's
 * view feed the presenter factory. The presenter provider is memoized, so every inject call on one
 * component instance gets the same presenter, built on first use rather than when build runs.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerRefusedRefundComponent implements RefusedRefundComponent {
  /**
   * Calls the module's provideView on each get; in practice it is read only while the presenter is
   * being built.
   */
  private Provider<RefusedRefundContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  /**
   * Wrapped in DoubleCheck, so this component holds at most one presenter for its whole life.
   */
  private Provider<RefusedRefundPresenter> presenterProvider;

  /**
   * Private so that the only way in is Builder.build, which has already rejected a missing module
   * or AppComponent.
   */
  private DaggerRefusedRefundComponent(RefusedRefundModule refusedRefundModuleParam, AppComponent appComponentParam) {
    initialize(refusedRefundModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of the assignments matters. Each factory captures the field values it is given, so
   * every provider must be assigned before the one that takes it as an argument; moving the
   * presenter line up would hand it null providers.
   */
  private void initialize(final RefusedRefundModule refusedRefundModuleParam, final AppComponent appComponentParam) {
    this.viewProvider = RefusedRefundModule_ProvideContractView$app_releaseFactory.create(refusedRefundModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // All three repository factories share the one ServiceManager provider, and none of them is
    // memoized at this level.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);
    // The first get runs the factory under a lock and caches the result; later gets return the
    // cached presenter.
    this.presenterProvider = DoubleCheck.provider(RefusedRefundPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, upLoadRepositoryProvider));
  }

  @CanIgnoreReturnValue
  private RefusedRefundActivity injectActivity(RefusedRefundActivity instance) {
    // Sets the activity's presenter through the base activity injector. The first call here is
    // what actually constructs the presenter and pulls its view, Application and repositories.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(RefusedRefundActivity activity) {
    // The returned instance is dropped; injection works only as a side effect on the activity.
    injectActivity(activity);
  }

  public static final class Builder {
    private RefusedRefundModule refusedRefundModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder refusedRefundModule(RefusedRefundModule refusedRefundModule) {
      // checkNotNull throws NullPointerException at once, so a null module fails here rather than
      // later in build.
      this.refusedRefundModule = Preconditions.checkNotNull(refusedRefundModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RefusedRefundComponent build() {
      // Throws IllegalStateException naming the missing class if its setter was never called; both
      // inputs are required.
      Preconditions.checkBuilderRequirement(refusedRefundModule, RefusedRefundModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRefusedRefundComponent(refusedRefundModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.Application() to a Provider, calling it on each get rather than once at
   * construction.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Throws NullPointerException if the AppComponent returns null, so null never reaches the
      // presenter.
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
