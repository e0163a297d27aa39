/*
 * Fills the injected fields of an existing CompleteAccountPresenter from five providers, for when
 * Dagger injects members into an instance instead of constructing one. injectMembers calls the
 * base presenter's injector, then the app base presenter's injector, then the static setters
 * declared here. CompleteAccountPresenter_Factory repeats the same sequence right after
 * construction. Each static setter writes one field directly, so those fields must be reachable
 * from this package.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CompleteAccountPresenter_MembersInjector implements MembersInjector<CompleteAccountPresenter> {
  private final Provider<Application> application;

  private final Provider<BaseDynamicRepository> baseDynamicRepository;

  private final Provider<UserInfoRepository> userInfoRepository;

  private final Provider<AuthRepository> authRepository;

  private final Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDao;

  public CompleteAccountPresenter_MembersInjector(
      Provider<Application> application,
      Provider<BaseDynamicRepository> baseDynamicRepository,
      Provider<UserInfoRepository> userInfoRepository,
      Provider<AuthRepository> authRepository,
      Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDao) {
    this.application = application;
    this.baseDynamicRepository = baseDynamicRepository;
    this.userInfoRepository = userInfoRepository;
    this.authRepository = authRepository;
    this.userInfoBeanGreenDao = userInfoBeanGreenDao;
  }

  /**
   * Each provider is queried once per call. Injecting the same instance twice overwrites its
   * fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(CompleteAccountPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, application.get());
    // injectSetup receives no provided value, so it is the only step here that draws on no
    // provider.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepository.get());
    injectMUserInfoRepository(instance, userInfoRepository.get());
    injectMAuthRepository(instance, authRepository.get());
    injectMUserInfoBeanGreenDao(instance, userInfoBeanGreenDao.get());
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers; the
   * method just wraps the five providers.
   */
  public static MembersInjector<CompleteAccountPresenter> create(
      Provider<Application> application,
      Provider<BaseDynamicRepository> baseDynamicRepository,
      Provider<UserInfoRepository> userInfoRepository,
      Provider<AuthRepository> authRepository,
      Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDao) {
    return new CompleteAccountPresenter_MembersInjector(application, baseDynamicRepository, userInfoRepository, authRepository, userInfoBeanGreenDao);
  }

  /**
   * The annotation records, by fully qualified name, the exact field this setter writes; it does
   * not change what the method does.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.third_platform.complete.CompleteAccountPresenter.mUserInfoRepository")
  public static void injectMUserInfoRepository(CompleteAccountPresenter instance,
      UserInfoRepository mUserInfoRepository) {
    instance.mUserInfoRepository = mUserInfoRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.third_platform.complete.CompleteAccountPresenter.mAuthRepository")
  public static void injectMAuthRepository(CompleteAccountPresenter instance,
      AuthRepository mAuthRepository) {
    instance.mAuthRepository = mAuthRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.third_platform.complete.CompleteAccountPresenter.mUserInfoBeanGreenDao")
  public static void injectMUserInfoBeanGreenDao(CompleteAccountPresenter instance,
      UserInfoBeanGreenDaoImpl mUserInfoBeanGreenDao) {
    instance.mUserInfoBeanGreenDao = mUserInfoBeanGreenDao;
  }
}
