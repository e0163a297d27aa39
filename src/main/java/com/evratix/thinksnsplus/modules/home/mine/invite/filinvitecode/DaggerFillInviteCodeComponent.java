/*
 * Wires a FillInviteCodeActivity to its presenter. The Builder collects a
 * FillInviteCodePresenterModule and an AppComponent, and build() checks both before handing them
 * to initialize(). initialize() chains providers: the module supplies the contract view, the
 * AppComponent supplies the Application and ServiceManager through two small adapter classes, the
 * ServiceManager feeds a BaseDynamicRepository factory, and those three feed the presenter
 * factory. inject() then pulls the presenter and stores it in the activity, so nothing is resolved
 * until the first injection.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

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
public final class DaggerFillInviteCodeComponent implements FillInviteCodeComponent {
  private Provider<FillInviteCodeContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<FillInviteCodePresenter> fillInviteCodePresenterProvider;

  /**
   * Private: only Builder.build() creates a component, after it has rejected a missing module or
   * AppComponent.
   */
  private DaggerFillInviteCodeComponent(FillInviteCodePresenterModule fillInviteCodePresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(fillInviteCodePresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FillInviteCodePresenterModule fillInviteCodePresenterModuleParam,
      final AppComponent appComponentParam) {
    // Not cached: each get() asks the module for its view again.
    this.viewProvider = FillInviteCodePresenterModule_ProvideContractViewFactory.create(fillInviteCodePresenterModuleParam);

    // The adapters keep the AppComponent and look up their values only when get() is called.
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);

    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);

    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // DoubleCheck memoizes the factory, so the first get() builds one presenter and every later
    // get() on this component returns it, even across repeated inject() calls; its view,
    // Application and repository are resolved once per component.
    this.fillInviteCodePresenterProvider = DoubleCheck.provider(FillInviteCodePresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider));


  }

  @Override
  public void inject(FillInviteCodeActivity activity) {
    injectFillInviteCodeActivity(activity);
  }

  @CanIgnoreReturnValue
  private FillInviteCodeActivity injectFillInviteCodeActivity(
      FillInviteCodeActivity instance) {
    // Sets the presenter field declared on the base activity type; the first call here is what
    // triggers the whole provider chain.
    BaseActivity_MembersInjector.injectMPresenter(instance, fillInviteCodePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FillInviteCodePresenterModule fillInviteCodePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder fillInviteCodePresenterModule(
        FillInviteCodePresenterModule fillInviteCodePresenterModuleParam) {
      // Rejects null at once with a NullPointerException rather than waiting for build().
      this.fillInviteCodePresenterModule = Preconditions.checkNotNull(fillInviteCodePresenterModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public FillInviteCodeComponent build() {
      // build() throws IllegalStateException naming the class of any input whose setter was never
      // called; both inputs are required.
      Preconditions.checkBuilderRequirement(fillInviteCodePresenterModule, FillInviteCodePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFillInviteCodeComponent(fillInviteCodePresenterModule, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements javax.inject.Provider<android.app.Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public android.app.Application get() {
      // A null Application from the AppComponent throws a NullPointerException here instead of
      // reaching the presenter.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements javax.inject.Provider<com.evratix.thinksnsplus.data.source.remote.ServiceManager> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.evratix.thinksnsplus.data.source.remote.ServiceManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
