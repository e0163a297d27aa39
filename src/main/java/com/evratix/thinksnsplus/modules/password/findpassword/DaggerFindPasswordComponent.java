/*
 * Wires the find-password screen's dependencies. The builder collects a presenter module and an
 * app-level component, the constructor turns them into a chain of providers, and inject hands the
 * resulting presenter to an activity. Application and ServiceManager are fetched from the app
 * component through two small adapter providers, and both repositories are built on the same
 * ServiceManager provider. The presenter provider is wrapped in DoubleCheck, so every inject call
 * on one component instance receives the same presenter. build needs both inputs before any
 * injection can happen.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFindPasswordComponent implements FindPasswordComponent {
  private Provider<FindPasswordContract.View> view;

  private Provider<Application> Application;

  private Provider<ServiceManager> serviceManager;

  private Provider<BaseDynamicRepository> baseDynamicRepository;

  private Provider<PasswordRepository> passwordRepository;

  private Provider<FindPasswordPresenter> presenter;

  private DaggerFindPasswordComponent(FindPasswordPresenterModule module, AppComponent appComponent) {

    initialize(module, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory captures the provider fields passed to it at
   * that moment. serviceManager must exist before the two repositories, and all four inputs must
   * exist before presenter, or a null provider would be captured.
   */
  private void initialize(final FindPasswordPresenterModule module, final AppComponent appComponent) {
    this.view =FindPasswordPresenterModule_ProvideFindPasswordContractViewFactory.create(module);
    this.Application =new com_evratix_thinksnsplus_base_AppComponent_Application(appComponent);
    this.serviceManager =new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponent);
    this.baseDynamicRepository =BaseDynamicRepository_Factory.create(serviceManager);
    this.passwordRepository =PasswordRepository_Factory.create(serviceManager);
    // DoubleCheck caches the first presenter built, so later get() calls return that same instance
    // for this component's lifetime.
    this.presenter =DoubleCheck.provider(FindPasswordPresenter_Factory.create(view, Application, baseDynamicRepository, passwordRepository));

  }

  @Override
  public void inject(FindPasswordActivity activity) {
    injectFindPasswordActivity(activity);
  }


  @CanIgnoreReturnValue
  private FindPasswordActivity injectFindPasswordActivity(FindPasswordActivity instance) {
    // The first get() call builds the presenter, pulling the view, Application and both
    // repositories at that point rather than at build time.
    BaseActivity_MembersInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  public static final class Builder {
    private FindPasswordPresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(FindPasswordPresenterModule module) {
      // A null module is rejected immediately with a NullPointerException, before build is
      // reached.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FindPasswordComponent build() {
      // Throws IllegalStateException if module or appComponent was never set, naming the missing
      // type.
      Preconditions.checkBuilderRequirement(module, FindPasswordPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFindPasswordComponent(module, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Fails if the app component hands back null, so the repositories never receive a null
      // ServiceManager.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Same null check as the ServiceManager adapter, applied to the Application the presenter
      // receives.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }
}
