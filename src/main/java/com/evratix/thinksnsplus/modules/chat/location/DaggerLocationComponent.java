/*
 * Gives each LocationActivity passed to inject a newly built LocationPresenter. The Builder must
 * receive both a LocationPresenterModule and an AppComponent before build. An inject call runs
 * inject → injectLocationActivity → createLocationPresenter. That path builds the presenter around
 * the view supplied by the module, then fills its members from the app component. Nothing is
 * cached, so every injection creates a new presenter and a new BaseDynamicRepository.
 */
package com.evratix.thinksnsplus.modules.chat.location;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerLocationComponent implements LocationComponent {
  /**
   * Supplies the LocationContract.View that is passed to the presenter's constructor.
   */
  private final LocationPresenterModule locationPresenterModule;

  /**
   * Queried for the application and service manager on every injection rather than once at build
   * time.
   */
  private final AppComponent appComponent;

  private BaseDynamicRepository createBaseDynamicRepository() {
    // checkNotNullFromComponent throws NullPointerException if the app component returns a null
    // service manager.
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private LocationPresenter createLocationPresenter() {
    // The presenter is constructed with its view first, and its inherited members are set on that
    // constructed instance afterwards.
    return injectLocationPresenter(LocationPresenter_Factory.newInstance(LocationPresenterModule_ProvideCircleLocationContractViewFactory.provideCircleLocationContractView(locationPresenterModule)));
  }

  public static Builder builder() {
    return new Builder();
  }

  @CanIgnoreReturnValue
  private LocationActivity injectLocationActivity(LocationActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, createLocationPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LocationPresenter injectLocationPresenter(LocationPresenter instance) {
    // The application is set first, then injectMethod runs, then the repository is set;
    // LocationPresenter_Factory.get and LocationPresenter_MembersInjector use this same order.
    BasePresenter_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectMethod(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(
        instance, createBaseDynamicRepository());
    return instance;
  }

  @Override
  public void inject(LocationActivity activity) {
    injectLocationActivity(activity);
  }

  /**
   * Reached only through Builder.build, which has already rejected a missing module or component.
   */
  private DaggerLocationComponent(LocationPresenterModule locationPresenterModuleParam,
      AppComponent appComponentParam) {
    this.locationPresenterModule = locationPresenterModuleParam;
    this.appComponent = appComponentParam;

  }

  public static final class Builder {
    private LocationPresenterModule locationPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected here at the call site rather than later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LocationComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class whose setter was
      // never called.
      Preconditions.checkBuilderRequirement(locationPresenterModule, LocationPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLocationComponent(locationPresenterModule, appComponent);
    }

    /**
     * The setters can be called in any order, since build reads both fields only at the end.
     */
    public Builder locationPresenterModule(LocationPresenterModule locationPresenterModule) {
      this.locationPresenterModule = Preconditions.checkNotNull(locationPresenterModule);
      return this;
    }
  }
}
