/*
 * Builds a FillInviteCodePresenter from three providers. The view goes into the constructor, and
 * then the Application and the BaseDynamicRepository are set on fields the presenter inherits.
 * Each get() makes a new presenter and pulls a fresh value from every provider, leaving caching to
 * whatever wraps this factory.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FillInviteCodePresenter_Factory implements Factory<FillInviteCodePresenter> {
  private final Provider<FillInviteCodeContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public FillInviteCodePresenter_Factory(Provider<FillInviteCodeContract.View> viewProviderParam,
      Provider<Application> applicationProviderParam,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProviderParam) {
    this.viewProvider = viewProviderParam;
    this.applicationProvider = applicationProviderParam;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProviderParam;
  }

  @Override
  public FillInviteCodePresenter get() {
    // Order matters: the base presenter's members, including its injected method, are filled
    // before the subclass-level repository. That method therefore runs with the Application set
    // but mBaseDynamicRepository not yet assigned.
    FillInviteCodePresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    return instance;
  }

  public static FillInviteCodePresenter_Factory create(
      Provider<FillInviteCodeContract.View> viewProviderParam,
      Provider<Application> applicationProviderParam,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProviderParam) {
    return new FillInviteCodePresenter_Factory(viewProviderParam, applicationProviderParam, mBaseDynamicRepositoryProviderParam);
  }

  /**
   * Only calls the constructor; nothing is injected, so a presenter made here alone lacks its
   * Application and repository.
   */
  public static FillInviteCodePresenter newInstance(FillInviteCodeContract.View view) {
    return new FillInviteCodePresenter(view);
  }
}
