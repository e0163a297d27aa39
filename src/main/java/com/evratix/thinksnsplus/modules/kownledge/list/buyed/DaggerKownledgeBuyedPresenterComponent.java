/*
 * Wires a KownledgeBuyedFragment to one shared KownledgeBuyedPresenter, built from a
 * KownledgeBuyedPresenterModule and an AppComponent. Its Builder setter for the module is named
 * module. build throws if either input was never supplied. initialize links the module's contract
 * view, the Application and the ServiceManager taken from the AppComponent, and two repository
 * factories that share that ServiceManager. They all feed KownledgeBuyedPresenter_Factory. Unlike
 * the list component, no search-history DAO is involved, so the Application goes only to the
 * presenter.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerKownledgeBuyedPresenterComponent implements KownledgeBuyedPresenterComponent {
  /**
   * Memoizing provider: the first get() builds the presenter, and later calls return that same
   * instance.
   */
  private Provider<KownledgeBuyedPresenter> presenter;

  private Provider<Application> application;

  private Provider<KownledgeBuyedContract.View> view;

  private Provider<ServiceManager> serviceManager;

  private Provider<BaseDynamicRepository> baseDynamicRepository;

  private Provider<KownledgeRepository> kownledgeRepository;

  private DaggerKownledgeBuyedPresenterComponent(KownledgeBuyedPresenterModule module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * serviceManager must be assigned before either repository factory is created, since each
   * captures the field's current value. Swapping those steps would hand them null.
   */
  private void initialize(final KownledgeBuyedPresenterModule module, final AppComponent appComponent) {

    this.view =
        KownledgeBuyedPresenterModule_ProvideContractView$app_releaseFactory.create(module);

    this.application =
        new com_evratix_thinksnsplus_base_AppComponent_Application(appComponent);

    this.serviceManager =
        new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponent);

    this.baseDynamicRepository =
        BaseDynamicRepository_Factory.create(serviceManager);

    this.kownledgeRepository =
        KownledgeRepository_Factory.create(serviceManager);

    // Lazy and single: nothing below this wrapper is asked for a value until the first fragment is
    // injected, and that presenter is then reused.
    this.presenter =
        DoubleCheck.provider(KownledgeBuyedPresenter_Factory.create(view, application, baseDynamicRepository, kownledgeRepository));
  }

  @CanIgnoreReturnValue
  private KownledgeBuyedFragment injectKownledgeBuyedFragment(KownledgeBuyedFragment instance) {
    // Writes the cached presenter into the fragment's field. A null fragment fails at that
    // assignment.
    KownledgeBuyedFragment_MembersInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(KownledgeBuyedFragment kownledgeBuyedFragment) {
    injectKownledgeBuyedFragment(kownledgeBuyedFragment);
  }

  public static final class Builder {
    private KownledgeBuyedPresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming whichever of the two inputs was never set, so
     * construction never sees a missing module or AppComponent.
     */
    public KownledgeBuyedPresenterComponent build() {
      Preconditions.checkBuilderRequirement(module, KownledgeBuyedPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerKownledgeBuyedPresenterComponent(module, appComponent);
    }

    /**
     * Null is rejected here rather than at build time. A repeat call keeps the last module given.
     */
    public Builder module(KownledgeBuyedPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Provider adapter over AppComponent.Application(). It is re-queried on every get() and throws
   * if the result is null.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application
      implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  /**
   * Provider adapter over AppComponent.serviceManager(), with the same per-call lookup and null
   * check.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager
      implements Provider<ServiceManager> {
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
