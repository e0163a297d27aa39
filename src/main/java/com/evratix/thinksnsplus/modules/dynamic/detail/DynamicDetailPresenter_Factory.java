/*
 * Builds a fully wired detail presenter. Twelve providers are stored at construction. Each get
 * call takes the contract view from the first one to run the presenter constructor, then pulls one
 * object from each of the other eleven and assigns it through the base-presenter,
 * app-base-presenter and presenter-specific injection helpers. The presenter-specific helpers are
 * the static setters in DynamicDetailPresenter_MembersInjector, so field names and assignment
 * order match what injectMembers does there.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.app.Application;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DynamicDetailPresenter_Factory implements Factory<DynamicDetailPresenter> {
  /**
   * Only this provider's value reaches the presenter constructor; the values of all the others are
   * written straight into fields after construction.
   */
  private final Provider<DynamicDetailContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  private final Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoProvider;

  private final Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoProvider;

  private final Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoProvider;

  private final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider;

  private final Provider<BaseRewardRepository> baseRewardRepositoryProvider;

  private final Provider<SharePolicy> sharePolicyProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  /**
   * Only stores providers; nothing is requested from them until get is called, so building the
   * factory creates no repositories or DAOs.
   */
  public DynamicDetailPresenter_Factory(
      Provider<DynamicDetailContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BaseCircleRepository> baseCircleRepositoryProvider,
      Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoProvider,
      Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoProvider,
      Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider,
      Provider<BaseRewardRepository> baseRewardRepositoryProvider,
      Provider<SharePolicy> sharePolicyProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.baseCircleRepositoryProvider = baseCircleRepositoryProvider;
    this.dynamicToolBeanGreenDaoProvider = dynamicToolBeanGreenDaoProvider;
    this.followFansBeanGreenDaoProvider = followFansBeanGreenDaoProvider;
    this.dynamicCommentBeanGreenDaoProvider = dynamicCommentBeanGreenDaoProvider;
    this.dynamicDetailBeanGreenDaoProvider = dynamicDetailBeanGreenDaoProvider;
    this.baseRewardRepositoryProvider = baseRewardRepositoryProvider;
    this.sharePolicyProvider = sharePolicyProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
  }

  /**
   * Every call builds a new presenter and calls get on each provider again, so whether
   * repositories and DAOs are shared between presenters depends on how those providers are scoped.
   */
  @Override
  public DynamicDetailPresenter get() {
    DynamicDetailPresenter instance = newInstance(viewProvider.get());
    // The application field is set before injectSetupListeners runs, so that setup can read it;
    // the repositories and DAOs below are not yet assigned at that point.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // The inherited field of the app-level base presenter is filled before any of the presenter's
    // own fields.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // From here on each line assigns one field of the presenter directly; a null from any provider
    // is stored as it is, since these helpers do no checking.
    DynamicDetailPresenter_MembersInjector.injectBaseCircleRepository(instance, baseCircleRepositoryProvider.get());
    DynamicDetailPresenter_MembersInjector.injectDynamicToolBeanGreenDao(instance, dynamicToolBeanGreenDaoProvider.get());
    DynamicDetailPresenter_MembersInjector.injectFollowFansBeanGreenDao(instance, followFansBeanGreenDaoProvider.get());
    DynamicDetailPresenter_MembersInjector.injectDynamicCommentBeanGreenDao(instance, dynamicCommentBeanGreenDaoProvider.get());
    DynamicDetailPresenter_MembersInjector.injectDynamicDetailBeanGreenDao(instance, dynamicDetailBeanGreenDaoProvider.get());
    DynamicDetailPresenter_MembersInjector.injectRewardRepository(instance, baseRewardRepositoryProvider.get());
    DynamicDetailPresenter_MembersInjector.injectSharePolicy(instance, sharePolicyProvider.get());
    DynamicDetailPresenter_MembersInjector.injectCommentRepository(instance, commentRepositoryProvider.get());
    DynamicDetailPresenter_MembersInjector.injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
    // The presenter is returned only after every field is assigned, so this method never hands out
    // a half-injected presenter.
    return instance;
  }

  /**
   * Static entry point used by Dagger's component; it only forwards the twelve providers to the
   * constructor in the same order.
   */
  public static DynamicDetailPresenter_Factory create(
      Provider<DynamicDetailContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BaseCircleRepository> baseCircleRepositoryProvider,
      Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoProvider,
      Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoProvider,
      Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider,
      Provider<BaseRewardRepository> baseRewardRepositoryProvider,
      Provider<SharePolicy> sharePolicyProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    return new DynamicDetailPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, baseCircleRepositoryProvider, dynamicToolBeanGreenDaoProvider, followFansBeanGreenDaoProvider, dynamicCommentBeanGreenDaoProvider, dynamicDetailBeanGreenDaoProvider, baseRewardRepositoryProvider, sharePolicyProvider, commentRepositoryProvider, upLoadRepositoryProvider);
  }

  /**
   * The contract view is the only constructor argument; everything else the presenter needs
   * arrives by field injection in get.
   */
  public static DynamicDetailPresenter newInstance(DynamicDetailContract.View view) {
    return new DynamicDetailPresenter(view);
  }
}
