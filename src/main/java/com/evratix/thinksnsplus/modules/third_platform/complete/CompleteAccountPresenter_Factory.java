/*
 * Builds a CompleteAccountPresenter for Dagger. get constructs it with the view, then fills its
 * injected fields from the providers. Every call to get asks each provider again, so how long the
 * application, repositories and DAO live depends on their own bindings rather than on this
 * factory. Base-class members are set before the presenter's own repositories and DAO.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CompleteAccountPresenter_Factory implements Factory<CompleteAccountPresenter> {
  private final Provider<CompleteAccountContract.View> v;

  private final Provider<Application> application;

  private final Provider<BaseDynamicRepository> baseDynamicRepository;

  private final Provider<UserInfoRepository> userInfoRepository;

  private final Provider<AuthRepository> authRepository;

  private final Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDao;

  public CompleteAccountPresenter_Factory(
      Provider<CompleteAccountContract.View> v,
      Provider<Application> application,
      Provider<BaseDynamicRepository> baseDynamicRepository,
      Provider<UserInfoRepository> userInfoRepository,
      Provider<AuthRepository> authRepository,
      Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDao) {
    this.v = v;
    this.application = application;
    this.baseDynamicRepository = baseDynamicRepository;
    this.userInfoRepository = userInfoRepository;
    this.authRepository = authRepository;
    this.userInfoBeanGreenDao = userInfoBeanGreenDao;
  }

  @Override
  public CompleteAccountPresenter get() {
    // Only the view goes through the constructor; every other dependency is assigned to a field
    // afterwards, so none of them is available while the constructor runs.
    CompleteAccountPresenter instance = newInstance(v.get());
    BasePresenter_MembersInjector.injectApplication(instance, application.get());
    // The order mirrors CompleteAccountPresenter_MembersInjector.injectMembers: first the base
    // presenter's members, then the app base presenter's, then this class's own fields.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepository.get());
    CompleteAccountPresenter_MembersInjector.injectMUserInfoRepository(instance, userInfoRepository.get());
    CompleteAccountPresenter_MembersInjector.injectMAuthRepository(instance, authRepository.get());
    CompleteAccountPresenter_MembersInjector.injectMUserInfoBeanGreenDao(instance, userInfoBeanGreenDao.get());
    return instance;
  }

  public static CompleteAccountPresenter_Factory create(
      Provider<CompleteAccountContract.View> v,
      Provider<Application> application,
      Provider<BaseDynamicRepository> baseDynamicRepository,
      Provider<UserInfoRepository> userInfoRepository,
      Provider<AuthRepository> authRepository,
      Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDao) {
    return new CompleteAccountPresenter_Factory(v, application, baseDynamicRepository, userInfoRepository, authRepository, userInfoBeanGreenDao);
  }

  /**
   * Static so that generated component code can construct the presenter without holding a factory
   * instance.
   */
  public static CompleteAccountPresenter newInstance(CompleteAccountContract.View v) {
    return new CompleteAccountPresenter(v);
  }
}
