/*
 * Sets the injectable members of a CertificationDetailPresenter that already exists. injectMembers
 * takes one value from each provider and applies the superclass members before this class's own
 * two fields. The static inject methods write the package-visible fields directly.
 * CertificationDetailPresenter_Factory.get calls them too, so both paths assign the same fields in
 * the same order.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.UserCertificationInfoGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificationDetailPresenter_MembersInjector implements MembersInjector<CertificationDetailPresenter> {
  // There is no view provider here, because the view is a constructor argument and not an injected
  // member.
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UserCertificationInfoGreenDaoImpl> userCertificationInfoGreenDaoProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  // The parameter order (application, base dynamic repository, certification DAO, user info
  // repository) is the order create passes them in and the order injectMembers uses them.
  public CertificationDetailPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UserCertificationInfoGreenDaoImpl> userCertificationInfoGreenDaoProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.userCertificationInfoGreenDaoProvider = userCertificationInfoGreenDaoProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<CertificationDetailPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UserCertificationInfoGreenDaoImpl> userCertificationInfoGreenDaoProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new CertificationDetailPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, userCertificationInfoGreenDaoProvider, userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(CertificationDetailPresenter instance) {
    // The order matches the factory: application, setup, AppBasePresenter's repository, then the
    // two fields declared on CertificationDetailPresenter. If it changes here but not in the
    // factory, the two ways of building a presenter would behave differently.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Each call to injectMembers asks the providers afresh. Injecting the same instance twice may
    // therefore replace these fields with different objects, depending on what the providers
    // return.
    injectMUserCertificationInfoGreenDao(instance, userCertificationInfoGreenDaoProvider.get());
    injectMUserInfoRepository(instance, userInfoRepositoryProvider.get());
  }

  // This assigns the field directly, so the field must stay non-private and in this package. The
  // annotation names the exact field it targets.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.certification.detail.CertificationDetailPresenter.mUserCertificationInfoGreenDao")
  public static void injectMUserCertificationInfoGreenDao(CertificationDetailPresenter instance,
      UserCertificationInfoGreenDaoImpl mUserCertificationInfoGreenDao) {
    instance.mUserCertificationInfoGreenDao = mUserCertificationInfoGreenDao;
  }

  // This is the same direct assignment. No null check is made here, so whatever the provider
  // returned is stored as it is.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.certification.detail.CertificationDetailPresenter.mUserInfoRepository")
  public static void injectMUserInfoRepository(CertificationDetailPresenter instance,
      UserInfoRepository mUserInfoRepository) {
    instance.mUserInfoRepository = mUserInfoRepository;
  }
}
