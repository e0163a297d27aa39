package com.evratix.thinksnsplus.modules.kownledge.order;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository_Factory;
import com.evratix.thinksnsplus.modules.kownledge.KownledgeOrderPresenterModule;
import com.evratix.thinksnsplus.modules.kownledge.KownledgeOrderPresenterModule_ProvideContractView$app_releaseFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the knowledge order screen: it builds one presenter per component instance and
 * hands it to the activity.
 */
@DaggerGenerated
public final class DaggerKownledgeOrderComponent implements KownledgeOrderComponent {
  private Provider<KownledgeOrderContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private Provider<KownledgeOrderPresenter> kownledgeOrderPresenterProvider;

  private DaggerKownledgeOrderComponent(KownledgeOrderPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {

    initialize(presenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are wired in dependency order, because each factory takes the providers created
   * above it and a later line would otherwise read a null field.
   */
  private void initialize(final KownledgeOrderPresenterModule presenterModuleParam,
      final AppComponent appComponentParam) {

    this.viewProvider = KownledgeOrderPresenterModule_ProvideContractView$app_releaseFactory.create(presenterModuleParam);

    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);

    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);

    // Neither repository provider is scoped, so every get() on these builds a new repository
    // around the shared service manager provider.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.kownledgeRepositoryProvider = KownledgeRepository_Factory.create(serviceManagerProvider);

    // DoubleCheck memoizes the presenter, so repeated inject calls on this component share one
    // presenter; creating a new component is the only way to get a fresh one.
    this.kownledgeOrderPresenterProvider = DoubleCheck.provider(KownledgeOrderPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider));

  }

  @Override
  public void inject(KownledgeOrderActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  private KownledgeOrderActivity injectActivity(KownledgeOrderActivity instance) {
    // The presenter is assigned through the base activity injector, so the activity only sees the
    // field declared on its base class.
    BaseActivity_MembersInjector.injectPresenter(instance, kownledgeOrderPresenterProvider.get());
    return instance;
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Preconditions.e rejects a null from the app component, so a missing Application fails here
      // at first use rather than later inside the presenter.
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
      // Same null check for the service manager, which both repository factories read.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  public static final class Builder {
    private KownledgeOrderPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(KownledgeOrderPresenterModule presenterModuleParam) {
      this.presenterModule = Preconditions.checkNotNull(presenterModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Both the module and the app component must be set; build throws if either was never
     * supplied, before any provider is created.
     */
    public KownledgeOrderComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, KownledgeOrderPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerKownledgeOrderComponent(presenterModule, appComponent);
    }
  }
}
