/*
 * Assembles what the draft-box screen needs and puts the presenter into DraftBoxNewuiAct. Builder
 * collects the presenter module and the app-wide AppComponent, and build passes them to
 * initialize, which chains providers together. The view comes from the module, and Application and
 * ServiceManager come from AppComponent. A BaseDynamicRepository is built from the ServiceManager,
 * and all three feed the presenter factory. inject then writes the presenter into the activity's
 * mPresenter field.
 */
package com.evratix.thinksnsplus.modules.draftbox.newui;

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
public final class DaggerDraftBoxNewuiComponent implements DraftBoxNewuiComponent {
  private Provider<DraftBoxNewuiContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<DraftBoxNewuiPresenter> presenterProvider;

  /**
   * Private, so the only way in is Builder.build, which has already checked both arguments.
   */
  private DaggerDraftBoxNewuiComponent(DraftBoxNewuiPresenterModule draftBoxNewuiPresenterModuleParam, AppComponent appComponentParam) {

    initialize(draftBoxNewuiPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before the one that consumes it, so the repository
   * factory gets a non-null serviceManagerProvider and the presenter factory gets all three of its
   * inputs.
   */
  private void initialize(final DraftBoxNewuiPresenterModule draftBoxNewuiPresenterModuleParam, final AppComponent appComponentParam){
    this.viewProvider = DraftBoxNewuiPresenterModule_ProvidesDraftBoxNewuiContractViewFactory.create(draftBoxNewuiPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck creates the presenter on the first get and returns that same instance
    // afterwards, so repeated inject calls on one component share one presenter.
    this.presenterProvider = DoubleCheck.provider(DraftBoxNewuiPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider));
  }

  @CanIgnoreReturnValue
  private DraftBoxNewuiAct injectMembers(DraftBoxNewuiAct instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(DraftBoxNewuiAct activity) {
    injectMembers(activity);
  }

  /**
   * Both parts are required: each setter throws NullPointerException on null, and build throws
   * IllegalStateException if either was never set.
   */
  public static final class Builder {
    private DraftBoxNewuiPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(DraftBoxNewuiPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DraftBoxNewuiComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, DraftBoxNewuiPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDraftBoxNewuiComponent(presenterModule, appComponent);
    }
  }

  /**
   * Reads ServiceManager from AppComponent on every get and fails with NullPointerException if
   * AppComponent returns null.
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
   * Same pattern as above, for the Application.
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
