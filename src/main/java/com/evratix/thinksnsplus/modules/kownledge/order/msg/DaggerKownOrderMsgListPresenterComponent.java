/*
 * Builds the presenter for the order message list and injects it into a KownOrderMsgListFragment.
 * The Builder takes a presenter module and the app component. initialize() chains providers: the
 * module gives the view, the app component gives Application and ServiceManager, two repositories
 * come from the ServiceManager, and a DAO comes from the Application. All five feed the presenter
 * factory, which is memoized, so each inject on one component instance receives the same
 * presenter.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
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
public final class DaggerKownOrderMsgListPresenterComponent implements KownOrderMsgListPresenterComponent {
  private Provider<KownOrderMsgListContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<KownledgeRepository> kownledgeRepositoryProvider;

  /**
   * This DAO depends on the Application provider, unlike the two repositories, which depend on the
   * ServiceManager.
   */
  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider;

  private Provider<KownOrderMsgListPresenter> kownOrderMsgListPresenterProvider;

  private DaggerKownOrderMsgListPresenterComponent(
      KownOrderMsgListPresenterModule presenterModuleParam, AppComponent appComponentParam) {

    initialize(presenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final KownOrderMsgListPresenterModule presenterModuleParam,
      final AppComponent appComponentParam) {

    // Each create call captures the provider reference current at that moment. Every provider must
    // therefore be assigned before any line that passes it on, or the factory would be built with
    // null.
    this.viewProvider = KownOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory.create(presenterModuleParam);

    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);

    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);

    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.kownledgeRepositoryProvider = KownledgeRepository_Factory.create(serviceManagerProvider);

    // Needs the Application provider, so this line must stay after that provider is assigned.
    this.dynamicDetailBeanGreenDaoProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(applicationProvider);

    // DoubleCheck memoizes the factory. The first get() builds the presenter, and later calls
    // return the same object, so the view, repositories and DAO are fetched once per component.
    this.kownOrderMsgListPresenterProvider = DoubleCheck.provider(KownOrderMsgListPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider, dynamicDetailBeanGreenDaoProvider));

  }

  @Override
  public void inject(KownOrderMsgListFragment fragment) {
    injectFragment(fragment);
  }

  @CanIgnoreReturnValue
  private KownOrderMsgListFragment injectFragment(KownOrderMsgListFragment instance) {
    // Uses the fragment's own injector, so the presenter goes into the fragment's
    // mKownOrderMsgListPresenter field, not a base-class field.
    KownOrderMsgListFragment_MembersInjector.injectPresenter(instance, kownOrderMsgListPresenterProvider.get());
    return instance;
  }

  /**
   * Adapter from the app component's Application() accessor to a Provider. Nothing is stored, so
   * each get() asks the app component again.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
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
   * Same adapter for serviceManager(). A null result throws at get().
   */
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

  /**
   * Both setters must run before build(). Each setter rejects null immediately, not at build time.
   */
  public static final class Builder {
    private KownOrderMsgListPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(KownOrderMsgListPresenterModule presenterModuleParam) {
      this.presenterModule = Preconditions.checkNotNull(presenterModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Throws IllegalStateException naming the module or component whose setter was never called. A
     * repeated setter call keeps only the last value.
     */
    public KownOrderMsgListPresenterComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, KownOrderMsgListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerKownOrderMsgListPresenterComponent(presenterModule, appComponent);
    }
  }
}
