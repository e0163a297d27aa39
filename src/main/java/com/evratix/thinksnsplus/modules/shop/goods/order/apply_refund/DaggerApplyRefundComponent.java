/*
 * Wires the refund request screen: the Builder takes an ApplyRefundModule and the AppComponent,
 * initialize chains providers from them, and inject gives an ApplyRefundActivity its presenter.
 * The Application and ServiceManager are read from AppComponent through two nested adapters. One
 * ServiceManager provider feeds the dynamic, shop and upload repository factories, and those,
 * together with the module's view, feed ApplyRefundPresenter_Factory. Wrapping that factory in
 * DoubleCheck keeps one presenter per component instance, built lazily on the first inject.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund;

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
public final class DaggerApplyRefundComponent implements ApplyRefundComponent {
  private Provider<ApplyRefundContract.View> contractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  /**
   * After the first get, this returns the same presenter each time. The upload repository and the
   * other inputs are requested only that first time.
   */
  private Provider<ApplyRefundPresenter> presenterProvider;

  private DaggerApplyRefundComponent(ApplyRefundModule applyRefundModuleParam,
      AppComponent appComponentParam) {
    initialize(applyRefundModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once from the private constructor, and nothing else assigns these fields, so the
   * providers stay fixed for the life of the component. Each line uses providers assigned earlier,
   * and all three repository factories need serviceManagerProvider.
   */
  private void initialize(final ApplyRefundModule applyRefundModuleParam,
      final AppComponent appComponentParam) {
    this.contractViewProvider = ApplyRefundModule_ProvideContractView$app_releaseFactory.create(applyRefundModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);
    this.presenterProvider = DoubleCheck.provider(ApplyRefundPresenter_Factory.create(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, upLoadRepositoryProvider));
  }

  @Override
  public void inject(ApplyRefundActivity activity) {
    injectActivity(activity);
  }

  /**
   * Returns the instance only so it can be chained; inject ignores the result, which the
   * annotation permits.
   */
  @CanIgnoreReturnValue
  private ApplyRefundActivity injectActivity(ApplyRefundActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplyRefundModule applyRefundModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if applyRefundModule or appComponent was never set. For
     * example, builder().appComponent(c).build() fails on the missing module before any provider
     * is made.
     */
    public ApplyRefundComponent build() {
      Preconditions.checkBuilderRequirement(applyRefundModule, ApplyRefundModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerApplyRefundComponent(applyRefundModule, appComponent);
    }

    public Builder applyRefundModule(ApplyRefundModule applyRefundModule) {
      this.applyRefundModule = Preconditions.checkNotNull(applyRefundModule);
      return this;
    }

    /**
     * A null argument is refused immediately with NullPointerException. A second call replaces the
     * stored component.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get forwards to AppComponent.Application() and rejects a null result. A misconfigured
   * AppComponent therefore fails when the presenter is created, not later inside the presenter.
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

  /**
   * The same kind of adapter, for ServiceManager. It is asked again on each repository factory's
   * get, with no caching at this level.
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
}
