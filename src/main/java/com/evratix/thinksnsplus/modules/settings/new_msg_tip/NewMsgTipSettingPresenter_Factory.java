/*
 * Builds a NewMsgTipSettingPresenter from three providers. The view is passed to the constructor.
 * Then the Application is set, the setup step runs and the BaseDynamicRepository is attached, all
 * as member injection. Each get() call asks every provider again and returns a new presenter,
 * since this factory keeps no instance.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewMsgTipSettingPresenter_Factory implements Factory<NewMsgTipSettingPresenter> {
  private final Provider<NewMsgTipSettingContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public NewMsgTipSettingPresenter_Factory(
      Provider<NewMsgTipSettingContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  @Override
  public NewMsgTipSettingPresenter get() {
    // The view is the only constructor argument, so it is fetched first. The member steps after it
    // follow the same order as the component's own injectPresenter, with setup running after the
    // Application is set.
    NewMsgTipSettingPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  public static NewMsgTipSettingPresenter_Factory create(
      Provider<NewMsgTipSettingContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new NewMsgTipSettingPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider);
  }

  /**
   * Only constructs the presenter. A caller using this alone must still run the member injection,
   * as get() does, or the presenter will have no Application or repository set.
   */
  public static NewMsgTipSettingPresenter newInstance(NewMsgTipSettingContract.View view) {
    return new NewMsgTipSettingPresenter(view);
  }
}
