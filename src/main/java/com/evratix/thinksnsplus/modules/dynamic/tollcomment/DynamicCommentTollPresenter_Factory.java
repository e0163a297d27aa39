/*
 * Builds a DynamicCommentTollPresenter for the dependency graph by constructing it around the view
 * from contractViewProvider and then filling its injected members. The Application and the first
 * repository go to base-class members, and the second repository goes to the presenter's own
 * mDynamicRepository field. Each get call asks every provider once, so whether the two repository
 * fields share an instance depends on the providers passed to create. newInstance returns a bare
 * presenter with nothing injected.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DynamicCommentTollPresenter_Factory implements Factory<DynamicCommentTollPresenter> {
  private final Provider<DynamicCommentTollContract.View> contractViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  private final Provider<BaseDynamicRepository> secondRepositoryProvider;

  public DynamicCommentTollPresenter_Factory(
      Provider<DynamicCommentTollContract.View> contractViewProvider,
      Provider<Application> applicationProvider, Provider<BaseDynamicRepository> repositoryProvider,
      Provider<BaseDynamicRepository> secondRepositoryProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.secondRepositoryProvider = secondRepositoryProvider;
  }

  @Override
  public DynamicCommentTollPresenter get() {
    // Construction comes first because field injection needs an existing instance. The steps after
    // it match injectMembers in DynamicCommentTollPresenter_MembersInjector, going from the base
    // class down to the subclass.
    DynamicCommentTollPresenter instance = newInstance(contractViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Method injection follows the Application field, since Dagger injects fields before methods
    // within a class.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
    // The subclass field is written last, after all base-class injection is done, and it uses its
    // own provider.
    DynamicCommentTollPresenter_MembersInjector.injectBaseDynamicRepository(instance, secondRepositoryProvider.get());
    return instance;
  }

  public static DynamicCommentTollPresenter_Factory create(
      Provider<DynamicCommentTollContract.View> contractViewProvider,
      Provider<Application> applicationProvider, Provider<BaseDynamicRepository> repositoryProvider,
      Provider<BaseDynamicRepository> secondRepositoryProvider) {
    return new DynamicCommentTollPresenter_Factory(contractViewProvider, applicationProvider, repositoryProvider, secondRepositoryProvider);
  }

  /**
   * This only calls the constructor. A caller that uses it directly must inject the members
   * itself, for example through DynamicCommentTollPresenter_MembersInjector.
   */
  public static DynamicCommentTollPresenter newInstance(
      DynamicCommentTollContract.View rootView) {
    return new DynamicCommentTollPresenter(rootView);
  }
}
