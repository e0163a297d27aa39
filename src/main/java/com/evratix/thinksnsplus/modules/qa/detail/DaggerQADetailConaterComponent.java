/*
 * Wires the QA detail screen's dependencies. The Builder collects a presenter module and an
 * AppComponent, and build() checks that both are present. The constructor then links a chain of
 * providers in initialize(). The AppComponent supplies Application, ServiceManager and QAClient
 * through the three nested adapters, which feed the repository and DAO factories, which in turn
 * feed one cached presenter provider. inject() hands that presenter to a QADetailActivity, and the
 * presenter and its dependencies are first constructed during the first inject call.
 */
package com.evratix.thinksnsplus.modules.qa.detail;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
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
public final class DaggerQADetailConaterComponent implements QADetailConaterComponent {
  /**
   * Each provider field is assigned once in initialize() and afterwards only read, either by a
   * factory created later in initialize() or by injectQADetailActivity.
   */
  private Provider<QADetailContanerContract.View> provideContractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  private Provider<QAClient> qAClientProvider;

  private Provider<QARepository> qARepositoryProvider;

  private Provider<QADetailContanerPresenter> qADetailContanerPresenterProvider;

  private DaggerQADetailConaterComponent(
      QADetailContaerPresenterModule qADetailContaerPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(qADetailContaerPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final QADetailContaerPresenterModule qADetailContaerPresenterModuleParam,
      final AppComponent appComponentParam) {
    // Assignment order matters: each factory captures the provider references passed to create(),
    // so a provider must be assigned before any factory that takes it. Moving the presenter line
    // above the others would hand it null providers.
    this.provideContractViewProvider = QADetailContaerPresenterModule_ProvideContractViewFactory.create(qADetailContaerPresenterModuleParam)
        ;
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // The repository and DAO providers are not wrapped in DoubleCheck here, so whether they reuse
    // instances depends only on their own factories.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.dynamicDetailBeanGreenDaoImplProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.qAClientProvider = new com_evratix_thinksnsplus_base_AppComponent_qaclient(appComponentParam);
    this.qARepositoryProvider = QARepository_Factory.create(qAClientProvider);
    // DoubleCheck keeps the first presenter it builds. Every later get() on this component,
    // including a second inject() into another activity, returns that same instance with the same
    // view and repositories.
    this.qADetailContanerPresenterProvider = DoubleCheck.provider(QADetailContanerPresenter_Factory.create(provideContractViewProvider, applicationProvider, baseDynamicRepositoryProvider, dynamicDetailBeanGreenDaoImplProvider, qARepositoryProvider));
  }

  @Override
  public void inject(QADetailActivity qADetailActivity) {
    injectQADetailActivity(qADetailActivity);
  }

  /**
   * Reads the cached presenter provider and sets the result through the base activity's injector.
   * On the first call this is where the presenter, both repositories and the DAO are actually
   * constructed.
   */
  @CanIgnoreReturnValue
  private QADetailActivity injectQADetailActivity(QADetailActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, qADetailContanerPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private QADetailContaerPresenterModule qADetailContaerPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * If either part is missing, checkBuilderRequirement throws IllegalStateException. For
     * example, calling setModule alone and then build() fails on the AppComponent check before any
     * provider exists.
     */
    public QADetailConaterComponent build() {
      Preconditions.checkBuilderRequirement(qADetailContaerPresenterModule, QADetailContaerPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQADetailConaterComponent(qADetailContaerPresenterModule, appComponent);
    }

    /**
     * A null module is rejected here with NullPointerException, at the setter rather than in
     * build().
     */
    public Builder setModule(QADetailContaerPresenterModule module) {
      this.qADetailContaerPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Null is rejected here too. Calling a setter twice keeps only the last value.
     */
    public Builder setComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Forwards to the AppComponent on every get(), with no caching of its own. A null from the
   * AppComponent becomes a NullPointerException through checkNotNullFromComponent.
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
   * Same forwarding pattern for ServiceManager, which BaseDynamicRepository_Factory consumes.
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
   * Same forwarding pattern for Application, which both the presenter factory and the DAO factory
   * consume.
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
