/*
 * Dagger factory that builds a fresh MyCodePresenter on each get. The view goes to the
 * constructor, then the base-class members and the share policy are set. Providers are asked for
 * values only at get time, so neither create nor the constructor touches them.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.app.Application;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MyCodePresenter_Factory implements Factory<MyCodePresenter> {
  /**
   * One provider per dependency: the view, the Application, the base repository and the share
   * policy.
   */
  private final Provider<MyCodeContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<SharePolicy> sharePolicyProvider;

  public MyCodePresenter_Factory(Provider<MyCodeContract.View> viewProvider, Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<SharePolicy> sharePolicyProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.sharePolicyProvider = sharePolicyProvider;
  }

  @Override
  public MyCodePresenter get() {
    // Construction comes first so the injectors below have an instance to fill.
    MyCodePresenter instance = new MyCodePresenter(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // mSharePolicy has package access, which lets this same-package factory assign it directly.
    instance.mSharePolicy = sharePolicyProvider.get();
    return instance;
  }

  public static MyCodePresenter_Factory create(Provider<MyCodeContract.View> viewProvider,
      Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<SharePolicy> sharePolicyProvider) {
    return new MyCodePresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, sharePolicyProvider);
  }
}
