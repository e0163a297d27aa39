/*
 * Performs member injection on a NewMsgTipSettingPresenter that already exists. It sets the
 * Application, runs the setup step and attaches a BaseDynamicRepository, taking each value fresh
 * from its provider on every injectMembers call. The steps and their order match the factory's
 * get(), without the construction.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class NewMsgTipSettingPresenter_MembersInjector implements MembersInjector<NewMsgTipSettingPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public NewMsgTipSettingPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(NewMsgTipSettingPresenter instance) {
    // The Application must be set before injectSetup runs. The repository is attached last.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
  }

  /**
   * The providers are stored here and are not called until injectMembers runs.
   */
  public static MembersInjector<NewMsgTipSettingPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new NewMsgTipSettingPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider);
  }
}
