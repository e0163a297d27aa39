/*
 * Fills the injectable fields of an OfficialNoticePresenter that already has its view.
 * injectMembers sets the Application, runs injectSetup, and sets the base dynamic repository, then
 * this class's own mUserInfoRepository. The static injectUserInfoRepository is public, so the
 * factory and the component use it too.
 */
package com.evratix.thinksnsplus.modules.home.message.official_notice;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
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
public final class OfficialNoticePresenter_MembersInjector implements MembersInjector<OfficialNoticePresenter> {
  private final Provider<Application> application;

  private final Provider<BaseDynamicRepository> baseDynamicRepository;

  // Each injectMembers call asks this provider once, so whether presenters share a repository
  // depends on what the provider returns.
  private final Provider<UserInfoRepository> userInfoRepository;

  public OfficialNoticePresenter_MembersInjector(Provider<Application> application,
      Provider<BaseDynamicRepository> baseDynamicRepository,
      Provider<UserInfoRepository> userInfoRepository) {
    this.application = application;
    this.baseDynamicRepository = baseDynamicRepository;
    this.userInfoRepository = userInfoRepository;
  }

  @Override
  public void injectMembers(OfficialNoticePresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, application.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepository.get());
    // This class's own field is set last, after all base-class members.
    injectUserInfoRepository(instance, userInfoRepository.get());
  }

  public static MembersInjector<OfficialNoticePresenter> create(
      Provider<Application> application, Provider<BaseDynamicRepository> baseDynamicRepository,
      Provider<UserInfoRepository> userInfoRepository) {
    return new OfficialNoticePresenter_MembersInjector(application, baseDynamicRepository, userInfoRepository);
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.message.official_notice.OfficialNoticePresenter.mUserInfoRepository")
  public static void injectUserInfoRepository(OfficialNoticePresenter instance,
      UserInfoRepository userInfoRepository) {
    // Writes the field named in the annotation directly with no null check, so the field must stay
    // visible to this package.
    instance.mUserInfoRepository = userInfoRepository;
  }
}
