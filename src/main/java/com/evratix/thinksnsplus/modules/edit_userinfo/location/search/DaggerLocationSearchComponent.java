/*
 * Builds and injects the presenter for LocationSearchActivity. The Builder collects the presenter
 * module and the app component, and build rejects a missing one. Each inject call creates a fresh
 * presenter over the module's view, fills its members from three providers, and hands it to the
 * activity.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Wires a LocationSearchActivity: a new presenter over the module's view, its members set by
 * LocationSearchPresenter_MembersInjector (the app's system repository).
 */
@DaggerGenerated
public final class DaggerLocationSearchComponent implements LocationSearchComponent {
  private final LocationSearchPresenterModule locationSearchPresenterModule;

  private final AppComponent appComponent;

  /**
   * Private, so the only way in is builder().build(), which has already checked that both
   * arguments are present.
   */
  private DaggerLocationSearchComponent(LocationSearchPresenterModule locationSearchPresenterModule, AppComponent appComponent) {
    this.locationSearchPresenterModule = locationSearchPresenterModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LocationSearchActivity activity) {
    // A new presenter is created on every inject call; nothing here caches it between calls.
    LocationSearchPresenter presenter = new LocationSearchPresenter(
        Preconditions.checkNotNullFromProvides(locationSearchPresenterModule.provideLocationSearchContractView()));
    // The members injector calls these lambdas, not their results. A new BaseDynamicRepository is
    // built around the component's service manager for this presenter, while the system repository
    // is taken from the application context rather than from appComponent.
    LocationSearchPresenter_MembersInjector.create(
        () -> Preconditions.checkNotNullFromComponent(appComponent.Application()),
        () -> new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())),
        () -> com.evratix.thinksnsplus.base.AppApplication.getContext().getSystemRepository()).injectMembers(presenter);
    // The presenter reaches the activity only at this point, after all of its members are set.
    BaseActivity_MembersInjector.injectPresenter(activity, presenter);
  }

  public static final class Builder {
    private LocationSearchPresenterModule locationSearchPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder locationSearchPresenterModule(LocationSearchPresenterModule locationSearchPresenterModule) {
      // checkNotNull throws on null right away, so a null module is caught at the setter rather
      // than at build.
      this.locationSearchPresenterModule = Preconditions.checkNotNull(locationSearchPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LocationSearchComponent build() {
      // checkBuilderRequirement throws if its setter was never called. Both the module and the app
      // component are required.
      Preconditions.checkBuilderRequirement(locationSearchPresenterModule, LocationSearchPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLocationSearchComponent(locationSearchPresenterModule, appComponent);
    }
  }
}
