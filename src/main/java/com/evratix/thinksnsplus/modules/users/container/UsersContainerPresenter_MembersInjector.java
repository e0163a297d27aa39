/*
 * Sets the injectable members of an already constructed UsersContainerPresenter: the base
 * presenter's application and methods, the base repository, and this class's advert DAO.
 * injectMembers pulls each value from its provider on every call. The static
 * injectMAllAdvertListBeanGreenDao is also called directly by the users component and by the
 * presenter factory, so all three paths assign the DAO the same way.
 */
package com.evratix.thinksnsplus.modules.users.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UsersContainerPresenter_MembersInjector implements MembersInjector<UsersContainerPresenter> {
  private final Provider<Application> mAppProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider;

  public UsersContainerPresenter_MembersInjector(Provider<Application> mAppProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider) {
    this.mAppProvider = mAppProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mAllAdvertListBeanGreenDaoProvider = mAllAdvertListBeanGreenDaoProvider;
  }

  public static MembersInjector<UsersContainerPresenter> create(Provider<Application> mAppProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider) {
    return new UsersContainerPresenter_MembersInjector(mAppProvider, mBaseDynamicRepositoryProvider, mAllAdvertListBeanGreenDaoProvider);
  }

  /**
   * Follows the factory's order: application first, then injectMethods, then the repository and
   * DAO. Calling it again on the same presenter overwrites these fields with whatever the
   * providers return at that time.
   */
  @Override
  public void injectMembers(UsersContainerPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, mAppProvider.get());
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    injectMAllAdvertListBeanGreenDao(instance, mAllAdvertListBeanGreenDaoProvider.get());
  }

  /**
   * Assigns the field directly, so mAllAdvertListBeanGreenDao must stay visible to this package.
   * The annotation records which field this method writes.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.users.container.UsersContainerPresenter.mAllAdvertListBeanGreenDao")
  public static void injectMAllAdvertListBeanGreenDao(UsersContainerPresenter instance,
      AllAdvertListBeanGreenDaoImpl mAllAdvertListBeanGreenDao) {
    instance.mAllAdvertListBeanGreenDao = mAllAdvertListBeanGreenDao;
  }
}
