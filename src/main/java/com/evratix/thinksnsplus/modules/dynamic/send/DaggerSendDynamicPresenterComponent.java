/*
 * Wires a SendDynamicPresenter into a SendDynamicActivity using two inputs: a
 * SendDynamicPresenterModule, which supplies the contract view, and an AppComponent, which
 * supplies the ServiceManager and Application. The Builder requires both inputs before build(),
 * and the constructor runs initialize once to connect the providers. The ServiceManager feeds the
 * repository factory, the Application feeds the SendDynamicDataBeanV2GreenDaoImpl factory, and all
 * five providers feed the presenter factory. Only the presenter provider is wrapped in
 * DoubleCheck, so every inject call on one component shares one presenter.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerSendDynamicPresenterComponent implements SendDynamicPresenterComponent {
  private Provider<SendDynamicContract.View> contractView;

  private Provider<ServiceManager> serviceManager;

  private Provider<Application> application;

  private Provider<BaseDynamicRepository> baseDynamicRepository;

  /**
   * Built from the Application provider alone and not cached. It reaches the presenter only as an
   * argument to the presenter factory.
   */
  private Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataProvider;

  private Provider<SendDynamicPresenter> sendDynamicPresenter;

  private DaggerSendDynamicPresenterComponent(
      SendDynamicPresenterModule sendDynamicPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(sendDynamicPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SendDynamicPresenterModule sendDynamicPresenterModuleParam,
      final AppComponent appComponentParam) {
    // The providers are assigned in dependency order. serviceManager and application must be set
    // before the repository and local-store factories capture them, and all five before the
    // presenter factory. Otherwise a factory would hold null and throw NullPointerException only
    // when get() runs.
    this.contractView = SendDynamicPresenterModule_ProvideSendDynamicContractViewFactory.create(sendDynamicPresenterModuleParam);

    this.serviceManager = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);

    this.application = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);

    this.baseDynamicRepository = BaseDynamicRepository_Factory.create(serviceManager);

    this.sendDynamicDataProvider = SendDynamicDataBeanV2GreenDaoImpl_Factory.create(application);

    // The presenter receives the ServiceManager provider directly, in addition to the repository
    // that was built from the same provider.
    this.sendDynamicPresenter = DoubleCheck.provider(SendDynamicPresenter_Factory.create(contractView, serviceManager, application, baseDynamicRepository, sendDynamicDataProvider));
  }

  @Override
  public void inject(SendDynamicActivity sendDynamicActivity) {
    injectSendDynamicActivity(sendDynamicActivity);
  }

  @CanIgnoreReturnValue
  private SendDynamicActivity injectSendDynamicActivity(SendDynamicActivity instance) {
    // The presenter holds the view supplied by the module, not this activity. Repeated injections
    // receive the same presenter object.
    BaseActivity_MembersInjector.injectPresenter(instance, sendDynamicPresenter.get());
    return instance;
  }

  public static final class Builder {
    private SendDynamicPresenterModule sendDynamicPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(SendDynamicPresenterModule sendDynamicPresenterModule) {
      this.sendDynamicPresenterModule = dagger.internal.Preconditions.checkNotNull(sendDynamicPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called. The
     * setters themselves throw NullPointerException on a null argument.
     */
    public SendDynamicPresenterComponent build() {
      Preconditions.checkBuilderRequirement(sendDynamicPresenterModule, SendDynamicPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSendDynamicPresenterComponent(sendDynamicPresenterModule, appComponent);
    }
  }

  /**
   * Calls AppComponent.serviceManager() on every get() and throws NullPointerException when it
   * returns null.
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

  /**
   * Calls AppComponent.Application() on every get(), with the same null check as the
   * serviceManager adapter.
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
}
