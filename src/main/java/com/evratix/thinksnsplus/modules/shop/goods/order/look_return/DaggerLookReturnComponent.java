/*
 * Wires the look-return screen: a Builder takes a LookReturnModule and an AppComponent, the
 * constructor links a chain of providers, and inject gives a LookReturnActivity its presenter.
 * Application and ServiceManager are read from the AppComponent on each request. The
 * ServiceManager feeds both repository factories, which, with the module's view and the
 * Application, feed the presenter factory. DoubleCheck around the presenter provider means one
 * component builds a single presenter on first use and reuses it for every later inject call.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_return;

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
public final class DaggerLookReturnComponent implements LookReturnComponent {
  private Provider<LookReturnContract.View> provideContractView$app_releaseProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<LookReturnPresenter> lookReturnPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, after both inputs are checked.
   */
  private DaggerLookReturnComponent(LookReturnModule lookReturnModuleParam,
      AppComponent appComponentParam) {

    initialize(lookReturnModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Each line uses fields set by earlier lines, so reordering would hand a null field to a
   * factory. Only the presenter provider is cached; the repository providers are left unwrapped
   * here.
   */
  private void initialize(final LookReturnModule lookReturnModuleParam,
      final AppComponent appComponentParam) {
    this.provideContractView$app_releaseProvider = LookReturnModule_ProvideContractView$app_releaseFactory.create(lookReturnModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    // The DoubleCheck wrapper keeps the first presenter and uses locking, so two activities
    // injected through one component share that presenter.
    this.lookReturnPresenterProvider = DoubleCheck.provider(LookReturnPresenter_Factory.create(provideContractView$app_releaseProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider));
  }

  @Override
  public void inject(LookReturnActivity activity) {
    injectActivity(activity);
  }

  /**
   * Returns the instance only for chaining; inject discards it.
   */
  @CanIgnoreReturnValue
  private LookReturnActivity injectActivity(LookReturnActivity instance) {
    // On the first call this builds the view, Application, ServiceManager, both repositories and
    // finally the presenter; afterwards the cached presenter is returned.
    BaseActivity_MembersInjector.injectPresenter(instance, lookReturnPresenterProvider.get());
    return instance;
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Delegates to the parent on each get; a null from the parent throws NullPointerException
      // here.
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
      // Same delegate-and-check pattern as the Application provider above.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  /**
   * build requires both setters to have been called; each setter throws NullPointerException at
   * once on a null argument.
   */
  public static final class Builder {
    private LookReturnModule lookReturnModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder lookReturnModule(LookReturnModule lookReturnModule) {
      this.lookReturnModule = Preconditions.checkNotNull(lookReturnModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LookReturnComponent build() {
      // Throws IllegalStateException naming LookReturnModule if it was never set; the AppComponent
      // check follows the same rule.
      Preconditions.checkBuilderRequirement(lookReturnModule, LookReturnModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLookReturnComponent(lookReturnModule, appComponent);
    }
  }
}
