/*
 * Assembles the object graph for the new-style send-dynamic screen and injects its presenter into
 * SendDynamicNewuiAct. The Builder collects a SendDynamicNewuiPresenterModule and an AppComponent;
 * build() passes them to initialize(), which chains providers from the application-level services
 * up to one memoized presenter. inject() then resolves that presenter and stores it on the
 * activity through the base-activity members injector.
 */
package com.evratix.thinksnsplus.modules.dynamic.send.newui;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerSendDynamicNewuiComponent implements SendDynamicNewuiComponent {
  /**
   * Supplies the contract view held by the presenter module; the activity hands its container
   * fragment to that module.
   */
  private Provider<SendDynamicNewuiContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  private Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanGreenDaoProvider;

  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  private Provider<SendDynamicNewuiPresenter> presenterProvider;

  /**
   * Private so that instances come only from Builder.build(), which has already checked that both
   * dependencies are non-null.
   */
  private DaggerSendDynamicNewuiComponent(SendDynamicNewuiPresenterModule presenterModule, AppComponent appComponent) {
    initialize(presenterModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from providers assigned above it, so the application and
   * ServiceManager adapters come before the repositories, and the presenter comes last.
   */
  private void initialize(SendDynamicNewuiPresenterModule presenterModule, AppComponent appComponent) {
    this.viewProvider =
        SendDynamicNewuiPresenterModule_ProvideSendDynamicNewuiContractViewFactory.create(
            presenterModule);
    this.applicationProvider =
        new com_evratix_thinksnsplus_base_AppComponent_Application(appComponent);
    this.serviceManagerProvider =
        new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponent);
    // The two repositories and UpLoadRepository all read the same ServiceManager provider; the
    // local draft DAO reads only the Application provider.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.baseCircleRepositoryProvider =
        BaseCircleRepository_Factory.create(serviceManagerProvider);
    this.sendDynamicDataBeanGreenDaoProvider =
        SendDynamicDataBeanV2GreenDaoImpl_Factory.create(applicationProvider);
    this.upLoadRepositoryProvider =
        UpLoadRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck memoizes, so the first get() builds the presenter and every later get() on this
    // component returns that same instance.
    this.presenterProvider =
        DoubleCheck.provider(
            SendDynamicNewuiPresenter_Factory.create(
                viewProvider,
                applicationProvider,
                baseDynamicRepositoryProvider,
                baseCircleRepositoryProvider,
                sendDynamicDataBeanGreenDaoProvider,
                upLoadRepositoryProvider));
  }

  @CanIgnoreReturnValue
  private SendDynamicNewuiAct injectSendDynamicNewuiAct(SendDynamicNewuiAct instance) {
    // Assigns the presenter to the activity's presenter field; the cast matches the activity's
    // generic presenter type.
    BaseActivity_MembersInjector.injectPresenter(
        instance, (SendDynamicNewuiPresenter) presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SendDynamicNewuiAct sendDynamicNewuiAct) {
    injectSendDynamicNewuiAct(sendDynamicNewuiAct);
  }

  /**
   * Both setters are required; calling build() without either one throws instead of producing a
   * half-wired component.
   */
  public static final class Builder {
    private SendDynamicNewuiPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder presenterModule(SendDynamicNewuiPresenterModule presenterModule) {
      // Passing null fails here at once, rather than later during injection.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SendDynamicNewuiComponent build() {
      // Throws IllegalStateException naming the missing module class if presenterModule() was
      // never called.
      Preconditions.checkBuilderRequirement(presenterModule, SendDynamicNewuiPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSendDynamicNewuiComponent(presenterModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.serviceManager() to a Provider, and calls through to the app component on
   * every get().
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager
      implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Throws NullPointerException if the app component returns null, so the repositories never
      // receive a null ServiceManager.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application
      implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Same null check for the Application that the draft DAO and presenter receive.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }
}
