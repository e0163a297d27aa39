/*
 * Wires the users screen's presenter without any stored providers. Each inject() call builds a new
 * UsersContainerPresenter through its constructor, then sets its application, injected methods,
 * base repository and advert DAO. Dependencies come from the module given to the Builder and from
 * AppComponent, and build() checks that both were supplied. Because nothing is cached, two
 * activities injected from one component get separate presenters, repositories and DAOs.
 */
package com.evratix.thinksnsplus.modules.users.container;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerUsersContainerComponent implements UsersContainerComponent {
  private final UsersContainerPresenterModule usersContainerPresenterModule;

  private final AppComponent appComponent;

  private DaggerUsersContainerComponent(
      UsersContainerPresenterModule usersContainerPresenterModuleParam,
      AppComponent appComponentParam) {
    this.usersContainerPresenterModule = usersContainerPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh DAO on each call. If AppComponent returns a null application,
   * checkNotNullFromComponent throws.
   */
  private AllAdvertListBeanGreenDaoImpl allAdvertListBeanGreenDaoImpl() {
    return new AllAdvertListBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private BaseDynamicRepository baseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  /**
   * Constructs the presenter with the module's view through the static factory methods, without a
   * Factory object, then applies member injection as a separate step.
   */
  private UsersContainerPresenter usersContainerPresenter() {
    return injectUsersContainerPresenter(UsersContainerPresenter_Factory.newInstance(UsersContainerPresenterModule_ProvideContractViewFactory.provideContractView(usersContainerPresenterModule)));
  }

  @Override
  public void inject(UsersActivity usersActivity) {
    injectUsersActivity(usersActivity);
  }

  @CanIgnoreReturnValue
  private UsersContainerPresenter injectUsersContainerPresenter(UsersContainerPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    // The application is set before injectMethods runs, so anything those injected methods read
    // from the application field is already in place.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepository());
    UsersContainerPresenter_MembersInjector.injectMAllAdvertListBeanGreenDao(instance, allAdvertListBeanGreenDaoImpl());
    return instance;
  }

  @CanIgnoreReturnValue
  private UsersActivity injectUsersActivity(UsersActivity instance) {
    // Each call passes a newly built presenter, so re-injecting an activity replaces its presenter
    // instead of reusing the old one.
    BaseActivity_MembersInjector.injectPresenter(instance, usersContainerPresenter());
    return instance;
  }

  public static final class Builder {
    private UsersContainerPresenterModule usersContainerPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder usersContainerPresenterModule(
        UsersContainerPresenterModule usersContainerPresenterModule) {
      this.usersContainerPresenterModule = Preconditions.checkNotNull(usersContainerPresenterModule);
      return this;
    }

    /**
     * Both the module and AppComponent must have been set, otherwise checkBuilderRequirement
     * throws before the component exists.
     */
    public UsersContainerComponent build() {
      Preconditions.checkBuilderRequirement(usersContainerPresenterModule, UsersContainerPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUsersContainerComponent(usersContainerPresenterModule, appComponent);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
