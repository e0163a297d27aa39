/*
 * Wires a TSEditorActivity to its presenter by combining two inputs: a TSEditorPresenterModule
 * that supplies the contract view, and an AppComponent that supplies the service manager and the
 * Application. The Builder collects both inputs and build() refuses to go on if either is missing.
 * The constructor links all providers once in initialize, and inject then asks the presenter
 * provider for an instance and hands it to the activity. Only the presenter provider is wrapped in
 * DoubleCheck, so every activity injected through one component gets the same presenter, while the
 * repository providers are not wrapped here.
 */
package com.evratix.thinksnsplus.modules.editor;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerTSEditorPresenterComponent implements TSEditorPresenterComponent {
  private Provider<TSEditorContract.View> contractViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<TSEditorPresenter> tSEditorPresenterProvider;

  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  private DaggerTSEditorPresenterComponent(TSEditorPresenterModule tSEditorPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(tSEditorPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider is built from earlier ones: serviceManagerProvider must
   * exist before both repository factories, and the view, application and repository providers
   * must all exist before the presenter factory. No object is created yet; the first real get()
   * happens at injection time.
   */
  private void initialize(final TSEditorPresenterModule tSEditorPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.contractViewProvider = TSEditorPresenterModule_ProvideContractView$app_releaseFactory.create(tSEditorPresenterModuleParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck keeps the first presenter it creates, so later get() calls on this component
    // return that same instance instead of running the factory again.
    this.tSEditorPresenterProvider = DoubleCheck.provider(TSEditorPresenter_Factory.create(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider));
  }

  @Override
  public void inject(TSEditorActivity activity) {
    injectTSEditorActivity(activity);
  }

  @CanIgnoreReturnValue
  private TSEditorActivity injectTSEditorActivity(TSEditorActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, tSEditorPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters throw on null and build() throws for any input that was never set, so a component
   * can exist only with a module and an app component.
   */
  public static final class Builder {
    private TSEditorPresenterModule tSEditorPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder tSEditorPresenterModule(TSEditorPresenterModule tSEditorPresenterModule) {
      this.tSEditorPresenterModule = Preconditions.checkNotNull(tSEditorPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TSEditorPresenterComponent build() {
      Preconditions.checkBuilderRequirement(tSEditorPresenterModule, TSEditorPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTSEditorPresenterComponent(tSEditorPresenterModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.serviceManager() to a Provider; each get() calls the app component again,
   * and a null result throws, so callers never receive null.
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
   * Works like the service manager adapter but for Application(), with the same null check on
   * every get().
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
