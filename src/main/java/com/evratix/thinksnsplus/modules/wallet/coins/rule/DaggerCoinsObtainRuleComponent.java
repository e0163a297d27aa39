/*
 * Connects the coin-rules activity and fragment to a presenter. Each inject call builds a
 * brand-new presenter, with the view taken from the module, the context from the app component and
 * a new repository wrapping the app's service manager, and stores it on the target. So the
 * activity and the fragment never share one presenter. The builder must be given both a module and
 * an app component before build.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCoinsObtainRuleComponent implements CoinsObtainRuleComponent {
  private final AppComponent appComponent;

  private final CoinsObtainRulePresenterModule module;

  private DaggerCoinsObtainRuleComponent(CoinsObtainRulePresenterModule module,
      AppComponent appComponentParam) {
    this.module = module;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new repository is made for every presenter rather than shared. This throws if the app
   * component returns a null service manager.
   */
  private BaseDynamicRepository provideBaseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  /**
   * The presenter is constructed with the module's view first and only then member-injected, the
   * same order the presenter factory uses.
   */
  private CoinsObtainRulePresenter createPresenter() {
    return injectPresenter(CoinsObtainRulePresenter_Factory
    .newPresenter(CoinsObtainRulePresenterModule_ProvideViewFactory.provideView(module)));
  }

  /**
   * The activity receives its presenter through the base activity's injector, while the fragment
   * uses its own injector.
   */
  @CanIgnoreReturnValue
  private CoinsObtainRuleActivity injectActivity(CoinsObtainRuleActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CoinsObtainRuleFragment injectFragment(CoinsObtainRuleFragment instance) {
    CoinsObtainRuleFragment_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CoinsObtainRulePresenter injectPresenter(CoinsObtainRulePresenter instance) {
    // checkNotNullFromComponent throws here if the app component hands back a null Application.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, provideBaseDynamicRepository());
    return instance;
  }

  @Override
  public void inject(CoinsObtainRuleActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(CoinsObtainRuleFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private CoinsObtainRulePresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null component is rejected immediately here rather than at build time.
     */
    public Builder setAppComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Both checks throw IllegalStateException, naming the missing class, when a setter was never
     * called; the module is checked first.
     */
    public CoinsObtainRuleComponent build() {
      Preconditions.checkBuilderRequirement(module, CoinsObtainRulePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCoinsObtainRuleComponent(module, appComponent);
    }

    public Builder setModule(CoinsObtainRulePresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
