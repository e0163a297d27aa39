package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.impl.share.ShareModule_ProvideSharePolicyFactory;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds DynamicDetailPresenter for DynamicDetailActivity from three inputs:
 * DynamicDetailPresenterModule (source of the view), ShareModule (source of the share policy) and
 * AppComponent (source of ServiceManager and Application). Every other dependency is created here
 * through its own factory.
 */
@DaggerGenerated
public final class DaggerDynamicDetailPresenterCompnent implements DynamicDetailPresenterCompnent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private Provider<BaseCircleRepository> circleRepositoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanDaoProvider;

  private Provider<FollowFansBeanGreenDaoImpl> followFansBeanDaoProvider;

  private Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanDaoProvider;

  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanDaoProvider;

  private Provider<DynamicDetailContract.View> provideDynamicDetailContractViewProvider;

  private Provider<UserInfoBeanGreenDaoImpl> userInfoBeanDaoProvider;

  private Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanDaoProvider;

  private Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdDaoProvider;

  private Provider<FeedTypeGreenDaoImpl> feedTypeDaoProvider;

  private Provider<DigedBeanGreenDaoImpl> digedBeanDaoProvider;

  private Provider<CommentedBeanGreenDaoImpl> commentedBeanDaoProvider;

  private Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanDaoProvider;

  private Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanDaoProvider;

  private Provider<CircleListBeanGreenDaoImpl> circleListBeanDaoProvider;

  private Provider<UserTagBeanGreenDaoImpl> userTagBeanDaoProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<BaseRewardRepository> baseRewardRepositoryProvider;

  private Provider<SharePolicy> sharePolicyProvider;

  private Provider<CommentRepository> commentRepositoryProvider;

  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  private Provider<DynamicDetailPresenter> dynamicDetailPresenterProvider;

  /**
   * Private so instances come only from Builder.build(), which receives all three inputs.
   */
  private DaggerDynamicDetailPresenterCompnent(DynamicDetailPresenterModule dynamicDetailPresenterModule,
      ShareModule shareModule, AppComponent appComponent) {
    initialize(dynamicDetailPresenterModule, shareModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each factory's create receives the provider fields as they are at
   * that moment, so a field passed before it is assigned would go in as null.
   * serviceManagerProvider and applicationProvider come first because nearly every repository and
   * DAO factory takes one of them.
   */
  private void initialize(DynamicDetailPresenterModule dynamicDetailPresenterModule, ShareModule shareModule,
      AppComponent appComponent) {
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponent);
    this.dynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.circleRepositoryProvider = BaseCircleRepository_Factory.create(serviceManagerProvider);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponent);
    this.dynamicToolBeanDaoProvider = DynamicToolBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.followFansBeanDaoProvider = FollowFansBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.dynamicCommentBeanDaoProvider = DynamicCommentBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.dynamicDetailBeanDaoProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(applicationProvider);
    // The DynamicDetailContract.View comes from the module instance given to the builder.
    this.provideDynamicDetailContractViewProvider = DynamicDetailPresenterModule_ProvideDynamicDetailContractViewFactory.create(dynamicDetailPresenterModule);
    this.userInfoBeanDaoProvider = UserInfoBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.topDynamicBeanDaoProvider = TopDynamicBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.hotExcluedIdDaoProvider = HotExcluedIdGreenDaoImpl_Factory.create(applicationProvider);
    this.feedTypeDaoProvider = FeedTypeGreenDaoImpl_Factory.create(applicationProvider);
    this.digedBeanDaoProvider = DigedBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.commentedBeanDaoProvider = CommentedBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.systemConversationBeanDaoProvider = SystemConversationBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.rechargeSuccessBeanDaoProvider = RechargeSuccessBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.circleListBeanDaoProvider = CircleListBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.userTagBeanDaoProvider = UserTagBeanGreenDaoImpl_Factory.create(applicationProvider);
    // AuthRepository takes all thirteen DAO providers plus ServiceManager and Application, so
    // every DAO provider above must be assigned before this line.
    this.authRepositoryProvider = AuthRepository_Factory.create(serviceManagerProvider, applicationProvider, userInfoBeanDaoProvider, dynamicDetailBeanDaoProvider, topDynamicBeanDaoProvider, dynamicToolBeanDaoProvider, dynamicCommentBeanDaoProvider, hotExcluedIdDaoProvider, feedTypeDaoProvider, digedBeanDaoProvider, commentedBeanDaoProvider, systemConversationBeanDaoProvider, rechargeSuccessBeanDaoProvider, circleListBeanDaoProvider, userTagBeanDaoProvider);
    // This is a chain: AuthRepository feeds UserInfoRepository, which feeds BaseRewardRepository.
    // Each needs the previous provider assigned first. AuthRepository and UserInfoRepository reach
    // the presenter only through BaseRewardRepository.
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(serviceManagerProvider, authRepositoryProvider);
    this.baseRewardRepositoryProvider = BaseRewardRepository_Factory.create(serviceManagerProvider, userInfoRepositoryProvider);
    this.sharePolicyProvider = ShareModule_ProvideSharePolicyFactory.create(shareModule);
    this.commentRepositoryProvider = CommentRepository_Factory.create(serviceManagerProvider);
    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);
    // Built last because its factory takes twelve providers from above. Only this provider is
    // wrapped in DoubleCheck.b; the repositories and DAOs are passed on as bare factory providers.
    this.dynamicDetailPresenterProvider = DoubleCheck.provider(DynamicDetailPresenter_Factory.create(provideDynamicDetailContractViewProvider, applicationProvider, dynamicRepositoryProvider, circleRepositoryProvider, dynamicToolBeanDaoProvider, followFansBeanDaoProvider, dynamicCommentBeanDaoProvider, dynamicDetailBeanDaoProvider, baseRewardRepositoryProvider, sharePolicyProvider, commentRepositoryProvider, upLoadRepositoryProvider));
  }

  @CanIgnoreReturnValue
  private DynamicDetailActivity injectDynamicDetailActivity(DynamicDetailActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, dynamicDetailPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(DynamicDetailActivity activity) {
    injectDynamicDetailActivity(activity);
  }

  /**
   * All three setters must be called before build(), since initialize uses each input. build()
   * runs each value through Preconditions.a with its class before constructing the component.
   */
  public static final class Builder {
    private DynamicDetailPresenterModule dynamicDetailPresenterModule;

    private ShareModule shareModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder dynamicDetailPresenterModule(DynamicDetailPresenterModule dynamicDetailPresenterModule) {
      // Each setter returns this so calls chain. Calling one twice keeps the last value.
      this.dynamicDetailPresenterModule = Preconditions.checkNotNull(dynamicDetailPresenterModule);
      return this;
    }

    public Builder shareModule(ShareModule shareModule) {
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DynamicDetailPresenterCompnent build() {
      Preconditions.checkBuilderRequirement(dynamicDetailPresenterModule, DynamicDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(shareModule, ShareModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDynamicDetailPresenterCompnent(dynamicDetailPresenterModule, shareModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.serviceManager() to a Provider. Each get() asks the component again rather
   * than holding a value here.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  /**
   * Same adapter for AppComponent.Application(). Each get() asks the component again.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }
}
