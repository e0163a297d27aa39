/*
 * Fills the injectable members of an already constructed SendDynamicNewuiPresenter. injectMembers
 * pulls one value from each of the five providers and applies them in order. The context and the
 * setup call come from the base presenter injector, the dynamic repository from the app-level
 * injector, and the last three values go through this class's own static setters. The presenter
 * factory also calls those static setters, so construction through the factory and injection into
 * an existing instance share one assignment path.
 */
package com.evratix.thinksnsplus.modules.dynamic.send.newui;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SendDynamicNewuiPresenter_MembersInjector implements MembersInjector<SendDynamicNewuiPresenter> {
  /**
   * No view provider is held here, because the view is a constructor argument and this class only
   * works on existing instances.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<BaseCircleRepository> circleRepositoryProvider;

  private final Provider<SendDynamicDataBeanV2GreenDaoImpl> dataBeanDaoProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public SendDynamicNewuiPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<BaseCircleRepository> circleRepositoryProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> dataBeanDaoProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.circleRepositoryProvider = circleRepositoryProvider;
    this.dataBeanDaoProvider = dataBeanDaoProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
  }

  public static MembersInjector<SendDynamicNewuiPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<BaseCircleRepository> circleRepositoryProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> dataBeanDaoProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    return new SendDynamicNewuiPresenter_MembersInjector(applicationProvider, dynamicRepositoryProvider, circleRepositoryProvider, dataBeanDaoProvider, upLoadRepositoryProvider);
  }

  /**
   * Calling this twice on the same instance overwrites each field with fresh provider values and
   * runs injectSetup a second time.
   */
  @Override
  public void injectMembers(SendDynamicNewuiPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    injectSetTopicRepository(instance, circleRepositoryProvider.get());
    injectSetSendDynamicDataBeanV2Dao(instance, dataBeanDaoProvider.get());
    injectSetUpLoadRepository(instance, upLoadRepositoryProvider.get());
  }

  /**
   * Writes the circle repository into the presenter's circleRepository field. No null check is
   * made, so a null from the provider is stored as is.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.send.newui.SendDynamicNewuiPresenter.mTopicRepository")
  public static void injectSetTopicRepository(SendDynamicNewuiPresenter instance,
      BaseCircleRepository topicRepository) {
    instance.circleRepository = topicRepository;
  }

  /**
   * Stores the SendDynamicDataBeanV2 GreenDao implementation in sendDynamicDataBeanGreenDao,
   * replacing any earlier value.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.send.newui.SendDynamicNewuiPresenter.mSendDynamicDataBeanV2Dao")
  public static void injectSetSendDynamicDataBeanV2Dao(SendDynamicNewuiPresenter instance,
      SendDynamicDataBeanV2GreenDaoImpl sendDynamicDataBeanV2Dao) {
    instance.sendDynamicDataBeanGreenDao = sendDynamicDataBeanV2Dao;
  }

  /**
   * Assigns upLoadRepository directly. Because the method is public and static, the presenter
   * factory uses it too.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.send.newui.SendDynamicNewuiPresenter.mUpLoadRepository")
  public static void injectSetUpLoadRepository(SendDynamicNewuiPresenter instance,
      UpLoadRepository upLoadRepository) {
    instance.upLoadRepository = upLoadRepository;
  }
}
