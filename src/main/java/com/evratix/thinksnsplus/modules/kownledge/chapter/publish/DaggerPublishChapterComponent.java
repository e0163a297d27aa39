package com.evratix.thinksnsplus.modules.kownledge.chapter.publish;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPublishChapterComponent implements PublishChapterComponent {
  private final PublishChapterPresenterModule presenterModule;

  private final AppComponent appComponent;

  private DaggerPublishChapterComponent(PublishChapterPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private BaseDynamicRepository createDynamicRepository() {
    // Preconditions.e is used on the serviceManager result so that a null from the app component
    // fails here instead of inside the repository.
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private PublishChapterPresenter createPresenter() {
    // The view handed to the presenter comes from the module, so the module must already hold the
    // fragment when the component is built.
    return injectPublishChapterPresenter(PublishChapterPresenter_Factory.newInstance(PublishChapterPresenterModule_ProvideFeedBackContractViewFactory.provideFeedBackContractView(presenterModule)));
  }

  private KownledgeRepository createKownledgeRepository() {
    return new KownledgeRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  @CanIgnoreReturnValue
  private PublishChapterActivity injectPublishChapterActivity(
      PublishChapterActivity instance) {
    // Only the presenter is injected into the activity; the presenter gets its own members in
    // injectPublishChapterPresenter before this assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PublishChapterPresenter injectPublishChapterPresenter(PublishChapterPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    // injectSetupListeners runs after the context is set and before the repositories are injected,
    // in the same order as the member injectors are listed.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createDynamicRepository());
    PublishChapterPresenter_MembersInjector.injectKownledgeRepository(instance, createKownledgeRepository());
    return instance;
  }

  @Override
  public void inject(PublishChapterActivity activity) {
    injectPublishChapterActivity(activity);
  }

  public static final class Builder {
    private PublishChapterPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder presenterModule(PublishChapterPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    /**
     * Both the module and the app component are required; build throws if either setter was not
     * called, and each setter rejects null.
     */
    public PublishChapterComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, PublishChapterPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPublishChapterComponent(presenterModule, appComponent);
    }
  }
}
