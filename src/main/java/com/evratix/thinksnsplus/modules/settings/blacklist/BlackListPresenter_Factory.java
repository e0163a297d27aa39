/*
 * Builds a BlackListPresenter from five providers. The view, DAO and repository go to the
 * constructor, and the Application and BaseDynamicRepository are set on the new instance
 * afterwards. Providers are held unresolved and asked only inside get, so each get returns a new
 * presenter built from whatever the providers return at that moment. create is a static form of
 * the constructor with the same parameter order.
 */
package com.evratix.thinksnsplus.modules.settings.blacklist;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BlackListPresenter_Factory implements Factory<BlackListPresenter> {
  /**
   * Only the view, DAO and repository providers reach the constructor; the other two feed the
   * member steps in get.
   */
  private final Provider<BlackListContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public BlackListPresenter_Factory(Provider<BlackListContract.View> viewProvider,
      Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.followFansBeanGreenDaoProvider = followFansBeanGreenDaoProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public BlackListPresenter get() {
    // The constructor runs first, because the member steps below write into base-class fields and
    // so need an existing instance.
    BlackListPresenter instance = new BlackListPresenter(viewProvider.get(), followFansBeanGreenDaoProvider.get(),
        userInfoRepositoryProvider.get());
    // Base members go in base-first: BasePresenter's Application, then injectSetupListeners, then
    // AppBasePresenter's mBaseDynamicRepository.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  public static BlackListPresenter_Factory create(Provider<BlackListContract.View> viewProvider,
      Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new BlackListPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider,
        followFansBeanGreenDaoProvider, userInfoRepositoryProvider);
  }
}
