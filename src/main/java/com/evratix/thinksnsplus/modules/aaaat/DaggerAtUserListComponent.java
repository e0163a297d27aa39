/*
 * Connects an AtUserActivity to a new AtUserListPresenter on every inject call. The builder
 * collects a presenter module, which supplies the view, and an AppComponent, which supplies the
 * Application and the service manager. inject builds the presenter from the module's view, fills
 * its base fields, and hands it to the activity. Nothing is cached: a second inject call builds a
 * second presenter and a second BaseDynamicRepository.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerAtUserListComponent implements AtUserListComponent {
  /**
   * Holds the module that supplies the view; buildPresenter asks it again on each call.
   */
  private final AtUserListPresenterModule presenterModule;

  private final AppComponent appComponent;

  /**
   * Builds the presenter in two steps: construct it with the module's view, then fill its
   * inherited fields through injectPresenter. The view provider throws NullPointerException if the
   * module returns null.
   */
  private AtUserListPresenter buildPresenter() {
    return injectPresenter(AtUserListPresenter_Factory.newInstance(AtUserListPresenterModule_ProvideViewFactory.provideView(presenterModule)));
  }

  private BaseDynamicRepository createDynamicRepository() {
    // Each call asks appComponent for the service manager again and wraps it in a new repository.
    // A null service manager throws NullPointerException here, before it can reach the presenter.
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public static Builder builder() {
    return new Builder();
  }

  @CanIgnoreReturnValue
  private AtUserActivity injectActivity(AtUserActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, buildPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AtUserListPresenter injectPresenter(AtUserListPresenter instance) {
    // Fills the base presenter members first, then the app-level repository, so the order follows
    // the class hierarchy from base to subclass.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createDynamicRepository());
    return instance;
  }

  @Override
  public void inject(AtUserActivity activity) {
    injectActivity(activity);
  }

  private DaggerAtUserListComponent(AtUserListPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static final class Builder {
    private AtUserListPresenterModule module;

    private AppComponent component;

    private Builder() {
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public Builder setPresenterModule(AtUserListPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public AtUserListComponent build() {
      // Both inputs are required. A missing one throws IllegalStateException naming its class. The
      // setters already reject null, so a value is missing only when its setter was never called.
      Preconditions.checkBuilderRequirement(module, AtUserListPresenterModule.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerAtUserListComponent(module, component);
    }
  }
}
