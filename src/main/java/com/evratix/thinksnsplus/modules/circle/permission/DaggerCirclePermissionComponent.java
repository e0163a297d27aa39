/*
 * Wires a CirclePermissionPresenter into a PermissionFragment. The Builder needs both a
 * CirclePermissionPresenterModule and an AppComponent before build() will create the component. On
 * inject, the component asks the module for the view and constructs the presenter. It then fills
 * the application, setup hook, dynamic repository and circle repository in that order and sets the
 * presenter on the fragment. No instance is cached, so each inject call creates a new presenter
 * and new repositories.
 */
package com.evratix.thinksnsplus.modules.circle.permission;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCirclePermissionComponent implements CirclePermissionComponent {
  private final CirclePermissionPresenterModule presenterModule;

  private final AppComponent appComponent;

  private DaggerCirclePermissionComponent(CirclePermissionPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;

  }

  /**
   * Built on the app component's service manager; a null from serviceManager() throws here.
   */
  private BaseCircleRepository provideCircleRepository() {
    return new BaseCircleRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private BaseDynamicRepository provideDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public static Builder builder() {
    return new Builder();
  }

  private CirclePermissionPresenter providePresenter() {
    // provideView throws if the module hands back a null view, so a module built without a view
    // fails at this point.
    return injectPresenter(CirclePermissionPresenter_Factory.newInstance(CirclePermissionPresenterModule_ProvideViewFactory.provideView(presenterModule)));
  }

  @CanIgnoreReturnValue
  private CirclePermissionPresenter injectPresenter(CirclePermissionPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, provideDynamicRepository());
    // Unlike the circle list presenter, this presenter receives its circle repository as a field
    // rather than as a constructor argument.
    CirclePermissionPresenter_MembersInjector.injectCircleRepository(instance, provideCircleRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private PermissionFragment injectPermissionFragment(PermissionFragment instance) {
    PermissionFragment_MembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  @Override
  public void inject(PermissionFragment fragment) {
    injectPermissionFragment(fragment);
  }

  public static final class Builder {
    private CirclePermissionPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setPresenterModule(CirclePermissionPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped; a null passed to a setter has
     * already thrown NullPointerException there.
     */
    public CirclePermissionComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, CirclePermissionPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCirclePermissionComponent(presenterModule, appComponent);
    }
  }
}
