/*
 * Supplies the NotificationContract.View held by a NotificationPresenterModule. It keeps the
 * module and asks it for the view on every get. The static provideNotificationContractView can
 * also be called directly, without a factory instance.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationPresenterModule_ProvideNotificationContractViewFactory implements Factory<NotificationContract.View> {
  private final NotificationPresenterModule module;

  public NotificationPresenterModule_ProvideNotificationContractViewFactory(NotificationPresenterModule module) {
    this.module = module;
  }

  @Override
  public NotificationContract.View get() {
    return provideNotificationContractView(module);
  }

  public static NotificationPresenterModule_ProvideNotificationContractViewFactory create(NotificationPresenterModule module) {
    return new NotificationPresenterModule_ProvideNotificationContractViewFactory(module);
  }

  public static NotificationContract.View provideNotificationContractView(NotificationPresenterModule instance) {
    // A null view from the module throws NullPointerException here instead of reaching the
    // presenter's constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationContractView());
  }
}
