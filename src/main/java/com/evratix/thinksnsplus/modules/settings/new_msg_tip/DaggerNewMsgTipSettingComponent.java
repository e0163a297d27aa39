/*
 * Connects a NewMsgTipSettingActivity to a presenter. inject(activity) builds a presenter from the
 * view held by the supplied module, sets the Application on it, runs the setup step and attaches a
 * BaseDynamicRepository backed by the AppComponent's service manager, then hands the presenter to
 * the activity. Nothing is cached, so each inject call creates a new presenter and a new
 * repository. Instances come only from Builder, which checks that both the module and the
 * AppComponent were supplied.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerNewMsgTipSettingComponent implements NewMsgTipSettingComponent {
  private final NewMsgTipSettingPresenterModule presenterModule;

  private final AppComponent appComponent;

  /**
   * Called once per presenter, so each presenter gets its own repository. A null service manager
   * from the AppComponent raises a NullPointerException here, not later inside the repository.
   */
  private BaseDynamicRepository createBaseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public static Builder builder() {
    return new Builder();
  }

  @CanIgnoreReturnValue
  private NewMsgTipSettingActivity injectActivity(NewMsgTipSettingActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private NewMsgTipSettingPresenter injectPresenter(NewMsgTipSettingPresenter instance) {
    // Keep this order. The Application is set before the setup step runs, so setup already has it.
    // The repository is attached last.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createBaseDynamicRepository());
    return instance;
  }

  private NewMsgTipSettingPresenter createPresenter() {
    // The module's view is the constructor argument. provideContractView throws a
    // NullPointerException if the module holds a null view, so the failure shows up at inject
    // time.
    return injectPresenter(NewMsgTipSettingPresenter_Factory.newInstance(NewMsgTipSettingPresenterModule_ProvideContractViewFactory.provideContractView(presenterModule)));
  }

  @Override
  public void inject(NewMsgTipSettingActivity activity) {
    injectActivity(activity);
  }

  private DaggerNewMsgTipSettingComponent(NewMsgTipSettingPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;

  }

  public static final class Builder {
    private NewMsgTipSettingPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setPresenterModule(NewMsgTipSettingPresenterModule presenterModuleParam) {
      // Null is rejected as soon as it is passed in, not when build() runs.
      this.presenterModule = Preconditions.checkNotNull(presenterModuleParam);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public NewMsgTipSettingComponent build() {
      // Throws an IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(presenterModule, NewMsgTipSettingPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewMsgTipSettingComponent(presenterModule, appComponent);
    }
  }
}
