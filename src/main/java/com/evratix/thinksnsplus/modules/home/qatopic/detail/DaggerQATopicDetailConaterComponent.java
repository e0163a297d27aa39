/*
 * Wires QATopicDetailActivity from a chain of providers built once in initialize() and reused by
 * each inject(). The application and service manager are read from the app component through the
 * two nested adapter providers. The repository and the two GreenDao implementations are built from
 * those values, and all of them feed QATopicDetailContanerPresenter_Factory. The presenter
 * provider is wrapped in DoubleCheck, so one component instance hands the same presenter to every
 * inject() call. The unscoped repository and DAO providers are invoked only when that presenter is
 * first made.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.QATopicListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.QATopicListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerQATopicDetailConaterComponent implements QATopicDetailConaterComponent {
  private Provider<QATopicDetailContanerContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private Provider<QATopicListBeanGreenDaoImpl> qATopicListBeanGreenDaoImplProvider;

  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  private Provider<QATopicDetailContanerPresenter> qATopicDetailContanerPresenterProvider;

  private DaggerQATopicDetailConaterComponent(QATopicDetailContaerPresenterModule moduleParam,
      AppComponent appComponentParam) {
    initialize(moduleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final QATopicDetailContaerPresenterModule moduleParam,
      final AppComponent appComponentParam) {
    // Order matters here: each provider is built from the ones assigned above it. Moving a line
    // below one of its users would pass a null provider into a factory.
    this.viewProvider = QATopicDetailContaerPresenterModule_ProvideContractViewFactory.create(moduleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.dynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.qATopicListBeanGreenDaoImplProvider = QATopicListBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.dynamicDetailBeanGreenDaoImplProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(applicationProvider);
    // DoubleCheck.provider memoizes the result of the first get(), which makes the presenter a
    // single instance per component. Without it, each injected activity would get its own
    // presenter, repository and DAOs.
    this.qATopicDetailContanerPresenterProvider = DoubleCheck.provider(QATopicDetailContanerPresenter_Factory.create(viewProvider, applicationProvider, dynamicRepositoryProvider, qATopicListBeanGreenDaoImplProvider, dynamicDetailBeanGreenDaoImplProvider));
  }

  @CanIgnoreReturnValue
  private QATopicDetailActivity injectQATopicDetailActivity(QATopicDetailActivity instance) {
    // The first call builds the presenter and all its dependencies; later calls on this component
    // return that same object.
    BaseActivity_MembersInjector.injectPresenter(instance, qATopicDetailContanerPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(QATopicDetailActivity activity) {
    injectQATopicDetailActivity(activity);
  }

  public static final class Builder {
    private QATopicDetailContaerPresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(QATopicDetailContaerPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called first; otherwise checkBuilderRequirement throws
     * IllegalStateException.
     */
    public QATopicDetailConaterComponent build() {
      Preconditions.checkBuilderRequirement(module, QATopicDetailContaerPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQATopicDetailConaterComponent(module, appComponent);
    }
  }

  /**
   * Adapts AppComponent.Application() to a Provider so the factories above can depend on it. Each
   * get() asks the component again and fails if it returns null.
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
   * Same adapter for the service manager, which the repository factory consumes.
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
}
