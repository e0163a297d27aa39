/*
 * Generated Dagger component for the message tab. The builder needs both the presenter module and
 * AppComponent, and build checks both. inject creates a presenter with the module's view and sets
 * its application. It then runs the presenter's setup methods and gives it repositories built on
 * the app's service manager. The component keeps no reference to the presenter it builds and sets
 * no field on the fragment.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageConversationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Builds the message tab's presenter; the presenter hands itself to the fragment when its members
 * are set (injectMethods).
 */
@DaggerGenerated
public final class DaggerMessageConversationComponent implements MessageConversationComponent {
  private final MessageConversationPresenterModule presenterModule;

  private final AppComponent appComponent;

  private DaggerMessageConversationComponent(MessageConversationPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @CanIgnoreReturnValue
  private MessageConversationPresenter injectPresenter(MessageConversationPresenter instance) {
    // The application goes in before the setup methods run, and the repositories only after them,
    // so the setup step sees neither repository.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectMethods(instance);
    // Each inject builds new repository instances; they share only the service manager from
    // AppComponent.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    MessageConversationPresenter_MembersInjector.injectMRepository(instance, new MessageConversationRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    return instance;
  }

  @Override
  public void inject(MessageConversationFragment fragment) {
    // A null view from the module throws here, before any presenter is built.
    injectPresenter(MessageConversationPresenter_Factory.newMessageConversationPresenter(Preconditions.checkNotNullFromProvides(presenterModule.provideView())));
  }

  public static final class Builder {
    private MessageConversationPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(MessageConversationPresenterModule presenterModule) {
      // Null is rejected at once rather than at build.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MessageConversationComponent build() {
      // build throws if either part was never supplied.
      Preconditions.checkBuilderRequirement(presenterModule, MessageConversationPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageConversationComponent(presenterModule, appComponent);
    }
  }
}
