/*
 * Builds the create-question activity's presenter without any stored providers or memoization.
 * Each inject call runs createPresenter, which constructs a new presenter from the module's view,
 * sets the Application from the app component, runs setup, and sets a new BaseDynamicRepository
 * and a new QARepository. That QARepository gets its qaclient from the app component. Because
 * nothing is cached, injecting two activities, or one activity twice, yields separate presenters
 * and separate repositories. The Builder refuses to build until both the module and the app
 * component are set.
 */
package com.evratix.thinksnsplus.modules.qa.create;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.QARepository;
import com.evratix.thinksnsplus.data.source.repository.QARepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.QARepository_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCreateQAComponent implements CreateQAComponent {
  /**
   * These are kept as fields and used directly by the helpers below, because no providers are
   * created up front.
   */
  private final CreateQAPresenterModule createQAPresenterModule;

  private final AppComponent appComponent;

  private DaggerCreateQAComponent(CreateQAPresenterModule createQAPresenterModuleParam,
      AppComponent appComponentParam) {
    this.createQAPresenterModule = createQAPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new repository on every call, failing with NullPointerException if the app component
   * returns a null service manager.
   */
  private BaseDynamicRepository newDynamicRepository() {
    return new BaseDynamicRepository(
        Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private QARepository createRepository() {
    // Builds the repository with no arguments and then sets its client through field injection.
    return injectRepository(QARepository_Factory.newInstance());
  }

  private CreateQAPresenter createPresenter() {
    // The view comes from the module on each call, so every presenter asks the module for a view
    // again.
    return injectPresenter(
        CreateQAPresenter_Factory.newInstance(
            CreateQAPresenterModule_ProvideContractView$app_releaseFactory.provideContractView$app_release(
                createQAPresenterModule)));
  }

  @Override
  public void inject(CreateQAActivity createQAActivity) {
    injectCreateQAActivity(createQAActivity);
  }

  @CanIgnoreReturnValue
  private QARepository injectRepository(QARepository instance) {
    // The client is fetched from the app component for each new repository, and a null result
    // throws NullPointerException.
    QARepository_MembersInjector.injectQaClient(instance, Preconditions.checkNotNullFromComponent(appComponent.qaclient()));
    return instance;
  }

  @CanIgnoreReturnValue
  private CreateQAPresenter injectPresenter(CreateQAPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    // Setup runs between the Application field and both repository fields, the same order the
    // presenter factory uses.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, newDynamicRepository());
    CreateQAPresenter_MembersInjector.injectMQARepository(instance, createRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private CreateQAActivity injectCreateQAActivity(CreateQAActivity instance) {
    // Each activity injection constructs a whole new presenter graph.
    BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  public static final class Builder {
    private CreateQAPresenterModule createQAPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public CreateQAComponent build() {
      // Throws IllegalStateException when either setter was skipped, so the component never holds
      // a null module or app component.
      Preconditions.checkBuilderRequirement(createQAPresenterModule, CreateQAPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCreateQAComponent(createQAPresenterModule, appComponent);
    }

    public Builder createQAPresenterModule(CreateQAPresenterModule createQAPresenterModule) {
      this.createQAPresenterModule = Preconditions.checkNotNull(createQAPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
