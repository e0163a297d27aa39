/*
 * Fills the injectable fields of an already built detail presenter. The eleven providers are held
 * from construction, and injectMembers pulls one object from each and writes it in a fixed order.
 * First come the application and listener setup in the base presenter, then the dynamic repository
 * in the app-level base presenter, then nine fields declared on the presenter itself. Those nine
 * writes go through public static setters that DynamicDetailPresenter_Factory also calls, so both
 * paths assign the same fields in the same order.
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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DynamicDetailPresenter_MembersInjector implements MembersInjector<DynamicDetailPresenter> {
  /**
   * Unlike the factory, there is no provider for the contract view here, because this class never
   * constructs the presenter and only sets fields on one it is given.
   */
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
   * Only stores the providers; no object is requested until injectMembers runs.
   */
  public DynamicDetailPresenter_MembersInjector(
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
   * Returns the injector typed as the MembersInjector interface, passing the arguments through in
   * the order the constructor takes them.
   */
  public static MembersInjector<DynamicDetailPresenter> create(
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
    return new DynamicDetailPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, baseCircleRepositoryProvider, dynamicToolBeanGreenDaoProvider, followFansBeanGreenDaoProvider, dynamicCommentBeanGreenDaoProvider, dynamicDetailBeanGreenDaoProvider, baseRewardRepositoryProvider, sharePolicyProvider, commentRepositoryProvider, upLoadRepositoryProvider);
  }

  /**
   * Each call requests a fresh value from every provider, so injecting the same presenter twice
   * may replace its fields with different objects, depending on how the providers are scoped.
   */
  @Override
  public void injectMembers(DynamicDetailPresenter instance) {
    // The application is handed to the base presenter's own injector, which writes that field.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Listener setup runs right after the application is set and before any repository or DAO
    // below is assigned, so it cannot see those fields filled in by this call.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Calls the local static setter, the same one the factory's get uses.
    injectBaseCircleRepository(instance, baseCircleRepositoryProvider.get());
    injectDynamicToolBeanGreenDao(instance, dynamicToolBeanGreenDaoProvider.get());
    injectFollowFansBeanGreenDao(instance, followFansBeanGreenDaoProvider.get());
    injectDynamicCommentBeanGreenDao(instance, dynamicCommentBeanGreenDaoProvider.get());
    injectDynamicDetailBeanGreenDao(instance, dynamicDetailBeanGreenDaoProvider.get());
    injectRewardRepository(instance, baseRewardRepositoryProvider.get());
    injectSharePolicy(instance, sharePolicyProvider.get());
    injectCommentRepository(instance, commentRepositoryProvider.get());
    injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
  }

  /**
   * The signature annotation records which field the setter writes: a BaseCircleRepository goes
   * into the field named mBaseTopicRepository, so searching the presenter for the parameter's name
   * will not find it.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter.mBaseTopicRepository")
  public static void injectBaseCircleRepository(DynamicDetailPresenter instance,
      BaseCircleRepository baseCircleRepository) {
    instance.mBaseTopicRepository = baseCircleRepository;
  }

  /**
   * Each of these static setters is a bare assignment with no null check, so a null argument
   * leaves the field null.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter.mDynamicToolBeanGreenDao")
  public static void injectDynamicToolBeanGreenDao(DynamicDetailPresenter instance,
      DynamicToolBeanGreenDaoImpl dynamicToolBeanGreenDao) {
    instance.mDynamicToolBeanGreenDao = dynamicToolBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter.mFollowFansBeanGreenDao")
  public static void injectFollowFansBeanGreenDao(DynamicDetailPresenter instance,
      FollowFansBeanGreenDaoImpl followFansBeanGreenDao) {
    instance.mFollowFansBeanGreenDao = followFansBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter.mDynamicCommentBeanGreenDao")
  public static void injectDynamicCommentBeanGreenDao(DynamicDetailPresenter instance,
      DynamicCommentBeanGreenDaoImpl dynamicCommentBeanGreenDao) {
    instance.mDynamicCommentBeanGreenDao = dynamicCommentBeanGreenDao;
  }

  /**
   * The implementation passed in is stored in mDynamicDetailBeanV2GreenDao, whose name differs
   * from the setter's; keep the annotation in step with the field if either is renamed.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter.mDynamicDetailBeanV2GreenDao")
  public static void injectDynamicDetailBeanGreenDao(DynamicDetailPresenter instance,
      DynamicDetailBeanGreenDaoImpl dynamicDetailBeanGreenDao) {
    instance.mDynamicDetailBeanV2GreenDao = dynamicDetailBeanGreenDao;
  }

  /**
   * The setter and the field both use the shorter reward name, while the provider field and the
   * create parameter use baseRewardRepositoryProvider.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter.mRewardRepository")
  public static void injectRewardRepository(DynamicDetailPresenter instance,
      BaseRewardRepository rewardRepository) {
    instance.mRewardRepository = rewardRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter.mSharePolicy")
  public static void injectSharePolicy(DynamicDetailPresenter instance, SharePolicy sharePolicy) {
    instance.mSharePolicy = sharePolicy;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter.mCommentRepository")
  public static void injectCommentRepository(DynamicDetailPresenter instance,
      CommentRepository commentRepository) {
    instance.mCommentRepository = commentRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter.mUpLoadRepository")
  public static void injectUpLoadRepository(DynamicDetailPresenter instance,
      UpLoadRepository upLoadRepository) {
    instance.mUpLoadRepository = upLoadRepository;
  }
}
