/*
 * Wires an ExpressInputActivity to a new ExpressInputPresenter through a Dagger component. The
 * Builder collects two required dependencies: the presenter module, which supplies the contract
 * view, and the app-wide AppComponent. When inject runs, it builds a presenter from the module's
 * view and fills in its application. It then runs the setup member injection and gives it new
 * dynamic and shop repositories. The finished presenter goes into the activity's presenter field.
 * Nothing is cached, so each inject call creates a fresh presenter and fresh repositories.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerExpressInputComponent implements ExpressInputComponent {
  private final ExpressInputPresenterModule presenterModule;

  /**
   * Supplies the app-wide objects (application and service manager) that each repository and the
   * presenter are built from.
   */
  private final AppComponent appComponent;

  private DaggerExpressInputComponent(
      ExpressInputPresenterModule presenterModuleParam, AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ExpressInputActivity activity) {
    injectActivity(activity);
  }

  /**
   * Returns a new repository on every call, so every presenter gets its own instance.
   * checkNotNullFromComponent throws if the app component hands back a null service manager.
   */
  private BaseDynamicRepository createBaseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(
        appComponent.serviceManager()));
  }

  private ExpressInputPresenter createExpressInputPresenter() {
    // The view comes from the module's provider method, so the presenter is bound to whatever view
    // the module was constructed with.
    return injectPresenter(
        ExpressInputPresenter_Factory.newExpressInputPresenter(ExpressInputPresenterModule_ProvideFeedBackContractViewFactory.proxyProvideFeedBackContractView(presenterModule)));
  }

  @CanIgnoreReturnValue
  private ExpressInputPresenter injectPresenter(ExpressInputPresenter instance) {
    BasePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createBaseDynamicRepository());
    ExpressInputPresenter_MembersInjector.injectShopRepository(instance, createShopRepository());
    return instance;
  }

  private ShopRepository createShopRepository() {
    return new ShopRepository(Preconditions.checkNotNullFromComponent(
        appComponent.serviceManager()));
  }

  @CanIgnoreReturnValue
  private ExpressInputActivity injectActivity(ExpressInputActivity instance) {
    // The presenter is built here, inside activity injection, so it does not exist until inject
    // has been called.
    BaseActivity_MembersInjector.injectMPresenter(instance, createExpressInputPresenter());
    return instance;
  }

  public static final class Builder {
    private ExpressInputPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must be called before build. A missing dependency makes checkBuilderRequirement
     * throw an IllegalStateException instead of failing later during injection.
     */
    public ExpressInputComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, ExpressInputPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExpressInputComponent(presenterModule, appComponent);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null right away with a NullPointerException, so build never sees a half-set
      // dependency.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder presenterModule(ExpressInputPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }
  }
}
