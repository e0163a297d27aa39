package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component for the create-topic screen. It holds no providers, so each injection builds a new
 * presenter and a new repository.
 */
@DaggerGenerated
public final class DaggerCreateQATopicComponent implements CreateQATopicComponent {
  private final CreateQATopicPresenterModule module;

  private final AppComponent appComponent;

  private BaseDynamicRepository createBaseDynamicRepository() {
    // A new repository is built for each presenter. Preconditions.e rejects a null service manager
    // from the app component at this point.
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private DaggerCreateQATopicComponent(CreateQATopicPresenterModule moduleParam,
      AppComponent appComponentParam) {
    this.module = moduleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private CreateQATopicPresenter createPresenter() {
    // The view comes from the module at injection time, not when the component is built.
    return injectPresenter(CreateQATopicPresenter_Factory.newInstance(CreateQATopicPresenterModule_ProvidesCreateTopicContractViewFactory.providesCreateTopicContractView(module)));
  }

  @CanIgnoreReturnValue
  private CreateQATopicPresenter injectPresenter(CreateQATopicPresenter instance) {
    // Keeps the application-then-setup-then-repository order used by the generated factory.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createBaseDynamicRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private CreateQATopicActivity injectActivity(CreateQATopicActivity instance) {
    // Each inject call sets a new presenter on the activity; calling it twice replaces the earlier
    // one.
    BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(CreateQATopicActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private CreateQATopicPresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(CreateQATopicPresenterModule module) {
      // Passing null fails here at once, not later in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CreateQATopicComponent build() {
      // build fails if either setter was never called, since both fields start out null.
      Preconditions.checkBuilderRequirement(module, CreateQATopicPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCreateQATopicComponent(module, appComponent);
    }
  }
}
