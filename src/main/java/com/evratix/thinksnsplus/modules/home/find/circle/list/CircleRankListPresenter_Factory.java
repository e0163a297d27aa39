/*
 * Builds a fully injected CircleRankListPresenter from four providers: the contract view goes into
 * the constructor, then the application and two repositories are set on the new instance. The
 * providers are captured once in the constructor or create and only read when get runs, so each
 * get asks every provider again. The component wraps this factory in DoubleCheck, so in practice
 * get runs at most once per component.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CircleRankListPresenter_Factory implements Factory<CircleRankListPresenter> {
  private final Provider<CircleRankListContract.View> contractViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<BaseRewardRepository> baseRewardRepositoryProvider;

  public CircleRankListPresenter_Factory(
      Provider<CircleRankListContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BaseRewardRepository> baseRewardRepositoryProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.baseRewardRepositoryProvider = baseRewardRepositoryProvider;
  }

  @Override
  public CircleRankListPresenter get() {
    // Order is constructor, then BasePresenter's application field and its method hook, then
    // AppBasePresenter's repository, then this class's own field; the hook therefore runs before
    // either repository is set by this code.
    CircleRankListPresenter instance = newInstance(contractViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    CircleRankListPresenter_MembersInjector.injectMBaseRewardRepository(instance, baseRewardRepositoryProvider.get());
    return instance;
  }

  public static CircleRankListPresenter_Factory create(
      Provider<CircleRankListContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BaseRewardRepository> baseRewardRepositoryProvider) {
    return new CircleRankListPresenter_Factory(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, baseRewardRepositoryProvider);
  }

  /**
   * Only the view is a constructor argument; callers using newInstance directly get a presenter
   * with none of the injected fields set.
   */
  public static CircleRankListPresenter newInstance(CircleRankListContract.View rootView) {
    return new CircleRankListPresenter(rootView);
  }
}
