/*
 * Connects a CreateActivitiesActivity to a newly built CreateActivitiesPresenter on every inject
 * call. The builder takes a presenter module for the view and an AppComponent that supplies the
 * Application and the service manager. buildPresenter constructs the presenter, and
 * injectPresenter then fills its base members and three repositories. No scoping is applied, so
 * each inject creates a new presenter and three new repositories, and each repository makes its
 * own serviceManager call.
 */
package com.evratix.thinksnsplus.modules.activities.create;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCreateActivitiesComponent implements CreateActivitiesComponent {
  private final CreateActivitiesPresenterModule presenterModule;

  private final AppComponent appComponent;

  /**
   * Each call creates a new repository. A null service manager throws NullPointerException before
   * the repository is built.
   */
  private ActivitiesRepository createActivitiesRepository() {
    return new ActivitiesRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private BaseDynamicRepository createDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Presenter construction and field injection are chained so that the activity never receives a
   * presenter with empty repository fields.
   */
  private CreateActivitiesPresenter buildPresenter() {
    return injectPresenter(CreateActivitiesPresenter_Factory.newInstance(CreateActivitiesPresenterModule_ProvideContractView$app_releaseFactory.provideContractView(presenterModule)));
  }

  @CanIgnoreReturnValue
  private CreateActivitiesActivity injectActivity(CreateActivitiesActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, buildPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CreateActivitiesPresenter injectPresenter(CreateActivitiesPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createDynamicRepository());
    // The three create methods each call appComponent.serviceManager() separately. Whether they
    // share one manager depends on what AppComponent returns.
    CreateActivitiesPresenter_MembersInjector.injectMUpLoadRepository(instance, createUpLoadRepository());
    CreateActivitiesPresenter_MembersInjector.injectMActivitiesRepository(instance, createActivitiesRepository());
    return instance;
  }

  private UpLoadRepository createUpLoadRepository() {
    return new UpLoadRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  @Override
  public void inject(CreateActivitiesActivity activity) {
    injectActivity(activity);
  }

  private DaggerCreateActivitiesComponent(CreateActivitiesPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static final class Builder {
    private CreateActivitiesPresenterModule module;

    private AppComponent component;

    private Builder() {
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public CreateActivitiesComponent build() {
      // The module and the component are both required, and a missing one throws
      // IllegalStateException naming the missing class. Setters can be called in any order before
      // build.
      Preconditions.checkBuilderRequirement(module, CreateActivitiesPresenterModule.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerCreateActivitiesComponent(module, component);
    }

    /**
     * Rejects null right away with NullPointerException, so build only fails when this setter was
     * never called.
     */
    public Builder setPresenterModule(CreateActivitiesPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
