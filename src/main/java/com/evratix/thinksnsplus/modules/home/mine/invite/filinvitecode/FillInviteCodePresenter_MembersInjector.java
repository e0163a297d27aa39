/*
 * Fills the injected members of an already constructed FillInviteCodePresenter: the Application
 * field, the base presenter's injected method, and the repository field. It repeats the member
 * steps of the presenter factory but takes no view, because the view is a constructor argument.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class FillInviteCodePresenter_MembersInjector implements MembersInjector<FillInviteCodePresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public FillInviteCodePresenter_MembersInjector(
      Provider<Application> applicationProviderParam,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProviderParam) {
    this.applicationProvider = applicationProviderParam;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProviderParam;
  }

  @Override
  public void injectMembers(FillInviteCodePresenter instance) {
    // Same order as in the factory: base-type members come first, so the injected method sees the
    // Application but not yet the repository. Each call pulls new values from both providers.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
  }

  public static MembersInjector<FillInviteCodePresenter> create(
      Provider<Application> applicationProviderParam,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProviderParam) {
    return new FillInviteCodePresenter_MembersInjector(applicationProviderParam, mBaseDynamicRepositoryProviderParam);
  }
}
