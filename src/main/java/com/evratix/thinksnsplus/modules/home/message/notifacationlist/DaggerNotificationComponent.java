/*
 * Gives a NotificationActivity its presenter. The Builder collects a NotificationPresenterModule
 * and an AppComponent, and build() checks both before calling the private constructor. The
 * constructor runs initialize once, which builds a graph of Provider objects. inject then takes
 * the presenter from that graph and sets it on the activity. The Application and ServiceManager
 * providers ask the AppComponent again on each get. The presenter provider is wrapped in
 * DoubleCheck, so one component instance hands out one presenter.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.NotificationRepository;
import com.evratix.thinksnsplus.data.source.repository.NotificationRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNotificationComponent implements NotificationComponent {
  // Reads the module's view through
  // NotificationPresenterModule_ProvideNotificationContractViewFactory each time get is called.
  private Provider<NotificationContract.View> notificationView;

  private Provider<Application> application;

  private Provider<ServiceManager> serviceManager;

  private Provider<BaseDynamicRepository> baseDynamicRepository;

  private Provider<NotificationRepository> notificationRepository;

  private Provider<BillRepository> billRepository;

  // DoubleCheck stores the first result of get and returns it on later calls. Injecting two
  // activities through the same component therefore gives both the same presenter.
  private Provider<NotificationPresenter> notificationPresenter;

  private DaggerNotificationComponent(NotificationPresenterModule notificationPresenterModuleParam, AppComponent appComponentParam) {

    // Every provider field is assigned here, so inject cannot meet an unset field once
    // construction returns.
    initialize(notificationPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final NotificationPresenterModule notificationPresenterModuleParam, final AppComponent appComponentParam) {
    // Assignment order matters because each factory captures the provider object it is given.
    // serviceManager must be set before the three repository factories read it, or they would hold
    // null and fail on their first get.
    this.notificationView = NotificationPresenterModule_ProvideNotificationContractViewFactory.create(notificationPresenterModuleParam);
    this.application = new ApplicationProvider(appComponentParam);
    this.serviceManager = new ServiceManagerProvider(appComponentParam);
    this.baseDynamicRepository = BaseDynamicRepository_Factory.create(serviceManager);
    this.notificationRepository = NotificationRepository_Factory.create(serviceManager);
    this.billRepository = BillRepository_Factory.create(serviceManager);
    // Nothing is built yet; the presenter and its repositories are created on the first
    // notificationPresenter.get().
    this.notificationPresenter = DoubleCheck.provider(NotificationPresenter_Factory.create(notificationView, application, baseDynamicRepository, notificationRepository, billRepository));
  }

  @Override
  public void inject(NotificationActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  private NotificationActivity injectActivity(NotificationActivity instance) {
    // The first inject builds the presenter; later injects on this component reuse it.
    BaseActivity_MembersInjector.injectPresenter(instance, notificationPresenter.get());
    return instance;
  }

  public static final class Builder {
    private NotificationPresenterModule notificationPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument throws at once through checkNotNull instead of failing later in build().
     */
    public Builder notificationPresenterModule(NotificationPresenterModule notificationPresenterModule) {
      this.notificationPresenterModule = Preconditions.checkNotNull(notificationPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public NotificationComponent build() {
      // Throws IllegalStateException naming the class if either setter was never called, so a
      // component never exists with a missing dependency.
      Preconditions.checkBuilderRequirement(notificationPresenterModule, NotificationPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNotificationComponent(notificationPresenterModule, appComponent);
    }
  }

  public static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // AppComponent is asked on every get with no caching; a null return throws
      // NullPointerException instead of passing null on.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  public static final class ServiceManagerProvider implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    public ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
