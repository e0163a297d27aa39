/*
 * Builds fully wired FollowFansListPresenter instances for the Dagger graph. The constructor
 * stores six providers. get constructs the presenter from the view, then fills the inherited
 * fields and the presenter's own fields through static setters on the member injectors of
 * BasePresenter, AppBasePresenter and FollowFansListPresenter. create is the static way to build
 * the factory. newInstance performs only the constructor call, without any field injection.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowFansListPresenter_Factory implements Factory<FollowFansListPresenter> {
  /**
   * Only this provider feeds the constructor call; the other five feed field setters after
   * construction.
   */
  private final Provider<FollowFansListContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoProvider;

  private final Provider<FlushMessageBeanGreenDaoImpl> flushMessageBeanGreenDaoProvider;

  private final Provider<ActivitiesRepository> activitiesRepositoryProvider;

  public FollowFansListPresenter_Factory(
      Provider<FollowFansListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoProvider,
      Provider<FlushMessageBeanGreenDaoImpl> flushMessageBeanGreenDaoProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.followFansBeanGreenDaoProvider = followFansBeanGreenDaoProvider;
    this.flushMessageBeanGreenDaoProvider = flushMessageBeanGreenDaoProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
  }

  @Override
  public FollowFansListPresenter get() {
    // The view is needed first because it is the sole constructor argument. Every later step
    // mutates the already constructed object.
    FollowFansListPresenter instance = newInstance(viewProvider.get());
    // Inherited fields come first: application is assigned, then injectSetup, which takes no
    // provider value, runs before any subclass field is set.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    // AppBasePresenter's repository follows, then the three fields declared on
    // FollowFansListPresenter, keeping superclass-before-subclass order.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    FollowFansListPresenter_MembersInjector.injectMFollowFansBeanGreenDao(instance, followFansBeanGreenDaoProvider.get());
    FollowFansListPresenter_MembersInjector.injectMFlushMessageBeanGreenDao(instance, flushMessageBeanGreenDaoProvider.get());
    FollowFansListPresenter_MembersInjector.injectMActivitiesRepository(instance, activitiesRepositoryProvider.get());
    return instance;
  }

  public static FollowFansListPresenter_Factory create(
      Provider<FollowFansListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoProvider,
      Provider<FlushMessageBeanGreenDaoImpl> flushMessageBeanGreenDaoProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    return new FollowFansListPresenter_Factory(
        viewProvider,
        applicationProvider,
        baseDynamicRepositoryProvider,
        followFansBeanGreenDaoProvider,
        flushMessageBeanGreenDaoProvider,
        activitiesRepositoryProvider);
  }

  /**
   * Constructs with the view alone. A presenter returned from here has none of the fields that get
   * fills afterwards.
   */
  public static FollowFansListPresenter newInstance(FollowFansListContract.View view) {
    return new FollowFansListPresenter(view);
  }
}
