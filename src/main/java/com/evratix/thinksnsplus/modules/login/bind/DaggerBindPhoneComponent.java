/*
 * Wires BindPhoneActivity: inject(activity) asks the module for the view, constructs a
 * BindPhonePresenter around it, fills the presenter with the Application and two repositories
 * taken from the AppComponent, then stores the presenter in the activity. Nothing is cached, so
 * each inject call produces a new presenter with new BaseDynamicRepository and
 * VertifyCodeRepository objects, both built over the serviceManager returned by the AppComponent.
 * The Builder must receive both the module and the AppComponent before build() succeeds.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerBindPhoneComponent implements BindPhoneComponent {
  /**
   * Kept only to hand the view to each new presenter; it is read on every inject call.
   */
  private final BindPhonePresenterModule bindPhonePresenterModule;

  private final AppComponent appComponent;

  private DaggerBindPhoneComponent(BindPhonePresenterModule bindPhonePresenterModule, AppComponent appComponent) {
    this.bindPhonePresenterModule = bindPhonePresenterModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  private BaseDynamicRepository getBaseDynamicRepository() {
    // A new repository is built on every call; a null serviceManager from the AppComponent throws
    // here instead of producing a repository with nothing behind it.
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private VertifyCodeRepository getVertifyCodeRepository() {
    return new VertifyCodeRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  /**
   * Order is fixed: the view comes from the module, the presenter is constructed with it, and only
   * then are its fields filled by injectBindPhonePresenter.
   */
  private BindPhonePresenter getBindPhonePresenter() {
    return injectBindPhonePresenter(
        BindPhonePresenter_Factory.newBindPhonePresenter(
            BindPhonePresenterModule_PrivodeViewFactory.proxyPrivodeView(bindPhonePresenterModule)));
  }

  @CanIgnoreReturnValue
  private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity activity) {
    // The presenter is fully filled before it reaches the activity, so the activity never holds
    // one with unset repositories.
    BaseActivity_MembersInjector.injectPresenter(activity, getBindPhonePresenter());
    return activity;
  }

  @CanIgnoreReturnValue
  private BindPhonePresenter injectBindPhonePresenter(BindPhonePresenter presenter) {
    // Same member order as BindPhonePresenter_Factory and the members injector, but each value is
    // taken straight from the AppComponent or a new repository instead of from a Provider.
    BasePresenter_MembersInjector.injectApplication(
        presenter, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectMethods(presenter);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(presenter, getBaseDynamicRepository());
    BindPhonePresenter_MembersInjector.injectMVertifyCodeRepository(presenter, getVertifyCodeRepository());
    return presenter;
  }

  @Override
  public void inject(BindPhoneActivity activity) {
    injectBindPhoneActivity(activity);
  }

  public static final class Builder {
    private BindPhonePresenterModule bindPhonePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public BindPhoneComponent build() {
      // Fails when a setter was never called; a null passed to a setter has already been rejected
      // there.
      Preconditions.checkBuilderRequirement(bindPhonePresenterModule, BindPhonePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBindPhoneComponent(bindPhonePresenterModule, appComponent);
    }

    public Builder bindPhonePresenterModule(BindPhonePresenterModule bindPhonePresenterModule) {
      // Rejects null at once, so the mistake surfaces at the call that made it rather than later
      // in build().
      this.bindPhonePresenterModule = Preconditions.checkNotNull(bindPhonePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
