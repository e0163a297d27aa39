/*
 * Fills the injectable members of an InfoContainerPresenter that already exists, in the same order
 * InfoContainerPresenter_Factory uses after construction. injectMembers resolves the four
 * providers and passes the values to the BasePresenter and AppBasePresenter injectors. It then
 * calls its own two static setters, which the factory also calls directly. The view is not handled
 * here because the presenter receives it in its constructor.
 */
package com.evratix.thinksnsplus.modules.infomation.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class InfoContainerPresenter_MembersInjector implements MembersInjector<InfoContainerPresenter> {
  /**
   * There is no view provider, because this class never constructs a presenter.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<InfoRepository> infoRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public InfoContainerPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<InfoRepository> infoRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.infoRepositoryProvider = infoRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<InfoContainerPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<InfoRepository> infoRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new InfoContainerPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, infoRepositoryProvider, userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(InfoContainerPresenter instance) {
    // Each call fetches from all four providers again and runs injectSetup again, so calling it
    // twice on one presenter repeats every step.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectInfoRepository(instance, infoRepositoryProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
  }

  /**
   * A plain field write with no null check. It is made from this package, so the field cannot be
   * private.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.infomation.container.InfoContainerPresenter.mInfoRepository")
  public static void injectInfoRepository(InfoContainerPresenter instance,
      InfoRepository infoRepository) {
    instance.infoRepository = infoRepository;
  }

  /**
   * The same direct write for the user-info repository, also without a null check.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.infomation.container.InfoContainerPresenter.mUserInfoRepository")
  public static void injectUserInfoRepository(InfoContainerPresenter instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }
}
