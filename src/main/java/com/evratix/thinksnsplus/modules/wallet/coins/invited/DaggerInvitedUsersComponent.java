/*
 * Wires an InvitedUsersFragment to its presenter. The builder collects the presenter module, which
 * supplies the view, and the app-wide component, which supplies the application and the service
 * manager. inject then builds a presenter around the module's view and fills its context, setup
 * and dynamic repository. It stores that presenter in the fragment's mInvitedUsersPresenter field.
 * Nothing is kept between inject calls except the module and the app component.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerInvitedUsersComponent implements InvitedUsersComponent {
  private final InvitedUsersPresenterModule invitedUsersPresenterModule;

  private final AppComponent appComponent;

  private DaggerInvitedUsersComponent(Builder builder) {
    this.invitedUsersPresenterModule = builder.invitedUsersPresenterModule;
    this.appComponent = builder.appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(InvitedUsersFragment invitedUsersFragment) {
    injectInvitedUsersFragment(invitedUsersFragment);
  }

  @CanIgnoreReturnValue
  private InvitedUsersFragment injectInvitedUsersFragment(
      InvitedUsersFragment instance) {
    InvitedUsersFragment_MembersInjector.injectInvitedUsersPresenter(instance, getInvitedUsersPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private InvitedUsersPresenter injectInvitedUsersPresenter(InvitedUsersPresenter instance) {
    // checkNotNullFromComponent throws if the app component returns null, so a missing application
    // fails here instead of later inside the presenter.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, provideBaseDynamicRepository());
    return instance;
  }

  /**
   * Builds a new repository on every call, so each presenter injected through this component gets
   * its own instance.
   */
  private BaseDynamicRepository provideBaseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  /**
   * Constructs the presenter around the view taken from the module, then runs member injection on
   * it before returning it.
   */
  private InvitedUsersPresenter getInvitedUsersPresenter() {
    return injectInvitedUsersPresenter(InvitedUsersPresenter_Factory.newInstance(InvitedUsersPresenterModule_ProvideViewFactory.provideView(invitedUsersPresenterModule)));
  }

  public static final class Builder {
    private InvitedUsersPresenterModule invitedUsersPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder invitedUsersPresenterModule(InvitedUsersPresenterModule invitedUsersPresenterModule) {
      // Each setter rejects null at once. build() separately rejects a module or component that
      // was never set.
      this.invitedUsersPresenterModule = Preconditions.checkNotNull(invitedUsersPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public InvitedUsersComponent build() {
      // Both the module and the app component must be set before build(). Otherwise it throws
      // IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(invitedUsersPresenterModule, InvitedUsersPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInvitedUsersComponent(this);
    }
  }
}
