/*
 * Builds and injects the location screen's activity. A Builder collects the presenter module and
 * the app-level component, and each inject call creates a fresh presenter around the module's
 * view, fills its application, setup and repository members, and hands it to the activity; nothing
 * is cached between calls.
 */
package com.evratix.thinksnsplus.modules.chat.location.look.newui;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerLookLocationNewuiComponent implements LookLocationNewuiComponent {
  /**
   * Source of the contract view that the presenter is built around.
   */
  private final LookLocationNewuiPresenterModule presenterModule;

  /**
   * Supplies the Application and the service manager; a null from either fails at once through
   * checkNotNullFromComponent.
   */
  private final AppComponent appComponent;

  private DaggerLookLocationNewuiComponent(LookLocationNewuiPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LookLocationNewuiActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  private LookLocationNewuiActivity injectActivity(LookLocationNewuiActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LookLocationNewuiPresenter injectPresenter(LookLocationNewuiPresenter instance) {
    // The application is set before setup runs, and the repository is added last.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, newDynamicRepository());
    return instance;
  }

  /**
   * A new repository is made for each presenter, wrapping the app component's service manager.
   */
  private BaseDynamicRepository newDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  /**
   * Constructor injection supplies the view, then member injection completes the presenter before
   * it reaches the activity.
   */
  private LookLocationNewuiPresenter createPresenter() {
    return injectPresenter(LookLocationNewuiPresenter_Factory.newInstance(LookLocationNewuiPresenterModule_ProvideSendLocationNewuiContractViewFactory.provideView(presenterModule)));
  }

  public static final class Builder {
    private LookLocationNewuiPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module is rejected here with a NullPointerException, so the error shows at this call
     * rather than at build.
     */
    public Builder presenterModule(LookLocationNewuiPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both values are required: calling build before presenterModule or appComponent is set throws
     * IllegalStateException naming the missing class.
     */
    public LookLocationNewuiComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, LookLocationNewuiPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLookLocationNewuiComponent(presenterModule, appComponent);
    }
  }
}
