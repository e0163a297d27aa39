/*
 * Wires the QA list screen the same way the detail screen is wired, with four providers feeding
 * the presenter instead of five and no DAO. The Builder requires a list presenter module and an
 * AppComponent. initialize() links the view, application, ServiceManager and QAClient providers
 * into repository factories and one cached presenter provider. inject() sets that presenter on a
 * QAListFragment through the fragment's own members injector.
 */
package com.evratix.thinksnsplus.modules.qa.list;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.QAClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.QARepository;
import com.evratix.thinksnsplus.data.source.repository.QARepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerQAListComponent implements QAListComponent {
  /**
   * Each field is set once in initialize() and afterwards only read by later factories or by
   * injectQAListFragment.
   */
  private Provider<QAListContract.View> provideListViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<QAClient> qAClientProvider;

  private Provider<QARepository> qARepositoryProvider;

  private Provider<QAListPresenter> qAListPresenterProvider;

  private DaggerQAListComponent(
      QAListPresenterModule qAListPresenterModuleParam, AppComponent appComponentParam) {

    initialize(qAListPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final QAListPresenterModule qAListPresenterModuleParam, final AppComponent appComponentParam) {
    // Providers must be assigned before the factories that capture them. Reordering these lines
    // would pass null into the repository or presenter factories.
    this.provideListViewProvider = QAListPresenterModule_ProvideListViewFactory.create(qAListPresenterModuleParam)
        ;
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.qAClientProvider = new com_evratix_thinksnsplus_base_AppComponent_qaclient(appComponentParam);
    this.qARepositoryProvider = QARepository_Factory.create(qAClientProvider);
    // DoubleCheck caches the first QAListPresenter. Injecting two fragments from one component
    // gives both the same presenter and therefore the same view from the module.
    this.qAListPresenterProvider = DoubleCheck.provider(QAListPresenter_Factory.create(provideListViewProvider, applicationProvider, baseDynamicRepositoryProvider, qARepositoryProvider));
  }

  @Override
  public void inject(QAListFragment qAListFragment) {
    injectQAListFragment(qAListFragment);
  }

  @CanIgnoreReturnValue
  private QAListFragment injectQAListFragment(QAListFragment instance) {
    // The first call constructs the presenter, the dynamic repository and the QA repository, then
    // assigns the presenter to the fragment field.
    QAListFragment_MembersInjector.injectQaListPresenter(instance, qAListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private QAListPresenterModule qAListPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * build() throws IllegalStateException if module() or appComponent() was never called. Unlike
     * the detail builder, the setters here are named module and appComponent.
     */
    public QAListComponent build() {
      Preconditions.checkBuilderRequirement(qAListPresenterModule, QAListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQAListComponent(qAListPresenterModule, appComponent);
    }

    /**
     * Null is rejected immediately with NullPointerException.
     */
    public Builder module(QAListPresenterModule module) {
      this.qAListPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to the AppComponent on each get() without caching. A null result throws
   * NullPointerException through checkNotNullFromComponent.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_qaclient implements Provider<QAClient> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_qaclient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public QAClient get() {
      return Preconditions.checkNotNullFromComponent(appComponent.qaclient());
    }
  }

  /**
   * Same forwarding for ServiceManager, used only by BaseDynamicRepository_Factory.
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
   * Same forwarding for Application, used only by the presenter factory.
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
}
