/*
 * Wires a UsersCardFragment to a newly built UsersCardPresenter using Dagger. A caller sets a
 * UsersCardPresenterModule and an AppComponent on the Builder, calls build, then inject. inject
 * constructs the presenter from the module's contract view, fills in its application, setup step
 * and BaseDynamicRepository, and stores the presenter in the fragment. Nothing is cached, so each
 * inject call yields a new presenter and a new repository.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUsersCardComponent implements UsersCardComponent {
  // Supplies the contract view for the presenter's constructor; the builder checks guarantee it is
  // non-null once build succeeds.
  private final UsersCardPresenterModule presenterModule;

  // Supplies the Application and the service manager; each access is null-checked, so a null from
  // it fails with NullPointerException at inject time, not at build.
  private final AppComponent appComponent;

  private DaggerUsersCardComponent(UsersCardPresenterModule presenterModuleParam, AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  // Wraps the service manager in a new repository on every call; no repository is shared between
  // injections.
  private BaseDynamicRepository provideBaseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  @CanIgnoreReturnValue
  private UsersCardPresenter injectPresenter(UsersCardPresenter instance) {
    // The application is set before injectSetup runs and the repository after it, the same order
    // that UsersCardPresenter_Factory and UsersCardPresenter_MembersInjector follow.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, provideBaseDynamicRepository());
    return instance;
  }

  private UsersCardPresenter createPresenter() {
    return injectPresenter(UsersCardPresenter_Factory.newInstance(UsersCardPresenterModule_ProvideContractViewFactory.provideContractView(presenterModule)));
  }

  @CanIgnoreReturnValue
  private UsersCardFragment injectFragment(UsersCardFragment instance) {
    UsersCardFragment_MembersInjector.injectUsersCardPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(UsersCardFragment usersCardFragment) {
    injectFragment(usersCardFragment);
  }

  public static final class Builder {
    private UsersCardPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setPresenterModule(UsersCardPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if a setter was never called; the
     * setters themselves already reject null with NullPointerException.
     */
    public UsersCardComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, UsersCardPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUsersCardComponent(presenterModule, appComponent);
    }
  }
}
