/*
 * Wires a DynamicVideoListPresenter into a DynamicVideoListActivity using two inputs: a
 * DynamicVideoListPresenterModule, which supplies the contract view, and an AppComponent, which
 * supplies the Application and ServiceManager. The Builder collects both inputs, rejects nulls and
 * will not build unless both are set. The constructor then runs initialize once to chain the
 * providers. The ServiceManager feeds the repository factory, and the view, Application and
 * repository feed the presenter factory. The presenter provider is wrapped in DoubleCheck, so one
 * component creates one presenter and hands that same object to every inject call.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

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
public final class DaggerDynamicVideoListPresenterComponent implements DynamicVideoListPresenterComponent {
  private Provider<DynamicVideoListContract.View> contractView;

  private Provider<Application> application;

  private Provider<ServiceManager> serviceManager;

  private Provider<BaseDynamicRepository> baseDynamicRepository;

  /**
   * DoubleCheck caches this provider, so every get() on this component returns the same presenter.
   * The other provider fields are not cached, so each of their get() calls goes back to its
   * factory or to AppComponent.
   */
  private Provider<DynamicVideoListPresenter> dynamicVideoListPresenter;

  private DaggerDynamicVideoListPresenterComponent(DynamicVideoListPresenterModule dynamicVideoListPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(dynamicVideoListPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final DynamicVideoListPresenterModule dynamicVideoListPresenterModuleParam,
      final AppComponent appComponentParam) {
    // Each provider is assigned before it is passed on: serviceManager before
    // baseDynamicRepository, and the first three before the presenter factory. create captures the
    // field value at that moment, so a reordering would capture null and fail only later, with a
    // NullPointerException at get().
    this.contractView = DynamicVideoListPresenterModule_ProvideContractView$app_releaseFactory.create(dynamicVideoListPresenterModuleParam);

    // The adapter keeps only the AppComponent and asks it for the Application on each get(), not
    // once here.
    this.application = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);

    this.serviceManager = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);

    this.baseDynamicRepository = BaseDynamicRepository_Factory.create(serviceManager);

    this.dynamicVideoListPresenter = DoubleCheck.provider(DynamicVideoListPresenter_Factory.create(contractView, application, baseDynamicRepository));
  }

  @Override
  public void inject(DynamicVideoListActivity dynamicVideoListActivity) {
    // The presenter was built with the view from the module, not with the activity passed here.
    // Later injections, even into another activity, receive that same presenter.
    injectDynamicVideoListActivity(dynamicVideoListActivity);
  }

  @CanIgnoreReturnValue
  private DynamicVideoListActivity injectDynamicVideoListActivity(
      DynamicVideoListActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, dynamicVideoListPresenter.get());
    return instance;
  }

  public static final class Builder {
    private DynamicVideoListPresenterModule dynamicVideoListPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(DynamicVideoListPresenterModule dynamicVideoListPresenterModule) {
      this.dynamicVideoListPresenterModule = dagger.internal.Preconditions.checkNotNull(dynamicVideoListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If presenterModule or appComponent was never called, this throws IllegalStateException
     * naming the missing class. Null arguments were already rejected by the setters with
     * NullPointerException.
     */
    public DynamicVideoListPresenterComponent build() {
      Preconditions.checkBuilderRequirement(dynamicVideoListPresenterModule, DynamicVideoListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDynamicVideoListPresenterComponent(dynamicVideoListPresenterModule, appComponent);
    }
  }

  /**
   * Calls AppComponent.Application() on every get() and throws NullPointerException if the
   * component returns null.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  /**
   * Works like the Application adapter, but for AppComponent.serviceManager().
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
