/*
 * Wires the return-address screen of the refund flow: a RefundInputAddressPresenterModule and an
 * AppComponent become a set of providers that supply the activity's presenter. initialize runs
 * once from the private constructor, so inject always sees fully assigned providers. Components
 * come only from builder(), which checks that both inputs were supplied. The presenter provider
 * depends on the module's view provider, on adapters that forward Application and ServiceManager
 * from the AppComponent, and on two repository factories that both use the ServiceManager adapter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.input_address;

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
public final class DaggerRefundInputAddressPresenterComponent
    implements RefundInputAddressPresenterComponent {
  /**
   * Set once in initialize and only read afterwards; each holds a way to produce a value, not the
   * value itself.
   */
  private Provider<RefundInputAddressContract.View> contractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<RefundInputAddressPresenter> presenterProvider;

  private DaggerRefundInputAddressPresenterComponent(
      RefundInputAddressPresenterModule module, AppComponent component) {
    initialize(module, component);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(RefundInputAddressPresenterModule module, AppComponent component) {
    // Providers are created in dependency order because create stores the reference it is given;
    // moving an assignment below its first use would hand a null provider to the presenter
    // factory.
    this.contractViewProvider =
        RefundInputAddressPresenterModule_ProvideContractView$app_releaseFactory.create(
            module);
    this.applicationProvider =
        new com_evratix_thinksnsplus_base_AppComponent_Application(component);
    this.serviceManagerProvider =
        new com_evratix_thinksnsplus_base_AppComponent_serviceManager(component);
    // Both repository factories share one ServiceManager adapter rather than each wrapping the
    // AppComponent separately.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    // one presenter instance per component
    this.presenterProvider =
        DoubleCheck.provider(
            RefundInputAddressPresenter_Factory.create(
                contractViewProvider,
                applicationProvider,
                baseDynamicRepositoryProvider,
                shopRepositoryProvider));
  }

  @Override
  public void inject(RefundInputAddressActivity activity) {
    // Every inject call through this component sets the same memoized presenter, whose view was
    // fixed by the module on the first presenterProvider.get().
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  private RefundInputAddressActivity injectActivity(RefundInputAddressActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RefundInputAddressPresenterModule module;

    private AppComponent component;

    private Builder() {}

    public RefundInputAddressPresenterComponent build() {
      // Fails with IllegalStateException naming RefundInputAddressPresenterModule or AppComponent
      // if either setter was skipped; the setters throw NullPointerException on a null argument,
      // so both checks only catch missing calls.
      Preconditions.checkBuilderRequirement(module, RefundInputAddressPresenterModule.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerRefundInputAddressPresenterComponent(module, component);
    }

    public Builder module(RefundInputAddressPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder component(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Forwards AppComponent.Application() on every get; a null return throws NullPointerException
   * here, before it can be injected into the presenter.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application
      implements Provider<Application> {
    private final AppComponent component;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(component.Application());
    }
  }

  /**
   * Forwards AppComponent.serviceManager() the same way, so a null ServiceManager fails at the
   * first repository get rather than later inside a repository.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager
      implements Provider<ServiceManager> {
    private final AppComponent component;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent component) {
      this.component = component;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNullFromComponent(component.serviceManager());
    }
  }
}
