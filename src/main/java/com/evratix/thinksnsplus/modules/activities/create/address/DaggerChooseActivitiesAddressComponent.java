package com.evratix.thinksnsplus.modules.activities.create.address;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component for the address screen. Nothing is scoped, so every injection builds a new presenter
 * and a new repository.
 */
@DaggerGenerated
public final class DaggerChooseActivitiesAddressComponent implements ChooseActivitiesAddressComponent {
  private final AppComponent appComponent;

  private final ChooseActivitiesAddressPresenterModule module;

  private DaggerChooseActivitiesAddressComponent(ChooseActivitiesAddressPresenterModule module,
      AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @CanIgnoreReturnValue
  private ChooseActivitiesAddressActivity injectActivity(ChooseActivitiesAddressActivity instance) {
    // The activity receives a new presenter on every inject call; calling inject twice replaces
    // the first presenter.
    BaseActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  private ChooseActivitiesAddressPresenter getPresenter() {
    // The view comes from the module's static provide method, so it is checked for null before the
    // presenter is constructed.
    return injectPresenter(ChooseActivitiesAddressPresenter_Factory.newInstance(ChooseActivitiesAddressPresenterModule_ProvideContractView$app_releaseFactory.provideContractView(module)));
  }

  @CanIgnoreReturnValue
  private ChooseActivitiesAddressPresenter injectPresenter(ChooseActivitiesAddressPresenter instance) {
    // Preconditions.e makes a null Application from the app component fail at once, with an error,
    // instead of being stored.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, provideBaseDynamicRepository());
    return instance;
  }

  private BaseDynamicRepository provideBaseDynamicRepository() {
    // A new repository is created for each presenter, wrapping the service manager that the app
    // component shares.
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  @Override
  public void inject(ChooseActivitiesAddressActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private ChooseActivitiesAddressPresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(ChooseActivitiesAddressPresenterModule module) {
      // A null module is rejected when it is passed in; the same holds for the app component
      // below.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChooseActivitiesAddressComponent build() {
      // Both the module and the app component are required; build throws if either setter was
      // never called.
      Preconditions.checkBuilderRequirement(module, ChooseActivitiesAddressPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChooseActivitiesAddressComponent(module, appComponent);
    }
  }
}
