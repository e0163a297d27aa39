/*
 * Builds a new OfficialNoticePresenter on each get from four providers. It constructs the
 * presenter with the view, sets the Application, runs injectSetup, and sets the dynamic and
 * user-info repositories in that order. The component class builds its presenter by hand in the
 * same order rather than through this factory.
 */
package com.evratix.thinksnsplus.modules.home.message.official_notice;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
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
public final class OfficialNoticePresenter_Factory implements Factory<OfficialNoticePresenter> {
  private final Provider<OfficialNoticeContract.View> view;

  private final Provider<Application> application;

  private final Provider<BaseDynamicRepository> baseDynamicRepository;

  private final Provider<UserInfoRepository> userInfoRepository;

  public OfficialNoticePresenter_Factory(Provider<OfficialNoticeContract.View> view,
      Provider<Application> application,
      Provider<BaseDynamicRepository> baseDynamicRepository,
      Provider<UserInfoRepository> userInfoRepository) {
    this.view = view;
    this.application = application;
    this.baseDynamicRepository = baseDynamicRepository;
    this.userInfoRepository = userInfoRepository;
  }

  @Override
  public OfficialNoticePresenter get() {
    // The view is the only constructor argument, so the constructor runs before any injected field
    // exists.
    OfficialNoticePresenter instance = newInstance(view.get());
    BasePresenter_MembersInjector.injectApplication(instance, application.get());
    // Comes after the Application is set and before either repository, matching
    // OfficialNoticePresenter_MembersInjector and the component's injectOfficialNoticePresenter.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepository.get());
    OfficialNoticePresenter_MembersInjector.injectUserInfoRepository(instance, userInfoRepository.get());
    return instance;
  }

  public static OfficialNoticePresenter_Factory create(Provider<OfficialNoticeContract.View> view,
      Provider<Application> application,
      Provider<BaseDynamicRepository> baseDynamicRepository,
      Provider<UserInfoRepository> userInfoRepository) {
    return new OfficialNoticePresenter_Factory(view, application, baseDynamicRepository, userInfoRepository);
  }

  // Constructor call only; fields stay unset until the injector steps run.
  public static OfficialNoticePresenter newInstance(OfficialNoticeContract.View view) {
    return new OfficialNoticePresenter(view);
  }
}
