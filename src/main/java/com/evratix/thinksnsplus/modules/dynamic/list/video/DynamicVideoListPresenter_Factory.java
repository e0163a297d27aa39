/*
 * Builds a DynamicVideoListPresenter in two steps: the constructor receives the contract view,
 * then the base presenter injectors fill in the other fields. Every get() makes a new presenter. A
 * caller that needs a single instance, such as the component, wraps this factory in DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DynamicVideoListPresenter_Factory implements Factory<DynamicVideoListPresenter> {
  private final Provider<DynamicVideoListContract.View> contractViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public DynamicVideoListPresenter_Factory(
      Provider<DynamicVideoListContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DynamicVideoListPresenter get() {
    // The order matters. The instance must exist before its members can be set. injectSetup runs
    // after the Application is injected and before mBaseDynamicRepository is set, so setup can
    // rely on the Application but not on the repository.
    DynamicVideoListPresenter instance = newInstance(contractViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static DynamicVideoListPresenter_Factory create(
      Provider<DynamicVideoListContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    return new DynamicVideoListPresenter_Factory(contractViewProvider, applicationProvider, repositoryProvider);
  }

  /**
   * Runs only the constructor, so a presenter from here has no Application or repository until
   * DynamicVideoListPresenter_MembersInjector is applied to it.
   */
  public static DynamicVideoListPresenter newInstance(DynamicVideoListContract.View rootView) {
    return new DynamicVideoListPresenter(rootView);
  }
}
