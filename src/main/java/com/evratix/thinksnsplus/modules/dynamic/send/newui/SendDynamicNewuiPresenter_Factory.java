/*
 * Builds a fully wired SendDynamicNewuiPresenter from six providers. get() constructs the
 * presenter from the view alone. It then fills in the remaining dependencies in a fixed order
 * through the base-class and own member injectors: application context, the setup call, the
 * dynamic repository, then the circle repository, the SendDynamicDataBeanV2 DAO and the upload
 * repository. The static create and newInstance helpers let a caller obtain either the factory or
 * a bare presenter with no field injection.
 */
package com.evratix.thinksnsplus.modules.dynamic.send.newui;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SendDynamicNewuiPresenter_Factory implements Factory<SendDynamicNewuiPresenter> {
  /**
   * Only this provider feeds the constructor; the other five are read after the presenter exists.
   */
  private final Provider<SendDynamicNewuiContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<BaseCircleRepository> circleRepositoryProvider;

  private final Provider<SendDynamicDataBeanV2GreenDaoImpl> dataBeanDaoProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public SendDynamicNewuiPresenter_Factory(
      Provider<SendDynamicNewuiContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<BaseCircleRepository> circleRepositoryProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> dataBeanDaoProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.circleRepositoryProvider = circleRepositoryProvider;
    this.dataBeanDaoProvider = dataBeanDaoProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
  }

  @Override
  public SendDynamicNewuiPresenter get() {
    // Every call asks each provider again and returns a new presenter, so whether dependencies are
    // shared across presenters depends on how those providers are scoped.
    SendDynamicNewuiPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, applicationProvider.get());
    // injectSetup takes no value and runs after the context is set. The members injector uses the
    // same sequence, so keep the two in step when editing either.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    SendDynamicNewuiPresenter_MembersInjector.injectSetTopicRepository(instance, circleRepositoryProvider.get());
    SendDynamicNewuiPresenter_MembersInjector.injectSetSendDynamicDataBeanV2Dao(instance, dataBeanDaoProvider.get());
    SendDynamicNewuiPresenter_MembersInjector.injectSetUpLoadRepository(instance, upLoadRepositoryProvider.get());
    return instance;
  }

  public static SendDynamicNewuiPresenter_Factory create(
      Provider<SendDynamicNewuiContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<BaseCircleRepository> circleRepositoryProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> dataBeanDaoProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    return new SendDynamicNewuiPresenter_Factory(viewProvider, applicationProvider, dynamicRepositoryProvider, circleRepositoryProvider, dataBeanDaoProvider, upLoadRepositoryProvider);
  }

  /**
   * Returns a presenter with none of its injected fields set; the caller must inject members
   * before use, as get() does right after this call.
   */
  public static SendDynamicNewuiPresenter newInstance(SendDynamicNewuiContract.View view) {
    return new SendDynamicNewuiPresenter(view);
  }
}
