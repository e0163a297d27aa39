/*
 * Connects ActivitiesActivity to a single ActivitiesContainerPresenter for each component
 * instance. The constructor runs initialize once, which chains providers from the presenter module
 * and the AppComponent into a presenter provider wrapped in DoubleCheck. The first inject call
 * builds the presenter with its repositories; later calls on the same component return that same
 * presenter. The two nested Provider classes adapt AppComponent getters, reading them lazily on
 * each get.
 */
package com.evratix.thinksnsplus.modules.activities.container;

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
public final class DaggerActivitiesContainerComponent implements ActivitiesContainerComponent {
  /**
   * All six providers are assigned once in initialize and never changed afterward.
   */
  private Provider<ActivitiesMainContract.ContainerView> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private Provider<ActivitiesRepository> activitiesRepositoryProvider;

  private Provider<ActivitiesContainerPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: serviceManagerProvider must be assigned before both repository factories are
   * created, because create captures the field's current value. If it were still null, the failure
   * would appear only later, on get.
   */
  private void initialize(final ActivitiesContainerPresenterModule presenterModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider = ActivitiesContainerPresenterModule_ProvideContainerViewFactory.create(presenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // Both repositories share one service manager provider. They have no caching of their own, so
    // each presenter construction would get new repository instances.
    this.dynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.activitiesRepositoryProvider = ActivitiesRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck caches the first presenter built. Example: calling inject on two activities
    // through one component gives both the same presenter and the same repositories.
    this.presenterProvider = DoubleCheck.provider(ActivitiesContainerPresenter_Factory.create(viewProvider, applicationProvider, dynamicRepositoryProvider, activitiesRepositoryProvider));
  }

  @CanIgnoreReturnValue
  private ActivitiesActivity injectActivity(ActivitiesActivity instance) {
    // The first call here triggers the whole chain: the view, the application, the service
    // manager, the repositories, and then the presenter.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ActivitiesActivity activity) {
    injectActivity(activity);
  }

  private DaggerActivitiesContainerComponent(
      ActivitiesContainerPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {

    initialize(presenterModuleParam, appComponentParam);
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Calls the AppComponent on every get and throws NullPointerException if it returns null.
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
      // Behaves like the Application adapter. BaseDynamicRepository_Factory and
      // ActivitiesRepository_Factory each call it separately.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  public static final class Builder {
    private ActivitiesContainerPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setPresenterModule(ActivitiesContainerPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder setComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivitiesContainerComponent build() {
      // Both values are required, and a missing one throws IllegalStateException. Calling a setter
      // again replaces the earlier value.
      Preconditions.checkBuilderRequirement(presenterModule, ActivitiesContainerPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivitiesContainerComponent(presenterModule, appComponent);
    }
  }
}
