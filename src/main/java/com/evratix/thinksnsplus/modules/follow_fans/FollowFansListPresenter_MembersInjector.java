/*
 * Injects field dependencies into an already constructed FollowFansListPresenter. It holds five
 * providers, one per injected value. injectMembers draws from each one: it sets the Application
 * and runs setup through BasePresenter's injector, and sets the dynamic repository through
 * AppBasePresenter's injector. It then assigns this class's three fields through its own static
 * setters. The static setters are public, and FollowFansListPresenter_Factory reuses them after
 * constructing the presenter itself. Nothing here supplies the view, which the presenter takes as
 * a constructor argument.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowFansListPresenter_MembersInjector implements MembersInjector<FollowFansListPresenter> {
  /**
   * No view provider is kept, since this injector never creates the presenter; the caller
   * constructs it and passes it in.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoProvider;

  private final Provider<FlushMessageBeanGreenDaoImpl> flushMessageBeanGreenDaoProvider;

  private final Provider<ActivitiesRepository> activitiesRepositoryProvider;

  /**
   * The providers are only stored here. None is called until injectMembers runs, so creating the
   * injector does no dependency lookups.
   */
  public FollowFansListPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoProvider,
      Provider<FlushMessageBeanGreenDaoImpl> flushMessageBeanGreenDaoProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.followFansBeanGreenDaoProvider = followFansBeanGreenDaoProvider;
    this.flushMessageBeanGreenDaoProvider = flushMessageBeanGreenDaoProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
  }

  public static MembersInjector<FollowFansListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoProvider,
      Provider<FlushMessageBeanGreenDaoImpl> flushMessageBeanGreenDaoProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider) {
    return new FollowFansListPresenter_MembersInjector(
        applicationProvider,
        baseDynamicRepositoryProvider,
        followFansBeanGreenDaoProvider,
        flushMessageBeanGreenDaoProvider,
        activitiesRepositoryProvider);
  }

  @Override
  public void injectMembers(FollowFansListPresenter instance) {
    // The order matches FollowFansListPresenter_Factory.get: inherited fields and setup, then
    // AppBasePresenter, then the subclass fields. Each provider's get is called once per
    // injection.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Setup runs after application is assigned and before this injector assigns the three DAO and
    // repository fields below, so those are not yet set by injection at that point.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMFollowFansBeanGreenDao(instance, followFansBeanGreenDaoProvider.get());
    injectMFlushMessageBeanGreenDao(instance, flushMessageBeanGreenDaoProvider.get());
    injectMActivitiesRepository(instance, activitiesRepositoryProvider.get());
  }

  /**
   * Each setter writes its field directly. The InjectedFieldSignature annotation names the target
   * field by its fully qualified name.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.follow_fans.FollowFansListPresenter.mFollowFansBeanGreenDao")
  public static void injectMFollowFansBeanGreenDao(FollowFansListPresenter instance,
      FollowFansBeanGreenDaoImpl mFollowFansBeanGreenDao) {
    instance.mFollowFansBeanGreenDao = mFollowFansBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.follow_fans.FollowFansListPresenter.mFlushMessageBeanGreenDao")
  public static void injectMFlushMessageBeanGreenDao(FollowFansListPresenter instance,
      FlushMessageBeanGreenDaoImpl mFlushMessageBeanGreenDao) {
    instance.mFlushMessageBeanGreenDao = mFlushMessageBeanGreenDao;
  }

  /**
   * Last field assigned by injectMembers; after this call every provider held by the injector has
   * been drawn from once.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.follow_fans.FollowFansListPresenter.mActivitiesRepository")
  public static void injectMActivitiesRepository(FollowFansListPresenter instance,
      ActivitiesRepository mActivitiesRepository) {
    instance.mActivitiesRepository = mActivitiesRepository;
  }
}
