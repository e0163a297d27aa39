/*
 * Wires the shopping-cart order screen. The builder collects a presenter module and the app-wide
 * AppComponent, and build() checks that both were supplied. initialize() then chains providers:
 * the view comes from the module, the Application and ServiceManager come from AppComponent, and
 * both repositories are built on that ServiceManager. The presenter provider sits on top of these
 * and is wrapped in DoubleCheck, so one component instance hands out a single presenter. inject()
 * stores that presenter on the activity through the base activity injector.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order;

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
@SuppressWarnings("unchecked")
public final class DaggerShoppingCartOrderComponent implements ShoppingCartOrderComponent {
  private Provider<ShoppingCartOrderContract.View> contractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<ShoppingCartOrderPresenter> presenterProvider;

  /**
   * Reached only through Builder.build(), after both arguments have been checked, so initialize()
   * never sees a missing module or component.
   */
  private DaggerShoppingCartOrderComponent(
      ShoppingCartOrderPresenterModule shoppingCartOrderPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(shoppingCartOrderPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final ShoppingCartOrderPresenterModule shoppingCartOrderPresenterModuleParam,
      final AppComponent appComponentParam) {
    // The order of these assignments matters because each create() call captures the current value
    // of the provider field it is given; a provider field read before it is assigned would be
    // captured as null.
    this.contractViewProvider =
        ShoppingCartOrderPresenterModule_ProvideContractView$app_releaseFactory.create(
            shoppingCartOrderPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.dynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck caches the first result, so every inject() on this component gets the same
    // presenter, and the repository factories below it run only once.
    this.presenterProvider =
        DoubleCheck.provider(
            ShoppingCartOrderPresenter_Factory.create(
                contractViewProvider, applicationProvider, dynamicRepositoryProvider, shopRepositoryProvider));
  }

  @Override
  public void inject(ShoppingCartOrderActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  private ShoppingCartOrderActivity injectActivity(ShoppingCartOrderActivity instance) {
    // Nothing in the provider chain runs until this get(), so a null view from the module or a
    // null ServiceManager from AppComponent fails here rather than in build().
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ShoppingCartOrderPresenterModule shoppingCartOrderPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public ShoppingCartOrderComponent build() {
      // Throws IllegalStateException if shoppingCartOrderPresenterModule() or component() was
      // never called.
      Preconditions.checkBuilderRequirement(shoppingCartOrderPresenterModule, ShoppingCartOrderPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShoppingCartOrderComponent(
          shoppingCartOrderPresenterModule, appComponent);
    }

    public Builder shoppingCartOrderPresenterModule(
        ShoppingCartOrderPresenterModule shoppingCartOrderPresenterModule) {
      // Null is rejected here with NullPointerException, so the mistake surfaces at the setter
      // call rather than later in build().
      this.shoppingCartOrderPresenterModule =
          Preconditions.checkNotNull(shoppingCartOrderPresenterModule);
      return this;
    }

    public Builder component(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Adapts AppComponent.serviceManager() to a Provider; each get() asks the component again and
   * caches nothing, and a null result throws instead of being passed on.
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
   * Same adapter for the Application; it calls AppComponent.Application() on every get() and
   * rejects null.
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
