/*
 * Builds a LotteryGoodsDetailPresenter and assigns it to a LotteryGoodsDetailFragment. The builder
 * needs both a LotteryGoodsDetailPresenterModule and an AppComponent, and build() refuses to
 * create the component if either is missing. On each inject call, a view is taken from the module
 * and passed to the presenter constructor. The presenter then receives the Application, its
 * method-injection pass, and a BaseDynamicRepository and a ShopRepository, each wrapping the
 * AppComponent's ServiceManager. Nothing is cached, so every inject call produces a fresh
 * presenter and fresh repositories.
 */
package com.evratix.thinksnsplus.modules.shop.lottery;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLotteryGoodsDetailComponent implements LotteryGoodsDetailComponent {
  private final LotteryGoodsDetailPresenterModule presenterModule;

  private final AppComponent appComponent;

  private BaseDynamicRepository createBaseDynamicRepository() {
    // checkNotNullFromComponent throws if the AppComponent hands back a null ServiceManager, so a
    // missing service fails here instead of later inside the repository.
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private ShopRepository createShopRepository() {
    return new ShopRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private LotteryGoodsDetailPresenter createPresenter() {
    // The view is needed by the constructor, so it is resolved first; injectPresenter then fills
    // the fields on the constructed instance.
    return injectPresenter(LotteryGoodsDetailPresenter_Factory.newInstance(LotteryGoodsDetailPresenterModule_ProvideContractViewFactory
        .provideContractView(presenterModule)));
  }

  @Override
  public void inject(LotteryGoodsDetailFragment lotteryGoodsDetailFragment) {
    injectFragment(lotteryGoodsDetailFragment);
  }

  @CanIgnoreReturnValue
  private LotteryGoodsDetailFragment injectFragment(LotteryGoodsDetailFragment instance) {
    // The fragment only sees the presenter after all of its fields are set, because
    // createPresenter finishes injecting before this assignment.
    LotteryGoodsDetailFragment_MembersInjector.injectLotteryGoodsDetailPresenter(instance, createPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LotteryGoodsDetailPresenter injectPresenter(LotteryGoodsDetailPresenter instance) {
    // Order is Application, method pass, then the two repositories, matching
    // LotteryGoodsDetailPresenter_Factory.get and the presenter's members injector; keep all three
    // in step when fields change.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createBaseDynamicRepository());
    LotteryGoodsDetailPresenter_MembersInjector.injectShopRepository(instance, createShopRepository());
    return instance;
  }

  private DaggerLotteryGoodsDetailComponent(LotteryGoodsDetailPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LotteryGoodsDetailPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setPresenterModule(LotteryGoodsDetailPresenterModule presenterModuleParam) {
      // A null argument throws at once, so the builder never holds null for a module that was set.
      this.presenterModule = Preconditions.checkNotNull(presenterModuleParam);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public LotteryGoodsDetailComponent build() {
      // Throws if setPresenterModule or setAppComponent was never called, so the constructor
      // always receives two non-null values.
      Preconditions.checkBuilderRequirement(presenterModule, LotteryGoodsDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLotteryGoodsDetailComponent(presenterModule, appComponent);
    }
  }
}
