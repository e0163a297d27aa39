/*
 * Builds a fully injected UsersContainerPresenter from four providers. The view goes into the
 * constructor, and then the application, injected methods, base repository and advert DAO are set
 * on the new object in that order. create() and the public constructor only store the providers.
 * newInstance() is the constructor-only path that leaves member injection to the caller, as the
 * users component does.
 */
package com.evratix.thinksnsplus.modules.users.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UsersContainerPresenter_Factory implements Factory<UsersContainerPresenter> {
  private final Provider<UsersContainerContract.View> contractViewProvider;

  private final Provider<Application> mAppProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider;

  public UsersContainerPresenter_Factory(
      Provider<UsersContainerContract.View> contractViewProvider,
      Provider<Application> mAppProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider) {
    this.contractViewProvider = contractViewProvider;
    this.mAppProvider = mAppProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.allAdvertListBeanGreenDaoProvider = allAdvertListBeanGreenDaoProvider;
  }

  @Override
  public UsersContainerPresenter get() {
    // Each get() calls every provider again, so presenters returned by this factory share nothing
    // unless a provider itself caches.
    UsersContainerPresenter instance = newInstance(contractViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, mAppProvider.get());
    // Runs after the application is set, the same order used by the component and the members
    // injector, so injected methods can rely on it.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    UsersContainerPresenter_MembersInjector.injectMAllAdvertListBeanGreenDao(instance, allAdvertListBeanGreenDaoProvider.get());
    return instance;
  }

  public static UsersContainerPresenter_Factory create(
      Provider<UsersContainerContract.View> contractViewProvider,
      Provider<Application> mAppProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider) {
    return new UsersContainerPresenter_Factory(contractViewProvider, mAppProvider, mBaseDynamicRepositoryProvider, allAdvertListBeanGreenDaoProvider);
  }

  /**
   * Only calls the constructor, so none of the returned presenter's injected fields are set yet.
   */
  public static UsersContainerPresenter newInstance(UsersContainerContract.View contractView) {
    return new UsersContainerPresenter(contractView);
  }
}
