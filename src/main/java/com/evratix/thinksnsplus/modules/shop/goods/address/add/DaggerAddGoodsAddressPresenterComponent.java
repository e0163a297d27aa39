/*
 * Connects AddGoodsAddressActivity to an AddGoodsAddressPresenter through a graph of providers
 * built once in initialize. The view comes from the supplied module. The Application and
 * ServiceManager are read from the AppComponent each time they are needed, and a
 * BaseDynamicRepository factory sits on top of the service manager. The presenter factory is
 * wrapped in DoubleCheck, so one presenter is created on first use and reused by every inject call
 * on this component. Instances come only from Builder, which requires both the module and the
 * AppComponent.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAddGoodsAddressPresenterComponent implements AddGoodsAddressPresenterComponent {
  /**
   * These fields are assigned once, in initialize during construction, and are only read after
   * that.
   */
  private Provider<AddGoodsAddressContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<AddGoodsAddressPresenter> presenterProvider;

  private DaggerAddGoodsAddressPresenterComponent(
      AddGoodsAddressPresenterModule addGoodsAddressPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(addGoodsAddressPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final AddGoodsAddressPresenterModule addGoodsAddressPresenterModuleParam,
      final AppComponent appComponentParam) {
    // Providers are created in dependency order because each later one takes earlier ones as
    // arguments. The presenter provider comes last since it needs the view, Application and
    // repository providers.
    this.viewProvider =
        AddGoodsAddressPresenterModule_ProvideContractView$app_releaseFactory.create(
            addGoodsAddressPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider =
        new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // This factory is not cached, so each call builds a new repository. Because the presenter is
    // cached, it is asked for a repository only once per component.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck creates the presenter on the first get() and returns that same instance
    // afterwards. For example, two activities injected by one component receive the same
    // presenter, while two components each build their own.
    this.presenterProvider =
        DoubleCheck.provider(
            AddGoodsAddressPresenter_Factory.create(
                viewProvider, applicationProvider, baseDynamicRepositoryProvider));
  }

  @CanIgnoreReturnValue
  private AddGoodsAddressActivity injectAddGoodsAddressActivity(
      AddGoodsAddressActivity instance) {
    // Returns the cached presenter, which is created here on the first call.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AddGoodsAddressActivity addGoodsAddressActivity) {
    injectAddGoodsAddressActivity(addGoodsAddressActivity);
  }

  public static final class Builder {
    private AddGoodsAddressPresenterModule addGoodsAddressPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder addGoodsAddressPresenterModule(
        AddGoodsAddressPresenterModule addGoodsAddressPresenterModule) {
      this.addGoodsAddressPresenterModule = Preconditions.checkNotNull(addGoodsAddressPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException if either builder method was never called. Both methods
     * already reject null arguments.
     */
    public AddGoodsAddressPresenterComponent build() {
      Preconditions.checkBuilderRequirement(
          addGoodsAddressPresenterModule, AddGoodsAddressPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddGoodsAddressPresenterComponent(
          addGoodsAddressPresenterModule, appComponent);
    }
  }

  /**
   * Reads serviceManager() from the AppComponent on every get() rather than storing the result. A
   * null result raises a NullPointerException.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager
      implements Provider<ServiceManager> {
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
   * Reads Application() from the AppComponent on every get(). A null result raises a
   * NullPointerException instead of being passed on to the presenter.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application
      implements Provider<Application> {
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
