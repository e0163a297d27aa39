/*
 * Dagger component for VipActivity, made through its Builder, which requires both a
 * VipPresenterModule and an AppComponent. inject builds the presenter around the module's view. It
 * fills in the application, the listeners and a repository made from the app's service manager,
 * then hands the presenter to the activity. Nothing is cached between calls.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Wires a VipActivity: a new presenter over the module's view on every inject call.
 */
@DaggerGenerated
public final class DaggerVipComponent implements VipComponent {
  private final VipPresenterModule vipPresenterModule;

  private final AppComponent appComponent;

  private DaggerVipComponent(VipPresenterModule vipPresenterModule, AppComponent appComponent) {
    this.vipPresenterModule = vipPresenterModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(VipActivity activity) {
    // checkNotNullFromProvides throws here if the module returns a null view.
    VipPresenter presenter = new VipPresenter(Preconditions.checkNotNullFromProvides(vipPresenterModule.provideVipContractView()));
    BasePresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetupListeners(presenter);
    // The repository is built on each inject. Only its service manager comes from AppComponent,
    // and a null one throws.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(presenter,
        new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    // The presenter is fully filled before the activity receives it.
    BaseActivity_MembersInjector.injectPresenter(activity, presenter);
  }

  public static final class Builder {
    private VipPresenterModule vipPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder vipPresenterModule(VipPresenterModule vipPresenterModule) {
      // A null module fails at once here rather than later at build.
      this.vipPresenterModule = Preconditions.checkNotNull(vipPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public VipComponent build() {
      // build throws if either setter was skipped, naming the missing class.
      Preconditions.checkBuilderRequirement(vipPresenterModule, VipPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVipComponent(vipPresenterModule, appComponent);
    }
  }
}
