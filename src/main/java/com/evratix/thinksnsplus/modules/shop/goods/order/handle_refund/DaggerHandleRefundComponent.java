/*
 * Wires the refund-handling screen: the component turns a HandleRefundModule and an AppComponent
 * into a chain of providers, then sets the activity's presenter from that chain. The private
 * constructor runs initialize once, so every provider field is assigned before inject can be
 * called. The only way to get a component is builder(), which refuses to build until both inputs
 * are set. The presenter provider sits on the module's view provider, two adapters that read
 * Application and ServiceManager from the AppComponent, and two repository factories that share
 * the ServiceManager adapter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund;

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
public final class DaggerHandleRefundComponent implements HandleRefundComponent {
  /**
   * Provider fields are assigned only in initialize and read afterwards; they hold factories, so
   * no view, repository or presenter exists until a get call asks for one.
   */
  private Provider<HandleRefundContract.View> contractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<HandleRefundPresenter> presenterProvider;

  private DaggerHandleRefundComponent(HandleRefundModule module, AppComponent component) {
    initialize(module, component);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(HandleRefundModule module, AppComponent component) {
    // Assignment order matters: each provider must be set before it is passed to a later create
    // call, because the presenter factory stores the reference it receives, and a field still null
    // at that point would stay null inside the factory.
    this.contractViewProvider =
        HandleRefundModule_ProvideContractView$app_releaseFactory.create(module);
    this.applicationProvider =
        new com_evratix_thinksnsplus_base_AppComponent_Application(component);
    this.serviceManagerProvider =
        new com_evratix_thinksnsplus_base_AppComponent_serviceManager(component);
    // Both repository factories are built over the same ServiceManager adapter, so each one
    // reaches the AppComponent through it.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    // one presenter instance per component
    this.presenterProvider =
        DoubleCheck.provider(
            HandleRefundPresenter_Factory.create(
                contractViewProvider,
                applicationProvider,
                baseDynamicRepositoryProvider,
                shopRepositoryProvider));
  }

  @Override
  public void inject(HandleRefundActivity activity) {
    // Because presenterProvider is wrapped in DoubleCheck, injecting two activities through one
    // component gives both the same presenter, built with the view the module returned on the
    // first get.
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  private HandleRefundActivity injectActivity(HandleRefundActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HandleRefundModule module;

    private AppComponent component;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing class if module or component was never set;
     * the setters below already reject null with NullPointerException, so a null cannot reach a
     * later get.
     */
    public HandleRefundComponent build() {
      Preconditions.checkBuilderRequirement(module, HandleRefundModule.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerHandleRefundComponent(module, component);
    }

    public Builder module(HandleRefundModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder component(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Adapter exposing AppComponent.Application() as a Provider; get asks the component on every
   * call and throws NullPointerException on a null result instead of passing null to the
   * presenter.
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
   * Same adapter shape for serviceManager(); a null from the component fails here, at the first
   * repository get.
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
