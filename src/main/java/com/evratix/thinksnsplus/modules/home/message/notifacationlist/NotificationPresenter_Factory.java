/*
 * Builds a fully set-up NotificationPresenter from five providers. get creates the presenter with
 * the view through its constructor, then sets the Application, runs injectSetup, and fills the
 * dynamic, notification and bill repository fields in that order. Each get calls every provider
 * once and returns a new presenter; any sharing comes from the caller, as with the DoubleCheck
 * wrapper in the notification component.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.NotificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final Provider<NotificationContract.View> view;

  private final Provider<Application> application;

  private final Provider<BaseDynamicRepository> baseDynamicRepository;

  private final Provider<NotificationRepository> notificationRepository;

  private final Provider<BillRepository> billRepository;

  public NotificationPresenter_Factory(Provider<NotificationContract.View> view,
      Provider<Application> application,
      Provider<BaseDynamicRepository> baseDynamicRepository,
      Provider<NotificationRepository> notificationRepository,
      Provider<BillRepository> billRepository) {
    this.view = view;
    this.application = application;
    this.baseDynamicRepository = baseDynamicRepository;
    this.notificationRepository = notificationRepository;
    this.billRepository = billRepository;
  }

  @Override
  public NotificationPresenter get() {
    // The view is the only constructor argument; everything else is set on fields after
    // construction, so the constructor cannot use those fields.
    NotificationPresenter instance = newInstance(view.get());
    BasePresenter_MembersInjector.injectApplication(instance, application.get());
    // Runs after the Application is set and before any repository field is set. Keep this order
    // the same as in NotificationPresenter_MembersInjector so both ways of building the presenter
    // behave alike.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepository.get());
    NotificationPresenter_MembersInjector.injectNotificationRepository(instance, notificationRepository.get());
    NotificationPresenter_MembersInjector.injectBillRepository(instance, billRepository.get());
    return instance;
  }

  public static NotificationPresenter_Factory create(Provider<NotificationContract.View> view,
      Provider<Application> application,
      Provider<BaseDynamicRepository> baseDynamicRepository,
      Provider<NotificationRepository> notificationRepository,
      Provider<BillRepository> billRepository) {
    return new NotificationPresenter_Factory(view, application, baseDynamicRepository, notificationRepository, billRepository);
  }

  // Only calls the constructor, leaving every injected field unset; callers must run the member
  // injections themselves.
  public static NotificationPresenter newInstance(NotificationContract.View view) {
    return new NotificationPresenter(view);
  }
}
