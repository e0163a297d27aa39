/*
 * Builds a CertificationDetailPresenter for Dagger in two stages. get first constructs the
 * presenter with its view. It then sets the application, runs the setup injection, and assigns the
 * base dynamic repository, the certification DAO and the user info repository, in that order. Each
 * get call asks every provider again, so whether the dependencies are shared depends on the
 * providers passed in. DaggerCertificationDetailComponent wraps this factory in DoubleCheck, which
 * keeps one presenter per component.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.UserCertificationInfoGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificationDetailPresenter_Factory implements Factory<CertificationDetailPresenter> {
  // This provider supplies the only constructor argument; the other four feed injection after
  // construction.
  private final Provider<CertificationDetailContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UserCertificationInfoGreenDaoImpl> userCertificationInfoGreenDaoProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public CertificationDetailPresenter_Factory(
      Provider<CertificationDetailContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UserCertificationInfoGreenDaoImpl> userCertificationInfoGreenDaoProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.userCertificationInfoGreenDaoProvider = userCertificationInfoGreenDaoProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  // The member injection here repeats CertificationDetailPresenter_MembersInjector.injectMembers
  // step for step, so a change in one should be matched in the other.
  @Override
  public CertificationDetailPresenter get() {
    // Construction must come first because each later step writes into an existing instance.
    CertificationDetailPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // injectSetup takes no provider value and runs right after the application is set. The order
    // is: BasePresenter members, then AppBasePresenter, then this class's own two fields.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    CertificationDetailPresenter_MembersInjector.injectMUserCertificationInfoGreenDao(instance, userCertificationInfoGreenDaoProvider.get());
    CertificationDetailPresenter_MembersInjector.injectMUserInfoRepository(instance, userInfoRepositoryProvider.get());
    return instance;
  }

  // The component uses this to wire providers. No provider is called until get runs.
  public static CertificationDetailPresenter_Factory create(
      Provider<CertificationDetailContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UserCertificationInfoGreenDaoImpl> userCertificationInfoGreenDaoProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new CertificationDetailPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, userCertificationInfoGreenDaoProvider, userInfoRepositoryProvider);
  }

  // This returns a presenter with only its view, and every injected field stays unset. Callers
  // that use it alone must inject the members themselves.
  public static CertificationDetailPresenter newInstance(CertificationDetailContract.View view) {
    return new CertificationDetailPresenter(view);
  }
}
