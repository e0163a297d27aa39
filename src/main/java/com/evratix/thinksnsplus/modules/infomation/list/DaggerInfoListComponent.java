/*
 * Builds the object graph for the info list screen: Builder collects an InfoListPresenterModule
 * and an AppComponent, the private constructor wires all providers once in initialize, and inject
 * hands a presenter to an InfoListFragment. Application and ServiceManager come from AppComponent
 * through the two nested adapter providers. The repositories and the advert DAO are built from
 * those adapters and then fed, together with the module's view, into the presenter factory. Only
 * the presenter provider is memoized, so every fragment injected by one component instance
 * receives the same presenter.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerInfoListComponent implements InfoListComponent {
  /**
   * Each provider field is assigned exactly once, in initialize, and only read afterwards;
   * provideInfoListViewProvider asks the module for the view on every get and has no caching of
   * its own.
   */
  private Provider<InfoListContract.View> provideInfoListViewProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<InfoRepository> infoRepositoryProvider;

  private Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoImplProvider;

  private Provider<InfoListPresenter> infoListPresenterProvider;

  /**
   * Private, so instances come only through Builder.build, which has already checked that both
   * arguments are present.
   */
  private DaggerInfoListComponent(InfoListPresenterModule infoListPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(infoListPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call captures the provider object held in a field at that
   * moment. Moving baseDynamicRepositoryProvider above serviceManagerProvider, for example, would
   * hand its factory a null provider, and that would only fail later, on the first get.
   */
  private void initialize(final InfoListPresenterModule infoListPresenterModuleParam,
      final AppComponent appComponentParam) {

    this.provideInfoListViewProvider =
        InfoListPresenterModule_ProvideInfoListViewFactory.create(infoListPresenterModuleParam);

    this.ApplicationProvider =
        new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);

    this.serviceManagerProvider =
        new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.infoRepositoryProvider =
        InfoRepository_Factory.create(serviceManagerProvider);

    this.allAdvertListBeanGreenDaoImplProvider =
        AllAdvertListBeanGreenDaoImpl_Factory.create(ApplicationProvider);

    // DoubleCheck memoizes: the first get builds the presenter and every later get on this
    // component returns that same instance, so two fragments injected by one component share one
    // presenter.
    this.infoListPresenterProvider = DoubleCheck.provider(InfoListPresenter_Factory
        .create(
            provideInfoListViewProvider,
            ApplicationProvider,
            baseDynamicRepositoryProvider,
            infoRepositoryProvider,
            allAdvertListBeanGreenDaoImplProvider
            ));
  }

  @CanIgnoreReturnValue
  private InfoListFragment injectInfoListFragment(InfoListFragment instance) {
    // The first call here is what actually builds the presenter, and with it the module's view and
    // the repositories; nothing is created while initialize runs.
    InfoListFragment_MembersInjector.injectMInfoListPresenter(instance, infoListPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(InfoListFragment InfoListFragment) {
    injectInfoListFragment(InfoListFragment);
  }

  /**
   * Both setters must be called before build. A null argument is rejected at once with
   * NullPointerException, while a setter that was never called makes build throw
   * IllegalStateException naming the missing class.
   */
  public static final class Builder {
    private InfoListPresenterModule infoListPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder infoListPresenterModule(InfoListPresenterModule infoListPresenterModule) {
      this.infoListPresenterModule = Preconditions.checkNotNull(infoListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public InfoListComponent build() {
      Preconditions.checkBuilderRequirement(infoListPresenterModule, InfoListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInfoListComponent(infoListPresenterModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.Application() to a Provider. get asks the component again on every call
   * and throws NullPointerException if it returns null.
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
   * Same adapter for serviceManager(); its value feeds both repository factories in initialize.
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
