/*
 * Build goes through Builder, which needs both the presenter module and the app component and
 * fails in build if either is missing. inject constructs a UserRulePresenter from the module's
 * view, adds the application and a new BaseDynamicRepository over the app component's service
 * manager, and sets the presenter on the activity.
 */
package com.evratix.thinksnsplus.modules.register.rule;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Wires a UserRuleActivity: a new presenter over the module's view on every inject call.
 */
@DaggerGenerated
public final class DaggerUserRuleComponent implements UserRuleComponent {
  private final UserRulePresenterModule userRulePresenterModule;

  private final AppComponent appComponent;

  private DaggerUserRuleComponent(UserRulePresenterModule userRulePresenterModule, AppComponent appComponent) {
    this.userRulePresenterModule = userRulePresenterModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  private UserRulePresenter getUserRulePresenter() {
    // A null view from provideView fails here rather than inside the presenter.
    UserRulePresenter presenter = new UserRulePresenter(
        Preconditions.checkNotNullFromProvides(userRulePresenterModule.provideView()));
    // checkNotNullFromComponent throws if the app component returns a null application.
    BasePresenter_MembersInjector.injectApplication(
        presenter, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetupListeners(presenter);
    // The repository is created here for each presenter instead of being taken from the app
    // component.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(presenter,
        new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    return presenter;
  }

  @Override
  public void inject(UserRuleActivity activity) {
    injectUserRuleActivity(activity);
  }

  @CanIgnoreReturnValue
  private UserRuleActivity injectUserRuleActivity(UserRuleActivity activity) {
    // The presenter is set on the activity before inject returns.
    BaseActivity_MembersInjector.injectPresenter(activity, getUserRulePresenter());
    return activity;
  }

  public static final class Builder {
    private UserRulePresenterModule userRulePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder userRulePresenterModule(UserRulePresenterModule userRulePresenterModule) {
      // Passing null to a setter throws at once, before build.
      this.userRulePresenterModule = Preconditions.checkNotNull(userRulePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UserRuleComponent build() {
      // build throws if either setter was never called.
      Preconditions.checkBuilderRequirement(userRulePresenterModule, UserRulePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserRuleComponent(userRulePresenterModule, appComponent);
    }
  }
}
