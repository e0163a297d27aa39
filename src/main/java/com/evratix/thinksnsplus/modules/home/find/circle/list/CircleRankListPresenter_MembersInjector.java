/*
 * Injects the members of a CircleRankListPresenter that already exists, without building it:
 * application, the BasePresenter method hook, the dynamic repository and the reward repository. It
 * uses the same order as CircleRankListPresenter_Factory.get, so a change to one sequence needs
 * the same change in the other. The static injectMBaseRewardRepository is also what that factory
 * calls for this class's own field.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CircleRankListPresenter_MembersInjector implements MembersInjector<CircleRankListPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<BaseRewardRepository> baseRewardRepositoryProvider;

  public CircleRankListPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BaseRewardRepository> baseRewardRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.baseRewardRepositoryProvider = baseRewardRepositoryProvider;
  }

  public static MembersInjector<CircleRankListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BaseRewardRepository> baseRewardRepositoryProvider) {
    return new CircleRankListPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, baseRewardRepositoryProvider);
  }

  /**
   * Each call reads all three providers again, so injecting two presenters can hand them different
   * objects unless the providers themselves reuse instances.
   */
  @Override
  public void injectMembers(CircleRankListPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMBaseRewardRepository(instance, baseRewardRepositoryProvider.get());
  }

  /**
   * The annotation names the target field; the direct assignment works only because that field is
   * reachable from this package.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.find.circle.list.CircleRankListPresenter.mBaseRewardRepository")
  public static void injectMBaseRewardRepository(CircleRankListPresenter instance,
      BaseRewardRepository mBaseRewardRepository) {
    instance.mBaseRewardRepository = mBaseRewardRepository;
  }
}
