/*
 * Fills the injectable fields of a NotificationPresenter that already exists. injectMembers sets
 * the Application, runs injectSetup, sets the dynamic repository through the base-class injectors,
 * and then sets this class's two repository fields. The static field setters are public, so
 * NotificationPresenter_Factory can reuse them. Both classes must therefore keep the same order of
 * steps.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.NotificationRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationPresenter_MembersInjector implements MembersInjector<NotificationPresenter> {
  // Unlike the factory, no view provider is held here: the presenter instance passed in already
  // carries its view.
  private final Provider<Application> application;

  private final Provider<BaseDynamicRepository> baseDynamicRepository;

  private final Provider<NotificationRepository> notificationRepository;

  private final Provider<BillRepository> billRepository;

  public NotificationPresenter_MembersInjector(Provider<Application> application,
      Provider<BaseDynamicRepository> baseDynamicRepository,
      Provider<NotificationRepository> notificationRepository,
      Provider<BillRepository> billRepository) {
    this.application = application;
    this.baseDynamicRepository = baseDynamicRepository;
    this.notificationRepository = notificationRepository;
    this.billRepository = billRepository;
  }

  @Override
  public void injectMembers(NotificationPresenter instance) {
    // Each provider is called once per injectMembers, so injecting twice may set new objects,
    // depending on what the providers return.
    BasePresenter_MembersInjector.injectApplication(instance, application.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepository.get());
    // This class's own fields are set last, after the base-class members; injectSetup has
    // therefore already run while they were still unset.
    injectNotificationRepository(instance, notificationRepository.get());
    injectBillRepository(instance, billRepository.get());
  }

  public static MembersInjector<NotificationPresenter> create(Provider<Application> application,
      Provider<BaseDynamicRepository> baseDynamicRepository,
      Provider<NotificationRepository> notificationRepository,
      Provider<BillRepository> billRepository) {
    return new NotificationPresenter_MembersInjector(application, baseDynamicRepository, notificationRepository, billRepository);
  }

  // The annotation names the exact field written, mNotificationRepository. The assignment goes
  // straight to the field, so that field must stay visible to this package.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.message.notifacationlist.NotificationPresenter.mNotificationRepository")
  public static void injectNotificationRepository(NotificationPresenter instance,
      NotificationRepository notificationRepository) {
    // Plain assignment with no null check; a null repository is stored as is.
    instance.mNotificationRepository = notificationRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.message.notifacationlist.NotificationPresenter.mBillRepository")
  public static void injectBillRepository(NotificationPresenter instance,
      BillRepository billRepository) {
    // Writes mBillRepository directly, so renaming or hiding that field breaks this setter.
    instance.mBillRepository = billRepository;
  }
}
