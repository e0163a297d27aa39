/*
 * Builds the dependencies of the goods brand list screen and puts its presenter into a
 * GoodsBrandListFragment. The Builder takes a GoodsBrandListPresenterModule and an AppComponent,
 * and build() refuses to continue unless both were set. The constructor calls initialize(), which
 * links the providers. The view comes from the module, the Application and ServiceManager come
 * from the AppComponent, and both repositories are made from that one ServiceManager provider. All
 * four feed the presenter factory, and inject() hands the fragment the single presenter this
 * component keeps.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerGoodsBrandListPresenterComponent implements GoodsBrandListPresenterComponent {
  private Provider<GoodsBrandListContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<GoodsBrandListPresenter> presenterProvider;

  /**
   * Private so that a component can only be made through Builder.build(), after both requirements
   * have been checked.
   */
  private DaggerGoodsBrandListPresenterComponent(GoodsBrandListPresenterModule presenterModule,
      AppComponent appComponent) {
    initialize(presenterModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final GoodsBrandListPresenterModule presenterModule,
      final AppComponent appComponent) {

    // The module passed to the builder supplies the view, so the presenter is bound to that
    // module's view for the life of this component.
    this.viewProvider = GoodsBrandListPresenterModule_ProvideContractView$app_releaseFactory.create(presenterModule);

    // These adapters do not store the values. They ask the AppComponent again on each get(), so
    // the Application and ServiceManager belong to the parent graph.
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponent);

    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponent);

    // Both repository factories read the same serviceManagerProvider. Neither is wrapped in
    // DoubleCheck here, so this component keeps no copy of them of its own.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);

    // The assignments must stay in this order, because each create() reads fields set above it and
    // would get null if they were moved after it. DoubleCheck keeps the first presenter it builds.
    // Two inject() calls on one component give two fragments the same presenter, while two
    // components give two presenters.
    this.presenterProvider = DoubleCheck.provider(GoodsBrandListPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider));
  }

  @Override
  public void inject(GoodsBrandListFragment goodsBrandListFragment) {
    injectGoodsBrandListFragment(goodsBrandListFragment);
  }

  @CanIgnoreReturnValue
  private GoodsBrandListFragment injectGoodsBrandListFragment(GoodsBrandListFragment instance) {
    // presenterProvider is read on each call, so the fragment always gets the presenter that this
    // component has memoized.
    GoodsBrandListFragment_MembersInjector.injectMGoodsBrandListPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GoodsBrandListPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public GoodsBrandListPresenterComponent build() {
      // Throws IllegalStateException naming the missing type if presenterModule(...) or
      // appComponent(...) was never called.
      Preconditions.checkBuilderRequirement(presenterModule, GoodsBrandListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsBrandListPresenterComponent(presenterModule, appComponent);
    }

    public Builder presenterModule(GoodsBrandListPresenterModule presenterModule) {
      // A null argument fails here at once with a NullPointerException, so build() only fails for
      // a setter that was skipped.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // If the parent component returns null, a NullPointerException is thrown on this get()
      // rather than later inside the presenter.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
