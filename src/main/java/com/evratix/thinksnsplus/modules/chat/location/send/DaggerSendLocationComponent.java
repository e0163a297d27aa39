/*
 * Dagger component implementation for the send-location screen. The Builder collects the module
 * and the AppComponent, and build checks that both were given. Each inject call creates a new
 * SendLocationPresenter from the module's view. That presenter then receives the application, its
 * setup call and a new BaseDynamicRepository over the app's service manager, and is finally set on
 * the activity. No binding is scoped, so repeated injects never share a presenter or a repository.
 */
package com.evratix.thinksnsplus.modules.chat.location.send;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Builds the send-location screen's presenter with the view of the module; nothing is cached.
 */
@DaggerGenerated
public final class DaggerSendLocationComponent implements SendLocationComponent {
  private final SendLocationPresenterModule module;

  private final AppComponent appComponent;

  private DaggerSendLocationComponent(SendLocationPresenterModule module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @CanIgnoreReturnValue
  private SendLocationPresenter injectPresenter(SendLocationPresenter instance) {
    // A null application from AppComponent throws here instead of being injected.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    // A new repository is built for each presenter, over the app's service manager.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    return instance;
  }

  @Override
  public void inject(SendLocationActivity activity) {
    // The view comes from the module given to the builder; SendLocationActivity passes its
    // container fragment.
    BaseActivity_MembersInjector.injectPresenter(activity, injectPresenter(new SendLocationPresenter(
        SendLocationPresenterModule_ProvideSendLocationContractViewFactory.provideSendLocationContractView(module))));
  }

  public static final class Builder {
    private SendLocationPresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder sendLocationPresenterModule(SendLocationPresenterModule module) {
      // A null module is rejected at once; calling this twice keeps the last module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SendLocationComponent build() {
      // build throws if either setter was never called.
      Preconditions.checkBuilderRequirement(module, SendLocationPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSendLocationComponent(module, appComponent);
    }
  }
}
