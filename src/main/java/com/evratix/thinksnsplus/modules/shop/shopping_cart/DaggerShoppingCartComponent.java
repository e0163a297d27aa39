/*
 * Wires a ShoppingCartPresenter into a ShoppingCartFragment through a provider graph built once,
 * in initialize, during construction. The view comes from ShoppingCartModule. Application and
 * ServiceManager are read from the AppComponent through two nested provider classes. Both
 * repository factories share the ServiceManager provider, and the presenter factory is wrapped in
 * DoubleCheck. As a result, every inject call on one component instance hands out the same
 * presenter, and its repositories are created only when that presenter is first built.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerShoppingCartComponent implements ShoppingCartComponent {
  // All six providers are assigned only in initialize, which the constructor calls, so they are
  // non-null once the component exists.
  private Provider<ShoppingCartContract.View> contractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<ShoppingCartPresenter> shoppingCartPresenterProvider;

  private void initialize(final ShoppingCartModule shoppingCartModuleParam,
      final AppComponent appComponentParam) {
    this.contractViewProvider = ShoppingCartModule_ProvideContractView$app_releaseFactory.create(shoppingCartModuleParam);
    // These wrappers call the AppComponent on each get, not now, so nothing from the AppComponent
    // is fetched until the presenter is first requested.
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // Both repository factories read from the same serviceManagerProvider, so each repository
    // receives whatever the AppComponent returns at that moment.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    // the presenter is created once per component and shared afterwards
    this.shoppingCartPresenterProvider = DoubleCheck.provider(ShoppingCartPresenter_Factory.create(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider));
  }

  @Override
  public void inject(ShoppingCartFragment shoppingCartFragment) {
    injectFragment(shoppingCartFragment);
  }

  @CanIgnoreReturnValue
  private ShoppingCartFragment injectFragment(ShoppingCartFragment instance) {
    // Example: injecting fragment A and then fragment B builds the presenter during A's call, and
    // B receives that same object, whose view was taken from the module once.
    ShoppingCartFragment_MembersInjector.injectShoppingCartPresenter(instance, shoppingCartPresenterProvider.get());
    return instance;
  }

  private DaggerShoppingCartComponent(ShoppingCartModule shoppingCartModuleParam,
      AppComponent appComponentParam) {
    // Providers must exist before any inject call, which is why wiring happens in the constructor.
    initialize(shoppingCartModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ShoppingCartModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(ShoppingCartModule moduleParam) {
      // A null module throws immediately, so build() can only fail for a setter that was never
      // called.
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public ShoppingCartComponent build() {
      // Throws if either setter was skipped, so initialize never receives a null module or
      // AppComponent.
      Preconditions.checkBuilderRequirement(module, ShoppingCartModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShoppingCartComponent(module, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // checkNotNullFromComponent throws if the AppComponent returns a null Application, so the
      // presenter never receives null here.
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
      // Same null check for the ServiceManager, so neither repository factory is handed a null
      // service.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
