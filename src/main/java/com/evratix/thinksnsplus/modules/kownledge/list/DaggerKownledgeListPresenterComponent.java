/*
 * Wires a KownledgeListFragment to one shared KownledgeListPresenter, built from a
 * KownledgeListPresenterModule and an AppComponent. The Builder collects both inputs and refuses
 * to build if either is missing. The constructor then links the providers in initialize. The
 * module supplies the contract view. The AppComponent supplies the Application and the
 * ServiceManager through two small adapter providers. The ServiceManager feeds both repository
 * factories, and the Application feeds the search-history DAO factory. All of them flow into
 * KownledgeListPresenter_Factory, which is wrapped so that every fragment passed to inject
 * receives the same presenter.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl_Factory;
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
public final class DaggerKownledgeListPresenterComponent implements KownledgeListPresenterComponent {
  /**
   * Memoizing provider: the first get() builds the presenter through the factory chain below, and
   * every later call returns that same object.
   */
  private Provider<KownledgeListPresenter> presenter;

  private Provider<Application> application;

  private Provider<KownledgeListContract.View> view;

  private Provider<ServiceManager> serviceManager;

  private Provider<BaseDynamicRepository> baseDynamicRepository;

  private Provider<KownledgeRepository> kownledgeRepository;

  private Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDao;

  private DaggerKownledgeListPresenterComponent(KownledgeListPresenterModule module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters wherever one provider is passed into another. serviceManager must be assigned
   * before the two repository factories capture it, and application before the DAO factory does.
   * Otherwise those factories would capture a still-null field.
   */
  private void initialize(final KownledgeListPresenterModule module, final AppComponent appComponent) {

    this.view =
        KownledgeListPresenterModule_ProvideContractView$app_releaseFactory.create(module);

    this.application =
        new com_evratix_thinksnsplus_base_AppComponent_Application(appComponent);

    this.serviceManager =
        new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponent);

    this.baseDynamicRepository =
        BaseDynamicRepository_Factory.create(serviceManager);

    this.kownledgeRepository =
        KownledgeRepository_Factory.create(serviceManager);

    this.searchHistoryBeanGreenDao = SearchHistoryBeanGreenDaoImpl_Factory.create(application);

    // DoubleCheck.provider makes creation lazy and single. Nothing in the chain is asked for a
    // value until the first fragment is injected, and that presenter is reused afterwards.
    this.presenter =
        DoubleCheck.provider(KownledgeListPresenter_Factory.create(view, application, baseDynamicRepository, kownledgeRepository, searchHistoryBeanGreenDao));
  }

  @CanIgnoreReturnValue
  private KownledgeListFragment injectKownledgeListFragment(KownledgeListFragment instance) {
    // Assigns the cached presenter straight into the fragment's field. A null fragment fails here,
    // because the assignment dereferences it.
    KownledgeListFragment_MembersInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Discards the helper's returned fragment, which its CanIgnoreReturnValue annotation allows.
   */
  @Override
  public void inject(KownledgeListFragment kownledgeListFragment) {
    injectKownledgeListFragment(kownledgeListFragment);
  }

  public static final class Builder {
    private KownledgeListPresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called. A
     * built component therefore always holds both a module and an AppComponent.
     */
    public KownledgeListPresenterComponent build() {
      Preconditions.checkBuilderRequirement(module, KownledgeListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerKownledgeListPresenterComponent(module, appComponent);
    }

    /**
     * Rejects null immediately rather than at build time. Calling it again replaces the earlier
     * module.
     */
    public Builder kownledgeListPresenterModule(KownledgeListPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.Application() to a Provider. It asks the AppComponent on every get() and
   * throws if that returns null.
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
   * Same adapter for the ServiceManager, also re-read from the AppComponent on each get() and
   * null-checked.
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
