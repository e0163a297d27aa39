/*
 * Supplies a KownledgeDetailActivity with its KownledgeDetailContanerPresenter through a chain of
 * providers that initialize assembles once. Two adapter classes read Application and
 * ServiceManager lazily from the AppComponent, factories build the repositories and the DAO from
 * those, and the presenter factory combines them. Because the presenter provider is wrapped in
 * DoubleCheck, each component creates its presenter on the first inject, and every later inject
 * receives that same instance. The repositories and the DAO are built only when that single
 * presenter is.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerKownledgeDetailConaterComponent implements KownledgeDetailConaterComponent {
  /**
   * Assigned only in initialize and never replaced afterwards.
   */
  private Provider<KownledgeDetailContanerContract.View> provideContractView$app_releaseProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  private Provider<KownledgeDetailContanerPresenter> kownledgeDetailContanerPresenterProvider;

  private DaggerKownledgeDetailConaterComponent(KownledgeDetailContaerPresenterModule module,
      AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must exist before it is passed to the factory that depends on it.
   * For example, serviceManagerProvider comes before both repository factories.
   */
  private void initialize(KownledgeDetailContaerPresenterModule module, AppComponent appComponent) {
    this.provideContractView$app_releaseProvider = KownledgeDetailContaerPresenterModule_ProvideContractView$app_releaseFactory.create(module);
    // The adapters defer reading the AppComponent until get() is called, so initialize itself
    // queries nothing.
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponent);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponent);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.kownledgeRepositoryProvider = KownledgeRepository_Factory.create(serviceManagerProvider);
    this.dynamicDetailBeanGreenDaoImplProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(applicationProvider);
    // DoubleCheck caches the first result for the life of this component. If inject(a1) and then
    // inject(a2) are called, both activities receive the same presenter, which holds the view from
    // the module.
    this.kownledgeDetailContanerPresenterProvider = DoubleCheck.provider(KownledgeDetailContanerPresenter_Factory.create(provideContractView$app_releaseProvider, applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider, dynamicDetailBeanGreenDaoImplProvider));
  }

  @Override
  public void inject(KownledgeDetailActivity instance) {
    injectKownledgeDetailActivity(instance);
  }

  @CanIgnoreReturnValue
  private KownledgeDetailActivity injectKownledgeDetailActivity(KownledgeDetailActivity instance) {
    // Repeated calls return the cached presenter rather than a new one.
    BaseActivity_MembersInjector.injectPresenter(instance, kownledgeDetailContanerPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private KownledgeDetailContaerPresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public KownledgeDetailConaterComponent build() {
      // Throws an IllegalStateException if either required input was never set.
      Preconditions.checkBuilderRequirement(module, KownledgeDetailContaerPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerKownledgeDetailConaterComponent(module, appComponent);
    }

    public Builder setModule(KownledgeDetailContaerPresenterModule module
    ) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter that turns the AppComponent's serviceManager() into a Provider. A null result raises a
   * NullPointerException.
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
   * Same adaptation for Application. get() queries the AppComponent on every call.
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
