/*
 * Builds and hands out the presenter for the received-answer list fragment. The Builder collects a
 * presenter module and the app-level component, and build() refuses to finish until both are set.
 * The constructor then chains providers: the view from the module, the Application and service
 * manager read from the app component, a dynamic repository made from the service manager, and
 * finally the presenter built from these three. inject() pulls the presenter from that chain and
 * stores it on the fragment. Only the presenter provider is memoized, so every fragment injected
 * by one component instance shares a single presenter.
 */
package com.evratix.thinksnsplus.modules.qa.answer.recieve;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerQARecieveAnswerListComponent implements QARecieveAnswerListComponent {
  private Provider<QARecieveAnswerListContract.View> provideListViewProvider;

  private Provider<Application> application;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  /**
   * Wrapped in DoubleCheck: the first get() runs the presenter factory and later calls return that
   * same object.
   */
  private Provider<QARecieveAnswerListPresenter> qARecieveAnswerListPresenterProvider;

  private DaggerQARecieveAnswerListComponent(
      QARecieveAnswerListPresenterModule qARecieveAnswerListPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(qARecieveAnswerListPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final QARecieveAnswerListPresenterModule qARecieveAnswerListPresenterModuleParam,
      final AppComponent appComponentParam) {
    // Assigned in dependency order, because each provider is passed by value into the factory
    // created after it; moving the presenter line up would hand it null providers.
    this.provideListViewProvider =
        QARecieveAnswerListPresenterModule_ProvideListViewFactory.create(
            qARecieveAnswerListPresenterModuleParam);
    // This adapter holds only the app component and asks it for the Application on each get(), not
    // once here.
    this.application = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider =
        new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // The factory pulls the view, Application and repository only when DoubleCheck first calls it,
    // not during initialize.
    this.qARecieveAnswerListPresenterProvider =
        DoubleCheck.provider(
            QARecieveAnswerListPresenter_Factory.create(
                provideListViewProvider, application, baseDynamicRepositoryProvider));
  }

  @Override
  public void inject(QARecieveAnswerListFragment qARecieveAnswerListFragment) {
    injectQARecieveAnswerListFragment(qARecieveAnswerListFragment);
  }

  @CanIgnoreReturnValue
  private QARecieveAnswerListFragment injectQARecieveAnswerListFragment(
      QARecieveAnswerListFragment instance) {
    // The first inject on this component builds the presenter; any later inject reuses it.
    QARecieveAnswerListFragment_MembersInjector.injectMQARecieveAnswerListPresenter(
        instance, qARecieveAnswerListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private QARecieveAnswerListPresenterModule qARecieveAnswerListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public QARecieveAnswerListComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class, so a
      // component can never exist without both inputs.
      Preconditions.checkBuilderRequirement(
          qARecieveAnswerListPresenterModule, QARecieveAnswerListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQARecieveAnswerListComponent(qARecieveAnswerListPresenterModule, appComponent);
    }

    public Builder qARecieveAnswerListPresenterModule(
        QARecieveAnswerListPresenterModule qARecieveAnswerListPresenterModule) {
      this.qARecieveAnswerListPresenterModule =
          Preconditions.checkNotNull(qARecieveAnswerListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application
      implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // checkNotNullFromComponent throws NullPointerException if the app component returns null,
      // so consumers never receive a null Application.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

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
