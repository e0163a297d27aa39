/*
 * Wires the negotiated-return view screen together. A Builder collects a LookNegotiateReturnModule
 * and an AppComponent, and the constructor turns them into providers. The AppComponent supplies
 * the Application and ServiceManager through the nested adapters. The ServiceManager feeds the
 * BaseDynamicRepository and ShopRepository factories, and those plus the module's view feed a
 * memoized presenter provider. As a result, every inject call on one component hands
 * LookNegotiateReturnActivity the same presenter, created the first time it is asked for.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund;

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
public final class DaggerLookNegotiateReturnComponent implements LookNegotiateReturnComponent {
  /**
   * Calls the module's provideView on each get; it is read only while the single presenter is
   * being built.
   */
  private Provider<LookNegotiateReturnContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  /**
   * Wrapped in DoubleCheck, so this component keeps at most one presenter.
   */
  private Provider<LookNegotiateReturnPresenter> presenterProvider;

  /**
   * Private so that only Builder.build, after its null and presence checks, can create a
   * component.
   */
  private DaggerLookNegotiateReturnComponent(LookNegotiateReturnModule lookNegotiateReturnModuleParam, AppComponent appComponentParam) {
    initialize(lookNegotiateReturnModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before any factory that captures it; placing the presenter line
   * earlier would pass it null providers.
   */
  private void initialize(final LookNegotiateReturnModule lookNegotiateReturnModuleParam, final AppComponent appComponentParam) {
    this.viewProvider = LookNegotiateReturnModule_ProvideContractView$app_releaseFactory.create(lookNegotiateReturnModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // Both repository factories draw on the same ServiceManager provider, and neither is memoized
    // here.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    // The first get builds the presenter under a lock and caches it; later gets return the cached
    // one.
    this.presenterProvider = DoubleCheck.provider(LookNegotiateReturnPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider));
  }

  @CanIgnoreReturnValue
  private LookNegotiateReturnActivity injectActivity(LookNegotiateReturnActivity instance) {
    // The first inject call is what actually constructs the presenter and resolves its view,
    // Application and repositories.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(LookNegotiateReturnActivity activity) {
    // The returned instance is ignored; the work is the presenter assignment on the activity.
    injectActivity(activity);
  }

  public static final class Builder {
    private LookNegotiateReturnModule lookNegotiateReturnModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder lookNegotiateReturnModule(LookNegotiateReturnModule lookNegotiateReturnModule) {
      // Rejects null immediately with NullPointerException instead of deferring the failure to
      // build.
      this.lookNegotiateReturnModule = Preconditions.checkNotNull(lookNegotiateReturnModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LookNegotiateReturnComponent build() {
      // Throws IllegalStateException naming the class whose setter was never called; both inputs
      // are mandatory.
      Preconditions.checkBuilderRequirement(lookNegotiateReturnModule, LookNegotiateReturnModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLookNegotiateReturnComponent(lookNegotiateReturnModule, appComponent);
    }
  }

  /**
   * Calls AppComponent.Application() on each get rather than caching it at construction.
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
