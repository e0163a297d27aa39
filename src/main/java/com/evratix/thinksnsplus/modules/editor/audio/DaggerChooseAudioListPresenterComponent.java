/*
 * Wires a ChooseAudioListActivity to its presenter from two inputs: a
 * ChooseAudioListPresenterModule that supplies the contract view, and an AppComponent that
 * supplies the service manager and the Application. The Builder requires both inputs, and the
 * constructor links every provider once through initialize. inject fetches the presenter and
 * passes it to the base activity's presenter injector. Only the presenter provider is wrapped in
 * DoubleCheck, so one component always returns the same presenter. Apart from that presenter, the
 * wiring matches the editor component without its upload repository.
 */
package com.evratix.thinksnsplus.modules.editor.audio;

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
public final class DaggerChooseAudioListPresenterComponent implements ChooseAudioListPresenterComponent {
  private Provider<ChooseAudioListContract.View> contractViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ChooseAudioListPresenter> chooseAudioListPresenterProvider;

  private DaggerChooseAudioListPresenterComponent(
      ChooseAudioListPresenterModule chooseAudioListPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(chooseAudioListPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers have to be created in dependency order: the service manager adapter before the
   * repository factory that reads it, and the view, application and repository providers before
   * the presenter factory. Nothing is fetched until inject runs.
   */
  private void initialize(
      final ChooseAudioListPresenterModule chooseAudioListPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.contractViewProvider = ChooseAudioListPresenterModule_ProvideContractView$app_releaseFactory.create(chooseAudioListPresenterModuleParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck stores the first presenter the factory returns, so later activities injected
    // through this component share it.
    this.chooseAudioListPresenterProvider = DoubleCheck.provider(ChooseAudioListPresenter_Factory.create(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider));
  }

  @Override
  public void inject(ChooseAudioListActivity activity) {
    injectChooseAudioListActivity(activity);
  }

  @CanIgnoreReturnValue
  private ChooseAudioListActivity injectChooseAudioListActivity(ChooseAudioListActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, chooseAudioListPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null right away and build() rejects any input that was never set, so a
   * missing module or app component fails before any provider is linked.
   */
  public static final class Builder {
    private ChooseAudioListPresenterModule chooseAudioListPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder chooseAudioListPresenterModule(
        ChooseAudioListPresenterModule chooseAudioListPresenterModule) {
      this.chooseAudioListPresenterModule = Preconditions.checkNotNull(chooseAudioListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChooseAudioListPresenterComponent build() {
      Preconditions.checkBuilderRequirement(chooseAudioListPresenterModule, ChooseAudioListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChooseAudioListPresenterComponent(chooseAudioListPresenterModule, appComponent);
    }
  }

  /**
   * Each get() calls serviceManager() on the app component again rather than keeping the result,
   * and throws if that returns null.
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
   * Like the service manager adapter but for Application(), with the same null check on every
   * get().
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
