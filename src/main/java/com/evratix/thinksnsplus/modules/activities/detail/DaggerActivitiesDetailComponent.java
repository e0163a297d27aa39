/*
 * Builds the detail screen's dependency graph once, in initialize(), as a chain of providers. The
 * view comes from the module, the Application and service manager are read from the app component
 * on each request, two repositories are built on that service manager, and a presenter factory
 * combines them all. The presenter provider is wrapped in DoubleCheck, so every inject() on one
 * component hands out the same presenter. The Builder must receive both the module and the app
 * component, or build() throws.
 */
package com.evratix.thinksnsplus.modules.activities.detail;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerActivitiesDetailComponent implements ActivitiesDetailComponent {
  /**
   * These provider fields are assigned only in initialize(), which the constructor calls, so they
   * are all set before inject() can run.
   */
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ActivitiesRepository> activitiesRepositoryProvider;

  private Provider<ActivitiesDetailContract.View> viewProvider;

  private Provider<ActivitiesDetailPresenter> activitiesDetailPresenterProvider;

  private DaggerActivitiesDetailComponent(ActivitiesDetailPresenterModule module,
      AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivitiesDetailPresenterModule module,
      final AppComponent appComponent) {
    // Providers are created in dependency order: each one exists before any factory that takes it
    // as an argument.
    this.viewProvider = ActivitiesDetailPresenterModule_ProvideContractViewFactory.create(module);
    // This adapter holds a reference to the app component, which is asked for the Application on
    // every get() rather than once at this point.
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponent);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponent);
    // Both repository factories share serviceManagerProvider, so each new repository reads the
    // service manager from the app component at the time it is built.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.activitiesRepositoryProvider = ActivitiesRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck builds the presenter on the first get() and returns that same instance
    // afterwards, so its repositories are created only once per component.
    this.activitiesDetailPresenterProvider = DoubleCheck.provider(ActivitiesDetailPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, activitiesRepositoryProvider));
  }

  @CanIgnoreReturnValue
  private ActivitiesDetailActivity injectActivity(ActivitiesDetailActivity instance) {
    // Repeated inject() calls, even on different activity instances, all receive the one cached
    // presenter, along with the view the module gave when it was first built.
    BaseActivity_MembersInjector.injectPresenter(instance, activitiesDetailPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ActivitiesDetailActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private ActivitiesDetailPresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(ActivitiesDetailPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivitiesDetailComponent build() {
      // A missing module or app component makes build() throw here, naming the missing class,
      // before any provider is created.
      Preconditions.checkBuilderRequirement(module, ActivitiesDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivitiesDetailComponent(module, appComponent);
    }
  }

  /**
   * Adapts AppComponent.Application() to a Provider; checkNotNullFromComponent makes a null result
   * fail inside get() rather than being injected.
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
   * Same adapter for the service manager, which both repository factories read through this
   * provider.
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
