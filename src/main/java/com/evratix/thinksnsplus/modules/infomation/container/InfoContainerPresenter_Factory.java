/*
 * Builds a fully injected InfoContainerPresenter. The view goes to the constructor, and then the
 * application, a setup step, the base dynamic repository and the info and user-info repositories
 * are set on the new object. Each get() makes a new presenter and reads every provider again.
 * Sharing comes only from a caching wrapper such as the DoubleCheck the component uses.
 */
package com.evratix.thinksnsplus.modules.infomation.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InfoContainerPresenter_Factory implements Factory<InfoContainerPresenter> {
  /**
   * The only dependency passed to the constructor; the other four are set after construction.
   */
  private final Provider<InfoMainContract.InfoContainerView> infoContainerViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<InfoRepository> infoRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public InfoContainerPresenter_Factory(
      Provider<InfoMainContract.InfoContainerView> infoContainerViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<InfoRepository> infoRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.infoContainerViewProvider = infoContainerViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.infoRepositoryProvider = infoRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public InfoContainerPresenter get() {
    // The view is fetched first because the constructor takes it; every later step acts on this
    // instance.
    InfoContainerPresenter instance = newInfoContainerPresenter(infoContainerViewProvider.get());
    // Members of the BasePresenter and AppBasePresenter types are set before the presenter's own
    // fields, the supertype-first order JSR-330 requires. injectSetup takes no value and runs
    // right after the application is set.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // These two fields belong to InfoContainerPresenter itself and are written last, through the
    // same static setters its members injector uses.
    InfoContainerPresenter_MembersInjector.injectInfoRepository(instance, infoRepositoryProvider.get());
    InfoContainerPresenter_MembersInjector.injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    return instance;
  }

  public static InfoContainerPresenter_Factory create(
      Provider<InfoMainContract.InfoContainerView> infoContainerViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<InfoRepository> infoRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new InfoContainerPresenter_Factory(infoContainerViewProvider, applicationProvider, baseDynamicRepositoryProvider, infoRepositoryProvider, userInfoRepositoryProvider);
  }

  /**
   * Only constructs the presenter. The caller must still run the injection steps, or the presenter
   * is left without its application and repositories.
   */
  public static InfoContainerPresenter newInfoContainerPresenter(
      InfoMainContract.InfoContainerView infoContainerView) {
    return new InfoContainerPresenter(infoContainerView);
  }
}
