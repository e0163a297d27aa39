/*
 * Each static method writes one dependency straight into a field of the given
 * BackgroundTaskHandler, so those fields must stay reachable from this package rather than
 * private. The methods share no state, check nothing and do not depend on one another's order: a
 * null argument is stored as null, and a second call replaces the earlier value. The handler can
 * only use its context, its two local stores and its four repositories after the matching method
 * has run on it.
 */
package com.evratix.thinksnsplus.service.backgroundtask;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected fields of a BackgroundTaskHandler, one static method per field, as
 * DaggerAppComponent calls them.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackgroundTaskHandler_MembersInjector {

  // Private, because every member is static and no instance is ever needed.
  private BackgroundTaskHandler_MembersInjector() {
  }

  // The annotation names, as a string, the field the method writes; renaming that field in
  // BackgroundTaskHandler means changing this string and the assignment below together.
  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mContext")
  public static void injectApplication(BackgroundTaskHandler instance, Application application) {
    // The Application itself is the handler's context, so the handler holds an app-wide context
    // that lives as long as the process rather than any one screen.
    instance.mContext = application;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mBackgroundRequestTaskBeanGreenDao")
  public static void injectBackgroundRequestTaskBeanGreenDao(BackgroundTaskHandler instance,
      BackgroundRequestTaskBeanGreenDaoImpl backgroundRequestTaskBeanGreenDao) {
    instance.mBackgroundRequestTaskBeanGreenDao = backgroundRequestTaskBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mSystemRepository")
  public static void injectSystemRepository(BackgroundTaskHandler instance, SystemRepository systemRepository) {
    instance.mSystemRepository = systemRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mBaseDynamicRepository")
  public static void injectBaseDynamicRepository(BackgroundTaskHandler instance,
      BaseDynamicRepository baseDynamicRepository) {
    instance.mBaseDynamicRepository = baseDynamicRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mUpLoadRepository")
  public static void injectUpLoadRepository(BackgroundTaskHandler instance, UpLoadRepository upLoadRepository) {
    instance.mUpLoadRepository = upLoadRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mSendDynamicDataBeanV2GreenDao")
  public static void injectSendDynamicDataBeanV2GreenDao(BackgroundTaskHandler instance,
      SendDynamicDataBeanV2GreenDaoImpl sendDynamicDataBeanV2GreenDao) {
    instance.mSendDynamicDataBeanV2GreenDao = sendDynamicDataBeanV2GreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mBaseMessageRepository")
  public static void injectBaseMessageRepository(BackgroundTaskHandler instance,
      BaseMessageRepository baseMessageRepository) {
    instance.mBaseMessageRepository = baseMessageRepository;
  }
}
