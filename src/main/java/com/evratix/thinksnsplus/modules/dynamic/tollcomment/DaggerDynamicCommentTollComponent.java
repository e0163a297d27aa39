/*
 * Wires DynamicCommentTollActivity from a presenter module and the app-wide AppComponent. Callers
 * build the component through the nested Builder, which requires both inputs. inject then creates
 * a presenter whose view comes from the module, injects its context, setup and repositories, and
 * stores it in the activity's presenter field. Nothing is cached, so each inject call builds a new
 * presenter and new repositories.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerDynamicCommentTollComponent implements DynamicCommentTollComponent {
  private final DynamicCommentTollPresenterModule presenterModule;

  private final AppComponent appComponent;

  private DaggerDynamicCommentTollComponent(DynamicCommentTollPresenterModule presenterModuleParam, AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }

  /**
   * Builds a new repository on every call from the app component's service manager, and throws if
   * the service manager is null.
   */
  private BaseDynamicRepository createDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  @CanIgnoreReturnValue
  private DynamicCommentTollPresenter injectPresenter(DynamicCommentTollPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    // createDynamicRepository runs here and again on the next line, so the base-class field and
    // the presenter's own field receive two separate repository objects.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createDynamicRepository());
    DynamicCommentTollPresenter_MembersInjector.injectBaseDynamicRepository(instance, createDynamicRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private DynamicCommentTollActivity injectActivity(DynamicCommentTollActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private DynamicCommentTollPresenter createPresenter() {
    return injectPresenter(DynamicCommentTollPresenter_Factory.newInstance(DynamicCommentTollPresenterModule_ProvideDynamicCommentTollContractViewFactory.provideView(presenterModule)));
  }

  /**
   * The activity passed in is not given to the module; the presenter's view comes from the module
   * supplied to the builder.
   */
  @Override
  public void inject(DynamicCommentTollActivity activity) {
    injectActivity(activity);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DynamicCommentTollPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(DynamicCommentTollPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if either setter was never called; the setters themselves already reject null
     * arguments.
     */
    public DynamicCommentTollComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, DynamicCommentTollPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDynamicCommentTollComponent(presenterModule, appComponent);
    }
  }
}
